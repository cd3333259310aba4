package unnamed;

/**
 * Walks the tree by running the parser's statement block rule, and parse errors reach the caller.
 */
public final class ValidatingNode extends TreeWalker2 {
    public ValidatingNode(TreeNode tree) {
	super(tree);
    }

    public final void visit(GeneratedParser parser) throws ParseException {
	parser.parseVarDeclaration();
    }
}
