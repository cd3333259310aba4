package unnamed;

/**
 * Final TreeNode subclass; its kind goes unchanged to the TreeNode constructor.
 * Node kind 37, Case: a case or default label.
 */
public final class PlainNode extends TreeNode {

    /**
     * Construct a node by its kind.
     */
    public PlainNode(int kind_) {
        super(kind_);
    }

}
