package unnamed;

/**
 * Node kind 45, DotId: "." and a name.
 */
public final class ReturnNode extends TreeNode {
  public ReturnNode(int kind) {
    super(kind);
  }
}
