package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PageTranslationTest {

  @Test
  public void translatesCompilesAndDrawsTwoPages() throws Exception {
    Sandbox s = new Sandbox()
        .write("A.page", "<html>\n<body>\nint n = 2;\nfor (int i = 0; i $< n; i++) {\n"
            + "<p class=\"row$i\">Row $i & \"more\"</p>\n}\n</body>\n</html>\n")
        .write("B.page", "<html><body><p>Only text, no return here</p></body></html>\n");
    String html = s.render("A.page", "B.page");
    assertTrue(html, html.contains("<body><p class=\"row0\">Row 0 &amp; &quot;more&quot;</p>"
        + "<p class=\"row1\">Row 1 &amp; &quot;more&quot;</p></body></html>"));
    assertTrue(s.read("B.html").contains("<body><p>Only text, no return here</p></body></html>"));
  }
}
