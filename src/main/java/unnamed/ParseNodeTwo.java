package unnamed;

final public
    class ParseNodeTwo
    extends TreeNode {

/**
 * No state of its own; type goes unchanged to TreeNode's constructor.
 */
public ParseNodeTwo (int type) {
	super(type);
}

}
