package unnamed;

/**
 * Node kind 17 (void): a leaf holding one token of text, comment or script content.
 */
public final class TerminalNode extends TreeNode {
  public TerminalNode(String image) {
    super(17);
  }
}
