package com.talvafen.app.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtils {
    public static String getFilePath(Uri selectedVideoUri, ContentResolver contentResolver) {
        Cursor cursor = contentResolver.query(selectedVideoUri, null, null, null, null);

        if (cursor == null) {
            return selectedVideoUri.getPath();
        }

        int idx = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA);
        String path = idx >= 0 && cursor.moveToFirst() ? cursor.getString(idx) : selectedVideoUri.getPath();
        cursor.close();
        return path;
    }

    public static byte[] readBytes(File videoFile) {
        byte[] mFileBytes = new byte[(int) videoFile.length()];
        FileInputStream fileInputStream;

        try {
            fileInputStream = new FileInputStream(videoFile);
            fileInputStream.read(mFileBytes);
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return mFileBytes;
    }
}
