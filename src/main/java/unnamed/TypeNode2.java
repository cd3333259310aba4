package unnamed;

/**
 * Node kind 1, CompUnit: the root of a page or widget file.
 */
public final class TypeNode2 extends TreeNode {
  public TypeNode2(int kind) {
    super(kind);
  }
}
