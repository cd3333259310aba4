package unnamed;

/**
 * Lexer token with inclusive start and end positions and a link to the token it was copied from.
 */
public class Token {

   /** Token constructor. */
   public Token() {}

   /** Token image. */
   public String image;

    public boolean special;

    public int kind;

    public int kindIndex;

    /** beginLine and beginColumn describe the position of the first character
      of this token; endLine and endColumn describe the position of the
      last character of this token.
    */
   
   public int beginLine, beginColumn, endLine, endColumn;

   public String fileName;

   public boolean checked;

   public TreeNode node;

   public boolean marked;

    /**
     * Token this one was copied from. copy() sets it, so following it leads back to the original.
     */
    public Token origin;

    /**
     * The token that follows this one. copy() leaves it null in the new token.
     */
    public Token next;

    /**
     * Marks this token and every token it was copied from.
     */
    public final void markAll() {
      marked = true;
      if (origin != null) origin.markAll();
    }

   /**
    * The innermost scope open while the tree walk meets this token.
    */
   public final Scope scope() {
      return Scope.current();
   }

   public String toString() {return image;}

   public static final Token create(int kind) {
      Token t = new Token();
      return t;
   }

   public final String tagName() {
      // Upper-case tag name of a tag image, without the leading "<" or "</".
      String tagname = image.toUpperCase();
      int len = tagname.length();
      assert(len >= 2);
      try {
         assert(tagname.charAt(0) == '<');
         // "</div>" gives "DIV" and "<div" gives "DIV"; a closing image loses its last character,
         // taken to be '>'. With assertions off, a one-character image gives "".
         if (tagname.charAt(1) == '/')
            return tagname.substring(2, len-1);
      }
      catch (Exception ex) {}
      return tagname.substring(1);
   }

   /**
    * The image is a new string, but node is shared. origin points back here and next starts empty.
    */
   public final Token copy() {
      Token newToken = new Token();
      newToken.beginColumn = beginColumn;
      newToken.beginLine = beginLine;
      newToken.endColumn = endColumn;
      newToken.endLine  = endLine;
      newToken.fileName = fileName;
      newToken.image = new String(image);
      newToken.kindIndex = kindIndex;
      newToken.checked = checked;
      newToken.kind = kind;
      newToken.origin = this;
      newToken.next = null;
      newToken.node = node;
      return newToken;
   }

   /**
    * Follows origin to the first token of the copy chain, or returns this when there is none.
    */
   public final Token root() {
      Token token = this;
      Token root = this;
      while (token != null) {
         root = token;
         token = token.origin;
      }
      return root;
   }

   /**
    * Changes the image in place: "$x;" and "$x" both become "x", and images not starting with '$'
    * are left alone. The image must have at least one character after the '$'.
    */
   public final Token stripDollarPrefix() {
      if (image.charAt(0) == '$') {
         image = image.substring(1);
         int len = image.length();
         if (image.charAt(len-1) == ';')
            image = image.substring(0, len-1);
      }
      return this;
   }

   public final String kindName() {
      // A run of question marks stands in when no name is known for this kind.
      String tokenName = WidgetNames.names[kind];
      if (tokenName == null)
         tokenName = new String("???????????????????????????????????????????????");
      return tokenName;
   }

   /**
    * One fixed-width dump line. printDescription prints it without a newline.
    */
   public final String describe() {
      String kindString = DebugPrinter.tokenImages[kindIndex];
      String kindName = kindName();
      return
         " Name=" + DebugPrinter.padRight(kindName, 11) +
         " Image=" +  DebugPrinter.padRight(kindString, 12) +
         " Position=" + DebugPrinter.padLeft(beginLine, 2) + "," + DebugPrinter.padLeft(beginColumn, 2) +
         " - " + DebugPrinter.padLeft(endLine, 2) + "," + DebugPrinter.padLeft(endColumn, 2) +
         " fn=" + DebugPrinter.fileStem(fileName) +
         " im=" + DebugPrinter.quote(image);
   }

   public final void printDescription() {
      System.out.print(describe());
   }
}
