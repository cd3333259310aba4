package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A slot of a widget, defined by <SLOT ...>: its name ("" for the anonymous slot), the slot node,
 * and the variables the slot hands to its content, each an AssignmentWriter.
 */
public final class Slot {
   public final String    name;
   public TreeNode        node;
   public boolean         resolved = false;

   private final List values = new ArrayList();

   public Slot(final String name, final Widget scope) {
      this.name = DebugPrinter.unquote(name);
   }

   public final void addValue(final Token token) {
      values.add(new AssignmentWriter(token));
   }

   /**
    * The handed-on variables, or null when there are none.
    */
   public final Iterator values() {
      return values.isEmpty() ? null : values.iterator();
   }

   public final Iterator assignments() {
      return values();
   }
}
