/*
 * Fetches the car's maintenance visits with the H4011 task and lists them, two text lines per
 * visit. onCreate starts the request. The main-thread handler closes the screen when the task
 * fails. It shows an error dialog and the no-data view when the parsed answer is rejected, and
 * otherwise passes the visit list to showRecords. showRecords copies the visits into records,
 * whose order matches the adapter rows, so a tapped row index picks its visit for openDetail.
 * openDetail packs that visit into the next form's parameters.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Maintenance;
import cn.co.alridor.smartGLINKSHIJI.util.MaintenanceList;
import cn.co.alridor.smartGLINKSHIJI.util.SparePartsBean;

/**
 * 维修保养记录（"action_maintenance_record_top"）
 * <p>
 * The car's maintenance history from H4011 ("0E2000" OK; SERVICE_FLG "0" means the dealer system
 * answered). One row per visit (date, inspection, dealer, mileage); a row opens "history_detail"
 * (MyMaintenanceDetail) with the visit's values under the keys that screen reads. Without visits
 * the no-data view is shown.
 */
public class MyMaintenanceRecordActivity extends BaseFormActivity {

    /**
     * The result code receiveSetMaintenance must return for the answer to be accepted; any other
     * code, null included, goes to the error branch.
     */
    private static final String RESULT_OK = "0E2000";

    private ListView listRecord;
    private View layoutNoData;
    /**
     * Visits behind the list rows, index for index. showRecords refills it and the item listener
     * reads it, so both sides must keep the same order.
     */
    private final List<MaintenanceList> records = new ArrayList<MaintenanceList>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance returns before the request, so visits are fetched only on a fresh
        // start.
        if (savedInstanceState != null) {
            return;
        }
        getRecords();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        findViewById(R.id.page_back).setOnClickListener(this);
        listRecord = (ListView) findViewById(R.id.listView);
        layoutNoData = findViewById(R.id.linear_serviceresume_nodata);
        // Hidden until an answer arrives; showRecords or the error branch makes it visible.
        layoutNoData.setVisibility(View.GONE);
        TextView head = (TextView) findViewById(R.id.text_head);
        GBookUser user = AppMain.getGBookUser();
        // No user or no car name leaves the header empty rather than null.
        head.setText(user != null && user.getCarName() != null ? user.getCarName() : "");
        listRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Skips a tap position that has no visit behind it, for example after records was
                // cleared.
                if (position < records.size()) {
                    openDetail(records.get(position));
                }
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

    private void getRecords() {
        // Bound to the main looper so the answer is handled on the UI thread, where the views may
        // be changed.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                Maintenance maintenance = new Maintenance();
                // Parses the raw answer text into maintenance and returns the result code.
                String code = InsurancePointConnector.getInstance().receiveSetMaintenance((String) msg.obj, maintenance);
                // Both tests must pass: the code must equal RESULT_OK and SERVICE_FLG must be
                // exactly "0"; a null flag fails.
                if (!RESULT_OK.equals(code) || !"0".equals(maintenance.getSERVICE_FLG())) {
                    DialogFactory.show(MyMaintenanceRecordActivity.this, DialogFactory.DialogType.ERROR,
                            R.string.dlg_msg_error_default);
                    // Unlike a failed task, a rejected answer keeps the screen open, with the
                    // no-data view under the dialog.
                    layoutNoData.setVisibility(View.VISIBLE);
                    return;
                }
                showRecords(maintenance.getMaintenanceList());
            }
        };
        new AsyncTaskManager(this, "H4011", handler).execute(new String[0]);
    }

    private void showRecords(List<MaintenanceList> list) {
        // Cleared first so a second answer replaces the visits instead of appending; a null list
        // yields an empty list and the no-data view.
        records.clear();
        if (list != null) {
            records.addAll(list);
        }
        layoutNoData.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        for (MaintenanceList record : records) {
            Map<String, String> row = new HashMap<String, String>();
            // Each missing field becomes an empty string, so a row never shows "null"; date and
            // inspection are joined by two spaces.
            row.put("head", safe(record.getREGIST_DATE()) + "  " + safe(record.getINSPECT_NAME()));
            // Example: dealer "A" and mileage "12345.6" give "A  12345km".
            row.put("sub", safe(record.getDEALER_NAME()) + "  " + mileage(record.getMILEAGE_SEQ()));
            rows.add(row);
        }
        // simple_list_item_2 puts "head" on the first text line and "sub" on the second.
        listRecord.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"head", "sub"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    private void openDetail(MaintenanceList record) {
        // Starts from the parameters prepareNextFormParams builds for the "history_detail" form,
        // then adds the visit's values.
        Bundle params = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("history_detail"));
        // ORIGINAL_ID, MILEAGE_SEQ and JOB_NO are passed as they are and may be null; the display
        // values below go through safe.
        params.putString("ORIGINAL_ID", record.getORIGINAL_ID());
        params.putString("MILEAGE_SEQ", record.getMILEAGE_SEQ());
        params.putString("JOB_NO", record.getJOB_NO());
        params.putString("entrance_date", safe(record.getREGIST_DATE()));
        params.putString("recent_admission_mileage", safe(record.getMILEAGE_SEQ()));
        params.putString("service_dealer", safe(record.getDEALER_NAME()));
        params.putString("service_consultant", safe(record.getSERVICE_STAFFNAME()));
        params.putString("send_people", safe(record.getSERVICE_IN_CUSTNAME()));
        params.putString("inspect_name", safe(record.getINSPECT_NAME()));
        params.putString("next_maintenance_recommendation", safe(record.getDEALERADVICE()));
        // "1": the detail's back only closes it (this list stays below).
        params.putString("twoevaluation_state_return", "1");
        GBookUser user = AppMain.getGBookUser();
        params.putString("car_name", user != null && user.getCarName() != null ? user.getCarName() : "");
        // From this screen the parts list and image URL are always sent empty.
        params.putParcelableArrayList("partslist", new ArrayList<SparePartsBean>());
        params.putString("image_url", "");
        ActivityFactory.getInstance().gotoNextForm(this, params);
    }

    /**
     * Drops any decimal part and appends the unit: "12345.6" gives "12345km", "800" gives "800km";
     * null or empty gives an empty string.
     */
    private static String mileage(String value) {
        if (value == null || value.equals("")) {
            return "";
        }
        return (value.contains(".") ? value.split("\\.")[0] : value) + "km";
    }

    private static String safe(String value) {
        return value == null ? "" : value;
    }
}
