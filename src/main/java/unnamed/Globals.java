package unnamed;

/**
 * State shared by the passes over one page.
 */
public final class Globals {
  /**
   * The first declaration found in a $draw(...) list: the page's draw parameters.
   */
  public static TreeNode firstDecl = null;
}
