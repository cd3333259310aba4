package unnamed;

/**
 * Adds nothing to TreeNode; the node kind is passed straight through.
 */
public final class ArrayDimNode extends TreeNode {

   public ArrayDimNode (final int nodeKind) {
      super(nodeKind);
   }

}
