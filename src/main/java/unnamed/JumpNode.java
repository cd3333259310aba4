package unnamed;

/**
 * Node kind 27, If: an if statement.
 */
public final class JumpNode extends TreeNode {
  public JumpNode(int kind) {
    super(kind);
  }
}
