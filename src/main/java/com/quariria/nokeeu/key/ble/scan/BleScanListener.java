/*
 * Interface with no methods, accepted by ScanResultInfo.Builder.withListener.
 */
package com.quariria.nokeeu.key.ble.scan;

public interface BleScanListener {
}
