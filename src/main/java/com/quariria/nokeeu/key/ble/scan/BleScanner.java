/*
 * Lazily created singleton that tracks whether a BLE scan is running and stops it when its handler
 * receives message 256. The context, given through setContext and held only weakly, is what
 * BleTool uses to check Bluetooth and find the scanner. The scanning flag is cleared after every
 * stop message, even when Bluetooth is off or stopping fails.
 */
package com.quariria.nokeeu.key.ble.scan;

import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.os.Handler;

import com.quariria.nokeeu.key.tools.BleTool;
import com.quariria.nokeeu.key.util.DLog;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class BleScanner {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile BleScanner instance;

    /**
     * 上下文
     */
    private WeakReference<Context> contextRef = new WeakReference<>(null);

    /**
     * 正在扫描
     */
    private final AtomicBoolean scanning;
    /**
     * 扫描监听
     */
    private final BleScanCallback scanCallback;
    /**
     * Handler
     */
    private final Handler handler;

    private BleScanner() {
        scanning = new AtomicBoolean(false);
        scanCallback = new BleScanCallback();
        // This Handler binds to the looper of the thread that runs the constructor, which is the
        // first caller of getInstance. Returning false lets other messages fall through to default
        // handling.
        handler = new Handler(msg -> {
            // message 256 stops the running scan
            if (msg.what == 256) {
                // When Bluetooth is off the stop call is skipped, but the flag below is still
                // reset.
                if (!BleTool.isBleNotEnable(contextRef.get())) {
                    BluetoothLeScanner leScanner = BleTool.getBluetoothLeScanner(contextRef.get());
                    if (null == leScanner) {
                        DLog.e("TBleScanner", "stop scan failed cause of no leScanner");
                    } else {
                        try {
                            leScanner.stopScan(scanCallback);
                        } catch (Exception e) {
                            DLog.e("TBleScanner", "stop scan failed cause of " + e.toString());
                        }
                    }
                }
                // Reached on every path of the stop message, so a failed or skipped stop still
                // leaves scanning false.
                scanning.set(false);
                return true;
            }
            return false;
        });
    }

    public static BleScanner getInstance() {
        if (instance == null) {
            synchronized (BleScanner.class) {
                if (instance == null) {
                    instance = new BleScanner();
                }
            }
        }

        return instance;
    }

    /**
     * 设置蓝牙扫描上下文
     */
    public final void setContext(Context context) {
        // Replaces the old reference; the context may still be collected, after which lookups see
        // null.
        this.contextRef = new WeakReference<>(context);
    }
}
