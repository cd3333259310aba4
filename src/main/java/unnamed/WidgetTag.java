package unnamed;

/**
 * One attribute given in a widget tag: its name token and its value node (a ParseNodeTwo), or no
 * value node when the attribute is written without "=".
 */
public final class WidgetTag {
   public final Token    token;
   public final TreeNode value;

   public WidgetTag(final Token token, final TreeNode value) {
      this.token = token;
      this.value = value;
   }
}
