/*
 * Shows a centered, undimmed, non-cancelable loading dialog in one of two layouts and remembers
 * the latest one in a static field. Callers close it through the returned instance.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import cn.co.alridor.smartGLINKSHIJI.R;

public class CustomProgress extends Dialog {

    /**
     * Holds only the most recently shown dialog while it is attached; each show call overwrites it.
     */
    private static CustomProgress dialog;

    public CustomProgress(Context context) {
        super(context);
    }

    public CustomProgress(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the field only if it still points at this dialog, so an older dialog detaching
        // later cannot erase a newer one.
        if (dialog == this) {
            dialog = null;
        }
    }

    public static CustomProgress show(Context context) {
        // Replaces the static reference without dismissing any dialog already showing.
        dialog = new CustomProgress(context, R.style.Custom_Progress);
        dialog.setTitle("");
        dialog.setContentView(R.layout.layout_loading);// 设置布局
        // Neither the back key nor an outside touch closes it, so the caller must dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // A dimAmount of 0 leaves the screen behind undimmed; setAttributes applies the changed
        // parameters to the window.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.0f;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        return dialog;
    }

    public static CustomProgress showUserProfile(Context context) {
        dialog = new CustomProgress(context, R.style.Custom_Progress);
        dialog.setTitle("");
        dialog.setContentView(R.layout.layout_user_profile_loading);// 设置布局
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.0f;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        return dialog;
    }
}
