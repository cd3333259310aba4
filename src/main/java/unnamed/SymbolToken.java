package unnamed;

/**
 * A tree node for a token kind, adding only its own type.
 */
public final class SymbolToken extends TreeNode {
    public SymbolToken(int kind) {
	   super(kind);
    }
}
