/*
 * Shares a link to Weibo using QqHelp's intent and install check, started for a result under its
 * own request code. handleShareResult turns that result into a WbShareCallback call.
 */
package cn.co.alridor.smartGLINKSHIJI.sharehelp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.share.WbShareCallback;

/**
 * 分享到微博: the link goes to Weibo as a text share; Weibo's answer comes back through
 * onActivityResult to {@link #handleShareResult}.
 */
public class WbHelp {

    static final int REQUEST_SHARE = 10001;
    private static final String WB_PACKAGE = "com.sina.weibo";

    private final Activity activity;

    public WbHelp(Activity activity) {
        this.activity = activity;
    }

    public boolean isWbInstall() {
        return QqHelp.isInstalled(activity, WB_PACKAGE);
    }

    public void sendMultiMessage(String url, String title, String description, Bitmap image) {
        activity.startActivityForResult(QqHelp.shareIntent(WB_PACKAGE, url, title, description), REQUEST_SHARE);
    }

    /**
     * Only whether data is present decides the outcome. Null calls onCancel, and any returned
     * Intent counts as completed whatever the result code was.
     */
    public void handleShareResult(Intent data, WbShareCallback callback) {
        if (data == null) {
            callback.onCancel();
        } else {
            callback.onComplete();
        }
    }
}
