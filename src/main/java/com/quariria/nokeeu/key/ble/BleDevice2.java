/*
 * Drives one connection through the flags connecting and ready. GATT callbacks do their quick
 * steps in place and post each flag change and ConnectCallback call they cause to MainHandler. A
 * 15-second timeout stays armed from connect until notifications open or the attempt fails. lock
 * guards gatt, both characteristics and the one pending write passed from write to
 * onCharacteristicWrite. release is the teardown for failure, disconnect and link loss: it clears
 * the flags, closes gatt, destroys the vin's XMessageQueue and tells VehicleConnectManager.
 */
package com.quariria.nokeeu.key.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.text.TextUtils;

import com.quariria.environment.EnvironmentService;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.compat.stone.business.callback.ConnectCallback;
import com.quariria.nokeeu.key.compat.stone.business.notify.NotifyOpener;
import com.quariria.nokeeu.key.compat.stone.business.notify.OpenCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleIndicateCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleNotifyCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleGattException;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleMtuException;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleNotifyServiceException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.QuaririaSdkConfig;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.factory.OperationResultFactory;
import com.quariria.nokeeu.key.tools.BleTool;
import com.quariria.nokeeu.key.tools.DKString;
import com.quariria.nokeeu.key.tools.MainHandler;
import com.quariria.nokeeu.key.xplan.transport.XMessageQueue;

import java.util.UUID;

/**
 * 一辆车的 GATT 连接。
 * 连接流程：connectGatt -> requestMtu -> discoverServices -> 打开通知（NotifyOpener）-> onDeviceReady。
 * 服务与特征值的 UUID 取自 SDKConfigManager。
 */
public class BleDevice2 extends BleDevice {
    private static final String TAG = "BleDevice2";
    /**
     * 连接、MTU、服务发现、打开通知的总超时
     */
    private static final long CONNECT_TIMEOUT = 15 * 1000L;
    /**
     * 23 bytes is the BLE default ATT MTU; it is recorded whenever no larger configured size is
     * requested or the request fails.
     */
    private static final int DEFAULT_MTU = 23;

    /**
     * Guards gatt, both characteristics and the pending write, which the calling thread and the
     * GATT callback thread both touch.
     */
    private final Object lock = new Object();
    private ConnectCallback connectCallback;
    private BluetoothGatt gatt;
    private BluetoothDevice bluetoothDevice;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private String vin;
    private String address;
    /**
     * connecting lasts from connect until the attempt ends; ready is set only once notifications
     * are open; late posted callbacks check both before acting.
     */
    private boolean ready = false;
    private boolean connecting = false;

    /**
     * The callback and bytes of the one write in flight; onCharacteristicWrite takes and clears
     * them, and closeGatt or a refused write drops them.
     */
    private BleWriteCallback pendingWrite;
    private byte[] pendingBytes;
    private BleNotifyCallback notifyCallback;
    private BleIndicateCallback indicateCallback;
    /**
     * Set by openNotify when the characteristic offers indicate but not notify; it decides which
     * stored callback hears setup results and incoming data.
     */
    private boolean indicateMode = false;

    /**
     * Removed by failConnect, disconnect and a successful notify opening, so it fires only when
     * setup stalls.
     */
    private final Runnable connectTimeout = () -> {
        LogUtils.e(TAG, "connect timeout " + DKString.captchaString(vin));
        failConnect(new BleGattException(BleGattException.ERROR_CODE_TIMEOUT).getCode());
    };

    @Override
    public BleDevice2 getDevice() {
        return this;
    }

    public void setConnectCallback(ConnectCallback callback) {
        this.connectCallback = callback;
    }

    /**
     * A missing callback is replaced by a fresh ConnectCallback on each call, so the calls below
     * need no null check.
     */
    private ConnectCallback callback() {
        return connectCallback == null ? new ConnectCallback() : connectCallback;
    }

    /**
     * @return 已就绪的连接（就绪前为 null）
     */
    public BleDevice2 getConnectDevice() {
        return ready ? this : null;
    }

    public String getVin() {
        return vin;
    }

    public String getAddress() {
        return address;
    }

    public boolean isConnected() {
        return ready;
    }

    public boolean isBonded() {
        return bluetoothDevice != null && bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    public boolean createBond() {
        return bluetoothDevice != null && bluetoothDevice.createBond();
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    /**
     * 连接车辆蓝牙
     *
     * @param address 蓝牙地址
     * @param vin     车辆标识
     */
    public void connect(String address, String vin) {
        Context context = EnvironmentService.INSTANCE.getAppContext();
        BluetoothAdapter adapter = BleTool.getBluetoothAdapter(context);
        this.vin = vin;
        this.address = address;
        // This check runs before the old gatt is closed, so a bad address or a missing adapter
        // reports ERROR_CODE_API and leaves any existing link alone, though vin and address
        // already hold the new values.
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            callback().onState(new BleGattException(BleGattException.ERROR_CODE_API).getCode());
            return;
        }
        // Cancels a timeout from an earlier attempt and closes its gatt without release, so no
        // state callback fires for the replaced link.
        MainHandler.getInstance().removeCallbacks(connectTimeout);
        closeGatt();
        ready = false;
        connecting = true;
        bluetoothDevice = adapter.getRemoteDevice(address);
        MainHandler.getInstance().postDelayed(connectTimeout, CONNECT_TIMEOUT);
        LogUtils.d(TAG, "connectGatt " + DKString.captchaString(vin));
        // autoConnect false asks for a direct attempt rather than a background wait; TRANSPORT_LE
        // keeps dual-mode phones on BLE.
        gatt = bluetoothDevice.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        if (gatt == null) {
            failConnect(new BleGattException(BleGattException.ERROR_CODE_API).getCode());
        }
    }

    /**
     * 断开连接。code 为 -1 表示主动断开；其它值为业务失败码，连接中时按连接失败回调
     */
    public void disconnect(int code) {
        LogUtils.d(TAG, "disconnect " + DKString.captchaString(vin) + " code = " + code);
        MainHandler.getInstance().removeCallbacks(connectTimeout);
        // The flags are read before release resets them: with code -1, onConnected(vin, true) is
        // reported only if a link was up or being set up, so disconnect(-1) on an idle device
        // calls nothing back.
        boolean wasReady = ready;
        boolean wasConnecting = connecting;
        release();
        if (code != -1) {
            callback().onState(code);
        } else if (wasReady || wasConnecting) {
            callback().onConnected(vin, true);
        }
    }

    /**
     * The shared failure exit; callers on GATT threads post to MainHandler before calling it, so
     * onState runs on the main thread.
     */
    private void failConnect(int code) {
        MainHandler.getInstance().removeCallbacks(connectTimeout);
        release();
        callback().onState(code);
    }

    private void release() {
        // The flags go false first, so GATT results still queued on the main thread find neither
        // connecting nor ready and do nothing.
        ready = false;
        connecting = false;
        closeGatt();
        // The object OperationResultFactory holds for this vin is cast to XMessageQueue and
        // destroyed; this is skipped when no vin was ever set.
        if (!TextUtils.isEmpty(vin)) {
            ((XMessageQueue) OperationResultFactory.getInstance().get(vin)).destroy();
        }
        VehicleConnectManager.getInstance().onConnectStateUpdate();
    }

    private void closeGatt() {
        synchronized (lock) {
            if (gatt != null) {
                try {
                    // disconnect then close releases the client; a SecurityException, as newer
                    // Android throws without the Bluetooth connect permission, is only logged.
                    gatt.disconnect();
                    gatt.close();
                } catch (SecurityException e) {
                    LogUtils.e(TAG, e);
                }
                gatt = null;
            }
            writeCharacteristic = null;
            notifyCharacteristic = null;
            pendingWrite = null;
            pendingBytes = null;
        }
    }

    /**
     * 写一包数据到写特征值，结果在 onCharacteristicWrite 中回调
     */
    @SuppressWarnings("deprecation")
    void write(byte[] bytes, BleWriteCallback callback) {
        BluetoothGattCharacteristic characteristic;
        BluetoothGatt currentGatt;
        // The pending entry is recorded under the lock before the write starts, because
        // onCharacteristicWrite can arrive on another thread as soon as writeCharacteristic
        // returns.
        synchronized (lock) {
            characteristic = writeCharacteristic;
            currentGatt = gatt;
            if (currentGatt == null || characteristic == null) {
                if (callback != null) {
                    callback.onWriteFailure(new BleGattException(BleGattException.ERROR_CODE_OTHER, "not connected"));
                }
                return;
            }
            pendingWrite = callback;
            pendingBytes = bytes;
        }
        characteristic.setValue(bytes);
        // WRITE_TYPE_DEFAULT is a write with response, so the outcome arrives in
        // onCharacteristicWrite rather than here.
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        boolean started = currentGatt.writeCharacteristic(characteristic);
        // false means the stack did not accept the write; the pending entry is cleared first, so a
        // later onCharacteristicWrite cannot answer this callback a second time.
        if (!started) {
            synchronized (lock) {
                pendingWrite = null;
                pendingBytes = null;
            }
            if (callback != null) {
                callback.onWriteFailure(new BleGattException(BleGattException.ERROR_CODE_API, "writeCharacteristic fail"));
            }
        }
    }

    /**
     * 在通知特征值上打开 notify（不支持时用 indicate）
     */
    @SuppressWarnings("deprecation")
    void openNotify(BleNotifyCallback notifyCallback, BleIndicateCallback indicateCallback) {
        this.notifyCallback = notifyCallback;
        this.indicateCallback = indicateCallback;
        BluetoothGatt currentGatt = gatt;
        BluetoothGattCharacteristic characteristic = notifyCharacteristic;
        UUID descriptorUuid = toUuid(SDKConfigManager.BLE_CHARACTERISTIC_DESCRIPTOR_UUID);
        if (currentGatt == null || characteristic == null || descriptorUuid == null) {
            notifyFailure(new BleNotifyServiceException(BleNotifyServiceException.ERROR_CODE_OTHER));
            return;
        }
        int properties = characteristic.getProperties();
        // Indicate is used only when notify is absent: PROPERTY_INDICATE alone (0x20) gives true,
        // and notify plus indicate (0x30) gives false, so notify wins when both exist.
        indicateMode = (properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0
                && (properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(descriptorUuid);
        // setCharacteristicNotification only enables delivery on the phone; the descriptor write
        // below asks the vehicle to send, and its outcome arrives in onDescriptorWrite.
        if (!currentGatt.setCharacteristicNotification(characteristic, true) || descriptor == null) {
            notifyFailure(new BleNotifyServiceException(BleNotifyServiceException.ERROR_CODE_API));
            return;
        }
        descriptor.setValue(indicateMode ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!currentGatt.writeDescriptor(descriptor)) {
            notifyFailure(new BleNotifyServiceException(BleNotifyServiceException.ERROR_CODE_API));
        }
    }

    /**
     * The indicate callback is used only in indicate mode and only when set; otherwise the notify
     * callback, if any, gets the result.
     */
    private void notifyFailure(BleNotifyServiceException exception) {
        if (indicateMode && indicateCallback != null) {
            indicateCallback.onIndicateFailure(exception);
        } else if (notifyCallback != null) {
            notifyCallback.onNotifyFailure(exception);
        }
    }

    private void notifySuccess() {
        if (indicateMode && indicateCallback != null) {
            indicateCallback.onIndicateSuccess();
        } else if (notifyCallback != null) {
            notifyCallback.onNotifySuccess();
        }
    }

    /**
     * Returns null for empty or malformed text, so callers treat a bad configured UUID like an
     * absent one.
     */
    private static UUID toUuid(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return UUID.fromString(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private BluetoothGattService findService(BluetoothGatt gatt) {
        UUID serviceUuid = toUuid(SDKConfigManager.getBleServiceUUID());
        BluetoothGattService service = serviceUuid == null ? null : gatt.getService(serviceUuid);
        if (service == null) {
            UUID stbUuid = toUuid(SDKConfigManager.getStbBleServiceUUID());
            service = stbUuid == null ? null : gatt.getService(stbUuid);
        }
        return service;
    }

    /**
     * Runs on the GATT callback thread and posts any failure to MainHandler; both characteristics
     * must exist before either is stored, so a partial match stores nothing.
     */
    private void onServicesReady(BluetoothGatt gatt) {
        BluetoothGattService service = findService(gatt);
        UUID writeUuid = toUuid(SDKConfigManager.getBleCharacteristicWriteUUID());
        UUID notifyUuid = toUuid(SDKConfigManager.getBleCharacteristicNotifyUUID());
        if (service == null || writeUuid == null || notifyUuid == null
                || service.getCharacteristic(writeUuid) == null || service.getCharacteristic(notifyUuid) == null) {
            LogUtils.e(TAG, "key service not found");
            MainHandler.getInstance().post(() -> failConnect(new BleGattException(BleGattException.ERROR_CODE_OTHER).getCode()));
            return;
        }
        synchronized (lock) {
            writeCharacteristic = service.getCharacteristic(writeUuid);
            notifyCharacteristic = service.getCharacteristic(notifyUuid);
        }
        // NotifyOpener is started on the main thread with this device and vin; its OpenCallback
        // decides the outcome of the whole connect.
        MainHandler.getInstance().post(() -> new NotifyOpener().openNotify2(this, vin, new OpenCallback() {
            @Override
            public void onComplete(boolean status, BleNotifyServiceException exception) {
                // The timeout or a disconnect may have ended the attempt meanwhile; connecting is
                // then false and the late result is dropped.
                if (!connecting) {
                    return;
                }
                if (status) {
                    // The timeout is cancelled and the flags are set before the manager and
                    // onDeviceReady are told, so they already see isConnected() true.
                    MainHandler.getInstance().removeCallbacks(connectTimeout);
                    connecting = false;
                    ready = true;
                    VehicleConnectManager.getInstance().onConnectStateUpdate();
                    callback().onDeviceReady(BleDevice2.this, vin);
                } else {
                    failConnect(exception == null
                            ? new BleNotifyServiceException(BleNotifyServiceException.ERROR_CODE_OTHER).getCode()
                            : exception.getCode());
                }
            }
        }));
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            LogUtils.d(TAG, "onConnectionStateChange status = " + status + " newState = " + newState);
            // Events from a gatt that has since been closed or replaced are ignored.
            if (g != gatt) {
                return;
            }
            // A configured MTU above 23 is requested and discovery waits for onMtuChanged;
            // otherwise 23 is recorded and discovery starts here. For example, 185 leads to
            // requestMtu(185), while 23 or a refused request leads to discoverServices now. A
            // connected state with a failing status takes no branch and leaves the timeout to end
            // the attempt.
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                int mtu = SDKConfigManager.getMTUSize();
                if (mtu <= DEFAULT_MTU || !g.requestMtu(mtu)) {
                    QuaririaSdkConfig.setBleConsultMtuSize(DEFAULT_MTU);
                    g.discoverServices();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Posted so the flags are read on the main thread: a drop during setup fails with
                // the GATT status in the message, a drop after ready releases and reports
                // onConnected(vin, false), and after release neither applies.
                MainHandler.getInstance().post(() -> {
                    if (connecting) {
                        failConnect(new BleGattException(BleGattException.ERROR_CODE_OTHER, "gatt status " + status).getCode());
                    } else if (ready) {
                        release();
                        callback().onConnected(vin, false);
                    }
                });
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            // The negotiated size is stored through setBleConsultMtuSize; a failed negotiation is
            // logged and records 23, and discovery goes ahead anyway.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                QuaririaSdkConfig.setBleConsultMtuSize(mtu);
            } else {
                LogUtils.w(TAG, new BleMtuException(BleMtuException.ERROR_CODE_API).getDetail());
                QuaririaSdkConfig.setBleConsultMtuSize(DEFAULT_MTU);
            }
            // If discovery cannot start, the attempt fails at once with ERROR_CODE_API rather than
            // waiting for the timeout.
            if (!g.discoverServices()) {
                MainHandler.getInstance().post(() -> failConnect(new BleGattException(BleGattException.ERROR_CODE_API).getCode()));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                MainHandler.getInstance().post(() -> failConnect(new BleGattException(BleGattException.ERROR_CODE_OTHER).getCode()));
                return;
            }
            onServicesReady(g);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            BleWriteCallback callback;
            byte[] bytes;
            // Taking and clearing under the lock means each recorded write is answered at most
            // once, even when closeGatt runs at the same time.
            synchronized (lock) {
                callback = pendingWrite;
                bytes = pendingBytes;
                pendingWrite = null;
                pendingBytes = null;
            }
            if (callback == null) {
                return;
            }
            MainHandler.getInstance().post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onWriteSuccess(bytes);
                } else {
                    callback.onWriteFailure(new BleGattException(BleGattException.ERROR_CODE_OTHER, "write status " + status));
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            MainHandler.getInstance().post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    notifySuccess();
                } else {
                    notifyFailure(new BleNotifyServiceException(BleNotifyServiceException.ERROR_CODE_OTHER));
                }
            });
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // getValue may be overwritten by the next packet before the posted runnable runs, so a
            // copy is taken here; a null value becomes an empty array.
            byte[] value = characteristic.getValue();
            byte[] data = value == null ? new byte[0] : value.clone();
            MainHandler.getInstance().post(() -> {
                if (indicateMode && indicateCallback != null) {
                    indicateCallback.onCharacteristicChanged(data);
                } else if (notifyCallback != null) {
                    notifyCallback.onCharacteristicChanged(data);
                }
            });
        }
    };
}
