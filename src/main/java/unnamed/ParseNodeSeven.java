package unnamed;

final public
    class ParseNodeSeven
    extends TreeNode {

/**
 * No state of its own; type goes unchanged to TreeNode's constructor.
 */
public ParseNodeSeven (int type) {
    super(type);
}


}
