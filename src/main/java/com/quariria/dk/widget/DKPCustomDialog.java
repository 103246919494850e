/*
 * A Dialog that checks its decor view size whenever its window gains focus. If the width or height
 * is zero, it requests a new layout pass and logs that. Otherwise it behaves as a plain Dialog,
 * and its constructors pass straight to the matching Dialog ones.
 */
package com.quariria.dk.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.dk.log.DkLogUtils;

public class DKPCustomDialog extends Dialog {

    /**
     * 布局尺寸为0时重新布局，修复Dialog渲染异常
     *
     * @param hasFocus hasFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // super runs first, so the base dialog handles the focus change before the size check.
        super.onWindowFocusChanged(hasFocus);
        Window window = getWindow();
        // getWindow can return null. Losing focus skips the check entirely.
        if (hasFocus && window != null) {
            View view = window.getDecorView();
            if (view.getHeight() == 0 || view.getWidth() == 0) {
                // A single request per focus gain; if the size stays zero, nothing retries until
                // focus is gained again.
                view.requestLayout();
                DkLogUtils.d(DKPCustomDialog.class, "布局异常，重新布局");
            }
        }
    }

    public DKPCustomDialog(@NonNull Context context) {
        super(context);
    }

    public DKPCustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DKPCustomDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

}
