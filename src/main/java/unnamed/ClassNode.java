package unnamed;

/**
 * Adds no members; TemplateCodeGenerator.shouldVisit copies flagTwo for this type.
 */
public final class ClassNode extends TreeNode {
  public ClassNode(int kind) {
    super(kind);
  }
}
