package unnamed;

/**
 * Node kind 0, nonProgram: blanks, line ends and comments outside the elements.
 */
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
