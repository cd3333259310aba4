/*
 * Reads characters from a Reader into a circular buffer and records the line and column of each
 * buffered slot in the parallel arrays lineAt and columnAt. A lexer calls beginToken to mark a
 * token's start, readChar for more characters and backup to push some back, then reads getImage
 * and the begin and end getters, which use the slots from tokenStart to bufferPos. fillBuffer
 * refills, wraps or grows the arrays so that the current token's characters are not overwritten
 * while it is read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

public final class BufferedCharStream {
  /**
   * tokenStart is -1 during the first read, so fillBuffer sees no token to keep and may restart at
   * slot 0. Afterwards it points at the slot just read.
   */
  public final char beginToken() throws IOException {
    tokenStart = -1;
    char c = readChar();
    tokenStart = bufferPos;
    return c;
  }

  /**
   * The end getters describe the last character read, at bufferPos. The begin getters use
   * tokenStart and so need a prior beginToken.
   */
  public final int getEndColumn() {
    return columnAt[bufferPos];
  }
  public final int getEndLine() {
    return lineAt[bufferPos];
  }
  public final int getBeginColumn() {
    return columnAt[tokenStart];
  }
  public final int getBeginLine() {
    return lineAt[tokenStart];
  }

  /**
   * readChar replays pushed-back characters from the buffer. A position below 0 wraps: with
   * bufferSize 4096, bufferPos 1 and amount 3, bufferPos becomes 4094.
   */
  public final void backup(int amount) {
    backupCount += amount;
    if ((bufferPos -= amount) < 0)
      bufferPos += bufferSize;
  }

  /**
   * Grows all three arrays by 2048 and moves the token to slot 0. When wrapping, the tail from
   * tokenStart is copied first and slots 0..bufferPos-1 after it: tokenStart 3000, size 4096 and
   * bufferPos 100 give bufferPos 1196. A copy failure is rethrown as an Error with the same
   * message.
   */
  private void expandBuffer(boolean wrapBufferAround) {
    char[] newBuffer = new char[bufferSize + 2048];
    int[] newLineAt = new int[bufferSize + 2048];
    int[] newColumnAt = new int[bufferSize + 2048];

    try {
      if (wrapBufferAround) {
        System.arraycopy(buffer, tokenStart, newBuffer, 0, bufferSize - tokenStart);
        System.arraycopy(buffer, 0, newBuffer, bufferSize - tokenStart, bufferPos);
        buffer = newBuffer;

        System.arraycopy(lineAt, tokenStart, newLineAt, 0, bufferSize - tokenStart);
        System.arraycopy(lineAt, 0, newLineAt, bufferSize - tokenStart, bufferPos);
        lineAt = newLineAt;

        System.arraycopy(columnAt, tokenStart, newColumnAt, 0, bufferSize - tokenStart);
        System.arraycopy(columnAt, 0, newColumnAt, bufferSize - tokenStart, bufferPos);
        columnAt = newColumnAt;

        bufferPos += (bufferSize - tokenStart);
        fillEnd = bufferPos;
      }
      else // just expand
      {
        System.arraycopy(buffer, tokenStart, newBuffer, 0, bufferSize - tokenStart);
        buffer = newBuffer;

        System.arraycopy(lineAt, tokenStart, newLineAt, 0, bufferSize - tokenStart);
        lineAt = newLineAt;

        System.arraycopy(columnAt, tokenStart, newColumnAt, 0, bufferSize - tokenStart);
        columnAt = newColumnAt;

        bufferPos -= tokenStart;
        fillEnd = bufferPos;
      }
    }
    catch (Throwable t) {
      throw new Error(t.getMessage());
    }

    bufferSize += 2048;
    limit = bufferSize;
    tokenStart = 0;
  }

  /**
   * Acts only when the readable region is full. At the array end, a token starting past slot 2048
   * lets filling restart at 0 up to tokenStart, no token restarts at 0, and otherwise the arrays
   * grow. After a wrap, limit moves to the array end when tokenStart is below it, the arrays grow
   * with wrapping when fewer than 2048 slots lie before tokenStart, and otherwise limit stops at
   * tokenStart.
   */
  private void fillBuffer() throws IOException {
    if (fillEnd == limit) {
      if (limit == bufferSize) {
        if (tokenStart > 2048) {
          fillEnd = 0;
          bufferPos = 0;
          limit = tokenStart;
        }
        else if (tokenStart < 0) {
          fillEnd = 0;
          bufferPos = 0;
        }
        else // just expand the buffer
          expandBuffer(false);
      }
      else if (limit > tokenStart) {
        limit = bufferSize;
      }
      else if ((tokenStart - limit) < 2048) {
        expandBuffer(true);
      }
      else {
        limit = tokenStart;
      }
    }

    try {
      int charsRead;
      // End of input closes the reader and is reported as an IOException.
      if ((charsRead = reader.read(buffer, fillEnd, limit - fillEnd)) == -1) {
        reader.close();
        throw new IOException();
      }
      else {
        fillEnd += charsRead;
        return;
      }
    }
    catch (IOException e) {
      // Undoes readChar's increment, and backup(0) wraps -1 to bufferSize - 1. tokenStart is set
      // here when beginToken was interrupted before setting it.
      bufferPos--;
      backup(0);
      if (tokenStart == -1)
        tokenStart = bufferPos;
      throw e;
    }
  }

  /**
   * The line change for \r or \n is applied only at the next character, so \r\n counts once. A tab
   * at column 10 gives 9 + (8 - 9 % 8) = 16 with tabSize 8.
   */
  private void updatePosition(char c) {
    column++;
    if (sawLf) {sawLf = false; column = 1; line += 1;}
    else if (sawCr) {
      sawCr = false;
      if (c == '\n') sawLf = true;
      else {column = 1; line += 1;}
    }

    switch (c) {
      case '\r':
        sawCr = true;
        break;

      case '\n':
        sawLf = true;
        break;

      case '\t':
        column--;
        column += (tabSize - (column % tabSize));
        break;

      default:
    }

    lineAt[bufferPos] = line;
    columnAt[bufferPos] = column;
  }

  public final char readChar() throws IOException {
    char c;

    // Replayed characters skip updatePosition because their slots already hold line and column.
    if (backupCount > 0) {
      backupCount--;
      if (++bufferPos == bufferSize)
        bufferPos = 0;

      return buffer[bufferPos];
    }

    if (++bufferPos >= fillEnd)
      fillBuffer();

    updatePosition(c = buffer[bufferPos]);

    return c;
  }

  public Reader reader;
  public char[] buffer;
  public int[] lineAt, columnAt;

  public int bufferSize;
  public int tokenStart;
  public int bufferPos = -1;

  public int column = 0;
  public int line = 1;

  public int fillEnd = 0;

  public int backupCount = 0;
  public static int tabSize = 8;

  public boolean sawCr = false, sawLf = false;
  public int limit;

  private BufferedCharStream(Reader reader,
                             int line, int column, int startSize) {
    this.reader = reader;
    this.line = line;
    // Stored one less because updatePosition increments first, so column 1 stays 1 for the first
    // character.
    this.column = column - 1;

    limit = bufferSize = startSize;

    buffer = new char[startSize];
    lineAt = new int[startSize];
    columnAt = new int[startSize];
  }

  private BufferedCharStream(InputStream input, String encoding,
                             int line, int column, int startSize) throws UnsupportedEncodingException {
    this((encoding == null) ? new InputStreamReader(input) :
         new InputStreamReader(input, encoding), line, column, startSize);
  }

  private BufferedCharStream(InputStream input, int line, int column, int startSize) {
    this(new InputStreamReader(input), line, column, startSize);
  }

  public BufferedCharStream(InputStream input, String encoding, int line, int column)
                throws UnsupportedEncodingException {
    this(input, encoding, line, column, 4096);
  }

  public BufferedCharStream(InputStream input) {
    this(input, 1, 1, 4096);
  }

  /**
   * When bufferPos is behind tokenStart, the token wraps past the array end, and the tail and head
   * are joined.
   */
  public final String getImage() {
    if (bufferPos >= tokenStart)
      return new String(buffer, tokenStart, bufferPos - tokenStart + 1);
    else
      return new StringBuffer().append(
          new String(buffer, tokenStart, bufferSize - tokenStart)).append(
          new String(buffer, 0, bufferPos + 1)).toString();
  }
}
