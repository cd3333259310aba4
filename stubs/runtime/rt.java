// Stand-in for the page runtime that the generated page classes call (not part of the
// translator, and served by no registry): it writes the page's text and values to the stream.
package runtime;

import java.io.PrintStream;

public final class rt {

  /** Writes a piece of the page's text. */
  public static void $o(PrintStream $, String text) {
    $.print(text);
  }

  public static void $o(PrintStream $, char c) {
    $.print(c);
  }

  /** Ends a line of the page. */
  public static void $l(PrintStream $) {
    $.println();
  }

  /** Writes a value ($name) of the page. */
  public static void $t(PrintStream $, Object value) {
    $.print(value);
  }
}
