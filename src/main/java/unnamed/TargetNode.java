package unnamed;

/**
 * Node kind 26, While: a while loop.
 */
public final class TargetNode extends TreeNode {
  public TargetNode(int kind) {
    super(kind);
  }
}
