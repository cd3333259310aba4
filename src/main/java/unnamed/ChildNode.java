package unnamed;

/**
 * Node kind 34, Import: an import declaration.
 */
public final class ChildNode extends TreeNode {
  public ChildNode(int kind) {
    super(kind);
  }
}
