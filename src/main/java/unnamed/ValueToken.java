package unnamed;

/**
 * A tree node for a token kind, adding only its own type.
 * Node kind 5, include: <include file=...>.
 */
public final class ValueToken extends TreeNode {
    public ValueToken(int kind) {
	   super(kind);
    }
}
