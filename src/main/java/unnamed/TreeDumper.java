package unnamed;

public class TreeDumper extends NodeVisitor {
	public TreeDumper() {
	}

	public final boolean shouldVisit(TreeNode node) {
		dumpNode(node);

		return true;
	}

	private void dumpNode(TreeNode node) {
		if (node instanceof BlockNode2) {
			if (node.additionalData == null) {
				System.out.println(DebugPrinter.nodeLabel(node) + " - no additional data");
			}

			System.out.println();
		}
		else if ((node instanceof WidgetBlockNode) || (node instanceof WidgetInlineNode)) {
			if (node.additionalData == null) {
				String clsStr = node.getClass().toString();
				System.out.println(clsStr + " has no additional data!!");
			}
			else if (!(node.additionalData instanceof WidgetCall) && !(node.additionalData instanceof SlotCall)) {
				assert (false);
			}
		}

		TreeNode parent = (TreeNode)node.parent;

		printIndented("###### " + DebugPrinter.nodeLabel(node) + "Parent=" + DebugPrinter.nodeLabel(parent));

		assert (node.token != null);

		System.out.println();

		int tokenCount = 0;
		int nodeCount = 0;
		Token prev = new Token();
		prev.next = node.token;

		int i = 0;

		for (int n = node.childCount(); i < n; i++) {
			TreeNode child = (TreeNode)node.getChild(i);

			// prev starts as a dummy whose next is node.token, so the walk begins at the node's
			// first token and prints tokens until the next child starts.
			while (prev != null && (prev = prev.next) != child.token) {
				printIndented("Token " + tokenCount++ + ' ');
				prev.printDescription();
				System.out.println();
			}

			printIndented("Node  " + nodeCount++ + ' ' + DebugPrinter.nodeLabel(child));
			System.out.println();
			// The child's own tokens are skipped; the walk continues after its last token.
			prev = child.endToken;
		}

		// Tokens after the last child up to node.endToken are printed as the tail; a null next link
		// ends the walk.
		while (prev != null && prev != node.endToken) {
			prev = prev.next;
			printIndented("Tail  " + tokenCount++ + ' ');

			if (prev != null) {
				prev.printDescription();
			}

			System.out.println();
		}
	}

	private void printIndented(String text) {
		StringBuffer buffer = new StringBuffer();

		// upper and lower digits of a 2-digit number
		int stackHeightTens = this.depth / 10;
		int stackHeightUnits = this.depth % 10;

		// one "*|" for every 10 levels of depth
		for (int i = 0; i < stackHeightTens; i++) {
			buffer.append("*|");
		}

		// one numbered marker for each remaining level
		for (int i = 1; i <= stackHeightUnits; i++) {
			buffer.append((i % 10) + "|");
		}

		System.out.print(buffer.toString() + ' ' + text);
	}
}
