package unnamed;

/**
 * Finds the tag node that an attribute belongs to.
 */
public final class NodeLookup {

  /**
   * The nearest ancestor of node that is not an attribute list.
   */
  public static TreeNode enclosing(TreeNode node) {
    TreeNode n = (TreeNode)node.parent;
    while (n instanceof ArgListNode || n instanceof ParenNode)
      n = (TreeNode)n.parent;
    return n;
  }
}
