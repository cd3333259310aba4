package unnamed;

/**
 * Feeds a list of items to the parser's declaration rule; parse errors reach the caller.
 */
public final class DeclarationFeed extends NodeTokenFeed {
    public DeclarationFeed(TreeNode tree) {
	super(tree);
    }

    public final void parse(GeneratedParser parser) throws ParseException {
	parser.parseVarDeclaration();
    }
}
