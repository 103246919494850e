/*
 * Requests the explanation text with AsyncTaskManager task 10009 and shows the entry matching the
 * kbn of the passed report row. onCreate reads kbn before starting the request. The main-looper
 * handler either fills the text view or shows an error dialog that finishes the activity. A task
 * status other than TASK_OK closes the screen at once.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;

/**
 * 消耗品项目说明（"mycar-health-check-explain"）
 * <p>
 * The report row comes as formItem; its kbn picks the explanation out of 10009. Without a row
 * every explanation is shown.
 */
public class MyCarInfoItemConsumablesExplanationActivity extends BaseFormActivity {

    /**
     * Stays null when no formItem was passed; the handler then hands an empty string to the
     * connector as the key.
     */
    private String kbn = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance neither reads the row again nor repeats the request.
        if (savedInstanceState != null) {
            return;
        }
        // formParams may be null when the screen was opened without extras; formItem is cast back
        // from Serializable.
        FormItem row = formParams != null ? (FormItem) formParams.getSerializable("formItem") : null;
        if (row != null) {
            kbn = row.getMyCarInfoKbnId();
        }
        getExplainText();
    }

    private void getExplainText() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                StringBuilder text = new StringBuilder();
                // The connector writes the selected text into text and returns the result code.
                String code = MyCarInfoConnector.getInstance().receiveGetKbnExplainText((String) msg.obj,
                        kbn == null ? "" : kbn, text);
                if (MyCarInfoConnector.RESULT_OK.equals(code)) {
                    ((TextView) findViewById(R.id.TextViewExplainText)).setText(text.toString());
                } else {
                    // Codes beginning with 2100 map to their own message, others to the default;
                    // closing the dialog finishes the activity.
                    int messageId = code.startsWith("2100") ? DialogFactory.getErrMeg(code) : R.string.dlg_msg_error_default;
                    DialogFactory.show(MyCarInfoItemConsumablesExplanationActivity.this, DialogFactory.DialogType.ERROR,
                            messageId, new Handler(Looper.getMainLooper()) {
                                @Override
                                public void handleMessage(Message m) {
                                    finish();
                                }
                            });
                }
            }
        };
        // The task takes no arguments; its response reaches the handler as msg.obj.
        new AsyncTaskManager(this, "10009", handler).execute(new String[0]);
    }
}
