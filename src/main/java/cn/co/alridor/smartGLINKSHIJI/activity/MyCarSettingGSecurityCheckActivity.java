/*
 * Confirms the G-Security choices made on the setting screen. onCreate takes formItemList and
 * formItemOptionList from formParams, marks every row read-only, and shows notice rows through
 * formData and option rows in formBodyEngineOption. The decision button runs updateGSecurity,
 * which turns each row's radio state into its typevalue. It then sends all rows with
 * requestUpdateGSecurity on a new thread. The reply is posted to a main-looper handler that opens
 * mycar-gsecurity-complete on 011000, or otherwise shows an error dialog that leaves the screen
 * open.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingConnector;

/**
 * 爱车 G-Security通知设定确认（"mycar-gsecurity-check"）
 * <p>
 * Shows, read-only, the notice items (formItemList) and engine options (formItemOptionList) the
 * setting screen chose, and on decision sends them with 11003 (each item's typecode and its radio
 * choice as typevalue).
 * 11003 has no AsyncTaskManager branch, so the connector is called on a worker thread.
 */
public class MyCarSettingGSecurityCheckActivity extends BaseFormActivity {

    /**
     * Success code of the 11003 update reply.
     */
    private static final String RESULT_OK = "011000";

    private ArrayList<FormItem> noticeItems = new ArrayList<FormItem>();
    private ArrayList<FormItem> optionItems = new ArrayList<FormItem>();
    private FormView listEngineOption;
    /**
     * True from the start of a send until its reply reaches the handler, so a second tap cannot
     * start a parallel send; it is only read and written on the main thread.
     */
    private boolean sending = false;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (formParams != null) {
            ArrayList<FormItem> list = (ArrayList<FormItem>) formParams.getSerializable("formItemList");
            ArrayList<FormItem> options = (ArrayList<FormItem>) formParams.getSerializable("formItemOptionList");
            // A missing list leaves the empty default, so showItems still runs with nothing to
            // show.
            if (list != null) {
                noticeItems = list;
            }
            if (options != null) {
                optionItems = options;
            }
        }
        showItems();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        listEngineOption = (FormView) findViewById(R.id.formBodyEngineOption);
        listEngineOption.setAdapter(new FormAdapter(this, new ArrayList<FormItem>()));
        Button decision = (Button) findViewById(R.id.ButtonGSecurityDecision);
        decision.setOnClickListener(this);
        ImageView back = (ImageView) findViewById(R.id.page_back);
        back.setOnClickListener(this);
    }

    private void showItems() {
        // The rows are shown but cannot be changed here.
        for (FormItem item : noticeItems) {
            item.setEditable(false);
        }
        for (FormItem item : optionItems) {
            item.setEditable(false);
        }
        LinearLayout engine = (LinearLayout) findViewById(R.id.LinearLayoutNoticeOptionEngine);
        // The engine section and its hint are both hidden when no option rows were passed.
        engine.setVisibility(optionItems.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.TextViewGSecurityEngineHint).setVisibility(optionItems.isEmpty() ? View.GONE : View.VISIBLE);
        ((FormAdapter) listEngineOption.getAdapter()).updateItems(optionItems);
        // formData refers to noticeItems itself, so updateGSecurity changes the same FormItem
        // objects that the list shows.
        formData = noticeItems;
        updateData();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.page_back) {
            finish();
        } else if (id == R.id.ButtonGSecurityDecision) {
            updateGSecurity();
        } else {
            super.onClick(view);
        }
    }

    private void updateGSecurity() {
        if (sending) {
            return;
        }
        sending = true;
        // Notice rows come first, then option rows, in the one list the worker thread sends. It is
        // filled before the thread starts.
        final ArrayList<FormItem> all = new ArrayList<FormItem>(noticeItems);
        all.addAll(optionItems);
        // the radio choice of each row becomes the value sent (a paused notice left on stays SUSPEND)
        for (FormItem item : all) {
            boolean on = "radioCheckOn".equals(item.isRadioCheckState());
            // Example: a row on with SUSPEND keeps SUSPEND, a row on with OFF becomes ON, and a
            // row off with SUSPEND becomes OFF.
            if (!on || !"SUSPEND".equals(item.map.get("typevalue"))) {
                item.map.put("typevalue", on ? "ON" : "OFF");
            }
        }
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The flag is cleared before the reply is parsed, so another attempt is possible
                // after any result, success or error.
                sending = false;
                String code = MyCarSettingConnector.getInstance().receiveUpdateGSecurity((String) msg.obj);
                if (RESULT_OK.equals(code)) {
                    gotoNextForm(new FormItem("mycar-gsecurity-complete"));
                } else if (code.startsWith("2110")) {
                    DialogFactory.show(MyCarSettingGSecurityCheckActivity.this, DialogFactory.DialogType.ERROR,
                            DialogFactory.getErrMeg(code));
                } else {
                    DialogFactory.show(MyCarSettingGSecurityCheckActivity.this, DialogFactory.DialogType.ERROR,
                            R.string.dlg_msg_error_default);
                }
            }
        };
        // The connector call runs on a new thread and posts its result back through the
        // main-looper handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String response = MyCarSettingConnector.getInstance()
                        .requestUpdateGSecurity(MyCarSettingGSecurityCheckActivity.this, all);
                // A null response is sent as an empty string, so the handler always receives a
                // String.
                handler.obtainMessage(0, response == null ? "" : response).sendToTarget();
            }
        }).start();
    }
}
