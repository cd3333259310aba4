package unnamed;

/**
 * Adds no members; TemplateCodeGenerator.shouldVisit copies inText for this type.
 * Node kind 18, slslComment: a Java line comment.
 */
public final class IfNode extends TreeNode {
  public IfNode(int kind) {
    super(kind);
  }
}
