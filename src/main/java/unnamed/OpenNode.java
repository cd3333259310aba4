package unnamed;

/**
 * Final TreeNode subclass; its kind goes unchanged to the TreeNode constructor.
 */
public final class OpenNode extends TreeNode {

   /**
    * Construct a node by its kind.
    */
   public OpenNode(int kind_) {
      super(kind_);
   }

}
