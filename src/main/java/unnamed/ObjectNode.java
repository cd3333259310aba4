package unnamed;

/**
 * Node kind 42, Array: an array initializer {...}.
 */
public final class ObjectNode extends TreeNode {
  public ObjectNode(int kind) {
    super(kind);
  }
}
