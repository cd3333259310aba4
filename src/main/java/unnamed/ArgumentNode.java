package unnamed;

/**
 * Adds nothing to TreeNode; the node kind is passed straight through.
 * Node kind 15, h_attribute: one attribute of an HTML tag.
 */
public final class ArgumentNode extends TreeNode {

   public ArgumentNode (int kind) {
      super(kind);
   }
}
