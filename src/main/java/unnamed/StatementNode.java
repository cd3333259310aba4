package unnamed;

/**
 * Node kind 24, Statement: one statement of the Java part.
 */
public final class StatementNode extends TreeNode {
  public StatementNode(int kind) {
    super(kind);
  }
}
