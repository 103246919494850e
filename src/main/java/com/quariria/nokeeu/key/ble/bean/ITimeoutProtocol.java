/*
 * A protocol that reports its own timeout in milliseconds.
 */
package com.quariria.nokeeu.key.ble.bean;

/**
 * 支持超时的协议，超时时间小于等于0表示不超时
 */
public interface ITimeoutProtocol {
    long getTimeoutMillisecond();
}
