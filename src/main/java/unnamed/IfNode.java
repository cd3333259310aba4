package unnamed;

/**
 * Adds no members; TemplateCodeGenerator.shouldVisit copies flagTwo for this type.
 */
public final class IfNode extends TreeNode {
  public IfNode(int kind) {
    super(kind);
  }
}
