/*
 * Shows a read-only list of notices: onCreate sends one H3002 request through AsyncTaskManager,
 * the main-thread handler parses the reply with DlrSearchNearConnector into an
 * InformationNotificationBeanList, and showNotices turns each bean into a two-line row. A failed
 * task closes the screen at once, while a reply with any other result code shows an error dialog
 * that closes the screen when it is dismissed.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.util.InformationNotificationBean;
import cn.co.alridor.smartGLINKSHIJI.util.InformationNotificationBeanList;

/**
 * 我的信息通知（"my_information_notification_top"）
 * <p>
 * Opened from the "Me" page and from a notification start (start-up mode
 * "InformationNoticationActivity"). The notices come from H3002 ("0H3000" OK) for the
 * classification in formParams "NOTICE_CLASSIFY" (all notices when absent), each row showing the
 * date and the content; unread ones are marked.
 */
public class InformationNoticationActivity extends BaseFormActivity {

    /**
     * A text result code compared with the parsed reply; it is unrelated to Activity's integer
     * result codes.
     */
    private static final String RESULT_OK = "0H3000";
    /**
     * A notice is read only when its flag equals this text; any other flag, including null, counts
     * as unread.
     */
    private static final String READ = "1";

    private ListView listNotice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore the list is not requested again.
        if (savedInstanceState != null) {
            return;
        }
        getNotificationList();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        findViewById(R.id.page_back).setOnClickListener(this);
        listNotice = (ListView) findViewById(R.id.listView);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.page_back) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    private void getNotificationList() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A failed task closes the screen without showing a dialog.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                InformationNotificationBeanList list = new InformationNotificationBeanList();
                // The parser fills the passed list and returns the result code that decides
                // between showing the rows and showing the error.
                String code = DlrSearchNearConnector.getInstance().receiveNotificationList((String) msg.obj, list);
                if (RESULT_OK.equals(code)) {
                    showNotices(list.getInformation());
                } else {
                    DialogFactory.show(InformationNoticationActivity.this, DialogFactory.DialogType.ERROR,
                            R.string.dlg_msg_error_default, new Handler(Looper.getMainLooper()) {
                                @Override
                                public void handleMessage(Message msg) {
                                    finish();
                                }
                            });
                }
            }
        };
        // An absent classification is sent as an empty string.
        String classify = formParams != null ? formParams.getString("NOTICE_CLASSIFY", "") : "";
        new AsyncTaskManager(this, "H3002", handler).execute(classify);
    }

    private void showNotices(List<InformationNotificationBean> notices) {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        if (notices != null) {
            for (InformationNotificationBean notice : notices) {
                Map<String, String> row = new HashMap<String, String>();
                String date = notice.getNOTICE_DATE() != null ? notice.getNOTICE_DATE() : "";
                // Unread notices get a "● " prefix in front of the date.
                row.put("date", READ.equals(notice.getIsRead()) ? date : "● " + date);
                row.put("content", notice.getNOTICE_CONTENT() != null ? notice.getNOTICE_CONTENT() : "");
                rows.add(row);
            }
        }
        // The two map keys feed the two text lines of the platform's two-line row layout; a null
        // list shows an empty list.
        listNotice.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"date", "content"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
