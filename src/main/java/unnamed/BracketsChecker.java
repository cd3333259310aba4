package unnamed;

/**
 * Checks, token by token as the lexer hands them on, that tags and braces open and close in
 * pairs. Opening tags and "{" are stacked; a closing one must match the top of the stack. What is
 * still open at the end of the file is reported there. Creating a checker starts a new file.
 */
public final class BracketsChecker {

   private static Token[] open = new Token[1000];
   private static int depth = 0;

   public BracketsChecker(final boolean nested) {
      depth = 0;
   }

   public static void check(final Token token) {
      switch (token.kind) {
      case 46: case 48: case 49: case 50: case 258: case 288: case 290: case 273:
         open[depth++] = token;
         return;
      case 285:
         // "/>", or ">" closing a single tag: the tag ends here
         if (depth > 0 && open[depth - 1].kind != 273) depth--;
         return;
      case 284:
         // an include written with ">" ends here as well
         if (depth > 0 && open[depth - 1].kind == 50) depth--;
         return;
      case 44: case 47: case 256: case 289: case 291: case 274:
         close(token);
         return;
      case 0:
         for ( ; depth > 0; depth--) {
            final Token t = open[depth - 1];
            if (t.kind == 273) N.unclosedOpeningBracket(); else N.unclosedTag();
            N.reportMessage(name(t));
            N.reportToken(t);
         }
         return;
      }
   }

   /**
    * A closing tag must meet its opening tag on top of the stack, a "}" a "{". A closing tag over
    * an open "{" or on an empty stack is not expected there.
    */
   private static void close(final Token token) {
      final boolean brace = token.kind == 274;
      if (depth == 0 || (!brace && open[depth - 1].kind == 273)) {
         if (brace) N.unexpectedClosingBracket(); else N.unexpectedClosingTag();
         N.reportMessage(token.image);
         N.reportToken(token);
         return;
      }
      final Token t = open[--depth];
      if (!name(t).equals(brace ? "{" : name(token))) {
         if (brace) N.bracketMismatch(); else N.closingTagMismatch();
         N.reportMessage(token.image);
         N.reportMessage(t.image);
         N.reportToken(token);
         if (brace) N.unclosedBracket(); else N.unclosedOpeningTag();
         N.reportMessage(t.image);
         N.reportToken(t);
      }
   }

   /**
    * The tag name of an opening or closing tag, in upper case; SLOT and slot are one name.
    */
   private static String name(final Token t) {
      return t.kind == 273 ? "{" : t.tagName().trim();
   }
}
