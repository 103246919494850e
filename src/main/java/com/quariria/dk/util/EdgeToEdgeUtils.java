/*
 * Lets a window's content lay out behind the status and navigation bars, with a black status bar
 * and a transparent navigation bar. The stable flag keeps the reported insets the same when the
 * bars show or hide.
 */
package com.quariria.dk.util;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeUtils {
    public static void enableEdgeToEdge(Window window) {
        window.setStatusBarColor(Color.BLACK);
        window.setNavigationBarColor(Color.TRANSPARENT);

        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE|
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
