/*
 * Walks a tree in post-order: each child is descended into when shouldVisit allows, then passed to
 * visit. depth starts at -1, so the root's children sit at depth 0.
 */
package unnamed;

public class NodeVisitor extends AbstractVisitor {
  public int depth = -1;
  public int childIndex = 0;

  public void visit(TreeNode node) {
  }

  public boolean shouldVisit(TreeNode node) {
    return true;
  }

  public final void traverse(TreeNode node) {
    if (node == null) return;
    if (node.children == null) return;

    depth++;
    for (int i = 0; i < node.children.length; i++) {
      childIndex = i;
      TreeNode child = (TreeNode)node.children[i];

      if (shouldVisit(child))
        traverse(child);
      // Restored because the recursive call overwrote childIndex.
      childIndex = i;
      visit(child);
    }
    depth--;
  }
}
