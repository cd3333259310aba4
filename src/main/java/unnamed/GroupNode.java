package unnamed;

/**
 * Adds no members of its own; only its type sets it apart from TreeNode.
 */
public final class GroupNode extends TreeNode {
  public GroupNode(int kind) {
    super(kind);
  }
}
