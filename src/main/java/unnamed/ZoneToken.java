package unnamed;

/**
 * A tree node for a token kind, adding only its own type.
 */
public final class ZoneToken extends TreeNode {
    public ZoneToken(int kind) {
	   super(kind);
    }
}
