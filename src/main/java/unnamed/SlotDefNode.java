package unnamed;

/**
 * Node kind 4, slotDef: a slot definition, <SLOT ...> with an optional default body; its data is the SlotDef.
 */
public final class SlotDefNode extends TreeNode {
  public SlotDefNode(int kind) {
    super(kind);
  }
}
