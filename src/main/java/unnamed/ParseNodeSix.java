package unnamed;

/**
 * Node kind 48, StandardType: a primitive type.
 */
final public
    class ParseNodeSix
    extends TreeNode {


/**
 * Adds nothing to TreeNode; type is passed straight to the superclass constructor.
 */
public ParseNodeSix (int type) {
	super(type);
}

}
