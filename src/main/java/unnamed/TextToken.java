package unnamed;

/**
 * A tree node for a token kind, adding only its own type.
 * Node kind 30, Catch: a catch clause.
 */
public final class TextToken extends TreeNode {
    public TextToken(int kind) {
	   super(kind);
    }
}
