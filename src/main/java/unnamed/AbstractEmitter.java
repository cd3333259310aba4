package unnamed;

/**
 * Base of the code generator: walks a node's tokens in order, from its first token through the
 * copy links to its last, handing each one to emitToken and each child in its place to visit.
 */
public abstract class AbstractEmitter {

  public abstract boolean shouldVisit(TreeNode node);

  public abstract void emitToken(TreeNode parent, Token token);

  public final void visit(TreeNode node) {
    Token t = node.token;
    Token last = null;
    for (int i = 0; i < node.childCount(); i++) {
      final TreeNode child = (TreeNode)node.getChild(i);
      for ( ; t != child.token; t = t.copy)
        emitToken(node, t);
      if (shouldVisit(child))
        visit(child);
      last = child.endToken;
      t = last.copy;
    }
    if (last == node.endToken) return;
    for ( ; ; t = t.copy) {
      emitToken(node, t);
      if (t == node.endToken) return;
    }
  }
}
