package unnamed;

/**
 * Base of the tree walkers. traverse visits a node, then its tokens and children in text order,
 * then leaves it; visit returning false skips the node's inside and its leave. With intoData set,
 * a node whose data is a tree (the parse of its Java part) is walked through that tree instead.
 */
public abstract class AbstractWalker {

  private final boolean intoData;

  protected AbstractWalker(final boolean intoData) {
    this.intoData = intoData;
  }

  public abstract boolean visit(TreeNode node);

  public abstract void visitToken(TreeNode node, Token token);

  public abstract void leave(TreeNode node);

  public final void traverse(final TreeNode node) {
    if (node == null || !visit(node)) return;
    if (intoData && node.additionalData instanceof TreeNode) {
      traverse((TreeNode)node.additionalData);
    } else {
      Token t = node.token;
      Token last = null;
      for (int i = 0; i < node.childCount(); i++) {
        final TreeNode child = (TreeNode)node.getChild(i);
        for ( ; t != child.token; t = t.next)
          visitToken(node, t);
        traverse(child);
        last = child.endToken;
        t = last.next;
      }
      if (last != node.endToken) {
        for ( ; ; t = t.next) {
          visitToken(node, t);
          if (t == node.endToken) break;
        }
      }
    }
    leave(node);
  }
}
