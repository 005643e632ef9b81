package app.files;

import java.io.File;
import java.io.FileFilter;

public final class LogsDirFilter implements FileFilter {

  /**
  * Accepts only directories named "logs", ignoring case.
  *
  * @param file File to check.
  * @return True if {@code file} is a directory named "logs", false otherwise.
  */
  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public final boolean accept(File file) {
    // Anything that is not a directory is rejected before the name is compared.
    if (!file.isDirectory()) {
      return false;
    }
    return file.getName().equalsIgnoreCase("logs");
  }

}
