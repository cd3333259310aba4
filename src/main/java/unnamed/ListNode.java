package unnamed;

/**
 * findChild expects these as the entries of an ArgListNode; the token image is the entry name.
 */
public final class ListNode extends TreeNode {

  public ListNode(int kind) { super(kind); }

  }
