/*
 * Runs the page translator end to end through Sandbox. Pages are written into a temporary folder
 * and translated into Java in package site. For the render tests they are then compiled and drawn
 * to HTML, while other tests only check the translator's printed output. The tests cover HTML
 * escaping, embedded Java statements, and the command-line options.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PageTranslationTest {

  @Test
  public void translatesCompilesAndDrawsTwoPages() throws Exception {
    // The Java lines mix with the markup, and `$<` keeps the loop condition from being read as a
    // tag. `$i` writes the loop value into both the attribute and the text.
    Sandbox s = new Sandbox()
        .write("A.page", "<html>\n<body>\nint n = 2;\nfor (int i = 0; i $< n; i++) {\n"
            + "<p class=\"row$i\">Row $i & \"more\"</p>\n}\n</body>\n</html>\n")
        .write("B.page", "<html><body><p>Only text, no return here</p></body></html>\n");
    // render returns only the first page's HTML, so B.html is read separately below.
    String html = s.render("A.page", "B.page");
    // With n = 2 the row is written for i = 0 and i = 1. The `&` and quotes in the text become
    // `&amp;` and `&quot;`, while the attribute's own quotes stay literal.
    assertTrue(html, html.contains("<body><p class=\"row0\">Row 0 &amp; &quot;more&quot;</p>"
        + "<p class=\"row1\">Row 1 &amp; &quot;more&quot;</p></body></html>"));
    assertTrue(s.read("B.html").contains("<body><p>Only text, no return here</p></body></html>"));
  }

  @Test
  public void javaStatementsCommentsScriptsAndEscapes() throws Exception {
    Sandbox s = new Sandbox().write("All.page", "<html>\n// line comment\n/* block\n comment */\n<body>\n"
        + "import java.util.List;\nimport java.util.ArrayList;\nimplements java.io.Serializable;\n"
        + "$draw(String user, int count);\n<!-- an \"html\" comment -->\n"
        + "<script type=\"t\">if (a < b) { x = 'y'; }</script>\n"
        + "<p>Hi $user/$count: $$x $< $// $/* \\u0041 it's \\\"q\\\"</p>\n<p Hybrid>\n"
        + "List$<String> names = new ArrayList$<String>();\nnames.add(\"a\"); names.add(\"b\");\n"
        + "for (String n : names) { <i>$n</i> }\nint k = 2;\n"
        + "switch (k) {\ncase 1: <b>one</b> break;\ncase 2: <b>two</b> break;\ndefault: <b>other</b>\n}\n"
        + "try { int z = 10 / (k - 2); } catch (ArithmeticException e) { <b>caught</b> }"
        + " finally { <b>finally</b> }\n"
        + "int w = 0;\nwhile (w $< 2) { w++; <u>w$w</u> }\ndo { w--; } while (w > 0 && k > 0);\n"
        + "outer: for (int a = 0; a $< 3; a++) { if (a == 1) continue outer; if (a == 2) break; <s>$a</s> }\n"
        + "if (k == 2) { <em>yes</em> } else { <em>no</em> }\n</p>\n"
        + "<form action=\"x\"><input name=\"q\" value=\"$user\"><br></form>\n</body>\n</html>\n");
    String html = s.render("All.page");
    String java = s.read("site/All.java");
    assertTrue(java, java.contains("import java.util.List;\nimport java.util.ArrayList;\n"));
    // The declared parameters follow a PrintStream named `$`, which is the stream the runtime
    // writes to.
    assertTrue(java, java.contains("public class All\nimplements java.io.Serializable\n {\n"
        + "public void draw(java.io.PrintStream $, String user, int count) {"));
    // The run draws with user null and count 0. The switch on k = 2 prints only "two". `10 / (k -
    // 2)` divides by zero, so both caught and finally appear. The while loop prints w1 and w2. In
    // the labelled loop, a = 1 continues and a = 2 breaks, so only 0 is printed.
    assertTrue(html, html.contains("<body><!-- an &quot;html&quot; comment -->"
        + "<script type=\"t\">if (a < b) { x = 'y'; }</script>"
        + "<p>Hi null/0: $x &lt; // /* &#65; it&#39;s \\&quot;q\\&quot;</p><p ><i>a</i><i>b</i><b>two</b><b>caught</b>"
        + "<b>finally</b><u>w1</u><u>w2</u><s>0</s><em>yes</em></p>"));
    // Hidden inputs go right after the opening form tag. They name the handler class, give an
    // empty action, and carry one field for each draw parameter with its current value.
    assertTrue(html, html.contains("<form action=\"x\">\n<INPUT TYPE=\"HIDDEN\" NAME=\"HJ_handler\" value=\"All\">\n"
        + "<INPUT TYPE=\"HIDDEN\" NAME=\"HJ_action\" VALUE=\"\" ><INPUT TYPE=\"HIDDEN\" NAME=\"user\" VALUE=\"null\">"
        + "<INPUT TYPE=\"HIDDEN\" NAME=\"count\" VALUE=\"0\"><input name=\"q\" value=\"null\"><br></form>"));
  }

  @Test
  public void optionPaths() throws Exception {
    Sandbox s = new Sandbox().write("A.page", "<html><body><p>a</p></body></html>\n");
    // `-out` prints the generated Java instead of writing site/A.java, `-b` sets the base class,
    // and `-verbose` adds progress lines.
    String out = s.translate("-out", "-b", "Base", "-verbose", "-p", "site", "A.page");
    assertTrue(out, out.contains("package site;") && out.contains("public class A extends Base {"));
    assertTrue(out, out.contains("%%% Translating page A.page ..."));
    assertFalse(s.exists("site/A.java"));
    // Without `-p` the translator prints only this message and nothing else.
    assertEquals("Option \"-p\" must be set!", s.translate("A.page"));
    out = s.translate("-x", "-p", "site", "A.page");
    // An unknown option prints the error followed by the usage text, and no file is written.
    assertTrue(out, out.startsWith("Error: This program does not expect option -x\nUsage:"));
    assertFalse(s.exists("site/A.java"));
  }
}
