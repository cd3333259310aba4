package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IncludeTest {

  @Test
  public void showsTextAndWidgetFilesFromTheIncludeFolder() throws Exception {
    Sandbox s = new Sandbox()
        .write("Include/notes.txt", "a < b & \"c\"\nline 2\n")
        .write("Include/W.widget", "<widget name=\"W\">\n<b>$x</b>\n</widget>\n")
        .write("A.page", "<html><body><p>see <include file=\"notes.txt\"> and "
            + "<include file=\"W.widget\"></p>\n<include file=\"gone.txt\">\n<include name=\"x\">\n</body></html>\n");
    String html = s.render("A.page");
    assertTrue(html, html.contains("<p>see <pre>a &lt; b &amp; &quot;c&quot;\nline 2\n</pre> and <pre>"));
    assertTrue(html, html.contains("<SPAN class=r>&lt;</SPAN><SPAN class=W>widget</SPAN> <SPAN class=w>name</SPAN>"));
    assertTrue(html, html.contains("<SPAN class=r>&lt;</SPAN><SPAN class=H>b</SPAN><SPAN class=r>&gt;</SPAN>"
        + "<SPAN class=r>$x</SPAN>"));
    String out = s.translate("-p", "site", "A.page");
    assertTrue(out, out.contains("W55: File \"Include/gone.txt\" not found\n*** File: A.page\n  2 <include"));
    assertTrue(out, out.contains("E14: No \"file\" argument found in the \"Include\" tag"));
  }
}
