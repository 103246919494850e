/*
 * Shows one warning notice. The tapped list row supplies the mail id, title and date at once, then
 * request 12005 with that id fetches the full text into detailMap. The reserve button stays
 * disabled until a successful reply carries a dealer_code. It then copies detailMap plus mal_id
 * into reserve_info for the mycar-maintenance-reserve form. A missing row or an error code ends
 * the screen through an error dialog, while a failed task finishes it directly.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyDealerRemoteMainteMailConnector;

/**
 * 车辆警告信息详细（"warning-notice-detail"）
 * <p>
 * The row of the warning list comes as formItem (id = MAL_ID, value = MAL_TTL, extra = SEND_DTM).
 * The body is the mail detail of 12005; the reserve button opens "mycar-maintenance-reserve" with
 * that detail as reserve_info (dealer_code, branch_code, dealer_name, ...).
 */
public class MyCarInfoWarningNoticeDetailActivity extends BaseFormActivity {

    /**
     * Empty until onCreate copies the row id into it. It is the first argument of request 12005
     * and is added to reserve_info as mal_id.
     */
    private String malId = "";
    /**
     * Null until a successful 12005 reply. onClick copies it, and that path is reachable only
     * after the reserve button has been enabled by that reply.
     */
    private HashMap<String, String> detailMap;
    private Button buttonReserve;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // Without formParams or a formItem entry there is nothing to load, so the error dialog
        // closes the screen.
        FormItem row = formParams != null ? (FormItem) formParams.getSerializable("formItem") : null;
        if (row == null) {
            handleError(R.string.dlg_msg_error_default);
            return;
        }
        // The row's title and date are shown before the request is sent; a mal_ttl in the reply
        // later replaces the title.
        malId = row.getId();
        ((TextView) findViewById(R.id.TextViewWarningDetailTitle)).setText(row.getValue());
        ((TextView) findViewById(R.id.TextViewWarningDate)).setText(row.getExtra());
        getDetail();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        ImageView back = (ImageView) findViewById(R.id.page_back);
        back.setOnClickListener(this);
        buttonReserve = (Button) findViewById(R.id.ButtonReserve);
        buttonReserve.setOnClickListener(this);
        // Enabled once the detail with its dealer has arrived.
        buttonReserve.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.page_back) {
            finish();
        } else if (id == R.id.ButtonReserve) {
            Bundle bundle = prepareNextFormParams(new FormItem("mycar-maintenance-reserve"));
            // reserve_info is a new map, so adding mal_id leaves detailMap unchanged, and a second
            // tap rebuilds it from the same detail.
            Map<String, Object> reserveInfo = new HashMap<String, Object>(detailMap);
            reserveInfo.put("mal_id", malId);
            bundle.putSerializable("reserve_info", (Serializable) reserveInfo);
            ActivityFactory.getInstance().gotoNextForm(this, bundle);
        } else {
            super.onClick(view);
        }
    }

    private void getDetail() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                HashMap<String, String> map = new HashMap<String, String>();
                String code = MyDealerRemoteMainteMailConnector.getInstance().receiveGetMailDetail((String) msg.obj, map);
                // Both 015000 and 0G1000 count as success, but only with a non-empty map. A
                // success code with an empty map matches none of the error prefixes and so gets
                // the default error.
                if (("015000".equals(code) || "0G1000".equals(code)) && !map.isEmpty()) {
                    detailMap = map;
                    TextView detail = (TextView) findViewById(R.id.TextViewWarningDetail);
                    detail.setText(map.get("mal_txt"));
                    if (map.get("mal_ttl") != null) {
                        ((TextView) findViewById(R.id.TextViewWarningDetailTitle)).setText(map.get("mal_ttl"));
                    }
                    // A detail without dealer_code keeps the button disabled, so reservation is
                    // offered only when a dealer is known.
                    buttonReserve.setEnabled(map.get("dealer_code") != null);
                } else if (code.startsWith("2151") || code.startsWith("2155") || code.startsWith("2159")) {
                    handleError(DialogFactory.getErrMeg(code));
                } else {
                    handleError(R.string.dlg_msg_error_default);
                }
            }
        };
        // The request takes malId and an empty second argument; the reply comes back to the
        // main-looper handler above.
        new AsyncTaskManager(this, "12005", handler).execute(malId, "");
    }

    private void handleError(int messageId) {
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageId, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                finish();
            }
        });
    }
}
