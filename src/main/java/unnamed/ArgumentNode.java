package unnamed;

/**
 * Adds nothing to TreeNode; the node kind is passed straight through.
 */
public final class ArgumentNode extends TreeNode {

   public ArgumentNode (int kind) {
      super(kind);
   }
}
