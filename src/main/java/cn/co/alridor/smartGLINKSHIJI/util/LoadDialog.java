package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A plain dialog for the loading spinner and the app's custom prompts. The theme (for example
 * R.style.loadDialog or R.style.hintDialog) decides the look; the content is set with setView,
 * either an inflated view or a layout resource.
 */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context) {
        super(context);
    }

    public LoadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Sets the content view. A null view leaves the content unchanged.
     */
    public void setView(View view) {
        if (view != null) {
            setContentView(view);
        }
    }

    /**
     * Sets the content from a layout resource.
     */
    public void setView(int layoutResId) {
        setContentView(layoutResId);
    }
}
