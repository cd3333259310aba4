package unnamed;

/**
 * findArgument expects these as the entries of an ArgListNode; the token image is the entry name.
 * Node kind 12, w_attribute; its data is the WidgetTag of a call.
 */
public final class ListNode extends TreeNode {

  public ListNode(int kind) { super(kind); }

  }
