package com.quariria.nokeeu.key.ble.bean.recv;

/**
 * 明文应答：URI 之后的内容原样保存；顶层错误（0xE0）由基类解析到 getErrorCode()
 */
public class BleMultiCalibrationResponse extends BleBasePlainResponse {
}
