/*
 * Holds scan filter settings (service UUIDs, device names, a MAC fragment, an auto-connect flag
 * and a timeout) in fields that start as null, false and 10000; the nested Builder mirrors the
 * same fields with the same starting values.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.d;

import java.util.UUID;

/**
 * 搜索配置类
 */
public final class BleScanConfig {

    private UUID[] serviceUuids = null;               // 服务的UUID
    private String[] deviceNames = null;              // 设备名称
    private String deviceMac = null;                  // 设备MAC片段
    private boolean autoConnect = false;              // 是否自动连接
    private long timeoutMs = 10000L;                  // 扫描超时时间

    /**
     * 构造器
     */
    public static final class Builder {

        /**
         * Builder fields repeat the outer defaults, so a fresh Builder and a fresh config start in
         * the same state.
         */
        private UUID[] serviceUuids = null;               // 服务的UUID
        private String[] deviceNames = null;              // 设备名称
        private String deviceMac = null;                   // 设备MAC
        private boolean autoConnect = false;              // 是否自动连接
        private long timeoutMs = 10000L;                  // 扫描超时时间

    }
}
