package unnamed;

/**
 * Node kind 22, flow2: the root of the parse of a Java part.
 */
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
