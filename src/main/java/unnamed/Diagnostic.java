package unnamed;

import java.util.Arrays;
import java.util.Comparator;

/**
 * One diagnostic waiting in N: its message key and the tokens and names it reports. Each array
 * holds 100 entries; adding a 101st token or name throws
 * ArrayIndexOutOfBoundsException.
 */
public final class Diagnostic {
	public String key;
	public Token[] tokens;
	public String[] names;
	public ParseException[] exceptions;
	public int tokenCount = 0;
	public int nameCount = 0;
	public int exceptionCount = 0;

	public Diagnostic(int key) {
		// key holds the decimal text of the int, so 42 becomes "42".
		this.key = (new Integer(key)).toString();
		this.tokens = new Token[100];
		this.names = new String[100];
		this.exceptions = new ParseException[100];
	}

	public final void addToken(Token token) {
		this.tokens[this.tokenCount++] = token;
	}

	public final void addName(String name) {
		this.names[this.nameCount++] = name;
	}

	/* Sort the tokens: widget files before page files, then by file name,
	 * then by begin line, begin column, end line and end column
	 */
	public final void sortTokens() {
		// Only the first tokenCount slots are sorted, so unused null slots never reach the
		// comparator.
		Arrays.sort(this.tokens, 0, this.tokenCount, new Comparator() {
			public final int compare(Object obj1, Object obj2) {
				Token pos1 = (Token)obj1;
				Token pos2 = (Token)obj2;

				// "widget" sorted to before "page"
				if (pos1.fileName.endsWith("widget") && pos2.fileName.endsWith("page")) {
					return -1;
				}
				else if (pos2.fileName.endsWith("widget") && pos1.fileName.endsWith("page")) {
					return 1;
				}
				else if (!pos1.fileName.equals(pos2.fileName)) {
					return pos1.fileName.compareTo(pos2.fileName);
				}
				else if (pos1.beginLine < pos2.beginLine) {
					return -1;
				}
				else if (pos1.beginLine > pos2.beginLine) {
					return 1;
				}
				else if (pos1.beginColumn < pos2.beginColumn) {
					return -1;
				}
				else if (pos1.beginColumn > pos2.beginColumn) {
					return 1;
				}
				else if (pos1.endLine < pos2.endLine) {
					return -1;
				}
				else if (pos1.endLine > pos2.endLine) {
					return 1;
				}
				else if (pos1.endColumn < pos2.endColumn) {
					return -1;
				}
				else if (pos1.endColumn > pos2.endColumn) {
					return 1;
				}
				else {
					return 0;
				}
			}

			public final boolean equals(Object obj) {
				return true;
			}
		}
		);
	}
}
