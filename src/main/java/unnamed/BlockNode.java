package unnamed;

/**
 * Adds no members of its own; only its type sets it apart from TreeNode.
 * Node kind 47, Continue: a continue statement.
 */
public final class BlockNode extends TreeNode {
  public BlockNode(int kind) {
    super(kind);
  }
}
