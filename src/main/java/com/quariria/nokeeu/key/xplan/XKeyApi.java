/*
 * A static facade over the key SDK that hands each call to a singleton or helper and adds little
 * logic of its own. Most methods are synchronized on XKeyApi.class, so calls from different
 * threads run one at a time. The exceptions are setVehicleCommandListener and getLoginState, and
 * getLoginState still takes the same lock around its state read. The trust-key methods are keyed
 * by vehicle sn and pass through DKTAHelper. getLocalKeyId also needs a logged-in user id from
 * SessionManager. Connection, command, transmission and configuration calls go to per-vehicle
 * managers, senders and config classes, and most report their outcome through listeners or result
 * codes.
 */
package com.quariria.nokeeu.key.xplan;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.quariria.nokeeu.key.account.SessionManager;
import com.quariria.nokeeu.key.ble.bean.send.BleBaseRequest;
import com.quariria.nokeeu.key.business.InitBusiness;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.business.command.CustomDataSender;
import com.quariria.nokeeu.key.business.command.VehicleCommandSender;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.business.init.QuaririaConfigBusiness;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.QuaririaSdkConfig;
import com.quariria.nokeeu.key.config.ble.BlePeripheralProperty;
import com.quariria.nokeeu.key.connect.ConnectDelegate;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.listener.VehicleCommandListener;
import com.quariria.nokeeu.key.listener.VehicleCommandSendListener;
import com.quariria.nokeeu.key.listener.VehicleConnectListener;
import com.quariria.nokeeu.key.listener.VehicleCustomDataListener;
import com.quariria.nokeeu.key.sdk.QuaririaVersion;
import com.quariria.nokeeu.key.sdk.SDKInfo;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.BleTool;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.xplan.bean.XFirmwareUpgradeTransmission;
import com.quariria.nokeeu.key.xplan.bean.XUserBean;
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission;
import com.quariria.nokeeu.key.xplan.bridge.BridgeRegistry;
import com.quariria.nokeeu.key.xplan.firmware.FirmwareUpgradeSender;
import com.quariria.nokeeu.key.xplan.listener.XDataTransportBridge;
import com.quariria.nokeeu.key.xplan.listener.XFirmwareUpgradeTransmissionListener;
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener;
import com.quariria.nokeeu.key.xplan.login.UserLoginHelper;
import com.quariria.nokeeu.key.xplan.passthrough.PassThroughSender;
import com.quariria.nokeeu.key.xplan.constants.XPlanConstants;
import com.quariria.nokeeu.key.xplan.session.SessionLogout;
import com.quariria.nokeeu.key.xplan.session.SessionState;
import com.quariria.nokeeu.key.xplan.stub.SessionStub;
import com.quariria.nokeeu.key.xplan.tool.DByteTool;
import com.quariria.nokeeu.key.xplan.executor.XTransmissionExecutor;

public class XKeyApi {

    /**
     * sdk版本
     *
     * @return QuaririaVersion
     */
    public static synchronized QuaririaVersion getVersion() {
        return SDKInfo.getSDKVersion();
    }

    /**
     * 初始化SDK
     *
     * @param context  应用程序上下文
     * @param callback 回调
     * @return 错误码
     */
    public static synchronized int initSDK(Context context, QuaririaCallback callback) {
        // The error code comes straight from InitBusiness.init2, and any result of initialisation
        // is reported through callback.
        return InitBusiness.getInstance().init2(context, callback);
    }

    /**
     * sdk登录
     */
    public static synchronized void login(Context context, XUserBean bean, QuaririaCallback callback) {

        // A new UserLoginHelper is built for every call, and the login outcome comes back only
        // through callback, never as a return value.
        new UserLoginHelper().login(context, bean, callback);
    }

    /**
     * 查询用户登录状态
     *
     * @return 登录状态 0-已登录 1-未登录
     */
    public static int getLoginState() {
        boolean isLoggedIn;
        // Only the state read holds the class lock. It is the same monitor the synchronized static
        // methods use, so it waits while, for example, logout is running.
        synchronized (XKeyApi.class) {
            isLoggedIn = SessionState.isLoggedIn();
        }

        // The boolean maps to the documented codes: logged in gives 0, anything else gives 1.
        if (isLoggedIn) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * 执行登出操作
     *
     * @param callback 登出结果回调
     */
    public static synchronized void logout(QuaririaCallback callback) {
        // The logout outcome is reported only through callback.
        new SessionLogout().checkLogin(callback);
    }

    /**
     * 检查指定车辆和用户的密钥是否存在
     *
     * @param sn     车辆的唯一标识符（序列号）
     * @param userId 用户的唯一标识符
     * @return 如果密钥存在返回 true，否则返回 false
     */
    public static synchronized boolean hasKey(String sn, String userId) {
        new XPlanConstants();
        // Unlike the other key methods, this lookup is scoped by both the vehicle sn and the user
        // id.
        return DKTAHelper.getInstance().hasKey(sn, userId);
    }

    /**
     * 查询本地的密钥
     *
     * @param sn 车辆的唯一标识符
     * @return 本地密钥值，未登录时返回空字符串
     */
    public static synchronized String getLocalKeyId(String sn) {
        new XPlanConstants();
        SessionManager.getInstance();
        // The user id comes from the current session, and it is empty or null when no user has
        // logged in.
        String userId = SessionManager.getUserId();

        // TextUtils.isEmpty catches both null and "". Callers therefore get a non-null empty
        // string, not null, when no session exists.
        if (TextUtils.isEmpty(userId)) {
            LogUtils.e("XKeyManager", "userId is null, you must login sdk first");
            return "";
        }
        return DKTAHelper.getInstance().queryLocalKey(sn, userId);
    }

    /**
     * 检查指定车辆的密钥是否有效
     *
     * @param sn 车辆的唯一标识符（序列号）
     * @return 如果密钥有效返回 true，否则返回 false
     */
    public static synchronized boolean isTrustKeyValid(String sn) {
        new XPlanConstants();
        byte[] publicKeyFromTrustKey = DKTAHelper.getInstance().
                getDevicePublicKeyFromTrustKey(sn);
        byte[] publicKeyFromKeyStore = DKTAHelper.getInstance().
                getDevicePublicKeyFromKeyStore(sn);
        // Both public keys are turned into hex text and compared without regard to case, so bytes
        // {0x0A, 0xFF} on each side match even if one side renders "0AFF" and the other "0aff".
        // Any differing byte makes the result false.
        boolean token = ByteTools.hexBytes2String(publicKeyFromTrustKey).equalsIgnoreCase(
                ByteTools.hexBytes2String(publicKeyFromKeyStore));
        if (!token) {
            LogUtils.e("XKeyManager", "isTrustKeyValid false getDevicePublicKeyFromTrustKey " +
                    "getDevicePublicKeyFromKeyStore");
        }
        return token;
    }

    /**
     * 获取设备的公钥
     *
     * @param sn 车辆的唯一标识符
     * @return 设备公钥
     */
    public static synchronized String getDevicePublicKey(String sn) {
        new XPlanConstants();
        // The returned string is whatever DKTAHelper.generateECKeyPair produces for this sn, and
        // each call repeats that call.
        return DKTAHelper.getInstance().generateECKeyPair(sn);
    }

    /**
     * 存储trustKey
     *
     * @param sn    车辆的唯一标识符（序列号）
     * @param token trustKey（Base64 编码）
     * @return 如果存储成功返回 true，否则返回 false
     */
    public static synchronized boolean storeTrustKey(String sn, String token) {
        new XPlanConstants();
        // The token must be standard Base64. Android's Base64.decode throws
        // IllegalArgumentException on malformed input, so a bad token throws instead of returning
        // false.
        byte[] trustKey = Base64.decode(token, Base64.NO_WRAP);
        TAResult result = DKTAHelper.getInstance().storeTrustKey(sn, trustKey);
        if (result.isSuccess()) {
            return true;
        }
        // On failure the whole TAResult is logged to help diagnosis, and only false is returned.
        LogUtils.e("XKeyManager", "store key failed " + result.toString());
        return false;
    }

    /**
     * 删除 trust key
     *
     * @param sn 车辆的唯一标识符（序列号）
     * @return 如果删除成功返回 true，否则返回 false
     */
    public static synchronized boolean deleteTrustKey(String sn) {
        new XPlanConstants();
        // TrustKeyAuthenticator makes the same deleteDigitalKey call when authentication fails
        // with code -25 or -22.
        return DKTAHelper.getInstance().deleteDigitalKey(sn).isSuccess();
    }

    /**
     * 获取车辆连接状态
     *
     * @param vehicleName 车辆名称
     * @return 连接状态码
     */
    public static synchronized int getVehicleConnectionStatus(
            String vehicleName) {
        // The per-vehicle entry is looked up by vehicleName, and that same name is then passed to
        // it again.
        return VehicleConnectManager.getInstance().get(vehicleName).
                getVehicleConnectionStatus(vehicleName);
    }

    /**
     * 连接车端
     *
     * @param vehicleProperty 连接车端的参数
     */
    public static synchronized void connectVehicle(QuaririaVehicleProperty vehicleProperty) {
        // A null property or an empty sn never reaches the manager. The failure goes to
        // ConnectDelegate's connect listener, the one setVehicleConnectListener sets, with code
        // 3000 and an empty vehicle name.
        if (vehicleProperty == null || TextUtils.isEmpty(vehicleProperty.getSn())) {
            LogUtils.e("VehicleConnectBusiness", "vehicleProperty is invalid");
            ConnectDelegate.getInstance().getVehicleConnectListener().onConnectFail("",
                    new QuaririaException(3000, "车辆参数设置有误"));
            return;
        }
        // Here the manager entry is looked up by sn. Status and disconnect look it up by
        // vehicleName, so they reach this entry only when given the same string.
        VehicleConnectManager.getInstance().get(vehicleProperty.getSn()).connectVehicle(vehicleProperty);
    }

    /**
     * 设置车辆连接监听
     *
     * @param listener 车辆连接监听类
     */
    public static synchronized void setVehicleConnectListener(VehicleConnectListener listener) {
        ConnectDelegate.getInstance().setVehicleConnectListener(listener);
    }

    /**
     * 断开车端
     *
     * @param vehicleName 需要断开连接的车端名字
     * @return 结果码
     */
    public static synchronized int disconnectVehicle(String vehicleName) {
        return VehicleConnectManager.getInstance().get(vehicleName).disconnectVehicle(vehicleName);
    }

    /**
     * 设置命令发送回调监听
     *
     * @param listener 命令回调监听
     */
    public static void setVehicleCommandListener(VehicleCommandListener listener) {
        // This method is not synchronized, so the command listener on the sender singleton can be
        // swapped while a synchronized send is running.
        VehicleCommandSender.getInstance().setCommandListener(listener);
    }

    /**
     * 发送命令
     *
     * @param command 命令实体类
     */
    public static synchronized void sendVehicleCommand(QuaririaVehicleCommand command) {
        VehicleCommandSender.getInstance().sendCommand(command);
    }

    /**
     * 发送命令
     *
     * @param command 命令实体类
     * @param sendListener 命令回调
     */
    public static synchronized void sendVehicleCommand(QuaririaVehicleCommand command, VehicleCommandSendListener sendListener) {
        // This overload attaches a listener to this one send, on top of the sender's shared
        // command listener.
        VehicleCommandSender.getInstance().sendCommand(command, sendListener);
    }

    /**
     * 发送自定义透传数据
     *
     * @param vehicleTransmission 自定义数据实体类
     */
    public static synchronized void sendVehicleTransmission(XVehicleTransmission vehicleTransmission) {
        // A new executor is made for each transmission, and with a null listener no send result is
        // passed back.
        new XTransmissionExecutor(vehicleTransmission, null).execute();
    }

    /**
     * 发送自定义透传数据
     *
     * @param vehicleTransmission         自定义数据实体类
     * @param vehicleTransmissionListener 发送结果监听回调
     */
    public static synchronized void sendVehicleTransmission(XVehicleTransmission vehicleTransmission,
                                                            XVehicleTransmissionListener vehicleTransmissionListener) {
        new XTransmissionExecutor(vehicleTransmission, vehicleTransmissionListener).execute();
    }

    /**
     * 下发固件命令
     *
     * @param firmwareUpgradeTransmission  固件升级类
     * @param firmwareUpgradeTransmissionListener 固件升级结果监听回调
     */
    public static synchronized void sendFirmwareUpgradeTransmission(XFirmwareUpgradeTransmission firmwareUpgradeTransmission,
                                                                    XFirmwareUpgradeTransmissionListener firmwareUpgradeTransmissionListener) {
        // Firmware data goes through FirmwareUpgradeSender. The data-set switch below takes the
        // same transmission type but goes through PassThroughSender.
        FirmwareUpgradeSender.sendFirmware(firmwareUpgradeTransmission, firmwareUpgradeTransmissionListener);
    }

    /**
     * 数据集切换命令
     *
     * @param firmwareUpgradeTransmission  固件升级类
     * @param dataChangeTransmissionListener 数据集切换结果监听
     */
    public static synchronized void sendFirmwareDataChangeTransmission(XFirmwareUpgradeTransmission firmwareUpgradeTransmission,
                                                                       XFirmwareUpgradeTransmissionListener dataChangeTransmissionListener) {
        PassThroughSender.sendTransmission(firmwareUpgradeTransmission, dataChangeTransmissionListener);
    }

    /**
     * 发送JK的透传数据
     *
     * @param bleBaseRequest 透传数据
     * @param vehicleCustomDataListener 透传回调
     */
    public static synchronized void sendCustomData(String vehicleName,BleBaseRequest bleBaseRequest, VehicleCustomDataListener vehicleCustomDataListener) {
        // A new CustomDataSender is made for each request, and vehicleName selects which vehicle
        // receives it.
        new CustomDataSender().sendRequest(vehicleName, bleBaseRequest, vehicleCustomDataListener);
    }

    /**
     * 设置Gatt版本
     *
     * @param gattVersion Gatt版本
     * @return 设置结果码
     */
    public static synchronized int setGattVersion(int gattVersion) {
        // These configuration setters return the config class's result code unchanged.
        return QuaririaSdkConfig.setGattVersion(gattVersion);
    }

    /**
     * 设置SDK蓝牙相关的属性的参数
     *
     * @param blePeripheralProperty 手机蓝牙的属性参数
     * @return 设置结果码
     */
    public static synchronized int setBlePeripheralProperty(BlePeripheralProperty blePeripheralProperty) {
        return QuaririaConfigBusiness.setBlePeripheralProperty(blePeripheralProperty);
    }

    /**
     * 启用或禁用与外围通信的 Profile。
     *
     * @param connectPeripheral 决定是否连接peripheral(JK)。
     * @return 设置结果码
     */
    public static synchronized int enableProfileSetting(boolean connectPeripheral) {
        return QuaririaConfigBusiness.enableProfileSetting(connectPeripheral);
    }


    /**
     * 设置车端的激活方式
     *
     * @param activationType 激活方式
     * @return 设置结果码
     */
    public static synchronized int setVehicleActivationType(int activationType) {
        return QuaririaConfigBusiness.setVehicleActivationType(activationType);
    }

    /**
     * 设置RTC校准方式
     *
     * @param rtcCalibrationType RTC校准方式
     * @return 设置结果码
     */
    public static synchronized int setRtcCalibrationType(int rtcCalibrationType) {
        // The call goes to setRtcCalibrateType, whose name is spelled differently from this
        // method's.
        return QuaririaConfigBusiness.setRtcCalibrateType(rtcCalibrationType);
    }

    /**
     * 产生HMAC签名
     *
     * @param data 待签名的数据
     * @return 签名值，失败时返回空数组
     */
    public static synchronized byte[] createHMACSignature(byte[] data) {
        new SessionStub();
        // Null or empty data skips DKTAHelper. A failed TAResult, or resData that is not a byte[],
        // also falls through. Every such case returns a zero-length array, so an empty result
        // means no signature was produced.
        if (DByteTool.isNotEmpty(data)) {
            TAResult result = DKTAHelper.getInstance().createHMACSignature(data);
            if (result.isSuccess()) {
                Object resData = result.getResData();
                if (resData instanceof byte[]) {
                    return (byte[]) resData;
                }
            }
        }
        return new byte[0];
    }

    /**
     * 注册数据传输桥接实现。
     *
     * @param bridge 实现了 {@link XDataTransportBridge} 接口的桥接对象
     */
    public static synchronized void registerDataTransportBridge(XDataTransportBridge bridge) {
        // Registration and removal go through the BridgeRegistry singleton, and the same bridge
        // object should be passed to unregister.
        BridgeRegistry.getInstance().register(bridge);
    }

    /**
     * 解注册指定的数据传输桥接实现。
     *
     * @param bridge 需要解注册的桥接对象
     */
    public static synchronized void unregisterDataTransportBridge(XDataTransportBridge bridge) {
        BridgeRegistry.getInstance().unregister(bridge);
    }

    /**
     * 解除蓝牙配对
     *
     * @param device 需要解除配对的设备
     * @return true：解除配对成功 false：解除配对失败
     */
    public static synchronized boolean removeBonded(BluetoothDevice device) {
        // Bond removal is done entirely by BleTool.removeBonded, and its boolean is returned
        // unchanged.
        return BleTool.removeBonded(device);
    }
}
