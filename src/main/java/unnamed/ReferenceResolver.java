package unnamed;

/* Visitor that binds widget calls and slot calls to their widgets and slots,
 * and reports unknown widgets, slots and attributes
 */

public class ReferenceResolver extends NodeVisitor {
	private static Widget currentModule = null;

	/**
	 * Resolves a page tree with currentModule set, so dependency errors name it and bound widgets
	 * go to its usedWidgets.
	 */
	public static void start(Widget page) {
		currentModule = page;
		(new ReferenceResolver()).traverse(currentModule.tree);
	}

	public static void resolve(TreeNode node) {
		assert ((node instanceof WidgetBlockNode) || (node instanceof WidgetInlineNode) || (node instanceof EmptyNode) || (node instanceof ResolvableNode) || (node instanceof TypeNode2));

		// With no current module, bound widgets go to DebugPrinter.rootWidgets instead.
		ReferenceResolver resolver = new ReferenceResolver();
		currentModule = null;
		resolver.traverse(node);
	}

	private ReferenceResolver() {
	}

	public final boolean shouldVisit(TreeNode node) {
		TreeNode parent = (TreeNode)node.parent;

		if (node instanceof WidgetBlockNode) {
			assert ((parent instanceof BodyNode) || (parent instanceof TypeNode2));

			// bindNode returns true after reporting an error, so a node that fails to bind gives
			// false here.
			return !bindNode(node);
		}
		else if (node instanceof WidgetInlineNode) {
			assert (parent instanceof BodyNode);

			return !bindNode(node);
		}
		return true;
	}

	private static boolean bindNode(TreeNode node) {
		assert ((node instanceof WidgetBlockNode) || (node instanceof WidgetInlineNode));

		// The first character of the image is dropped to get the name.
		String name = node.token.image.substring(1);
		TreeNode prevNode = DebugPrinter.lastBodyChild(node);
		TreeNode parent = (TreeNode)node.parent;
		TreeNode parentParent = (TreeNode)parent.parent;

		// A node whose grandparent holds a widget call is first tried as a slot of that call.
		if (parentParent instanceof WidgetBlockNode) {
			WidgetCall call = null;
			Object callObj = parentParent.additionalData;

			if (callObj instanceof WidgetCall) {
				call = (WidgetCall)callObj;

				// A done widget means a cyclic or broken dependency; inside a module the module is
				// also marked done so the cycle stops.
				if (call.widget.done) { // called widget is already done
					if (currentModule != null) { // widget interdependence
						N.erroneousDependency();
						N.reportMessage(currentModule.name);
						N.reportMessage(call.widget.name);
						N.reportToken(node.token);

						currentModule.markDone();

						return true; // bypass cycles
					}

					N.pageDependsErroneous();
					N.reportMessage(DebugPrinter.currentFile);
					N.reportMessage(call.widget.name);
					N.reportToken(node.token);

					return true;
				}

				// Only widgets with named slots take slot children; otherwise the node falls
				// through and is bound as a widget call itself.
				if (call.widget.hasNamedSlot) {
					Slot slot = call.widget.getSlot(name);

					if (slot != null) {
						SlotCall slotCall = new SlotCall(name, prevNode, node, call, slot);
						node.setAdditionalData(slotCall);
						call.addCall(slotCall);

						return false;
					}
					else {
						// A null entry is added to the call before the error is reported.
						call.addCall((SlotCall)null);

						N.slotNotDefined();
						N.reportMessage(name);
						N.reportToken(parentParent.token);
						N.reportToken(node.token);
						N.reportMessage(call.widget.name);

						return true;
					}
				}
			}
		}

		assert ((node instanceof WidgetBlockNode) || (node instanceof WidgetInlineNode));

		if (Widget.isKnownWidget(name)) {
			Widget nextWidget = Widget.getWidget(name);

			if (nextWidget != null && !nextWidget.done) {
				WidgetCall newCall = new WidgetCall(name, prevNode, nextWidget, node);
				node.setAdditionalData(newCall);

				// A block call to a widget with an unnamed slot gets an anonymous slot named
				// ""; inline calls get none.
				if (nextWidget.hasUnnamedSlot) {
					Slot slot = nextWidget.getSlot("");
					assert (slot != null);

					if (node instanceof WidgetBlockNode) {
						newCall.addCall(new SlotCall("", prevNode, node, newCall, slot));
					}
				}
				else if (!nextWidget.hasNamedSlot) {
					if (node instanceof WidgetBlockNode) {
						N.noAnonymousSlot();
						N.reportMessage(name);
						N.reportToken(node.token);
						N.reportToken(node.endToken);
					}
				}

				if (currentModule == null) { // resolving outside of a module
					DebugPrinter.rootWidgets.add(nextWidget);
				}
				else {
					currentModule.usedWidgets.add(nextWidget);
				}

				int childCount;
				TreeNode childNode;

				// Arguments are read only when the first child is an ArgListNode that has
				// children.
				if ((node.children != null) && (childCount = node.children.length) != 0 && (childNode = (TreeNode)node.children[0]) instanceof ArgListNode && childNode.children != null) {
					childCount = childNode.children.length;

					for (int i = 0; i < childCount; i++) {
						TreeNode tagNode = (TreeNode)childNode.children[i];
						String tagImage = tagNode.token.image;

						// "Hybrid" in any letter case is skipped, not looked up as a slot.
						if (tagImage.compareToIgnoreCase("Hybrid") != 0) {
							Attribute attribute = nextWidget.findAttribute(tagImage);

							if (attribute == null) {
								N.attributeNotFound();
								N.reportMessage(tagImage);
								N.reportToken(tagNode.token);
								N.reportMessage(nextWidget.name);
							}
							else if (tagNode.children == null) {
								WidgetTag widgetTag = new WidgetTag(tagNode.token, null);
								newCall.addNode(widgetTag);
								tagNode.setAdditionalData(widgetTag);
							}
							else {
								TreeNode expr = (TreeNode)tagNode.children[0];
								assert (expr instanceof ParseNodeTwo);

								WidgetTag widgetTag = new WidgetTag(tagNode.token, expr);
								tagNode.setAdditionalData(widgetTag);
								newCall.addNode(widgetTag);
							}
						}
					}
				}
				nextWidget.reportMissingAttributes(newCall);

				return false;
			}
			else { // widget missing or already done
				if (currentModule != null)
				{ // widget interdependence
					N.erroneousDependency();
					N.reportMessage(currentModule.name);
					N.reportMessage(name);
					N.reportToken(node.token);

					currentModule.markDone();

					if (nextWidget != null) {
						currentModule.usedWidgets.add(nextWidget);
					}
					return true; // bypass cycles
				}

				N.pageDependsErroneous();
				N.reportMessage(DebugPrinter.currentFile);
				N.reportMessage(name);
				N.reportToken(node.token);

				return true;
			}
		}
		else {
			N.widgetNotFound();
			N.reportMessage(name);
			N.reportToken(node.token);

			return true;
		}
	}

	public final void visit(TreeNode node) {
		// A block call to a widget with named slots that holds no slot calls is reported as
		// missing its slot.
		if (node instanceof WidgetBlockNode && node.additionalData instanceof WidgetCall) {
			WidgetCall call = (WidgetCall)node.additionalData;

			if (call.widget.hasNamedSlot && !call.hasCalls()) {
				N.noAnonymousSlot();
				N.reportMessage(call.name);
				N.reportToken(node.token);
				N.reportToken(node.endToken);
			}
		}
	}
}
