package unnamed;

/**
 * Node kind 6, HtmlOneTag: an HTML element with an opening tag only, such as <br>.
 */
public final class SingleTagNode extends TreeNode {
  public SingleTagNode(int kind) {
    super(kind);
  }
}
