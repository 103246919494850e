/*
 * Shows short toasts with custom inflated layouts. Two methods look up an error code's text, turn
 * escaped newlines into line breaks and keep only the part before the first '§', falling back to
 * the caller's msg when the lookup yields nothing; the others show the given text directly. Each
 * call builds and shows a new Toast, so no state is shared between calls.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.EconnectMessageHelp;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;

public class ToastUtil {
    /**
     * Inflates toast_info without a parent and fills its txt_tips view; the toast is centered
     * horizontally at the top, offset 260 pixels down, for the short duration.
     */
    public static void showLayoutToast(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.toast_info, null);
        TextView text = (TextView) layout.findViewById(R.id.txt_tips);
        text.setText(msg);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 260);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    // 提示
    public static void showCenterBlackToast(Context context, String errorCode, String msg) {
        String msgContent = MessageHelp.getMsgContent(errorCode);
        // Lookup text may hold a backslash followed by n as two plain characters; each such pair
        // becomes a real line break so the toast shows separate lines.
        if (msgContent != null && msgContent.contains("\\n")) {
            msgContent = msgContent.replace("\\n", "\n");
        }
        // Non-empty lookup text overrides msg, keeping only what precedes the first '§':
        // "Title§more" shows "Title", while "§more" shows an empty toast. Null or empty lookup
        // text keeps the caller's msg.
        if (!TextUtils.isEmpty(msgContent)) {
            String[] split = msgContent.split("§");
            msg = split[0];
        }

        Toast mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView toastHelper = (TextView) inflater.inflate(R.layout.layout_toast_black90_r5, null);
        toastHelper.setText(msg);
        mToast.setView(toastHelper);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * The errorCode argument is shown as the text itself, with no lookup; length is passed to
     * makeText as the toast duration.
     */
    public static void showCenterBlackToastText(Context context, String errorCode, int length) {
        Toast mToast = Toast.makeText(context, errorCode, length);
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView toastHelper = (TextView) inflater.inflate(R.layout.layout_toast_black90_r5, null);
        toastHelper.setText(errorCode);
        mToast.setView(toastHelper);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    public static void showCenterBlackToastText(Context context, String errorCode, int length, Toast.Callback callback) {
        Toast mToast = Toast.makeText(context, errorCode, length);
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView toastHelper = (TextView) inflater.inflate(R.layout.layout_toast_black90_r5, null);
        toastHelper.setText(errorCode);
        mToast.setView(toastHelper);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        // The callback is added before show so it is registered when the toast appears.
        mToast.addCallback(callback);
        mToast.show();
    }

    public static void showEconnectToast(Context context, String errorCode, String msg) {
        String msgContent = EconnectMessageHelp.getMsgContent(errorCode);
        // Only a null result falls back to the fixed code; an empty string skips the fallback and
        // later leaves msg unchanged.
        if (msgContent == null) {
            msgContent = EconnectMessageHelp.getMsgContent("ES00101");
        }
        if (msgContent != null && msgContent.contains("\\n")) {
            msgContent = msgContent.replace("\\n", "\n");
        }
        if (!TextUtils.isEmpty(msgContent)) {
            String[] split = msgContent.split("§");
            msg = split[0];
        }
        Toast mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView toastHelper = (TextView) inflater.inflate(R.layout.layout_toast_black90_r5, null);
        toastHelper.setText(msg);
        mToast.setView(toastHelper);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }
}
