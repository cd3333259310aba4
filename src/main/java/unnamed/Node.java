/*
 * Contract for parse-tree nodes: a parent link, plus children inserted and fetched by index.
 */
package unnamed;

public interface Node {
    public void setParent(Node parent);
    public void insertChild(Node child, int index);
    public Node getChild(int index);
}
