/*
 * Wraps Android Bluetooth access. Each query first gets an adapter through getBluetoothAdapter,
 * and the enable, support and scanner checks build on it, returning false or null when there is no
 * adapter.
 */
package com.quariria.nokeeu.key.tools;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * 蓝牙工具
 */
public final class BleTool {
    private BleTool() {
    }

    /**
     * Uses the BluetoothManager service's adapter. It falls back to
     * BluetoothAdapter.getDefaultAdapter() when context is null or the service is missing, and the
     * result is null on hardware without Bluetooth.
     */
    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        if (context != null) {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager != null) {
                return manager.getAdapter();
            }
        }
        return BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * 系统版本是否支持低功耗蓝牙接口
     */
    public static boolean isBleSDKSupport() {
        // LOLLIPOP is API level 21, the first level with the BluetoothLeScanner API that
        // getBluetoothLeScanner uses.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 设备是否支持低功耗蓝牙
     */
    public static boolean isBleSupport(Context context) {
        return context != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                && getBluetoothAdapter(context) != null;
    }

    public static boolean isBleEnable(Context context) {
        BluetoothAdapter adapter = getBluetoothAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isBleNotEnable(Context context) {
        return !isBleEnable(context);
    }

    public static BluetoothLeScanner getBluetoothLeScanner(Context context) {
        BluetoothAdapter adapter = getBluetoothAdapter(context);
        // Null when there is no adapter; the adapter also returns null while Bluetooth is off.
        return adapter == null ? null : adapter.getBluetoothLeScanner();
    }

    /**
     * 解除系统配对（BluetoothDevice 的隐藏接口 removeBond）
     */
    public static boolean removeBonded(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        try {
            // removeBond is looked up by reflection because it is not public SDK API. Any
            // exception, or a result that is not a Boolean, yields false.
            Method method = device.getClass().getMethod("removeBond");
            Object result = method.invoke(device);
            return result instanceof Boolean && (Boolean) result;
        } catch (Exception e) {
            return false;
        }
    }
}
