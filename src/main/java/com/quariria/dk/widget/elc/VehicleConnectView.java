/*
 * Shows a Bluetooth and vehicle-connection banner for the vehicle named by vinNo, and on a tap
 * opens Bluetooth settings or starts a connection. Each vehicle's current state lives in
 * connectionStateMap and its previous state in lastConnectionStateMap. refresh stores the new
 * state and then decides visibility, text and spinner. A change from connecting (1) to
 * disconnected (0) may show an error dialog. A receiver for adapter changes keeps isBleOpen
 * current. When Bluetooth turns off it records state 0 with code 4001, and when it turns on it
 * starts a connection.
 */
package com.quariria.dk.widget.elc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.quariria.dk.R;
import com.quariria.dk.api.QuaririaBle;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginBleTools;
import com.quariria.dk.util.QuaririaPluginDeviceUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.LocationUtils;
import com.quariria.dk.util.RouteUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @description : 车辆连接View
 */
public class VehicleConnectView extends FrameLayout {
    private static final String TAG = "VehicleConnectView";
    private AppCompatTextView textDesc;
    private ImageView imgLoading;
    /**
     * Read once during construction and afterwards changed only by DkBroadcastReceiver.
     */
    private boolean isBleOpen = false;
    private DkBroadcastReceiver dkBroadcastReceiver;
    private String vinNo;
    /**
     * Holds the code from the last refresh, or 4001 set by the receiver; nothing resets it.
     */
    private int errCode;
    private final Map<String, Integer> connectionStateMap = new ConcurrentHashMap<>();
    /**
     * Holds the state a vehicle had before its latest update, so refreshState can detect the 1 to
     * 0 transition.
     */
    private final Map<String, Integer> lastConnectionStateMap = new ConcurrentHashMap<>();
    /**
     * Its keys decide both whether the banner shows in refreshVisibility and which text showDialog
     * uses.
     */
    private final Map<Integer, String> errorTipMap = new ConcurrentHashMap<>();

    public VehicleConnectView(Context context) {
        super(context, null);
        initArr(context, null, 0);
    }

    public VehicleConnectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VehicleConnectView(Context context,
                              AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initArr(context, attrs, defStyle);
    }

    private void initArr(Context context, AttributeSet attrs, int defStyle) {
        @SuppressLint("InflateParams") LinearLayoutCompat rootView =
                (LinearLayoutCompat) LayoutInflater.from(context).inflate(R.layout.view_vehicle_connect, null);
        addView(rootView);
        // The receiver is registered during construction; onAttachedToWindow registers again only
        // after a detach has cleared the field.
        registerReceiver();
        initErrorTip();
        textDesc = rootView.findViewById(R.id.text_desc);
        imgLoading = rootView.findViewById(R.id.img_loading);

        setOnClickListener(v -> onClickView());
        // Read before refreshState so the first text matches the adapter's current state.
        isBleOpen = QuaririaPluginBleTools.isBleEnable();
        refreshState();
        // The context is cast to Activity here and in the click paths, so this view must be
        // created with an Activity context.
        QuaririaBle.getInstance().register((Activity) getContext());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (dkBroadcastReceiver == null) {
            registerReceiver();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unRegisterReceiver();
    }

    public void refresh(String vinNo, int connectionState, int errorCode) {
        DkLogUtils.i(TAG, "refresh vinNo: " + vinNo +
                " connectionState:" + connectionState +
                " errCode:" + errorCode);
        this.vinNo = vinNo;
        this.errCode = errorCode;
        // The state must be stored first, because refreshVisibility and refreshState both read it
        // and refreshState compares it with the previous state.
        setConnectionState(connectionState);
        refreshVisibility();
        refreshState();
    }

    private void onClickView() {
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        DkLogUtils.i(TAG, "onClickView: " + vinNo +
                " connectionState:" + getConnectionState() +
                " isBleOpen:" + isBleOpen +
                " errCode:" + errCode);
        if (!isBleOpen) {
            RouteUtils.openBluetoothSettings((Activity) getContext());
        } else if (getConnectionState() == 0) {
            startConnect();
            refreshState();
        } else {
            DkLogUtils.i(TAG, "onClickView else.");
        }
    }

    public void registerReceiver() {
        DkLogUtils.i(TAG, "registerReceiver");
        if (dkBroadcastReceiver == null) {
            dkBroadcastReceiver = new DkBroadcastReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        QuaririaPluginApplicationUtils.getCurApplication().registerReceiver(dkBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public void unRegisterReceiver() {
        DkLogUtils.i(TAG, "unRegisterReceiver");
        try {
            // The null check makes repeated calls no-ops, and the field is cleared so a later
            // attach registers again.
            if (dkBroadcastReceiver != null) {
                QuaririaPluginApplicationUtils.getCurApplication().unregisterReceiver(dkBroadcastReceiver);
                dkBroadcastReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void startAnim() {
        // Visibility doubles as the running flag, so repeated calls neither restart nor stop the
        // animation twice; post runs start on the view's message queue.
        if (imgLoading.getVisibility() == VISIBLE) {
            return;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) imgLoading.getDrawable();
        imgLoading.setVisibility(VISIBLE);
        imgLoading.post(animationDrawable::start);
    }

    protected void stopAnim() {
        if (imgLoading.getVisibility() == GONE) {
            return;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) imgLoading.getDrawable();
        imgLoading.setVisibility(GONE);
        imgLoading.post(animationDrawable::stop);
    }

    private synchronized void setConnectionState(int connectionState) {
        try {
            // Without a vinNo no state is stored, and both getters then report 0.
            if (TextUtils.isEmpty(vinNo)) {
                DkLogUtils.e(TAG, "setConnectionState vinNo is null.");
                return;
            }
            Integer lastConnectionState =
                    connectionStateMap.get(vinNo);
            DkLogUtils.i(TAG, "setConnectionState " + connectionState + ", last state is " + lastConnectionState);
            // The previous value is saved only when one exists. For example, 1 then 0 leaves
            // last=1 and current=0, which triggers the failure dialog. A second 0 makes last=0, so
            // the dialog does not fire again.
            if (lastConnectionState != null) {
                lastConnectionStateMap.put(vinNo, lastConnectionState);
            }
            connectionStateMap.put(vinNo, connectionState);
        } catch (Exception e) {
            DkLogUtils.e(TAG, "setConnectionState error: " + e.getMessage());
        }
    }

    private void refreshVisibility() {
        boolean isShow = false;
        // In state 1, or any state other than 0, the banner is hidden here. For example, state 0
        // with code 4009 shows it, while code 0 hides it; refreshState can still force it visible
        // when Bluetooth is off.
        int curState = getConnectionState();
        // only shown when disconnected (0) with a known error
        if (curState != 1) {
            if (curState == 0) {
                isShow = errorTipMap.containsKey(errCode);
            }
        }
        DkLogUtils.i(TAG, "refreshVisibility: " + isShow);
        setVisibility(isShow ? VISIBLE : GONE);
    }

    private void initErrorTip() {
        // Every key here makes the banner visible in state 0, but only five of them (4011, 1011,
        // 4001, 4013, 4012) can open a dialog.
        errorTipMap.put(4011, "手机位置信息未开启，请打开“位置信息”开关");
        errorTipMap.put(1011, "请在手机“设置-应用设置-权限管理”授予App“始终允许”使用定位权限后重试");
        errorTipMap.put(4001, "无法获取蓝牙信息，请打开“蓝牙”开关");
        errorTipMap.put(4013, "请在手机“设置-应用设置-权限管理”授予App“始终允许”发现设备权限后重试");
        errorTipMap.put(4012, "请在手机“设置-蓝牙-配对记录”中删除配对记录后重试");
        errorTipMap.put(1000, "手机设备不支持，请更换设备后重试");
        errorTipMap.put(1010, "请刷新页面重试");
        errorTipMap.put(4009, "车辆连接失败，请稍后重试");
        errorTipMap.put(5002, "连接失败，请稍后重试");
        errorTipMap.put(5114, "网络异常，请稍后重试");
        errorTipMap.put(6001, "手机设备不支持，请更换设备后重试");
        errorTipMap.put(6002, "手机设备不支持，请更换设备后重试");
    }

    private int getConnectionState() {
        if (TextUtils.isEmpty(vinNo)) {
            return 0;
        }
        Integer connectionState =
                connectionStateMap.get(vinNo);
        return connectionState != null ? connectionState : 0;
    }

    private int getLastConnectionState() {
        if (TextUtils.isEmpty(vinNo)) {
            return 0;
        }
        Integer connectionState =
                lastConnectionStateMap.get(vinNo);
        return connectionState != null ? connectionState : 0;
    }

    private void refreshState() {
        // Bluetooth off overrides everything else, forcing the view visible even if
        // refreshVisibility just hid it, and it skips the failure-dialog check.
        if (!isBleOpen) {
            textDesc.setText("蓝牙未连接\n开启蓝牙>");
            stopAnim();
            setVisibility(VISIBLE);
            return;
        }
        // 1: connecting
        if (getConnectionState() == 1) {
            textDesc.setText("连接中...");
            startAnim();
            return;
        }

        // With Bluetooth on, any state other than 1 gets the retry text.
        textDesc.setText("蓝牙连接异常\n请重试");
        stopAnim();
        int lastConnectionState = getLastConnectionState();
        int connectionState = getConnectionState();
        DkLogUtils.i(TAG, "lastConnectionState: " +
                lastConnectionState +
                " connectionState:" +
                connectionState);
        // connecting -> disconnected means the connection attempt failed
        if (lastConnectionState == 1
                && connectionState == 0) {
            DkLogUtils.i(TAG, "connect fail: " + errCode);
            showDialog();
        }
    }

    private boolean isShowDialog = false;

    private void showDialog() {
        // Only codes that a phone setting can resolve get a dialog; the others, such as 4009, show
        // only the banner.
        if (errCode != 4011 && errCode != 1011 && errCode != 4001 && errCode != 4013 && errCode != 4012) {
            return;
        }
        String errorMsg = errorTipMap.get(errCode);
        DkLogUtils.i(TAG, "isShowDialog: " +
                isShowDialog +
                " errCode: " +
                errCode);
        if (TextUtils.isEmpty(errorMsg)) {
            DkLogUtils.i(TAG, "connect fail errorMsg isEmpty.");
            return;
        }
        // Prevents stacking dialogs; the dialog callback clears the flag.
        if (isShowDialog) {
            DkLogUtils.i(TAG, "isShowDialog: true");
            return;
        }
        // When the callback gets false, each code opens its matching settings screen; 4012 has no
        // branch, so it only closes.
        QuaririaPluginDialogUtils.showAppDialog(getContext(), errorMsg, "确定", (isConfirm) -> {
            isShowDialog = false;
            if (!isConfirm) {
                if (errCode == 4011) {
                    LocationUtils.openGpsSettings(getContext());
                } else if (errCode == 1011) {
                    LocationUtils.openAppSettings(getContext());
                } else if (errCode == 4001) {
                    RouteUtils.openBluetoothSettings((Activity) getContext());
                } else if (errCode == 4013) {
                    LocationUtils.openAppSettings(getContext());
                }
            }
        });
        isShowDialog = true;
    }

    private void startConnect() {
        // State 1 is stored before connecting, so the following refreshState shows the connecting
        // text and spinner.
        setVisibility(VISIBLE);
        setConnectionState(1);
        QuaririaBle.getInstance().connect(vinNo);
    }

    public class DkBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    // A missing extra yields 0, and only STATE_ON counts as open, so the
                    // turning-on and turning-off states count as closed.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    isBleOpen = (state == BluetoothAdapter.STATE_ON);
                    DkLogUtils.i(TAG, "onReceive ACTION_STATE_CHANGED：" + state);
                    if (!isBleOpen) {
                        // Records a disconnect with code 4001; refreshState then returns early on
                        // the Bluetooth-off branch, so no failure dialog appears.
                        setConnectionState(0);
                        errCode = 4001;
                    } else {
                        // Turning Bluetooth on starts a connection attempt for the current vinNo
                        // straight away.
                        startConnect();
                    }
                    refreshState();
                }
            } catch (Exception e) {
                DkLogUtils.e(TAG, "DkBroadcastReceiver error: " + e.getMessage());
            }
        }
    }
}
