package unnamed;

/**
 * Adds no members; TemplateCodeGenerator.shouldVisit copies inText for this type.
 * Node kind 16, slstComment: a Java block comment.
 */
public final class ClassNode extends TreeNode {
  public ClassNode(int kind) {
    super(kind);
  }
}
