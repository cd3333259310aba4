package unnamed;

/**
 * A tree node for a token kind, adding only its own type.
 * Node kind 31, Try: a try statement.
 */
public final class UnaryToken extends TreeNode {
    public UnaryToken(int kind) {
	   super(kind);
    }
}
