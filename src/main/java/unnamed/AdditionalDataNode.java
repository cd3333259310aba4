/*
 * Base for tree nodes holding a token span, an id, two text flags and one attached object.
 * setAdditionalData accepts the attachment only for fixed pairs of object class and node class,
 * reports any other pair on standard error and by assertion, and then stores it. getInner and
 * getInnerOfInner read that attachment one and two levels deep as a TreeNode.
 */
package unnamed;

public abstract
class AdditionalDataNode
    implements Node {

public Token  token;
public Token  endToken;
public long   id;
public boolean ownText = false;
public boolean inText = false;
public Object  additionalData = null;

public final void setAdditionalData (Object ad) {
	boolean b = false;
	// Ten pairs pass, for example a SlotCall on a WidgetInlineNode. Null matches none of them, so
	// it is reported and, with assertions disabled, still stored.
	if (
			((ad instanceof WidgetTag) && (this instanceof ListNode)) ||
			((ad instanceof Attribute) && (this instanceof SkipNode)) ||
			((ad instanceof Widget) && (this instanceof BlockNode2)) ||
			((ad instanceof SlotDef) && (this instanceof SlotDefNode)) ||
			
			((ad instanceof SlotCall) && (this instanceof WidgetBlockNode)) ||
			((ad instanceof SlotCall) && (this instanceof WidgetInlineNode)) ||
			((ad instanceof WidgetCall) && (this instanceof WidgetBlockNode)) ||
			((ad instanceof WidgetCall) && (this instanceof WidgetInlineNode)) ||
			((ad instanceof ParseNodeFour) && (this instanceof BodyNode)) ||
			
			((ad instanceof ExprNode) && (this instanceof BlockNode3)) ||
			
			
			false) {
		b = true;
	}
	if (!b) {
		System.err.println ("Wrong type in setAdditionalData: "  + ad);
	}
	assert b;
	// Setting the same object again is allowed. A different object after a non-null value prints
	// both objects and the call stack, and with assertions disabled it still overwrites.
	if (
			 (additionalData != null) &&
			 (additionalData != ad)
					) {
			System.err.println (new StringBuffer().append("old data = ").append(additionalData).append("new data = ").append(ad).toString());
		DebugPrinter.printCallStack ();
		assert false;
	}
	additionalData = ad;

}


public static
TreeNode getInner (TreeNode n) {
	return (TreeNode) (n.additionalData);
}

public static
TreeNode getInnerOfInner (TreeNode n) {
	// If the inner attachment is null, this throws NullPointerException.
	return (TreeNode) (getInner (n).additionalData);
}

}
