/*
 * Shows a maintenance reservation for confirmation and sends it. onCreate reads two serializable
 * maps from formParams: the first fills the text views, and the second supplies the ten arguments
 * of task 12002. The reservation button sends the request. The main-looper callback parses the
 * result with MyDealerRemoteMainteMailConnector, then moves on, shows an error, or finishes. When
 * the maps are unusable, an error dialog closes the screen before anything is shown.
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

import java.util.Map;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyDealerRemoteMainteMailConnector;

/**
 * 保养预约确认（"mycar-maintenance-reserve-confirm"）
 * <p>
 * Shows the customer and reservation entries of "check_of_maintenance_info" and sends the
 * reservation of "reserve_info" with 12002, as the dealer's online reservation confirm does.
 * Success ("015000") opens "mycar-maintenance-reserve-success".
 */
public class MyCarInfoMainteReserveConfirmActivity extends BaseFormActivity {

    /**
     * Display values keyed by field name. They are read only through setText, which turns a
     * missing value into empty text.
     */
    private Map<String, Object> maintenanceMap;
    /**
     * Request values for 12002. They are read through detail, which keeps a missing value as null.
     */
    private Map<String, Object> detailMap;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance skips reading the maps, so both fields stay null after recreation.
        if (savedInstanceState != null) {
            return;
        }
        if (formParams != null) {
            maintenanceMap = (Map<String, Object>) formParams.getSerializable("check_of_maintenance_info");
            detailMap = (Map<String, Object>) formParams.getSerializable("reserve_info");
        }
        // An empty maintenance map counts as missing, but an empty detail map does not; it only
        // makes every request argument null.
        if (maintenanceMap == null || maintenanceMap.isEmpty() || detailMap == null) {
            handleError(R.string.dlg_msg_error_default);
        } else {
            setMaintenaceInfo();
        }
        // Falls back to the app-wide contract form when the caller passed none or an empty one.
        if (contractStatus == null || contractStatus.equals("")) {
            contractStatus = AppMain.getContractForm();
        }
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        Button reservation = (Button) findViewById(R.id.ButtonReservation);
        reservation.setOnClickListener(this);
        ImageView back = (ImageView) findViewById(R.id.page_back);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reservation sends, back finishes, and any other id goes to the base class.
        int id = v.getId();
        if (id == R.id.ButtonReservation) {
            sendRequest();
        } else if (id == R.id.page_back) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Fills each display field from its key in maintenanceMap. A key absent from the map shows as
     * empty text rather than failing.
     */
    private void setMaintenaceInfo() {
        setText(R.id.TextViewCardId, "card_id");
        setText(R.id.TextViewName, "customer_name1");
        setText(R.id.TextViewBirthday, "date_of_birth");
        setText(R.id.TextViewHomePhone, "phone_number1");
        setText(R.id.TextViewZip, "postal_code");
        setText(R.id.TextViewAddress, "address");
        setText(R.id.TextViewKindOfCheck, "reservation_description");
        setText(R.id.TextViewCheckCar, "reserved_car_name");
        setText(R.id.TextViewDealerChoice, "dealer_name");
        setText(R.id.TextViewDayOfChoice1, "preferable_reservation_date1");
    }

    private void setText(int viewId, String key) {
        TextView view = (TextView) findViewById(viewId);
        Object value = maintenanceMap.get(key);
        view.setText(value == null ? "" : value.toString());
    }

    /**
     * Returns the value as text, or null for a missing key, so absent request fields reach the
     * task as null.
     */
    private String detail(String key) {
        Object value = detailMap.get(key);
        return value == null ? null : value.toString();
    }

    private void sendRequest() {
        Handler callback = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String code = MyDealerRemoteMainteMailConnector.getInstance().receiveGetMailSend((String) msg.obj);
                        // 015000 moves on to the success form. The four listed codes show their
                        // own message and finish the screen on close. Any other code shows the
                        // default message without finishing, so the button can be pressed again.
                        if ("015000".equals(code)) {
                            gotoNextForm(new FormItem("mycar-maintenance-reserve-success"));
                        } else if ("215110".equals(code) || "215122".equals(code) || "215501".equals(code)
                                || "215999".equals(code)) {
                            handleError(DialogFactory.getErrMeg(code));
                        } else {
                            // The screen stays, so the user can send again.
                            DialogFactory.show(MyCarInfoMainteReserveConfirmActivity.this,
                                    DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
                        }
                        break;
                    // A cancelled or out-of-service task closes the screen without a dialog; any
                    // other status is ignored.
                    case AsyncTaskManager.TASK_CANCELED:
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        };
        // Ten values go to the task in this fixed order, dealer_code first and crb_mal_id last.
        // Reordering them changes which value lands in which request position.
        new AsyncTaskManager(this, "12002", callback).execute(detail("dealer_code"), detail("branch_code"),
                detail("mal_id"), detail("mal_dvs"), detail("pre_mal_id"), detail("ini_mal_id"), detail("type_flg"),
                detail("hope_day"), detail("vin"), detail("crb_mal_id"));
    }

    /**
     * Error dialog whose close message finishes the activity.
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
