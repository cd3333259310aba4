package unnamed;

/**
 * Node kind 3, paramDef: an attribute definition, <attr ...>; its data is the Attribute.
 */
public final class SkipNode extends TreeNode {
  public SkipNode(int kind) {
    super(kind);
  }
}
