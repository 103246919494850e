/*
 * Requests the operator's sent places with task 04002 and shows them in the shared form list.
 * onCreate starts the request on a fresh start. The main-thread handler closes the screen if the
 * task fails, and otherwise parses the answer into FormItems. On code "016000" it stores them in
 * formData and calls updateData. Any other code shows an error dialog whose handler closes the
 * screen once the dialog reports back.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.OpsConnector;

/**
 * オペレーター受信：地点一覧（"ops-receives-spot"）
 * <p>
 * The places the operator sent (04002); each row opens "ops-receives-detail". The footer buttons
 * of the shared list layout are not used here.
 */
public class OpsReceivesSpotActivity extends BaseFormActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance skips the request.
        if (savedInstanceState != null) {
            return;
        }
        getReceives();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        // The footer of the shared list layout is hidden on this screen.
        findViewById(R.id.LinearLayoutFooter).setVisibility(View.GONE);
    }

    private void getReceives() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                ArrayList<FormItem> items = new ArrayList<FormItem>();
                String code = OpsConnector.getInstance().receiveGetReceives((String) msg.obj, items);
                // The parsed items are used only on this code; otherwise they are dropped even if
                // parsing filled some.
                if ("016000".equals(code)) {
                    formData = items;
                    updateData();
                } else {
                    DialogFactory.show(OpsReceivesSpotActivity.this, DialogFactory.DialogType.ERROR,
                            R.string.dlg_msg_error_default, new Handler(Looper.getMainLooper()) {
                                @Override
                                public void handleMessage(Message m) {
                                    finish();
                                }
                            });
                }
            }
        };
        new AsyncTaskManager(this, "04002", handler).execute(new String[0]);
    }
}
