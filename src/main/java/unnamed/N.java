/*
 * Collects numbered diagnostics raised while source files are processed, formats them through a
 * message table that the class serves as a ListResourceBundle of itself, and prints them to
 * standard error with the offending source lines underlined. A report method starts a diagnostic,
 * reportToken and reportMessage then attach locations and {n} arguments to it, and
 * flushDiagnostics formats and prints every pending one. Each flush also counts warnings against
 * errors and records a status for the current file, which printPageStatus lists. All state is
 * static and shared across calls; reset clears it between runs, and suppress silences reporting
 * until then.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.ListResourceBundle;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;

public class N extends ListResourceBundle implements ParserConstants {
   private static final String messagePrefix = new String("*** ");
   private static final int prefixLength = messagePrefix.length();
   /**
    * Holds the diagnostics begun since the last flush, at indexes below diagnosticCount; flushing
    * resets the count, so later diagnostics overwrite old slots.
    */
   private static Diagnostic[] diagnostics = new Diagnostic[1000];
   private static Diagnostic current = null;
   /**
    * Indexed by the level digit that starts each message text: 0 and 1 count as warnings, 2 and 3
    * as errors.
    */
   private static String[] severityLabels = {"I", "W", "E", "S"}; 
   /**
    * Maps a file name to "OK", "warnings" or "errors", filled by flushDiagnostics.
    */
   private static Map pageStatus = new HashMap();
   private static ResourceBundle messages = null;
   private static int warningCount = 0;
   private static int diagnosticCount = 0;
   /**
    * While true, no diagnostic is started and reportMessage and reportToken do nothing; only reset
    * clears it.
    */
   private static boolean suppressed = false;
   /**
    * File whose "File:" header was printed last; it survives flushes, so consecutive locations in
    * one file share one header.
    */
   private static String lastFile = null;

   // Message number, message prefix (report level) and message text.
   // Report levels: 0 - INFO, 1 - WARN, 2 - ERROR, 3 - SEVERE.
   private static final String[][] messageTable = {
      {"11", "1Duplicate attribute definition for \"{0}\" in widget \"{1}\". Second one ignored"},
      {"12", "1Attribute \"{0}\" not found in widget \"{1}\". Ignored"},
      {"13", "2HybridJava has no return statement"},
      {"14", "2No \"file\" argument found in the \"Include\" tag"},
      {"15", "3\"{0}\" is a reserved keyword of HybridJava"},
      {"16", "3Closing bracket \"{0}\" not expected here"},
      {"17", "2Attribute \"{0}\" of widget \"{1}\" not used in the widget call and has no default value"},
      {"18", "3Widget may not have both named and anonymous slots"},
      {"19", "1Slots may be defined only in widget definitions, not in pages. Ignored"},
      {"20", "0Html element \"{0}\" is always \"Hybrid\""},
      {"21", "3Slot \"{0}\" is not defined in widget \"{1}\""},
      {"22", "1Widget name not defined, .widget file name used "},
      {"23", "1Attribute has no name. Ignored"},
      {"24", "1No anonymous slot defined in widget \"{0}\". Slot call content ignored"},
      {"25", "1Attributes may be defined only in widgets, not in pages. Ignored "},
      {"26", "0Probably it is because widget \"{0}\" not found"},
      {"27", "2Reexport of identifires is not permitted"},
      {"28", "0Widget name \"{0}\" is not the same as file name \"{1}\". The file name is used"},
      {"29", "3Closing tag \"{0}\" not expected here"},
      {"30", "3Exception while parsing file \"{0}\""},
      {"31", "3\"{0}\" is reserved as HTML tag"},
      {"32", "3Widget \"{0}\" not found"},
      {"33", "1HTML tag \"{0}\" in HybridJava must have both opening and closing tags"},
      {"34", "3Lexical Error"},
      {"35", "1Slot call \"{0}\" already used in this widget \"{1}\" call. The second entry ignored"},
      {"36", "2HTML comment never ends"},
      {"37", "2Widget \"{0}\" explicitly prohibits recursive call"},
      {"38", "1Something is wrong with syntax at this point"},
      {"39", "2Widget \"{0}\" does not permit recursive call; use \"recursion\" attribute"},
      {"40", "2Widget \"{0}\" depends on erroneous widget \"{1}\"; processing of widget \"{0}\"  interrupted"},
      {"41", "2Closing tag \"{0}\" does not match opening tag \"{1}\""},
      {"42", "1Opening tag \"{0}\" not closed as well "},
      {"43", "2Closing bracket \"{0}\" does not match opening bracket \"{1}\""},
      {"44", "1Opening bracket \"{0}\" not closed as well "},
      {"45", "2Opening tag \"{0}\" not closed "},
      {"46", "2Opening bracket \"{0}\" not closed"},
      {"47", "1Execution of this \"{0}\" statement results in wrong HTML"},
      {"48", "1Quote not closed"},
      {"49", "2Opening tag {0} not complete"},
      {"50", "2HTML element \"{0}\" may have only opening tag"},
      {"51", "2Page \"{0}\" depends on erroneous widget \"{1}\"; processing of page interrupted"},
      {"52", "2<SCRIPT element never ends"},
      {"53", "2/* comment never ends"},
      {"54", "1Error while lexical analysis of included file \"{0}\""},
      {"55", "1File \"{0}\" not found"},
      {"56", "1Error while reading included file \"{0}\""},
      {"57", "0The current lexical state \"{0}\" started here:"}
   };

   /**
    * Rows of {message number string, MessageFormat}, parallel to messageTable; getContents hands
    * this array to the bundle.
    */
   private static final Object[][] messageFormats = new Object[messageTable.length][];

   public static void reset() {
      // Pending diagnostics are printed first so they are not lost when the counts are cleared.
      if (diagnosticCount != 0) flushDiagnostics();
      lastFile = null;
      suppressed = false;
      diagnosticCount = 0;
      warningCount = 0;
   }

   public static void suppress() {
      suppressed = true;
   }

   /**
    * Appends an argument to the diagnostic begun most recently, so a report method must run first;
    * the first call fills {0}, the second {1}. Example: for message 12, reportMessage("color")
    * then reportMessage("Button").
    */
   public static void reportMessage(String message) {
      if (suppressed) return;
      current.addName(message);
   }

   public static void reportToken(Token token) {
      if (suppressed) return;
      current.addToken(token);
   }

   public static boolean flushDiagnostics() {
      // Return true if errors occurred, otherwise return false.

      String file = DebugPrinter.currentFile;

      for (int i = 0; i < diagnosticCount; i++) {
         Diagnostic entry = diagnostics[i];
         // The bundle lookup uses the number string as key and returns the MessageFormat built in
         // the static block.
         MessageFormat formatter = (MessageFormat)messages.getObject(entry.key);
         String[] names = null;
         // names stays null when nothing was reported; MessageFormat then leaves placeholders such
         // as {0} in the text.
         if (entry.nameCount > 0) {
            names = new String[entry.nameCount];
            for (int j = 0; j < entry.nameCount; j++)
               names[j] = entry.names[j];
         }
         String message = formatter.format(names);
         // Example: message 12 with names "color" and "Button" formats to text starting with '1',
         // so level is 1, it counts as a warning, and the line printed is W12: Attribute "color"
         // not found in widget "Button". Ignored.
         int level = message.charAt(0) - '0';
         if (level < 2) warningCount++;
         assert(level < severityLabels.length);
         String severityLabel = severityLabels[level];

         System.err.println();
         printWrapped(severityLabel + entry.key + ": " + message.substring(1));
         entry.sortTokens();

         for (int j = 0; j < entry.tokenCount; j++)
            printTokenLocation(entry.tokens[j]);
         // Exception locations are printed after the token locations, each at the exception's
         // currentToken.
         for (int j = 0; j < entry.exceptionCount; j++) {
            ParseException ex = entry.exceptions[j];
            printTokenLocation(ex.currentToken);
         }
      }
      System.err.flush();
      // Only level 2 and 3 diagnostics count here: with 3 pending and 2 of them warnings,
      // errorsFound is true.
      boolean errorsFound = (diagnosticCount-warningCount > 0);
      // The status is taken once the warnings are counted, and a later flush never lowers it.
      String status = errorsFound ? "errors" : diagnosticCount > 0 ? "warnings" : "OK";
      String oldStatus = (String)pageStatus.get(file);
      // An existing "errors" or "warnings" entry is replaced only when this flush found errors.
      if (oldStatus == null || oldStatus.equals("OK") || errorsFound)
         pageStatus.put(file, status);
      diagnosticCount = 0;
      warningCount = 0;
      return errorsFound;
   }

   /**
    * Breaks at the last space seen once more than 120 characters have been counted since the
    * previous break, or at the next space when none came since then. Continuation lines get four
    * extra spaces of indent.
    */
   private static void printWrapped(String message) {
      // Print message breaking long lines to fit in 120 columns.

      int longLength = message.length();
      int lastBreak = 0;
      int currentBreak = 0;
      int column = 0;
      String prefix = "";

      // Example: a 150-character text with a space every tenth character. At i = 120 column
      // reaches 121 and the last space is at 119, so characters 0 to 118 are printed and lastBreak
      // becomes 120. The remaining 30 characters are printed after the loop with the indent.
      for (int i = 0; i < longLength; i++) {
         if (message.charAt(i) == ' ') currentBreak = i;
         ++column;
         // currentBreak > lastBreak means a space was seen since the last break; without one the
         // line keeps growing until a space appears.
         if (column > 120 && currentBreak > lastBreak) {
            System.err.println(messagePrefix +
               prefix + message.substring(lastBreak, currentBreak));
            lastBreak = currentBreak + 1;
            column = 0;
            prefix = "    ";
         }
      }

      // An empty message leaves column at 0 and prints nothing.
      if (column > 0)
         System.err.println(messagePrefix + prefix + message.substring(lastBreak, longLength));
   }

   private static void printTokenLocation(Token token) {
      int beginLine, beginColumn, endLine, endColumn;
      String fileName = token.fileName;
      if (token.beginLine == token.endLine) {
         beginLine = token.beginLine;
         beginColumn = token.beginColumn;
         endLine = beginLine;
         endColumn = token.endColumn;
         printSourceLine(fileName, beginLine, beginColumn, endColumn);
      }
      else {
         // Multiline erroeneous segment.
         beginLine = token.beginLine;
         beginColumn = token.beginColumn;
         endLine = token.endLine;
         endColumn = token.endColumn;
         // A multiline token prints only its first line, marked from its begin column to the line
         // end, and its last line, marked from the line start; lines in between are not shown.
         printSourceLine(fileName, beginLine, beginColumn, -1);
         printSourceLine(fileName, endLine, -1, endColumn);
      }
   }

   private static void printSourceLine(String fileName, int lineNumber, int beginColumn, int endColumn) {
      // For line number indices start with 1, here with 0.
      String line = readSourceLine(fileName, lineNumber - 1);

      // -1 stands for the line start; 1 is used because columns here are 1-based and
      // tabAdjustedColumn turns 1 into index 0 when the line does not start with a tab.
      if (beginColumn == -1) beginColumn = 1; // Not 0.
      // -1 stands for the line end; the length is then treated as a 1-based column.
      if (endColumn == -1) endColumn = line.length();
      // Drops everything up to the last backslash; a name without one is printed whole, since
      // lastIndexOf gives -1.
      String rawFileName = fileName.substring(fileName.lastIndexOf("\\")+1);
      // The header is printed only when the file differs from the one last printed.
      if (lastFile == null || !lastFile.equals(fileName))
         System.err.println(messagePrefix + "File: " + rawFileName);
      lastFile = fileName;
      assert(beginColumn <= endColumn);
      // The field is one narrower than the "*** " prefix, and the trailing space brings it to the
      // prefix width.
      String lineNumberField = DebugPrinter.padLeft(lineNumber, prefixLength-1) + ' ';
      System.err.println(lineNumberField + line);
      StringBuffer marker = new StringBuffer(endColumn+10);
      // Four spaces line the marker up with the source text after the line-number field.
      marker.append("    ");
      // Converts 1-based lexer columns, which count a tab as tabSize, to 0-based character indexes.
      beginColumn = tabAdjustedColumn(beginColumn, line);
      endColumn = tabAdjustedColumn(endColumn, line);

      // Tabs are copied as tabs so the marker stays under the right characters whatever tab width
      // the terminal uses.
      for (int i = 0; i < beginColumn; i++) {
         if (i >= line.length()) break;
         if (line.charAt(i) == '\t')
            marker.append('\t');
         else
            marker.append(' ');
      }
      // The end index is inclusive. Example: in "int x = 1;" a token x at columns 5 to 5 becomes
      // index 4, so the marker is the indent, four spaces and one '@'.
      for (int i = beginColumn; i < endColumn+1; i++) {
         if (i >= line.length()) break;
         if (line.charAt(i) == '\t')
            marker.append('\t');
         else
            marker.append('@');
      }
      System.err.println(marker);
   }

   private static String readSourceLine(String fileName, int lineNumber) {
      BufferedReader in = null;
      try {
         in = new BufferedReader(new InputStreamReader(new FileInputStream(new File(fileName))));
      }
      catch (FileNotFoundException ex) {
         // The error text is returned in place of a source line and gets printed and underlined as
         // if it were one.
         return "File " + fileName + " not found";
      }
      String line = null;
      try (BufferedReader r = in) {
         // Reads lineNumber + 1 lines and keeps the last one, the 0-based line asked for; a
         // shorter file gives null.
         for (int i = 0; i <= lineNumber; i++)
            line = in.readLine();
         return line;
      }
      catch (IOException e) {
          return "IOException while reading file " + fileName;
      }
   }

   /**
    * ResourceBundle.getBundle creates the bundle through this public no-argument constructor.
    */
   public N() {}

   static {
      // The table is complete before getBundle runs, so the bundle this class creates finds every
      // entry.
      for (int i = 0; i < messageTable.length; i++) {
         messageFormats[i] = new Object[2];
         messageFormats[i][0] = messageTable[i][0];
         messageFormats[i][1] = new MessageFormat(messageTable[i][1]);
      }
      messages = ResourceBundle.getBundle("unnamed.N");
   }

   public Object[][] getContents() {
      return messageFormats;
   }

   /**
    * Fills the next free slot and makes it current for the following reportMessage and reportToken
    * calls.
    */
   private static void beginDiagnostic(int messageNumber) {
      if (suppressed) return;
      diagnostics[diagnosticCount++] = current = new Diagnostic(messageNumber);
   }

   public static void printPageStatus() {
      // Print status of all processed pages.
      for (String fileName : (Set<String>)pageStatus.keySet()) {
         String status = (String)pageStatus.get(fileName);
         System.err.println("Page " + fileName + ": " + status);
      }
      System.err.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
   }

   // Each report method starts a diagnostic with its message number.

   public static void duplicateAttribute() {beginDiagnostic(11);}
   public static void attributeNotFound() {beginDiagnostic(12);}
   public static void missingReturn() {beginDiagnostic(13);}
   public static void missingIncludeFile() {beginDiagnostic(14);}
   public static void reservedKeyword() {beginDiagnostic(15);}
   public static void unexpectedClosingBracket() {beginDiagnostic(16);}
   public static void attributeUnused() {beginDiagnostic(17);}
   public static void mixedSlots() {beginDiagnostic(18);}
   public static void slotOutsideWidget() {beginDiagnostic(19);}
   public static void htmlElementHybrid() {beginDiagnostic(20);}
   public static void slotNotDefined() {beginDiagnostic(21);}
   public static void widgetNameUndefined() {beginDiagnostic(22);}
   public static void attributeNoName() {beginDiagnostic(23);}
   public static void noAnonymousSlot() {beginDiagnostic(24);}
   public static void attributeOutsideWidget() {beginDiagnostic(25);}
   public static void reexportIdentifier() {beginDiagnostic(27);}
   public static void widgetNameMismatch() {beginDiagnostic(28);}
   public static void unexpectedClosingTag() {beginDiagnostic(29);}
   public static void parseException() {beginDiagnostic(30);}
   public static void reservedHtmlTag() {beginDiagnostic(31);}
   public static void widgetNotFound() {beginDiagnostic(32);}
   public static void unclosedHtmlTag() {beginDiagnostic(33);}
   public static void lexicalError() {beginDiagnostic(34);}
   public static void slotAlreadyUsed() {beginDiagnostic(35);}
   public static void htmlCommentUnterminated() {beginDiagnostic(36);}
   public static void prohibitedRecursion() {beginDiagnostic(37);}
   public static void syntaxError() {beginDiagnostic(38);}
   public static void recursionNotPermitted() {beginDiagnostic(39);}
   public static void erroneousDependency() {beginDiagnostic(40);}
   public static void closingTagMismatch() {beginDiagnostic(41);}
   public static void unclosedOpeningTag() {beginDiagnostic(42);}
   public static void bracketMismatch() {beginDiagnostic(43);}
   public static void unclosedBracket() {beginDiagnostic(44);}
   public static void unclosedTag() {beginDiagnostic(45);}
   public static void unclosedOpeningBracket() {beginDiagnostic(46);}
   public static void wrongHtmlStatement() {beginDiagnostic(47);}
   public static void unclosedQuote() {beginDiagnostic(48);}
   public static void htmlOnlyOpeningTag() {beginDiagnostic(50);}
   public static void pageDependsErroneous() {beginDiagnostic(51);}
   public static void scriptElementUnterminated() {beginDiagnostic(52);}
   public static void unterminatedComment() {beginDiagnostic(53);}
   public static void includeLexicalError() {beginDiagnostic(54);}
   public static void fileNotFound() {beginDiagnostic(55);}
   public static void includeReadError() {beginDiagnostic(56);}
   /**
    * Used by reportLexException to point at where the current lexical state began.
    */
   private static void lexicalStateStarted() {beginDiagnostic(57);}

   /**
    * Example: in the line "\tx", x is at lexer column 9. The scan meets the tab, adjustment
    * becomes 8, and the result is 1, the index of x. A tab counts as tabSize columns of the scan,
    * and each tab before the column subtracts tabSize - 1 more.
    */
   private static int tabAdjustedColumn(int column, String line) {
      // Convert logical column number (physical number on the default display).
      // A tab is taken as tabSize columns.
      int sz = line.length();
      // Starts at 1 to turn the 1-based column into a 0-based index. Without tabs, column 5 gives
      // 4.
      int adjustment = 1;
      int j = 0;
      for (int i = 0; i < column; i++, j++) {
         // Past the line end no more tabs are found, so a larger column just loses 1 plus the tabs
         // seen.
         if (j >= sz) break;
         char c = line.charAt(j);
         if (c == '\t') {
            adjustment += BufferedCharStream.tabSize - 1;
            i += BufferedCharStream.tabSize - 1;
         }
      }
      return column - adjustment;
   }

   private static int nthNumber(int index, String line) {
      // Return n-th number from the string. The index starts with 0.
      // If the desired number not found, return 1.
      StringTokenizer tok = new StringTokenizer(line, " ,\".");
      String token = null;
      int currentNumber = 0; 
      while (tok.hasMoreTokens()) {
         token = tok.nextToken();
         try {
            int value = Integer.parseInt(token);
            if (currentNumber == index)
               return value;
         }
         catch (NumberFormatException ex) {continue;}
         currentNumber++;
      }
      return 1;
   }

   /**
    * Reports message 30 at the current token, with the current file as {0}, and prints it at once.
    * When the exception's token has no file name, it is replaced by a copy of the token after it,
    * which must then be set.
    */
   public static void reportParseException(ParseException ex) {
      if (ex.currentToken.fileName == null)
         ex.currentToken = ex.currentToken.next.copy(); 
      parseException();
      reportToken(DebugPrinter.currentToken);
      reportMessage(DebugPrinter.currentFile);
      flushDiagnostics();
   }

   public static void reportLexException(LexException error) {
      // The line and column are read from the exception message text as its first and second
      // numbers, each 1 when absent.
      int line = nthNumber(0, error.getMessage());
      int column = nthNumber(1, error.getMessage());
      // A one-character token at that position, so the location printer underlines a single
      // column.
      Token errToken = new Token();
      errToken.beginLine = errToken.endLine = line;
      errToken.beginColumn = errToken. endColumn = column;
      errToken.fileName = DebugPrinter.currentFile;
      lexicalError();
      reportToken(errToken);
      // When a last token is known, message 57 is added with it as location and the lexical state
      // name as {0}.
      if (DebugPrinter.lastToken != null) {
         lexicalStateStarted();
         reportToken(DebugPrinter.lastToken);
         reportMessage(currentLexicalState());
      }
      // Both diagnostics are printed at once rather than waiting for a later flush.
      flushDiagnostics();
   }

   private static String currentLexicalState() {
      int state = DebugPrinter.getState();
      String stateName = "unknown";
      // State 7 and any unlisted state give "unknown"; states 8 and 9 share one name.
      switch (state) {
      case 0: stateName = "default"; break; 
      case 1: stateName = "// comment>"; break;
      case 2: stateName = "SCRIPT tag"; break;
      case 3: stateName = "HTML comment"; break;
      case 4: stateName = "XML tag"; break;
      case 5: stateName = "HTML tag"; break;
      case 6: stateName = "/* comment"; break;
      case 8: stateName = "quoted string"; break;
      case 9: stateName = "quoted string"; break;
      }
      return stateName;
   }
}
