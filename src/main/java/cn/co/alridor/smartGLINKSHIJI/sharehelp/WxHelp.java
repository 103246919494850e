package cn.co.alridor.smartGLINKSHIJI.sharehelp;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * 分享到微信: the link goes to WeChat as a text share (WeChat's own screen then offers a chat or the
 * moments).
 */
public class WxHelp {

    private static final String WX_PACKAGE = "com.tencent.mm";

    private final Activity activity;

    public WxHelp(Activity activity) {
        this.activity = activity;
    }

    public boolean isWxInstall() {
        return QqHelp.isInstalled(activity, WX_PACKAGE);
    }

    public void shareToWX(String url, String title, String description, Bitmap thumb, boolean session) {
        activity.startActivity(QqHelp.shareIntent(WX_PACKAGE, url, title, description));
    }
}
