package unnamed;

/**
 * Node kind 19, script: a <script> element.
 */
public final class RawNode extends TreeNode {
  public RawNode(int kind) {
    super(kind);
  }
}
