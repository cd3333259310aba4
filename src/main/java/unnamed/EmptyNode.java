package unnamed;

/**
 * Node kind 52, TypeArg: one type argument.
 */
public final class EmptyNode extends TreeNode {
  public EmptyNode(int kind) {
    super(kind);
  }
}
