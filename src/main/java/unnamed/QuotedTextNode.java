package unnamed;

/**
 * Node kind 21, QuotedString: a quoted attribute value in an HTML tag.
 */
public final class QuotedTextNode extends TreeNode {
  public QuotedTextNode(int kind) {
    super(kind);
  }
}
