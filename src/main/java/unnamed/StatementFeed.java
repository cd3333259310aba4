/*
 * A NodeTokenFeed for a given node whose parse step has the parser read statements.
 */
package unnamed;

final public
    class StatementFeed
    extends
    NodeTokenFeed
{

@Override
    public final void
    parse
	    (
			    GeneratedParser parser
	    )
	    throws ParseException {
	parser.parseStatements();
}

public StatementFeed (TreeNode node) {
	super(node);
}

}
