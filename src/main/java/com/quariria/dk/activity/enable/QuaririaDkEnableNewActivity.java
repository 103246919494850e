/*
 * Drives the vehicle activation screen. A tap starts the view model's connection, and every
 * progress or error code then arrives through enableResult, which this screen turns into a button
 * animation, three car-side indicators and messages. Connection changes from ConnectStatusLiveData
 * are fed back into enableResult, with BLE_CONNECTED rewritten as ACTIVE_SUCCESS. The canBack flag
 * is cleared only while ACTIVE_ING is shown and is reset by each later result; while it is
 * cleared, back navigation and a new start are refused. On success the cached vehicle is marked
 * enabled and the screen closes with RESULT_OK after a delay.
 */
package com.quariria.dk.activity.enable;

import android.app.Activity;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.analysis.DKPAnalysisEvent;
import com.quariria.dk.api.dk.BleConnectListenerManager;
import com.quariria.dk.api.dk.BleManager;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.databinding.ActivityEnableLayoutNewBinding;
import com.quariria.dk.factory.BleStatusLiveData;
import com.quariria.dk.factory.ConnectStatusLiveData;
import com.quariria.dk.factory.VehicleLiveData;
import com.quariria.dk.http.response.KeyStatus;
import com.quariria.dk.http.response.vehicles.DkVehicleStatus;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.QuaririaPluginBleTools;
import com.quariria.dk.util.QuaririaPluginDeviceUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.TToast;

/**
 * 启用页面
 */
public class QuaririaDkEnableNewActivity extends DKPluginBaseActivity<ActivityEnableLayoutNewBinding, EnableViewModel> {

    private final String TAG = "QuaririaDkEnableNewActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_enable_layout_new;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.title_enable));
        // The receiver registered here is unregistered in onDestroy, so the two calls stay paired.
        viewModel.registerReceiver();
        // Indicators take 1 when a condition holds and 2 when it does not, as in setEnableView;
        // the three car-side indicators start at 1 and drop to 0 once activation runs.
        dataBinding.bleEnableStatus.changeStatus(QuaririaPluginBleTools.isBleEnable() ? 1 : 2);
        dataBinding.stopStatus.changeStatus(1);
        dataBinding.phoneInCarStatus.changeStatus(1);
        dataBinding.keyIgniteStatus.changeStatus(1);
    }

    /**
     * False only between an ACTIVE_ING result and the next result of any kind, because every
     * enableResult emission first resets it to true.
     */
    boolean canBack = true;

    @Override
    public void backFun() {
        // Blocks the toolbar back action while activation is running, showing a message instead of
        // finishing.
        if (!canBack) {
            QuaririaPluginDialogUtils.showMsgLong(this, "激活中不可退出");
            return;
        }
        setResult(Activity.RESULT_CANCELED);//返回-no
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK: {
                // Returning false swallows the hardware back key, so the activity stays open
                // during activation.
                if (!canBack) {
                    QuaririaPluginDialogUtils.showMsgLong(this, "激活中不可退出");
                    return false;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view model's connectVehicleListener from the shared BleConnectListenerManager
        // singleton, so the singleton no longer holds it once this screen is gone.
        viewModel.unRegisterReceiver();
        BleConnectListenerManager.getInstance().removeListener(viewModel.connectVehicleListener);
    }

    @Override
    public void initObservable() {
        initEnableObservable();
        initNetWorkObservable();
        initBleObservable();
        initConnectStatusObservable();
    }

    private void initConnectStatusObservable() {
        ConnectStatusLiveData.getInstance().observe(this, status -> {
            // Updates arriving after finish was requested, such as during the success delay, are
            // ignored.
            if (isFinishing()) {
                return;
            }
            DkLogUtils.i(TAG, "激活收到连接状态变化：" + status);
            // Connection success is translated into ACTIVE_SUCCESS; any other code, disconnection
            // and errors included, is forwarded unchanged so initEnableObservable handles it.
            if (status == DkElcAppErrorCode.BLE_CONNECTED) {
                viewModel.enableResult.postValue(EnableStatus.ACTIVE_SUCCESS);//启用成功
            } else {
                viewModel.enableResult.postValue(status);
            }
        });
    }

    public void startEnable(View view) {
        // Ignores repeated taps and taps while activation is already running. It then logs the
        // attempt before checking preconditions, so the event is recorded even when network or
        // Bluetooth is off.
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        if (!canBack) {
            return;
        }
        DKPAnalysisEvent.eventResultV2(VehicleLiveData.getInstance().getValue(),
                "001003001", 0);
        // Both checks read the indicator widgets, not the system state, so they reflect the last
        // value their observers set; if either is not open, a message is shown and nothing starts.
        if (!dataBinding.netWorkStatus.isOpen()) {
            QuaririaPluginDialogUtils.showMsgLong(this, getString(R.string.fail_net));
            return;
        }
        if (!dataBinding.bleEnableStatus.isOpen()) {
            QuaririaPluginDialogUtils.showMsgLong(this, getString(R.string.close_ble));
            return;
        }
        viewModel.startEnable(this);
    }

    private void initNetWorkObservable() {
        // True maps to indicator state 1 and false to 2.
        viewModel.netWorkEnable.observe(this, aBoolean -> dataBinding.netWorkStatus.changeStatus(aBoolean ? 1 : 2));
    }

    private void initBleObservable() {
        // Keeps the Bluetooth indicator current after the initial value set in initData;
        // startEnable reads this indicator.
        BleStatusLiveData.getInstance().observe(this, aBoolean -> dataBinding.bleEnableStatus.changeStatus(aBoolean ? 1 : 2));
    }

    private void initEnableObservable() {
        viewModel.enableResult.observe(this, status -> {
            // Reset before the switch, so only the ACTIVE_ING branch leaves the screen locked.
            canBack = true;
            // Status constants 0 to 3 share this switch with error codes. Java rejects duplicate
            // case labels, so BLE_DISCONNECTED cannot equal any other label here. ACTIVE_FAIL (2)
            // has no case of its own and falls to default.
            switch (status) {
                case EnableStatus.ACTIVE_SUCCESS: {//启用成功
                    // The view update, the vehicle update and finish wait 4000 ms, while the
                    // success analytics event below fires at once.
                    new Handler().postDelayed(() -> {
                        dataBinding.setEnableStatus(status);
                        dataBinding.enableBtn.stopAnimation(getString(R.string.enable_success));
                        TToast.showBG(this, getString(R.string.enable_success));
                        VehicleBean vehicleData = VehicleLiveData.getInstance().getValue();
                        // The vehicle held in VehicleLiveData is changed in place and posted
                        // again, so other observers see it as enabled with a valid key.
                        if (vehicleData != null) {
                            vehicleData.setVehicleStatus(DkVehicleStatus.ENABLED.getStatus());
                            vehicleData.setKeyStatus(KeyStatus.VALID.getStatus());
                            VehicleLiveData.getInstance().postValue(vehicleData);
                        }
                        setResult(Activity.RESULT_OK);
                        finish();
                    }, 4 * 1000);
                    DKPAnalysisEvent.eventResultV2(VehicleLiveData.getInstance().getValue(),
                            "001004001", 0);
                    break;
                }
                case EnableStatus.ACTIVE_ING: {
                    dataBinding.enableBtn.startAnimation(getString(R.string.enable_ing));
                    dataBinding.setEnableStatus(status);
                    //状态检测中 关闭自身状态
                    dataBinding.stopStatus.changeStatus(0);
                    dataBinding.phoneInCarStatus.changeStatus(0);
                    dataBinding.keyIgniteStatus.changeStatus(0);
                    // Locks back navigation and new starts until the next result arrives.
                    canBack = false;
                    break;
                }
                case EnableStatus.ACTIVE_INIT: {
                    dataBinding.enableBtn.stopAnimation(getString(R.string.tv_enable_start));
                    dataBinding.setEnableStatus(status);
                    canBack = true;
                    break;
                }
                // A disconnect resets the three indicators to 1 and offers a retry, without an
                // error message or analytics event.
                case DkElcAppErrorCode.BLE_DISCONNECTED: {
                    dataBinding.setEnableStatus(status);
                    dataBinding.enableBtn.stopAnimation(getString(R.string.enable_again));
                    dataBinding.phoneInCarStatus.changeStatus(1);
                    dataBinding.keyIgniteStatus.changeStatus(1);
                    dataBinding.stopStatus.changeStatus(1);
                    DkLogUtils.i(TAG, "已断开连接");
                    break;
                }
                // Codes 4011 and 1026 to 1032 each set a fixed (phoneInCar, stopStatus, keyIgnite)
                // pattern. For 1026 to 1032 the pattern counts up in binary with keyIgnite as the
                // low bit; for example, 1029 is 3 above 1026, binary 011, giving (false, true,
                // true).
                case 4011: {
                    setEnableView(true, true, true, status);
                    break;
                }
                case 1026: {
                    setEnableView(false, false, false, status);
                    break;
                }
                case 1027: {
                    setEnableView(false, false, true, status);
                    break;
                }
                case 1028: {
                    setEnableView(false, true, false, status);
                    break;
                }
                case 1029: {
                    setEnableView(false, true, true, status);
                    break;
                }
                case 1030: {
                    setEnableView(true, false, false, status);
                    break;
                }
                case 1031: {
                    setEnableView(true, false, true, status);
                    break;
                }
                case 1032: {
                    setEnableView(true, true, false, status);
                    break;
                }
                // Any other code, ACTIVE_FAIL included, shows all three indicators as holding and
                // disconnects the current vehicle by getEcuId(). When ACTIVE_FAIL came from a
                // missing vehicle, the null check skips the disconnect.
                default: {
                    setEnableView(true, true, true, status);
                    VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
                    if (vehicleBean != null) {
                        BleManager.getInstance().disconnectVehicle(vehicleBean.getEcuId());
                    }
                    break;
                }
            }
        });
    }

    /**
     * Shared failure display: records the status in the binding, resets the button to a retry
     * label and shows the description for the code. It sets each indicator to 1 if its flag is
     * true, else 2, and logs the result event with the code as its result.
     */
    private void setEnableView(boolean phoneInCar, boolean stopStatus, boolean keyIgnite, int status) {
        dataBinding.setEnableStatus(status);
        dataBinding.enableBtn.stopAnimation(getString(R.string.enable_again));
        QuaririaPluginDialogUtils.showMsgLong(this, DkElcAppErrorCode.getErrorCodeDes(status));
        dataBinding.phoneInCarStatus.changeStatus(phoneInCar ? 1 : 2);
        dataBinding.keyIgniteStatus.changeStatus(keyIgnite ? 1 : 2);
        dataBinding.stopStatus.changeStatus(stopStatus ? 1 : 2);
        DKPAnalysisEvent.eventResultV2(VehicleLiveData.getInstance().getValue(),
                "001004001",
                status);
    }

}
