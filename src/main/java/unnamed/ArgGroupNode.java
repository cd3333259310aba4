package unnamed;

/**
 * Node kind 51, AnglBlock: type arguments in angle brackets.
 */
public final class ArgGroupNode extends TreeNode {
  public ArgGroupNode(int kind) {
    super(kind);
  }
}
