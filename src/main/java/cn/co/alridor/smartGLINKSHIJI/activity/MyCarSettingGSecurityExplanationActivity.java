/*
 * Fetches the G-Security explanation with request 11004 when the screen starts fresh and shows it
 * in a single text view. The main-looper handler lets the connector fill a StringBuilder and shows
 * its text on 011000. On any other code it shows an error dialog, using the specific message for
 * 2110 prefixes, and finishes the screen once that dialog's handler gets its message. A failed
 * task finishes the screen without a dialog.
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
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingConnector;

/**
 * 爱车 G-Security说明（"mycar-gsecurity-explain"）: the explanation text of 11004.
 */
public class MyCarSettingGSecurityExplanationActivity extends BaseFormActivity {

    private static final String RESULT_OK = "011000";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A recreated activity does not fetch the text again.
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
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                StringBuilder text = new StringBuilder();
                String code = MyCarSettingConnector.getInstance().receiveGetMyCarGSecurityExplainText((String) msg.obj, text);
                if (RESULT_OK.equals(code)) {
                    TextView explain = (TextView) findViewById(R.id.TextViewGSecuriyExplainText);
                    explain.setText(text.toString());
                } else {
                    // Codes beginning with 2110 map to their own message through getErrMeg; all
                    // others use the default error text.
                    int messageId = code.startsWith("2110") ? DialogFactory.getErrMeg(code) : R.string.dlg_msg_error_default;
                    DialogFactory.show(MyCarSettingGSecurityExplanationActivity.this, DialogFactory.DialogType.ERROR,
                            messageId, new Handler(Looper.getMainLooper()) {
                                @Override
                                public void handleMessage(Message m) {
                                    finish();
                                }
                            });
                }
            }
        };
        // The request carries no arguments.
        new AsyncTaskManager(this, "11004", handler).execute(new String[0]);
    }
}
