package unnamed;

/**
 * Adds nothing to TreeNode; the node kind is passed straight through.
 * Node kind 56, Rest2: what follows a declared name.
 */
public final class ArrayDimNode extends TreeNode {

   public ArrayDimNode (final int nodeKind) {
      super(nodeKind);
   }

}
