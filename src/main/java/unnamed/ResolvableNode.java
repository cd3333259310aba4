package unnamed;

/**
 * Node kind 25, Clause: a compound statement.
 */
public final class ResolvableNode extends TreeNode {
  public ResolvableNode(int kind) {
    super(kind);
  }
}
