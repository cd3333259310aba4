package unnamed;

/**
 * Node kind 35, Implements: an implements declaration.
 */
public final class QualifiedNameNode extends TreeNode {
  public QualifiedNameNode(int kind) {
    super(kind);
  }
}
