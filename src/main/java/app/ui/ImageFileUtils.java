/*
 * Resolves a content or file Uri to a local path, and saves a view as a JPEG image. getFilePath
 * first copies the Uri's content into the cache directory under its display name. If that yields
 * nothing, it falls back to rules chosen by authority and scheme, which often call getDataColumn.
 * getDataColumn either reads a column through the content resolver or copies the stream into the
 * cache, depending on authority and apiVersion. saveViewAsImage renders a ViewGroup into a bitmap
 * and writes it to Pictures, through MediaStore on Android Q and later or directly to the public
 * directory before that. Throwables escape unchecked through sneakyThrow.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.List;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageFileUtils {

  /**
   * Returns a local path for uri, or null when neither the cache copy nor any fallback rule gives
   * one; apiVersion matters only through getDataColumn.
   */
  public static final String getFilePath(int apiVersion, Context context, Uri uri) {
    try {
      Intrinsics.checkNotNullParameter(context, "context");

      String copied;
      try {
        // The content is opened read-only. A null descriptor gives a null FileDescriptor, and the
        // FileInputStream constructor then throws a NullPointerException; the catch below turns
        // that into the fallback path.
        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r", null);
        FileDescriptor fileDescriptor = descriptor != null ? descriptor.getFileDescriptor() : null;
        FileInputStream inputStream = new FileInputStream(fileDescriptor);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String displayName;
        if (cursor != null) {
          // The display name becomes the cache file name; when the query returns no cursor the
          // name is empty.
          int nameIndex = cursor.getColumnIndex("_display_name");
          cursor.moveToFirst();
          displayName = cursor.getString(nameIndex);
          cursor.close();
        } else {
          displayName = "";
        }
        // Only the last path segment is used so the copy stays inside the cache directory
        File file = new File(context.getCacheDir(), new File(displayName).getName());
        FileOutputStream outputStream = new FileOutputStream(file);
        int read = 0;
        int bufferSize = 4096;
        byte[] buffers = new byte[bufferSize];

        // Copies in 4096-byte chunks until read returns -1 at end of stream; each write uses the
        // count actually read, so a short last chunk is written at its true length.
        while (-1 != read) {
          read = inputStream.read(buffers);
          if (-1 == read) {
            break;
          }
          outputStream.write(buffers, 0, read);
        }
        outputStream.close();
        inputStream.close();
        descriptor.close();

        // A path is reported only if the cache file exists after the copy.
        copied = file.exists() ? file.getPath() : null;
      } catch (Exception e) {
        e.printStackTrace();
        copied = null;
      }

      // Fallback: the path is derived from the Uri's authority and scheme when the copy produced
      // nothing.
      if (copied == null) {
        Intrinsics.checkNotNull(uri);
        if (DocumentsContract.isDocumentUri(context, uri)) {
          if (Intrinsics.areEqual("com.android.externalstorage.documents", uri.getAuthority())) {
            // Document IDs here are split on the colon into volume and relative path, e.g.
            // primary:DCIM/a.jpg gives the external storage directory plus /DCIM/a.jpg. An ID
            // without a colon makes split[1] throw, and that throwable leaves the method through
            // sneakyThrow.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if (StringsKt.equals("primary", split[0], true)) {
              copied = (Environment.getExternalStorageDirectory()).toString() + "/" + split[1];
            } else {
              // For a non-primary volume, the root comes from an environment variable:
              // EXTERNAL_STORAGE when the primary external storage is removable, otherwise
              // SECONDARY_STORAGE.
              String type = "SECONDARY_STORAGE";
              if (Environment.isExternalStorageRemovable()) {
                type = "EXTERNAL_STORAGE";
              }
              copied = System.getenv(type) + "/" + split[1];
            }
          } else if (Intrinsics.areEqual("com.android.providers.downloads.documents", uri.getAuthority())) {
            // For this authority getDataColumn returns the display name rather than a path, and
            // the name is then joined to the app's external Downloads directory.
            String fileName = getDataColumn(apiVersion, context, uri, null, null);
            if (fileName != null) {
              // The decoded Uri text is split on the app's Downloads directory path plus a slash.
              // If that path occurs in it, the text after its last occurrence replaces the queried
              // display name.
              String uriStr = URLDecoder.decode(uri.toString(), "utf-8");
              Intrinsics.checkNotNullExpressionValue(uriStr, "uriStr");
              String[] delimiters = new String[1];
              File downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
              delimiters[0] = (downloadsDir != null ? downloadsDir.getAbsolutePath() : null) + '/';
              List<String> segments = StringsKt.split(uriStr, delimiters, false, 0);
              if (segments.size() > 1 && !Intrinsics.areEqual(segments.get(segments.size() - 1), fileName)) {
                fileName = segments.get(segments.size() - 1);
              }

              File downloadsDirForPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
              if (downloadsDirForPath != null) {
                copied = downloadsDirForPath.getAbsolutePath();
              }
              // The result is the Downloads directory path with the file name appended as one Uri
              // path segment.
              copied = Uri.withAppendedPath(Uri.parse(copied), fileName).toString();
            }
          } else {
            if (Intrinsics.areEqual("com.android.providers.media.documents", uri.getAuthority())) {
              // Media document IDs are split into type and id. The type picks the images, video or
              // audio collection, and the id is matched against its _id column; an unknown type
              // queries the original Uri with no selection.
              String[] split = DocumentsContract.getDocumentId(uri).split(":");
              Uri newUri = null;
              String type = split[0];
              if (Intrinsics.areEqual("image", type)) {
                newUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
              } else if (Intrinsics.areEqual("video", type)) {
                newUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
              } else if (Intrinsics.areEqual("audio", type)) {
                newUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
              }

              String[] selectionArgs = new String[]{split[1]};
              copied = newUri != null ? getDataColumn(apiVersion, context, newUri, "_id=?", selectionArgs) : getDataColumn(apiVersion, context, uri, null, null);
            } else if (StringsKt.equals("content", uri.getScheme(), true)) {
              copied = getDataColumn(apiVersion, context, uri, null, null);
            }
          }
        } else {
          // For non-document Uris, Photos or Drive content gives its last path segment, other
          // content Uris go through getDataColumn, and file Uris use their path; any other scheme
          // returns null.
          if (StringsKt.equals("content", uri.getScheme(), true)) {
            copied = isGooglePhotosOrDriveUri(uri) ? uri.getLastPathSegment() : getDataColumn(apiVersion, context, uri, null, null);
          } else if (StringsKt.equals("file", uri.getScheme(), true)) {
            copied = uri.getPath();
          }
        }
      }

      return copied;
    } catch (Throwable thrown) {
      // This lets checked exceptions, such as the one URLDecoder.decode declares, escape without a
      // throws clause.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Renders view at its current size and saves it as a JPEG named fileName; the view must already
   * be laid out with nonzero width and height, since createBitmap rejects zero sizes.
   */
  public static final void saveViewAsImage(ViewGroup view, String fileName) {
    try {
      Intrinsics.checkNotNullParameter(fileName, "fileName");

      Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(view.width,\u2026 Bitmap.Config.ARGB_8888)");
      Canvas canvas = new Canvas(bitmap);

      // The background, or white if there is none, is painted first so transparent areas come out
      // opaque in the JPEG, which has no alpha channel.
      Drawable viewBackground = view.getBackground();
      if (viewBackground != null) {
        viewBackground.draw(canvas);
      } else {
        canvas.drawColor(Color.WHITE);
      }

      view.draw(canvas);

      // On Q and later the image is inserted into the Pictures collection with IS_PENDING set to
      // 1, which hides it from other apps while the bytes are written; it is then cleared to 0.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);

        ContentResolver contentResolver = context.getContentResolver();
        Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        OutputStream openedStream = null;
        if (imageUri != null) {
         openedStream = contentResolver.openOutputStream(imageUri);
        }

        // closeFinally closes the stream; when compression threw, a failure while closing is
        // attached to that exception before it is rethrown.
        OutputStream imageFileOS = openedStream;
        if (imageFileOS != null) {
          try {
            // Quality 70 on this path, against 100 on the pre-Q path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, imageFileOS);
          } catch (Throwable e) {
            CloseableKt.closeFinally(imageFileOS, e);
            throw e;
          }
          CloseableKt.closeFinally(imageFileOS, null);
        }

        contentValues.clear();
        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
        // If insert returned null, the write was skipped and this check throws.
        Intrinsics.checkNotNull(imageUri);
        contentResolver.update(imageUri, contentValues, null, null);
      } else {
        // Before Q the file goes directly into the public Pictures directory; fileName is used as
        // given, with no extension added.
        File imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = new File(imagesDir, fileName);
        FileOutputStream imageFileOS = new FileOutputStream(image);
        try {
          bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageFileOS);
        } catch (Throwable e) {
          CloseableKt.closeFinally(imageFileOS, e);
          throw e;
        }
        CloseableKt.closeFinally(imageFileOS, null);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Resolves uri through a content query, and the first matching rule wins. Downloads documents
   * return their display name. Photos or Drive Uris, or apiVersion 3, copy the content to the
   * cache and return that path. apiVersion 2 returns the _data column. Anything else, an empty
   * result or an exception gives null, and finally closes any cursor on every path.
   */
  public static final String getDataColumn(int apiVersion, Context context, Uri uri,
      String selection, String[] selectionArgs) {
    Cursor cursor = null;
    String column;
    String[] projection;
    try {
      // The authority is checked before apiVersion, so downloads documents always get the display
      // name whatever apiVersion is.
      if (Intrinsics.areEqual("com.android.providers.downloads.documents", uri.getAuthority())) {
        column = "_display_name";
        projection = new String[]{"_display_name"};
        cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cursor != null && cursor.moveToFirst()) {
          return cursor.getString(cursor.getColumnIndexOrThrow(column));
        }
      } else if (isGooglePhotosOrDriveUri(uri) || apiVersion == 3) {
        column = "_display_name";
        projection = new String[]{"_display_name"};
        cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cursor != null && cursor.moveToFirst()) {
          String displayName = cursor.getString(cursor.getColumnIndexOrThrow(column));
          // Copy the content into the cache directory, keeping only the last path segment of the name
          File file = new File(context.getCacheDir(), new File(displayName).getName());

          try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            FileOutputStream outputStream = new FileOutputStream(file);
            int read;
            // The buffer is available() capped at 1 MiB, with 1 MiB used when that estimate is 0
            // or the stream is null. For example, 200000 available bytes give a 200000-byte
            // buffer, and 5000000 give 1048576.
            int maxBufferSize = 1024 * 1024;
            int bytesAvailable;
            if (inputStream != null) {
              bytesAvailable = inputStream.available();
            } else {
              bytesAvailable = 0;
            }

            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            if (bufferSize == 0) {
              bufferSize = maxBufferSize;
            }
            byte[] buffers = new byte[bufferSize];

            while (true) {
              read = -1;
              if (inputStream != null) {
                read = inputStream.read(buffers);
              }

              if (read == -1) {
                break;
              }

              outputStream.write(buffers, 0, read);
            }

            if (inputStream != null) {
              inputStream.close();
            }

            outputStream.close();
          } catch (Exception e) {
            e.printStackTrace();
          }

          String filePath = file.getPath();
          return filePath;
        }
      } else if (apiVersion == 2) {
        column = "_data";
        projection = new String[]{"_data"};
        cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cursor != null && cursor.moveToFirst()) {
          int index = cursor.getColumnIndexOrThrow(column);
          return cursor.getString(index);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    return null;
  }

  /**
   * True when the authority is the Photos content provider or either of the two apps.docs storage
   * providers.
   */
  public static final boolean isGooglePhotosOrDriveUri(Uri uri) {
    return Intrinsics.areEqual("com.google.android.apps.photos.content", uri.getAuthority()) ||
        Intrinsics.areEqual("com.google.android.apps.docs.storage", uri.getAuthority()) ||
        Intrinsics.areEqual("com.google.android.apps.docs.storage.legacy", uri.getAuthority());
  }

  /** Rethrows any throwable, checked ones included, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable is thrown unchanged; callers write
    // throw sneakyThrow(...) only to satisfy the compiler, since the method never returns.
    throw (T) thrown;
  }
}
