package unnamed;

/**
 * Node kind 9, XmlOneTag: a widget call without body, <Name .../>.
 */
public final class WidgetInlineNode extends TreeNode {
  public WidgetInlineNode(int kind) {
    super(kind);
  }
}
