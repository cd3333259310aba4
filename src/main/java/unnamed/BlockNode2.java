package unnamed;

/**
 * Adds only a constructor taking the node kind; everything else comes from TreeNode.
 */
public final class BlockNode2 extends TreeNode {

  public BlockNode2(int kind) { super(kind); }

}
