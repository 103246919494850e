/*
 * Hosts the vehicle home screen and picks which home fragment fills fl_vehicle_home from the
 * signed-in user's identity and service-stopped flag. onCreate sets the tab menu, starts the
 * message-version check, copies the launch extras into param2Frag, then adds one fragment;
 * refreshView later replaces it. The version check and the message download run as
 * AsyncTaskManager tasks whose handlers run on the main looper. A newer remote version triggers a
 * download of the message XML; otherwise the saved file, or failing that the bundled asset, is
 * loaded into EconnectMessageHelp. Back opens the "menu" form and closes this screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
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
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.MsgVerBean;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.VehicleHomeFragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.granted.VehicleHomeAuthorized24Fragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.nocar.VehicleHomeNoCarFragment;

import java.io.InputStream;
import java.util.HashMap;

public class VehicleHomeActivity extends BaseFragmentActivity {
    /**
     * Remote message version parsed in the version handler and compared with the stored "ecMsgVer"
     * value.
     */
    private float newVer;


    /**
     * Copy of the launch extras with their Bundle keys; stays null when neither the direct extras
     * nor the "formParams" bundle is present.
     */
    public HashMap<String, Object> param2Frag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second one; the menu and version check are skipped too.
        if (savedInstanceState != null) {
            return;
        }
        GBookUser user = AppMain.getGBookUser();
        if (user != null) {
            // Identity "5" and a missing user both get the no-car menu; any other identity gets
            // the contract-based menu.
            if (!"5".equals(user.getUserIdentity())) {
                //车主身份才设置菜单按钮
                setTabMenuBar(AppMain.getContractForm());
            } else {
                setTabMenuBarNoCar();
            }
        } else {
            //没有鉴权的情况
            setTabMenuBarNoCar();
        }
        getEconnectMsgVerInfo();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.isEmpty()) {
            // Falls back to the nested "formParams" bundle when the direct extras are absent or
            // empty.
            bundle = getIntent().getBundleExtra("formParams");

        }
        if (bundle != null) {
            param2Frag = new HashMap<>();
            for (String key : bundle.keySet()) {
                param2Frag.put(key, bundle.get(key));
            }
        }
        String role = user == null ? null : user.getUserIdentity();//用户角色
        // Identity "3" gets the no-car fragment when serviceStopped is "2", else the authorized
        // one. Others get no-car when serviceStopped is "2", the user is null or the identity is
        // "5", else the full home fragment; e.g. identity "1" with serviceStopped "0" gets
        // VehicleHomeFragment.
        if ("3".equals(role)) {
            if ("2".equals(AppMain.getGBookUser().getServiceStopped())) {

                getSupportFragmentManager().beginTransaction().add(R.id.fl_vehicle_home, new VehicleHomeNoCarFragment()).commit();
            } else {

                getSupportFragmentManager().beginTransaction().add(R.id.fl_vehicle_home, new VehicleHomeAuthorized24Fragment()).commit();
            }
        } else {
            // The null check guards getServiceStopped; with no user, role is null and the next
            // branch then shows the no-car fragment.
            if (user != null && "2".equals(user.getServiceStopped())) {

                getSupportFragmentManager().beginTransaction().add(R.id.fl_vehicle_home, new VehicleHomeNoCarFragment()).commit();
            } else if (user == null || "5".equals(user.getUserIdentity())) {

                getSupportFragmentManager().beginTransaction().add(R.id.fl_vehicle_home, new VehicleHomeNoCarFragment()).commit();
            } else {

                getSupportFragmentManager().beginTransaction().add(R.id.fl_vehicle_home, new VehicleHomeFragment()).commit();
            }
        }

    }

    /**
     * Unlike onCreate, identity "3" always gets the authorized fragment here, whatever
     * serviceStopped holds. replace() swaps the fragment in the container on every call.
     */
    public void refreshView() {
        String role = AppMain.getGBookUser().getUserIdentity();//用户角色
        if ("3".equals(role)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_vehicle_home, new VehicleHomeAuthorized24Fragment()).commit();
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
    protected void patchContentView() {
        super.patchContentView();

        // formParams is created when the base class left it null, so formId can always be stored.
        setContentView(R.layout.activity_vehicle_home);
        if (formParams == null) {
            formParams = new Bundle();
        }
        formParams.putString("formId", "action_vehicle_home");
    }

    @Override
    protected void resetControls() {
        super.resetControls();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // finish() after opening the menu form removes this screen, so back from the menu does
            // not return here.
            gotoNextForm(new FormItem("menu"));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getEconnectMsgVerInfo() {
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only TASK_OK is handled; other message codes load nothing through this handler.
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    MsgVerBean msgVerBean = new MsgVerBean();
                    //接收返回的Xml数据，传入对象MsgVerBean
                    String result = InsurancePointConnector.getInstance().receiveMsgVerInfo((String) msg.obj, msgVerBean);
                    if (result.equals("0E8000")) {  //0E8000为成功
                        // Versions compare as floats, so "1.10" equals 1.1 and "1.9" counts as
                        // newer than "1.10". Example: remote "2.0" over stored "1.5" downloads,
                        // while "1.5" over "1.5" loads locally.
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
                                // bundled asset copy.
                                if (!EconnectMessageHelp.loadXML(getFileStreamPath("EconnectMessageList.xml"))) {//首先找本地文件读取
                                    EconnectMessageHelp.loadXML(getAssets().open("EconnectMessageList.xml"));
                                }
                            } catch (Exception e) {
                                // Read errors are only logged and the screen carries on.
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
                        } catch (Exception e) {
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
     * Downloads the full message XML; called only when the remote version is greater than the
     * stored one.
     */
    private void getEconnectMsgInfo() {
        Handler myHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    //接收返回的Xml数据保存
                    try {
                        // The reply is saved only after it loads, so this path never writes a
                        // reply that failed to load; on failure the bundled asset is loaded
                        // instead.
                        if (EconnectMessageHelp.loadXML((String) msg.obj)) {    //返回的Xml数据加载入对象
                            EconnectMessageHelp.saveMessageXML(VehicleHomeActivity.this, (String) msg.obj);   //返回的数据存存储为xml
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
     * across the width, with a 12 dp horizontal offset converted to pixels.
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
     * "msg_time" extras; other actions and a null intent are ignored.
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
