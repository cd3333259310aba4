package unnamed;

public final class ExprNode extends TreeNode {
	/**
	 * The kind value is passed straight to TreeNode.
	 */
	public ExprNode(int kind) {
		super(kind);
	}
}
