package unnamed;

/**
 * Marks which parts of a tree are text and which are Java, and parses the Java parts.
 *
 * ownText of a node tells that its own tokens are written as text, inText that the node
 * stands in text. The body of an HTML element is text unless the element is one that holds only
 * elements (ContainerTags) or carries the Hybrid attribute; the body of a widget, a slot or a call
 * is text unless it carries Hybrid. Each body that is Java is parsed as statements (StatementFeed),
 * the tree kept as its data; each list of items in it that declares variables is parsed again as
 * a declaration (DeclarationFeed), that tree kept as its data.
 */
public final class WidgetBinder {

   public static void bindTree(final TreeNode tree) {
      bind(tree, false);
   }

   private static void bind(final TreeNode node, final boolean text) {
      node.inText = text;
      node.ownText = isText(node, text);
      for (int i = 0; i < node.childCount(); i++)
         bind((TreeNode)node.getChild(i), node.ownText);
      if (!(node instanceof BodyNode)) return;
      if (node.ownText)
         asText(node);
      else
         parseStatements(node);
   }

   private static boolean isText(final TreeNode node, final boolean text) {
      if (node instanceof BodyNode || node instanceof TerminalNode)
         return text;
      if (node instanceof ElementNode)
         return !ContainerTags.isContainerTag(node.token.kindIndex) &&
            DebugPrinter.findHybridToken(node) == null;
      if (node instanceof BlockNode2 || node instanceof SlotDefNode || node instanceof WidgetBlockNode)
         return DebugPrinter.findHybridToken(node) == null;
      return node instanceof SingleTagNode || node instanceof ParenNode ||
         node instanceof ArgumentNode || node instanceof QuotedTextNode ||
         node instanceof RawNode || node instanceof ScopeNode;
   }

   /**
    * In text, keywords are plain words.
    */
   private static void asText(final TreeNode body) {
      new AbstractWalker(false) {
         public boolean visit(final TreeNode n) {
            return n == body;
         }

         public void visitToken(final TreeNode n, final Token t) {
            if (t.kind >= 1 && t.kind <= 33) t.kind = 244;
         }

         public void leave(final TreeNode n) {
         }
      }.traverse(body);
   }

   private static void parseStatements(final TreeNode body) {
      final StatementFeed feed = new StatementFeed(body);
      final GeneratedParser parser = new GeneratedParser(feed);
      try {
         feed.parse(parser);
      } catch (final ParseException ex) {
         final Token at = ex.currentToken.next != null ? ex.currentToken.next : ex.currentToken;
         N.syntaxError();
         N.reportToken(at);
         N.parseException();
         N.reportToken(at);
         N.reportMessage(DebugPrinter.currentFile);
         return;
      }
      final TreeNode statements = (TreeNode)parser.treeBuilder.pop();
      body.setAdditionalData(statements);
      bindStatements(statements);
   }

   /**
    * A break or continue is written as {if(true)break;}, so its semicolon is marked special.
    */
   private static void bindStatements(final TreeNode node) {
      if (node instanceof BlockNode3)
         parseDeclaration(node);
      else if (node instanceof OpenNode || node instanceof BlockNode)
         node.endToken.root().special = true;
      for (int i = 0; i < node.childCount(); i++)
         bindStatements((TreeNode)node.getChild(i));
   }

   private static void parseDeclaration(final TreeNode items) {
      final String first = items.token.image;
      if (first.equals("new") || first.equals("throw")) return;
      final DeclarationFeed feed = new DeclarationFeed(items);
      final GeneratedParser parser = new GeneratedParser(feed);
      try {
         feed.parse(parser);
         items.setAdditionalData(parser.treeBuilder.pop());
      } catch (final ParseException ex) {
         // not a declaration
      }
   }
}
