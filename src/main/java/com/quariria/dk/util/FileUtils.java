package com.quariria.dk.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Method;

public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * Returns null when the context is null or the file is null or missing. Otherwise the fallback
     * always builds a Uri, so the result is not null.
     */
    public static Uri getFileUri(Context context, File file) {
        if (context == null) {
            Log.e(TAG, "getFileUri current activity is null.");
            return null;
        }
        if (file == null || !file.exists()) {
            Log.e(TAG, "getFileUri file is null or not exists.");
            return null;
        }
        Uri fileUri = getFileContentUri(context, file);
        if (fileUri == null) {
            fileUri = forceGetFileUri(file);
        }
        return fileUri;
    }

    /**
     * Uses the FileProvider authority "com.quariria.dk.fileProvider". FileProvider throws if no
     * provider with that authority is configured. The method also grants read access on the Uri to
     * one fixed package name.
     */
    public static Uri getFileURI(Context context, File file) {


        Uri fileUri = FileProvider.getUriForFile(context, "com.quariria.dk.fileProvider", file);
        //赋予临时权限
        context.grantUriPermission("com.tecent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return fileUri;
    }

    /**
     * 获取日志目录
     */
    public static File getLogDir() {
        // Falls back to the app's internal files directory only when the external storage
        // directory is null.
        File dir = Environment.getExternalStorageDirectory();
        if (dir == null) {
            dir = QuaririaPluginApplicationUtils.getCurApplication().getFilesDir();
        }
        dir = new File(dir, "QuaririaLogs");
        if (!dir.exists()) {
            // mkdir creates only this last level, whose parent is the storage root chosen above.
            dir.mkdir();
        }
        return dir;
    }

    private static Uri getFileContentUri(Context context, File file) {
        String filePath = file.getAbsolutePath();
        String[] columns = {MediaStore.Files.FileColumns._ID};
        // Matches rows whose DATA column equals the absolute path. The first match's _ID is then
        // used to build a content Uri.
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
            columns,
            MediaStore.Files.FileColumns.DATA + "=? ",
            new String[]{filePath}, null);
        Uri fileUri = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                fileUri = MediaStore.Files.getContentUri("external", id);
            }

            // The cursor is closed whether or not a row matched.
            cursor.close();
        }

        return fileUri;
    }

    private static Uri forceGetFileUri(File file) {
        try {
            Method disableDeathOnFileUriExposure = StrictMode.class.getDeclaredMethod("disableDeathOnFileUriExposure");
            disableDeathOnFileUriExposure.invoke(null);
        } catch (Exception ex) {
            Log.e(TAG, Log.getStackTraceString(ex));
        }
        return Uri.parse("file://" + file.getAbsolutePath());
    }
}
