package unnamed;

/**
 * Node kind 32, For: a for loop.
 */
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
