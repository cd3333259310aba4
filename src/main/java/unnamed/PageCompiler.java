package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.DalvoVo.Main;

/**
 * Translates one page into a Java page class, written to DebugPrinter's output: the package, the
 * imports the page and its widgets declare, the class with its implements clause, the method draw
 * that writes the page to a PrintStream, and $demoDraw, which draws it with default arguments.
 */
public final class PageCompiler {

   /**
    * The items of the page's $draw(...) declaration: the parameters of draw. Null without one.
    */
   public static TreeNode drawParams = null;

   /**
    * The tree of the page being translated.
    */
   public static TreeNode handlerTree = null;

   public static void compilePage(final String fileName, final InputStream input) {
      DebugPrinter.currentFile = fileName;
      DebugPrinter.pageCount++;
      DebugPrinter.bracketsChecker = new BracketsChecker(false);
      DebugPrinter.debugPrint("Translating page " + fileName + " ...");

      final GeneratedParser parser = new GeneratedParser(input);
      try {
         parser.parseRoot();
      } catch (final LexException ex) {
         N.reportLexException(ex);
         return;
      } catch (final ParseException ex) {
         if (DebugPrinter.printExceptions) System.err.println(ex);
         N.syntaxError();
         N.reportToken(ex.currentToken.next);
         N.reportParseException(ex);
         return;
      }
      final TreeNode tree = handlerTree = (TreeNode)parser.treeBuilder.pop();
      if (N.flushDiagnostics()) return;

      SlotHandler.handlePage(tree);
      ReferenceResolver.resolve(tree);
      WidgetBinder.bindTree(tree);
      if (N.flushDiagnostics()) return;

      Globals.firstDecl = null;
      TreeWalker.walk(tree, null);
      drawParams = Globals.firstDecl;
      DebugPrinter.collectWidgets(null);
      DebugPrinter.gatherDeclarations();
      if (N.flushDiagnostics()) return;

      final String name = DebugPrinter.className;
      DebugPrinter.println("package " + Main.packageName + ";");
      DebugPrinter.newline();
      DebugPrinter.println("import runtime.rt;");
      DebugPrinter.printDeclarations();
      DebugPrinter.newline();
      DebugPrinter.print("public class " + name);
      if (DebugPrinter.baseClass != null) DebugPrinter.print(" extends " + DebugPrinter.baseClass);
      DebugPrinter.printImplements();
      DebugPrinter.println(" {");
      DebugPrinter.print("public void draw(java.io.PrintStream $");
      emitParams(drawParams, 0);
      DebugPrinter.println(") {");
      TemplateCodeGenerator.generate(tree);
      DebugPrinter.newline();
      DebugPrinter.println("}");
      DebugPrinter.print("public static void $demoDraw(java.io.PrintStream $) {new " + name + "().draw($");
      emitParams(drawParams, 1);
      DebugPrinter.println(");}");
      DebugPrinter.println("}");
   }

   /**
    * Writes the draw parameters: with kind 0 as the parameters of draw, with 1 as default
    * arguments for them (0, false or null), and with 205, inside a form tag, as hidden inputs that
    * carry their values.
    */
   public static void emitParams(final TreeNode params, final int kind) {
      if (params == null) return;
      final List groups = new ArrayList();
      StringBuffer type = new StringBuffer();
      String name = null;
      int nesting = 0;
      for (Token t = params.token; ; t = t.next) {
         if (t.kind == 282 && nesting == 0) {
            groups.add(new String[] {type.toString(), name});
            type = new StringBuffer();
            name = null;
         } else {
            if (name != null) type.append(name).append(' ');
            name = t.kind == 40 ? "<" : t.image;
            if (t.kind == 40 || t.kind == 277) nesting++;
            if (t.kind == 266) nesting--;
         }
         if (t == params.endToken) break;
      }
      groups.add(new String[] {type.toString(), name});

      for (int i = 0; i < groups.size(); i++) {
         final String[] param = (String[])groups.get(i);
         if (kind == 0) {
            DebugPrinter.print(", " + param[0] + param[1]);
         } else if (kind == 1) {
            final String t = param[0].trim();
            DebugPrinter.print(", " + (t.equals("boolean") ? "false" :
               t.length() > 0 && WidgetNames.isReserved(t) ? "(" + t + ")0" : "null"));
         } else {
            TemplateCodeGenerator.endText("before draw parameter " + param[1]);
            DebugPrinter.print("rt.$o($,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"" + param[1] +
               "\\\" VALUE=\\\"\");rt.$t($," + param[1] + ");rt.$o($,\"\\\">\");");
            TemplateCodeGenerator.startText("after draw parameter " + param[1]);
         }
      }
   }
}
