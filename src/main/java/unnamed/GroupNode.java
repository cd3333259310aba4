package unnamed;

/**
 * Adds no members of its own; only its type sets it apart from TreeNode.
 * Node kind 41, Block: a block {...}.
 */
public final class GroupNode extends TreeNode {
  public GroupNode(int kind) {
    super(kind);
  }
}
