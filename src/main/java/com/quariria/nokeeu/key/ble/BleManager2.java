/*
 * Eagerly created singleton that routes BLE writes and notification setup to a given BleDevice2
 * connection. Both calls guard only against a null device. They report that case through the
 * supplied callback instead of throwing, and otherwise delegate unchanged.
 */
package com.quariria.nokeeu.key.ble;

import com.quariria.environment.EnvironmentService;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleIndicateCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleNotifyCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleGattException;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleNotifyServiceException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.BleTool;

/**
 * 蓝牙操作入口：写数据、打开通知都交给对应车辆的 GATT 连接
 */
public final class BleManager2 {
    private static final String TAG = "BleManager2";
    private static final BleManager2 INSTANCE = new BleManager2();

    private BleManager2() {
    }

    public static BleManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * 连接前检查蓝牙适配器
     */
    public void prepare() {
        // Only logs when no adapter is found; it neither throws nor stops a following connect.
        if (BleTool.getBluetoothAdapter(EnvironmentService.INSTANCE.getAppContext()) == null) {
            LogUtils.e(TAG, "no bluetooth adapter");
        }
    }

    public void write(BleDevice2 device, byte[] bytes, BleWriteCallback callback) {
        if (device == null) {
            // With a null callback, the null-device case becomes a silent no-op.
            if (callback != null) {
                callback.onWriteFailure(new BleGattException(BleGattException.ERROR_CODE_OTHER, "device is null"));
            }
            return;
        }
        device.write(bytes, callback);
    }

    public void openNotify(BleDevice2 device, BleNotifyCallback notifyCallback, BleIndicateCallback indicateCallback) {
        if (device == null) {
            // Only the notify callback hears about a null device; indicateCallback is never called
            // on this path.
            if (notifyCallback != null) {
                notifyCallback.onNotifyFailure(new BleNotifyServiceException(BleNotifyServiceException.ERROR_CODE_ARGUMENT));
            }
            return;
        }
        device.openNotify(notifyCallback, indicateCallback);
    }
}
