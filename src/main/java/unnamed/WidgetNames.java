package unnamed;

/**
 * Names of the token kinds, as TokenTypeRegistry registers them, and the names a widget may not
 * take.
 */
public final class WidgetNames implements ParserConstants {

  public static String[] names = new String[tokenImages.length];

  public static void init() {
    names = new String[tokenImages.length];
  }

  /**
   * The first name registered for a number is kept, so token kinds keep their names when the
   * lexical states are registered with the same numbers.
   */
  public static void register(String name, int number) {
    if (names[number] == null) names[number] = name;
  }

  /**
   * True for the name of an HTML tag, in any case.
   */
  public static boolean isHtmlTagName(String s) {
    for (int k = 64; k <= 153; k++)
      if (tokenImages[k].equalsIgnoreCase("\"<" + s + "\"")) return true;
    return false;
  }

  /**
   * True for a keyword of the language.
   */
  public static boolean isReserved(String s) {
    for (int k = 1; k <= 62; k++)
      if (tokenImages[k].equals("\"" + s + "\"")) return true;
    return false;
  }
}
