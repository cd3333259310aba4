package unnamed;

final public
    class ActionNode
    extends
    TreeWalker2
{

/**
 * Delegates entirely to parser.parseStatements; a ParseException from it propagates unchanged.
 */
@Override
    public final void
    visit
	    (
			    GeneratedParser parser
	    )
	    throws ParseException {
	parser.parseStatements();
}

public ActionNode (TreeNode node) {
	super(node);
}

}
