package unnamed;

/**
 * An attribute of a widget, defined by <attr name=... type=... default=...>: its name token, its
 * type (value) and its default value node (slotCharge), if any.
 */
public final class Member {
   public final Token    token;
   public final String   value;
   public final TreeNode slotCharge;

   public Member(final Token token, final String value, final TreeNode slotCharge) {
      this.token = token;
      this.value = value;
      this.slotCharge = slotCharge;
   }

   /**
    * Writes the attribute's variable for the call on top of PageStack, set to the value the call
    * gives or else to the default. A value that names a variable is read in the caller's scope.
    */
   public final void emit(final TemplateCodeGenerator asc) {
      final WidgetCall call = PageStack.top();
      DebugPrinter.print(value + " ");
      TemplateCodeGenerator.emitVariable(token, call, PageStack.callSlots());
      final WidgetTag tag = call.getNode(token.image);
      final Token v;
      if (tag == null)
         v = slotCharge == null ? null : slotCharge.token;
      else
         v = tag.owner == null ? tag.token : tag.owner.token;
      if (v != null) {
         DebugPrinter.print("=");
         if (v.kind == 244)
            TemplateCodeGenerator.emitVariable(v, PageStack.peekPage(), PageStack.peekCalls());
         else
            DebugPrinter.print(v.image);
      }
      DebugPrinter.print(";");
   }
}
