package unnamed;

/**
 * Node kind 53, WildBounds: the bound of a wildcard type argument.
 */
public final class CatchNode extends TreeNode {
  public CatchNode(int kind) {
    super(kind);
  }
}
