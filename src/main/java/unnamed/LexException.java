package unnamed;

/**
 * Thrown by the Lexer at a character that no pattern of the current lexical state accepts, or at
 * the end of an included file inside a comment or script element. The message gives the line and
 * then the column of that character or of the end.
 */
public class LexException extends Error {

  public LexException(String message) {
    super(message);
  }
}
