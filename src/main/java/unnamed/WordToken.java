package unnamed;

/**
 * A tree node for a token kind, adding only its own type.
 * Node kind 55, VarDecl: one declared variable.
 */
public final class WordToken extends TreeNode {
    public WordToken(int kind) {
	   super(kind);
    }
}
