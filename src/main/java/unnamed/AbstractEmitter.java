package unnamed;

/**
 * Base of the code generator: walks a node's tokens in order, from its first token through the
 * next links to its last, handing each one to emitToken and each child in its place to visit.
 */
public abstract class AbstractEmitter {

  public abstract boolean shouldVisit(TreeNode node);

  public abstract void emitToken(TreeNode parent, Token token);

  public final void visit(final TreeNode node) {
    new AbstractWalker(false) {
      public boolean visit(final TreeNode n) {
        if (n == node) return true;
        if (shouldVisit(n)) AbstractEmitter.this.visit(n);
        return false;
      }

      public void visitToken(final TreeNode n, final Token t) {
        emitToken(n, t);
      }

      public void leave(final TreeNode n) {
      }
    }.traverse(node);
  }
}
