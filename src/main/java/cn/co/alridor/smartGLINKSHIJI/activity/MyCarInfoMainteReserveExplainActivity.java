/*
 * Loads the maintenance reservation explanation with task 10012 when first created and shows it in
 * a text view. The main-looper handler closes the screen when the task does not end with TASK_OK.
 * It fills the description on RESULT_OK, and otherwise shows an error dialog that finishes on
 * close. The back icon finishes the activity, and other clicks go to the base class.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoWarningConnector;

/**
 * 保养预约说明（"mycar-maintenance-reserve-explain"）: the explanation text of 10012.
 */
public class MyCarInfoMainteReserveExplainActivity extends BaseFormActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreation from saved state does not request the text again.
        if (savedInstanceState != null) {
            return;
        }
        getExplainText();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        ImageView back = (ImageView) findViewById(R.id.page_back);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.page_back) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    private void getExplainText() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Any status other than TASK_OK ends the screen without a message.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                StringBuilder text = new StringBuilder();
                // The connector writes the explanation into text and returns the result code
                // compared below.
                String code = MyCarInfoWarningConnector.getInstance().receiveGetExplainText((String) msg.obj, text);
                if (MyCarInfoWarningConnector.RESULT_OK.equals(code)) {
                    ((TextView) findViewById(R.id.TextViewDescription)).setText(text.toString());
                } else {
                    // Codes beginning with 2100 get a specific message from DialogFactory, others
                    // the default; closing the dialog finishes the activity.
                    int messageId = code.startsWith("2100") ? DialogFactory.getErrMeg(code) : R.string.dlg_msg_error_default;
                    DialogFactory.show(MyCarInfoMainteReserveExplainActivity.this, DialogFactory.DialogType.ERROR,
                            messageId, new Handler(Looper.getMainLooper()) {
                                @Override
                                public void handleMessage(Message m) {
                                    finish();
                                }
                            });
                }
            }
        };
        // The task takes no arguments; its response is handed to the handler as msg.obj.
        new AsyncTaskManager(this, "10012", handler).execute(new String[0]);
    }
}
