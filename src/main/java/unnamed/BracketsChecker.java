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
      case 44: case 47: case 256: case 289: case 291:
         closeTag(token);
         return;
      case 274:
         closeBrace(token);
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

   private static void closeTag(final Token token) {
      if (depth == 0 || open[depth - 1].kind == 273) {
         N.unexpectedClosingTag();
         N.reportMessage(token.image);
         N.reportToken(token);
         return;
      }
      final Token t = open[--depth];
      if (!name(t).equals(name(token))) {
         N.closingTagMismatch();
         N.reportMessage(token.image);
         N.reportMessage(t.image);
         N.reportToken(token);
         N.unclosedOpeningTag();
         N.reportMessage(t.image);
         N.reportToken(t);
      }
   }

   private static void closeBrace(final Token token) {
      if (depth == 0) {
         N.unexpectedClosingBracket();
         N.reportMessage(token.image);
         N.reportToken(token);
         return;
      }
      final Token t = open[--depth];
      if (t.kind != 273) {
         N.bracketMismatch();
         N.reportMessage(token.image);
         N.reportMessage(t.image);
         N.reportToken(token);
         N.unclosedBracket();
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
