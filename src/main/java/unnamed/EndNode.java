package unnamed;

/**
 * Node kind 23, Label: a labelled statement.
 */
public final class EndNode extends TreeNode {
  public EndNode(int kind) {
    super(kind);
  }
}
