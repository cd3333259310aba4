/*
 * Walks one widget's parse tree and keeps Scope in step with it: visit opens a scope on entering
 * the node kinds isRelevant accepts, and leave closes it. Declarations enter names with their type
 * text, and uses look names up through ScopeStack.findName. Widget and slot calls are walked by
 * nested walkers, inside a scope that holds the slot's value names. Qualified names are gathered
 * token by token into a static buffer and handed to the widget's implementsNames. ChildNode tokens
 * are collected into the widget's importNodes. reportUnused reports a WidgetBlockNode or EmptyNode
 * found among a block's siblings as an unexpected closing bracket.
 */
package unnamed;

import java.util.Iterator;

/**
 *   Walks a widget's parse tree and binds variable names
 *   to their scopes.
 */

public class TreeWalker extends AbstractWalker {


   /**
    * Widget whose names are recorded. It is null when the walk has no widget, and then results go
    * to DebugPrinter instead.
    */
   private Widget    widget;

   /**
    *   Collects dotted names while a QualifiedNameNode is walked.
    */

   private static StringBuffer nameBuffer = new StringBuffer();

   /**
    * True between visit and leave of a QualifiedNameNode. Like nameBuffer it is static, so the
    * nested walkers created in visit share it.
    */
   private static boolean collectingName = false;

   private TreeWalker (final Widget widget) {
      super(true);
      this.widget = widget;
   }

   public final void visitToken (final TreeNode node,
                                 final Token token) {

      // A token of this kind aborts the whole widget. The diagnostic is flushed first, the widget
      // is marked done so later phases skip it, and WidgetAbort unwinds the walk.
      if (token.kind == 11) {
         N.missingReturn();
         N.reportToken(token);
         N.flushDiagnostics();

         if (widget != null) {
            widget.markDone();
         }

         throw new WidgetAbort();
      }

      if (node instanceof ChildNode) {
         if (widget == null) {
            DebugPrinter.addPendingNode(node);
            return;
         }

         widget.importNodes.add(node);
         return;
      }

      if (token.kind == 270 && token.kindIndex == 288) {
         assert false;

      } else {
         // Tokens of these kinds carry a subtree of their own, which is walked with this same
         // walker and scope state.
         if (token.kind == 19 || token.kind == 20) {
            this.traverse(token.node);
            return;
         }

         // The lookup uses the token returned by stripDollarPrefix, not the token itself.
         if (token.kind == 246) {
            ScopeStack.findName(token.stripDollarPrefix(), false);
            return;
         }

         if (token.kind != 282 && token.kind != 280) {
            if (token.kind == 244) {

               // While collecting, each such token adds one segment: tokens a, b, c give "a.b.c".
               if (collectingName) {
                  if (nameBuffer.length() != 0) {
                     nameBuffer.append('.');
                  }

                  nameBuffer.append(token.image);
                  return;
               }

               // A declaration's type text runs from the first child's token up to the second
               // child's token, following next links, with kind 20 tokens written as "[]".
               // Dimensions on the variable add more, so "int" with two dimensions becomes
               // "int[][]".
               if (node instanceof WordToken) {
                  final Node declNode = node.parent;

                  assert declNode instanceof ExprNode;

                  final TreeNode typeStart = (TreeNode)declNode.getChild(0);

                  assert typeStart instanceof SymbolToken;

                  Token tk = typeStart.token;

                  final TreeNode typeEnd = (TreeNode)declNode.getChild(1);

                  // declared type text, array brackets written as []
                  final StringBuffer typeName = new StringBuffer();
                  for ( ; tk != typeEnd.token; tk = tk.next) {
                     if (tk.kind == 20) {
                        typeName.append("[]");
                     } else {
                        typeName.append(tk.image);
                     }
                  }

                  // No children means no dimensions on the variable, so the type text is entered
                  // as it is.
                  if (node.children == null) {
                     Scope.enter(token, typeName.toString());
                     return;
                  }

                  final TreeNode dimNode = (TreeNode)node.children[0];

                  assert dimNode instanceof ArrayDimNode;

                  Token dim = dimNode.token;
                  // Appends one "[]" for each consecutive kind 20 token, starting at the dimension
                  // node's token.
                  while (dim.kind == 20) {
                     typeName.append("[]");
                     dim = dim.next;
                  }

                  Scope.enter(token, typeName.toString());
                  return;
               }

               // Inside these nodes the token is only looked up, not declared.
               if (node instanceof BlockNode3 ||
                   node instanceof ArrayDimNode) {

                  ScopeStack.findName(token, false);
                  return;
               }
            }

         } else if (collectingName) {
            // A token of either kind ends the name gathered so far, so one QualifiedNameNode can
            // hand over several names.
            flushName();
            return;
         }
      }
   }

   /**
    * visit and leave use the same test, so every scope pushed on Scope is popped again.
    */
   private static boolean isRelevant(final Node node) {

      if (!(node instanceof GroupNode) &&
          !(node instanceof TextToken) &&
          !(node instanceof ScopeNode) &&
          !(node instanceof BlockNode2)) {

         return false;
      }

      return true;
   }

   public final boolean visit (final TreeNode node) {

      // The push comes before the branches below, so a BlockNode2's attributes are entered into
      // the scope just opened for it.
      if (isRelevant(node)) {
         Scope.push(node);
      }

      if (node instanceof BlockNode2) {
         // Widget.compileWidgets stores the Widget as the BlockNode2's additional data.
         final Widget nodeWidget = (Widget)node.additionalData;

         assert nodeWidget != null : "no additional data on x_widgetDef";

         final Iterator iterator = nodeWidget.attributeIterator();
         while (iterator.hasNext()) {
            final Attribute attribute = (Attribute)iterator.next();

            Scope.enter(attribute.token, attribute.type);
         }

      } else if (node instanceof QualifiedNameNode) {
         collectingName = true;
         // Cleared so that text left from an earlier name cannot leak into this one.
         nameBuffer.setLength(0);

      } else if (node instanceof SlotDefNode) {
         bindAttributes((SlotDef)node.additionalData);

      } else if (node instanceof ListNode) {
         // Inside a slot definition the list is handled by bindAttributes instead, so false is
         // returned here.
         if (NodeLookup.enclosing(node) instanceof SlotDefNode) {
            return false;
         }

         final String image = node.token.image;

         if (node.children == null) {
            // The same ignored slot name as in Widget.addAttribute.
            if (image.compareToIgnoreCase("Hybrid") == 0) {
               return false;
            }

            final WidgetTag typeNode;
            // Without a WidgetTag as additional data there is nothing to look up.
            if ((typeNode = (WidgetTag)node.additionalData) != null) {
               ScopeStack.findName(typeNode.token, false);
            }
         }

      } else if (node instanceof ParseNodeTwo) {
         // Needs both a parent and a grandparent; if either is null, the following line throws
         // NullPointerException.
         final TreeNode parentNode = (TreeNode)node.parent;
         final TreeNode grandParent = (TreeNode)parentNode.parent;
         final TreeNode greatGrandParent = (TreeNode)grandParent.parent;

         // When the node sits three levels below a BlockNode2, it is not looked up.
         if (greatGrandParent instanceof BlockNode2) {
            return false;
         }

         ScopeStack.findName(node.token, false);

      } else {
         if (node instanceof ReturnNode) {
            // The result is the current flag, so it is false unless a qualified name is being
            // collected.
            return collectingName;
         }

         if (node instanceof WidgetBlockNode) {
            if (node.additionalData instanceof WidgetCall) {
               final WidgetCall widgetCall;
               final Slot slot;
               final Iterator iterator;

               // The called widget's unnamed slot is stored under "", the key Widget.addSlot uses.
               // A widget without one, or a slot whose values iterator is null, gets no extra
               // scope.
               if ((slot = (widgetCall = (WidgetCall)node.additionalData)
                      .widget.getSlot("")) != null &&
                   (iterator = slot.values()) != null) {

                  // This node kind is not one isRelevant accepts, so its scope is pushed here and
                  // popped explicitly after the nested walk.
                  Scope.push(node);

                  while (iterator.hasNext()) {
                     final AssignmentWriter key = (AssignmentWriter)iterator.next();

                     // Value names are entered with a null type, so they are in scope inside the
                     // body but carry no type text.
                     Scope.enter(key.token, null);
                  }

                  // A fresh walker for the same widget walks the call body while the slot's names
                  // are in scope.
                  new TreeWalker(widget).traverse(widgetCall.bodyNode);

                  Scope.pop();
               }

            } else if (node.additionalData instanceof SlotCall) {
               final SlotCall slotCall = (SlotCall)node.additionalData;

               // With assertions on, only a resolved slot may reach this walk.
               assert slotCall.slot == null || slotCall.slot.resolved;

               final Iterator iterator;
               if (slotCall.slot != null &&
                   (iterator = slotCall.slot.values()) != null) {

                  Scope.push(node);

                  while (iterator.hasNext()) {
                     final AssignmentWriter key = (AssignmentWriter)iterator.next();

                     Scope.enter(key.token, null);
                  }

                  new TreeWalker(widget).traverse(slotCall.slotNode);

                  Scope.pop();
               }
            }

         } else if (node instanceof OpenNode) {
            reportUnused(node);

         } else if (node instanceof BlockNode) {
            reportUnused(node);

         } else {
            // Sets Globals.firstDecl once, to the first child of the first DeclNode met directly
            // inside a ClassBodyNode; later ones are ignored because the field is then no longer
            // null.
            if (!(node instanceof TextToken) &&
                !(node instanceof StatementNode) &&
                node instanceof DeclNode &&
                node.parent instanceof ClassBodyNode &&
                Globals.firstDecl == null) {

               final TreeNode first = (TreeNode)node.getChild(0);

               assert first instanceof BlockNode3;

               Globals.firstDecl = first;
            }
         }
      }

      return true;
   }

   /**
    * Walks the node itself and its following siblings via TreeNode.next, stopping at the first
    * node that ends the block. Only the first WidgetBlockNode or EmptyNode met before that point
    * is reported. The diagnostic is flushed only when a stopping node adds its token.
    */
   private static void reportUnused(TreeNode node) {
      node.token.scope().used = true;

      final Token token = node.token;

      boolean reported = false;

      final boolean jump = node instanceof OpenNode;
      Token closeTok = null;

      // When the token after the opening one has kind 244, it names the block, and only an EndNode
      // with the same image closes it.
      if (token.next.kind == 244) {
         closeTok = token.next;
      }

      for ( ; node != null; node = TreeNode.next(node)) {

         if (!(node instanceof WidgetBlockNode) &&
             !(node instanceof EmptyNode)) {

            // An unnamed block stops at the first IfNode, JumpNode, GroupNode or CatchNode.
            if (closeTok == null &&
                (
                 (node instanceof IfNode) ||
                 (node instanceof JumpNode) ||
                 (node instanceof GroupNode) ||
                 (node instanceof CatchNode)
                 )) {

               if (reported) {
                  N.reportToken(node.token);
                  N.flushDiagnostics();
               }

               return;
            }

            if (closeTok != null && (node instanceof EndNode)) {
               if (closeTok.image.equals(node.token.image)) {
                  if (reported) {
                     N.reportToken(node.token);
                     N.flushDiagnostics();
                  }

                  return;
               }

            } else if (jump && node instanceof TargetNode) {
               if (reported) {
                  N.reportToken(node.token);
                  N.flushDiagnostics();
               }

               return;
            }

         } else if (!reported) {
            // Reported once only; reported then makes each stopping branch add its own token and
            // flush.
            N.unexpectedClosingBracket();
            N.reportMessage(token.image);
            N.reportToken(node.token);
            N.reportToken(node.token);
            N.reportToken(closeTok != null ? closeTok : token);
            reported = true;
         }
      }
   }

   public final void leave (final TreeNode node) {

      if (node instanceof QualifiedNameNode) {
         // Flushes the name in progress, since its last segment has no ending token after it.
         collectingName = false;
         flushName();
      }

      // Uses the same test as visit, so each pop matches a push.
      if (isRelevant(node)) {
         Scope.pop();
      }
   }

   public static void walk
      (final TreeNode rootNode, final Widget widget) {

      // A null root is ignored.
      if (rootNode != null) {
         new TreeWalker(widget).traverse(rootNode);
      }
   }

   /**
    *   Hands the collected name to the widget (or to the
    *   DebugPrinter without a widget) and clears the buffer.
    */

   private void flushName() {
      // An empty buffer adds nothing, so an ending token with no segments before it produces no
      // empty name.
      if (nameBuffer.length() == 0) {
         return;
      }

      final String name = nameBuffer.toString();

      if (widget == null) {
         DebugPrinter.addImplements(name);

      } else {
         widget.implementsNames.add(name);
      }

      nameBuffer.setLength(0);
   }

   /**
    *   Binds a slot's attributes to the names found in the
    *   enclosing scopes.
    */

   private void bindAttributes(final SlotDef slotDef) {

      // A SlotDefNode without a SlotDef as additional data has nothing to bind.
      if (slotDef == null) {
         return;
      }

      final Iterator iterator = slotDef.slot.values();
      while (iterator != null && iterator.hasNext()) {
         final AssignmentWriter key;
         final Token token = (key = (AssignmentWriter)iterator.next()).token;

         // Each value's text becomes the name found for its token, with the reexport check on; a
         // token with no match gets null.
         key.setText(ScopeStack.findName(token, true));

         // findName marks the token only when an entry matches, so with assertions on, every value
         // token must be found in scope.
         assert token.marked;
      }
   }
}
