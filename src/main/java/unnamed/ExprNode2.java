package unnamed;

/**
 * Node kind 29, Switch: a switch statement.
 */
public final class ExprNode2 extends TreeNode {
  public ExprNode2(int kind) {
    super(kind);
  }
}
