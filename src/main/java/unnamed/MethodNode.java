package unnamed;

/**
 * Adds no members of its own; only its type sets it apart from TreeNode.
 * Node kind 44, ForIntRndBlock: the (init; condition; update) of a for loop.
 */
public final class MethodNode extends TreeNode {
  public MethodNode(int kind) {
    super(kind);
  }
}
