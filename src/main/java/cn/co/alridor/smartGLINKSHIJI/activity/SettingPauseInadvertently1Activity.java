package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingConnector;

import java.util.ArrayList;

/**
 * Caution suspension input screen.
 * <p>
 * This is the form entity of the caution suspension form.
 *
 */
public class SettingPauseInadvertently1Activity extends BaseFormActivity {
    private Button buttonRegister = null;

    /**
     * This method will be invoked when this activity is created.
     *
     * @param savedInstanceState This Bundle is a savedInstanceState for this activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reset the controls by setting up a new layout view then reassign the event
     * to the object.
     */
    @Override
    protected void resetControls() {
        super.resetControls();
        buttonRegister = (Button) findViewById(R.id.ButtonRegister);
        buttonRegister.setOnClickListener(this);
    }

    /**
     * This method will be invoked when this activity is clicked.
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {
        // Clicks are ignored while a request is running, so the update is not sent twice.
        if (isProcessing) return;
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ButtonRegister: {
                // A single item is sent with typecode "careless_mail" and value "SUSPEND". The
                // task receives the whole list.
                ArrayList<FormItem> update = new ArrayList<FormItem>();
                FormItem item = new FormItem("setting-pause-inadvertently1");
                item.map.put("typecode", "careless_mail");
                item.map.put("typevalue", "SUSPEND");
                update.add(item);
                this.pauseInadvertently(update);
                break;
            }
        }
    }

    /**
     * This method will be invoked for preparing to next form.
     *
     * @param nextFormItem This FormItem is <code>FormItem</code> of the next screen.This FormItem contains of
     *                     the next screen information and parameters.
     * @return the bundle
     */
    @Override
    protected Bundle prepareNextFormParams(FormItem nextFormItem) {
        Bundle bundle = super.prepareNextFormParams(nextFormItem);
        // Only the completion action carries the item. The completion screen reads it under
        // "formItem".
        if (nextFormItem.getAction().equals("setting-pause-inadvertently-completion")) {
            bundle.putSerializable("formItem", nextFormItem);
        }
        return bundle;
    }

    /**
     * This method will be invoked for releasing after destroy this activity.
     *
     * @see android.app.Activity#onDestroy()
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        buttonRegister = null;
    }

    /**
     * Send G-SECURITY SIGNAL to center.
     *
     * @param searches The setting items to update.
     */
    private void pauseInadvertently(ArrayList<FormItem> searches) {
        Handler receiver = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A nonzero what closes the screen without parsing the reply.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                String code = MyCarSettingConnector.getInstance().receiveUpdateGSecurity((String) msg.obj);
                // "011000" opens the completion form. The five listed codes get a code-specific
                // message from DialogFactory.getErrMeg, and any other code gets the default error.
                // Both error paths close this screen through handleError.
                if (code.equals("011000")) {
                    FormItem nextFormItem = new FormItem("setting-pause-inadvertently-completion");
                    nextFormItem.map.put("message", getString(R.string.form_msg_inadvertently_completion_hint));
                    nextFormItem.map.put("typevalue", getString(R.string.form_btn_suspend_carelessly_notice));
                    gotoNextForm(nextFormItem);
                } else if (code.equals("111001") || code.equals("111002") ||
                        code.equals("211000") || code.equals("211122") || code.equals("211501")) {
                    int resId = DialogFactory.getErrMeg(code);
                    handleError(resId);
                } else {
                    handleError(R.string.dlg_msg_error_default);
                }
            }
        };

        // The items are set before execute so they are in place when the task starts.
        MyCarSettingAsyncTaskManager task = new MyCarSettingAsyncTaskManager(this, "11003", receiver);
        task.setGSecurityInfo(searches);
        task.execute();
    }

    /**
     * 显示错误消息
     *
     * @param meg 错误消息
     */
    private void handleError(int meg) {
        // This closes the screen when the handler attached to the error dialog receives any
        // message.
        Handler receiver = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // 返回单元结束处理
                finish();
            }
        };

        DialogFactory.show(this, DialogFactory.DialogType.ERROR, meg, receiver);
    }
}
