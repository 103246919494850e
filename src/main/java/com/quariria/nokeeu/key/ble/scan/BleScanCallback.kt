/*
 * Plugs into Android BLE scanning, but every override here just passes the event to the base
 * class.
 */
package com.quariria.nokeeu.key.ble.scan

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

class BleScanCallback : ScanCallback() {
    private var resultHandler: ScanResultInfo? = null

    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        super.onScanResult(callbackType, result)
    }

    /**
     * Marked final, so subclasses can still override onScanResult but not batch or failure
     * handling.
     */
    final override fun onBatchScanResults(results: MutableList<ScanResult>) {
        super.onBatchScanResults(results)
    }

    final override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
    }
}
