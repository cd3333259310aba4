package unnamed;

/**
 * Final TreeNode subclass; its kind goes unchanged to the TreeNode constructor.
 * Node kind 46, Break: a break statement.
 */
public final class OpenNode extends TreeNode {

   /**
    * Construct a node by its kind.
    */
   public OpenNode(int kind_) {
      super(kind_);
   }

}
