/*
 * Checks widgets, which are defined in .widget files in the page folder and called as tags from
 * pages. The tests render pages using attributes, defaults, named and anonymous slots, and
 * nesting. They check the error, warning and info reports for bad calls and bad widgets, and
 * confirm the next page is still translated. They also check how far recursive widgets expand. One
 * in-process test covers the empty PageStack and the call stack dump.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WidgetTest {

  /**
   * title defaults to "Untitled" and count is an int defaulting to 1. The anonymous SLOT receives
   * the call's body.
   */
  private static final String CARD = "<widget name=\"Card\">\n<attr name=title default=\"Untitled\"/>\n"
      + "<attr name=count type=int default=1/>\n<div>$title ($count) <SLOT/></div>\n</widget>\n";

  @Test
  public void callsWithAttributesDefaultsSlotsAndNesting() throws Exception {
    // An unquoted attribute value such as `title=heading` or `heading=who` passes a variable,
    // while a quoted value passes text. Rows is Hybrid, so it holds a Java loop, and `<SLOT
    // name=row i/>` hands i to the slot so the caller's `<row>` body can use `$i`.
    Sandbox s = new Sandbox().write("Card.widget", CARD)
        .write("Box.widget", "<widget name=\"Box\">\n<attr name=heading default=\"Box\"/>\n"
            + "<h1>$heading</h1><em><SLOT name=top>no top</slot></em><u><SLOT name=foot/></u>"
            + "<Card title=heading count=2>nested</Card>\n</widget>\n")
        .write("Rows.widget", "<widget name=\"Rows\" Hybrid>\n<attr name=n type=int default=2/>\n"
            + "for (int i = 0; i $< n; i++) { <li><SLOT name=row i/></li> }\n</widget>\n")
        .write("Home.page", "<html><body>\nString who = \"World\";\n"
            + "<Card title=\"Hi\" count=5><b>in</b> card</Card>\n<Card/>\n"
            + "<Box heading=who><foot>by $who</foot></Box>\n<Rows n=3><row>row $i</row></Rows>\n"
            + "</body></html>\n");
    String html = s.render("Home.page");
    assertTrue(html, html.contains("<div>Hi (5) <b>in</b> card</div>"));
    // An empty `<Card/>` takes both defaults and leaves the slot empty.
    assertTrue(html, html.contains("<div>Untitled (1) </div>"));
    // No `<top>` was given, so its default "no top" is written, while `<foot>` fills the other
    // slot.
    assertTrue(html, html.contains("<h1>World</h1><em>no top</em><u>by World</u>"));
    // The nested Card gets title = heading, which is "World" here, and count 2.
    assertTrue(html, html.contains("<div>World (2) nested</div>"));
    // n = 3 repeats the row slot for i = 0, 1 and 2.
    assertTrue(html, html.contains("<li>row 0</li><li>row 1</li><li>row 2</li>"));
  }

  @Test
  public void reportsWrongCallsAndGoesOnWithTheNextPage() throws Exception {
    // With title's default removed, a Card call without title is an error. Named is called with
    // slot "one" twice and an undefined "six". Plain has no slot, yet it is given a body.
    Sandbox s = new Sandbox().write("Card.widget", CARD.replace(" default=\"Untitled\"", ""))
        .write("Named.widget", "<widget name=\"Named\">\n<SLOT name=one/><SLOT name=two/>\n</widget>\n")
        .write("Plain.widget", "<widget name=\"Plain\">\n<i>plain</i>\n</widget>\n")
        .write("A.page", "<html><body><p>\n<Nope/><Card bogus=1/><Named><one>1</one><one>2</one><six/></Named>\n"
            + "<Plain>body</Plain></p></body></html>\n")
        .write("B.page", "<html><body><p>fine</p></body></html>\n");
    String out = s.translate("-p", "site", "A.page", "B.page");
    Sandbox.assertContains(out, "S32: Widget \"Nope\" not found",
        "W12: Attribute \"bogus\" not found in widget \"Card\"",
        "E17: Attribute \"title\" of widget \"Card\" not used in the widget call and has no default value",
        "W35: Slot call \"one\" already used in this widget \"Named\" call",
        "S21: Slot \"six\" is not defined in widget \"Named\"",
        "W24: No anonymous slot defined in widget \"Plain\"", "File: A.page", "Page A.page: errors");
    assertTrue(out, out.contains("  2 <Nope/>"));
    assertTrue(s.read("site/B.java").contains("public class B"));
  }

  @Test
  public void putsBrokenWidgetsAside() throws Exception {
    // Bad repeats attribute x and has a nameless attribute, and UsesBad depends on it. Mixed has
    // both slot kinds. Other.widget declares a different name, and NoName declares none. B.page
    // calls those two by their file names and still translates OK.
    Sandbox s = new Sandbox()
        .write("Bad.widget", "<widget name=\"Bad\">\n<attr name=x/>\n<attr name=x/>\n<attr type=int/>\n</widget>\n")
        .write("UsesBad.widget", "<widget name=\"UsesBad\">\n<Bad/>\n</widget>\n")
        .write("Mixed.widget", "<widget name=\"Mixed\">\n<SLOT/><SLOT name=s/>\n</widget>\n")
        .write("Other.widget", "<widget name=\"Wrong\">\n<i>x</i>\n</widget>\n")
        .write("NoName.widget", "<widget>\n<i>y</i>\n</widget>\n")
        .write("Java.widget", "<widget name=\"Java\" Hybrid>\nint x = (;\n</widget>\n")
        .write("A.page", "<html><body><p><UsesBad/></p></body></html>\n")
        .write("B.page", "<html><body><p><Other/><NoName/></p></body></html>\n");
    String out = s.translate("-p", "site", "A.page", "B.page");
    Sandbox.assertContains(out, "W11: Duplicate attribute definition for \"x\" in widget \"Bad\"",
        "W23: Attribute has no name", "S18: Widget may not have both named and anonymous slots",
        "E40: Widget \"UsesBad\" depends on erroneous widget \"Bad\"",
        "E51: Page \"A.page\" depends on erroneous widget \"UsesBad\"",
        "I28: Widget name \"Wrong\" is not the same as file name \"Other\"",
        "W22: Widget name not defined, .widget file name used",
        "S30: Exception while parsing file \"Java.widget\"", "Page Bad.widget: warnings",
        "Page UsesBad.widget: errors", "Page Mixed.widget: errors", "Page Java.widget: errors",
        "Page Other.widget: warnings", "Page NoName.widget: warnings", "Page A.page: errors", "Page B.page: OK");
    // A.page reaches the erroneous widget through UsesBad, so its file gets no class.
    assertFalse(s.read("site/A.java").contains("class"));
    assertTrue(s.read("site/B.java").contains("public class B"));
  }

  @Test
  public void emptyPageStackAndCallStackDumpDoNotThrow() {
    // After reset the stack is empty, so second() returns null, and dumping the empty call stack
    // must not throw.
    PageStack.reset();
    assertNull(PageStack.second());
    DebugPrinter.printCallStack();
  }

  @Test
  public void expandsRecursionOnlyAsDeepAsAllowed() throws Exception {
    // Tree allows two levels of recursion. Loop gives no recursion attribute, and Stop sets it to
    // 0, which are reported as two different errors.
    Sandbox s = new Sandbox()
        .write("Tree.widget", "<widget name=\"Tree\" recursion=2>\n<b><Tree/></b>\n</widget>\n")
        .write("Loop.widget", "<widget name=\"Loop\">\n<i><Loop/></i>\n</widget>\n")
        .write("Stop.widget", "<widget name=\"Stop\" recursion=0>\n<s><Stop/></s>\n</widget>\n")
        .write("A.page", "<html><body><p><Tree/></p></body></html>\n")
        .write("B.page", "<html><body><p><Loop/><Stop/></p></body></html>\n");
    // The page's call plus two recursive expansions give three nested `<b>` levels, with the
    // innermost one empty.
    assertTrue(s.render("A.page").contains("<p>\n<b>\n<b>\n<b></b>\n</b>\n</b>\n</p>"));
    // B.page fails to translate, so it is only translated here and never rendered.
    String out = s.translate("-p", "site", "B.page");
    assertTrue(out, out.contains("E39: Widget \"Loop\" does not permit recursive call"));
    assertTrue(out, out.contains("E37: Widget \"Stop\" explicitly prohibits recursive call"));
  }
}
