/*
 * Runs TestRunner over compiled page classes, which writes one .html per page into the folder. The
 * tests cover naming pages explicitly versus taking the whole package, skipping missing or failing
 * pages while carrying on, and the default package.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class TestRunnerTest {

  private static final String HELLO = "<html><body><p>Hello</p></body></html>\n";

  /** Translates the pages into package site and compiles them. */
  private static Sandbox compiled(Sandbox s, String... pages) throws Exception {
    // The array holds "-p site" followed by the pages, so two pages give four arguments.
    String[] args = new String[pages.length + 2];
    args[0] = "-p";
    args[1] = "site";
    System.arraycopy(pages, 0, args, 2, pages.length);
    s.translate(args);
    s.compile();
    return s;
  }

  @Test
  public void writesTheNamedPagesOrEveryPageOfTheFolder() throws Exception {
    Sandbox s = compiled(new Sandbox().write("A.page", HELLO)
        .write("B.page", "<html><body><p>Bye</p></body></html>\n"), "A.page", "B.page");
    String out = s.testRunner("site", "A.page", "B.page");
    assertTrue(out, out.contains("page A.html generated") && out.contains("page B.html generated"));
    assertTrue(s.read("A.html").contains("<body><p>Hello</p></body></html>"));
    assertTrue(s.read("B.html").contains("<body><p>Bye</p></body></html>"));

    // The files are deleted so the second run has to write them again.
    new File(s.dir, "A.html").delete();
    new File(s.dir, "B.html").delete();
    // A package name ending in "." with no page names makes TestRunner draw every page of that
    // package.
    out = s.testRunner("site.");
    assertTrue(out, out.contains("page A.html generated") && out.contains("page B.html generated"));
    assertTrue(s.read("A.html").contains("<body><p>Hello</p></body></html>"));
    assertTrue(s.read("B.html").contains("<body><p>Bye</p></body></html>"));
  }

  @Test
  public void skipsMissingClassesAndFailingPagesAndGoesOn() throws Exception {
    Sandbox s = compiled(new Sandbox().write("A.page", HELLO)
        .write("T.page", "<html><body>int[] a = new int[0];\nint x = a[1];\n</body></html>\n"), "T.page", "A.page");
    String out = s.testRunner("site", "C.page", "T.page", "A.page");
    assertTrue(out, out.contains("class C not found, test skipped"));
    assertFalse(s.exists("C.html"));
    assertTrue(out, out.contains("InvocationTargetException, class T , test skipped"));
    assertTrue(out, out.contains("page A.html generated"));
    assertTrue(s.read("A.html").contains("<p>Hello</p>"));
  }

  @Test
  public void runsPagesOfTheDefaultPackage() throws Exception {
    Sandbox s = new Sandbox().write("A.page", HELLO);
    s.translate("-p", "site", "A.page");
    // Removing the package line compiles A into the default package, which TestRunner selects with
    // "NULL".
    s.write("site/A.java", s.read("site/A.java").replace("package site;", "")).compile();
    assertTrue(s.testRunner("NULL", "A.page").contains("page A.html generated"));
    assertTrue(s.read("A.html").contains("<p>Hello</p>"));
  }
}
