package unnamed;

/**
 * The scopes open during a tree walk. Each scope remembers how many names were entered in it, so
 * that pop removes them from ScopeStack again. The bottom scope is never popped.
 */
public final class Scope {

   public boolean used = false;

   private final Scope previous;
   private int count = 0;

   private static Scope top = new Scope(null);

   private Scope(final Scope previous) {
      this.previous = previous;
   }

   public static void reset() {
      top = new Scope(null);
   }

   public static void push(final TreeNode node) {
      top = new Scope(top);
   }

   public static void pop() {
      for ( ; top.count > 0; top.count--)
         ScopeStack.pop();
      top = top.previous;
   }

   /**
    * Declares a name of the given type (null for a name without a type) in the current scope.
    */
   public static void enter(final Token token, final String type) {
      ScopeStack.push(token, type);
      top.count++;
   }

   public static Scope current() {
      return top;
   }
}
