/*
 * Copies an included file into the generated output as Java-like statements printed through
 * DebugPrinter, wrapped in braces and a pre element. Files ending in "page" or "widget" are lexed,
 * and each token is written as a SPAN whose class letter tokenChar picks from a per-kind category
 * table and a stack of nesting states. Any other file is copied line by line as escaped text. The
 * nesting state, its stack and the inTag and inBlock flags are static and shared by every call,
 * and problems are reported through N.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class IncludeTranslator implements ParserConstants {
    /**
     * Current nesting state, saved and replaced by pushState and restored by popState; it starts
     * at 0 and translateFile does not reset it.
     */
    private static int state = 0;
    /**
     * Set by opening tokens and cleared by kind 284 or 285, which decides whether 284 pushes a new
     * state.
     */
    private static boolean inTag = false;
    private static boolean inBlock = false;
    // Highlighting category of each token kind
    private static int[] stateTable = new int[350];
    /**
     * Holds the outer state saved by each push; stackTop is the next free slot.
     */
    private static int[] stateStack = new int[350];
    private static int stackTop = 0;
    static {
	// Kinds without an entry below keep -1012, which matches no category test in tokenChar, so
	// their letter depends only on the nesting state.
	for (int i = 0; i < stateTable.length; i++) {
	    stateTable[i] = -1012;
	}
	stateTable[0] = -1000;
	stateTable[1] = -1009;
	stateTable[2] = -1009;
	stateTable[3] = -1009;
	stateTable[4] = -1009;
	stateTable[5] = -1009;
	stateTable[6] = -1009;
	stateTable[7] = -1009;
	stateTable[8] = -1009;
	stateTable[9] = -1009;
	stateTable[10] = -1009;
	stateTable[11] = -1009;
	stateTable[12] = -1009;
	stateTable[13] = -1009;
	stateTable[14] = -1009;
	stateTable[15] = -1009;
	stateTable[16] = -1009;
	stateTable[17] = -1009;
	stateTable[18] = -1009;
	stateTable[19] = -1008;
	stateTable[20] = -1008;
	stateTable[23] = -1009;
	stateTable[24] = -1009;
	stateTable[25] = -1009;
	stateTable[26] = -1009;
	stateTable[27] = -1009;
	stateTable[28] = -1008;
	stateTable[29] = -1009;
	stateTable[30] = -1009;
	stateTable[31] = -1009;
	stateTable[32] = -1009;
	stateTable[33] = -1009;
	stateTable[34] = -1000;
	stateTable[35] = -1000;
	stateTable[44] = -1004;
	stateTable[46] = -1004;
	stateTable[47] = -1004;
	stateTable[48] = -1004;
	stateTable[49] = -1004;
	stateTable[50] = -1004;
	stateTable[51] = -1007;
	stateTable[246] = -1007;
	stateTable[249] = -1005;
	stateTable[250] = -1005;
	stateTable[252] = -1005;
	stateTable[253] = -1005;
	stateTable[254] = -1005;
	stateTable[255] = -1011;
	stateTable[256] = -1003;
	stateTable[258] = -1003;
	stateTable[259] = -1005;
	stateTable[261] = -1003;
	stateTable[262] = -1003;
	stateTable[285] = -1007;
	stateTable[284] = -1007;
	stateTable[286] = -1008;
	stateTable[287] = -1008;
	stateTable[288] = -1004;
	stateTable[289] = -1004;
	stateTable[290] = -1003;
	stateTable[291] = -1003;
    }
    /**
     * The parameter shadows the field, so the field is named through the class to save the outer
     * state before replacing it.
     */
    private static void pushState(int state) {
	stateStack[stackTop++] = IncludeTranslator.state;
	IncludeTranslator.state = state;
    }
    private static void popState() {
	state = stateStack[--stackTop];
    }
    // Updates the nesting state for the token and returns its span class letter.
    private static char tokenChar(Token token) {
	int kind = token.kind;
	if (kind == 290) {
	    // Kind indexes 64 to 76 inclusive set inTag, so the matching 284 only pops instead of
	    // pushing a new state.
	    if (token.kindIndex >= 64 && token.kindIndex <= 76) {
		inTag = true;
	    }
	    // Reassigned on every kind 290, replacing any earlier value.
	    inBlock = ContainerTags.isContainerTag(token.kindIndex);
	    pushState(-2011);
	} else if (kind == 50) {
	    pushState(-2012);
	} else if (kind == 258) {
	    pushState(-2011);
	} else if (kind == 256 || kind == 291) {
	    popState();
	} else if (kind == 288) {
	    pushState(-2012);
	} else if (kind == 289) {
	    popState();
	} else if (kind == 46) {
	    pushState(-2012);
	} else if (kind == 47) {
	    popState();
	} else if (kind == 49) {
	    pushState(-2012);
	} else if (kind == 44) {
	    popState();
	} else if (kind == 48) {
	    inTag = true;
	    pushState(-2012);
	} else if (kind == 51) {
	    assert state == -2011 || state == -2012;
	    inBlock = true;
	} else if (kind == 284) {
	    // Pops the opening state, then pushes nothing if inTag was set, -2013 if inBlock was set,
	    // and -2014 otherwise. Example: kind 290 with index 70 pushes -2011 and sets inTag; kind
	    // 284 pops back to the outer state and clears inTag.
	    popState();
	    if (inTag) {
		inTag = false;
	    } else if (inBlock) {
		pushState(-2013);
		inBlock = false;
	    } else {
		pushState(-2014);
	    }
	} else if (kind == 285) {
	    inTag = false;
	    popState();
	}
	// Kinds of 350 or more fall outside the table and throw.
	int category = stateTable[token.kind];
	assert category != -1008;
	// Category tests come before state tests, so these categories get a fixed letter whatever the
	// nesting.
	if (category == -1005 || category == -1011) {
	    return classChar;
	} else if (category == -1003) {
	    return spanChar;
	} else if (category == -1000) {
	    return textChar;
	} else if (category == -1004) {
	    return elementChar;
	} else if (category == -1007) {
	    return endTagChar;
	} else if (state == -2013) {
	    if (category == -1009) {
		return plainChar;
	    }
	    return tagChar;
	} else if (state == -2011) {
	    return scriptChar;
	} else if (state == -2012) {
	    return attrChar;
	}
	return textChar;
    }

    public static void includeFile(Token token) {
	String name = DebugPrinter.unquote(token.image);
	// A name without a dot gives -1 + 1 = 0, so the suffix is the whole name; "a.page" gives dot 2
	// and suffix "page".
	int dot = name.lastIndexOf('.') + 1;
	String suffix = name.substring(dot);
	// Relative path, resolved against the working directory.
	String fileName = "Include" + File.separator + name;
	DebugPrinter.println("{/*include+" + name + "*/");
	DebugPrinter.println("rt.$o($,\"<pre>\");");
	if (suffix.equals("page") || suffix.equals("widget")) {
	    translateFile(fileName, token);
	} else {
	    readInclude(fileName, token);
	}
	DebugPrinter.print("rt.$o($,\"</pre>\");");
	DebugPrinter.println("/*include-" + name + "*/}");
    }

    static private void readInclude(String fileName, Token token) {
	BufferedReader reader = null;
	// If the file cannot be opened, the error is reported and nothing is copied, but includeFile
	// still closes the pre and brace.
	try {
	    reader = new BufferedReader(new FileReader(fileName));
	} catch (FileNotFoundException e) {
	    N.fileNotFound();
	    N.reportMessage(fileName);
	    N.reportToken(token);
	    N.flushDiagnostics();
	    return;
	}
	try (BufferedReader in = reader) {
	    String s;
	    // Each source line becomes one output call followed by a line break call.
	    while ((s = reader.readLine()) != null) {
		DebugPrinter.print("rt.$o($,\"");
		DebugPrinter.print(escapeText(s));
		DebugPrinter.println("\");rt.$l($);");
	    }
	} catch (IOException e) {
	    N.includeReadError();
	    N.reportMessage(fileName);
	    N.reportToken(token);
	    N.flushDiagnostics();
	    return;
	}
    }

    private static void writeSpan(String text, char letter) {
	DebugPrinter.print("rt.$o($,\"<SPAN class=");
	DebugPrinter.printChar(letter);
	DebugPrinter.print(">");
	DebugPrinter.print(escapeText(text));
	DebugPrinter.print("</SPAN>\");");
    }

    static private void translateFile(String fileName, Token token) {
	// Cleared before lexing and not restored here.
	DebugPrinter.bracketsChecker = null;
	try (FileInputStream stream = new FileInputStream(fileName)) {
	    Lexer lexer = new Lexer(new BufferedCharStream(stream), 0);
	    lexer.included = true;
	    // Each included file starts with an empty stack.
	    stackTop = 0;
	    Token t;
	    while ((t = lexer.nextToken()) != null && t.kind != 0) {
		// Kinds 34 and 35 become line breaks and kind 39 a space, with no span.
		if (t.kind == 34 || t.kind == 35) {
		    DebugPrinter.println("rt.$l($);");
		} else if (t.kind == 39) {
		    DebugPrinter.println("rt.$o($,' ');");
		} else {
		    char c = tokenChar(t);
		    if (c == spanChar || c == elementChar) {
			// For the image "</abc>", len is 5 and substring(2, 5) is "abc", written between "</"
			// and ">" spans; an image without a slash writes "<" then everything after it, last
			// character included.
			int len = t.image.length() - 1;
			if (t.image.charAt(1) == '/') {
			    writeSpan("</", endTagChar);
			    writeSpan(t.image.substring(2, len), c);
			    writeSpan(">", endTagChar);
			} else {
			    writeSpan("<", endTagChar);
			    writeSpan(t.image.substring(1), c);
			}
		    } else if (c == classChar) {
			writeSpan(t.image, classChar);
		    } else {
			writeSpan(t.image, c);
		    }
		}
	    }
	} catch (LexException e) {
	    N.includeLexicalError();
	    N.reportMessage(fileName);
	    N.reportToken(token);
	    if (DebugPrinter.printExceptions) {
		System.err.print(e);
	    }
	} catch (FileNotFoundException e) {
	    N.fileNotFound();
	    N.reportMessage(fileName);
	    N.reportToken(token);
	} catch (IOException e) {
	    N.includeReadError();
	    N.reportMessage(fileName);
	    N.reportToken(token);
	}
	// Runs after success and after any handled error.
	N.flushDiagnostics();
    }
    /**
     * Escapes markup characters as HTML entities, so a double quote becomes &quot;, and
     * backslashes are doubled for the string literal. A newline closes the current output call,
     * emits a line break and opens a new call.
     */
    private static String escapeText(String image) {
	StringBuffer sb = new StringBuffer();
	int imageLen = image.length();
	for (int p = 0; p < imageLen; p++) {
	    char c = image.charAt(p);
	    // Each character is tested once, so an ampersand written as part of an entity is never
	    // escaped again.
	    if (c == '<') {
		sb.append("&lt;");
	    } else if (c == '>') {
		sb.append("&gt;");
	    } else if (c == '&') {
		sb.append("&amp;");
	    } else if (c == '"') {
		sb.append("&quot;");
	    } else if (c == '"') {
		sb.append("\\\"");
	    } else if (c == '\\') {
		sb.append("\\\\");
	    } else if (c == '\n') {
		sb.append("\");rt.$l($);\nrt.$o($,\"");
	    } else {
		sb.append(c);
	    }
	}
	return sb.toString();
    }

/**
 * Letters printed after "class=" in each SPAN; translateFile compares tokenChar's result with
 * them, so they must stay distinct.
 */
public static char plainChar ='J';
public static char tagChar ='j';
public static char textChar ='t';
public static char endTagChar ='r';
public static char classChar ='c';
public static char spanChar ='H';
public static char scriptChar ='h';
public static char elementChar ='W';
public static char attrChar ='w';
}
