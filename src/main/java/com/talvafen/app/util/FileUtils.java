/*
 * Resolves a content Uri to a filesystem path through the MediaStore data column, and reads a
 * whole file into a byte array.
 */
package com.talvafen.app.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtils {
    public static String getFilePath(Uri uri, ContentResolver contentResolver) {
        Cursor cursor = contentResolver.query(uri, null, null, null, null);

        // With no cursor, the Uri's own path is returned unchanged.
        if (cursor == null) {
            return uri.getPath();
        }

        int idx = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
        // The Uri's path is used when the data column is absent or the cursor has no rows;
        // otherwise the first row's value is used.
        String path = idx >= 0 && cursor.moveToFirst() ? cursor.getString(idx) : uri.getPath();
        cursor.close();
        return path;
    }

    public static byte[] readBytes(File file) {
        // The buffer is sized from the file length cast to int, and a single read call fills it.
        byte[] bytes = new byte[(int) file.length()];
        FileInputStream fileInputStream;

        try {
            fileInputStream = new FileInputStream(file);
            fileInputStream.read(bytes);
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException, the stack trace is printed and null is returned instead of the
            // buffer.
            return null;
        }

        return bytes;
    }
}
