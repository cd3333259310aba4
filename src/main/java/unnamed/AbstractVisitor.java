package unnamed;

/**
 * Base of the parser and of the tree visitors. The parser calls the node hooks: a node gets its id
 * and its first token when it opens, and its last token when it closes, so that walking from the
 * first token through the next links to the last one covers exactly the node's text.
 */
public class AbstractVisitor {

  protected final void openNodeScope(TreeNode node) {
    node.id = DebugPrinter.nextUniqueId();
    node.token = ((GeneratedParser)this).getToken(1);
  }

  protected final void closeNodeScope(TreeNode node) {
    node.endToken = ((GeneratedParser)this).getToken(0);
  }
}
