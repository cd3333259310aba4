package unnamed;

/**
 * Final TreeNode subclass; its kind goes unchanged to the TreeNode constructor.
 */
public final class PlainNode extends TreeNode {

    /**
     * Construct a node by its kind.
     */
    public PlainNode(int kind_) {
        super(kind_);
    }

}
