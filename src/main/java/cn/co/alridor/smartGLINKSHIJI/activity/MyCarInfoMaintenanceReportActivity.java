/*
 * Fetches the maintenance summary with task 10003 and turns it into a list of one or two entries.
 * The actions and labels lists are parallel. Index i of labels is the text of ListView row i, and
 * index i of actions names the form a click on that row opens. The handler refills both lists and
 * notifies the adapter created in resetControls, which wraps labels.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;

/**
 * 保养报告（"mycar-maintenance-report"）
 * <p>
 * 10003 tells how many remote maintenance mails there are and whether a health check report
 * exists. The list offers the mails ("mydealer-remore-mainte-mail") and, when the flag is "1",
 * the report ("mycar-health-check-report").
 */
public class MyCarInfoMaintenanceReportActivity extends BaseFormActivity {

    /**
     * Same size and order as labels; both are cleared and refilled together in the handler.
     */
    private final ArrayList<String> actions = new ArrayList<String>();
    private final ArrayList<String> labels = new ArrayList<String>();
    /**
     * Backed by labels itself, so a refill of labels shows once notifyDataSetChanged is called.
     */
    private ArrayAdapter<String> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance does not fetch again.
        if (savedInstanceState != null) {
            return;
        }
        getMaintenanceReport();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        ListView list = (ListView) findViewById(R.id.listView);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks are ignored while loading is set and for positions that have no action.
                if (!loading && position < actions.size()) {
                    gotoNextForm(new FormItem(actions.get(position)));
                }
            }
        });
    }

    private void getMaintenanceReport() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A task that did not end with TASK_OK closes the screen.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                HashMap<String, String> map = new HashMap<String, String>();
                String code = MyCarInfoConnector.getInstance().receiveGetMaintenanceReport((String) msg.obj, map);
                if (!MyCarInfoConnector.RESULT_OK.equals(code)) {
                    // A failed parse shows a dialog and returns before the lists are touched.
                    // Closing the dialog finishes the screen.
                    int messageId = code.startsWith("2100") ? DialogFactory.getErrMeg(code) : R.string.dlg_msg_error_default;
                    DialogFactory.show(MyCarInfoMaintenanceReportActivity.this, DialogFactory.DialogType.ERROR,
                            messageId, new Handler(Looper.getMainLooper()) {
                                @Override
                                public void handleMessage(Message m) {
                                    finish();
                                }
                            });
                    return;
                }
                // Clearing first keeps a repeated response from duplicating rows.
                actions.clear();
                labels.clear();
                String count = map.get(MyCarInfoConnector.REMOTE_MAINTENANCE_MAIL_COUNT);
                actions.add("mydealer-remore-mainte-mail");
                // The mail entry is always listed; a count is appended only when present. For
                // example, a count of 3 gives the title followed by " (3)".
                labels.add(getString(R.string.form_title_maintenance_report)
                        + (count == null || count.isEmpty() ? "" : " (" + count + ")"));
                // The report entry is added only for the flag value "1"; any other value or a
                // missing flag leaves a single row.
                if ("1".equals(map.get(MyCarInfoConnector.HEALTH_CHECK_REPORT_FLG))) {
                    actions.add("mycar-health-check-report");
                    labels.add(getString(R.string.form_title_health_check_report));
                }
                adapter.notifyDataSetChanged();
            }
        };
        new AsyncTaskManager(this, "10003", handler).execute(new String[0]);
    }
}
