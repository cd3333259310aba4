package unnamed;

final public
    class ParseNodeFive
    extends TreeNode {

/**
 * Adds nothing to TreeNode; type is passed straight to the superclass constructor.
 */
public ParseNodeFive (int type) {
    super(type);
}

}
