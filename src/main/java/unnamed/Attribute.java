package unnamed;

/**
 * An attribute of a widget, defined by <attr name=... type=... default=...>: its name token, its
 * type and its default value node, if any.
 */
public final class Attribute {
   public final Token    token;
   public final String   type;
   public final TreeNode defaultValue;

   public Attribute(final Token token, final String type, final TreeNode defaultValue) {
      this.token = token;
      this.type = type;
      this.defaultValue = defaultValue;
   }

   /**
    * Writes the attribute's variable for the call on top of PageStack, set to the value the call
    * gives or else to the default. A value that names a variable is read in the caller's scope.
    */
   public final void emit(final TemplateCodeGenerator generator) {
      final WidgetCall call = PageStack.top();
      DebugPrinter.print(type + " ");
      TemplateCodeGenerator.emitVariable(token, call, PageStack.topDepth());
      final WidgetTag tag = call.getNode(token.image);
      final Token v;
      if (tag == null)
         v = defaultValue == null ? null : defaultValue.token;
      else
         v = tag.value == null ? tag.token : tag.value.token;
      if (v != null) {
         DebugPrinter.print("=");
         if (v.kind == 244)
            TemplateCodeGenerator.emitVariable(v, PageStack.peekPage(), PageStack.peekDepth());
         else
            DebugPrinter.print(v.image);
      }
      DebugPrinter.print(";");
   }
}
