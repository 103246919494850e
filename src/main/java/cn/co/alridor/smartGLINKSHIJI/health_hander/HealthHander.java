package cn.co.alridor.smartGLINKSHIJI.health_hander;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.MaintenanceDetailsActivity;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.LoadDialog;
import cn.co.alridor.smartGLINKSHIJI.util.OneKeyHelpDateBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

/**
 * Reply handlers of the health screens: the one-tap help call (50001) and a maintenance item's
 * explanation page (E7004). The call dialog it opens is kept so a screen can close it on resume.
 */
public class HealthHander {

    private static HealthHander mHealthHander;
    private LoadDialog mCallDialog;

    public static HealthHander getInstance() {
        if (mHealthHander == null) {
            mHealthHander = new HealthHander();
        }
        return mHealthHander;
    }

    /**
     * Handler of the help phones (50001, "050000" OK): offers a call to the emergency rescue
     * number; another code is shown as its message. The tapped button is enabled again afterwards.
     */
    public Handler GetPhone(final Activity activity, final View view) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    OneKeyHelpDateBean bean = new OneKeyHelpDateBean();
                    String rtn = InsurancePointConnector.getInstance().receivetOneKeyHelp((String) msg.obj, bean);
                    if (rtn.equals("050000")) {
                        showCall(activity, bean.getEmergency_rescue());
                    } else if (!rtn.equals("")) {
                        DialogHint.showPromptDialogBlueBtn(activity, null, rtn);
                    } else {
                        DialogHint.showPromptDialog(activity, null, "E99999");
                    }
                }
                if (activity instanceof MaintenanceDetailsActivity) {
                    ((MaintenanceDetailsActivity) activity).SetstateKeyHelp();
                } else if (view != null) {
                    view.setEnabled(true);
                }
            }
        };
    }

    /**
     * Handler of a maintenance item's page (E7004, "0E7000" OK, the page as DESCRIPTION). Any
     * other code gives the screen no page, which shows its default message; a failed request
     * closes the screen.
     */
    public Handler GetWeb(final MaintenanceDetailsActivity activity) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    activity.finish();
                    return;
                }
                StringBuilder page = new StringBuilder();
                String rtn = ToolBoxConnector.getInstance().receiveGetCommonQuestionText((String) msg.obj, page);
                activity.LoadingWebView(rtn.equals("0E7000") ? Utility.decode(page.toString()) : null);
            }
        };
    }

    /** Closes the call dialog if it is still open. */
    public void Dismiss() {
        if (mCallDialog != null && mCallDialog.isShowing()) {
            mCallDialog.dismiss();
        }
        mCallDialog = null;
    }

    private void showCall(final Activity activity, final String phone) {
        Dismiss();
        mCallDialog = DialogHint.showDialogPhone(activity, new DialogHint.DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_twobtn, null);
                ((TextView) view.findViewById(R.id.dialog_title)).setText(R.string.dialog_text_default);
                ((TextView) view.findViewById(R.id.dialog_info)).setText(phone);
                TextView cancel = view.findViewById(R.id.dialog_cancal);
                cancel.setText(R.string.form_btn_call_conf_cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                TextView call = view.findViewById(R.id.dialog_confirm);
                call.setText(R.string.form_btn_call_conf_ok);
                call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                        dialog.dismiss();
                    }
                });
                return view;
            }
        }, 0);
    }
}
