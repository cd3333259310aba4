/*
 * Emits one generated assignment: print writes the unquoted text from setText, the root token's
 * text, '=', a variable for that token, then ';'.
 */
package unnamed;

/**
 * Writes an assignment for a token.
 */
public final class AssignmentWriter {
  private String    text;
  public String    tokenName;
  public Token     token;

  public AssignmentWriter(Token s) {
    token = s.root();
    tokenName = s.image;
  }

  public final void setText(String s) {
    text = DebugPrinter.unquote(s);
  }

  /**
   * Generate an assignment statement.
   */
  public final void print() {
    DebugPrinter.print(" ");
    DebugPrinter.print(text);
    DebugPrinter.print(" ");
    TemplateCodeGenerator.emitTokenText(token);
    DebugPrinter.print("=");
    // The variable comes from the widget call just below the stack top and the top slot's depth.
    TemplateCodeGenerator.emitVariable(token, PageStack.second(), PageStack.topDepth());
    DebugPrinter.print(";");
  }

}
