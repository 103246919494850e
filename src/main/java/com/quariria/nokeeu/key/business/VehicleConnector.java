/*
 * Connects one vehicle over Bluetooth and reports each outcome to the listener held by
 * ConnectDelegate, in this order: precondition checks, BLE connect, feature exchange, optional RTC
 * calibration, trust-key authentication, then a bond check. connectVehicle runs the checks and,
 * only if all pass, marks CONNECT_ING and hands bleConnectListener to the device for the current
 * VIN in the shared BleDeviceManager pool. Each later step is started by the success callback of
 * the step before it. Failures from feature exchange, RTC or authentication go through
 * onVehicleBusinessFailed, which disconnects the pooled device with the failure code. The VIN in
 * vehicleProperty is the key into every per-VIN pool, and connectState is the only state kept
 * here.
 */
package com.quariria.nokeeu.key.business;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.quariria.environment.EnvironmentService;
import com.quariria.environment.EnvironmentServiceExKt;
import com.quariria.nokeeu.key.ble.BleDevice2;
import com.quariria.nokeeu.key.ble.BleDeviceManager;
import com.quariria.nokeeu.key.ble.BleManager2;
import com.quariria.nokeeu.key.ble.scan.BleScanner;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.business.rtc.RtcManager;
import com.quariria.nokeeu.key.callback.BleConnectCallback;
import com.quariria.nokeeu.key.compat.stone.business.callback.ConnectCallback;
import com.quariria.nokeeu.key.compat.stone.business.precheck.PreCheck;
import com.quariria.nokeeu.key.compat.stone.business.util.LocationUtils;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleAuthException;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleException;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleRTCException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.connect.ConnectDelegate;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.factory.OperationResultFactory;
import com.quariria.nokeeu.key.pool.MultitonPool;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.tools.DKString;
import com.quariria.nokeeu.key.tools.MainHandler;
import com.quariria.nokeeu.key.util.DLog;
import com.quariria.nokeeu.key.xplan.auth.TrustKeyAuthListener;
import com.quariria.nokeeu.key.xplan.auth.TrustKeyAuthenticator;
import com.quariria.nokeeu.key.xplan.auth.TrustKeyAuthenticatorFactory;
import com.quariria.nokeeu.key.xplan.featureexchange.FeatureExchanger;
import com.quariria.nokeeu.key.xplan.transport.XMessageQueue;
import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice;
import com.quariria.nokeeu.key.xplan.vehicle.XVehicleManager;

/**
 * Implements TrustKeyAuthListener so that startAuth can pass this object as the listener for the
 * authentication result.
 */
public class VehicleConnector implements TrustKeyAuthListener {
    private static final String TAG = "VehicleConnector";
    /**
     * Set to CONNECT_ING only once every check in startConnectVehicle has passed, to CONNECTED in
     * onVehicleConnectSuccess, and back to DIS_CONNECTED on BLE failure or on the disconnect
     * callback.
     */
    private ConnectState connectState = ConnectState.DIS_CONNECTED;
    private QuaririaVehicleProperty vehicleProperty;

    public boolean isConnected() {
        return connectState == ConnectState.CONNECTED;
    }

    public boolean isConnecting() {
        return connectState == ConnectState.CONNECT_ING;
    }

    private String getVin() {
        return getVehicleProperty().getSn();
    }

    /**
     * Created lazily, so getVin and the failure reports can read a VIN before any connect has
     * stored a real property.
     */
    public QuaririaVehicleProperty getVehicleProperty() {
        if (vehicleProperty == null) {
            vehicleProperty = new QuaririaVehicleProperty();
        }
        return vehicleProperty;
    }


    public int connectVehicle(QuaririaVehicleProperty vehicleProperty) {
        return startConnectVehicle(vehicleProperty);
    }

    /**
     * Each failed check notifies the listener through onConnectFail and returns at once, so later
     * checks never run. The listener gets the exception code, while the caller gets 3001 for a
     * connect already in progress and 1 for any other failure.
     */
    private int startConnectVehicle(QuaririaVehicleProperty vehicleProperty) {
        // Returns before vehicleProperty is replaced, so the failure is reported under the VIN of
        // the connection already in progress.
        if (isConnecting()) {
            LogUtils.e(TAG, "is connecting，return");
            onPreConditionCheckFailed(new QuaririaException(3001));
            return 3001;
        }
        if (!vehicleProperty.isValid()) {
            LogUtils.e(TAG, "vehicle property is invalid, return");
            // The listener receives code 3000 while the caller receives 1.
            onPreConditionCheckFailed(new QuaririaException(3000));
            return 1;
        }
        // Stored before the remaining checks, so failures from here on are reported under the new
        // VIN.
        this.vehicleProperty = vehicleProperty;
        int blePeripheralConfigCode = checkBlePeripheralProperty();
        if (blePeripheralConfigCode != 0) {
            LogUtils.e(TAG, "蓝牙配置属性异常：" + blePeripheralConfigCode);
            onPreConditionCheckFailed(new QuaririaException(blePeripheralConfigCode));
            return 1;
        }
        // When already connected, the success path runs again, repeating the bond check and
        // onConnected, and 0 is returned.
        if (isConnected()) {
            LogUtils.e(TAG, "vehicle is connected, return");
            onVehicleConnectSuccess();
            return 0;
        }

        if (VehicleConnectManager.getInstance().isOverConnectLimit()) {
            LogUtils.e(TAG, "超过最大连接数");
            onPreConditionCheckFailed(new QuaririaException(4012));
            return 1;
        }

        if (!LocationUtils.isLocationEnabled(EnvironmentService.INSTANCE.getAppContext())) {
            LogUtils.e(TAG, "定位服务未开启");
            onPreConditionCheckFailed(new QuaririaException(1015));
            return 1;
        }

        String vin = vehicleProperty.getSn();
        // The check returns null when all required conditions hold; otherwise it returns the
        // exception to report.
        QuaririaException preCheckException = new PreCheck()
                .setVin(vin)
                .setAddress(vehicleProperty.getAddress())
                .requireAddress()
                .requireNetwork()
                .requireBle()
                .requireNotify()
                .check(EnvironmentService.INSTANCE.getAppContext());
        if (preCheckException != null) {
            LogUtils.e(TAG, "前置检测异常" + new Gson().toJson(preCheckException));
            onPreConditionCheckFailed(preCheckException);
            return 1;
        }
        // Marked before the BLE work starts, so a second call made meanwhile is turned away with
        // 3001.
        connectState = ConnectState.CONNECT_ING;
        connectToVehicleBle(getVehicleProperty());
        return 0;
    }

    /**
     * Returns the code of the first missing setting, or 0 when all three are set; for example, a
     * prefix with a name type of 0 returns 6302.
     */
    private int checkBlePeripheralProperty() {
        if (TextUtils.isEmpty(SDKConfigManager.getBlePeripheralPrefix())) {
            LogUtils.e(TAG, "未设置车辆蓝牙设备名称前缀");
            return 6301;
        }
        if (SDKConfigManager.getBleNameType() == 0) {
            LogUtils.e(TAG, "未设置蓝牙设备名称的类型");
            return 6302;
        }
        if (SDKConfigManager.getActivateType() == 0) {
            LogUtils.e(TAG, "未设置车辆激活方式");
            return 6303;
        }
        return 0;
    }

    /**
     * The per-VIN entries are set up and the result queue for this VIN is reset before connecting.
     * The callback is registered before connect so the device's events reach this connector.
     */
    private void connectToVehicleBle(QuaririaVehicleProperty vehicleProperty) {
        String vin = vehicleProperty.getSn();
        String address = vehicleProperty.getAddress();
        XVehicleManager.getIns().get(vin).setSn(vin);
        XMessageQueue operationResult = (XMessageQueue) OperationResultFactory.getInstance().get(vin);
        operationResult.resetByKey(vin);
        BleDevice2 bleDevice = BleDeviceManager.getPool().get(vin);
        Context appContext = EnvironmentService.INSTANCE.getAppContext();
        BleScanner.getInstance().setContext(appContext);
        BleManager2.getInstance().prepare();
        BleDeviceManager.getPool().get(vin).setConnectCallback(bleConnectListener);
        BleDeviceManager.getPool().get(vin).connect(address, vin);
    }

    /**
     * Returns 3001 while connecting and 0 when connected, but only for the current VIN. Any other
     * VIN, or an empty one, gives 1; for example, when connected to "A", asking about "B" returns
     * 1.
     */
    public int getVehicleConnectionStatus(String vin) {
        if (TextUtils.isEmpty(vin)) {
            return 1;
        }
        if (vin.equals(getVin()) && isConnecting()) {
            return 3001;
        }
        if (vin.equals(getVin()) && isConnected()) {
            return 0;
        }
        return 1;
    }

    /**
     * Vehicle status is forwarded only when enabled in SDKConfigManager, and is posted through
     * MainHandler rather than delivered on the calling thread.
     */
    public void onVehicleInfoUpdated(String vin, byte[] vehicleStatus) {
        if (SDKConfigManager.isEnableVehicleStatus()) {
            MainHandler.getInstance().post(() -> ConnectDelegate.getInstance().getVehicleConnectListener().onReceiveVehicleStatus(vin, vehicleStatus));
        }
    }

    public void onReceiveVehicleSingle(String vin, byte[] property, byte[] message) {
        MainHandler.getInstance().post(() -> ConnectDelegate.getInstance().getVehicleConnectListener().onReceiveVehicleSingle(vin, property, message));
    }


    /**
     * False for an empty VIN or one that differs from the current VIN, even while connected.
     */
    boolean isNowConnected(String vin) {
        if (TextUtils.isEmpty(vin)) {
            return false;
        }
        return vin.equals(getVin()) && isConnected();
    }

    /**
     * Returns 1010 if the SDK is not initialised. Otherwise it passes -1 to disconnect, where
     * business failures pass their error code. connectState is left alone here and changes when
     * the disconnect callback arrives.
     */
    public int disconnectVehicle(String vin) {
        LogUtils.d(TAG, "disconnectVehicle ", DKString.captchaString(vin));
        if (!SdkInitializer.isInitialized()) {
            DLog.e(TAG, "not init, can't disconnect");
            return 1010;
        }
        BleDeviceManager.getPool().get(vin).disconnect(-1);
        return 0;
    }

    /**
     * 结束SDK的使用，断开已连接的车辆
     */
    public void logout() {
        // Disconnects only when the BLE precheck passes, which is when it returns null, and a
        // vehicle is connected.
        if (new PreCheck().requireBle().check(EnvironmentService.INSTANCE.getAppContext()) == null) {
            if (isConnected()) {
                disconnectVehicle(getVin());
            }
        }

    }

    /**
     * Leaves connectState unchanged, since these failures happen before CONNECT_ING is set.
     */
    private void onPreConditionCheckFailed(QuaririaException quaririaException) {
        String vin = getVehicleProperty().getSn();
        if (TextUtils.isEmpty(vin)) {
            vin = "unknown vin";
        }
        ConnectDelegate.getInstance().getVehicleConnectListener().onConnectFail(vin, quaririaException);
    }

    /**
     * Resets the state so that a new connect attempt is not turned away as already connecting.
     */
    private void onBleConnectFailed(QuaririaException exception) {
        connectState = ConnectState.DIS_CONNECTED;
        String vin = vehicleProperty.getSn();
        if (TextUtils.isEmpty(vin)) {
            vin = "unknown vin";
        }
        ConnectDelegate.getInstance().getVehicleConnectListener().onConnectFail(vin, exception);
    }

    /**
     * Rather than reporting to the listener directly, this closes the BLE link and passes the
     * failure code to disconnect.
     */
    private void onVehicleBusinessFailed(int code) {
        BleDeviceManager.getPool().get(getVin()).disconnect(code);
    }


    /**
     * Feeds BLE events into this connector: readiness starts feature exchange, a state code is
     * treated as a connect failure, and onConnected reports a disconnection together with its
     * flag.
     */
    private final ConnectCallback bleConnectListener = new ConnectCallback() {
        @Override
        public final void onDeviceReady(BleDevice2 device, String address) {
            FeatureExchanger featureExchanger = new FeatureExchanger();
            featureExchanger.exchangeFeatures(address, device, featureExchangeCallback);
        }

        @Override
        public final void onState(int code) {
            onBleConnectFailed(new QuaririaException(code));
        }

        @Override
        public final void onConnected(String vin, boolean disconnectFlag) {
            LogUtils.d(TAG, "onBleDisconnected(); " + DKString.captchaString(vin));
            onVehicleDisConnected(disconnectFlag);
        }
    };

    /**
     * Returns null when no VIN is set; otherwise it returns the connected device of the pooled
     * entry for that VIN.
     */
    private BleDevice2 getConnectDevice() {
        MultitonPool<BleDevice2> bleDevicePool = BleDeviceManager.getPool();
        String vin = getVin();
        if (TextUtils.isEmpty(vin)) {
            return null;
        }
        BleDevice2 bleDevice2 = bleDevicePool.get(vin);
        return bleDevice2.getConnectDevice();
    }

    @Override
    public void onTrustKeyAuthFailure(BleAuthException ex) {
        LogUtils.e(TAG, "onTrustKeyAuthFailure:" + ex.getDetail());
        onVehicleBusinessFailed(ex.getCode());
    }

    @Override
    public void onTrustKeyAuthSuccess() {
        LogUtils.d(TAG, "身份认证完成，连接完成");
        onVehicleConnectSuccess();
    }

    private final BleConnectCallback featureExchangeCallback = new BleConnectCallback() {

        @Override
        public final void onSuccess() {
            String vin = getVin();
            // Picks one of three paths. Required calibration holds back authentication until
            // rtcCalibrateCallback succeeds. Optional calibration runs alongside authentication.
            // With no calibration, authentication starts at once.
            if (XVehicleManager.getIns().get(vin).needCalibrateRTC()) {
                LogUtils.d("信息交换成功，开始设置RTC");
                byte[] rtcRandom = XVehicleManager.getIns().get(vin).getRtcRandom();
                RtcManager rtcManager = new RtcManager();
                // Flag 2 is Base64.NO_WRAP, so the random is encoded with no line breaks.
                rtcManager.calibrate(vin, getConnectDevice(), Base64.encodeToString(rtcRandom, 2), rtcCalibrateCallback);
            } else if (XVehicleManager.getIns().get(vin).needCalibrateRTCOptional()) {
                LogUtils.d("信息交换成功，RTCType=0x03，异步进行RTC校准, 同时进行安全认证");
                byte[] rtcRandom = XVehicleManager.getIns().get(vin).getRtcRandom();
                byte[] vehicleTimestamp = XVehicleManager.getIns().get(vin).getVehicleTimestamp();
                RtcManager rtcManager = new RtcManager();
                // No callback is given, so the outcome of this calibration neither blocks nor
                // fails the connection.
                rtcManager.calibrateOptional(vin, getConnectDevice(), Base64.encodeToString(rtcRandom, 2),
                        Base64.encodeToString(vehicleTimestamp, 2));
                startAuth();
            } else {
                LogUtils.d("信息交换成功，开始安全认证");
                startAuth();
            }
        }

        @Override
        public final void onError(BleException ex) {
            LogUtils.e(TAG, "BleFFExchange onError:" + ex.getDetail());
            onVehicleBusinessFailed(ex.getCode());
        }
    };

    /**
     * Reached only from the required-calibration branch; success starts authentication, and
     * failure disconnects with the RTC error code.
     */
    private final RtcManager.RtcCallback rtcCalibrateCallback = new RtcManager.RtcCallback() {

        @Override
        public final void onCalibrateSuccess() {
            LogUtils.d(TAG, "onRTCCalibrateSuccess 设置RTC成功，开始安全认证");
            startAuth();
        }

        @Override
        public final void onCalibrateFailure(BleRTCException ex) {
            LogUtils.e(TAG, "onRTCCalibrateFailure:" + ex.getDetail());
            onVehicleBusinessFailed(ex.getCode());
        }
    };

    private void startAuth() {
        // Fetches the authenticator for the current VIN and registers this connector as its
        // listener, so onTrustKeyAuthSuccess or onTrustKeyAuthFailure continues the flow.
        TrustKeyAuthenticator trustKeyAuthenticator = (TrustKeyAuthenticator) TrustKeyAuthenticatorFactory.getInstance().get(getVin());
        trustKeyAuthenticator.startAuth(1, getConnectDevice(), getVin(), this);
    }

    /**
     * States are compared by identity through isConnected and isConnecting.
     */
    enum ConnectState {
        DIS_CONNECTED(-1),
        CONNECT_ING(0),
        CONNECTED(1);

        private final int code;

        ConnectState(int code) {
            this.code = code;
        }
    }

    /**
     * The state is reset before notifying, so a listener that reconnects from onDisconnect is not
     * turned away as connecting.
     */
    private void onVehicleDisConnected(boolean disconnectFlag) {
        connectState = ConnectState.DIS_CONNECTED;
        ConnectDelegate.getInstance().getVehicleConnectListener().onDisconnect(getVin(), disconnectFlag);
    }

    private VehicleDevice getVehicleDevice(String vin) {
        return XVehicleManager.getIns().get(vin);
    }

    /**
     * The state becomes CONNECTED before the bond check, so even the 4014 path stays CONNECTED
     * until the disconnect callback resets it.
     */
    private void onVehicleConnectSuccess() {
        connectState = ConnectState.CONNECTED;
        VehicleDevice vehicleDevice = getVehicleDevice(getVin());
        // The bond check runs only for a master key or when the environment requires BLE bonding.
        if (DKTAHelper.getInstance().isMaster(getVin()) || EnvironmentServiceExKt.isNeedBleBond(EnvironmentService.INSTANCE)) {

            LogUtils.d(TAG, "master connect, check bond state ");
            boolean localBondState = getConnectDevice().isBonded();
            boolean vehicleBondState = XVehicleManager.getIns().get(getVin()).isDeviceBond();
            LogUtils.d(TAG, "localBondState = " + localBondState + " deviceBondState = " + vehicleBondState);
            // 手机已绑定而车辆端未绑定时，按业务失败断开
            if (localBondState && !vehicleBondState) {
                // Returns before onConnected, so the listener learns of this case only through the
                // disconnect that follows.
                onVehicleBusinessFailed(4014);
                return;
            }
            // When isVwSdk holds and the phone is not yet bonded, bonding is requested. Its result
            // is only logged, and onConnected is still called.
            if (EnvironmentServiceExKt.isVwSdk(EnvironmentService.INSTANCE)) {
                if (!localBondState) {
                    boolean ret = getConnectDevice().createBond();
                    LogUtils.d(TAG, "createBond result " + ret);
                }
            }
        }
        ConnectDelegate.getInstance().getVehicleConnectListener().onConnected(vehicleDevice);
    }
}
