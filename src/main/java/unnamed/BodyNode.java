package unnamed;

/**
 * Adds nothing to TreeNode; the node kind is passed straight through.
 */
public final class BodyNode extends TreeNode {

   public BodyNode (final int nodeKind) {
      super(nodeKind);
   }
}
