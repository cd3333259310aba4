package unnamed;

/**
 * A tree node for a token kind, adding only its own type.
 */
public final class UnaryToken extends TreeNode {
    public UnaryToken(int kind) {
	   super(kind);
    }
}
