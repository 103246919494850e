/*
 * Hosts a home screen that always uses the no-car tab menu and picks its fragment from the
 * signed-in user's identity and service-stopped flag. initData makes that choice at the end of
 * onCreate and again on every onStart, each time replacing the fragment in fl_vehicle_home. A
 * loading dialog covers the message-version check and any message download. A newer remote version
 * fetches the XML; otherwise the saved file or the bundled asset is loaded. A profile dialog's
 * confirm button opens the "action_user_profile" form, and dismissing it clears first-run flags.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.EconnectMessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.MsgVerBean;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.VehicleHomeFragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.granted.VehicleHomeAuthorized24Fragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.nocar.VehicleHomeNoCarFragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.UserProfileDialog;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;

import java.io.InputStream;

public class VehicleHomeNoCarActivity extends BaseFragmentActivity {
    private float newVer;
    /**
     * Read from "homeIsFirst" in onCreate and set false once the profile dialog is dismissed.
     */
    private boolean isFirst;
    /**
     * Built in onCreate with a dismiss listener that records the first-run flags.
     */
    private UserProfileDialog userProfileDialog;
    /**
     * Shows and hides the loading dialog around both network tasks.
     */
    MvDialogHelp mvDialogHelp;
    /**
     * Confirm in the profile dialog leads to the user profile form through gotoGenerate.
     */
    private UserProfileDialog.DialogListener mUserProfileListener = new UserProfileDialog.DialogListener() {
        @Override
        public void confirmButton() {
            gotoGenerate();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the restored fragment is kept and none of the setup below runs.
        if (savedInstanceState != null) {
            return;
        }
        // Created first because getEconnectMsgVerInfo, a few lines down, shows its loading dialog.
        mvDialogHelp = new MvDialogHelp();
        isFirst = VehicleSpHelp.getVehicleSp(VehicleHomeNoCarActivity.this, "homeIsFirst");
        userProfileDialog = new UserProfileDialog(VehicleHomeNoCarActivity.this, new DialogInterface.
                OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Any dismissal, not only confirm, marks the prompt as seen and passes
                // "homeIsFirst" to setVehicleSp.
                isFirst = false;
                VehicleSpHelp.setVehicleSp(VehicleHomeNoCarActivity.this, "homeIsFirst");
                // "cloudOpenFirst" is passed to setVehicleSp only when getVehicleSp reports it
                // true.
                if (VehicleSpHelp.getVehicleSp(VehicleHomeNoCarActivity.this, "cloudOpenFirst")) {
                    VehicleSpHelp.setVehicleSp(VehicleHomeNoCarActivity.this, "cloudOpenFirst");
                }
            }
        });
        setTabMenuBarNoCar();
        getEconnectMsgVerInfo();
        // onStart calls initData again right after this, so a fresh launch replaces the fragment
        // twice.
        initData();
    }

    /**
     * Identity "3" gets the no-car fragment when serviceStopped is "2", otherwise the authorized
     * fragment. For other identities, "2" or identity "5" gives the no-car fragment, else the full
     * home fragment. replace() swaps out whatever fragment the container already holds.
     */
    public void initData() {
        String role = AppMain.getGBookUser().getUserIdentity();//用户角色
        if ("3".equals(role)) {

            if ("2".equals(AppMain.getGBookUser().getServiceStopped())) {

                getSupportFragmentManager().beginTransaction().replace(R.id.fl_vehicle_home, new VehicleHomeNoCarFragment()).commit();
            } else {

                getSupportFragmentManager().beginTransaction().replace(R.id.fl_vehicle_home, new VehicleHomeAuthorized24Fragment()).commit();
            }
        } else {
            if ("2".equals(AppMain.getGBookUser().getServiceStopped())) {

                getSupportFragmentManager().beginTransaction().replace(R.id.fl_vehicle_home, new VehicleHomeNoCarFragment()).commit();
            } else if ("5".equals(AppMain.getGBookUser().getUserIdentity())) {

                getSupportFragmentManager().beginTransaction().replace(R.id.fl_vehicle_home, new VehicleHomeNoCarFragment()).commit();
            } else {

                getSupportFragmentManager().beginTransaction().replace(R.id.fl_vehicle_home, new VehicleHomeFragment()).commit();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void gotoGenerate() {

        gotoNextForm(new FormItem("action_user_profile"));
    }

    @Override
    protected void resetControls() {
        super.resetControls();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilds the home fragment on every start, so changes to identity or service state
        // appear when the screen comes back.
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Opens the "menulist_nocar" form and finishes, so back from there does not return
            // here.
            gotoNextForm(new FormItem("menulist_nocar"));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getEconnectMsgVerInfo() {
        // The loading dialog shown here is closed in the handler once the task reports TASK_OK.
        mvDialogHelp.showLoadDialog(VehicleHomeNoCarActivity.this);

        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    mvDialogHelp.dismissLoadDialog();
                    MsgVerBean msgVerBean = new MsgVerBean();
                    //接收返回的Xml数据，传入对象MsgVerBean
                    String result = InsurancePointConnector.getInstance().receiveMsgVerInfo((String) msg.obj, msgVerBean);
                    if (result.equals("0E8000")) {  //0E8000为成功
                        // Versions compare as floats: remote "2.0" over a stored "1.5" downloads,
                        // and "1.10" counts as equal to "1.1".
                        newVer = Float.parseFloat(msgVerBean.getMsgVer());  //取到的新版本号
                        //取存储的版本号
                        SharedPreferences msgVer = getSharedPreferences("msgVer", MODE_PRIVATE);
                        String oldVer = msgVer.getString("ecMsgVer", "0.00");  //取SP里存的版本号
                        float oldVerEc;
                        // The "0.00" default and an empty string both map to 0, so any positive
                        // remote version triggers a download.
                        if ("0.00".equals(oldVer) || "".equals(oldVer) || oldVer == null) { //是第一次启动或者SP没有存版本号
                            oldVerEc = 0;
                        } else {
                            oldVerEc = Float.parseFloat(oldVer);  //取到SP的版本号转成float
                        }
                        if (newVer > oldVerEc) {   //远程的版本号大于SP存的版本号，则远程抓数据
                            getEconnectMsgInfo();
                        } else {        //远程版本号小于或者等于SP存的版本号，则使用本地文件
                            try {
                                // A false return from loading the saved file falls back to the
                                // bundled asset.
                                if (!EconnectMessageHelp.loadXML(getFileStreamPath("EconnectMessageList.xml"))) {//首先找本地文件读取
                                    EconnectMessageHelp.loadXML(getAssets().open("EconnectMessageList.xml"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } else {     //非0E8000为失败
                        //取asset文件的xml设置
                        try {

                            // A failed version reply uses the same order: saved file first,
                            // bundled asset second.
                            if (!EconnectMessageHelp.loadXML(getFileStreamPath("EconnectMessageList.xml"))) {//首先找本地文件读取
                                InputStream open = getAssets().open("EconnectMessageList.xml");
                                EconnectMessageHelp.loadXML(open);
                            }
                        }catch (Exception e) {
                                e.printStackTrace();
                        }
                    }
                }
            }
        };
        //请求获取版本号
        AsyncTaskManager manager = new AsyncTaskManager(this, "E8998", mHandler, true);
        manager.execute();
    }

    /**
     * Shows its own loading dialog while the full XML downloads; it is closed on TASK_OK.
     */
    private void getEconnectMsgInfo() {
        mvDialogHelp.showLoadDialog(VehicleHomeNoCarActivity.this);
        Handler myHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    mvDialogHelp.dismissLoadDialog();
                    //接收返回的Xml数据保存
                    try {
                        // The reply is saved only after it loads; a reply that fails to load is
                        // replaced by the bundled asset and is not written.
                        if (EconnectMessageHelp.loadXML((String) msg.obj)) {    //返回的Xml数据加载入对象
                            EconnectMessageHelp.saveMessageXML(VehicleHomeNoCarActivity.this, (String) msg.obj);   //返回的数据存存储为xml
                        } else {
                            //取asset文件的xml设置
                            InputStream open = getAssets().open("EconnectMessageList.xml");
                            EconnectMessageHelp.loadXML(open);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        //请求远程获取xml文件
        AsyncTaskManager manager2 = new AsyncTaskManager(this, "E8999", myHandler, true);
        manager2.execute();
    }


    /**
     * Builds a long toast from the car-control snackbar layout, pinned to the top and stretched
     * across the width, with a 12 dp offset converted to pixels.
     */
    private void showControlResult(String msg, String date) {
        View view = LayoutInflater.from(this).inflate(R.layout.snackbar_car_control, null);
        TextView textContent = view.findViewById(R.id.text_content);
        TextView textTime = view.findViewById(R.id.text_time);

        textContent.setText(msg);
        textTime.setText(date);
        Toast toast = new Toast(this);
        toast.setView(view);
        //设置toast显示的位置
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, Util.dip2px(this, 12), 0);
        //设置消息展示时长
        toast.setDuration(Toast.LENGTH_LONG);
        //显示消息
        toast.show();


    }

    /**
     * Turns a "msg_car_control" broadcast into showControlResult with its "msg_content" and
     * "msg_time" extras; other actions are ignored.
     */
    private class MsgReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "msg_car_control".equals(intent.getAction())) {
                String msg = intent.getStringExtra("msg_content");
                String date = intent.getStringExtra("msg_time");
                showControlResult(msg, date);
            }
        }
    }
}
