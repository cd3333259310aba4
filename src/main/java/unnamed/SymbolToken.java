package unnamed;

/**
 * A tree node for a token kind, adding only its own type.
 * Node kind 50, Type: the type of a declaration.
 */
public final class SymbolToken extends TreeNode {
    public SymbolToken(int kind) {
	   super(kind);
    }
}
