/*
 * Runs the pre-update condition check screen. It finds the target vehicle, starts a Bluetooth
 * connection when none exists, and copies battery, network, Bluetooth, ignition and parking states
 * into status rows. Each observer updates its row and then recolors the install button through
 * setInstallBtnStatus, so the button color and installOta both depend on isCanOta reading those
 * same rows. The shared state is vehicleBean, whose ECU id is used for every connection call, and
 * the connection observer, which onDestroy must detach because it is registered with
 * observeForever.
 */
package com.quariria.dk.activity.ota;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.api.dk.BleConnectListenerManager;
import com.quariria.dk.api.dk.BleManager;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.databinding.ActivityOtaConditionCheckBinding;
import com.quariria.dk.factory.BleStatusLiveData;
import com.quariria.dk.factory.ConnectStatusLiveData;
import com.quariria.dk.factory.VehicleInfoLiveData;
import com.quariria.dk.factory.VehicleLiveData;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.QuaririaPluginBleTools;
import com.quariria.dk.util.QuaririaPluginDeviceUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.quariria.dk.util.TToast;

public class OtaConditionCheckActivity extends DKPluginBaseActivity<ActivityOtaConditionCheckBinding, OtaConditionCheckModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_ota_condition_check;
    }

    /**
     * Vehicle whose ECU id drives every connect and isConnected call. initData fills it from the
     * live data or, failing that, from the last vehicle JSON stored in preferences.
     */
    VehicleBean vehicleBean;

    private final String TAG = "OtaConditionCheckActivity";

    /**
     * Kept as a field because it is added with observeForever, which has no lifecycle owner, so
     * onDestroy needs this same reference to remove it.
     */
    private Observer<Integer> connectStatusObserver;

    @Override
    public void initData() {
        viewModel.setTitle("软件更新");
        vehicleBean = VehicleLiveData.getInstance().getValue();
        if (vehicleBean == null) {
            // When the live data holds no vehicle, the last stored vehicle JSON is parsed instead.
            // The ECU id lookups below read vehicleBean directly, so it is expected to be set by
            // this point.
            String s = QuaririaPluginSPUtils.getIns(OtaConditionCheckActivity.this).getValue("quariria_elc_dk_last_vehicle");
            vehicleBean = new Gson().fromJson(s, VehicleBean.class);
        }
        viewModel.registerReceiver();
        // Ignition and parking rows start at status 3, the same value the connection-failure and
        // Bluetooth-off branches set.
        dataBinding.igOnStatus.changeStatus(3);
        dataBinding.vehicleStopStatus.changeStatus(3);
        // Only when the vehicle is not already connected does the page show the blocking loading
        // dialog and start a connection. The vehicle-info or connection-status observers dismiss
        // that dialog.
        if (!BleManager.getInstance().isConnected(vehicleBean.getEcuId())) {
            QuaririaPluginDialogUtils.setLoadingState(OtaConditionCheckActivity.this, true, "条件检测中", false);
            dataBinding.bleEnableStatus.changeStatus(false);
            BleManager.getInstance().startConnectVehicle(vehicleBean.getEcuId());
        }
    }

    private void initBatteryObservable() {
        // The battery result marks its row, then Bluetooth is rechecked. With the adapter off the
        // Bluetooth row is cleared; with it on, the row is set only if this vehicle is already
        // connected and is otherwise left as it is.
        viewModel.otaBattery.observe(this, (Boolean batterySatisfy) -> {
            DkLogUtils.d(OtaConditionCheckActivity.class, "收到电量监听回调：" + batterySatisfy);
            dataBinding.batteryStatus.changeStatus(batterySatisfy);
            if (!QuaririaPluginBleTools.isBleEnable()) {
                dataBinding.bleEnableStatus.changeStatus(false);
            } else {
                if (BleManager.getInstance().isConnected(vehicleBean.getEcuId())) {
                    dataBinding.bleEnableStatus.changeStatus(true);
                }
            }
            setInstallBtnStatus();
        });
    }

    /**
     * Only the text color changes. installOta runs the same isCanOta check again, so a gray button
     * still takes taps but does nothing.
     */
    private void setInstallBtnStatus() {
        if (!isCanOta(false)) {
            dataBinding.installBtn.setTextColor(getColor(R.color.gray_pressed));
        } else {
            dataBinding.installBtn.setTextColor(getColor(R.color.dk_plugin_black));
        }
    }

    private void initNetWorkObservable() {
        // Registered without a lifecycle owner, so network updates arrive even while the page is
        // stopped.
        viewModel.netWorkEnable.observeForever((Boolean aBoolean) -> {
            dataBinding.netWorkStatus.changeStatus(aBoolean);
            setInstallBtnStatus();
        });
    }


    private void initVehicleInfoStatusObservable() {

        DkLogUtils.d(TAG, "注册连接监听");
        // A vehicle status update implies a live link, so the Bluetooth row is turned on and the
        // loading dialog closed. Ignition on maps to 1, otherwise 2; moving maps to 2, otherwise
        // 1.
        VehicleInfoLiveData.getInstance().observe(this, vehicleInfoStatusBean -> {
            DkLogUtils.d(TAG, "OTA条件检测页面收到车辆状态变化");
            dataBinding.igOnStatus.changeStatus(vehicleInfoStatusBean.isIgOn() ? 1 : 2);
            dataBinding.vehicleStopStatus.changeStatus(vehicleInfoStatusBean.isMoving() ? 2 : 1);
            dataBinding.bleEnableStatus.changeStatus(true);
            setInstallBtnStatus();
            QuaririaPluginDialogUtils.setLoadingState(OtaConditionCheckActivity.this, false);
        });

        connectStatusObserver = status -> {
            // observeForever keeps delivering while the page is finishing, until onDestroy removes
            // this observer, so late events are ignored here.
            if (isFinishing()) return;
            if (status == DkElcAppErrorCode.BLE_CONNECTED) {
                DkLogUtils.d(TAG, "OTA条件检测页面连接成功");
                dataBinding.bleEnableStatus.changeStatus(true);
                QuaririaPluginDialogUtils.setLoadingState(OtaConditionCheckActivity.this, false);
            } else if (status == DkElcAppErrorCode.CONNECT_FAIL || status == DkElcAppErrorCode.BLE_DISCONNECTED) {
                DkLogUtils.d(TAG, "OTA条件检测页面连接断开： " + status);
                QuaririaPluginDialogUtils.setLoadingState(OtaConditionCheckActivity.this, false);
                // A failed connect puts ignition and parking back to 3, while a disconnect sets
                // them to 2. Both cases clear the Bluetooth row.
                if (status == DkElcAppErrorCode.CONNECT_FAIL) {
                    dataBinding.igOnStatus.changeStatus(3);
                    dataBinding.vehicleStopStatus.changeStatus(3);
                    dataBinding.bleEnableStatus.changeStatus(false);
                } else {
                    dataBinding.igOnStatus.changeStatus(2);
                    dataBinding.vehicleStopStatus.changeStatus(2);
                    dataBinding.bleEnableStatus.changeStatus(false);
                }
            } else {
                // Any other status code is handled like a disconnect: ignition and parking go to 2
                // and Bluetooth is cleared.
                DkLogUtils.d(TAG, "OTA条件检测页面连接失败： " + status);
                dataBinding.bleEnableStatus.changeStatus(false);
                QuaririaPluginDialogUtils.setLoadingState(OtaConditionCheckActivity.this, false);
                dataBinding.igOnStatus.changeStatus(2);
                dataBinding.vehicleStopStatus.changeStatus(2);
            }
            setInstallBtnStatus();
        };
        ConnectStatusLiveData.getInstance().observeForever(connectStatusObserver);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        viewModel.unRegisterReceiver();
        // Lifecycle-bound observers are dropped here explicitly. The connect listener that
        // initBleObservable adds is removed as well.
        VehicleInfoLiveData.getInstance().removeObservers(OtaConditionCheckActivity.this);
        ConnectStatusLiveData.getInstance().removeObserver(connectStatusObserver);
        BleStatusLiveData.getInstance().removeObservers(OtaConditionCheckActivity.this);
        BleConnectListenerManager.getInstance().removeListener(viewModel.connectVehicleListener);
    }

    @Override
    public void initObservable() {
        initBatteryObservable();
        initNetWorkObservable();
        initVehicleInfoStatusObservable();
        initBleObservable();
    }


    private void initBleObservable() {
        // Every Bluetooth state change first clears the Bluetooth row. When the adapter turns on,
        // the view model's connect listener is added and a new connection to this vehicle starts;
        // the connection or vehicle-info observers set the row again.
        BleStatusLiveData.getInstance().observe(OtaConditionCheckActivity.this, (Boolean enable) -> {
            dataBinding.bleEnableStatus.changeStatus(false);
            if (!enable) {
                dataBinding.igOnStatus.changeStatus(3);
                dataBinding.vehicleStopStatus.changeStatus(3);
            } else {
                BleConnectListenerManager.getInstance().addListener(viewModel.connectVehicleListener);
                BleManager.getInstance().startConnectVehicle(vehicleBean.getEcuId());
            }
            setInstallBtnStatus();
        });
    }

    public void installOta(View view) {
        // Repeated fast taps are ignored before the conditions are checked.
        if (QuaririaPluginDeviceUtils.isFastClick()) return;
        if (!isCanOta(false)) return;
        startActivity(new Intent(OtaConditionCheckActivity.this, OtaInstallActivity.class));
    }


    /**
     * 是否可以升级
     *
     * @return true  可以升级
     */
    private boolean isCanOta(boolean showTip) {
        // The checks run in a fixed order and stop at the first failure, so at most one tip shows.
        // With showTip false, as in both calls here, only the result is returned.
        if (!dataBinding.batteryStatus.isOpen()) {
            if (showTip) TToast.showBG(OtaConditionCheckActivity.this, "手机电量不满足");
            return false;
        } else if (!dataBinding.netWorkStatus.isOpen()) {
            if (showTip) TToast.showBG(OtaConditionCheckActivity.this, "网络环境异常");
            return false;
        } else if (!dataBinding.bleEnableStatus.isOpen()) {
            if (showTip) TToast.showBG(OtaConditionCheckActivity.this, "车辆连接异常");
            return false;
        } else if (!dataBinding.igOnStatus.isOpen() && dataBinding.igOnStatus.isEnable()) {
            if (showTip) TToast.showBG(OtaConditionCheckActivity.this, "车辆点火状态异常");
            return false;
        } else if (!dataBinding.vehicleStopStatus.isOpen() && dataBinding.vehicleStopStatus.isEnable()) {
            if (showTip) TToast.showBG(OtaConditionCheckActivity.this, "请保持车辆处于驻车状态");
            return false;
        }
        return true;
    }

}
