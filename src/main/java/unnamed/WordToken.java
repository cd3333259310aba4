package unnamed;

/**
 * A tree node for a token kind, adding only its own type.
 */
public final class WordToken extends TreeNode {
    public WordToken(int kind) {
	   super(kind);
    }
}
