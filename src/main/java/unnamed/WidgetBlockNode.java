package unnamed;

/**
 * Node kind 8, XmlTwoTags: a widget call or a named slot call with a body, <Name ...>...</Name>.
 */
public final class WidgetBlockNode extends TreeNode {
  public WidgetBlockNode(int kind) {
    super(kind);
  }
}
