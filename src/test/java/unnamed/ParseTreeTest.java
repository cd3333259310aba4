/*
 * Checks the parse tree dump, the syntax error reports that still let later pages be translated,
 * and the child index NodeVisitor exposes while walking a tree.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ParseTreeTest {

  @Test
  public void printsTheWidgetTreeBeforeBinding() throws Exception {
    // W.widget uses many constructs, so the `-tree1` dump should contain each node kind listed
    // below, even though A.page never calls the widget.
    Sandbox s = new Sandbox()
        .write("W.widget", "<widget name=\"W\" recursion=1 Hybrid>\n<attr name=t type=int default=3/>\n"
            + "<SLOT name=s>def</slot>\n<include file=\"x.txt\">\n<br>\n/* c */ // d\n"
            + "<!-- e -->\n<script>f();</script>\n<p class=\"a$t\" id='b'>q</p>\n<W/>\n</widget>\n")
        .write("A.page", "<html><body><p>x</p></body></html>\n");
    String out = s.translate("-tree1", "-p", "site", "A.page");
    Sandbox.assertContains(out, "###### BlockNode2 unique=", "ArgListNode", "ListNode", "ParseNodeTwo",
        "SkipNode", "SlotDefNode", "ValueToken", "SingleTagNode", "ClassNode", "IfNode", "ScopeNode",
        "RawNode", "ElementNode", "ParenNode", "ArgumentNode", "QuotedTextNode", "WidgetInlineNode",
        "BodyNode", "TerminalNode",
        "Token 0  Name=WIDGET1     Image=\"<widget\"    Position= 1, 1 -  1, 7 fn=W im=\"<widget\"");
    // No "Exception" text means the dump finished without a thrown exception being printed.
    assertFalse(out, out.contains("Exception"));
  }

  @Test
  public void reportsASyntaxErrorAndGoesOnWithTheNextPage() throws Exception {
    // Each of the first three pages has a different fault: an unclosed tag, a bad Java expression,
    // and an unclosed brace. Good.page must still be translated after them.
    Sandbox s = new Sandbox()
        .write("Bad.page", "<html><body><p>x</p>\n\t<p>\t\t\tunclosed\n</body></html>\n")
        .write("Java.page", "<html><body>\nint x = (1;\n</body></html>\n")
        .write("Brace.page", "<html><body>\nif (true) {\n</body></html>\n")
        .write("Good.page", "<html><body><p>fine</p></body></html>\n");
    String out = s.translate("-p", "site", "Bad.page", "Java.page", "Brace.page", "Good.page");
    assertTrue(out, out.contains("S30: Exception while parsing file \"Bad.page\""));
    assertTrue(out, out.contains("E41: Closing tag \"</body>\" does not match opening tag \"<p\""));
    assertTrue(out, out.contains("  2 \t<p>\t\t\tunclosed\n    \t@@\n"));
    assertTrue(out, out.contains("File: Java.page\n  2 int x = (1;\n"));
    assertTrue(out, out.contains("W38: Something is wrong with syntax at this point"));
    assertTrue(out, out.contains("S30: Exception while parsing file \"Java.page\""));
    assertTrue(out, out.contains("S29: Closing tag \"</body>\" not expected here"));
    assertTrue(out, out.contains("E46: Opening bracket \"{\" not closed\n  2 if (true) {"));
    // A page that fails to parse still gets a Java file, but the file has no class.
    assertFalse(s.read("site/Java.java").contains("class"));
    assertTrue(s.read("site/Good.java").contains("public class Good"));
  }

  @Test
  public void visitSeesEachChildsOwnIndex() {
    final StringBuilder seen = new StringBuilder();
    // The tree is a root with two children, and the first child has two children of its own.
    TreeNode root = new TreeNode(0), first = new TreeNode(0);
    root.insertChild(first, 0);
    root.insertChild(new TreeNode(0), 1);
    first.insertChild(new TreeNode(0), 0);
    first.insertChild(new TreeNode(0), 1);
    new NodeVisitor() {
      public void visit(TreeNode node) { seen.append(childIndex); }
    }.traverse(root);
    // Children are visited before their parent, and the root adds no digit. The order is therefore
    // first's children 0 and 1, then first at 0, then root's second child at 1.
    assertEquals("0101", seen.toString());
  }
}
