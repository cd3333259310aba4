package unnamed;

/**
 * Collects the attribute definitions (<attr ...>) and slot definitions (<SLOT ...>) of a widget.
 */
public final class SlotHandler {

   public static void handle(final Widget widget) {
      collect(widget, widget.tree);
   }

   /**
    * A page may define neither: each definition is reported and ignored.
    */
   public static void handlePage(final TreeNode tree) {
      collect(null, tree);
   }

   private static void collect(final Widget widget, final TreeNode node) {
      for (int i = 0; i < node.childCount(); i++) {
         final TreeNode child = (TreeNode)node.getChild(i);
         if (child instanceof SkipNode) {
            if (widget == null) {
               N.attributeOutsideWidget();
               N.reportToken(child.token);
            } else {
               addAttribute(widget, child);
            }
         } else if (child instanceof SlotDefNode) {
            if (widget == null) {
               N.slotOutsideWidget();
               N.reportToken(child.token);
            } else {
               addSlotDef(widget, child);
            }
         }
         collect(widget, child);
      }
   }

   /**
    * <attr name=title type=String default="none"/>: the type is String when not given.
    */
   private static void addAttribute(final Widget widget, final TreeNode node) {
      final WidgetTag name = DebugPrinter.findArgument("name", node);
      if (name == null) {
         N.attributeNoName();
         N.reportToken(node.token);
         return;
      }
      Token token = name.value.token;
      if (token.kind == 59) {
         token = token.copy();
         token.image = DebugPrinter.unquote(token.image);
      }
      final WidgetTag type = DebugPrinter.findArgument("type", node);
      final WidgetTag defaultTag = DebugPrinter.findArgument("default", node);
      final Attribute attribute = new Attribute(token,
         type == null ? "String" : DebugPrinter.unquote(type.value.token.image),
         defaultTag == null ? null : defaultTag.value);
      node.setAdditionalData(attribute);
      widget.addAttribute(attribute);
   }

   /**
    * <SLOT/> is the anonymous slot, <SLOT name=s/> a named one. Further attributes without value
    * name variables handed on to the content of the slot call.
    */
   private static void addSlotDef(final Widget widget, final TreeNode node) {
      final WidgetTag name = DebugPrinter.findArgument("name", node);
      final SlotDef slotDef = new SlotDef(name == null ? "" : name.value.token.image,
         DebugPrinter.lastBodyChild(node), widget, node);
      node.setAdditionalData(slotDef);
      widget.addBinding(slotDef);
      final TreeNode args = node.childCount() == 0 ? null : (TreeNode)node.getChild(0);
      for (int i = 0; args instanceof ArgListNode && i < args.childCount(); i++) {
         final TreeNode arg = (TreeNode)args.getChild(i);
         if (arg.children == null && arg.token.kind == 244 && !arg.token.image.equals("name"))
            slotDef.slot.addValue(arg.token);
      }
      slotDef.slot.resolved = true;
   }
}
