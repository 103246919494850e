/*
 * Home screen activity of the digital key plugin. It reads a VIN from the launching intent, checks
 * permissions, runs the view model's security init and then renders the selected vehicle, its key
 * state and its Bluetooth connection state through data binding. Control runs as initData →
 * checkPermission → initHomeData → initSecurity → secureKeyInitStatus observer → getVehicles. Each
 * vehicle observed on VehicleLiveData then goes to switchVehicle → getVehicleStatus →
 * vehicleStatusLiveData observer → startConnectVehicle. Connection codes arriving on
 * ConnectStatusLiveData are split into success, disconnect and failure handlers. These share the
 * isInit, isInitView, lastConnectStatus and checkConnectResult flags and the per-ECU OTA dialog
 * map.
 */
package com.quariria.dk.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import cn.com.digikey.skc.DSPSDKSecureKeyManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.activity.enable.QuaririaDkEnableNewActivity;
import com.quariria.dk.activity.key.QuaririaDkKeyInfoActivity;
import com.quariria.dk.activity.share.QuaririaDkShareListActivity;
import com.quariria.dk.analysis.DKPAnalysisEvent;
import com.quariria.dk.analysis.DKPAnalyticsHelper;
import com.quariria.dk.api.dk.BleConnectListenerManager;
import com.quariria.dk.api.dk.BleManager;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.databinding.ActivityHomeLayoutNewBinding;
import com.quariria.dk.db.DKDBManager;
import com.quariria.dk.factory.AccessTokenLiveData;
import com.quariria.dk.factory.BleStatusLiveData;
import com.quariria.dk.factory.ConnectStatusLiveData;
import com.quariria.dk.factory.OtaVersionLiveData;
import com.quariria.dk.factory.VehicleInfoLiveData;
import com.quariria.dk.factory.VehicleLiveData;
import com.quariria.dk.http.response.HomeViewStatus;
import com.quariria.dk.http.response.KeyStatus;
import com.quariria.dk.http.response.RoleType;
import com.quariria.dk.http.response.VehicleType;
import com.quariria.dk.http.response.vehicles.DkVehicleStatus;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.manager.OutletManager;
import com.quariria.dk.manager.PermissionBusinessManager;
import com.quariria.dk.manager.RealUserVerifyManager;
import com.quariria.dk.permission.PermissionHelper;
import com.quariria.dk.permission.PermissionManager;
import com.quariria.dk.permission.Permissions;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginDeviceUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.RouteUtils;
import com.quariria.dk.util.TToast;
import com.module.communication.ModuleCall;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * DK首页显示
 *
 */
public class QuaririaDkHomeNewActivity
        extends DKPluginBaseActivity<ActivityHomeLayoutNewBinding, HomeViewModel> {

    /**
     * Log tag for DkLogUtils calls in this class. The vehicle-status observer passes the same text
     * as a literal instead.
     */
    private final String TAG = "QuaririaDkHomeNewActivity";

    /**
     * Request code for the enable screen opened by gotoEnableKey. onActivityResult finishes this
     * activity when that screen returns RESULT_OK.
     */
    private static final int REQUEST_CODE_ENABLE = 20000;
    /**
     * Set true only when secureKeyInitStatus reports 0, and reset in onDestroy. While it is false,
     * switchVehicle renders nothing and schedules another security init.
     */
    private boolean isInit = false;
    /**
     * Records whether switchVehicle has handled a vehicle after security init. The delayed retry
     * in switchVehicle calls initSecurity only while this is still false.
     */
    private boolean isInitView = false;
    /**
     * True after a successful connection with a known vehicle. The next disconnect reads it to
     * make one reportVehicleLocation(false) call, and both the disconnect and failure handlers
     * clear it.
     */
    private boolean lastConnectStatus = false;
    /**
     * Set by connectVehicle when the user retries. If the next connection status is BLE_CONNECTED
     * the activity finishes; any other status clears the flag.
     */
    private boolean checkConnectResult = false;

    /**
     * OTA dialog state keyed by ecuId. A missing entry means no dialog shown yet. true means a
     * dialog was shown and not accepted. false means the user accepted and went to the OTA screen.
     * Both the dialog and checkOtaVersion run only for a missing or false entry.
     */
    private final HashMap<String, Boolean> vehiclesShowOta = new HashMap<>();
    /**
     * Built with this activity. onResume asks it for authorization info for the current VIN on
     * every resume.
     */
    private final OutletManager outletManager = new OutletManager(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_layout_new;
    }

    @Override
    public void initData() {
        // Any exception thrown in this setup is only logged at debug level, so the steps after the
        // failing call do not run.
        try {
            // The VIN arrives in the "leb_ipc_vin" extra and may be null. It becomes the view
            // model's VIN, which switchVehicle and the vehicle-info observer compare against.
            String vin = getIntent().getStringExtra("leb_ipc_vin");
            viewModel.mContext = this;
            viewModel.initBaseData();
            viewModel.setVin(vin);
            // Starts from an empty HomeViewStatus. The vehicle-status observer later replaces it
            // with one built from the selected vehicle.
            viewModel.setHomeViewStatus(new HomeViewStatus());
            // Paired with unRegisterReceiver in removeObservable, which runs from onDestroy.
            viewModel.registerReceiver();
            // Either starts initHomeData or shows the permission dialog. The title and analytics
            // below are set in both cases.
            checkPermission();
            viewModel.setTitle(getString(R.string.dk_title));
            DkLogUtils.i(TAG, "DeviceId ==== "
                    + DSPSDKSecureKeyManager.getInstance().getDeviceId() + "  传过来的Vin是：" + vin);

            DKPAnalyticsHelper.getInstance().addBaseDataAnalysis();

        } catch (Exception e) {
            DkLogUtils.d(TAG, e.getMessage());
        }
    }

    /**
     * 初始化首页数据
     */
    private void initHomeData() {
        // The loading state shown here stays up until an observer of a later result clears it.
        DkLogUtils.i(TAG, "setLoadingState true-initHomeData");
        QuaririaPluginDialogUtils.setLoadingState(this, true);
        // The outcome of this call is handled by the secureKeyInitStatus observer.
        viewModel.initSecurity(this);
    }

    @Override
    public void initObservable() {
        // When the activity becomes active, LiveData hands each new observer the value it already
        // holds. The singleton LiveData objects can therefore replay the last vehicle or
        // connection state right after these registrations.
        initSwitchVehicleObservable();
        initConnectStatusObservable();
        initSecureKeyInitStatusObservable();
        initVehicleInfoStatusObservable();
        initReturnVehicle();
        initGetRemainShareNumObservable();
        initVehicleStatusObservable();
        initBleObservable();
        initOtaVersionObservable();
        initDkVehicleStatusObservable();
    }

    /**
     * 固件更新显示弹窗
     */
    private void initOtaVersionObservable() {
        OtaVersionLiveData.getInstance().observe(this, info -> {
            // Only an update flag of "1" is acted on. Other values and null info are ignored.
            if (info != null && info.getUpdateFlag().equals("1")) {
                VehicleBean vehicle = VehicleLiveData.getInstance().getValue();
                if (vehicle != null && !QuaririaPluginTextUtils.isEmpty(vehicle.getEcuId())) {
                    // A null value from the map means no dialog has been shown for this ECU yet.
                    AtomicReference<Boolean> isShow = new AtomicReference<>(
                            vehiclesShowOta.get(vehicle.getEcuId()));
                    if (isShow.get() == null || !isShow.get()) {
                        QuaririaPluginDialogUtils.showOtaDialog(this, cancel -> {
                            // cancel == false means the user accepted. That opens the OTA screen
                            // and resets the ECU entry, so a later OTA value can show the dialog
                            // again.
                            if (!cancel) {
                                viewModel.gotoOtaActivity();
                                OtaVersionLiveData.getInstance().setAction("com.dk.main");
                                vehiclesShowOta.put(vehicle.getEcuId(), false);
                            }
                        });
                        // Stored right after the dialog is requested, before the user answers.
                        // More OTA values for the same ECU therefore do not stack dialogs, and
                        // declining keeps it suppressed.
                        vehiclesShowOta.put(vehicle.getEcuId(), true);
                    }
                }
            }
        });
    }

    private void initBleObservable() {
        BleStatusLiveData.getInstance().observe(this, aBoolean -> {
            DkLogUtils.d(TAG, "收到蓝牙开关状态变化：" + aBoolean);
            // Bluetooth turned off is turned into a BLE_DISCONNECTED connection status, so the
            // disconnect handler updates the UI. Bluetooth turned on only resets the text and
            // stops the animation with the retry label.
            if (!aBoolean) {
                ConnectStatusLiveData.getInstance().postValue(DkElcAppErrorCode.BLE_DISCONNECTED);
            } else {
                dataBinding.setConnectDesc(getString(R.string.desc_connect_not));
                dataBinding.connectStatusTv.stopAnimation(getString(R.string.try_again));
            }
        });
    }

    private void initGetRemainShareNumObservable() {
        // Handles the result of getShareRemainNum started from gotoShare. If the local database
        // copy still has remaining shares, the share screen opens whatever the result code is.
        viewModel.remainShareNumLiveData.observe(this, aInteger -> {
            QuaririaPluginDialogUtils.setLoadingState(this, false);
            VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
            if (vehicleBean != null) {
                VehicleBean vehicleLocal = DKDBManager.getInstance()
                        .queryVehicle(vehicleBean.getVinNo());
                if (vehicleLocal != null && vehicleLocal.getRemainNum() > 0) {
                    RouteUtils.gotoShare(this, vehicleLocal);
                    DKPAnalysisEvent.eventResultV2(vehicleLocal, "001002010", 0);
                    return;
                }
            }
            // Without shares left, a network error only shows a toast. Any other code shows a
            // dialog that can lead to the share list, where existing shares can be revoked.
            if (aInteger == DkElcAppErrorCode.NETWORK_ERROR) {
                TToast.showBG(this, DkElcAppErrorCode.getErrorCodeDes(aInteger));
                DKPAnalysisEvent.eventResultV2(vehicleBean, "001002010", DkElcAppErrorCode.NETWORK_ERROR);
            } else {
                DKPAnalysisEvent.eventResultV2(vehicleBean, "001002010", aInteger);
                // Example: with no current vehicle, the dialog text is formatted with 9 and the
                // share list opens with an empty VIN.
                int total = vehicleBean != null ? vehicleBean.getTotal() : 9;
                QuaririaPluginDialogUtils.showAppDialog(this,
                        getString(R.string.share_warn_remain, total),
                        getString(R.string.revocation_share_dialog), cancel -> {
                            if (!cancel) {
                                final String vin = vehicleBean == null ? "" : vehicleBean.getVinNo();
                                startActivity(QuaririaDkShareListActivity.class, vin);
                            }
                        });
            }
        });
    }

    private void initReturnVehicle() {
        // Result of returnVehicle started from onClickReturnVehicle. 0 counts as success and drops
        // the Bluetooth link if the current ECU is connected. Any other code shows its error
        // description.
        viewModel.returnVehicle.observe(this, aInteger -> {
            QuaririaPluginDialogUtils.setLoadingState(this, false);
            DKPAnalysisEvent.baseEvent("001002011", aInteger);
            if (aInteger == 0) {
                VehicleBean vehicle = VehicleLiveData.getInstance().getValue();
                if (vehicle != null && BleManager.getInstance().isConnected(vehicle.getEcuId())) {
                    BleManager.getInstance().disconnectVehicle(vehicle.getEcuId());
                }

            } else {
                QuaririaPluginDialogUtils.showMsgLong(this, DkElcAppErrorCode.getErrorCodeDes(aInteger));
            }
        });
    }

    private void initSecureKeyInitStatusObservable() {
        viewModel.secureKeyInitStatus.observe(this, aInteger -> {
            // A nonzero init code shows a dialog whose only action finishes the activity. 0 marks
            // init done and loads the vehicles.
            if (aInteger != 0) {
                DkLogUtils.d(TAG, "全初始化失败：" + isInit);
                QuaririaPluginDialogUtils.showAppDialog(this,
                        DkElcAppErrorCode.getErrorCodeDes(aInteger.intValue()),
                        getString(R.string.dialog_know), false, cancel -> {
                            finish();
                        });
            } else {
                isInit = true;
                DkLogUtils.d(TAG, "是否安全初始化：" + isInit);
                viewModel.getVehicles(this);
            }
        });
    }

    private void initConnectStatusObservable() {
        // Dispatches each connection code. Example: after connectVehicle sets checkConnectResult,
        // BLE_CONNECTED finishes the activity. CONNECT_FAIL clears the flag and goes to the
        // disconnect handler. A code such as KEY_NOT_EXIST goes to initConnectFailObservable.
        ConnectStatusLiveData.getInstance().observe(this, aInteger -> {
            DkLogUtils.d(TAG, "车辆连接状态变化：" + aInteger);
            if (checkConnectResult && aInteger == DkElcAppErrorCode.BLE_CONNECTED) {
                DkLogUtils.d(TAG, "重试且连接成功：");
                finish();
            } else {
                checkConnectResult = false;
                if (aInteger == DkElcAppErrorCode.BLE_CONNECTED) {
                    initConnectSuccessObservable(aInteger);
                } else if (aInteger == DkElcAppErrorCode.CONNECT_FAIL
                        || aInteger == DkElcAppErrorCode.BLE_DISCONNECTED) {
                    initConnectDisconnectObservable(aInteger);
                } else {
                    initConnectFailObservable(aInteger);
                }
            }

        });
    }

    /**
     * keyStatus stays 0 when there is no current vehicle, which hides the connect button below
     * unless KeyStatus.VALID has status 0.
     */
    private void initConnectFailObservable(int aInteger) {
        DkLogUtils.i(TAG, "连接失败：" + aInteger);
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        int keyStatus = 0;
        if (vehicleBean != null) {
            keyStatus = vehicleBean.getKeyStatus();
        }
        lastConnectStatus = false;
        dataBinding.setConnectStatus(aInteger);
        setAnimation(aInteger);
        // The help view appears only for CONNECT_FAIL_HELP.
        if (aInteger == DkElcAppErrorCode.CONNECT_FAIL_HELP) {
            dataBinding.helpView.setVisibility(View.VISIBLE);
        } else {
            dataBinding.helpView.setVisibility(View.GONE);
        }
        // A missing key or failed key download on a vehicle still in UNDOWNLOAD status goes back
        // through startConnectVehicle instead of showing a failure reason.
        if (vehicleBean != null
                && (aInteger == DkElcAppErrorCode.KEY_NOT_EXIST
                || aInteger == DkElcAppErrorCode.KEY_DOWNLOAD_FAIL)
                && vehicleBean.getVehicleStatus() == DkVehicleStatus.UNDOWNLOAD.getStatus()) {
            startConnectVehicle(vehicleBean);
        } else {
            dataBinding.setConnectDesc(viewModel.getConnectFailReason(aInteger));
            viewModel.getHomeViewStatus().setShowConnect(keyStatus == KeyStatus.VALID.getStatus());
        }
        // Rebinding the view model after changing its HomeViewStatus pushes the change to the
        // layout. The other handlers rebind for the same reason.
        dataBinding.setViewModel(viewModel);

        DkLogUtils.i(TAG, "setLoadingState false-initConnectFailObservable");
        QuaririaPluginDialogUtils.setLoadingState(this, false);
    }

    private void setAnimation(int aInteger) {
        // CONNECT_FAIL stops the animation with an empty label. Every other code shows the retry
        // label.
        if (aInteger == DkElcAppErrorCode.CONNECT_FAIL) {
            dataBinding.connectStatusTv.stopAnimation("");
        } else {
            dataBinding.connectStatusTv.stopAnimation(getString(R.string.try_again));
        }
    }

    private void initConnectSuccessObservable(int aInteger) {
        DkLogUtils.i(TAG, "连接成功：" + aInteger);
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        if (vehicleBean != null) {
            // Only a known vehicle arms the one-time location report on the next disconnect.
            lastConnectStatus = true;
        }

        // Stores the current vehicle as JSON. Gson writes the text "null" when there is no
        // vehicle.
        QuaririaPluginSPUtils.getIns(this).setValue("quariria_elc_dk_last_vehicle", new Gson().toJson(vehicleBean));
        dataBinding.setConnectStatus(aInteger);
        viewModel.getHomeViewStatus().setShowConnect(false);
        HomeUtils.stopVibrator();
        HomeUtils.stopPlayerMedia();
        dataBinding.setViewModel(viewModel);
        DkLogUtils.i(TAG, "setLoadingState false-initConnectSuccessObservable");

        QuaririaPluginDialogUtils.setLoadingState(this, false);

        // The OTA version check runs only when no unanswered OTA dialog is recorded for this ECU.
        if (vehicleBean != null && !QuaririaPluginTextUtils.isEmpty(vehicleBean.getEcuId())) {
            AtomicReference<Boolean> isShow = new AtomicReference<>(
                    vehiclesShowOta.get(vehicleBean.getEcuId()));
            if (isShow.get() == null || !isShow.get()) {
                viewModel.checkOtaVersion();
            }
        }
    }

    private void initConnectDisconnectObservable(int aInteger) {
        DkLogUtils.i(TAG, "断开连接：" + aInteger);
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        int keyStatus = 0;
        if (vehicleBean != null) {
            keyStatus = vehicleBean.getKeyStatus();
            // The location report is sent only on the first disconnect after a successful
            // connection, because lastConnectStatus is cleared right after.
            if (lastConnectStatus) {
                viewModel.reportVehicleLocation(false);
            }
        }

        lastConnectStatus = false;

        setAnimation(aInteger);
        dataBinding.setConnectStatus(aInteger);

        DkLogUtils.i(TAG, "断开连接了：" + aInteger);
        viewModel.getHomeViewStatus().setShowConnect(keyStatus == KeyStatus.VALID.getStatus());
        // CONNECT_FAIL shows its error description. BLE_DISCONNECTED shows the generic
        // not-connected text.
        if (aInteger == DkElcAppErrorCode.CONNECT_FAIL) {
            dataBinding.setConnectDesc(DkElcAppErrorCode.getErrorCodeDes(aInteger));
        } else {
            dataBinding.setConnectDesc(getString(R.string.desc_connect_not));
        }
        // Clears the stored "key_last_upload" value on every disconnect.
        QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).setValue("key_last_upload", "");
        dataBinding.setViewModel(viewModel);
        DkLogUtils.i(TAG, "setLoadingState false-initConnectDisconnectObservable");
        QuaririaPluginDialogUtils.setLoadingState(this, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Added on each resume. It is removed in onDestroy and before the enable screen opens.
        BleConnectListenerManager.getInstance()
                .addListener(viewModel.connectVehicleListener);
        // Already connected hides the connect button. Otherwise the button and disconnected state
        // appear only for a current vehicle in DOWNLOADED status while the enable view is not
        // shown.
        if (HomeUtils.isConnectedVehicle()) {
            viewModel.getHomeViewStatus().setShowConnect(false);
            dataBinding.setConnectStatus(DkElcAppErrorCode.BLE_CONNECTED);
        } else {
            if (viewModel.getCurrentVehicle(this) != null
                    && viewModel.getCurrentVehicle(this).getVehicleStatus()
                    == DkVehicleStatus.DOWNLOADED.getStatus()
                    && !viewModel.getHomeViewStatus().isShowEnable()) {
                viewModel.getHomeViewStatus().setShowConnect(true);
                setAnimation(DkElcAppErrorCode.BLE_DISCONNECTED);
                dataBinding.setConnectStatus(DkElcAppErrorCode.BLE_DISCONNECTED);
            }
        }
        dataBinding.setViewModel(viewModel);

        outletManager.getAuthorizationInfo(viewModel.getVin());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_SETTING is handled as a return from the settings screen, so permissions are
        // checked again.
        if (requestCode == PermissionBusinessManager.REQUEST_CODE_SETTING) {
            DkLogUtils.d(TAG, "requestCode == REQUEST_CODE_SETTING");
            checkPermission();

        } else if (requestCode == REQUEST_CODE_ENABLE) {
            // Only a RESULT_OK return from the enable screen closes this activity. Other results
            // leave it open.
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // dealPermissionResult receives a callback that starts initHomeData, the same entry point
        // a successful checkPermission uses.
        PermissionBusinessManager.getInstance().dealPermissionResult(this, requestCode,
                aBoolean -> initHomeData());
    }

    /**
     * 车辆状态对象的获取
     */
    private void initVehicleInfoStatusObservable() {
        VehicleInfoLiveData.getInstance().observe(this, vehicleInfoBean -> {
            // Each guard returns early. The info must be non-null, a current vehicle must exist,
            // its VIN must match the view model's VIN, and its ecuId must match the info's.
            if (vehicleInfoBean == null) {
                DkLogUtils.d(TAG, "车辆状态对象为空");
                return;
            }
            VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
            if (vehicleBean == null) {
                DkLogUtils.d(TAG, "initVehicleInfoStatusObservable bean == null.");
                return;
            }
            if (!Objects.equals(viewModel.getVin(), vehicleBean.getVinNo())) {
                DkLogUtils.d(TAG, "initVehicleInfoStatusObservable vin is not equals.");
                return;
            }
            if (!vehicleInfoBean.getEcuId().equals(VehicleLiveData.getInstance().getValue().getEcuId())) {
                DkLogUtils.d(TAG, "initVehicleInfoStatusObservable ecuId is not equals.");
                return;
            }
            DkLogUtils.d(TAG, "车辆状态对象：" + new Gson().toJson(vehicleInfoBean));
            // The connection status layout is hidden only when the ECU is connected and the layout
            // is still visible.
            if (QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getEcuId())
                    && BleManager.getInstance()
                    .isConnected(vehicleBean.getEcuId())
                    && dataBinding.connectStatusLayout.getVisibility() == View.VISIBLE) {
                dataBinding.connectStatusLayout.setVisibility(View.GONE);
            }
        });
    }

    public void initSwitchVehicleObservable() {
        // Registers the single observer field, so removeObservers(this) in onDestroy detaches it
        // along with the rest.
        VehicleLiveData.getInstance().observe(this, observer);
        DkLogUtils.d(TAG, "initSwitchVehicleObservable");
    }

    /**
     * A method reference kept in a field so the same Observer instance is used for registration.
     */
    private final Observer<VehicleBean> observer = this::switchVehicle;

    private void switchVehicle(VehicleBean vehicleBean) {
        DkLogUtils.i(TAG,
                "收到车辆切换" + (vehicleBean != null ? new Gson().toJson(vehicleBean) : "null"));
        DkLogUtils.d(TAG, "isInit: " + isInit + " isInitView: " + isInitView);
        // After init, a vehicle for this VIN gets its ecuId from the database if it lacks one,
        // then its status is requested. A vehicle for another VIN only triggers a rebind. A null
        // vehicle shows the empty view.
        if (isInit) {
            if (vehicleBean != null) {
                DkLogUtils.d(TAG, "viewModel vin: " + viewModel.getVin());
                if (vehicleBean.getVinNo().equals(viewModel.getVin())) {
                    if (QuaririaPluginTextUtils.isEmpty(vehicleBean.getEcuId())) {
                        VehicleBean vehicleLocal = DKDBManager.getInstance()
                                .queryVehicle(vehicleBean.getVinNo());
                        if (vehicleLocal != null && QuaririaPluginTextUtils.isNotEmpty(vehicleLocal.getEcuId())) {
                            vehicleBean.setEcuId(vehicleLocal.getEcuId());
                        }
                    }
                    viewModel.getVehicleStatus(vehicleBean);
                }
            } else {
                DkLogUtils.i(TAG, "setLoadingState false-homeViewStatus.setShowEmpty(true)");
                viewModel.homeViewStatus.setShowEmpty(true);
            }
            dataBinding.setViewModel(viewModel);
            isInitView = true;
        } else {
            isInitView = false;
            DkLogUtils.d(TAG, "未安全初始化。");
            DkLogUtils.i(TAG, "setLoadingState false-未安全初始化");
            QuaririaPluginDialogUtils.setLoadingState(this, false);
            // Not yet initialized: the loading state is cleared and initSecurity is retried after
            // 1000 ms on this thread's looper. The retry is skipped if a vehicle was handled
            // meanwhile or the activity is destroyed.
            new Handler().postDelayed(() -> {
                if (!isInitView && !isDestroyed() && !isInitView) {
                    viewModel.initSecurity(this);
                }
            }, 1000);
        }
    }

    private void initVehicleStatusObservable() {
        // A null status only clears the loading state. Otherwise the view status is rebuilt, the
        // views are filled, loading is cleared, and startConnectVehicle updates the connection
        // display.
        viewModel.vehicleStatusLiveData.observe(this, vehicleBean -> {
            if (vehicleBean == null) {
                DkLogUtils.i("QuaririaDkHomeNewActivity",
                        "setLoadingState false-initVehicleStatusObservable else");
                QuaririaPluginDialogUtils.setLoadingState(this, false);
            } else {
                DkLogUtils.i("QuaririaDkHomeNewActivity",
                        "选中的车辆配置数据：" + new Gson().toJson(vehicleBean));
                viewModel.homeViewStatus = HomeUtils.getHomeViewStatus(vehicleBean);
                // The owner-only layout shows just for the OWNER role.
                findViewById(R.id.layout_owner).setVisibility(vehicleBean.getRoleType() == RoleType.OWNER.getType() ? View.VISIBLE : View.GONE);
                dataBinding.setVehicle(vehicleBean);
                // Without a plate number, the VIN passed through QuaririaPluginTextUtils.encrypt is
                // shown instead.
                String licenseNum = QuaririaPluginTextUtils.isEmpty(vehicleBean.getPlateNo()) ? QuaririaPluginTextUtils.encrypt(vehicleBean.getVinNo()) : vehicleBean.getPlateNo();
                dataBinding.vehicleLicenseTv.setText(licenseNum);
                String keyDesc = HomeUtils.getKeyDesc(this, vehicleBean).getString("desc");
                dataBinding.keyStatusTv.setText(keyDesc);
                // The key status icon shows only when the description starts with the fixed prefix
                // checked here.
                dataBinding.keyStatusImg.setVisibility(keyDesc.startsWith("有效期") ? View.VISIBLE : View.GONE);
                showCarImg(vehicleBean);
                dataBinding.setViewModel(viewModel);
                DkLogUtils.i("QuaririaDkHomeNewActivity",
                        "setLoadingState false-initVehicleStatusObservable");
                QuaririaPluginDialogUtils.setLoadingState(this, false);
                startConnectVehicle(vehicleBean);
            }
        });
    }

    /**
     * Picks a default drawable by VMI number: Wp or Gr types get their own image, and anything
     * else gets the default elc image. That drawable is Glide's placeholder and error image, or is
     * set directly when there is no picture URL.
     */
    private void showCarImg(VehicleBean vehicleBean) {
        String imgUrl = vehicleBean.getVehiclePic();
        int defRes = R.drawable.ic_vehicle_def_elc;
        if (VehicleType.isWp(vehicleBean.getVmiNo())) {
            defRes = R.drawable.ic_vehicle_def_100d;
        } else if (VehicleType.isGr(vehicleBean.getVmiNo())) {
            defRes = R.drawable.ic_vehicle_def_gr;
        }
        if (QuaririaPluginTextUtils.isNotEmpty(imgUrl)) {
            // Glide is given the application context, so this load is not tied to this activity's
            // lifecycle.
            Glide.with(getApplicationContext())
                    .load(vehicleBean.getVehiclePic())
                    .placeholder(defRes)
                    .error(defRes)
                    .into(dataBinding.centerImg);
        } else {
            dataBinding.centerImg.setImageResource(defRes);
        }
    }

    /**
     * Gives the vehicle an ecuId from the database if it lacks one. If it is already connected,
     * an ENABLED vehicle gets 9000004 posted and an OTA check, and any other vehicle is
     * disconnected.
     */
    private void startConnectVehicle(VehicleBean vehicleBean) {
        if (vehicleBean != null) {
            if (QuaririaPluginTextUtils.isEmpty(vehicleBean.getEcuId())) {
                VehicleBean vehicleLocal = DKDBManager.getInstance()
                        .queryVehicle(vehicleBean.getVinNo());
                if (vehicleLocal != null && QuaririaPluginTextUtils.isNotEmpty(vehicleLocal.getEcuId())) {
                    vehicleBean.setEcuId(vehicleLocal.getEcuId());
                }
            }
            if (QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getEcuId())
                    && BleManager.getInstance().isConnected(vehicleBean.getEcuId())) {
                if (vehicleBean.getVehicleStatus() == DkVehicleStatus.ENABLED.getStatus()) {
                    ConnectStatusLiveData.getInstance().postValue(DkElcAppErrorCode.BLE_CONNECTED);
                    viewModel.checkOtaVersion();
                    return;
                } else {
                    DkLogUtils.i(TAG, "车辆尚未激活但是已连接则去断开连接 ：" + vehicleBean.getVinNo());
                    BleManager.getInstance().disconnectVehicle(vehicleBean.getEcuId());
                }
            }

            // Past the connected check, the status shows as disconnected. An OWNER whose vehicle
            // is not ENABLED stops here without the connecting animation.
            dataBinding.setConnectStatus(DkElcAppErrorCode.BLE_DISCONNECTED);
            if (vehicleBean.getRoleType() == RoleType.OWNER.getType()
                    && vehicleBean.getVehicleStatus() != DkVehicleStatus.ENABLED.getStatus()) {
                return;
            }
            // Example: a non-owner with a DOWNLOADED vehicle gets the not-connected text, the
            // connecting animation and a hidden help view. An OWNER with a DOWNLOADED vehicle
            // already returned above.
            if (vehicleBean.getVehicleStatus() == DkVehicleStatus.UNDOWNLOAD.getStatus()
                    || vehicleBean.getVehicleStatus() == DkVehicleStatus.ENABLED.getStatus()
                    || vehicleBean.getVehicleStatus() == DkVehicleStatus.DOWNLOADED.getStatus()) {
                dataBinding.setConnectDesc(getString(R.string.desc_connect_not));
                dataBinding.connectStatusTv.startAnimation(getString(R.string.desc_connect_ing));
                dataBinding.helpView.setVisibility(View.GONE);
            }
        }
    }

    private void checkPermission() {
        // Every check must pass, in short-circuit order: the location permission set, background
        // location, the extra permission set on Android 12 (S) and later, app notifications
        // enabled, and the post-notification check.
        if (PermissionManager.getInstance()
                .hasPermission(this, Permissions.getLowQPermission())
                && PermissionManager.getInstance()
                .checkBackgroundLocation(this)
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || PermissionManager.getInstance()
                .hasPermission(this, Permissions.getSPermission()))
                && QuaririaPluginDeviceUtils.areNotificationsEnabled(this)
                && PermissionManager.getInstance().checkPostNotification(this)) {
            initHomeData();
        } else {
            QuaririaPluginDialogUtils.showPermissionDialog(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown stops location, detaches the connection listener, clears isInit so a late
        // delayed retry does nothing, removes observers and cancels the dialog timer.
        viewModel.stopLocation();
        BleConnectListenerManager.getInstance().removeListener(viewModel.connectVehicleListener);
        isInit = false;
        removeObservable();
        QuaririaPluginDialogUtils.cancelTimer();
    }

    private void removeObservable() {
        // The singleton LiveData objects outlive this activity, so this activity's observers are
        // removed from them explicitly here.
        VehicleLiveData.getInstance().removeObservers(this);
        ConnectStatusLiveData.getInstance().removeObservers(this);
        VehicleInfoLiveData.getInstance().removeObservers(this);
        BleStatusLiveData.getInstance().removeObservers(this);
        AccessTokenLiveData.getInstance().removeObservers(this);
        OtaVersionLiveData.getInstance().removeObservers(this);
        viewModel.secureKeyInitStatus.removeObservers(this);
        viewModel.remainShareNumLiveData.removeObservers(this);
        viewModel.returnVehicle.removeObservers(this);
        viewModel.vehicleStatusLiveData.removeObservers(this);

        viewModel.unRegisterReceiver();
    }

    public void showConnectWarnDialog(View view) {
        // Taps that isFastClick counts as too quick are ignored. Accepting the warning dialog
        // leads to the call-phone dialog.
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        QuaririaPluginDialogUtils.showConnectWarnDialog(this, cancel -> {
            if (!cancel) {
                QuaririaPluginDialogUtils.showCallPhoneDialog(this, cancel1 -> {
                    // Calls directly when CALL_PHONE is already granted. Otherwise permission is
                    // requested with REQUEST_CODE_CALL.
                    if (PermissionHelper.hasPermission(this, Permissions.CALL_PHONE)) {
                        QuaririaPluginDeviceUtils.callPhone(this, getString(R.string.tell));
                    } else {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Permissions.CALL_PHONE}, PermissionBusinessManager.REQUEST_CODE_CALL);
                    }
                });
            }
        });
    }

    private void initDkVehicleStatusObservable() {
        viewModel.dkVehicleStatus.observe(this, realUserVerify -> {
            // A new RealUserVerifyManager handles each emitted value.
            RealUserVerifyManager verifyManager = new RealUserVerifyManager(this);
            verifyManager.dealRealName(realUserVerify);
        });
    }

    /******************* 点击事件  start ********************/

    public void gotoActivity(View view) {
        // Taps that isFastClick counts as too quick are ignored. HomeUtils picks the target screen
        // from the tapped view.
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        HomeUtils.gotoActivity(this, view);
    }

    public void onClickReturnVehicle(View view) {
        // Asks for confirmation first. The loading state shown on confirm is cleared by the
        // returnVehicle observer.
        QuaririaPluginDialogUtils.showAppDialog(this,
                getString(R.string.dialog_msg_revocation), getString(R.string.tv_return_car),
                cancel -> {
                    if (!cancel) {
                        QuaririaPluginDialogUtils.setLoadingState(this, true);
                        viewModel.returnVehicle();
                    }
                });
    }

    public void onClickEnableCheck(View view) {
        // Hides the enable pre-check section by updating the view status and rebinding.
        viewModel.homeViewStatus.setShowEnablePre(false);
        dataBinding.setViewModel(viewModel);
    }

    public void onClickKeyState(View view) {
        Bundle bundle = new Bundle();
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        // Roles with a type below FRIEND do nothing. Otherwise the key info screen opens, with
        // roleId and source 1 only when a roleId exists, and with an empty bundle when there is no
        // vehicle.
        if (vehicleBean != null && vehicleBean.getRoleType() < RoleType.FRIEND.getType()) {
            return;
        }
        if (vehicleBean != null && QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getRoleId())) {
            bundle.putString("dk_roleId", vehicleBean.getRoleId());
            bundle.putInt("dk_keyinfo_source", 1);
        }
        startActivity(QuaririaDkKeyInfoActivity.class, bundle);
    }

    public void onClickContract(View view) {
        DkLogUtils.i(TAG, "跳转到契约续.");
        Bundle bundle = new Bundle();
        // Passes the current VIN to the "contract_renewal" module by broadcast, then closes this
        // screen.
        bundle.putString("leb_ipc_vin", viewModel.getVin());
        ModuleCall.get("contract_renewal").broadcast(bundle);
        finish();
    }

    public void gotoEnableKey(View view) {
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        // Detaches the connection listener while the enable screen is open. onResume adds it back
        // when this activity returns.
        BleConnectListenerManager.getInstance().removeListener(viewModel.connectVehicleListener);
        DKPAnalysisEvent.eventResultV2(VehicleLiveData.getInstance().getValue(), "001003001",
                0);
        startActivityForResult(new Intent(this, QuaririaDkEnableNewActivity.class),
                REQUEST_CODE_ENABLE);
    }

    /** 连接车辆  */
    public void connectVehicle(View view) {
        // Ignores taps while the status text shows the connecting marker. Otherwise it reloads the
        // vehicles and sets checkConnectResult, so a following BLE_CONNECTED status finishes the
        // activity.
        if (dataBinding.connectStatusTv.getText().toString().contains("连接中")) {
            return;
        }
        QuaririaPluginDialogUtils.setLoadingState(this, true);
        viewModel.getVehicles(this);
        checkConnectResult = true;
        DKPAnalysisEvent.baseEvent("001002005", 0);
    }

    public void gotoShare(View view) {
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        // An ENABLED vehicle first fetches its remaining share count, and the remaining-share
        // observer decides where to go. Any other vehicle, or none, is routed to sharing directly.
        if (vehicleBean != null
                && vehicleBean.getVehicleStatus() == DkVehicleStatus.ENABLED.getStatus()) {
            QuaririaPluginDialogUtils.setLoadingState(this, true);
            viewModel.getShareRemainNum(vehicleBean.getVinNo());
        } else {
            RouteUtils.gotoShare(this, vehicleBean);
        }
    }

    /**
     * This and the handlers below forward to RouteUtils, passing the current vehicle, which may be
     * null, where the target screen takes one.
     */
    public void gotoShareRecord(View view) {
        RouteUtils.gotoShareList(this, VehicleLiveData.getInstance().getValue());
    }

    public void gotoFriend(View view) {
        RouteUtils.gotoFriend(this);
    }

    public void gotoVehicleSet(View view) {
        RouteUtils.gotoVehicleSet(this, VehicleLiveData.getInstance().getValue());
    }

    public void gotoOutlet(View view) {
        RouteUtils.gotoOutlet(this, VehicleLiveData.getInstance().getValue());
    }

    public void gotoHelp(View view) {
        RouteUtils.gotoHelp(this);
    }

    public void gotoProtocol(View view) {
        RouteUtils.gotoProtocol(this);
    }
}
