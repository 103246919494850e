/*
 * Holds a reassembled protocol's URI and PDU bytes; null arguments become empty arrays, so the
 * getters never return null.
 */
package com.quariria.nokeeu.key.ble.bean;

/**
 * 一条完整（已重组）的协议数据：URI 与 PDU
 */
public class BleWholeProtocol {
    private final byte[] uri;
    private final byte[] data;

    public BleWholeProtocol(byte[] uri, byte[] data) {
        this.uri = uri == null ? new byte[0] : uri;
        this.data = data == null ? new byte[0] : data;
    }

    public byte[] getUri() {
        return uri;
    }

    public byte[] getData() {
        return data;
    }
}
