package unnamed;

/**
 * Adds no members of its own; only its type sets it apart from TreeNode.
 * Node kind 40, RndBlock: a parenthesized list.
 */
public final class DeclNode extends TreeNode {
  public DeclNode(int kind) {
    super(kind);
  }
}
