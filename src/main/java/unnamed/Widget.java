/*
 * Holds one widget compiled from a .widget file, plus two static registries. widgetNames holds the
 * stems of the widget files found, and widgetsByName holds the widgets that compiled.
 * scanWidgetFiles fills the first, and compileWidgets parses each file and registers a Widget. The
 * static phases then run over the registry one widget at a time: each resets N, sets the current
 * file for messages, runs its step, and marks the widget done when N.flushDiagnostics returns
 * true. handleWidgetCalls, parseJavaParts and resolveVariables skip done widgets, while
 * handleSlotDefinitions does not.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Widget implements ParserConstants {

    /**
     * The body emitted by emitCode; compileWidgets passes the last child of the widget's body
     * node.
     */
    private        TreeNode        body;
   public         String          name;
   public         List<TreeNode>  importNodes = new ArrayList<TreeNode>();
   public         Set<String>     implementsNames = new HashSet<String>();
   public         Set<Widget>     usedWidgets = new HashSet<Widget>();
   /**
    * The widget's BlockNode2 root, whose first token supplies the file name for messages.
    */
   public         TreeNode        tree;
   /**
    * SlotDef entries in the order they were added; addSlot reads the first one when reporting
    * mixed slots, and bindTypes walks them all.
    */
   public         ArrayList       bindings = new ArrayList();
   /**
    * Parsed from the recursion tag; it is -1 when the tag is missing or cannot be parsed as an
    * int.
    */
   public         int             recursionDepth;
   public         boolean         hasNamedSlot = false;
   public         boolean         hasUnnamedSlot = false;
   public         boolean         pending;
   private        Map             attributes = new HashMap();
   private        Map             slots = new HashMap();
   /**
    * Stems of every widget file found, whether or not it compiled.
    */
   private static Set             widgetNames = new HashSet();
   /**
    * Only widgets that compiled without errors, keyed by their unquoted name.
    */
   private static Map             widgetsByName = new HashMap();

   public boolean done = false;

   public Widget (final String name,
                  final TreeNode body,
                  final TreeNode tree,
                  final int recursionDepth) {

      assert body instanceof BodyNode;

      this.name = DebugPrinter.unquote(name);
      this.body = body;
      this.tree = tree;
      this.recursionDepth = recursionDepth;
   }

   public final void addAttribute(final Attribute attribute) {
      // "Hybrid" is skipped in any letter case, matching the check in TreeWalker.visit.
      if (attribute.token.image.compareToIgnoreCase("Hybrid") == 0) return;

      final Attribute first;

      // Duplicates are found by exact image, so names differing only in case count as two
      // attributes. On a duplicate the first is kept, both tokens are reported and the widget is
      // marked done.
      if ((first = this.findAttribute(attribute.token.image)) != null) {

         N.duplicateAttribute();
         N.reportMessage(attribute.token.image);
         N.reportMessage(this.name);
         N.reportToken(first.token);
         N.reportToken(attribute.token);
         markDone();
         return;
      }

      attribute.token.markAll();

      attributes.put(attribute.token.image, attribute);
   }

   public final void addBinding(final SlotDef slotDef) {
      bindings.add(slotDef);
   }

   public final void addSlot(final Slot slot) {

      // A widget's slots must be either all named or all unnamed (empty name). A mixed case
      // is reported and not stored. The error cites the first binding's token, so bindings must
      // hold at least one entry here, or next() throws NoSuchElementException.
      if (hasNamedSlot && slot.name.length() == 0) {
         N.mixedSlots();
         N.reportToken(slot.node.token);

         final Token tok = ((SlotDef)bindings.iterator().next()).node.token;

         N.reportToken(tok);
         // Both flags are now set, so every later slot, named or not, fails one of these two tests
         // and is reported instead of stored.
         hasUnnamedSlot = true;
         return;
      }

      if (hasUnnamedSlot && slot.name.length() != 0) {
         N.mixedSlots();
         N.reportMessage(this.name);

         N.reportToken(slot.node.token);

         final Token tok = ((SlotDef)bindings.iterator().next()).node.token;
         N.reportToken(tok);
         hasUnnamedSlot = true;
         return;
      }

      if (slot.name.length() == 0) {
         hasUnnamedSlot = true;

      } else {
         hasNamedSlot = true;
      }

      // An unnamed slot is stored under the empty name, which is the key TreeWalker uses to
      // look it up for a widget call. Storing a second slot with the same name replaces the
      // first.
      slots.put(slot.name, slot);
   }

   public final Attribute findAttribute(final String s) {
      return (Attribute)attributes.get(s);
   }

   /**
    *   Generate code for a Widget.
    */

   public final void emitCode(final TemplateCodeGenerator generator,
                              final WidgetCall widgetCall) {

      // Without a body, nothing is emitted and nothing is pushed.
      if (this.body != null) {
         // The call stays on PageStack while the body is emitted, so PageStack.top returns it
         // during that time, which bindTypes relies on.
         PageStack.push(widgetCall);

         DebugPrinter.print("{/*" + this.name + "+*/");

         // Attributes are emitted in HashMap order, not declaration order, inside the outer
         // brace so the body can see them.
         for (final Iterator iterator = attributes.keySet().iterator();
              iterator.hasNext();) {
            final Attribute attribute = (Attribute)attributes.get(iterator.next());

            attribute.emit(generator);
         }

         DebugPrinter.print("{");

         assert body instanceof BodyNode;
         assert tree instanceof BlockNode2;

         // When the tree has ownText set, the body is bracketed by start and end text markers.
         if (this.tree.ownText) {
            TemplateCodeGenerator.startText("before widget body (" + name + ")");
         }
         generator.emitNode(this.body);

         if (this.tree.ownText) {
            TemplateCodeGenerator.endText("after widget body (" + name + ")");
         }

         PageStack.pop();
         DebugPrinter.print("}/*" + name + "-*/" + "}");
      }
   }

   /**
    *   Tests if a widget with given name is known to the compiler. It
    *   may not have been parsed, but it at least exists.
    */

   public static boolean isKnownWidget(final String s) {
      // Checks the file stems gathered by scanWidgetFiles, so a widget that failed to compile
      // still counts as known.
      return widgetNames.contains(s);
   }

   public static void scanWidgetFiles() {
      final File[] files = DebugPrinter.sourceFile.listFiles(new FileExtensionFilter(2));

      for (int i = 0; i < files.length; ++i) {
         final File file;
         final String name = (file = files[i]).getName();

         // Keeps everything before the last dot: "a.b.widget" gives "a.b".
         final int k = name.lastIndexOf('.');
         final String substring = name.substring(0, k);

         widgetNames.add(substring);
      }
   }

   public final Slot getSlot(final String s) {
      return (Slot)slots.get(s);
   }

   public final void bindTypes() {

      final WidgetCall top;
      // With no call on PageStack, there is nothing to bind.
      if ((top = PageStack.top()) == null) {
         return;
      }

      assert this.name.equals(top.name);

      for (final Iterator iterator = bindings.iterator(); iterator.hasNext();) {
         final SlotDef slotDef;
         // Each binding is matched to the call's SlotCall by the slot definition's name and handed
         // to setSlotCharge.
         final SlotCall call = top.getCall((slotDef = (SlotDef)iterator.next()).name);

         slotDef.setSlotCharge(call);
      }
   }

   public static void handleSlotDefinitions() {

      // Runs on every registered widget, done or not, unlike the phases that follow.
      for (Iterator iterator = widgetsByName.values().iterator(); iterator.hasNext();) {
         final Widget widget;
         // N is reset for each widget, so flushDiagnostics reports only that widget's problems.
         N.reset();

         widget = (Widget)iterator.next();

         DebugPrinter.currentFile = widget.tree.token.fileName;
         DebugPrinter.debugPrint
            ("Handling slot and attribute definitions in widget " +
             widget.name + '.' + "widget" + "  ...");

         // A WidgetAbort stops only this widget; its diagnostics are still flushed below.
         try {
            SlotHandler.handle(widget);

         } catch (final WidgetAbort t) {
         }

         if (N.flushDiagnostics()) {
            widget.markDone();

            DebugPrinter.debugPrint("Widget " + widget.name + " put aside");
         }
      }
   }

   public static void handleWidgetCalls() {
      for (final Iterator iterator =
              widgetsByName.values().iterator();
           iterator.hasNext();) {

         final Widget widget;
         // Widgets set aside by earlier phases are skipped.
         if ((widget = (Widget)iterator.next()).done) {

            continue;
         }

         N.reset();
         DebugPrinter.currentFile = widget.tree.token.fileName;

         DebugPrinter.debugPrint
            ("Handling widget calls in widget " + widget.name
             + '.' + "widget" + " ...");

         try {
            ReferenceResolver.start(widget);

         } catch (final WidgetAbort t) {
         }

         if (N.flushDiagnostics()) {
            widget.markDone();
         }
      }
   }

   public static void parseJavaParts() {
      for (final Iterator iterator =
              widgetsByName.values().iterator();
           iterator.hasNext();) {

         final Widget widget;
         if ((widget = (Widget)iterator.next()).done) {

            continue;
         }

         N.reset();
         DebugPrinter.currentFile = widget.tree.token.fileName;

         DebugPrinter.debugPrint
            ("Parsing Java part of " +
             widget.name + '.' + "widget" + " ...");

         try {
            WidgetBinder.bindTree(widget.tree);

         } catch (final WidgetAbort t) {
         }

         if (N.flushDiagnostics()) {
            widget.markDone();
         }
      }
   }

   /**
    *   Parse widget files and create the Widget instances.
    */

   public static void compileWidgets() {

      for (final Iterator iterator = widgetNames.iterator();
           iterator.hasNext();) {

         final String stem;
         // Each file is looked up again by its stem, in the source directory, with the ".widget"
         // extension.
         final File file = new File(DebugPrinter.sourceFile, (stem = (String)iterator.next()) + '.' + "widget");

         assert file.exists();

         DebugPrinter.reset();

         final GeneratedParser generatedParser;
         try {
            generatedParser = new GeneratedParser(new FileInputStream(file));

         } catch (FileNotFoundException e) {
            // A missing file is reported and skipped, and no Widget is created for it.
            N.attributeNotFound();
            N.reportMessage
               ("File " + file + " not found");
            N.flushDiagnostics();
            continue;
         }

         DebugPrinter.currentFile = stem + '.' + "widget";
         DebugPrinter.bracketsChecker = new BracketsChecker(false);

         DebugPrinter.debugPrint("Compiling widget " + stem + '.' + "widget" + " ...");

         try {
            generatedParser.parseRoot();
            // parseRoot leaves the finished tree on the builder's stack; popping it gives the
            // root.
            final TreeNode treeNode = (TreeNode)generatedParser.treeBuilder.pop();

            if (DebugPrinter.options.isOptionSet("tree1")) {
               DebugPrinter.niceDumpTree
                  (treeNode, stem + "," + "before binding");
            }

            // The root's first child is the widget definition node that holds the tags and the
            // body.
            final TreeNode bodyNode = (TreeNode)treeNode.children[0];

            assert bodyNode instanceof BlockNode2;

            final WidgetTag nameTag = DebugPrinter.findArgument("name", bodyNode);
            final WidgetTag recursionTag = DebugPrinter.findArgument("recursion", bodyNode);

            int recursionDepth;
            try {
               // Any failure, including the NullPointerException from a missing recursion tag,
               // falls back to -1.
               recursionDepth =
                  Integer.parseInt(recursionTag.value.token.image);

            } catch (Exception e) {
               recursionDepth = -1;
            }

            final String fileStem = DebugPrinter.fileStem(bodyNode.token.fileName);
            String widgetName;
            // Without a name tag, the error is reported and the unquoted file stem is used; that
            // name is still checked against HTML tag names and reserved words.
            if (nameTag == null) {
               N.widgetNameUndefined();
               N.reportToken(bodyNode.token);

               if (WidgetNames.isHtmlTagName(widgetName = DebugPrinter.unquote(fileStem))) {
                  N.reservedHtmlTag();
                  N.reportMessage(widgetName);
               }

               if (WidgetNames.isReserved(widgetName)) {
                  N.reservedKeyword();
                  N.reportMessage(widgetName);
                  N.reportToken(bodyNode.token);
               }

            } else {
               // A name tag that differs from the file stem is reported, and the file stem
               // replaces it.
               if (!(widgetName = DebugPrinter.unquote(nameTag.value.token.image)).equals(fileStem)) {
                  N.widgetNameMismatch();
                  N.reportMessage(widgetName);
                  N.reportMessage(fileStem);
                  widgetName = fileStem;
               }

               if (WidgetNames.isHtmlTagName(widgetName)) {
                  N.reservedHtmlTag();
                  N.reportMessage(widgetName);
                  N.reportToken(nameTag.value.token);
               }

               if (WidgetNames.isReserved(widgetName)) {
                  N.reservedKeyword();
                  N.reportMessage(widgetName);
                  N.reportToken(bodyNode.token);
               }
            }

            // When flushDiagnostics returns true, no Widget is created and the file is only logged
            // as put aside.
            if (N.flushDiagnostics()) {
               DebugPrinter.debugPrint("Widget " + widgetName + " put aside");

            } else {

               final Widget widget = new Widget
                  (widgetName, DebugPrinter.lastBodyChild(bodyNode), bodyNode,
                   recursionDepth);
               // Setting the widget as the node's additional data lets TreeWalker.visit find it on
               // the BlockNode2.
               widgetsByName.put(widget.name, widget);
               bodyNode.setAdditionalData(widget);
            }

         } catch (final WidgetAbort t) {

         } catch (final LexException ex2) {
            // Lexer and parser errors end this file only; the loop goes on with the next widget.
            N.reportLexException(ex2);

         } catch (final ParseException ex3) {
            // The raw exception is printed only with -ex; it is always reported.
            if (DebugPrinter.printExceptions) {
               System.err.println(ex3);
            }
            N.reportParseException(ex3);
         } finally {
            // The stream closes itself only at its end, which a failed parse does not reach.
            try {
               generatedParser.inputStream.reader.close();
            } catch (final IOException e) {
            }
         }
      }
   }

   /**
    *   Resolves variable references in the parse tree of
    *   every widget that is not put aside.
    */

   public static void resolveVariables() {
      for (final Iterator iterator = widgetsByName.values().iterator();
           iterator.hasNext();) {

         final Widget widget;
         if ((widget = (Widget)iterator.next()).done) {
            continue;
         }

         N.reset();
         DebugPrinter.currentFile = widget.tree.token.fileName;

         DebugPrinter.debugPrint
            ("Resolving variables in widget " + widget.name
             + '.' + "widget" + " ...");

         // Each widget's walk starts from an empty ScopeStack and, through reset, an empty Scope.
         ScopeStack.reset();
         TreeWalker.walk(widget.tree, widget);

         if (N.flushDiagnostics()) {
            widget.markDone();
         }
      }
   }

   public static Widget getWidget(final String s) {
      return (Widget)widgetsByName.get(s);
   }

   /**
    * A slot counts as missing when the call supplies no node for it and no slot charge was set.
    * Each missing slot is reported together with the call's token.
    */
   public final void reportMissingAttributes(final WidgetCall widgetCall) {

      for (final Iterator iterator =
              attributes.values().iterator();
           iterator.hasNext();) {

         final Attribute attribute;
         final WidgetTag p2;
         if ((p2 = widgetCall.getNode
                  ((attribute = (Attribute)iterator.next())
                       .token.image)) != null) {

            continue;
         }

         // An attribute with a default value needs no value from the call.
         if (attribute.defaultValue != null) {
            continue;

         } else {
            N.attributeUnused();
            N.reportToken(attribute.token);
            N.reportMessage(attribute.token.image);

            N.reportMessage(this.name);
            N.reportToken(widgetCall.callNode.token);
         }
      }
   }

   public final Iterator attributeIterator() {
      // Iterates in HashMap order, the same order emitCode uses.
      return attributes.values().iterator();
   }

   public final void markDone() {
      // Once set, later phases skip the widget, and nothing shown here clears the flag.
      done = true;
   }
}
