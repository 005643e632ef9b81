/*
 * Builds picture folder paths under the Context's external Pictures directory and creates any that
 * are missing. The paths are static, so each construction overwrites them for every user of the
 * class.
 */
package app.ui;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class StorageFolders {
  public Context context;
  public static String downloadFolderPath;
  public static String mainFolderPath;
  public static String imagesFolderPath;

  public StorageFolders(Context context) {
    this.context = context;
    mainFolderPath = String.valueOf(
        this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)) +
        File.separator + "Sydatra_Image";
    imagesFolderPath =
        (mainFolderPath +
            File.separator + "images/");
    downloadFolderPath =
        (mainFolderPath +
            File.separator + "downloads/");

    /*make directory*/
    File folder = new File(mainFolderPath);
    // mkdir creates only the last level, so the main folder is made before its two subfolders.
    if (!folder.exists())
      folder.mkdir();

    folder = new File(imagesFolderPath);
    if (!folder.exists())
      folder.mkdir();

    folder = new File(downloadFolderPath);
    if (!folder.exists())
      folder.mkdir();
  }
}
