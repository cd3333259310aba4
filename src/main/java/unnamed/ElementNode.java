package unnamed;

/**
 * Node kind 7, HtmlTwoTags: an HTML element with opening and closing tag.
 */
public final class ElementNode extends TreeNode {
  public ElementNode(int kind) {
    super(kind);
  }
}
