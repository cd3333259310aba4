package unnamed;

/**
 * Node kind 39, RestWeak: a list of items; its data is the declaration tree when the items declare variables.
 */
public final class BlockNode3 extends TreeNode {
  public BlockNode3(int kind) {
    super(kind);
  }
}
