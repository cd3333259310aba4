package unnamed;

/**
 * A tree node for a token kind, adding only its own type.
 * Node kind 38, RestCase: the expression of a case label.
 */
public final class ZoneToken extends TreeNode {
    public ZoneToken(int kind) {
	   super(kind);
    }
}
