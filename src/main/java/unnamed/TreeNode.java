/*
 * Holds a node's kind, its parent and a children array filled by index. insertChild grows the
 * array to exactly index + 1, leaving unfilled slots null. next scans the parent's children by
 * identity, and toString looks the kind up in ParseNodeNames.nodeNames.
 */
package unnamed;

public class TreeNode extends AdditionalDataNode implements Node {
  public Node parent;
  public Node[] children;
  public int kind;

  public TreeNode(int kind) {
    this.kind = kind;
  }

  /**
   * Only sets parent; children is left unchanged.
   */
  public final void setParent(Node n) {
    parent = n;
  }

  public final void insertChild(Node node, int index) {
    // Inserting at 5 into an empty node gives six slots, with 0 to 4 null, and childCount reports
    // 6.
    if (children == null) children = new Node[index + 1];
    else if (index >= children.length) {
      Node[] newChildren = new Node[index + 1];
      System.arraycopy(children, 0, newChildren, 0, children.length);
      children = newChildren;
    }
    children[index] = node;
  }

  public final Node getChild(int index) {
    return children[index];
  }

  public final int childCount() {
    return children == null ? 0 : children.length;
  }

  /**
   * The sibling after node under its parent, or null when node is the last child.
   */
  public static TreeNode next(TreeNode node) {
    final TreeNode parent = (TreeNode)node.parent;
    if (parent == null) return null;
    // The loop stops before the last slot, so the last child, or a node not found, gives null.
    for (int i = 0; i < parent.children.length - 1; i++)
      if (parent.children[i] == node) return (TreeNode)parent.children[i + 1];
    return null;
  }

  public String toString() {
    return ParseNodeNames.nodeNames[kind];
  }
}
