package unnamed;

/**
 * A tree node for a token kind, adding only its own type.
 */
public final class TextToken extends TreeNode {
    public TextToken(int kind) {
	   super(kind);
    }
}
