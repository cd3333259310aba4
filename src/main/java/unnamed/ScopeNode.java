package unnamed;

/**
 * Node kind 20, comment: an HTML comment, <!-- ... -->.
 */
public final class ScopeNode extends TreeNode {
  public ScopeNode(int kind) {
    super(kind);
  }
}
