package com.quariria.nokeeu.key.ble.bean;

import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;

/**
 * 蓝牙协议：请求把自身转为字节，响应从字节解析自身
 */
public interface IBaseProtocol {

    /**
     * @return XPackage 的类型：0 请求，1 事件，2 应答
     */
    int getMessageType();

    /**
     * 解析协议
     *
     * @param data  PDU数据（URI + 内容）
     * @param index URI 在 data 中的起始位置
     * @param vin   车辆标识
     */
    void byte2proto(byte[] data, int index, String vin) throws BleBizException;

    /**
     * @return 待发送的 PDU 数据（URI + 内容）
     */
    byte[] proto2byte();

    /**
     * @return 指定的 URI；空数组表示由 CommandSpec 注解决定
     */
    byte[] getMessageUri();
}
