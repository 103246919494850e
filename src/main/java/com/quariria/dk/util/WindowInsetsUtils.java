/*
 * Installs an insets listener that sets the view's padding on all four sides to the navigation bar
 * insets, every time insets are dispatched. This overwrites any padding the view had before.
 */
package com.quariria.dk.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsUtils {

    public static void applyWindowInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                // 获取导航栏insets
                Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                // 按导航栏insets设置四边padding
                v.setPadding(navigationBars.left, navigationBars.top, navigationBars.right, navigationBars.bottom);
                // The insets are returned unconsumed, so child views still receive them and may
                // apply them again.
                return insets;
            }
        });
    }

}
