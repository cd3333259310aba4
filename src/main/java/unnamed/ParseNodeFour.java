package unnamed;

final public
    class ParseNodeFour
    extends TreeNode {

/**
 * No state of its own; type goes unchanged to TreeNode's constructor.
 */
public ParseNodeFour (int type) {
	super(type);
}

}
