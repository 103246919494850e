/*
 * An operator-connection screen with three buttons. Car navigation and receipts go straight to
 * their forms. Smartphone navigation goes through recheckZenryokuUser, and doWithZenryokuStatus
 * then checks the user's status and phone number. On success, informLocation starts a MyLocation
 * and waits for a location message. When a position arrives, it is reported with task "04001" and
 * then the ops-center number is dialled. If there is no position, the number is dialled directly.
 * Dialling is a FormItem with the action "dial-need-result", which the gotoNextForm override turns
 * into call(number, true).
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.OpsConnector;

public class OpsActivity extends BaseFormActivity {

    /**
     * Holds the reported coordinates as text. An empty string means no position yet, and
     * informLocation resets both before each attempt.
     */
    private String locationLat                      = "";
    private String locationLon                      = "";
    /**
     * One-shot guard, so the automatic call on window focus runs at most once per activity
     * instance.
     */
    private boolean autoCallApplied                 = false;

    /**
     * Set in informLocation and cleared in onDestroy; the location handler ignores messages while
     * it is null.
     */
    private MyLocation myLocation = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        autoCallApplied = false;


    }


    @Override
    protected void resetControls() {
        super.resetControls();

        Button   OPSSmartPhoneNavi   =(Button)findViewById(R.id.ButtonOPSSmartPhoneNavi);
        OPSSmartPhoneNavi.setOnClickListener(this);

        Button   OPSCarNavi   =(Button)findViewById(R.id.ButtonOPSCarNavi);
        OPSCarNavi.setOnClickListener(this);

        Button   OPSReceives   =(Button)findViewById(R.id.ButtonOPSReceives);
        OPSReceives.setOnClickListener(this);
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem nextFormItem) {
        // Adds the FormItem itself under "formItem" to the base parameters, so the next form
        // receives the whole item.
        Bundle bundle = super.prepareNextFormParams(nextFormItem);
        bundle.putSerializable("formItem", nextFormItem);
        return bundle;
    }
    @Override
    protected void gotoNextForm(FormItem nextFormItem) {
        // Intercepts dial items, so callers can dial by passing a FormItem instead of calling call
        // directly.
        if (nextFormItem.getAction().equals("dial-need-result")) {
            call(nextFormItem.getValue(), true);
        } else {
            super.gotoNextForm(nextFormItem);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Fires on the first focus gain when the startup mode is "operatortop" or this form's id
        // is "ops-call-smartphone-auto". Because of short-circuit order, formParams is only read
        // when the startup mode is not "operatortop".
        if (hasFocus && !autoCallApplied
                && (AppMain.getStartUpMode().equals("operatortop")
                    || formParams.getString("formId").equals("ops-call-smartphone-auto"))) {
            // Runs the same check as the smartphone-navigation button, but passes "operatortop"
            // instead of "".
            recheckZenryokuUser("ops-call-smartphone", "operatortop");

            // Clearing the startup mode and setting the guard stops a later focus change from
            // starting another call.
            AppMain.setStartUpMode("");
            autoCallApplied = true;
        }
        
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops location requests while the screen is in the background; any pending lookup is not
        // restarted on resume.
        if (myLocation != null) {
            myLocation.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        locationLat = null;
        locationLon = null;
        myLocation = null;
    }

    @Override
    public  void onClick(View v) {
        // Clicks are ignored while the base isProcessing flag is set, so super.onClick is skipped
        // too.
        if (!isProcessing) {

            super.onClick(v);

            FormItem nextFormItem = null;
            switch (v.getId()) {
                case R.id.ButtonOPSSmartPhoneNavi: //手机导航

                    recheckZenryokuUser("ops-call-smartphone", "");
                    break;
                case R.id.ButtonOPSCarNavi: //车载导航
                    nextFormItem = new FormItem("ops-call-carnavi");
                    break;
                case R.id.ButtonOPSReceives: //接待单号查询
                    nextFormItem = new FormItem("ops-receives");
                    break;
            }
            if (nextFormItem != null) {
                gotoNextForm(nextFormItem);
            }

        }
    }

    @Override
    protected void doWithZenryokuStatus(String formName, String formId) {
        super.doWithZenryokuStatus(formName, formId);
        //用户点击手机导航，获取个人信息后判断跳转到哪个页面
        if (formName.equals("ops-call-smartphone")) {
            // Status "0" with a usable phone number starts the location report. Status "0" with a
            // disabled number opens the edit form instead. Any other status shows the guide form.
            if (AppMain.getZenryokuUser().getStatus().equals("0")) {
                if (AppMain.getGBookUser().isTelNoDisabled()) {//电话号码不可用
                    gotoNextForm(new FormItem("g-book-entry-edit-with-call"));//跳转到个人信息编辑页面
                } else {
                    informLocation(); //获取经纬度位置信息
                }
            } else {
                gotoNextForm(new FormItem("zenryoku-guide"));//跳转到优先协议页面

            }
        }
    }


    /**
     * Each run resets the coordinates and builds two main-looper handlers: one for the location
     * result and one for the "04001" report. Only the location handler holds a reference to the
     * report handler.
     */
    private void informLocation() {
        locationLat = "";
        locationLon = "";
        //后台请求
        Handler httpHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:

                        String responsePacket = (String)msg.obj;

                        OpsConnector connector = OpsConnector.getInstance();
                        // The response is passed to OpsConnector. Dialling below follows for every
                        // TASK_OK response, whatever code it returns.
                        connector.receiveInformLocation(responsePacket).equals("016000");

                        FormItem nextFormItem =
                                new FormItem("iddummy", AppMain.getGBookUser().getOpsCenterTelNo(), "dial-need-result");
                        gotoNextForm(nextFormItem);

                        break;

                    // A cancelled or out-of-service report closes the screen without dialling.
                    case AsyncTaskManager.TASK_CANCELED:
                        finish();
                        break;
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        finish();
                        break;
                }
            }

        };



        // 获取到经纬度信息后，stop 掉定位方法
        Handler mLocationService = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Messages arriving after onDestroy has cleared myLocation are dropped.
                if (myLocation == null) {
                    return;
                }
                switch (msg.what) {
                    // Each listed code stops location updates. Only 100 and 101 store a position;
                    // the other codes leave both strings empty.
                    case 0:
                        myLocation.stop();
                        break;
                    case 100:
                        myLocation.stop();
                        // a fix (GPS or network): its position is what 04001 reports
                        locationLat = MyLocation.getLatitudeStr(myLocation.getLastFix().getLatitude() * 1E6 + "", false, 2);
                        locationLon = MyLocation.getLongitudeStr(myLocation.getLastFix().getLongitude() * 1E6 + "", false, 2);
                        break;
                    case 101:
                        myLocation.stop();
                        // The degrees are multiplied by 1E6 as a double and concatenated into a
                        // string; for example 35.5 becomes 3.55E7. That string goes to MyLocation
                        // with false and 2.
                        locationLat = MyLocation.getLatitudeStr(myLocation.getLastFix().getLatitude() * 1E6 + "", false, 2);
                        locationLon = MyLocation.getLongitudeStr(myLocation.getLastFix().getLongitude() * 1E6 + "", false, 2);
                        break;
                    case 102:
                        myLocation.stop();
                        break;
                    case 103:
                        myLocation.stop();
                        break;
                    case 104:
                        myLocation.stop();
                        break;
                    case 105:
                        myLocation.stop();
                        break;
                }

                // After 103 or 105 the handler stops here, so nothing is reported or dialled.
                // Every other code either reports a stored position or dials directly.
                if (msg.what != 105 && msg.what != 103) {
                    if (!locationLat.equals("") && !locationLon.equals("")) {
                        // 上报位置信息
                        AsyncTaskManager manager = new AsyncTaskManager(OpsActivity.this, "04001", httpHandler);
                        manager.execute(locationLat, locationLon);
                    } else {
                        //没有位置信息时直接拨打电话
                        FormItem nextFormItem =
                                new FormItem("iddummy", AppMain.getGBookUser().getOpsCenterTelNo(), "dial-need-result");
                        gotoNextForm(nextFormItem);
                    }
                }
            }
        };

        // 获取当前位置
        myLocation = new MyLocation(this, mLocationService);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
