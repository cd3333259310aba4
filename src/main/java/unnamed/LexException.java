package unnamed;

/**
 * Thrown by the Lexer at a character that no pattern of the current lexical state accepts. The
 * message starts with the line and then the column of that character.
 */
public class LexException extends Error {

  public LexException(String message) {
    super(message);
  }
}
