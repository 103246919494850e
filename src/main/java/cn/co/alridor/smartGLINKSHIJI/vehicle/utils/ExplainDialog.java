/*
 * Shows a modal dialog that cannot be cancelled and that renders a caller-supplied HTML string in
 * a WebView, with a confirm button and a close button. showDialog replaces any dialog still open.
 * The click handler dismisses the dialog and calls the listener given to showDialog only on
 * confirm. The dialog, its views and the listener live in fields, so each showDialog call
 * overwrites those of the call before it.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * 说明提示框
 */
public class ExplainDialog implements  View.OnClickListener{
    /**
     * Holds the dialog most recently built by showDialog; dismiss and the click handler act on
     * this one.
     */
    private Dialog mDialog;
    private DialogListener mListener;
    private WebView webView;
    private TextView tvConfirm;
    private TextView ivClose;
    private Activity activity;

    public interface DialogListener {
        void confirmButton();
    }

    public ExplainDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog(String content, DialogListener listener) {
        // Nothing happens when the activity is null or finishing. Any exception thrown while
        // building or showing the dialog is swallowed here and is not reported to the caller.
        try {
            if (activityIsAlive()) {
                mListener = listener;
                // The previous dialog is closed before the field is overwritten, so only one stays
                // on screen and none is left showing without a reference.
                dismissDialog(mDialog);
                mDialog = new Dialog(activity, R.style.myDialog);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_explain, null);
                mDialog.setContentView(dialogView);
                // Back presses and outside touches cannot close the dialog, so the two buttons are
                // the only way to close it.
                mDialog.setCancelable(false);
                WindowManager windowManager = activity.getWindowManager();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                Window dialogWindow = mDialog.getWindow();
                // The transparent window background means only the inflated layout's own drawing
                // is visible.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                dialogWindow.setGravity(Gravity.CENTER);
                mDialog.show();
                webView = dialogView.findViewById(R.id.web_view);
                WebSettings webSetting = webView.getSettings();
                webSetting.setJavaScriptEnabled(true);  //是否支持js交互
                webView.setWebViewClient(new WebViewClient());  //webview加载过程中的信息注入,防止浏览器打开
                webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);   //是否适应宽度
                webSetting.setLoadWithOverviewMode(true);   //是否适应宽度
                webSetting.setUseWideViewPort(true);    //是否适应宽度
                webSetting.setDefaultTextEncodingName("utf-8"); //默认字符编码
                webSetting.setDomStorageEnabled(true);
                // The content is loaded as HTML text rather than fetched from a URL, and no base
                // URL is given for relative links inside it.
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                tvConfirm = dialogView.findViewById(R.id.tv_confirm);
                tvConfirm.setOnClickListener(this);
                ivClose = dialogView.findViewById(R.id.iv_close);
                ivClose.setOnClickListener(this);
            }
        } catch (Exception ignored){}
    }

    @Override
    public void onClick(View view) {
        // Confirm calls the listener before dismissing the dialog, while close dismisses it
        // without calling the listener; clicks on any other view are ignored.
        switch (view.getId()) {
            case R.id.tv_confirm:
                if(null!=mListener){
                    mListener.confirmButton();
                }
                dismissDialog(mDialog);
                break;

            case R.id.iv_close:
                dismissDialog(mDialog);
                break;
            default:
                break;
        }
    }

    //尝试手动关闭弹窗
    public void dismiss() {
        dismissDialog(mDialog);
    }

    //关闭对话框
    public void dismissDialog(Dialog mDialog) {
        // Dismissal also runs while the activity is finishing, so the window is not leaked.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    protected boolean activityIsAlive() {
        //传入的activity是null就直接返回false
        //activity调用了finish()则返回false
        return  (activity!=null && !activity.isFinishing());
    }
}
