package unnamed;

import java.util.Iterator;

public class SlotCall {

public final  TreeNode  slotNode;
public final  TreeNode  argNode;
public final  String    label;
public final  Slot      slot;

public
    SlotCall
	(
	        final String slotName,
			final TreeNode bodyNode,
			final TreeNode  argNode,
	        final WidgetCall widgetcall,
	        final Slot slot
	) {
	// label holds slotName after DebugPrinter.unquote.
	label   = DebugPrinter.unquote (slotName);
	this.slotNode   = bodyNode;
	this.argNode    = argNode;
	this.slot       = slot;
}


/**
 * write the slot call. if assignments exist, write them first.
 */
public final void emit (TemplateCodeGenerator generator) {
	DebugPrinter.print("{/*+" + label + "*/");
	if (slotNode != null) {
		assert
		    (slotNode instanceof BodyNode);
	}
	PageStack.push2();

	// print out the slot def assignments
	Iterator li = slot.assignments();
	// A null iterator from assignments() means no assignments are printed.
	while (
	        (li != null) &&
	        li.hasNext()
	        ) {
		AssignmentWriter mp = (AssignmentWriter) (li.next());
		mp.print();
	}
	DebugPrinter.newline();
	// slotNode must be non-null here, since ownText is read from it without a check.
	if (slotNode.ownText)
		TemplateCodeGenerator.startText("before slot call (" + label + ") inner");
	generator.emitNode (slotNode);
	PageStack.pop2();
	if (slotNode.ownText)
		TemplateCodeGenerator.endText ("after slot call (" + label + ") inner");
	DebugPrinter.print("/*-" + label + "*/}");
}

}
