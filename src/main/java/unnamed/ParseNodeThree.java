package unnamed;

/**
 * Node kind 28, Do: a do-while loop.
 */
final public
    class ParseNodeThree
    extends TreeNode {

/**
 * Adds nothing to TreeNode; type is passed straight to the superclass constructor.
 */
public ParseNodeThree (int type) {
    super(type);
}

}
