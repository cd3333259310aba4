package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the files of one kind by their extension: 0 java, 1 html, 2 widget, 3 page.
 */
public final class FileExtensionFilter implements FileFilter {

  private static final String[] extensions = {".java", ".html", ".widget", ".page"};

  private final String extension;

  public FileExtensionFilter(int kind) {
    extension = extensions[kind];
  }

  public boolean accept(File file) {
    return file.isFile() && file.getName().endsWith(extension);
  }
}
