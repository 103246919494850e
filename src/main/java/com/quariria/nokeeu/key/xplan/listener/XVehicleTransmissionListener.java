/*
 * Callback base whose four methods are all no-ops, so a subclass overrides only the send or
 * receive events it handles.
 */
package com.quariria.nokeeu.key.xplan.listener;

import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * 透传数据的发送与应答监听，按需覆写
 */
public class XVehicleTransmissionListener {
    public void onSendSuccess() {
    }

    public void onSendFailure(QuaririaException exception) {
    }

    public void onReceived(byte[] data) {
    }

    public void onReceivedError(QuaririaException exception) {
    }
}
