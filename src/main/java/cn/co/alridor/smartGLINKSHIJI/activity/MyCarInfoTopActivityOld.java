/*
 * Loads the driving monitor values with task E8040 and keeps them in fields, so the detail button
 * can pass them on. getDrivingMonitorInfo parses the response into FormItem rows, a map and a code
 * string. It then fills the time view, copies each row into three parallel arrays and hands the
 * rows to formData before calling updateData. Button clicks open other forms by FormItem name, and
 * the update button repeats the request. Until a request succeeds, the arrays are null.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

/**
 * 爱车信息TOP（旧版, "mycar-info-Top-old"）
 * <p>
 * The driving monitor values of E8040 in formBody with their detection time, and the buttons to
 * the detail (which gets the same values), remote check, warning notices, car settings and the
 * insurance point help. Update fetches E8040 again.
 */
public class MyCarInfoTopActivityOld extends BaseFormActivity {

    /**
     * Parallel arrays; index i of each comes from the same row. They stay null until the first
     * successful load.
     */
    private String[] arrType = null;
    private String[] arrTypeName = null;
    private String[] arrData = null;
    /**
     * Formatted detection time and registration number. Both are empty until a load succeeds and
     * are kept as text for the detail form.
     */
    private String detectionTime = "";
    private String regNo = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreation skips the contract lookup, the tab bar setup and the request.
        if (savedInstanceState != null) {
            return;
        }
        // Falls back to the app-wide contract form when none was passed, before the tab bar is
        // built from it.
        if (contractStatus == null || contractStatus.equals("")) {
            contractStatus = AppMain.getContractForm();
        }
        setTabMenuBar(contractStatus);
        getDrivingMonitorInfo();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        // All six buttons share this activity as their click listener; onClick tells them apart by
        // id.
        int[] buttons = {R.id.ButtonDetailedInfo, R.id.ButtonRemoteCheck, R.id.ButtonWarningNotice,
                R.id.ButtonMyCarSetup, R.id.ButtonInsurancePointHelp, R.id.ButtonUpdate};
        for (int id : buttons) {
            ((Button) findViewById(id)).setOnClickListener(this);
        }
        // The insurance point and caution parts belong to other services and stay hidden here.
        findViewById(R.id.LinearLayoutInsurancePoint).setVisibility(View.GONE);
        findViewById(R.id.LinearLayoutInsurancePointTitle).setVisibility(View.GONE);
        findViewById(R.id.LinearLayoutCaution).setVisibility(View.GONE);
        // The second time view and the picture progress bar are hidden too. The driving monitor
        // section stays hidden until a load returns rows.
        findViewById(R.id.LinearLayoutDetectionTimeTmt2).setVisibility(View.GONE);
        findViewById(R.id.progressBarMyCarpicture).setVisibility(View.GONE);
        ((LinearLayout) findViewById(R.id.LinearLayoutDrivingMonitorInfo)).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ButtonDetailedInfo) {
            // The detail form gets the arrays and strings of the last successful load. If none has
            // succeeded, it gets null arrays and empty strings.
            Bundle bundle = prepareNextFormParams(new FormItem("mycar-detailed-info"));
            bundle.putStringArray("TYPE_NAME", arrTypeName);
            bundle.putStringArray("TYPE", arrType);
            bundle.putStringArray("DATA", arrData);
            bundle.putString("DATETIME", detectionTime);
            bundle.putString("REG_NO", regNo);
            ActivityFactory.getInstance().gotoNextForm(this, bundle);
        } else if (id == R.id.ButtonRemoteCheck) {
            gotoNextForm(new FormItem("mycar-remote-check"));
        } else if (id == R.id.ButtonWarningNotice) {
            gotoNextForm(new FormItem("warning_notice"));
        } else if (id == R.id.ButtonMyCarSetup) {
            gotoNextForm(new FormItem("mycar-setting"));
        } else if (id == R.id.ButtonInsurancePointHelp) {
            gotoNextForm(new FormItem("insurance_point_help_key"));
        } else if (id == R.id.ButtonUpdate) {
            // A refresh runs the same request and, on success, overwrites every field it set
            // before.
            getDrivingMonitorInfo();
        } else {
            super.onClick(view);
        }
    }

    private void getDrivingMonitorInfo() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A failed or cancelled task changes nothing, and the screen keeps the values it
                // already shows.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    return;
                }
                ArrayList<FormItem> list = new ArrayList<FormItem>();
                HashMap<String, String> map = new HashMap<String, String>();
                // The connector fills list with one FormItem per value and map with extra fields
                // such as DATETIME.
                String result = MyCarInfoConnector.getInstance().receiveGetDrivingMonitorInfo((String) msg.obj, list, map);
                // The answer is "<code>,<registration number>".
                String[] parts = result.split(",", -1);
                // A code other than RESULT_OK shows an error dialog and returns, keeping earlier
                // values. Codes beginning with 2100 get their own message.
                if (!MyCarInfoConnector.RESULT_OK.equals(parts[0])) {
                    DialogFactory.show(MyCarInfoTopActivityOld.this, DialogFactory.DialogType.ERROR,
                            parts[0].startsWith("2100") ? DialogFactory.getErrMeg(parts[0]) : R.string.dlg_msg_error_default);
                    return;
                }
                // The limit of -1 keeps a trailing empty field: a result of a code and a comma
                // gives an empty regNo. With no comma at all, parts has one element and regNo is
                // also empty.
                regNo = parts.length > 1 ? parts[1] : "";
                String time = map.get("DATETIME");
                // A missing or empty DATETIME gives empty text; otherwise it is formatted with
                // Utility.formatDateGLink.
                detectionTime = time == null || time.isEmpty() ? "" : Utility.formatDateGLink(time);
                ((TextView) findViewById(R.id.TextViewDetectionTimeTmt1)).setText(detectionTime);
                // New arrays sized to this response replace the old ones, so a reload with fewer
                // rows leaves no stale entries.
                arrType = new String[list.size()];
                arrTypeName = new String[list.size()];
                arrData = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    arrType[i] = list.get(i).getMyCarInfoType();
                    arrTypeName[i] = list.get(i).getMyCarInfoTypeName();
                    arrData[i] = list.get(i).getMyCarInfoData();
                }
                // The section is shown only when this response has at least one row.
                findViewById(R.id.LinearLayoutDrivingMonitorInfo).setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                formData = list;
                updateData();
            }
        };
        // No arguments are passed; the response reaches the handler as msg.obj.
        new AsyncTaskManager(this, "E8040", handler).execute(new String[0]);
    }
}
