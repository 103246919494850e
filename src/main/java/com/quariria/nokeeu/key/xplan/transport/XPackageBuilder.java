/*
 * Holds the serialized bytes of one protocol and cuts them into packages. setProtocol must run
 * first, since the buffer starts empty.
 */
package com.quariria.nokeeu.key.xplan.transport;

import com.quariria.nokeeu.key.ble.bean.IBaseProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

/**
 * 分包生成协议
 */
public final class XPackageBuilder {
    private byte[] protocolBytes = new byte[0];

    public final byte[] getProtocolBytes() {
        return protocolBytes;
    }

    /**
     * 组合分包数据
     *
     * @param type          包类型
     * @param sTransactionId 传输ID
     * @param packageLen    分包长度
     * @param mf            分包标志
     * @param startIndex    起始位置（字节）
     * @return 分包对象
     */
    public final XPackage buildPackage(
            int type, short sTransactionId, int packageLen, boolean mf, int startIndex) {
        byte[] data = new byte[packageLen];
        // If the slice runs past the buffer, the package is still built with packageLen zero
        // bytes, and only an error is logged.
        if (protocolBytes.length >= startIndex + packageLen) {
            System.arraycopy(protocolBytes, startIndex, data, 0, packageLen);
        } else {
            LogUtils.e("Converter", "分包数据异常!!!");
        }

        XPackage pack = new XPackage();
        pack.type = (byte) type;
        pack.sTransactionId = sTransactionId;
        pack.mf = mf;
        // The offset is startIndex shifted right by three, so startIndex 16 gives offset 2, and
        // startIndex 20 also gives 2.
        pack.offset = startIndex >> 3;
        pack.data = data;
        return pack;
    }

    /**
     * 设置协议
     *
     * @param protocol 待发送的协议
     */
    public final void setProtocol(IBaseProtocol protocol) {
        if (protocol == null) {
            LogUtils.e("Converter", "发送的数据没有协议");
            return;
        }

        protocolBytes = protocol.proto2byte();
        // A null serialization is replaced by an empty array, so buildPackage never reads a null
        // buffer.
        if (null == protocolBytes) protocolBytes = new byte[0];
    }
}
