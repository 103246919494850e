package cn.co.alridor.smartGLINKSHIJI.vehicle.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.ToastHelp;

import java.lang.ref.WeakReference;

/**
 * Bridge a web page reaches as "android": it can show a toast in the app and close the page's
 * screen. Calls arrive on the WebView's JavaBridge thread and are moved to the UI thread.
 */
public class JsInterface {

    private final WeakReference<Activity> activityRef;

    public JsInterface(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /** Shows the text as a toast. */
    @JavascriptInterface
    public void toaststr(String text) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(text)) {
            return;
        }
        activity.runOnUiThread(() -> ToastHelp.showToast(activity, text));
    }

    /** Closes the screen that shows the page. */
    @JavascriptInterface
    public void jsCLoseWebView() {
        Activity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(activity::finish);
        }
    }
}
