package cn.co.alridor.smartGLINKSHIJI.form;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.activity.BaseFormActivity;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

/**
 * The legacy message dialogs of the form screens.
 * <p>
 * show opens an AlertDialog whose title follows the DialogType. When a Handler is given it gets
 * one message once the dialog is closed: what = {@link #RESULT_OK} (1) for OK, what =
 * {@link #RESULT_CANCEL} (0) for Cancel, back or an outside tap. Only CONFIRMATION has a Cancel
 * button. Nothing is shown for a missing or finishing activity.
 * <p>
 * getErrMeg turns a server result code into the message resource "dlg_msg_error_result_code_&lt;code&gt;",
 * or "dlg_msg_error_default" when there is no such message.
 */
public final class DialogFactory {

    /** Handler message of the OK button. */
    public static final int RESULT_OK = 1;
    /** Handler message of Cancel, back or an outside tap. */
    public static final int RESULT_CANCEL = 0;
    /** Handler message of the extra button of the form with a button label. */
    public static final int RESULT_EXTRA = 2;

    private static final String ERR_PREFIX = "dlg_msg_error_result_code_";
    private static final String ERR_DEFAULT = "dlg_msg_error_default";

    public enum DialogType {
        /** A notice; title "提示". */
        INFORMATION("提示"),
        /** An error; title "错误". */
        ERROR("错误"),
        /** A question with OK and Cancel; title "确认". */
        CONFIRMATION("确认"),
        /** The explanation shown when a function is used the first time; title "提示". */
        FIRST_USE("提示");

        private final String title;

        DialogType(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    private DialogFactory() {
    }

    public static AlertDialog show(Context context, DialogType type, int messageId) {
        return show(context, type, text(context, messageId), null, null);
    }

    public static AlertDialog show(Context context, DialogType type, int messageId, Handler handler) {
        return show(context, type, text(context, messageId), null, handler);
    }

    /**
     * @param subMessage extra text shown under the message (e.g. the server's detail), may be null
     */
    public static AlertDialog show(Context context, DialogType type, int messageId, Handler handler, String subMessage) {
        return show(context, type, text(context, messageId), subMessage, handler);
    }

    /**
     * A message built from two resources: an item name and an error text, e.g.
     * ("密码", "%s未输入") gives "密码未输入". The text holding "%s" is the template; without one
     * the two texts are joined. A 0 second resource shows the first alone.
     */
    public static AlertDialog show(Context context, DialogType type, int messageId, int paramId) {
        if (paramId == 0) {
            return show(context, type, text(context, messageId), null, null);
        }
        return show(context, type, combine(text(context, messageId), text(context, paramId)), null, null);
    }

    /**
     * The message resource with param inserted at its "%s" (or appended when there is none).
     */
    public static AlertDialog show(Context context, DialogType type, int messageId, String param) {
        return show(context, type, insert(text(context, messageId), param == null ? "" : param), null, null);
    }

    /**
     * @param cancelable false keeps the dialog open on back and outside taps (only OK closes it)
     */
    public static AlertDialog show(Context context, DialogType type, int messageId, boolean cancelable, Handler handler) {
        AlertDialog dialog = show(context, type, text(context, messageId), null, handler);
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
        return dialog;
    }

    /**
     * The message resource with a second resource under it and, beside OK, a button labelled
     * button that answers {@link #RESULT_EXTRA}.
     */
    public static AlertDialog show(Context context, DialogType type, int messageId, int subMessageId, boolean cancelable,
                                   final Handler handler, String button) {
        AlertDialog dialog = show(context, type, text(context, messageId), text(context, subMessageId), handler, button);
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
        return dialog;
    }

    public static AlertDialog show(Context context, DialogType type, String message) {
        return show(context, type, message, null, null);
    }

    public static AlertDialog show(Context context, DialogType type, String message, Handler handler) {
        return show(context, type, message, null, handler);
    }

    /**
     * A message with an OK button and no title.
     */
    public static AlertDialog showSimple(Context context, int messageId) {
        if (!usable(context)) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(text(context, messageId))
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * The message resource of a server result code, "dlg_msg_error_default" when the code has no
     * message of its own (or is empty). 0 only when neither resource exists.
     */
    public static int getErrMeg(String code) {
        Context context = AppMain.getApp();
        if (context == null) {
            return 0;
        }
        Resources res = context.getResources();
        String pkg = context.getPackageName();
        int id = 0;
        if (!TextUtils.isEmpty(code)) {
            id = res.getIdentifier(ERR_PREFIX + code.trim(), "string", pkg);
        }
        if (id == 0) {
            id = res.getIdentifier(ERR_DEFAULT, "string", pkg);
        }
        return id;
    }

    // ------------------------------------------------------------------ helpers

    private static AlertDialog show(Context context, DialogType type, String message, String subMessage,
                                    final Handler handler) {
        return show(context, type, message, subMessage, handler, null);
    }

    private static AlertDialog show(Context context, DialogType type, String message, String subMessage,
                                    final Handler handler, String extraButton) {
        if (!usable(context)) {
            Log4z.error("DialogFactory.show: no window for", String.valueOf(message));
            return null;
        }
        String body = message == null ? "" : message;
        if (!TextUtils.isEmpty(subMessage)) {
            body = body + "\n" + subMessage;
        }
        final boolean[] answered = {false};
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(type == null ? DialogType.INFORMATION.getTitle() : type.getTitle())
                .setMessage(body)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        answered[0] = true;
                        send(handler, RESULT_OK);
                    }
                });
        if (type == DialogType.CONFIRMATION) {
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    answered[0] = true;
                    send(handler, RESULT_CANCEL);
                }
            });
        }
        if (!TextUtils.isEmpty(extraButton)) {
            builder.setNeutralButton(extraButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    answered[0] = true;
                    send(handler, RESULT_EXTRA);
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // a closed message frees the screen's click block, as the loading dialog's does
                BaseFormActivity.removeProcessing();
                if (!answered[0]) {
                    answered[0] = true;
                    send(handler, RESULT_CANCEL);
                }
            }
        });
        dialog.show();
        return dialog;
    }

    private static String combine(String first, String second) {
        if (second.contains("%s") || second.contains("%1$s")) {
            return String.format(second, first);
        }
        if (first.contains("%s") || first.contains("%1$s")) {
            return String.format(first, second);
        }
        return first + second;
    }

    private static String insert(String template, String param) {
        if (template.contains("%s") || template.contains("%1$s")) {
            return String.format(template, param);
        }
        return template + param;
    }

    private static void send(Handler handler, int what) {
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, what));
        }
    }

    private static boolean usable(Context context) {
        if (context == null) {
            return false;
        }
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    private static String text(Context context, int resId) {
        if (context == null || resId == 0) {
            return "";
        }
        try {
            return context.getString(resId);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
