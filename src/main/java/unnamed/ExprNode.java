package unnamed;

/**
 * Node kind 54, VarDeclaration: a variable declaration.
 */
public final class ExprNode extends TreeNode {
	/**
	 * The kind value is passed straight to TreeNode.
	 */
	public ExprNode(int kind) {
		super(kind);
	}
}
