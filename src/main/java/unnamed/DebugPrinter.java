/*
 * Holds the shared static state of one compilation and the output helpers the code generators
 * write through. reset clears the per-file state, resets N and ScopeStack, and clears two
 * PageCompiler fields. processToken runs per lexed token to record it and rewrite its kind from
 * the lexical state and context. collectWidgets walks the widget graph from rootWidgets;
 * gatherDeclarations then merges each reached widget's implements names and import nodes, which
 * printImplements and printDeclarations write to the stream given to setOutput.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Utility class for the code generators.
 */
public class DebugPrinter implements ParserConstants {

  public static File              sourceFile;
  /**
   * print, printChar, printInt and println use this stream as it is, so it must first be set by
   * setOutput, or by a newline or debugTrace call, which fall back to System.out.
   */
  private static PrintStream      output = null;
  public static final String      header = null;
  public static int               resetCount = 0;
  public static int               pageCount;
  public static boolean           needsHybrid;
  /**
   * Root widgets; collectWidgets(null) starts from each of them.
   */
  public static Set<Widget>              rootWidgets = new HashSet<Widget>();
  /**
   * Widgets reached so far by collectWidgets().
   */
  public static Set<Widget>              visitedUnits = new HashSet<Widget>();
  public static String            currentFile = null;
  public static String            baseClass = null;
  public static String            className = null;
  public static OptionParser      options = null;
  private static String           debugPrefix = "%%% ";
  /**
   * reset does not clear this, so ids keep rising from one file to the next.
   */
  private static long             uniqueCounter = 0;
  /**
   * Last lexical state seen by processToken or printTokens, read through getState.
   */
  private static int              currentState = 0;
  /**
   * A list rather than a set, so declarations print in the order first added; addPendingNode skips
   * duplicates.
   */
  private static List<TreeNode>          pendingNodes = new ArrayList<TreeNode>();
  private static Set<String>             implementsNames = new HashSet<String>();
  public static BracketsChecker   bracketsChecker = null;
  public static boolean           debugEnabled = false;
  public static boolean           printExceptions = false;

  /**
   * Also clears the token-context flags used by processToken, so a new file starts with no open
   * token and no initializer; uniqueCounter, output and options are kept.
   */
  static public void reset() {
    ++resetCount;
    currentToken = null;
    pendingNodes.clear();
    implementsNames.clear();
    inInitializer = false;
    PageCompiler.drawParams = null;
    PageCompiler.handlerTree = null;
    N.reset();
    ScopeStack.reset();
    needsHybrid = false;
    rootWidgets.clear();
    visitedUnits.clear();
    currentState = 0;
    currentFile = null;
    className = null;
    lastToken = null;
    openToken = null;
    inBlock = false;
  }

  public static int getState(){ return currentState; }

  /**
   * Save a syntax tree node for later printing.
   */
  public static void addPendingNode(TreeNode t) {
    // contains uses equals in a linear scan, so a node added twice is printed once.
    if (!pendingNodes.contains(t)) pendingNodes.add(t);
  }

  /**
   * Save a name for generating an 'implements' clause later.
   */
  public static void addImplements(String name) {
    implementsNames.add(name);
  }

  /**
   * Write out the formerly collected variable declarations.
   */
  public static void printDeclarations() {
    // Each pending node's token chain is printed by following next links, up to but not including
    // the first token of kind 280. Only the first token is followed by a space. Example: images
    // "int", "x", "=", "0" then kind 280 print "int x=0;".
    for (int k = 0; k < pendingNodes.size(); ++k) {
      final TreeNode node = pendingNodes.get(k);
      assert node instanceof ChildNode;
      Token ti = node.token;
      boolean first = true;
      // The chain must start with a kind 17 token and reach a kind 280 token through next links,
      // since the loop stops only there.
      assert ti.kind == 17;
      do{
        print(ti.image);
        if( first ){
          printChar(' ');
          first = false;
        }
        ti = ti.next;
      } while( ti.kind != 280 );
      printChar(';');
      newline();
    }
  }

  /**
   * Write an 'implements' clause.
   */
  public static void printImplements() {
    // With no names nothing is written, not even the newlines.
    if( implementsNames.size() == 0 ) return;
    newline();
    print("implements ");
    // Puts a comma before every name but the first; the HashSet gives no fixed order.
    boolean printed = false;
    for (final String str : implementsNames) {
      if (printed) print(", ");
      printed = true;
      print(str);
    }
    newline();
  }

  static public void print(String s) {
    output.print(s);
  }
  static public void printChar(char c) {
    output.print(c);
  }
  static public void printInt(int c) {
    output.print(c);
  }
  static public void println(String s) {
    print(s);
    output.println();
  }
  static public void newline() {
    if( output == null ) output = System.out;
    output.println();
  }
  public static void setOutput(PrintStream stream) {
    output = stream;
  }
  public static void closeOutput() {
    output.flush();
    output.close();
  }
  /**
   * Provide integers for generating variables.
   */
  static public long nextUniqueId() {
    // Post-increment, so the first call returns 0 and the next returns 1.
    return uniqueCounter++;
  }

  public static boolean isTracing() {
    return false;
  }

////////////////////////////////////////////////////////////////
//                        Debug trace
////////////////////////////////////////////////////////////////

  static public void debugPrint(String s) {
    // Only this method checks debugEnabled; debugNewline writes regardless.
    if( !debugEnabled ) return;
    System.err.print(debugPrefix);
    System.err.println(s);
  }
  static public void debugNewline() {
    System.err.println();
  }

////////////////////////////////////////////////////////////////
//             Text formatting for output functions
////////////////////////////////////////////////////////////////

  static public String quote(String s) {
    // Wraps s in double quotes and escapes CR, LF, tab and the double quote as backslash pairs;
    // null gives an empty quoted string. Example: x followed by a newline gives five characters:
    // quote, x, backslash, n, quote.
    char c;
    int len = 0;
    StringBuffer ret;

    if (s != null)
      len = s.length();
    ret = new StringBuffer("\"");

    for (int i = 0; i < len; i++) {
      c = s.charAt(i);
      if (c == '\r') {
        ret.append('\\');
        ret.append('r');
      } else if (c == '\n') {
        ret.append('\\');
        ret.append('n');
      } else if (c == '\t') {
        ret.append('\\');
        ret.append('t');
      } else if (c == '"') {
        ret.append('\\');
        ret.append('"');
      } else
        ret.append(c);
    }

    ret.append('"');

    return ret.toString();
  }

  /**
   * Source of blanks for the padding methods; any padding longer than this string is cut to its
   * length.
   */
  private static final String sp =
    "                                                                       "; //blanks

  /** Pads a number with blanks on the left to the given width. */
  static public String padLeft(int n, int c) {
    // Example: padLeft(42, 5) gives c = 5 - 2 = 3 and returns three blanks, then 42; a number as
    // wide as c or wider comes back unchanged.
    String s = Integer.toString(n);
    c -= s.length();
    if (c <= 0) return s;
    if (c > sp.length()) c = sp.length();
    return sp.substring(0, c) + s;
  }

  /** Pads a string with blanks on the right to the given width. */
  static public String padRight(String s, int c) {
    // Same scheme on the right: padRight("ab", 4) returns ab plus two blanks.
    c -= s.length();
    if (c <= 0) return s;
    if (c > sp.length()) c = sp.length();
    return s + sp.substring(0, c);
  }

//////////////////////////////////////////////////////////////
//           Utilities used by APIs for debugging
//////////////////////////////////////////////////////////////

  public static void printTokens(String inputfile) {
    // Lexes the whole file only to print each token with the state it was lexed in; currentState
    // holds the state before the token and is updated from lexer.lexState after printing.
    currentState = 0;
    currentFile = inputfile;
    bracketsChecker = new BracketsChecker(false);
    System.out.println("######## " +
      "Entering printTokens of " + inputfile + " ########");
    try( final FileInputStream inputStream = new FileInputStream(inputfile) ){
      final Lexer lexer = new Lexer(new BufferedCharStream(inputStream), 0);
      Token token;
      while( (token = lexer.getNextToken()) != null ){
        // Kind 0 ends the loop; a null token from the lexer ends it too and is reported after the
        // loop.
        if( token.kind == 0 ) break;
        final String stateInfo = DebugPrinter.stateName(currentState);
        System.out.print("######## State=" + stateInfo);
        token.printDescription();
        System.out.println();
        currentState = lexer.lexState;
      }
      if( token == null ) System.out.println("Token = NULL");
    } catch (FileNotFoundException e) {
      System.err.println("File " + inputfile + " not found:\n" + e);
    } catch (IOException e) {
      System.err.println(e);
    }
    System.out.println("######## " +
      "Leaving printTokens for " + inputfile + " ########");
    System.out.println();
  }

  public static void niceDumpTree(TreeNode n, String inputfile) {
    System.out.println("######## " +
      "Entering niceDumpTree for " + inputfile + " ########");
    final TreeDumper td = new TreeDumper();
    td.traverse(n);

    System.out.println("######## " +
      "Leaving niceDumpTree for " + inputfile + " ########");
    System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
    System.out.println();
  }

  public static String nodeLabel(final TreeNode n) {
    if( n == null ) return " NameYourself = NULL ";
    final String name = n.getClass().getName();
    final int i = name.lastIndexOf('.');
    final String simpleName = name.substring(i + 1);
    // The simple name is the runtime class name after its last dot, followed by the node's id.
    return simpleName + " unique=" + n.id + ' ';
  }

  /**
   * Only space, tab, LF, CR and form feed count as blank, and an empty string is blank.
   */
  private static boolean isBlank(final String s) {
    for (int i = 0; i < s.length(); ++i){
      final char c = s.charAt(i);
      if( c != ' ' && c != '\t' &&
          c != '\n' && c != '\r' && c != '\f' )
        return false;
    }
    return true;
  }

  /**
   * Drops the extension and everything up to the last backslash. Example: dir\page.jsp gives page,
   * and page with no dot comes back whole.
   */
  public static String fileStem(final String p) {
    if( p == null ) return "null";
    int i = p.lastIndexOf('.');
    if( i == -1 ) i = p.length();
    int j = p.lastIndexOf('\\');
    if( j == -1 ) return p.substring(0, i);
    return p.substring(j+1, i);
  }

  public static Token findHybridToken(final TreeNode p) {
    // Looks only at the first child, which must be a ParenNode or ArgListNode, and returns the
    // token of the first of its children whose image is Hybrid, ignoring case; otherwise null.
    if( p.children == null || p.children.length == 0 ) return null;
    TreeNode n = (TreeNode)p.getChild(0);
    if( !(n instanceof ParenNode || n instanceof ArgListNode) ) return null;
    if( n == null ) return null;
    int j = n.childCount();
    for( int i = 0; i < j; ++i ){
      final TreeNode m = (TreeNode)n.getChild(i);
      if( m.token.image.compareToIgnoreCase("Hybrid") == 0 ) return m.token;
    }
    return null;
  }

  /**
   * When the first character is a double quote, it and the last character are removed, whatever
   * the last one is; null and empty both give an empty string.
   */
  public static String unquote(String s) {
    if( s == null ) return "";

    if (s.length() == 0)
	return "";

    if (s.charAt(0) != '\"')
	return s;

    return s.substring(1, s.length()-1);
  }
  /**
   * Set by kinds 48 and 64 to 76; cleared by kind 285, or by the next kind 284, which is then
   * remapped to 285.
   */
  private static boolean   inInitializer = false;
  /**
   * Last kind 258 token; cleared by kind 256, or when a kind 284 closes an initializer.
   */
  public static  Token       openToken = null;
  public static Token        lastToken = null;
  /**
   * Set by kind 249 and cleared by kind 250.
   */
  private static boolean   inBlock = false;

  public static Token      currentToken = null;

  /**
   * Record the token as the current one and remap its kind
   * according to the lexical state and the surrounding context.
   */
  public static int processToken(Token token, int lexState) {
    // Stays -1 unless a case below sets it: 5 for kinds 64 to 153, which become 290, and 2 for
    // kind 284 outside an initializer while openToken is set.
    int rv = -1;
    currentState = lexState;
    currentToken = token;

    token.fileName = DebugPrinter.currentFile;
    // kindIndex keeps the kind as the lexer produced it, before any remapping below.
    token.kindIndex = token.kind;

    // The cases are tested in order, so a token takes at most one remapping. Example: a blank kind
    // 270 becomes 45; kind 245 becomes 244 in state 0 and 248 in state 5.
    if( token.kind == 270 && isBlank(token.image) )
      token.kind = 45;
    else if( token.kind == 245 ) {
      if( lexState == 0 )
        token.kind = 244;
      else if( lexState == 5 )
        token.kind = 248;
      else
        assert false;
    }else if( token.kind >= 64 && token.kind <= 76 ) {
      token.kind = 290;
      rv = 5;
      inInitializer = true;
      lastToken = token;
    }else if( token.kind == 48 ) {
      inInitializer = true;
      lastToken = token;
    }else if( token.kind >= 154 && token.kind <= 166 ) {
      // Kinds 154 to 166 are reported through N with the tag name and the token, then treated as
      // kind 270.
      N.htmlOnlyOpeningTag();
      N.reportMessage(token.tagName());
      N.reportToken(token);
      token.kind = 270;
    }else if( token.kind >= 77 && token.kind <= 153 ){
      token.kind = 290;
      rv = 5;
      lastToken = token;
    }else if( token.kind >= 167 && token.kind <= 243 )
      token.kind = 291;
    else if( token.kind == 285 )
      inInitializer = false;
    else if( token.kind == 284 ) {
      // A 284 ends a pending initializer by becoming 285 and dropping openToken; otherwise, while
      // a 258 is still open, the caller gets 2.
      if( inInitializer ) {
        inInitializer = false;
        token.kind = 285;
        openToken = null;
      }else if( openToken != null ){
        rv = 2;
      }
    }else if( token.kind == 249 ){
      inBlock = true;
      lastToken = token;
    }else if( token.kind == 250 ){
      inBlock = false;
    }else if( token.kind == 262 ){
      lastToken = token;
    }else if( token.kind == 256 ){
      openToken = null;
    }else if( token.kind == 258 ) {
      openToken = token;
      lastToken = token;
    }else if( token.kind == 288 || token.kind == 46 || token.kind == 50 || token.kind == 49 ) {
      lastToken = token;
    }

    // check is static; bracketsChecker serves only to switch it on.
    if( bracketsChecker != null )
      BracketsChecker.check(token);
    return rv;
  }

  /**
   * Frame 1 of a fresh Error's stack is the caller. Its text between the parentheses, with .java
   * removed, prefixes the message on both System.err and System.out. Example: Foo.java:12 becomes
   * Foo:12.
   */
  public static void debugTrace(boolean doit, String s) {
    if( !doit ) return;
    if( output == null ) output = System.out;
    final Error t = new Error();
    t.fillInStackTrace();
    final StackTraceElement[] e = t.getStackTrace();
    String traceLine = e[1].toString();//1 is the *caller's* stack trace
    final int i = traceLine.indexOf('(');
    final int j = traceLine.indexOf(')');
    traceLine = traceLine.substring(i + 1, j);
    final int k = traceLine.indexOf(".java");
    if( k >= 0 ) traceLine = traceLine.substring(0, k) + traceLine.substring(k + 5);
    System.err.print("//err:" + traceLine + " ");
    System.err.println(s);
    System.out.print("//out:" + traceLine + " ");
    System.out.println(s);
  }

  public static String tokenLocation(TreeNode node) {
    final String fileName = node.token.fileName;
    // Keeps the part after the last platform separator; with none, lastIndexOf gives -1 and the
    // whole name stays.
    final int i = fileName.lastIndexOf(File.separator);
    return "(" + fileName.substring(i + 1) + ',' + node.token.beginLine + ")";
  }

  public static TreeNode lastBodyChild(final TreeNode n) {
    // Returns the last child only if it is a BodyNode; no children gives null.
    if( n.children == null || n.children.length <= 0 ) return null;
    final TreeNode m = (TreeNode)n.children[n.children.length - 1];
    if( m instanceof BodyNode ) return m;
    return null;
  }

  /**
   * Searches the entries of an ArgListNode first child by name. A Hybrid query matches a Hybrid
   * entry, ignoring case, and yields a WidgetTag with no node; any other name must match exactly
   * and yields the entry's first child, a ParseNodeTwo.
   */
  public static WidgetTag findArgument(String tagName, TreeNode n) {
    if( n.children == null || n.children.length == 0 ) return null;
    n = (TreeNode)n.children[0];
    if( !(n instanceof ArgListNode) ) return null;
    if( n.children == null ) return null;
    for( int i = 0; i < n.children.length; ++i ) {
      final TreeNode m = (TreeNode)n.children[i];
      assert m instanceof ListNode;
      final String name = m.token.image;
      if( tagName.compareToIgnoreCase("Hybrid") == 0 &&
          name.compareToIgnoreCase("Hybrid") == 0 )
        return new WidgetTag(m.token, null);
      if( name.equals(tagName) ) {
        assert null != m.children;
        assert m.children.length > 0;
        final TreeNode p = (TreeNode)m.children[0];
        assert p instanceof ParseNodeTwo;
        return new WidgetTag(m.token, p);
      }
    }
    return null;
  }


  /**
   * Depth-first walk through usedWidgets. visitedUnits both records the result and stops cycles,
   * so a widget reached twice is walked once; a null argument starts from every root.
   */
  public static void collectWidgets(final Widget page) {
    if( page == null ){
      for (final Widget root : rootWidgets)
        collectWidgets(root);
      return;
    }
    if( visitedUnits.contains( page ) )
      return;
    visitedUnits.add( page );
    for (final Widget kid : page.usedWidgets)
      collectWidgets(kid);
  }

  public static void gatherDeclarations() {
    // Run after collectWidgets and before printImplements and printDeclarations. visitedUnits is a
    // HashSet, so the order of pending declarations is unspecified.
    for (final Widget page : visitedUnits) {
      // Any pending widget sets needsHybrid; only reset clears it again.
      if( page.pending )
        needsHybrid = true;
      for (final String name : page.implementsNames)
        implementsNames.add(name);
      for (final TreeNode tr : page.importNodes)
        addPendingNode(tr);
    }
  }

  ///////////////////////////////////////Stack Trace////////////////////////////////////////
  public static void printCallStack() {
    // Prints every frame except index 0, which is this method, as file:line with .java removed, to
    // both streams.
    final Error t = new Error();
    t.fillInStackTrace();

    System.err.println("//err: ############# printCallStack #############");
    System.out.println("//out: ############# printCallStack #############");

    StackTraceElement[] e = t.getStackTrace();
    for (int i = 1; i < e.length; ++i) {
      String traceLine = e[i].toString();
      int a = traceLine.indexOf('(');
      int j = traceLine.indexOf(')');
      traceLine = traceLine.substring(a + 1, j);
      int k = traceLine.indexOf(".java");
      if (k >= 0) traceLine = traceLine.substring(0, k) + traceLine.substring(k + 5);

      System.err.print("//err:" + traceLine + " ");
      System.out.print("//out:" + traceLine + " ");

      System.err.println();
      System.out.println();
    }
    System.err.println("//err: #############  end of  Stack #############");
    System.out.println("//out: #############  end of  Stack #############");
  }

  /**
   * Fixed labels for the lexical states; a state without a case, such as 7, keeps the
   * question-mark label.
   */
  private static String stateName(int i) {
    String s = "?????????";
    switch (i){
    case 0: s = "<DEFAULT>"; break;
    case 1: s = "<IN_SLST>"; break;
    case 2: s = "<SCRIPT> "; break;
    case 3: s = "<COMMENT>"; break;
    case 4: s = "<TAG>    "; break;
    case 5: s = "<TAG_H>  "; break;
    case 6: s = "<IN_SLSL>"; break;
    case 8: s = "<H_QS_D>"; break;
    case 9: s = "<H_QS_S>"; break;
    }
    return s;
  }

  static
  {
    "com.DalvoVo.".length();
  }
}
