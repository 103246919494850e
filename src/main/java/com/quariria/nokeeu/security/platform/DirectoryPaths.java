package com.quariria.nokeeu.security.platform;

import android.content.Context;

/**
 * Folders of the security engine's own files.
 */
public final class DirectoryPaths {

    private DirectoryPaths() {
    }

    /**
     * The app's private files folder, where the engine keeps its stored keys.
     */
    public static String getDataPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
