/*
 * Runs the home screen of a vehicle key: it plays an intro video when no vehicle is shown, and
 * otherwise shows the selected vehicle's status, its Bluetooth link state and its control buttons.
 * Startup goes from the permission check to the secure-component init, then to the vehicle-list
 * fetch. The view model reports each step back through LiveData that this activity observes.
 * Selection, link status, vehicle info and command results also arrive through singleton LiveData
 * objects, and each rewrites part of the data binding. Fields such as isInited, isSwitch,
 * lastConnectStatus and the per-ECU OTA map carry state between these callbacks, and onDestroy
 * takes the singleton observers and the connect listener off again.
 */
package com.quariria.dk.activity.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import cn.com.digikey.skc.DSPSDKSecureKeyManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.activity.share.QuaririaDkShareListActivity;
import com.quariria.dk.analysis.DKPAnalysisEvent;
import com.quariria.dk.analysis.DKPAnalyticsHelper;
import com.quariria.dk.api.dk.BleConnectListenerManager;
import com.quariria.dk.api.dk.BleManager;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.constants.QuaririaDkConfig;
import com.quariria.dk.databinding.ActivityHomeLayoutBinding;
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
import com.quariria.dk.http.response.share.AuthorizationInfoBean;
import com.quariria.dk.http.response.vehicles.DkVehicleStatus;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;
import com.quariria.dk.listener.DialogListener;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.manager.CmdManager;
import com.quariria.dk.manager.PermissionBusinessManager;
import com.quariria.dk.manager.RealUserVerifyManager;
import com.quariria.dk.permission.PermissionHelper;
import com.quariria.dk.permission.PermissionManager;
import com.quariria.dk.permission.Permissions;
import com.quariria.dk.util.AuthInfoIdKeyBean;
import com.quariria.dk.util.HasShowedBean;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginDeviceUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginNetTool;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.QuaririaPluginTimeUtil;
import com.quariria.dk.util.TToast;
import com.quariria.dk.widget.LoadingTextView;
import com.quariria.dk.widget.progress.LongCircleView;
import com.quariria.dk.widget.refresh.refresh.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The dataBinding, viewModel and mCompositeDisposable fields used throughout are not declared here
 * and come from the base activity. The generic arguments fix the binding class and the view model
 * type.
 */
public class QuaririaDkHomeActivity extends DKPluginBaseActivity<ActivityHomeLayoutBinding, HomeViewModel> {

    private final String TAG = "QuaririaDkHomeActivity";

    /**
     * Decides which home layout the binding shows. initData creates it with the empty flag set,
     * and selectVehicle replaces it with HomeUtils.getHomeViewStatus for the chosen vehicle. Each
     * new instance is handed to the view model again, because the binding reads it from there.
     */
    HomeViewStatus homeViewStatus;

    /**
     * Becomes true only when the secure-component init reports result 0, and goes back to false in
     * onDestroy. switchVehicle ignores vehicle changes until it is set and schedules an init retry
     * instead.
     */
    private boolean isInited = false;
    /**
     * Set when switchVehicle has handled a change after init. The one-second retry posted before
     * init checks it, so it skips a second initSecurity call once a later switch has gone through.
     */
    private boolean isInitView = false;

    /**
     * Records whether the last connection event was a success with a current vehicle. The
     * disconnect handler reports the vehicle location only when this is true, so a run of
     * disconnect events reports once.
     */
    private boolean lastConnectStatus = false;

    /**
     * Maps an ECU id to the OTA dialog state for this activity instance. No entry or false means
     * the dialog may be shown. True means it was shown and not accepted, which also stops the OTA
     * check on connect.
     */
    private final HashMap<String, Boolean> vehiclesShowOta = new HashMap<>();

    /**
     * 下拉刷新
     */
    OnRefreshListener refreshListener = refreshLayout -> {
        // Puts the shown vehicle's VIN back into the view model before refetching. switchVehicle
        // compares incoming vehicles with that VIN, so the refreshed vehicle takes the update path
        // and not the empty-state path.
        if (VehicleLiveData.getInstance().getValue() != null) {
            viewModel.setVin(VehicleLiveData.getInstance().getValue().getVinNo());
        }
        DkLogUtils.i(TAG, "refreshLayout =====");
        viewModel.getVehicles(this);
    };

    /**
     * 是否打开后备箱
     */
    private boolean isOpenBackDoor = false;

    @Override
    public int getLayoutId() {

        return R.layout.activity_home_layout;
    }

    @Override
    public void initData() {
        // Any exception in the setup steps is logged and swallowed. Steps after the failing one,
        // such as the refresh listener, the video and the analytics, then do not run.
        try {
            homeViewStatus = new HomeViewStatus();
            // The screen starts in the empty (no vehicle) state. It leaves that state only when
            // vehicleStatusLiveData delivers a vehicle.
            homeViewStatus.setShowEmpty(true);

            // The caller may pass a VIN to preselect. If the extra is absent, this is null and is
            // stored as the view model's VIN all the same.
            String vin = getIntent().getStringExtra("leb_ipc_vin");

            viewModel.mContext = this;

            viewModel.initBaseData();
            viewModel.setVin(vin);

            viewModel.setHomeViewStatus(homeViewStatus);

            viewModel.registerReceiver();

            // Starts the secure-component init at once only when every permission check passes.
            // Otherwise a dialog asks for permissions, and init starts from the permission-result
            // callback.
            checkPermission();

            viewModel.setTitle(getString(R.string.dk_title));

            DkLogUtils.i(TAG, "DeviceId ==== " + DSPSDKSecureKeyManager.getInstance().getDeviceId()
                    + "  传过来的Vin是：" + vin);

            viewModel.startLocation(this);

            //设置刷新回调接口
            dataBinding.refreshLayout.setOnRefreshListener(refreshListener);
            //设置是否启用上拉加载功能
            dataBinding.refreshLayout.setEnableLoadMore(false);
            //设置是否启用下拉刷新功能
            dataBinding.refreshLayout.setEnableRefresh(false);

            // Pull-to-refresh stays disabled from here until the vehicle-status observer or the
            // empty-state branch of switchVehicle turns it on.
            initVideo();
            DKPAnalyticsHelper.getInstance().addBaseDataAnalysis();
        } catch (Exception ex) {
            DkLogUtils.d(QuaririaDkHomeActivity.class, ex.getMessage());
        }
    }

    private void initVideo() {
        // In the GR configuration the intro video is skipped entirely. The other video helpers
        // return early for the same flag.
        if (QuaririaDkConfig.isGR()) {
            return;
        }
        String uri = QuaririaDkConfig.getVideoUrl();
        dataBinding.noVehicleLayout.videoView.setVideoPath(uri);
        dataBinding.noVehicleLayout.videoView.setDrawingCacheEnabled(true);

        // Autoplay happens only with a network connection. Without one, the player is prepared but
        // not started, and the user can start it through playerVideo.
        if (QuaririaPluginNetTool.isNetWorkConnected(this)) {
            dataBinding.noVehicleLayout.videoView.start();
            dataBinding.noVehicleLayout.videoView.requestFocus();
            dataBinding.noVehicleLayout.videoProgressBar.setVisibility(View.GONE);
            dataBinding.noVehicleLayout.noVehicleTopStartPlayerBtn.setVisibility(View.VISIBLE);
        }

        // The info listener can only be attached once the MediaPlayer exists, so it is set inside
        // the prepared callback. On the first rendered frame, the cover image, spinner and start
        // button are hidden. Every info event also pauses playback if a vehicle layout is showing
        // (showEmpty false), so the hidden intro video does not keep running.
        dataBinding.noVehicleLayout.videoView.setOnPreparedListener(mp -> mp.setOnInfoListener((mp1, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                dataBinding.noVehicleLayout.noVehicleTopImg.setVisibility(View.INVISIBLE);
                dataBinding.noVehicleLayout.videoProgressBar.setVisibility(View.GONE);
                dataBinding.noVehicleLayout.noVehicleTopStartPlayerBtn.setVisibility(View.GONE);
                DKPAnalysisEvent.baseEvent("001002001", 0);
            }
            if (!homeViewStatus.isShowEmpty()) {
                pauseVideo();
            }
            return true;
        }));

        // Returning true tells VideoView that the error is handled, so it does not show its own
        // error dialog. Playback is stopped and the failure is sent as an analytics event.
        dataBinding.noVehicleLayout.videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            dataBinding.noVehicleLayout.videoView.stopPlayback();
            DKPAnalysisEvent.baseEvent("001002001", 1);
            return true;

        });
        // When the video ends, the cover and the start button come back, so the user can replay
        // it.
        dataBinding.noVehicleLayout.videoView.setOnCompletionListener(mp -> {
            dataBinding.noVehicleLayout.noVehicleTopStartPlayerBtn.setVisibility(View.VISIBLE);
            dataBinding.noVehicleLayout.noVehicleTopImg.setVisibility(View.VISIBLE);
        });
    }

    /**
     * 初始化主页数据
     */
    private void initHomeData() {
        //初始化安全组件
        QuaririaPluginDialogUtils.setLoadingState(this, true);
        // The result comes back asynchronously through viewModel.secureKeyInitStatus, whose
        // observer either fetches the vehicles or closes the screen.
        viewModel.initSecurity(this);
    }

    @Override
    public void initObservable() {
        // A singleton LiveData that already holds a value delivers it as soon as this activity
        // starts. switchVehicle can therefore run before secure init finishes; that case falls
        // into its retry branch.
        initSwitchVehicleObservable();
        initConnectStatusObservable();
        //初始化安全组件观察者
        initSecureKeyInitStatusObservable();
        initVehicleInfoStatusObservable();
        initCmdExecuteResultObservable();
        //还车
        initReturnVehicle();
        //获取剩余共享次数
        initGetRemainShareNumObservable();
        //状态回调
        initVehicleStatusObservable();
        //监听蓝牙状态
        initBleObservable();
        //是否存在OTA更新
        initOtaVersionObservable();
        getAuthorizationInfoObservable();
        //是否实名制
        initDkVehicleStatusObservable();
        initIsRefuse();
        // The two circle views are looked up by id rather than through the binding. They get the
        // long-press listeners that drive the sliding-door commands.
        circleViewLeft = findViewById(R.id.circleView_left);
        circleViewRight = findViewById(R.id.circleView_right);
        circleViewLeft.setOnTouchListener(onTouchListenerLeft);
        circleViewRight.setOnTouchListener(onTouchListenerRight);

        // Runs last, after the observers are registered, and only sets fixed texts and a mode on
        // sub-layouts.
        adjustApp();
    }

    private void initOtaVersionObservable() {
        OtaVersionLiveData.getInstance().observe(this, quaririaOtaVersionInfo -> {
            // An update flag of "1" shows the OTA entry in the bottom bar. Any other flag or a
            // null value hides it.
            if (quaririaOtaVersionInfo != null && quaririaOtaVersionInfo.getUpdateFlag().equals("1")) {
                dataBinding.bottomLayout.setShowOta(true);
                VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
                if (vehicleBean != null && !QuaririaPluginTextUtils.isEmpty(vehicleBean.getEcuId())) {
                    // The reference only wraps the map value for this ECU. A null value means no
                    // dialog has been shown yet in this activity.
                    AtomicReference<Boolean> aBoolean = new AtomicReference<>(vehiclesShowOta.get(vehicleBean.getEcuId()));
                    if (aBoolean.get() == null || !aBoolean.get()) {
                        // The dialog is shown and the entry is set to true at once. If the user
                        // accepts, the callback runs later and overwrites the entry with false.
                        // Example for ECU A with an empty map: the dialog appears and A becomes
                        // true. Cancel keeps A true, so later updates show no dialog. Accept opens
                        // the OTA page and sets A to false, so the next update shows the dialog
                        // again.
                        QuaririaPluginDialogUtils.showOtaDialog(this, cancel -> {
                            if (!cancel) {
                                viewModel.gotoOtaActivity();
                                OtaVersionLiveData.getInstance().setAction("com.dk.main");
                                vehiclesShowOta.put(vehicleBean.getEcuId(), false);
                            }
                        });
                        vehiclesShowOta.put(vehicleBean.getEcuId(), true);
                    }
                }
            } else {
                dataBinding.bottomLayout.setShowOta(false);
            }
        });
    }

    private void initBleObservable() {
        // Turning Bluetooth off is routed through ConnectStatusLiveData as BLE_DISCONNECTED, so
        // the common disconnect handler resets the screen. Turning it on only resets the label and
        // the animation and does not start a connection here.
        BleStatusLiveData.getInstance().observe(this, aBoolean -> {
            DkLogUtils.d(TAG, "收到蓝牙开关状态变化：" + aBoolean);
            if (!aBoolean) {
                ConnectStatusLiveData.getInstance().postValue(DkElcAppErrorCode.BLE_DISCONNECTED);
            } else {
                dataBinding.setConnectDesc(getString(R.string.desc_connect_not));
                dataBinding.connectStatusTv.stopAnimation(getString(R.string.try_again));
            }
        });
    }

    /**
     * 获取剩余共享次数监听
     */
    private void initGetRemainShareNumObservable() {
        // This is tied to the activity lifecycle, so a result that arrives in the background is
        // handled on return. The remaining count comes from the database copy. A count above 0
        // opens the share screen and skips the error handling.
        viewModel.remainShareNumLiveData.observe(this, code -> {
            // The loading indicator started in gotoActivity is cleared first, whatever the
            // outcome.
            QuaririaPluginDialogUtils.setLoadingState(QuaririaDkHomeActivity.this, false);
            VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
            if (vehicleBean != null) {
                VehicleBean vehicleBean1 = DKDBManager.getInstance().queryVehicle(vehicleBean.getVinNo());
                if (vehicleBean1 != null) {
                    if (vehicleBean1.getRemainNum() > 0) {
                        HomeUtils.gotoActivity(QuaririaDkHomeActivity.this, dataBinding.bottomLayout.shareKeyLayout);
                        DKPAnalysisEvent.eventResultV2(vehicleBean, "001002010", 0);
                        return;
                    }
                }
            }

            // A network error only shows a toast. Every other code leads to a dialog that offers
            // the share list.
            if (code == DkElcAppErrorCode.NETWORK_ERROR) {
                TToast.showBG(QuaririaDkHomeActivity.this, DkElcAppErrorCode.getErrorCodeDes(code));
                DKPAnalysisEvent.eventResultV2(vehicleBean, "001002010", DkElcAppErrorCode.NETWORK_ERROR);
            } else {
                DKPAnalysisEvent.eventResultV2(vehicleBean, "001002010", code);
                // The dialog text includes the vehicle's total share count, with a fixed 9 when
                // there is no current vehicle.
                String content = getString(R.string.share_warn_remain, vehicleBean != null ? vehicleBean.getTotal() : 9);

                QuaririaPluginDialogUtils.showAppDialog(this, content, getString(R.string.revocation_share_dialog),
                        cancel -> {
                            // Confirming opens the share list screen for the current VIN. With no
                            // vehicle, or on cancel, nothing else happens.
                            if (!cancel && vehicleBean != null) {
                                startActivity(QuaririaDkShareListActivity.class, vehicleBean.getVinNo());
                            }
                        });
            }
        });
    }

    /**
     * 还车监听
     */
    private void initReturnVehicle() {
        // Code 0 means the return succeeded, and the vehicle's Bluetooth link is then dropped if
        // it is up. Any other code shows its error description in a long message.
        viewModel.returnVehicle.observe(this, code -> {
            QuaririaPluginDialogUtils.setLoadingState(QuaririaDkHomeActivity.this, false);
            DKPAnalysisEvent.baseEvent("001002011", code);
            if (code == 0) { //处理还车成功
                //断开车辆蓝牙信号
                VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
                if (vehicleBean != null && BleManager.getInstance().isConnected(vehicleBean.getEcuId())) {
                    BleManager.getInstance().disconnectVehicle(vehicleBean.getEcuId());
                }
            } else {
                QuaririaPluginDialogUtils.showMsgLong(this, DkElcAppErrorCode.getErrorCodeDes(code));
            }
        });
    }

    /**
     * 安全组件初始化状态监听
     */
    private void initSecureKeyInitStatusObservable() {
        viewModel.secureKeyInitStatus.observe(this, result -> {
            // A non-zero init result shows the error description in a dialog whose callback
            // finishes the activity, so the home screen cannot be used without the secure
            // component.
            if (result != 0) {
                DkLogUtils.d(TAG, "全初始化失败：" + isInited);
                QuaririaPluginDialogUtils.showAppDialog(this, DkElcAppErrorCode.getErrorCodeDes(result), getString(R.string.dialog_know),
                        false, cancel -> finish());
                return;
            }
            //全初始化成功后拉取车辆列表
            isInited = true;
            DkLogUtils.d(TAG, "是否安全初始化：" + isInited);
            viewModel.getVehicles(this);
        });
    }

    /**
     * 用于车辆连接成功/失败
     */
    private void initConnectStatusObservable() {
        // BLE_CONNECTED goes to the success handler. CONNECT_FAIL and BLE_DISCONNECTED go to the
        // disconnect handler, and every other code goes to the failure handler, for example
        // KEY_NOT_EXIST or CONNECT_FAIL_HELP.
        ConnectStatusLiveData.getInstance().observe(this, aInt -> {
            DkLogUtils.d(TAG, "车辆连接状态变化：" + aInt);
            if (aInt == DkElcAppErrorCode.BLE_CONNECTED) {
                //连接成功
                initConnectSuccessObservable(aInt);
            } else if (aInt == DkElcAppErrorCode.CONNECT_FAIL || aInt == DkElcAppErrorCode.BLE_DISCONNECTED) {
                //已断开连接
                initConnectDisconnectObservable(aInt);
            } else {
                //连接失败
                initConnectFailObservable(aInt);
            }
        });
    }

    /**
     * Hides every command layout and resets the link state so no control stays usable after a
     * failed connect. A missing vehicle counts as key status 0.
     */
    private void initConnectFailObservable(int aInt) {
        DkLogUtils.i(TAG, "连接失败：" + aInt);
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        dataBinding.cmdLayout850.setVisibility(View.GONE);
        dataBinding.cmdLayoutCl.setVisibility(View.GONE);
        dataBinding.trunkCmdView850.setVisibility(View.GONE);
        dataBinding.trunkCmdView672.setVisibility(View.GONE);
        dataBinding.trunkCmdView.setVisibility(View.GONE);
        int keyStatus = vehicleBean != null ? vehicleBean.getKeyStatus() : 0;
        lastConnectStatus = false;
        dataBinding.setConnectStatus(aInt);//状态 - 连接失败
        setAnimation(aInt);
        dataBinding.lockCmdView.hide(true);
        dataBinding.lockCmdView850.hide(true);
        dataBinding.trunkCmdView.hide(true);
        // The help entry is shown only for CONNECT_FAIL_HELP and is hidden for every other failure
        // code.
        if (aInt == DkElcAppErrorCode.CONNECT_FAIL_HELP) {
            dataBinding.helpView.setVisibility(View.VISIBLE);
        } else {
            dataBinding.helpView.setVisibility(View.GONE);
        }
        // A missing key, or a failed key download, on a vehicle still in UNDOWNLOAD state starts a
        // new connect attempt instead of showing the reason. Any other failure shows the view
        // model's reason text, and the connect button appears only when the key is VALID.
        if (vehicleBean != null && (aInt == DkElcAppErrorCode.KEY_NOT_EXIST || aInt == DkElcAppErrorCode.KEY_DOWNLOAD_FAIL) && vehicleBean.getVehicleStatus() == DkVehicleStatus.UNDOWNLOAD.getStatus()) {
            startConnectVehicle(vehicleBean);
        } else {
            dataBinding.setConnectDesc(viewModel.getConnectFailReason(aInt));
            viewModel.getHomeViewStatus().setShowConnect(keyStatus == KeyStatus.VALID.getStatus());
        }
        dataBinding.setViewModel(viewModel);
        QuaririaPluginDialogUtils.setLoadingState(this, false);
    }

    /**
     * CONNECT_FAIL stops the connecting animation with an empty label. Every other status stops it
     * with the try-again label.
     */
    private void setAnimation(int status) {
        if (status == DkElcAppErrorCode.CONNECT_FAIL) {
            dataBinding.connectStatusTv.stopAnimation("");
        } else {
            dataBinding.connectStatusTv.stopAnimation(getString(R.string.try_again));
        }

    }

    private void initConnectSuccessObservable(int aInt) {
        DkLogUtils.i(TAG, "连接成功：" + aInt);
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        // lastConnectStatus is set only when a current vehicle exists. Without one, the lock and
        // trunk views are un-hidden instead.
        if (vehicleBean != null) {
            lastConnectStatus = true;
        } else {
            dataBinding.lockCmdView.hide(false);
            dataBinding.lockCmdView850.hide(false);
            dataBinding.trunkCmdView.hide(false);
        }
        // The connected vehicle is saved as JSON under the last-vehicle key. With a null vehicle,
        // Gson writes the text "null".
        QuaririaPluginSPUtils.getIns(this).setValue("quariria_elc_dk_last_vehicle", new Gson().toJson(vehicleBean));
        dataBinding.setConnectStatus(aInt);//状态 - 连接成功
        viewModel.getHomeViewStatus().setShowConnect(false);//状态 - 不显示连接
        // Stops any vibration and sound started through HomeUtils while connecting.
        HomeUtils.stopVibrator();
        HomeUtils.stopPlayerMedia();
        dataBinding.setViewModel(viewModel);
        QuaririaPluginDialogUtils.setLoadingState(this, false);

        // The OTA check runs on connect only when this ECU has no dialog entry or its dialog was
        // accepted. A dialog that was shown and dismissed (true) suppresses the check for the rest
        // of this activity.
        if (vehicleBean != null && !QuaririaPluginTextUtils.isEmpty(vehicleBean.getEcuId())) {
            @SuppressLint({"NewApi", "LocalSuppress"})
            AtomicReference<Boolean> aBoolean = new AtomicReference<>(vehiclesShowOta.get(vehicleBean.getEcuId()));

            if (aBoolean.get() == null || !aBoolean.get()) {
                viewModel.checkOtaVersion();
            }
        }
    }

    private void initConnectDisconnectObservable(int aInt) {
        DkLogUtils.i(TAG, "断开连接：" + aInt);
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        dataBinding.cmdLayout850.setVisibility(View.GONE);
        dataBinding.cmdLayoutCl.setVisibility(View.GONE);
        dataBinding.trunkCmdView.setVisibility(View.GONE);
        //钥匙有效时才显示连接
        int keyStatus = 0;
        // Key status stays 0 without a vehicle, so the connect button stays hidden in that case.
        if (vehicleBean != null) {
            keyStatus = vehicleBean.getKeyStatus();
            // The location is reported only on the change from connected to disconnected, and the
            // flag is cleared right after.
            if (lastConnectStatus) {
                viewModel.reportVehicleLocation(false);
            }
        }
        lastConnectStatus = false;
        setAnimation(aInt);
        dataBinding.setConnectStatus(aInt);
        dataBinding.lockCmdView.hide(true);
        dataBinding.lockCmdView850.hide(true);
        dataBinding.trunkCmdView.hide(true);
        DkLogUtils.i(TAG, "断开连接了：" + aInt);
        viewModel.getHomeViewStatus().setShowConnect(keyStatus == KeyStatus.VALID.getStatus());
        // CONNECT_FAIL shows its error description. BLE_DISCONNECTED shows the plain not-connected
        // label.
        if (aInt == DkElcAppErrorCode.CONNECT_FAIL) {
            dataBinding.setConnectDesc(DkElcAppErrorCode.getErrorCodeDes(aInt));
        } else {
            dataBinding.setConnectDesc(getString(R.string.desc_connect_not));
        }
        // Clears the same stored key_last_upload value that sendCommand clears before sending the
        // lock-branch command.
        QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).setValue("key_last_upload", "");
        dataBinding.setViewModel(viewModel);
        QuaririaPluginDialogUtils.setLoadingState(this, false);
    }

    /**
     * 还车
     *
     * @param view v
     */
    public void returnVehicle(View view) {
        // Only the confirm button (cancel false) starts the request. The result comes back through
        // the returnVehicle observer, which also clears the loading indicator.
        QuaririaPluginDialogUtils.showAppDialog(this, getString(R.string.dialog_msg_revocation),
                getString(R.string.tv_return_car), cancel -> {

                    if (!cancel) {
                        QuaririaPluginDialogUtils.setLoadingState(this, true);
                        viewModel.returnVehicle();
                    }

                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the manual-switch flag on return from the switch screen. Vehicle-info updates are
        // dropped while the flag is set.
        isSwitch = false;
        // The connect listener is added on every resume. It is removed in onDestroy and before the
        // enable screen is opened from gotoActivity.
        BleConnectListenerManager.getInstance().addListener(viewModel.connectVehicleListener);


        // An existing link shows the connected state directly. Otherwise, a DOWNLOADED current
        // vehicle with the enable layout hidden shows the connect button in the disconnected
        // state. In any other case the binding is left as it was.
        if (HomeUtils.isConnectedVehicle()) {
            viewModel.getHomeViewStatus().setShowConnect(false);
            dataBinding.setConnectStatus(DkElcAppErrorCode.BLE_CONNECTED);//状态 - 连接成功
        } else if ((viewModel.getCurrentVehicle(this) != null
                && viewModel.getCurrentVehicle(this).getVehicleStatus() == DkVehicleStatus.DOWNLOADED.getStatus())
                && !viewModel.getHomeViewStatus().isShowEnable()) {
            viewModel.getHomeViewStatus().setShowConnect(true);//状态 - 显示连接
            setAnimation(DkElcAppErrorCode.BLE_DISCONNECTED);
            dataBinding.setConnectStatus(DkElcAppErrorCode.BLE_DISCONNECTED);
        }

        dataBinding.setViewModel(viewModel);

        // resumeVideo shows the cover and the start button again. The video does not restart on
        // its own after returning.
        resumeVideo();
        // Requests the pending authorization info on each resume. Its observer decides whether a
        // dialog appears.
        viewModel.getAuthorizationInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 界面选择车辆
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            DkLogUtils.d(TAG, "resultCode == RESULT_OK");
            // Request code 2 is the vehicle picker, which returns the chosen vehicle as a
            // Serializable extra under vehicleBean.
            switch (requestCode) {
                case 2: {
                    if (data != null) {
                        VehicleBean vehicleBean = null;
                        try {
                            Serializable serializable = data.getSerializableExtra("vehicleBean");
                            // A missing extra, a wrong type or a failed read leaves vehicleBean
                            // null. The return below then leaves the whole method, which also
                            // skips the settings check.
                            if (serializable instanceof VehicleBean) {
                                vehicleBean = (VehicleBean) serializable;
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                        if (vehicleBean == null) {
                            return;
                        }
                        // The VIN is set before posting. switchVehicle, triggered by the post,
                        // then finds a matching VIN and takes the update path instead of the
                        // empty-state path.
                        viewModel.setVin(vehicleBean.getVinNo());
                        // When the plate number is empty, the label shows
                        // QuaririaPluginTextUtils.encrypt of the VIN.
                        String license = QuaririaPluginTextUtils.isEmpty(vehicleBean.getPlateNo()) ?
                                QuaririaPluginTextUtils.encrypt(vehicleBean.getVinNo()) : vehicleBean.getPlateNo();
                        dataBinding.vehicleLicenseTv.setText(license);
                        dataBinding.vehicleTypeTv.setText(vehicleBean.getVmsNo());
                        //通知其他界面
                        VehicleLiveData.getInstance().postValue(vehicleBean);

                        //打印埋点
                        DKPAnalysisEvent.eventChooseVehicle(vehicleBean.getVinNo(), vehicleBean.getVmiNo(), "001006002");
                    }

                    break;
                }
            }
        }

        // Returning from the settings screen re-runs the full permission check, whatever the
        // result code. That check either starts init or shows the dialog again.
        if (requestCode == PermissionBusinessManager.REQUEST_CODE_SETTING) {
            DkLogUtils.d(TAG, "requestCode == REQUEST_CODE_SETTING");
            checkPermission();
        }
    }

    /**
     * 连接车辆
     *
     * @param view v
     */
    public void connectVehicle(View view) {
        //防止连续点击
        String bindText = ((LoadingTextView) view).getText().toString();
        if (bindText.contains("连接中")) {
            return;
        }

        // The button does not connect directly. It refetches the vehicles, and the result goes
        // through vehicleStatusLiveData, then selectVehicle, then startConnectVehicle.
        QuaririaPluginDialogUtils.setLoadingState(QuaririaDkHomeActivity.this, true);
        viewModel.getVehicles(this);

        DKPAnalysisEvent.baseEvent("001002005", 0);
    }


    private void initVehicleInfoStatusObservable() {
        VehicleInfoLiveData.getInstance().observe(this, vehicleInfoStatusBean -> {
            // Updates are dropped during a manual switch, and also when the status, the current
            // vehicle, the VIN or the ECU id do not match. A late status for another vehicle
            // therefore cannot overwrite the screen.
            if (isSwitch) {
                return;
            }
            if (vehicleInfoStatusBean == null) {
                DkLogUtils.d(TAG, "车辆状态对象为空");
                return;
            }
            VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
            if (vehicleBean == null) {
                DkLogUtils.d(TAG, "initVehicleInfoStatusObservable bean" + " == null.");
                return;
            }
            if (!Objects.equals(viewModel.getVin(), vehicleBean.getVinNo())) {
                DkLogUtils.d(TAG, "initVehicleInfoStatusObservable vin is not equals.");
                return;
            }
            if (!vehicleInfoStatusBean.getEcuId().equals(VehicleLiveData.getInstance().getValue().getEcuId())) {
                DkLogUtils.d(TAG, "initVehicleInfoStatusObservable ecuId is not equals.");
                return;
            }

            DkLogUtils.d(TAG, "车辆状态对象：" + new Gson().toJson(vehicleInfoStatusBean));
            dataBinding.setVehicleStatusBean(vehicleInfoStatusBean);
            // The lock, trunk and door controls are set only while the current ECU has a live
            // Bluetooth link. Without one, only the status bean is bound.
            if (QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getEcuId())
                    && BleManager.getInstance().isConnected(vehicleBean.getEcuId())) {
                //获取状态返回成功，当前车辆已连接，隐藏连接状态布局
                if (dataBinding.connectStatusLayout.getVisibility() == View.VISIBLE) {
                    dataBinding.connectStatusLayout.setVisibility(View.GONE);
                }
                if (HomeUtils.getLockStatus(vehicleInfoStatusBean)) {
                    dataBinding.lockCmdView.open();
                    dataBinding.lockCmdView850.open();
                } else {
                    dataBinding.lockCmdView.close();
                    dataBinding.lockCmdView850.close();
                }
                //判断后备箱是否可以操作
                if (HomeUtils.isTrunkOpen(vehicleBean, vehicleInfoStatusBean)) {//可操作
                    dataBinding.trunkCmdView.open();
                    dataBinding.trunkCmdView850.open();
                    dataBinding.trunkCmdView672.open();
                } else {
                    dataBinding.trunkCmdView.close();//不可操作,则常闭
                    dataBinding.trunkCmdView850.close();//不可操作,则常闭
                    dataBinding.trunkCmdView672.close();//不可操作,则常闭
                }

                //判断左侧滑门是否可以操作 是否对标按钮进行常闭
                if (HomeUtils.isLSSDOpen(vehicleBean, vehicleInfoStatusBean)) {//可操作
                    dataBinding.slidingLeftClose.open();
                } else {
                    dataBinding.slidingLeftClose.close();//不可操作,则常闭
                }

                //判断右侧滑门是否可以操作 是否对标按钮进行常闭
                if (HomeUtils.isRSSDOpen(vehicleBean, vehicleInfoStatusBean)) {//可操作
                    dataBinding.slidingRightClose.open();
                } else {
                    dataBinding.slidingRightClose.close();//不可操作,则常闭
                }

                // Which command layout shows also depends on the binding's connect status.
                // Sliding-door models get the 850 layout, and all others get the standard one.
                if (dataBinding.getConnectStatus() != null && dataBinding.getConnectStatus() == DkElcAppErrorCode.BLE_CONNECTED) {
                    if (VehicleType.isSlidVehicle(vehicleBean.getVmiNo())) {
                        dataBinding.cmdLayout850.setVisibility(View.VISIBLE);
                        dataBinding.cmdLayoutCl.setVisibility(View.GONE);
                    } else {
                        dataBinding.cmdLayout850.setVisibility(View.GONE);
                        dataBinding.cmdLayoutCl.setVisibility(View.VISIBLE);
                    }
                    //是否有后备箱属性，/有非电动尾门，否则不显示
                    if (vehicleInfoStatusBean.getBodyType() == 1) {
                        if (VehicleType.isMPV(vehicleBean.getVmiNo())) {
                            dataBinding.trunkCmdView850.setVisibility(View.VISIBLE);
                        } else if (VehicleType.isBaseTo672D(vehicleBean.getVmiNo())) {
                            dataBinding.trunkCmdView672.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.trunkCmdView.setVisibility(View.VISIBLE);
                        }
                    } else if (vehicleInfoStatusBean.getBodyType() == 2) {
                        //若有电动尾门且尾门支持电控则显示,否则不显示
                        if (vehicleInfoStatusBean.isPBDEQEnable()) {
                            if (VehicleType.isMPV(vehicleBean.getVmiNo())) {
                                dataBinding.trunkCmdView850.setVisibility(View.VISIBLE);
                            } else if (VehicleType.isBaseTo672D(vehicleBean.getVmiNo())) {
                                dataBinding.trunkCmdView672.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.trunkCmdView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            dataBinding.trunkCmdView.setVisibility(View.GONE);
                            dataBinding.trunkCmdView850.setVisibility(View.GONE);
                            dataBinding.trunkCmdView672.setVisibility(View.GONE);
                        }
                    } else {
                        dataBinding.trunkCmdView.setVisibility(View.GONE);
                        dataBinding.trunkCmdView850.setVisibility(View.GONE);
                        dataBinding.trunkCmdView672.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 车辆未熄火或电源未关闭时提示
     *
     * @return t /f
     */
    private boolean warnAccForCommand() {
        // The engine check comes first, then ACC or ignition on. A true result blocks the command
        // after a toast. If no vehicle info has arrived yet, the result is false and the command
        // is allowed.
        if (VehicleInfoLiveData.getInstance().getValue() != null && VehicleInfoLiveData.getInstance().getValue().isEngineOpen()) {
            TToast.showBG(this, "请将车辆熄火后重试");
            return true;
        } else if (VehicleInfoLiveData.getInstance().getValue() != null &&
                (VehicleInfoLiveData.getInstance().getValue().isAccOpen() || VehicleInfoLiveData.getInstance().getValue().isIgOn())) {
            TToast.showBG(this, "请关闭车辆电源后重试");
            return true;
        }
        return false;
    }

    /**
     * 发送车控指令
     *
     * @param view v
     */
    public void sendCommand(View view) {
        // Quick repeat taps are ignored, and nothing is sent without a current vehicle.
        // infoStatusBean may be null, and each branch checks it before reading flags.
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        VehicleBean currentBean = VehicleLiveData.getInstance().getValue();
        if (currentBean == null) {
            return;
        }
        VehicleInfoStatusBean infoStatusBean = VehicleInfoLiveData.getInstance().getValue();
        if (view.getId() == R.id.lockCmdView || view.getId() == R.id.lockCmdView_850) {
            // For the lock buttons, either lock view being hidden, or the vehicle lacking lock
            // rights, rejects the tap with the no-permission toast.
            if (dataBinding.lockCmdView.isHide() || dataBinding.lockCmdView850.isHide()
                    || !HomeUtils.isShowLock(currentBean)) {
                TToast.showBG(this, getString(R.string.no_permission_cmd));
                return;
            }
            if (warnAccForCommand()) {
                return;
            }
            // When the lock view is open, the doors must be closed, and on back-door models the
            // power tailgate too, before command 1 is sent. That branch also clears
            // key_last_upload and reports the location. Otherwise command 2 is sent without these
            // checks.
            if ((dataBinding.lockCmdView.isOpen() || dataBinding.lockCmdView850.isOpen())) {
                if (viewModel.haveDoorOpen()) {
                    TToast.showBG(this, "请先关闭车门");
                    return;
                }
                if (VehicleType.isBackDoorVehicle(currentBean.getVmiNo()) && infoStatusBean != null && infoStatusBean.isBackDoorOpen()) {
                    TToast.showBG(this, "请先关闭电动尾门");
                    return;
                }
                viewModel.onClickSendCommand(1, currentBean.getEcuId());
                QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).setValue("key_last_upload", "");
                viewModel.reportVehicleLocation(false);
            } else {
                viewModel.onClickSendCommand(2, currentBean.getEcuId());
            }
        } else if (view.getId() == R.id.sliding_left_close) {//左侧滑门
            // The left sliding door needs the view visible, the permission, and no engine or power
            // on. With any door still locked, a dialog is shown instead of command 7.
            if (dataBinding.slidingLeftClose.isHide() || !HomeUtils.isShowLSSD(currentBean)) {
                TToast.showBG(this, getString(R.string.no_permission_cmd));
                return;
            }
            if (warnAccForCommand()) {
                return;
            }
            if (HomeUtils.isShowLSSD(currentBean)) {
                if (!HomeUtils.isAllDoorUnLock(infoStatusBean)) {
                    QuaririaPluginDialogUtils.showCmdTrunkDialog(this, "左侧滑门");
                } else {
                    viewModel.onClickSendCommand(7, currentBean.getEcuId());
                }
            }
        } else if (view.getId() == R.id.sliding_right_close) {//右侧滑门
            // Same checks as the left door, but sending command 6 for the right sliding door.
            if (dataBinding.slidingRightClose.isHide() || !HomeUtils.isShowRSSD(currentBean)) {
                TToast.showBG(this, getString(R.string.no_permission_cmd));
                return;
            }
            if (warnAccForCommand()) {
                return;
            }
            if (HomeUtils.isShowRSSD(currentBean)) {
                if (!HomeUtils.isAllDoorUnLock(infoStatusBean)) {
                    QuaririaPluginDialogUtils.showCmdTrunkDialog(this, "右侧滑门");
                } else {
                    viewModel.onClickSendCommand(6, currentBean.getEcuId());
                }
            }
        } else if (view.getId() == R.id.trunkCmdView || view.getId() == R.id.trunkCmdView_850 || view.getId() == R.id.trunkCmdView_672) {//打开尾门
            // All three trunk views are checked whichever one was tapped, so any hidden one
            // rejects the tap with the no-permission toast.
            if (dataBinding.trunkCmdView.isHide() || !HomeUtils.isShowTrunk(currentBean)) {
                TToast.showBG(this, getString(R.string.no_permission_cmd));
                return;
            }
            if (dataBinding.trunkCmdView850.isHide() || !HomeUtils.isShowTrunk(currentBean)) {
                TToast.showBG(this, getString(R.string.no_permission_cmd));
                return;
            }
            if (dataBinding.trunkCmdView672.isHide() || !HomeUtils.isShowTrunk(currentBean)) {
                TToast.showBG(this, getString(R.string.no_permission_cmd));
                return;
            }
            if (warnAccForCommand()) {
                return;
            }
            if (HomeUtils.isShowTrunk(currentBean)) {
                // Back-door models need all doors unlocked and the lock view open. isOpenBackDoor
                // records whether the trunk view was closed at send time, and the result handler
                // uses it. Other models refuse when the trunk is already open and otherwise send
                // command 4.
                if (VehicleType.isBackDoorVehicle(currentBean.getVmiNo())) {
                    //是否解锁
                    if (!HomeUtils.isAllDoorUnLock(infoStatusBean)) {
                        //不可操作，弹出弹框提示
                        QuaririaPluginDialogUtils.showCmdTrunkDialog(this, "电动尾门");
                        return;
                    }

                    //是否常开 || 常闭
                    if (dataBinding.lockCmdView.isOpen() || dataBinding.lockCmdView850.isOpen()) {
                        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
                        DkLogUtils.d(TAG, "sendCommand 车辆信息：" + new Gson().toJson(vehicleBean));
                        isOpenBackDoor = !dataBinding.trunkCmdView.isOpen();
                        viewModel.onClickSendCommand(8, currentBean.getEcuId());
                    } else {
                        //不可操作，弹出弹框提示
                        TToast.showBG(this, "请将车辆解锁后重试");
                    }
                } else if (infoStatusBean != null && infoStatusBean.isTrunkDoorOpen()) {
                    TToast.showBG(this, "请手动关闭后备箱");
                } else {
                    viewModel.onClickSendCommand(4, currentBean.getEcuId());
                }
            }
        }
    }

    /**
     * Every result first goes to CmdManager for its own handling. A success then also runs the
     * back-door window step using the isOpenBackDoor flag saved when the command was sent.
     */
    private void initCmdExecuteResultObservable() {
        viewModel.cmdExecuteResult.observe(this, cmdExecuteResult -> {
            DkLogUtils.d(TAG, "车控执行结果：" + cmdExecuteResult.getResult() + "    command:" + cmdExecuteResult.getCommand());
            VehicleBean currentBean = VehicleLiveData.getInstance().getValue();
            CmdManager.getInstance().handlerCmdExecute(this, currentBean, cmdExecuteResult);
            if (cmdExecuteResult.getResult() == 0) {

                //处理离开后备箱是否锁车窗户
                CmdManager.getInstance().dealBackDoorWindow(currentBean, cmdExecuteResult.getCommand(), isOpenBackDoor);
            }
            // A lost link is pushed through ConnectStatusLiveData so the disconnect handler resets
            // the screen, and the ECU is then disconnected. A timeout turns the loading indicator
            // back on.
            if (cmdExecuteResult.getResult() == DkElcAppErrorCode.CMD_DISCONNECTED || cmdExecuteResult.getResult() == DkElcAppErrorCode.CMD_LINK_LOST) {
                //断开蓝牙
                ConnectStatusLiveData.getInstance().postValue(DkElcAppErrorCode.BLE_DISCONNECTED);
                BleManager.getInstance().disconnectVehicle(cmdExecuteResult.getEcuId());
            } else if (cmdExecuteResult.getResult() == DkElcAppErrorCode.CMD_TIMEOUT) {
                QuaririaPluginDialogUtils.setLoadingState(this, true);
            }
        });
    }


    public void initSwitchVehicleObservable() {
        //切换时直接观察车辆对象
        VehicleLiveData.getInstance().observe(this, observer);
        DkLogUtils.d(TAG, "initSwitchVehicleObservable");
    }

    Observer<VehicleBean> observer = this::switchVehicle;

    private void switchVehicle(VehicleBean vehicleBean) {
        DkLogUtils.i(TAG, "收到车辆切换" + (vehicleBean != null ? new Gson().toJson(vehicleBean) : "null"));
        DkLogUtils.d(TAG, "isInited : " + isInited + "isInitView: " + isInitView);

        // The OTA entry is cleared on every vehicle change. The OTA observer shows it again if the
        // new vehicle has an update.
        dataBinding.bottomLayout.setShowOta(false);
        //第一次进入可能会进不来
        if (isInited) {
            DkLogUtils.d(TAG, "viewModel vin: " + viewModel.getVin());
            // A vehicle whose VIN matches the view model is refreshed in place. A null vehicle, or
            // any other VIN, drops the screen to the empty state.
            if (vehicleBean != null && vehicleBean.getVinNo().equals(viewModel.getVin())) {
                //如果选中的有车辆信息，进行处理，更新数据
                //刷新界面，而不是重复拉取页面
                if (VehicleType.isSlidVehicle(vehicleBean.getVmiNo()) && (dataBinding.getConnectStatus() != null && dataBinding.getConnectStatus() == DkElcAppErrorCode.BLE_CONNECTED)) {
                    dataBinding.cmdLayout850.setVisibility(View.VISIBLE);
                    dataBinding.cmdLayoutCl.setVisibility(View.GONE);
                } else if (!VehicleType.isSlidVehicle(vehicleBean.getVmiNo()) && (dataBinding.getConnectStatus() != null && dataBinding.getConnectStatus() == DkElcAppErrorCode.BLE_CONNECTED)) {
                    dataBinding.cmdLayout850.setVisibility(View.GONE);
                    dataBinding.cmdLayoutCl.setVisibility(View.VISIBLE);
                }
                hideCmd(vehicleBean.getEcuId());
                // The status cached for this ECU is bound at once so the screen is not blank. A
                // vehicle with no ECU id gets an empty status bean.
                VehicleInfoStatusBean vehicleInfoStatusBean = QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getEcuId()) ?
                        VehicleStateBusiness.getInstance().getVehicleInfoStatusBean(vehicleBean.getEcuId()) : new VehicleInfoStatusBean();
                dataBinding.setVehicleStatusBean(vehicleInfoStatusBean);
                pauseVideo();
                //避免两次loading
                if (!dataBinding.refreshHeader.isRefreshing()) {
                    QuaririaPluginDialogUtils.setLoadingState(this, true);
                }
                //如果缓存没有ecuId则从数据库读取
                if (QuaririaPluginTextUtils.isEmpty(vehicleBean.getEcuId())) {
                    VehicleBean vehicleBeanDB = DKDBManager.getInstance().queryVehicle(vehicleBean.getVinNo());
                    if (vehicleBeanDB != null) {
                        if (QuaririaPluginTextUtils.isNotEmpty(vehicleBeanDB.getEcuId())) {
                            vehicleBean.setEcuId(vehicleBeanDB.getEcuId());
                        }
                    }
                }
                //获取车辆状态
                viewModel.getVehicleStatus(vehicleBean);
                //判断主体车型图片
                int defElc = R.drawable.ic_vehicle_def_elc;
                int def100D = R.drawable.ic_vehicle_def_100d;
                int defGr = R.drawable.ic_vehicle_def_gr;
                // Uses the vehicle's picture URL with a per-model default as placeholder and error
                // image, or the default alone when there is no URL. The checks run in order and
                // the first match wins, so 100D and small SUV models both use the 800 layout.
                // Glide is given the application context, so the load is not tied to this
                // activity's lifecycle.
                if (QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVehiclePic())) {
                    if (VehicleType.isBaseTo100D(vehicleBean.getVmiNo())) {
                        Glide.with(getApplicationContext()).load(vehicleBean.getVehiclePic()).placeholder(def100D).error(def100D).into(dataBinding.vehicleStatusLayout800.centerImg);
                    } else if (VehicleType.isBaseTo672D(vehicleBean.getVmiNo())) {
                        Glide.with(getApplicationContext()).load(vehicleBean.getVehiclePic()).placeholder(def100D).error(def100D).into(dataBinding.vehicleStatusLayout672.centerImg);
                    } else if (VehicleType.isGr(vehicleBean.getVmiNo())) {
                        Glide.with(getApplicationContext()).load(vehicleBean.getVehiclePic()).placeholder(defGr).error(defGr).into(dataBinding.vehicleStatusLayoutGr.centerImg);
                    } else if (VehicleType.isMaxSUV(vehicleBean.getVmiNo())) {
                        Glide.with(getApplicationContext()).load(vehicleBean.getVehiclePic()).placeholder(defElc).error(defElc).into(dataBinding.vehicleStatusLayout090.centerImg);
                    } else if (VehicleType.isMinSUV(vehicleBean.getVmiNo())) {
                        Glide.with(getApplicationContext()).load(vehicleBean.getVehiclePic()).placeholder(defElc).error(defElc).into(dataBinding.vehicleStatusLayout800.centerImg);
                    } else if (VehicleType.isMPV(vehicleBean.getVmiNo())) {
                        Glide.with(getApplicationContext()).load(vehicleBean.getVehiclePic()).placeholder(defElc).error(defElc).into(dataBinding.vehicleStatusLayout850.centerImg);
                    } else {
                        Glide.with(getApplicationContext()).load(vehicleBean.getVehiclePic()).placeholder(defElc).error(defElc).into(dataBinding.vehicleStatusLayout.centerImg);
                    }
                } else {
                    if (VehicleType.isBaseTo100D(vehicleBean.getVmiNo())) {
                        dataBinding.vehicleStatusLayout800.centerImg.setImageResource(def100D);
                    } else if (VehicleType.isBaseTo672D(vehicleBean.getVmiNo())) {
                        dataBinding.vehicleStatusLayout672.centerImg.setImageResource(def100D);
                    } else if (VehicleType.isGr(vehicleBean.getVmiNo())) {
                        dataBinding.vehicleStatusLayoutGr.centerImg.setImageResource(defGr);
                    } else if (VehicleType.isMaxSUV(vehicleBean.getVmiNo())) {
                        dataBinding.vehicleStatusLayout090.centerImg.setImageResource(defElc);
                    } else if (VehicleType.isMinSUV(vehicleBean.getVmiNo())) {
                        dataBinding.vehicleStatusLayout800.centerImg.setImageResource(defElc);
                    } else if (VehicleType.isMPV(vehicleBean.getVmiNo())) {
                        dataBinding.vehicleStatusLayout850.centerImg.setImageResource(defElc);
                    } else {
                        dataBinding.vehicleStatusLayout.centerImg.setImageResource(defElc);
                    }
                }

            } else {
                // 无车辆或vin与当前不一致，刷新首页界面
                dataBinding.setVehicleStatusBean(new VehicleInfoStatusBean());
                homeViewStatus.setShowEmpty(true);//切换到空界面
                viewModel.setHomeViewStatus(homeViewStatus);

                // Pull-to-refresh is turned on here, so an empty screen can be pulled to fetch the
                // vehicles again.
                dataBinding.refreshLayout.setEnableRefresh(true);

                dataBinding.refreshLayout.finishRefresh();
                QuaririaPluginDialogUtils.setLoadingState(this, false);
                // An empty ECU id makes hideCmd hide the lock and trunk views unconditionally.
                hideCmd("");
            }
            dataBinding.setViewModel(viewModel);
            isInitView = true;
        } else {
            isInitView = false;
            DkLogUtils.d(TAG, "未安全初始化。");
            QuaririaPluginDialogUtils.setLoadingState(this, false);
            hideCmd("");
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (!isInitView && !isDestroyed()) {
                        if (!isInitView) {
                            viewModel.initSecurity(QuaririaDkHomeActivity.this);
                        }
                    }
                }
            }, 1000);
        }
    }

    /**
     * 初始化车辆状态监听
     */
    private void initVehicleStatusObservable() {
        viewModel.vehicleStatusLiveData.observe(this, vehicleBean -> {
            // A delivered vehicle leaves the empty state and is fully selected. Vehicles in any
            // status other than ENABLED, DOWNLOADED or UNDOWNLOAD have an existing Bluetooth link
            // dropped.
            if (vehicleBean != null) {
                homeViewStatus.setShowEmpty(false);
                selectVehicle(vehicleBean);
                dataBinding.setViewModel(viewModel);
                if (vehicleBean.getVehicleStatus() != DkVehicleStatus.ENABLED.getStatus() &&
                        vehicleBean.getVehicleStatus() != DkVehicleStatus.DOWNLOADED.getStatus() &&
                        vehicleBean.getVehicleStatus() != DkVehicleStatus.UNDOWNLOAD.getStatus()) {
                    String ecuId = vehicleBean.getEcuId();
                    if (QuaririaPluginTextUtils.isNotEmpty(ecuId) && BleManager.getInstance().isConnected(ecuId)) {
                        BleManager.getInstance().disconnectVehicle(ecuId);
                    }
                }
            } else {
                QuaririaPluginDialogUtils.setLoadingState(this, false);
            }
            // Both outcomes enable pull-to-refresh and end any running refresh animation.
            dataBinding.refreshLayout.setEnableRefresh(true);
            dataBinding.refreshLayout.finishRefresh();
        });
    }

    private void getAuthorizationInfoObservable() {
        viewModel.authorizationInfoBean.observe(this, new Observer<AuthorizationInfoBean>() {
            @Override
            public void onChanged(AuthorizationInfoBean authorizationInfoBean) {
                // Status 2 goes to the prompt dialog, which has its own display throttle. Status 0
                // goes to the agree or refuse dialog, and all other statuses show nothing.
                if (authorizationInfoBean.getStatus() == 2) {
                    showAuthorizationPromptDialog(authorizationInfoBean);
                } else if (authorizationInfoBean.getStatus() == 0) {
                    showAuthorizationDialog(authorizationInfoBean);
                }
            }
        });
    }

    /**
     * 选择车辆
     *
     * @param vehicleBean b
     */
    private void selectVehicle(VehicleBean vehicleBean) {
        // The order matters. homeViewStatus must be replaced before geoCoderAddress, which reads
        // it, and the binding must be updated before the connection attempt starts.
        pauseVideo();
        DkLogUtils.i(TAG, "选中的车辆配置数据：" + new Gson().toJson(vehicleBean));
        homeViewStatus = HomeUtils.getHomeViewStatus(vehicleBean);

        viewModel.setHomeViewStatus(homeViewStatus);
        dataBinding.setVehicle(vehicleBean);

        String license = QuaririaPluginTextUtils.isEmpty(vehicleBean.getPlateNo()) ? QuaririaPluginTextUtils.encrypt(vehicleBean.getVinNo()) : vehicleBean.getPlateNo();
        dataBinding.vehicleLicenseTv.setText(license);

        //设置车况信息
        setCmdView(vehicleBean.getEcuId());
        //地址解析
        geoCoderAddress(vehicleBean);
        //设置分享按钮状态
        HomeUtils.setViewStatus(this, vehicleBean.getVehicleStatus(), dataBinding.bottomLayout.shareImg, dataBinding.bottomLayout.shareTv);
        //key状态
        String keyDesc = HomeUtils.getKeyDesc(this, vehicleBean).getString("desc");
        dataBinding.keyStatusTv.setText(keyDesc);
        // The clock icon shows only when the key description begins with the validity-period
        // prefix.
        dataBinding.keyStatusImg.setVisibility(keyDesc.startsWith("有效期") ? View.VISIBLE : View.GONE);

        dataBinding.setViewModel(viewModel);

        QuaririaPluginDialogUtils.setLoadingState(this, false);

        //开始连接车辆蓝牙
        startConnectVehicle(vehicleBean);
        //设置车控按钮状态
        if (VehicleType.isSlidVehicle(vehicleBean.getVmiNo())) {
            dataBinding.cmdLayout850.setVisibility(View.VISIBLE);
        } else {
            dataBinding.cmdLayoutCl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the status cached for this ECU and sets the lock views when the vehicle is
     * connected. An empty id, a missing cache entry or no link falls through to hideCmd.
     */
    private void setCmdView(String ecuId) {
        if (QuaririaPluginTextUtils.isNotEmpty(ecuId)) {
            VehicleInfoStatusBean infoStatusBean =
                    VehicleStateBusiness.getInstance().getVehicleInfoStatusBean(ecuId);
            if (infoStatusBean != null) {
                dataBinding.setVehicleStatusBean(infoStatusBean);
                if (BleManager.getInstance().isConnected(ecuId)) {
                    if (HomeUtils.getLockStatus(infoStatusBean)) {
                        dataBinding.lockCmdView.open();
                        dataBinding.lockCmdView850.open();
                    } else {
                        dataBinding.lockCmdView.close();
                        dataBinding.lockCmdView850.close();
                    }
                    return;
                }
            }
        }
        hideCmd(ecuId);
    }

    /**
     * An empty id hides the lock and generic trunk views. A connected ECU leaves them untouched,
     * and a disconnected one hides them. The 850 and 672 trunk views and the sliding doors are not
     * changed here.
     */
    private void hideCmd(String ecuId) {
        if (QuaririaPluginTextUtils.isEmpty(ecuId)) {
            dataBinding.lockCmdView.hide(true);
            dataBinding.lockCmdView850.hide(true);
            dataBinding.trunkCmdView.hide(true);
        } else {
            if (!BleManager.getInstance().isConnected(ecuId)) {
                dataBinding.lockCmdView.hide(true);
                dataBinding.lockCmdView850.hide(true);
                dataBinding.trunkCmdView.hide(true);
            }
        }
    }

    /**
     * 开始连接车辆
     *
     * @param vehicleBean vi
     */
    private void startConnectVehicle(VehicleBean vehicleBean) {
        // A null vehicle does nothing. The ECU id may be filled in from the database, which
        // changes the passed bean itself.
        if (vehicleBean != null) {
            //有些接口返回的车辆数据不会带蓝牙地址，从数据库中读取
            if (QuaririaPluginTextUtils.isEmpty(vehicleBean.getEcuId())) {
                VehicleBean vehicleBeanDB = DKDBManager.getInstance().queryVehicle(vehicleBean.getVinNo());
                if (vehicleBeanDB != null) {
                    if (QuaririaPluginTextUtils.isNotEmpty(vehicleBeanDB.getEcuId())) {
                        vehicleBean.setEcuId(vehicleBeanDB.getEcuId());
                    }
                }
            }

            // An existing link of an ENABLED vehicle is reported as connected at once and triggers
            // the OTA check. Any other status drops the link and falls through to the connect logic.
            if (QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getEcuId())
                    && BleManager.getInstance().isConnected(vehicleBean.getEcuId())) {
                if (vehicleBean.getVehicleStatus() == DkVehicleStatus.ENABLED.getStatus()) {
                    //如果已经连接则直接更新广播
                    ConnectStatusLiveData.getInstance().postValue(DkElcAppErrorCode.BLE_CONNECTED);
                    viewModel.checkOtaVersion();
                    return;
                } else {
                    //未激活车辆如果蓝牙已经连接则需要断开
                    DkLogUtils.i(TAG, "车辆尚未激活但是已连接则去断开连接 ：" + vehicleBean.getVinNo());
                    BleManager.getInstance().disconnectVehicle(vehicleBean.getEcuId());
                }
            }

            // A connect attempt is made when the user is not the owner or the vehicle is ENABLED,
            // and the status is UNDOWNLOAD, ENABLED or DOWNLOADED. Example: an owner with a
            // DOWNLOADED vehicle gets no attempt, while a shared user with the same status
            // connects.
            dataBinding.setConnectStatus(DkElcAppErrorCode.BLE_DISCONNECTED);
            if ((vehicleBean.getRoleType() != RoleType.OWNER.getType() ||
                    vehicleBean.getVehicleStatus() == DkVehicleStatus.ENABLED.getStatus()) &&
                    ((vehicleBean.getVehicleStatus() == DkVehicleStatus.UNDOWNLOAD.getStatus()) ||
                    (vehicleBean.getVehicleStatus() == DkVehicleStatus.ENABLED.getStatus()) ||
                    vehicleBean.getVehicleStatus() == DkVehicleStatus.DOWNLOADED.getStatus())) {
                dataBinding.setConnectDesc(getString(R.string.desc_connect_not));
                dataBinding.connectStatusTv.startAnimation(getString(R.string.desc_connect_ing));
                dataBinding.helpView.setVisibility(View.GONE);
                viewModel.connectVehicle(this, vehicleBean, false);
            }
        }
    }

    /**
     * 上次停车地址
     *
     * @param vehicleBean v
     */
    private void geoCoderAddress(VehicleBean vehicleBean) {
        //钥匙无效
        if (vehicleBean.getKeyStatus() != KeyStatus.VALID.getStatus()) {
            // The last parking address is shown only for a VALID key, and it is hidden while the
            // enable layout shows.
            dataBinding.lastLocationTv.setVisibility(View.INVISIBLE);
            return;
        }

        //未下载状态时不显示
        if (homeViewStatus.isShowEnable()) {
            dataBinding.lastLocationTv.setVisibility(View.INVISIBLE);
            return;
        }


        //经纬度无效或与当前经纬度近则直接返回显示无该地址
        if (!HomeUtils.isShowLocation(vehicleBean.getLocation(), viewModel.getCurrentLocation())) {
            //显示无
            dataBinding.lastLocationTv.setText(getString(R.string.tv_last_stop_car_home, getString(R.string.noAddress)));
            dataBinding.lastLocationTv.setVisibility(View.VISIBLE);
            return;
        }

        //经纬度转换为地址
        Disposable disposable = HomeUtils.getAddress(vehicleBean.getLocation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(address -> {
                    dataBinding.lastLocationTv.setVisibility(View.VISIBLE);
                    if (QuaririaPluginTextUtils.isNotEmpty(address)) {
                        dataBinding.lastLocationTv.setText(getString(R.string.tv_last_stop_car_home, address));
                        vehicleBean.setLastUseAddress(address);//更新车辆地址信息
                    } else {
                        dataBinding.lastLocationTv.setText(getString(R.string.tv_last_stop_car_home, getString(R.string.noAddress)));
                    }
                });
        // The subscription is added to the composite when one exists, so it can be disposed
        // together with the others.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * 是否主动切换车辆
     */
    private boolean isSwitch = false;

    /**
     * isSwitch is set before the fast-click check, so even an ignored tap on the switch button
     * marks a manual switch until the next onResume.
     */
    public void gotoActivity(View view) {
        //当点击切换时标记为主动切换车辆
        if (view.getId() == R.id.homeSwitchBtn) {
            isSwitch = true;
        }

        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.shareKeyLayout) {
            VehicleBean currentBean = VehicleLiveData.getInstance().getValue();
            if (currentBean == null) {
                return;
            }
            // For the share button, only ENABLED vehicles fetch the remaining share count. Other
            // statuses do nothing, and the count observer opens the share screen or shows the
            // warning.
            if (currentBean.getVehicleStatus() == DkVehicleStatus.ENABLED.getStatus()) {
                //获取可分享次数，再判断跳转到分享界面或提示
                QuaririaPluginDialogUtils.setLoadingState(this, true);
                viewModel.getShareRemainNum(currentBean.getVinNo());
            }
        } else {
            if (view.getId() == R.id.enableBtn) {
                // The connect listener is removed before the enable screen opens, so connect
                // events are not handled here meanwhile. onResume adds it back.
                BleConnectListenerManager.getInstance().removeListener(viewModel.connectVehicleListener);
            }
            HomeUtils.gotoActivity(this, view);
        }
    }

    private void checkPermission() {
        // Init starts only when all checks pass: the base permissions, background location, the
        // Android 12 set (API 31 and later only), notifications enabled, and the post-notification
        // check.
        if (PermissionManager.getInstance().hasPermission(this, Permissions.getLowQPermission())
                && PermissionManager.getInstance().checkBackgroundLocation(this)
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                PermissionManager.getInstance().hasPermission(this, Permissions.getSPermission()))
                && QuaririaPluginDeviceUtils.areNotificationsEnabled(this) && PermissionManager.getInstance().checkPostNotification(this)) {
            initHomeData();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * 弹框提示，申请权限
     */
    public void showPermissionDialog() {
        Dialog dialog = new Dialog(this, R.style.custom_dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_permission);
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(view -> {
            dialog.dismiss();
            // The confirm button requests only the base permission set, with request code 1. The
            // result comes to onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, Permissions.getLowQPermission(), 1);
        });
        // Outside touches do not dismiss the dialog, so the confirm button is the way to reach the
        // permission request.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionBusinessManager interprets the result and decides when to call back. The
        // callback starts the secure-component init.
        PermissionBusinessManager.getInstance().dealPermissionResult(this,
                requestCode, value -> initHomeData());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DkLogUtils.i(TAG, "onDestroy");
        viewModel.stopLocation();
        //移除连接观察者
        BleConnectListenerManager.getInstance().removeListener(viewModel.connectVehicleListener);
        // Cleared so a callback arriving after destroy does not see an initialized state.
        isInited = false;

        destroyVideo();

        removeObservable();
        QuaririaPluginDialogUtils.cancelTimer();
    }

    /**
     * 移除所有观察者
     */
    private void removeObservable() {
        // These singletons outlive the activity, so observers owned by it are taken off them
        // explicitly.
        VehicleLiveData.getInstance().removeObservers(this);
        ConnectStatusLiveData.getInstance().removeObservers(this);
        VehicleInfoLiveData.getInstance().removeObservers(this);
        BleStatusLiveData.getInstance().removeObservers(this);
        AccessTokenLiveData.getInstance().removeObservers(this);
        OtaVersionLiveData.getInstance().removeObservers(this);

        viewModel.secureKeyInitStatus.removeObservers(this);
        viewModel.backFun.removeObservers(this);
        viewModel.cmdExecuteResult.removeObservers(this);
        viewModel.enableResult.removeObservers(this);
        viewModel.netWorkEnable.removeObservers(this);
        viewModel.remainShareNumLiveData.removeObservers(this);
        viewModel.returnVehicle.removeObservers(this);
        viewModel.vehicleStatusLiveData.removeObservers(this);
        // Pairs with the registerReceiver call in initData.
        viewModel.unRegisterReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseVideo();
    }


    /**
     * <p>
     *     点击暂停视屏
     * </p>
     */
    public void pauseVideo(View view) {
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        // Pauses the video on a tap, with quick repeat taps ignored.
        pauseVideo();
    }

    /**
     * <p>
     *     点击播放视频</p>
     * @param view
     */
    public void playerVideo(View view) {
        if (QuaririaPluginDeviceUtils.isFastClick() || QuaririaDkConfig.isGR()) {
            return;
        }
        // Starting is skipped while the video already plays. Otherwise the cover, spinner and
        // start button are hidden.
        if (!dataBinding.noVehicleLayout.videoView.isPlaying()) {
            dataBinding.noVehicleLayout.videoView.start();
            dataBinding.noVehicleLayout.videoProgressBar.setVisibility(View.GONE);
            dataBinding.noVehicleLayout.noVehicleTopStartPlayerBtn.setVisibility(View.GONE);
            dataBinding.noVehicleLayout.noVehicleTopImg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * <p>
     *     onResume恢复视屏播放</p>
     */
    public void resumeVideo() {
        if (QuaririaDkConfig.isGR()) {
            return;
        }
        // VideoView.resume reopens the video after suspend. The cover and start button are shown,
        // so playback waits for a tap.
        dataBinding.noVehicleLayout.videoView.resume();
        dataBinding.noVehicleLayout.noVehicleTopImg.setVisibility(View.VISIBLE);
        dataBinding.noVehicleLayout.noVehicleTopStartPlayerBtn.setVisibility(View.VISIBLE);
    }

    /**
     * <p>
     *     onPause暂停视屏播放</p>
     */
    public void pauseVideo() {
        // In GR configuration there is no video to pause.
        if (QuaririaDkConfig.isGR()) {
            return;
        }
        // Pausing keeps the current position and shows the start button, so the user can continue
        // playback.
        dataBinding.noVehicleLayout.videoView.pause();
        dataBinding.noVehicleLayout.noVehicleTopStartPlayerBtn.setVisibility(View.VISIBLE);
        dataBinding.noVehicleLayout.videoProgressBar.setVisibility(View.GONE);
    }

    /**
     * <p>
     *     onDestroy销毁视屏</p>
     */
    public void destroyVideo() {
        if (QuaririaDkConfig.isGR()) {
            return;
        }
        dataBinding.noVehicleLayout.videoView.destroyDrawingCache();
        // VideoView.suspend releases the underlying MediaPlayer.
        dataBinding.noVehicleLayout.videoView.suspend();
    }


    public void showConnectWarnDialog(View view) {
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        // Confirming the warning dialog opens a call dialog. From there the support number in the
        // tell string is dialled when CALL_PHONE is granted; otherwise the permission is requested
        // with code 4.
        QuaririaPluginDialogUtils.showConnectWarnDialog(QuaririaDkHomeActivity.this, new DialogListener() {
            @Override
            public void onClick(boolean cancel) {
                if (!cancel) {
                    QuaririaPluginDialogUtils.showCallPhoneDialog(QuaririaDkHomeActivity.this, new DialogListener() {
                        @Override
                        public void onClick(boolean cancel) {
                            if (PermissionHelper.hasPermission(QuaririaDkHomeActivity.this, Permissions.CALL_PHONE)) {
                                QuaririaPluginDeviceUtils.callPhone(QuaririaDkHomeActivity.this, getString(R.string.tell));
                            } else {
                                ActivityCompat.requestPermissions(QuaririaDkHomeActivity.this, new String[]{Permissions.CALL_PHONE}, 4);
                            }
                        }
                    });
                }
            }
        });
    }


    public void showAuthorizationDialog(AuthorizationInfoBean authorizationInfoBean) {
        VehicleBean currentBean = VehicleLiveData.getInstance().getValue();
        if (currentBean == null) {
            DkLogUtils.d(TAG, "currentBean == null: ");
            return;
        }

        // Only vehicles with status 1 get the dialog. Cancel refuses and confirm agrees; the
        // result arrives through the isRefuse observer.
        if (currentBean.getVehicleStatus() != 1) {
            DkLogUtils.d(TAG, "getVehicleStatus: " + currentBean.getVehicleStatus());
            return;
        }
        String content = getString(R.string.reapply_authorization, authorizationInfoBean.getDealerName(), authorizationInfoBean.getPlateNo());
        QuaririaPluginDialogUtils.showAuthorizationDialog(this, cancel -> {
            if (cancel) {
                viewModel.refuseAuthorization(authorizationInfoBean.getAuthInfoId());
            } else {
                viewModel.agreeAuthorization(authorizationInfoBean.getAuthInfoId());
            }
        }, content);
    }

    public void showAuthorizationPromptDialog(AuthorizationInfoBean authorizationInfoBean) {
        String authInfoId = authorizationInfoBean.getAuthInfoId();
        VehicleBean currentBean = VehicleLiveData.getInstance().getValue();
        // Runs when there is no current vehicle or the current vehicle has status 1.
        if (currentBean == null || currentBean.getVehicleStatus() == 1) {

            long apply;
            long now;
            long showTimes = 0;
            // The display log is stored as JSON under HasShowedBean and maps each authInfoId to
            // the time its prompt was last shown.
            String savedtimes = QuaririaPluginSPUtils.getIns(this).getValue("HasShowedBean", "");
            HasShowedBean hasShowedBean;
            if (!TextUtils.isEmpty(savedtimes)) {
                Gson gson = new Gson();
                hasShowedBean = gson.fromJson(savedtimes, HasShowedBean.class);
                AuthInfoIdKeyBean authInfoIdKeyBean = null;
                if (hasShowedBean.getAuthInfoIdKeyList().size() > 0) {
                    authInfoIdKeyBean = hasShowedBean.getAuthInfoIdKeyList().get(authorizationInfoBean.getAuthInfoId());
                }
                if (authInfoIdKeyBean != null) {
                    showTimes = authInfoIdKeyBean.getShowedTimes();
                }

            } else {
                hasShowedBean = new HasShowedBean();
                hasShowedBean.setAuthInfoIdKeyList(new HashMap<String, AuthInfoIdKeyBean>());
            }
            Date date = new Date();
            apply = authorizationInfoBean.getAuthorizedTime();
            now = date.getTime();
            // With no record, the authorized time stands in for the last display. Example: the
            // first check compares the authorized time with now; when is30Day returns 0, now is
            // stored, and later checks compare against that time.
            if (showTimes == 0) {
                showTimes = apply;
            }

            String content = getString(R.string.apply_authorization_date, authorizationInfoBean.getPlateNo(),
                    authorizationInfoBean.getDealerName(), QuaririaPluginTimeUtil.getDaysLeft(apply, now).getTimeDaysDes());
            // The dialog is shown only when is30Day returns 0, and the display time is saved
            // before it is shown.
            if (QuaririaPluginTimeUtil.is30Day(showTimes, now) == 0) {
                saveShowTimes(authInfoId, hasShowedBean, now);
                QuaririaPluginDialogUtils.showAuthorizationPromptDialog(QuaririaDkHomeActivity.this, content);
            }
        }
    }

    private void initIsRefuse() {
        viewModel.isRefuse.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer isRefuse) {
                // Value 1 shows the refused toast and 0 the agreed toast. Any other non-null value
                // shows the cannot-operate toast.
                if (isRefuse == null) {
                    return;
                }
                if (isRefuse == 1) {
                    TToast.showBG(QuaririaDkHomeActivity.this, "您已拒绝钥匙授权");
                } else if (isRefuse == 0) {
                    TToast.showBG(QuaririaDkHomeActivity.this, "您已同意钥匙授权");
                } else {
                    TToast.showBG(QuaririaDkHomeActivity.this, "当前钥匙不能操作同意或者拒绝授权");

                }
            }
        });
    }

    private void saveShowTimes(String authInfoId, HasShowedBean hasShowedBean, long timeStamp) {

        // Replaces any earlier entry for this authInfoId, then writes the whole map back to
        // preferences.
        AuthInfoIdKeyBean authInfoIdKeyBean = new AuthInfoIdKeyBean();
        authInfoIdKeyBean.setAuthInfoId(authInfoId);
        authInfoIdKeyBean.setShowedTimes(timeStamp);
        hasShowedBean.getAuthInfoIdKeyList().put(authInfoId, authInfoIdKeyBean);
        Gson gson = new Gson();
        String temp = gson.toJson(hasShowedBean);
        QuaririaPluginSPUtils.getIns(this).setValue("HasShowedBean", temp);
    }


    private void adjustApp() {
        // Sets mode 2 on the no-vehicle layout and fills the invalid-key panel with its string
        // resources.
        dataBinding.noVehicleLayout.setAppModel(2);
        dataBinding.layoutInvalid.warnKeyInvalidTitle.setText(R.string.warn_key_invalid_title);
        dataBinding.layoutInvalid.warnKeyInvalidContent1.setText(R.string.warn_key_invalid_content1);
        dataBinding.layoutInvalid.warnKeyInvalidContent2.setText(R.string.warn_key_invalid_content2);
    }

    /**
     * 判断是否实名制
     */
    private void initDkVehicleStatusObservable() {
        viewModel.dkVehicleStatus.observe(this, verify -> {
            // A new manager is created for each value, and it handles the real-name verification
            // result.
            RealUserVerifyManager realUserVerifyManager = new RealUserVerifyManager(this);
            realUserVerifyManager.dealRealName(verify);
        });
    }

    /**
     * 左滑门与右滑门按钮
     */
    private View.OnTouchListener onTouchListenerLeft = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A press is ignored while the right button is animating. Returning false leaves the
            // event unconsumed, so only one door can be held at a time.
            if (isStartRightAnima) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startTime = System.currentTimeMillis();//记录开始时间
                    circleViewLeft.startAnim();
                    isStartLeftAnima = true;
                    break;
                case MotionEvent.ACTION_UP:
                    long endTime = System.currentTimeMillis();//获取结束时间
                    long runTime = endTime - startTime;//计算耗时
                    circleViewLeft.cancelAnim();
                    circleViewLeft.clearAll();
                    isStartLeftAnima = false;
                    // Only a hold longer than 1000 ms sends the command. Example: release after
                    // 1200 ms sends it, while 800 ms only resets the ring. The tapped view is
                    // passed so sendCommand takes its sliding-door branch.
                    if (runTime > 1000) {
                        sendCommand(dataBinding.slidingLeftClose);
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                    circleViewLeft.cancelAnim();
                    circleViewLeft.clearAll();
                    isStartLeftAnima = false;
                    break;
            }
            return true;
        }
    };

    private View.OnTouchListener onTouchListenerRight = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Mirror of the left listener: ignored while the left button animates, and a hold over
            // 1000 ms sends the right sliding-door command.
            if (isStartLeftAnima) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startTime = System.currentTimeMillis();//记录开始时间
                    circleViewRight.startAnim();
                    isStartRightAnima = true;
                    break;
                case MotionEvent.ACTION_UP:
                    long endTime = System.currentTimeMillis();//获取结束时间
                    long runTime = endTime - startTime;//计算耗时
                    circleViewRight.cancelAnim();
                    circleViewRight.clearAll();
                    isStartRightAnima = false;
                    if (runTime > 1000) {
                        sendCommand(dataBinding.slidingRightClose);
                    }

                    break;

                case MotionEvent.ACTION_CANCEL:
                    circleViewRight.cancelAnim();
                    circleViewRight.clearAll();
                    isStartRightAnima = false;
                    break;
            }
            return true;
        }
    };

    /**
     * These flags make the two long-press buttons exclusive. Each listener sets its own flag on
     * press and clears it on release or cancel.
     */
    private boolean isStartLeftAnima = false;
    private boolean isStartRightAnima = false;
    private LongCircleView circleViewLeft;
    private LongCircleView circleViewRight;
    /**
     * Press start time shared by both listeners. Sharing is possible because the flags stop both
     * from running at once.
     */
    private long startTime = 0;
}
