package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One call of a widget: <Name attr=value ...>body</Name> or <Name .../>. It holds the attribute
 * values (nodes) and the slot calls of the call, and emits the widget in place of the call.
 */
public final class WidgetCall {

   private static int callCount = 0;

   /**
    * How many expansions of each widget are in progress, to bound recursion.
    */
   private static final Map expanding = new HashMap();

   public final String   name;
   public final int      id;
   public int            depth = 0;
   public final Widget   widget;
   public final TreeNode bodyNode;
   public final TreeNode callNode;

   private final Map     calls = new HashMap();
   private final Map     attributes = new HashMap();
   private boolean       called = false;

   public WidgetCall(final String name, final TreeNode bodyNode,
                     final Widget widget, final TreeNode callNode) {
      this.name = name;
      this.id = ++callCount;
      this.widget = widget;
      this.bodyNode = bodyNode;
      this.callNode = callNode;
   }

   /**
    * Records a slot call; null stands for a slot call that could not be bound. A second call of
    * the same slot is reported and ignored.
    */
   public final void addCall(final SlotCall slotCall) {
      called = true;
      if (slotCall == null) return;
      if (calls.containsKey(slotCall.label)) {
         N.slotAlreadyUsed();
         N.reportMessage(slotCall.label);
         N.reportMessage(name);
         N.reportToken(slotCall.argNode.token);
         return;
      }
      calls.put(slotCall.label, slotCall);
   }

   public final SlotCall getCall(final String label) {
      return (SlotCall)calls.get(label);
   }

   public final boolean hasCalls() {
      return called;
   }

   public final void addNode(final WidgetTag tag) {
      attributes.put(tag.token.image, tag);
   }

   public final WidgetTag getNode(final String attributeName) {
      return (WidgetTag)attributes.get(attributeName);
   }

   /**
    * Emits the widget for this call. Text collected around the call is flushed first and resumed
    * after. A widget already being expanded is expanded again only as deep as its "recursion"
    * attribute allows; without it (or with 0) the recursive call is reported.
    */
   public final void invoke(final TemplateCodeGenerator generator) {
      if (callNode.inText) TemplateCodeGenerator.endText("before widget call (" + name + ")");
      final Integer running = (Integer)expanding.get(widget);
      final int level = running == null ? 0 : running.intValue();
      if (level > 0 && widget.recursionDepth < 0) {
         N.recursionNotPermitted();
         N.reportMessage(name);
         N.reportToken(callNode.token);
      } else if (level > 0 && widget.recursionDepth == 0) {
         N.prohibitedRecursion();
         N.reportMessage(name);
         N.reportToken(callNode.token);
      } else if (level <= widget.recursionDepth || level == 0) {
         expanding.put(widget, Integer.valueOf(level + 1));
         depth++;
         widget.emitCode(generator, this);
         depth--;
         expanding.put(widget, Integer.valueOf(level));
      }
      if (callNode.inText) TemplateCodeGenerator.startText("after widget call (" + name + ")");
   }
}
