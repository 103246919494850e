/*
 * Shares a link by sending a plain-text ACTION_SEND intent addressed to one app's package. For QQ
 * the intent is started for a result, so the caller's onActivityResult can pass the answer on to
 * the listener. The static helpers are shared with WbHelp and WxHelp.
 */
package cn.co.alridor.smartGLINKSHIJI.sharehelp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.tauth.IUiListener;

/**
 * 分享到QQ: the link with its title and description goes to the QQ app as a text share;
 * QQ's answer comes back through onActivityResult to {@link #getShareListener()}.
 */
public class QqHelp {

    /**
     * The caller's onActivityResult uses this code to tell a QQ share's answer apart; WbHelp uses
     * a different one.
     */
    static final int REQUEST_SHARE = 10103;
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final Activity activity;
    private final IUiListener shareListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onCancel() {
        }
    };

    public QqHelp(Activity activity) {
        this.activity = activity;
    }

    public boolean isQQInstall() {
        return isInstalled(activity, QQ_PACKAGE);
    }

    public void shareToQQ(String url, String title, String description, String picUrl) {
        activity.startActivityForResult(shareIntent(QQ_PACKAGE, url, title, description), REQUEST_SHARE);
    }

    public IUiListener getShareListener() {
        return shareListener;
    }

    /**
     * A package counts as installed when the PackageManager knows it, and NameNotFoundException is
     * the only failure caught.
     */
    static boolean isInstalled(Activity activity, String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    static Intent shareIntent(String packageName, String url, String title, String description) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Because the package is fixed, startActivity throws ActivityNotFoundException when that
        // app is absent, so callers check for the install first.
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Example: description "Try it" with url "u" gives "Try it\nu", while a null description
        // leaves just "u". The title goes only into EXTRA_SUBJECT.
        intent.putExtra(Intent.EXTRA_TEXT, (description == null ? "" : description + "\n") + url);
        return intent;
    }
}
