package com.brilelor.oneapp.common;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns an image or video Uri from a picker into a file path that can be uploaded. A content Uri
 * whose file can't be named is copied into the cache directory.
 */
public final class ImageFilePath {

  private ImageFilePath() {
  }

  public static String getPath(Context context, Uri uri) {
    if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
      return uri.getPath();
    }
    String[] projection = {MediaStore.MediaColumns.DATA};
    try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
      if (cursor != null && cursor.moveToFirst()) {
        int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
        if (column >= 0 && cursor.getString(column) != null && new File(cursor.getString(column)).exists()) {
          return cursor.getString(column);
        }
      }
    } catch (Exception ignored) {
      // The provider has no DATA column; the content is copied below.
    }
    return copyToCache(context, uri);
  }

  private static String copyToCache(Context context, Uri uri) {
    String name = "picked_" + System.currentTimeMillis();
    try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
      if (cursor != null && cursor.moveToFirst()) {
        int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        if (column >= 0 && cursor.getString(column) != null) {
          String displayName = new File(cursor.getString(column)).getName();
          if (!displayName.isEmpty() && !".".equals(displayName) && !"..".equals(displayName)) {
            name = displayName;
          }
        }
      }
    } catch (Exception ignored) {
      // No display name: the generated name stays.
    }
    File file = new File(context.getCacheDir(), name);
    try (InputStream in = context.getContentResolver().openInputStream(uri);
         OutputStream out = new FileOutputStream(file)) {
      if (in == null) {
        return null;
      }
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) > 0) {
        out.write(buffer, 0, n);
      }
      return file.getAbsolutePath();
    } catch (Exception e) {
      return null;
    }
  }
}
