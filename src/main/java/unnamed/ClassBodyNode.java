package unnamed;

/**
 * Node kind 36, Draw: the $draw(...) parameter declaration.
 */
public final class ClassBodyNode extends TreeNode {
  public ClassBodyNode(int kind) {
    super(kind);
  }
}
