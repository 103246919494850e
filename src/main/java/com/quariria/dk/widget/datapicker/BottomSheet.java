/*
 * Sets up the dialog window in the constructor, so callers only supply the content view and call
 * show.
 */
package com.quariria.dk.widget.datapicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that sits at the bottom of the screen across its whole width.
 */
public class BottomSheet extends Dialog {

    public BottomSheet(Context context, View content) {
        super(context);
        // A window feature must be requested before the content is set, or the dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            // The transparent background removes the default dialog frame, so the content's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Full width, with the height taken from the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
