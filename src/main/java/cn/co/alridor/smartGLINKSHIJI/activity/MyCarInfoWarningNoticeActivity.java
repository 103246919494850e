/*
 * Fetches the car's warning list with request 10004 and shows it as FormItem rows; tapping a row
 * opens the warning-notice-detail form with that row attached. A handler bound to the main looper
 * receives the reply. It parses the reply through MyCarInfoWarningConnector, replaces formData and
 * calls updateData. A failed task finishes the screen at once. An error code shows a dialog, and
 * the screen finishes when that dialog's handler gets its message.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoWarningConnector;

/**
 * 车辆警告信息一览（"warning_notice"）
 * <p>
 * The list of 10004 (one row per WARNING_ITEM: MAL_ID, MAL_TTL, SEND_DTM). A row opens
 * "warning-notice-detail" with the row as formItem.
 */
public class MyCarInfoWarningNoticeActivity extends BaseFormActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity skips the fetch, so request 10004 is sent only when the screen
        // starts fresh.
        if (savedInstanceState != null) {
            return;
        }
        getWarningNotice();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        ImageView back = (ImageView) findViewById(R.id.page_back);
        back.setOnClickListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FormItem row = (FormItem) parent.getAdapter().getItem(position);
                // Taps on a null row are ignored, as are taps while the inherited loading flag is
                // set.
                if (row == null || loading) {
                    return;
                }
                // The tapped row is passed whole as formItem; the detail screen reads its id,
                // value and extra from it.
                Bundle bundle = prepareNextFormParams(new FormItem("warning-notice-detail"));
                bundle.putSerializable("formItem", row);
                ActivityFactory.getInstance().gotoNextForm(MyCarInfoWarningNoticeActivity.this, bundle);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.page_back) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    private void getWarningNotice() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Any task result other than TASK_OK closes the screen without a dialog.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                ArrayList<FormItem> items = new ArrayList<FormItem>();
                String code = MyCarInfoWarningConnector.getInstance().receiveGetWarningNotice((String) msg.obj, items);
                LinearLayout list = (LinearLayout) findViewById(R.id.layout_list);
                // On success an empty list hides layout_list entirely (GONE). formData is replaced
                // rather than merged before updateData is called.
                if (MyCarInfoWarningConnector.RESULT_OK.equals(code)) {
                    list.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
                    formData = items;
                    updateData();
                } else if (code.startsWith("2100")) {
                    handleError(DialogFactory.getErrMeg(code));
                } else {
                    handleError(R.string.dlg_msg_error_default);
                }
            }
        };
        // The request carries no arguments. Its reply reaches handleMessage on the main thread
        // because the handler is bound to the main looper.
        new AsyncTaskManager(this, "10004", handler).execute(new String[0]);
    }

    /**
     * Shows an error dialog and finishes the activity once the dialog's handler receives its
     * message, so each error path through here leaves the screen.
     */
    private void handleError(int messageId) {
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageId, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                finish();
            }
        });
    }
}
