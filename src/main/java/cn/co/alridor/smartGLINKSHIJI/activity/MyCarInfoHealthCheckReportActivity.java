/*
 * Fetches the health check report on a plain thread and builds clickable rows for it on the main
 * thread. The worker posts the raw response to a main-looper Handler. The Handler has the
 * connector parse it into warning and report lists, then either calls showReport or shows an error
 * dialog that finishes the screen on close. showReport appends to the two LinearLayout fields
 * looked up in resetControls. Each row carries its FormItem to the form it opens.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;

/**
 * 车辆健康检查报告（"mycar-health-check-report"）
 * <p>
 * The report of 10004 read by receiveGetHealthCheckReport: warnings (name, advice, date) and
 * report items (check name, result, date, advice, kbn). A warning row opens "mycar-warning-info",
 * a report row the consumables explanation "mycar-health-check-explain"; both get the row as
 * formItem. The request has no AsyncTaskManager branch, so it runs on a worker thread.
 */
public class MyCarInfoHealthCheckReportActivity extends BaseFormActivity {

    /**
     * Containers for the warning and report rows. They are set in resetControls and appended to by
     * showReport, which never clears them.
     */
    private LinearLayout layoutWarning;
    private LinearLayout layoutReport;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance does not request again; only a fresh creation starts the report
        // request.
        if (savedInstanceState != null) {
            return;
        }
        getHealthCheckReport();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        layoutWarning = (LinearLayout) findViewById(R.id.LinearLayoutWarning);
        layoutReport = (LinearLayout) findViewById(R.id.LinearLayoutReport);
        // Both sections stay hidden until the report arrives.
        findViewById(R.id.LinearLayoutWarningTitle).setVisibility(View.GONE);
        findViewById(R.id.LinearLayoutReportTitle).setVisibility(View.GONE);
        findViewById(R.id.LinearLayoutHealthCheckReport).setVisibility(View.INVISIBLE);
    }

    private void getHealthCheckReport() {
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                ArrayList<FormItem> alert = new ArrayList<FormItem>();
                ArrayList<FormItem> report = new ArrayList<FormItem>();
                // The connector fills alert and report from the response and returns the result
                // code checked below. A failed request reaches it as an empty string.
                String code = MyCarInfoConnector.getInstance().receiveGetHealthCheckReport((String) msg.obj, alert, report);
                if (MyCarInfoConnector.RESULT_OK.equals(code)) {
                    showReport(alert, report);
                } else {
                    // Codes beginning with 2100 get their own message from DialogFactory; any
                    // other code gets the default error text. Either way, closing the dialog
                    // finishes the activity.
                    handleError(code.startsWith("2100") ? DialogFactory.getErrMeg(code) : R.string.dlg_msg_error_default);
                }
            }
        };
        // The request runs off the main thread. The response comes back through handler, so the
        // views are only touched on the main looper.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String response = MyCarInfoConnector.getInstance().requestHealthCheckReport(MyCarInfoHealthCheckReportActivity.this);
                // A null response is replaced by an empty string, so the handler's cast and the
                // parsing get a non-null value.
                handler.obtainMessage(0, response == null ? "" : response).sendToTarget();
            }
        }).start();
    }

    /**
     * Reveals the report area and shows each section title only when its list has entries. It then
     * appends one row per item, so rows are added, never replaced.
     */
    private void showReport(ArrayList<FormItem> alert, ArrayList<FormItem> report) {
        findViewById(R.id.LinearLayoutHealthCheckReport).setVisibility(View.VISIBLE);
        findViewById(R.id.LinearLayoutWarningTitle).setVisibility(alert.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.LinearLayoutReportTitle).setVisibility(report.isEmpty() ? View.GONE : View.VISIBLE);
        for (FormItem item : alert) {
            String text = item.getMyCarInfoTypeName();
            // The date goes on a second line only when present. For example, name X and date Y
            // give the text "X\nY"; with no date the text is just X.
            if (item.getMyCarInfoDate() != null && !item.getMyCarInfoDate().isEmpty()) {
                text += "\n" + item.getMyCarInfoDate();
            }
            layoutWarning.addView(row(text, item, "mycar-warning-info"));
        }
        for (FormItem item : report) {
            // Report rows show the check name, two spaces, then the result; a null result shows as
            // nothing.
            String text = item.getMyCarInfoTypeName() + "  " + nullToEmpty(item.getMyCarInfoDecisionResult());
            layoutReport.addView(row(text, item, "mycar-health-check-explain"));
        }
    }

    /**
     * Builds a full-width, wrap-height TextView with 12 dp of padding on every side, converted to
     * pixels by DisplayUtil. A click opens the form named by action and passes item along.
     */
    private View row(String text, final FormItem item, final String action) {
        TextView row = new TextView(this);
        int padding = DisplayUtil.dip2px(this, 12);
        row.setPadding(padding, padding, padding, padding);
        row.setText(text);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle is built for the target form, and the row's FormItem is added under
                // formItem, the key the warning and explanation screens read.
                Bundle bundle = prepareNextFormParams(new FormItem(action));
                bundle.putSerializable("formItem", item);
                ActivityFactory.getInstance().gotoNextForm(MyCarInfoHealthCheckReportActivity.this, bundle);
            }
        });
        return row;
    }

    /**
     * Keeps a null result from being appended as the text "null".
     */
    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Shows an error dialog whose close message finishes the activity, so a failed load does not
     * leave an empty report screen open.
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
