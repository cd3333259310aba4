package unnamed;

/**
 * Node kind 33, Rest1: a simple statement ending with ";", or an element in the Java part.
 */
public final class InlineValueNode extends TreeNode {
  public InlineValueNode(int kind) {
    super(kind);
  }
}
