package unnamed;

final public
    class ParseNodeOne
    extends TreeNode {

/**
 * Adds nothing to TreeNode; type is passed straight to the superclass constructor.
 */
public ParseNodeOne (int type) {
    super(type);
}

}
