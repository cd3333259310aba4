package unnamed;

/**
 * A tree node for a token kind, adding only its own type.
 * Node kind 43, SqrBlock: a bracketed list [...].
 */
public final class AttributeToken extends TreeNode {
    public AttributeToken(int kind) {
	   super(kind);
    }
}
