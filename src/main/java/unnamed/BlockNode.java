package unnamed;

/**
 * Adds no members of its own; only its type sets it apart from TreeNode.
 */
public final class BlockNode extends TreeNode {
  public BlockNode(int kind) {
    super(kind);
  }
}
