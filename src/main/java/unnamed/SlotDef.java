package unnamed;

/**
 * Binds a named slot of a Widget to the Slot of the same name, creating that Slot when
 * the Widget lacks one.
 */
public class SlotDef {

public TreeNode  node;
private TreeNode body;           // body node for the slot
public Widget    scope;         // the parent of slot def
public String    name;
public Slot slot;

private SlotCall slotCharge = null;

private boolean tracing = false;

public
    SlotDef
	(
	        String slotName,
	        TreeNode body,     /* body node, may be null */
	        Widget widget,       /* Widget being defined, i.e. the parent */
	        TreeNode slotNode           /* slot.node */
	)
{
	// body is either null or a BodyNode; any other node kind fails here when assertions are enabled.
	assert
	    !(
		     (body != null)
			     &&
			     !(body instanceof BodyNode)
	    );

	scope      = widget;
	name = DebugPrinter.unquote (slotName);
	this.body  = body;
	node       = slotNode;
	// Lookup uses the unquoted name, but a newly created Slot is given slotName unchanged.
	slot       = scope.getSlot (name);
	if (slot == null) {
		slot = new Slot (slotName, scope);
		slot.node = slotNode;
		scope.addSlot (slot);
	}
	// Runs for both found and new Slots, so a redefinition points an existing slot at this
	// def's node.
	slot.node = slotNode;
}

/**
 * node must be non-null by now, since its trace flags are read. A charge is emitted only if its
 * slotNode is set; otherwise the own body is emitted. With neither, only the trace markers are
 * written.
 */
public
    final
    void
	writeSlotDef
	(
			TemplateCodeGenerator generator
	)
{
	if (node.inText)
		TemplateCodeGenerator.endText("before slot def (" + name + ")");
	// a charged slot call wins over the own body
	if ((slotCharge != null) && (slotCharge.slotNode != null)) {
		slotCharge.emit (generator);
	} else if (body != null) {
		if (node.ownText)
			TemplateCodeGenerator.startText("before own slot call (" + name + ") inner");
		generator.emitNode (body);
		if (node.ownText)
			TemplateCodeGenerator.endText("after own slot call (" + name + ") inner");
	}
	if (node.inText)
		TemplateCodeGenerator.startText("after slot def (" + name + ")");
}

/**
 * Replaces any earlier charge, so the last call wins.
 */
public
	final
	void
	setSlotCharge
	(
			SlotCall sc
	) {
	if (tracing) {
		new StringBuffer().append("Charging sd ")
				.append(DebugPrinter.tokenLocation(node))
				.append(" WITH sc ")
				.append(DebugPrinter.tokenLocation(sc.argNode))
				.toString();
	}
	slotCharge = sc;

}

}
