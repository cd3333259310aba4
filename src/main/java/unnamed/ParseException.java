package unnamed;

/**
 * Parse error. detailed is true only when the token and the expected sequences are supplied, and
 * getMessage needs both to build its text.
 */
public final class ParseException extends Exception {
    public boolean detailed;

  /**
   * This is the last token that has been consumed successfully.  If
   * this object has been created due to a parse error, the token
   * followng this token will (therefore) be the first error token.
   */
  public Token currentToken;

  /**
   * Each entry in this array is an array of integers.  Each array
   * of integers represents a sequence of tokens (by their ordinal
   * values) that is expected at this point of the parse.
   */
  public int[][] expectedTokenSequences;

  /**
   * Printable images of the tokens, indexed by their ordinal values.
   */
  public String[] tokenImage;
    public String lineSeparator = System.getProperty("line.separator","\n");

    public ParseException() {
    detailed = false;
  }

  public ParseException(Token currentToken, int[][] expectedTokenSequences, String [] tokenImage) {
       super("");
	detailed = true;
       this.currentToken = currentToken;
       this.expectedTokenSequences = expectedTokenSequences;
       this.tokenImage = tokenImage;
  }

  /**
   * This method has the standard behavior when this object has been
   * created using the no-argument constructor.  Otherwise, it uses
   * "currentToken" and "expectedTokenSequences" to generate a parse
   * error message and returns it.
   */
  public final String getMessage() {
	if (!detailed) {
	    return super.getMessage();
	}
    StringBuffer expected = new StringBuffer();
    int maxSize = 0;
    for (int i = 0; i < expectedTokenSequences.length; i++) {
       if (maxSize < expectedTokenSequences[i].length) {
           maxSize = expectedTokenSequences[i].length;
       }
       for (int j = 0; j < expectedTokenSequences[i].length; j++) {
           expected.append(tokenImage[expectedTokenSequences[i][j]]).append(" ");
       }
       // A sequence that does not end in kind 0 gets "..." to show that more may follow.
       if (expectedTokenSequences[i][expectedTokenSequences[i].length - 1] != 0) {
           expected.append("...");
       }
       expected.append(lineSeparator).append("    ");
    }
    String retval = "Encountered \"";
    // The offending tokens start after currentToken and are reached through next links. At most
    // maxSize of them are shown, stopping at kind 0.
    Token tok = currentToken.next;
    for (int i = 0; i < maxSize; i++) {
       if (i != 0) retval += " ";
       if (tok.kind == 0) {
           retval += tokenImage[0];
           break;
       }
       retval += escapeImage(tok.image);
       tok = tok.next;
    }
    // The position reported is that of the first offending token, not of currentToken itself.
    retval += "\" at line " + currentToken.next.beginLine + ", column " + currentToken.next.beginColumn;
    retval += "." + lineSeparator;
    if (expectedTokenSequences.length == 1) {
       retval += "Was expecting:";
    } else {
       retval += "Was expecting one of:";
    }
    retval += (lineSeparator + "    ");
    retval += expected.toString();
    return retval;
  }

  /**
   * Used to convert raw characters to their escaped version
   * when these raw version cannot be used as part of an ASCII
   * string literal.
   */
  private static String escapeImage(String image) {
	StringBuffer retval = new StringBuffer();
      char ch;
	for (int i = 0; i < image.length(); i++) {
		switch (image.charAt(i))
		{
		   case 0 :
		      break;
		   case '\b' :
		      retval.append("\\b");
		      break;
		   case '\t' :
		      retval.append("\\t");
		      break;
		   case '\n' :
		      retval.append("\\n");
		      break;
		   case '\f' :
		      retval.append("\\f");
		      break;
		   case '\r' :
		      retval.append("\\r");
		      break;
		   case '\"' :
		      retval.append("\\\"");
		      break;
		   case '\'' :
		      retval.append("\\\'");
		      break;
		   case '\\' :
		      retval.append("\\\\");
		      break;
		   default :
		      if ((ch = image.charAt(i)) < 0x20 || ch > 0x7e) {
			String s = "0000" + Integer.toString(ch, 16);
			retval.append("\\u" + s.substring(s.length() - 4, s.length()));
		      } else {
			retval.append(ch);
		      }
		   break;
		}
      }
	return retval.toString();
   }
}
