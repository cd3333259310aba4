package unnamed;

/**
 * Node kind 13, w_value: the value of a widget tag attribute.
 */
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
