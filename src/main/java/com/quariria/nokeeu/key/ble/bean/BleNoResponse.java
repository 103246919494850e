package com.quariria.nokeeu.key.ble.bean;

import com.quariria.nokeeu.key.ble.bean.recv.BleBaseResponse;

/**
 * 不需要解析内容的应答，CommandSpec 未指定 protocol 时使用
 */
public class BleNoResponse extends BleBaseResponse {
}
