package unnamed;

/**
 * HTML elements whose content is always Java code and elements, never text: the opening tag kinds
 * of html, head, body, table and its parts, lists, select and frameset.
 */
public final class ContainerTags {

  private static final int[] codes = {82, 89, 91, 102, 103, 107, 108, 109, 114, 122, 127, 130, 138,
                                      141, 142, 143, 148, 151};

  public static boolean isContainerTag(int kind) {
    for (int i = 0; i < codes.length; i++)
      if (codes[i] == kind) return true;
    return false;
  }
}
