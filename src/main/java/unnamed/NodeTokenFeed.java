package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the tokens of one node to a GeneratedParser, standing in for the Lexer. The tokens are
 * copies, so the parser links them without touching the page's own token chain.
 *
 * For the body of an element or widget (a BodyNode) the Java part is fed: blanks, line ends and
 * comments are left out, a quoted string becomes one QUOTED token, and each element, widget call
 * or other child becomes one NODE token that points at it. For a list of items (a BlockNode3) the
 * tokens are fed as a declaration: "." and a name become one DOT_ID token, "[" "]" one NODE_SQR.
 */
public abstract class NodeTokenFeed extends Lexer {

   private final List tokens = new ArrayList();
   private int position = 0;
   private final Token end;

   public NodeTokenFeed(final TreeNode node) {
      if (node instanceof BodyNode)
         addStatements(node);
      else
         addDeclaration(node);
      end = node.endToken;
   }

   public abstract void parse(GeneratedParser parser) throws ParseException;

   public Token getNextToken() {
      if (position < tokens.size())
         return (Token)tokens.get(position++);
      final Token eof = end.copy();
      eof.kind = 0;
      eof.image = "";
      return eof;
   }

   private Token add(final Token token, final int kind) {
      final Token t = token.copy();
      t.kind = kind;
      tokens.add(t);
      return t;
   }

   private void addStatements(final TreeNode body) {
      new AbstractWalker(false) {
         private int quote = 0;

         public boolean visit(final TreeNode n) {
            if (n == body) return true;
            if (quote != 0 || n instanceof ClassNode || n instanceof IfNode) return false;
            if (n instanceof TerminalNode && n.token.kind == 270)
               add(n.token, 270);
            else
               add(n.token, 19).node = n;
            return false;
         }

         public void visitToken(final TreeNode n, final Token t) {
            if (quote != 0) {
               if (t.kind == quote) quote = 0;
            } else if (t.kind == 263 || t.kind == 268) {
               quote = t.kind;
               add(t, 21);
            } else if (t.kind != 34 && t.kind != 45) {
               add(t, t.kind == 244 && t.image.equals("finally") ? 16 : t.kind);
            }
         }

         public void leave(final TreeNode n) {
         }
      }.traverse(body);
   }

   private void addDeclaration(final TreeNode items) {
      for (Token t = items.token; ; t = t.next) {
         final Token n = t.next;
         if (t != items.endToken && t.kind == 27 && n.kind == 244) {
            add(t, 28).image = "." + n.image;
            t = n;
         } else if (t != items.endToken && t.kind == 275 && n.kind == 276) {
            add(t, 20).image = "[]";
            t = n;
         } else {
            add(t, t.kind == 244 && t.image.equals("final") ? 33 : t.kind);
         }
         if (t == items.endToken) return;
      }
   }
}
