package com.quariria.nokeeu.key.xplan.listener;

/**
 * 宿主向 SDK 提供数据的桥：按 bridgeKey 注册，SDK 需要时以字符串参数回调
 */
public interface XDataTransportBridge {
    String getBridgeKey();

    Object onDataReturn(String data);
}
