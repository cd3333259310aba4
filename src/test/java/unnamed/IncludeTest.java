/*
 * Checks that include tags in a page pull files from the Include folder of a Sandbox. Render shows
 * a text file as escaped preformatted text and a widget file highlighted with SPAN classes.
 * Translate reports a missing file and an include without a file argument. It also reports lexical
 * errors in included files as warnings, not as the errors those files raise when translated as
 * pages.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IncludeTest {

  @Test
  public void showsTextAndWidgetFilesFromTheIncludeFolder() throws Exception {
    Sandbox s = new Sandbox()
        .write("Include/notes.txt", "a < b & \"c\"\nline 2\n")
        .write("Include/W.widget", "<widget name=\"W\">\n<b>$x</b>\n</widget>\n")
        .write("Include/Bad.page", "<p>/* never\n").write("Include/Bad2.page", "<p class=\"abc>x</p>\n")
        .write("Include/Bad3.widget", "<!-- never\n").write("Include/Bad4.page", "<script>x\n")
        .write("A.page", "<html><body><p>see <include file=\"notes.txt\"> and "
            + "<include file=\"W.widget\"></p>\n<include file=\"gone.txt\">\n<include name=\"x\">\n</body></html>\n")
        .write("I.page", "<html><body><p>\n<include file=\"Bad.page\"><include file=\"Bad2.page\">\n"
            + "<include file=\"Bad3.widget\"><include file=\"Bad4.page\"></p></body></html>\n");
    String html = s.render("A.page");
    // The text file is wrapped in pre, with <, & and " escaped and both of its lines kept as
    // written.
    assertTrue(html, html.contains("<p>see <pre>a &lt; b &amp; &quot;c&quot;\nline 2\n</pre> and <pre>"));
    assertTrue(html, html.contains("<SPAN class=r>&lt;</SPAN><SPAN class=W>widget</SPAN> <SPAN class=w>name</SPAN>"));
    assertTrue(html, html.contains("<SPAN class=r>&lt;</SPAN><SPAN class=H>b</SPAN><SPAN class=r>&gt;</SPAN>"
        + "<SPAN class=r>$x</SPAN>"));
    String out = s.translate("-p", "site", "A.page");
    assertTrue(out, out.contains("W55: File \"Include/gone.txt\" not found\n*** File: A.page\n  2 <include"));
    assertTrue(out, out.contains("E14: No \"file\" argument found in the \"Include\" tag"));
    out = s.translate("-p", "site", "I.page", "A.page");
    Sandbox.assertContains(out,
        "W54: Error while lexical analysis of included file \"Include/Bad.page\"\n*** File: I.page\n  2 <include",
        "W54: Error while lexical analysis of included file \"Include/Bad2.page\"",
        "W54: Error while lexical analysis of included file \"Include/Bad3.widget\"",
        "W54: Error while lexical analysis of included file \"Include/Bad4.page\"", "Page I.page: warnings");
    // These are the codes LexerTest expects for unfinished comments and scripts in a page of their
    // own; when the same files are only included, those codes must not appear.
    assertFalse(out, out.contains("E53") || out.contains("E36") || out.contains("E52"));
    assertTrue(s.read("site/I.java").contains("class=c>/*</SPAN>"));
  }
}
