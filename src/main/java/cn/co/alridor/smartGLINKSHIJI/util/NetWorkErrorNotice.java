package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;

/**
 * Shows the server message for an error code. When a target activity class name is given, the
 * confirm button (labelled with buttonText when not empty) returns to that screen.
 */
public class NetWorkErrorNotice {

    private NetWorkErrorNotice() {
    }

    public static void showErrorNotice(final Activity activity, String code, final String targetClassName, String buttonText) {
        showErrorNotice(activity, code, targetClassName, buttonText, null, null);
    }

    /** The target screen gets the car it was showing back as the extras "vin" and "ownersId" (also in "formParams"). */
    public static void showErrorNotice(Activity activity, String code, String targetClassName, String vin, String ownersId) {
        showErrorNotice(activity, code, targetClassName, null, vin, ownersId);
    }

    private static void showErrorNotice(final Activity activity, String code, final String targetClassName, String buttonText,
                                        final String vin, final String ownersId) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String errorCode = (code == null || code.length() == 0) ? "E99999" : code;
        String msg = MessageHelp.getMsgContent(errorCode);
        if (msg == null) {
            msg = MessageHelp.getMsgContent("E99999");
        }
        if (msg != null && buttonText != null && buttonText.length() > 0) {
            // The message text ends with its button label after "§".
            int split = msg.indexOf('§');
            msg = (split >= 0 ? msg.substring(0, split) : msg) + "§" + buttonText;
        }
        DialogHint.OnClickOKListener listener = null;
        if (targetClassName != null && targetClassName.length() > 0) {
            listener = new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    try {
                        Intent intent = new Intent(activity, Class.forName(targetClassName));
                        if (vin != null) {
                            intent.putExtra("vin", vin);
                            intent.putExtra("ownersId", ownersId);
                            Bundle formParams = new Bundle();
                            formParams.putString("vin", vin);
                            formParams.putString("ownersId", ownersId);
                            intent.putExtra("formParams", formParams);
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity.startActivity(intent);
                        activity.finish();
                    } catch (ClassNotFoundException e) {
                        Log4z.error("NetWorkErrorNotice: " + e.getMessage());
                    }
                }
            };
        }
        DialogHint.showTipsDialogConfirmBtn(activity, listener, errorCode, msg);
    }
}
