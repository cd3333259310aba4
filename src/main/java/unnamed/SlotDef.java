package unnamed;

/**
 * Binds a named slot of a Widget to the Slot of the same name, creating that Slot when
 * the Widget lacks one.
 */
public class SlotDef {

public TreeNode  node;
private TreeNode parentNode;     // body node for the slot 
public Widget    scope;         // the parent of slot def
public String    name;
public Slot slot;

private SlotCall slotCharge = null;

private boolean tracing = false;

public
    SlotDef
	(
	        String atn,
	        TreeNode pn,     /* body node, may be null */
	        Widget ns,       /* Widget being defined, i.e. the parent */
	        TreeNode sn           /* slot.node */
	)
{
	// pn is either null or a BodyNode; any other node kind fails here when assertions are enabled.
	assert
	    !(
		     (pn != null)
			     &&
			     !(pn instanceof BodyNode)
	    );

	scope      = ns;
	name = DebugPrinter.unquote (atn);
	parentNode = pn;
	node       = sn;
	// Lookup uses the unquoted name, but a newly created Slot is given atn unchanged.
	slot       = scope.getSlot (name);
	if (slot == null) {
		slot = new Slot (atn, scope);
		slot.node = sn;
		scope.addSlot (slot);
	}
	// Runs for both found and new Attributes, so a redefinition points an existing slot at this
	// def's node.
	slot.node = sn;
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
	} else if (parentNode != null) {
		if (node.ownText)
			TemplateCodeGenerator.startText("before own slot call (" + name + ") inner");
		generator.emitNode (parentNode);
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
