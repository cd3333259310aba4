package unnamed;

/**
 * Node kind 14, h_attlist: the attributes of an HTML tag.
 */
public final class ParenNode extends TreeNode {
  public ParenNode(int kind) {
    super(kind);
  }
}
