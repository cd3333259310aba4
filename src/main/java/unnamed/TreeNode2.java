package unnamed;

/**
 * A node whose children are addressed by their position in its child list.
 */
public interface TreeNode2 {
    public void setParent(TreeNode2 parent);
    public void insertChild(TreeNode2 child, int index);
    public TreeNode2 getChild(int index);
}
