/*
 * Keeps a static linked stack of scope entries, each holding a token and an optional name. push
 * and pop change the shared top. findName searches from the newest entry down, so an inner entry
 * hides an outer one whose token has the same image. reset empties the stack and also resets
 * Scope.
 */
package unnamed;

public final class ScopeStack implements ParserConstants {

   private Token token;

   /**
    *   Name bound to the token; null when the entry has no name.
    */

   private String      name;
   private ScopeStack  previous;

   /**
    * One stack shared by every caller, so it must be reset before each new walk, as
    * Widget.resolveVariables does.
    */
   private static ScopeStack top = null;

   /**
    *   Restores the stack to the empty state.
    */

   public static void reset() {
      top = null;
      Scope.reset();
   }

   private ScopeStack (final Token token,
                       final ScopeStack previous,
                       final String name) {
      this.token = token;
      top = this;
      this.previous = previous;
      this.name = name;
   }

   public static void push (final Token token,
                            final String name) {

      token.markAll();
      top = new ScopeStack(token, top, name);
   }

   /**
    * Needs a non-empty stack; popping while top is null throws NullPointerException.
    */
   public static void pop() {
      top = top.previous;
   }

   /**
    *   Finds the name for a variable instance with error checking.
    */

   public static String findName
      (final Token token, final boolean checkReexport) {

      final String image = token.image;

      for (ScopeStack scopeStack = ScopeStack.top;
           scopeStack != null; scopeStack = scopeStack.previous) {

         // Matching is by exact image text, and the first match from the top wins.
         if (!scopeStack.token.image.equals(image)) {
            continue;
         }

         // With checkReexport, a matching entry that has no name is reported together with both
         // tokens, and null is returned.
         if (checkReexport &&
             scopeStack.name == null) {

            N.reexportIdentifier();
            N.reportToken(token);
            N.reportToken(scopeStack.token);
            token.markAll();

            return scopeStack.name;
         }

         if (scopeStack.name == null) {
            token.markAll();
            return scopeStack.name;
         }

         if (checkReexport) {
            token.markAll();
            return scopeStack.name;
         }

         token.markAll();

         return scopeStack.name;
      }

      // A token that matches no entry also yields null, the same result as a match without a name.
      return null;
   }
}
