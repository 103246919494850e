/*
 * Callback base with no-op methods. The byte-array onSuccess forwards to the plain one, so a
 * subclass that overrides either one still receives success.
 */
package com.quariria.nokeeu.key.xplan.listener;

import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * 固件升级/数据透传的结果监听
 */
public class XFirmwareUpgradeTransmissionListener {
    public void onSuccess() {
    }

    /**
     * 带车端应答数据的成功回调，默认转到 onSuccess()
     */
    public void onSuccess(byte[] data) {
        onSuccess();
    }

    public void onFailure(QuaririaException exception) {
    }
}
