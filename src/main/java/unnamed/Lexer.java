package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Token manager for .page and .widget files. Each call matches the longest token of the current
 * lexical state (on equal length the pattern tried first wins) and passes it through
 * DebugPrinter.processToken, which may remap the kind and choose the next state.
 *
 * States: 0 DEFAULT, 1 IN_SLST, 2 SCRIPT, 3 COMMENT, 4 TAG, 5 TAG_H, 6 IN_SLSL, 8 H_QS_D,
 * 9 H_QS_S. States 7 and 10 are never entered.
 */
public class Lexer implements ParserConstants {

  protected BufferedCharStream stream;

  /** Lexical state after the last token returned. */
  public int lexState;

  // Java keywords of state 0, taken from tokenImages
  private static final int[] keywordKinds =
    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 17, 18, 23, 24, 25, 26, 29, 30, 31, 32};
  private static final Map<String, Integer> keywords = new HashMap<String, Integer>();
  // lower-case HTML tag name to the kind of its opening (64..153) and closing (154..243) token
  private static final Map<String, Integer> openTags = new HashMap<String, Integer>();
  private static final Map<String, Integer> closeTags = new HashMap<String, Integer>();

  static {
    // Images look like "\"switch\"", "\"<area\"" and "\"</area>\"".
    for (int i = 0; i < keywordKinds.length; i++) {
      String image = tokenImages[keywordKinds[i]];
      keywords.put(image.substring(1, image.length() - 1), keywordKinds[i]);
    }
    for (int k = 64; k <= 153; k++) {
      String image = tokenImages[k];
      openTags.put(lower(image.substring(2, image.length() - 1)), k);
    }
    for (int k = 154; k <= 243; k++) {
      String image = tokenImages[k];
      closeTags.put(lower(image.substring(3, image.length() - 2)), k);
    }
  }

  // Single-character tokens of state 0 and their kinds ('/' and '&' are handled apart).
  private static final String singles = ">{}[]();:,=.?";
  private static final int[] singleKinds =
    {266, 273, 274, 275, 276, 278, 279, 280, 281, 282, 63, 27, 22};

  // Characters that begin some token of state 0 other than PCDATA.
  private static final String defaultStarts = "\r\n \t\f/<$&\\\"'" + singles;

  // Chars of the current token and beyond, as read so far; offset 0 is the token start.
  private final StringBuilder look = new StringBuilder();
  private boolean atEnd;
  // Result of a match: its length and the state it moves to (-1 for none).
  private int len;
  private int next;

  // Openers reported when the input ends inside their state.
  private Token commentStart, htmlCommentStart, scriptStart;
  private boolean ended;
  private int lastLine = 1, lastColumn = 1;
  /**
   * Set for an included file: input that ends inside a comment or script element is then a
   * LexException, not message 53, 36 or 52.
   */
  public boolean included;

  /** For subclasses; the stream is left null. */
  protected Lexer() {}

  public Lexer(BufferedCharStream stream) {
    this(stream, 0);
  }

  public Lexer(BufferedCharStream stream, int lexState) {
    this.stream = stream;
    this.lexState = lexState;
  }

  public Token nextToken() {
    return getNextToken();
  }

  public Token getNextToken() {
    int state = lexState;
    char c;
    try {
      c = stream.beginToken();
    }
    catch (IOException e) {
      return endOfInput(state);
    }
    look.setLength(0);
    look.append(c);
    atEnd = false;
    next = -1;
    int kind;
    switch (state) {
      case 0: kind = matchDefault(c); break;
      case 1: kind = matchBlockComment(c); break;
      case 2: kind = matchScript(c); break;
      case 3: kind = matchHtmlComment(c); break;
      case 4: kind = matchTag(c); break;
      case 5: kind = matchHtmlTag(c); break;
      case 6: kind = matchLineComment(c); break;
      case 8: kind = matchQuoted(c, '"', 297, 292); break;
      case 9: kind = matchQuoted(c, '\'', 296, 293); break;
      default: kind = -1;
    }
    if (kind < 0)
      throw new LexException("Lexical error at line " + stream.getBeginLine() + ", column " +
                             stream.getBeginColumn() + ".  Encountered: " +
                             DebugPrinter.quote(String.valueOf(c)) + " (" + (int)c + ")");
    stream.backup(look.length() - len);
    Token t = new Token();
    t.kind = kind;
    t.image = stream.getImage();
    t.beginLine = stream.getBeginLine();
    t.beginColumn = stream.getBeginColumn();
    t.endLine = stream.getEndLine();
    t.endColumn = stream.getEndColumn();
    return finish(t, state, next);
  }

  /**
   * Hands the token to processToken and sets the new state: its result when not -1, otherwise
   * change when not -1, otherwise the state stays.
   */
  private Token finish(Token t, int state, int change) {
    int chosen = DebugPrinter.processToken(t, state);
    lexState = chosen != -1 ? chosen : change != -1 ? change : state;
    lastLine = t.endLine;
    lastColumn = t.endColumn;
    // kindIndex keeps the kind as matched
    if (t.kindIndex == 249)
      commentStart = t;
    else if (t.kindIndex == 262)
      htmlCommentStart = t;
    else if (t.kindIndex == 258)
      scriptStart = t;
    else if (t.kindIndex == 256 || lexState == 0)
      scriptStart = null;
    return t;
  }

  /**
   * An empty NEW_LINE2 first closes a // comment; the first end token reports an unclosed comment
   * or script element. Every later call returns kind 0 again.
   */
  private Token endOfInput(int state) {
    Token t = new Token();
    t.image = "";
    t.beginLine = t.endLine = lastLine;
    t.beginColumn = t.endColumn = lastColumn;
    if (!ended) {
      if (state == 6) {
        t.kind = 35;
        return finish(t, state, 0);
      }
      ended = true;
      if (included && (state >= 1 && state <= 3 || state == 5 && scriptStart != null))
        throw new LexException("Lexical error at line " + lastLine + ", column " + lastColumn +
                               ".  Encountered: <EOF>");
      if (state == 1) {
        N.unterminatedComment();
        N.reportToken(commentStart);
      }
      else if (state == 3) {
        N.htmlCommentUnterminated();
        N.reportToken(htmlCommentStart);
      }
      else if (state == 2 || (state == 5 && scriptStart != null)) {
        N.scriptElementUnterminated();
        if (scriptStart != null)
          N.reportToken(scriptStart);
      }
    }
    t.kind = 0;
    return finish(t, state, -1);
  }

  //////////////////////////////////////////////////////////////
  //                      Lexical states
  //////////////////////////////////////////////////////////////

  private int matchDefault(char c) {
    len = 1;
    switch (c) {
      case '\r': case '\n':
        return newline(c, 34);
      case ' ': case '\t': case '\f':
        while (isBlank(la(len))) len++;
        return 270;
      case '/':
        if (la(1) == '*') return to(2, 249, 1);
        if (la(1) == '/') return to(2, 253, 6);
        break;
      case '<':
        return matchOpen();
      case '$':
        return matchDollar();
      case '&':
        if (matches(1, "nbsp;", false)) return to(6, 308, -1);
        if (la(1) == '#') return to(2, 43, -1);
        if (la(1) != '&') return 265;
        break;
      case '\\':
        if (la(1) == 'u' && isHex4(2)) return to(6, 306, -1);
        if (la(1) == '"') return to(2, 264, -1);
        if (la(1) == '\'') return to(2, 269, -1);
        if (la(1) == '\\') return to(2, 267, -1);
        return 272;
      case '"':
        return 263;
      case '\'':
        return 268;
    }
    int i = singles.indexOf(c);
    if (i >= 0)
      return singleKinds[i];
    if (isIdentStart(c)) {
      len = ident(0);
      Integer k = keywords.get(look.substring(0, len));
      return k != null ? k : 245;
    }
    // PCDATA: everything up to a char that starts another token. A '/' that starts no comment and
    // "&&" are operators of the Java part, so they stay in the run.
    len = 0;
    for (int ch; (ch = la(len)) != -1 && !isIdentStart(ch); len++) {
      if (ch == '/' && la(len + 1) != '/' && la(len + 1) != '*') continue;
      if (ch == '&' && la(len + 1) == '&') {
        len++;
        continue;
      }
      if (defaultStarts.indexOf(ch) >= 0) break;
    }
    return 270;
  }

  /** A token of state 0 starting with '<'. */
  private int matchOpen() {
    if (matches(1, "!--", false))
      return to(4, 262, 3);
    if (la(1) == '/') {
      int n = name(2);
      if (n > 0 && la(2 + n) == '>') {
        String s = look.substring(2, 2 + n);
        len = n + 3;
        if (s.equals("widget")) return 47;
        if (s.equalsIgnoreCase("slot")) return 44;
        Integer k = closeTags.get(lower(s));
        if (k != null) return k;
        if (!s.equalsIgnoreCase("script")) return 289;
      }
      len = 1;
      return 277;
    }
    int n = name(1);
    if (n == 0)
      return 277;
    String s = look.substring(1, 1 + n);
    len = n + 1;
    next = 4;
    if (s.equals("widget")) return 46;
    if (s.equals("attr")) return 48;
    if (s.equalsIgnoreCase("slot")) return 49;
    if (s.equals("include")) return 50;
    next = 5;
    if (s.equalsIgnoreCase("script")) return 258;
    Integer k = openTags.get(lower(s));
    if (k != null) return k;
    next = 4;
    return 288;
  }

  /** A token of state 0 starting with '$'. */
  private int matchDollar() {
    int d = la(1);
    if (d == '<') return to(2, 40, -1);
    if (d == '/' && la(2) == '/') return to(3, 41, -1);
    if (d == '/' && la(2) == '*') return to(3, 42, -1);
    if (d == '$') {
      int n = ident(2);
      if (n > 0) return to(2 + n, 247, -1);
    }
    if (d == '\\' && la(2) == 'u' && isHex4(3)) return to(7, 307, -1);
    if (matches(1, "nbsp;", false)) return to(6, 309, -1);
    if (dollarName() > 0) return 246;
    len = 1;
    return 283;
  }

  /** '$', an identifier and an optional ';' -> 246; sets len, or returns -1 without identifier. */
  private int dollarName() {
    int n = ident(1);
    if (n == 0)
      return -1;
    len = 1 + n;
    if (la(len) == ';')
      len++;
    return 246;
  }

  // State 1: inside /* */
  private int matchBlockComment(char c) {
    len = 1;
    if (c == '*')
      return la(1) == '/' ? to(2, 250, 0) : 251;
    if (c == '\r' || c == '\n')
      return newline(c, 34);
    len = runUntil("*\r\n");
    return 252;
  }

  // State 2: content of a script element
  private int matchScript(char c) {
    len = 1;
    if (c == '<')
      return matches(0, "</script>", true) ? to(9, 256, 0) : 257;
    if (c == '\r' || c == '\n')
      return newline(c, 34);
    len = runUntil("<\r\n");
    return 255;
  }

  // State 3: inside <!-- -->
  private int matchHtmlComment(char c) {
    len = 1;
    if (c == '-')
      return matches(1, "->", false) ? to(3, 261, 0) : 260;
    if (c == '"')
      return 263;
    if (c == '\r' || c == '\n')
      return newline(c, 34);
    len = runUntil("-\"\r\n");
    return 259;
  }

  // State 4: inside a widget tag
  private int matchTag(char c) {
    len = 1;
    switch (c) {
      case '\r': case '\n':
        return newline(c, 34);
      case ' ': case '\t': case '\f':
        while (isBlank(la(len))) len++;
        return 39;
      case '=':
        return 63;
      case '>':
        return to(1, 284, 0);
      case '/':
        return la(1) == '>' ? to(2, 285, 0) : -1;
      case '\'':
        return charLiteral();
      case '"':
        return stringLiteral();
    }
    if (isIdentStart(c)) {
      len = ident(0);
      String s = look.substring(0, len);
      if (s.equalsIgnoreCase("Hybrid")) return 51;
      if (s.equals("true")) return 60;
      if (s.equals("false")) return 61;
      if (s.equals("null")) return 62;
      return 244;
    }
    return number();
  }

  // State 5: inside an HTML tag
  private int matchHtmlTag(char c) {
    len = 1;
    switch (c) {
      case '\r': case '\n':
        return newline(c, 34);
      case ' ': case '\t': case '\f':
        while (isBlank(la(len))) len++;
        return 39;
      case '=':
        return 63;
      case '$':
        return dollarName();
      case '"':
        return to(1, 294, 8);
      case '\'':
        return to(1, 295, 9);
      case '>':
        return to(1, 284, 0);
      case '/':
        return la(1) == '>' ? to(2, 285, 0) : -1;
    }
    if (Character.isLetter(c) || c == '_') {
      while (isHtmlNamePart(la(len))) len++;
      return look.substring(0, len).equalsIgnoreCase("Hybrid") ? 51 : 245;
    }
    if (isDigit(c)) {
      len = digits(0);
      if (la(len) == '%')
        len++;
      return 53;
    }
    return -1;
  }

  // State 6: inside a // comment
  private int matchLineComment(char c) {
    if (c == '\r' || c == '\n') {
      next = 0;
      return newline(c, 35);
    }
    len = runUntil("\r\n");
    return 254;
  }

  // States 8 and 9: a quoted value inside an HTML tag
  private int matchQuoted(char c, char quote, int closeKind, int textKind) {
    len = 1;
    if (c == quote)
      return to(1, closeKind, 5);
    if (c == '$')
      return dollarName() > 0 ? 246 : 283;
    if (c == '\r' || c == '\n')
      return -1;
    len = runUntil(quote + "$\r\n");
    return textKind;
  }

  //////////////////////////////////////////////////////////////
  //                      Literals of state 4
  //////////////////////////////////////////////////////////////

  /**
   * An optional '-' and then the longer of an integer (decimal, octal or 0x hex, optional l/L)
   * and a floating literal (with '.' and/or an exponent, optional f/F/d/D).
   */
  private int number() {
    int p = la(0) == '-' ? 1 : 0;
    if (la(p) == '0' && (la(p + 1) == 'x' || la(p + 1) == 'X') && isHex(la(p + 2))) {
      len = p + 3;
      while (isHex(la(len))) len++;
      if (la(len) == 'l' || la(len) == 'L') len++;
      return 52;
    }
    int d = digits(p);
    int intEnd = -1;
    if (d > 0) {
      if (la(p) == '0') {
        intEnd = p + 1;
        while (isOctal(la(intEnd))) intEnd++;
      }
      else
        intEnd = p + d;
      if (la(intEnd) == 'l' || la(intEnd) == 'L') intEnd++;
    }
    int q = p + d;
    boolean floating = false;
    if (la(q) == '.' && (d > 0 || isDigit(la(q + 1)))) {
      q += 1 + digits(q + 1);
      floating = true;
    }
    if ((d > 0 || floating) && (la(q) == 'e' || la(q) == 'E')) {
      int r = q + 1;
      if (la(r) == '+' || la(r) == '-') r++;
      if (isDigit(la(r))) {
        q = r + digits(r);
        floating = true;
      }
    }
    if (floating) {
      int ch = la(q);
      if (ch == 'f' || ch == 'F' || ch == 'd' || ch == 'D') q++;
      if (q > intEnd) return to(q, 56, -1);
    }
    return intEnd > 0 ? to(intEnd, 52, -1) : -1;
  }

  /** A Java char literal: one char or escape between single quotes. */
  private int charLiteral() {
    int p = 1;
    int ch = la(p);
    if (ch == '\\') {
      int e = escape(p);
      if (e == 0) return -1;
      p += e;
    }
    else if (ch == -1 || ch == '\'' || ch == '\r' || ch == '\n')
      return -1;
    else
      p++;
    return la(p) == '\'' ? to(p + 1, 58, -1) : -1;
  }

  /** A Java string literal on one line. */
  private int stringLiteral() {
    int p = 1;
    int ch;
    while ((ch = la(p)) != '"') {
      if (ch == -1 || ch == '\r' || ch == '\n')
        return -1;
      if (ch == '\\') {
        int e = escape(p);
        if (e == 0) return -1;
        p += e;
      }
      else
        p++;
    }
    return to(p + 1, 59, -1);
  }

  /** Length of the escape starting with the backslash at p, or 0 if there is none. */
  private int escape(int p) {
    int ch = la(p + 1);
    if (ch != -1 && "ntbrf\\'\"".indexOf(ch) >= 0)
      return 2;
    if (ch < '0' || ch > '7')
      return 0;
    // octal: \7, \77 or \377
    int n = 2;
    if (isOctal(la(p + 2))) {
      n++;
      if (ch <= '3' && isOctal(la(p + 3))) n++;
    }
    return n;
  }

  //////////////////////////////////////////////////////////////
  //                         Helpers
  //////////////////////////////////////////////////////////////

  /** Char at offset i of the current token, read on demand; -1 past the end of input. */
  private int la(int i) {
    while (look.length() <= i) {
      if (atEnd)
        return -1;
      try {
        look.append(stream.readChar());
      }
      catch (IOException e) {
        atEnd = true;
        return -1;
      }
    }
    return look.charAt(i);
  }

  /** Records a match of n chars moving to state change, and returns its kind. */
  private int to(int n, int kind, int change) {
    len = n;
    next = change;
    return kind;
  }

  /** CR LF, LF or CR as one token of the given kind. */
  private int newline(char c, int kind) {
    len = (c == '\r' && la(1) == '\n') ? 2 : 1;
    return kind;
  }

  /** Length of the run from offset 0 up to a char of stops or the end of input. */
  private int runUntil(String stops) {
    int n = 1;
    int ch;
    while ((ch = la(n)) != -1 && stops.indexOf(ch) < 0) n++;
    return n;
  }

  /** Length of the identifier at offset p, 0 if none. '$' is not part of identifiers. */
  private int ident(int p) {
    if (!isIdentStart(la(p)))
      return 0;
    int n = 1;
    while (isIdentPart(la(p + n))) n++;
    return n;
  }

  /** Length of the tag name (a letter, then letters, digits and '_') at offset p, 0 if none. */
  private int name(int p) {
    int ch = la(p);
    if (ch == -1 || !Character.isLetter((char)ch))
      return 0;
    int n = 1;
    while ((ch = la(p + n)) != -1 && (Character.isLetterOrDigit((char)ch) || ch == '_')) n++;
    return n;
  }

  private int digits(int p) {
    int n = 0;
    while (isDigit(la(p + n))) n++;
    return n;
  }

  /** True if the chars at offset p spell s. */
  private boolean matches(int p, String s, boolean ignoreCase) {
    for (int i = 0; i < s.length(); i++) {
      int ch = la(p + i);
      if (ch == -1)
        return false;
      char a = (char)ch, b = s.charAt(i);
      if (a != b && !(ignoreCase && Character.toLowerCase(a) == Character.toLowerCase(b)))
        return false;
    }
    return true;
  }

  private boolean isHex4(int p) {
    for (int i = 0; i < 4; i++)
      if (!isHex(la(p + i))) return false;
    return true;
  }

  private static boolean isBlank(int ch) {
    return ch == ' ' || ch == '\t' || ch == '\f';
  }

  private static boolean isDigit(int ch) {
    return ch >= '0' && ch <= '9';
  }

  private static boolean isOctal(int ch) {
    return ch >= '0' && ch <= '7';
  }

  private static boolean isHex(int ch) {
    return isDigit(ch) || (ch >= 'a' && ch <= 'f') || (ch >= 'A' && ch <= 'F');
  }

  private static boolean isIdentStart(int ch) {
    return ch != -1 && ch != '$' && Character.isJavaIdentifierStart((char)ch);
  }

  private static boolean isIdentPart(int ch) {
    return ch != -1 && ch != '$' && Character.isJavaIdentifierPart((char)ch);
  }

  private static boolean isHtmlNamePart(int ch) {
    return ch != -1 && (Character.isLetterOrDigit((char)ch) || ch == '_' || ch == '-' ||
                        ch == ':' || ch == '.');
  }

  private static String lower(String s) {
    return s.toLowerCase(Locale.ROOT);
  }
}
