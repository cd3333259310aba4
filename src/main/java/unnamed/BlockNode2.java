package unnamed;

/**
 * Adds only a constructor taking the node kind; everything else comes from TreeNode.
 * Node kind 2, widgetDef: <widget ...>...</widget>; its data is the Widget.
 */
public final class BlockNode2 extends TreeNode {

  public BlockNode2(int kind) { super(kind); }

}
