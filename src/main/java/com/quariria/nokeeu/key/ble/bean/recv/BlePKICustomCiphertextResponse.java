package com.quariria.nokeeu.key.ble.bean.recv;

/**
 * 密文应答：URI 之后的内容由会话密钥解密
 */
public class BlePKICustomCiphertextResponse extends BleBaseCipherResponse {
}
