/*
 * Checks the lexer by dumping the tokens of a temporary file through DebugPrinter.printTokens and
 * matching them against expected lines. Each line gives the lexical state, token name, image,
 * start and end positions, and text. A third test translates pages that end inside a quoted value,
 * a comment or a script. It checks each error report and checks that a good page after them is
 * still translated.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class LexerTest {

  /**
   * The groups are the state, name, image, start line and column, end line and column, and the
   * text after im=; fn is matched but not captured.
   */
  private static final Pattern LINE = Pattern.compile("######## State=(\\S+)\\s+Name=(\\S+)\\s+Image=(.*?)\\s+"
      + "Position=\\s*(\\d+),\\s*(\\d+) -\\s*(\\d+),\\s*(\\d+) fn=\\S* im=(.*)");

  /** The tokens of the file as "state name image line,col-line,col text"; fn is left out. */
  private static List<String> tokens(String name, String text) throws Exception {
    // Each call writes into a new temporary directory, so any file name and ending can be used.
    File f = new File(Files.createTempDirectory("lex").toFile(), name);
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    // The token names in the dump come from TokenTypeRegistry, so it is filled before printing.
    TokenTypeRegistry.registerTokenTypes();
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    PrintStream out = System.out;
    // printTokens writes to System.out, so output goes into a UTF-8 buffer; finally puts the old
    // stream back even if printing throws.
    System.setOut(new PrintStream(b, true, "UTF-8"));
    try {
      DebugPrinter.printTokens(f.getPath());
    } finally {
      System.setOut(out);
    }
    List<String> list = new ArrayList<String>();
    for (String line : b.toString("UTF-8").split("\n")) {
      // Lines that do not match are dropped, so only token lines remain.
      Matcher m = LINE.matcher(line);
      // Example: "State=<DEFAULT> Name=FOR Image="for" Position= 2, 1 - 2, 3 fn=x im="for""
      // becomes <DEFAULT> FOR "for" 2,1-2,3 "for".
      if (m.matches())
        list.add(m.group(1) + " " + m.group(2) + " " + m.group(3) + " " + m.group(4) + "," + m.group(5)
            + "-" + m.group(6) + "," + m.group(7) + " " + m.group(8));
    }
    return list;
  }

  /**
   * Only presence is checked, not order or extra tokens, so each test lists just the tokens of
   * interest.
   */
  private static void assertTokens(List<String> actual, String... expected) {
    for (String e : expected)
      assertTrue(e + "\nnot in\n" + String.join("\n", actual), actual.contains(e));
  }

  @Test
  public void pageTokensWithStatesAndPositions() throws Exception {
    // Positions are 1-based and inclusive: "class" covers 1,4-1,8. The state is the one the token
    // is read in, so after "<p" it is TAG_H until ">", while "<Card" leads to TAG instead.
    assertTokens(tokens("A.page", "<p class=\"r\">$name $$x  &nbsp; \\u0041</p>\nfor x\n<!-- c -->\n"
        + "/* s */\n// l\n<script>v</script>\n\t<Card>t</Card>\n"),
        "<DEFAULT> HTML_OPEN \"<p\" 1,1-1,2 \"<p\"",
        "<TAG_H> ID_H <LETTER> 1,4-1,8 \"class\"",
        "<TAG_H> H_QS_D_OPEN \"\\\"\" 1,10-1,10 \"\\\"\"",
        "<H_QS_D> QS_D <QS_D> 1,11-1,11 \"r\"",
        "<H_QS_D> H_QS_D_CLOSE \"\\\"\" 1,12-1,12 \"\\\"\"",
        "<TAG_H> TAGC \">\" 1,13-1,13 \">\"",
        "<DEFAULT> PEREM <PEREM> 1,14-1,18 \"$name\"",
        "<DEFAULT> D_PEREM <D_PEREM> 1,20-1,22 \"$$x\"",
        "<DEFAULT> WS <PCDATA> 1,23-1,24 \"  \"",
        "<DEFAULT> NBSP \"&nbsp;\" 1,25-1,30 \"&nbsp;\"",
        "<DEFAULT> UNICODE <UNICODE> 1,32-1,37 \"\\u0041\"",
        "<DEFAULT> HTML_CLOSE \"</p>\" 1,38-1,41 \"</p>\"",
        "<DEFAULT> FOR \"for\" 2,1-2,3 \"for\"",
        "<DEFAULT> ID <LETTER> 2,5-2,5 \"x\"",
        "<DEFAULT> COMMENT1 \"<!--\" 3,1-3,4 \"<!--\"",
        "<COMMENT> COMMENT_PCDATA <COMMENT_PCDATA> 3,5-3,7 \" c \"",
        "<COMMENT> COMMENT2 \"-->\" 3,8-3,10 \"-->\"",
        "<DEFAULT> SLASH_STAR \"/*\" 4,1-4,2 \"/*\"",
        "<IN_SLST> SLST_PCDATA <SLST_PCDATA> 4,3-4,5 \" s \"",
        "<DEFAULT> SLASH_SLASH \"//\" 5,1-5,2 \"//\"",
        "<IN_SLSL> SLSL_PCDATA <SLSL_PCDATA> 5,3-5,4 \" l\"",
        "<IN_SLSL> NEW_LINE2 <NEW_LINE2> 5,5-5,5 \"\\n\"",
        "<DEFAULT> SCRIPT1 \"<script\" 6,1-6,7 \"<script\"",
        "<SCRIPT> SCRIPT_PCDATA <SCRIPT_PCDATA> 6,9-6,9 \"v\"",
        "<SCRIPT> SCRIPT2 \"</script>\" 6,10-6,18 \"</script>\"",
        "<DEFAULT> WS <PCDATA> 7,8-7,8 \"\\t\"",
        "<DEFAULT> XML_OPEN <XML_OPEN> 7,9-7,13 \"<Card\"",
        "<TAG> TAGC \">\" 7,14-7,14 \">\"",
        "<DEFAULT> XML_CLOSE <XML_CLOSE> 7,16-7,22 \"</Card>\"");
  }

  @Test
  public void widgetTokens() throws Exception {
    // Inside the widget tag, names, "=", strings and numbers are ID, EQ, STR_LIT and INT_LIT, and
    // "</slot>" closes "<SLOT" despite the different case.
    assertTokens(tokens("W.widget", "<widget name=\"W\" recursion=3>\n<attr name=t default=\"U\"/>\n"
        + "<SLOT name=h>d</slot>\n</widget>\n"),
        "<DEFAULT> WIDGET1 \"<widget\" 1,1-1,7 \"<widget\"",
        "<TAG> ID <ID> 1,9-1,12 \"name\"",
        "<TAG> EQ \"=\" 1,13-1,13 \"=\"",
        "<TAG> STR_LIT <STR_LIT> 1,14-1,16 \"\\\"W\\\"\"",
        "<TAG> INT_LIT <INT_LIT> 1,28-1,28 \"3\"",
        "<DEFAULT> ATTR_DEF \"<attr\" 2,1-2,5 \"<attr\"",
        "<TAG> TAGC_SINGLE \"/>\" 2,25-2,26 \"/>\"",
        "<DEFAULT> SLOT1 \"<SLOT\" 3,1-3,5 \"<SLOT\"",
        "<DEFAULT> SLOT2 \"</slot>\" 3,15-3,21 \"</slot>\"",
        "<DEFAULT> WIDGET2 \"</widget>\" 4,1-4,9 \"</widget>\"");
  }

  @Test
  public void lexicalErrorsAndUnfinishedBlocksAreReportedAndTheNextPageIsTranslated() throws Exception {
    // E, C, H and S each break in a different way; B has no error.
    Sandbox s = new Sandbox()
        .write("E.page", "<html><body>\n<p class=\"a\nb\">x</p>\n</body></html>\n")
        .write("C.page", "<html><body>\n/* open\n")
        .write("H.page", "<html><body>\n<!-- open\n")
        .write("S.page", "<html><body>\n<script>var a;\n")
        .write("B.page", "<html><body><p>ok</p></body></html>\n");
    // All five go through one run, so the errors in the earlier pages must not stop B.page.
    String out = s.translate("-p", "site", "E.page", "C.page", "H.page", "S.page", "B.page");
    assertTrue(out, out.contains("*** S34: Lexical Error\n*** File: E.page\n  2 <p class=\"a\n"));
    assertTrue(out, out.contains("*** E53: /* comment never ends\n*** File: C.page\n  2 /* open\n    @@\n"));
    assertTrue(out, out.contains("*** E36: HTML comment never ends\n*** File: H.page\n  2 <!-- open\n    @@@@\n"));
    assertTrue(out, out.contains("*** E52: <SCRIPT element never ends\n*** File: S.page\n  2 <script>var a;\n"
        + "    @@@@@@@\n"));
    // The text of B.page shows up as the string literal "ok" in its class.
    assertTrue(out, s.read("site/B.java").contains("\"ok\""));
  }
}
