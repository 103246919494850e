/*
 * Marks a protocol that exposes a BleResendManager for its resend state.
 */
package com.quariria.nokeeu.key.ble.bean;

/**
 * 支持重传的协议
 */
public interface IResendProtocol {
    BleResendManager getResendManager();
}
