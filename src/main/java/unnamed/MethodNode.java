package unnamed;

/**
 * Adds no members of its own; only its type sets it apart from TreeNode.
 */
public final class MethodNode extends TreeNode {
  public MethodNode(int kind) {
    super(kind);
  }
}
