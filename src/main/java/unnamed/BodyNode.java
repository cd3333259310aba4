package unnamed;

/**
 * Adds nothing to TreeNode; the node kind is passed straight through.
 * Node kind 10, flow: the body of a widget, element, slot or call; its data is the parse of its Java part.
 */
public final class BodyNode extends TreeNode {

   public BodyNode (final int nodeKind) {
      super(nodeKind);
   }
}
