package unnamed;

/**
 * Node kind 49, UserType: a class type.
 */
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
