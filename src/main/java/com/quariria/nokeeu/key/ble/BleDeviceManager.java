/*
 * Keeps one shared MultitonPool of BleDevice2 connections keyed by a String, reached only through
 * static methods, since the class cannot be instantiated. getDevicePool hands out the same pool
 * typed as BleDevice, and disconnectAll walks every pooled entry.
 */
package com.quariria.nokeeu.key.ble;

import com.quariria.nokeeu.key.pool.MultitonPool;

import java.util.Map;

/**
 * 车辆标识 -> 蓝牙连接 的连接池
 */
public final class BleDeviceManager {
    /**
     * Supplies a fresh BleDevice2 whenever the pool calls generate().
     */
    private static final MultitonPool<BleDevice2> POOL = new MultitonPool<BleDevice2>() {
        @Override
        protected BleDevice2 generate() {
            return new BleDevice2();
        }
    };

    private BleDeviceManager() {
    }

    public static MultitonPool<BleDevice2> getPool() {
        return POOL;
    }

    /**
     * 同一个连接池，元素按 BleDevice 使用
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MultitonPool<BleDevice> getDevicePool() {
        // A raw cast of the same pool object, so entries added through either view show up in
        // both.
        return (MultitonPool) POOL;
    }

    /**
     * 断开所有连接（蓝牙关闭时）
     */
    public static void disconnectAll() {
        for (Map.Entry<String, BleDevice2> entry : POOL.getMultitonPool().entrySet()) {
            entry.getValue().disconnect(-1);
        }
    }
}
