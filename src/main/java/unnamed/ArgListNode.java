package unnamed;

/*
 * Children are the arguments of a widget call
 * Node kind 11, w_attlist.
 */
public final class ArgListNode extends TreeNode {

	/**
	 * bindNode reads only the first child of a widget node as this list.
	 */
	public ArgListNode(int kind) {
		super(kind);
	}
}
