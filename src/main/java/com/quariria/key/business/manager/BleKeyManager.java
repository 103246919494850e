package com.quariria.key.business.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The BLE keys the SDK holds, by public key.
 */
public final class BleKeyManager {

    private static final BleKeyManager INSTANCE = new BleKeyManager();

    private final Map<String, Object> keys = new ConcurrentHashMap<String, Object>();

    private BleKeyManager() {
    }

    public static BleKeyManager getInstance() {
        return INSTANCE;
    }

    public void putBleKey(String publicKey, Object bleKey) {
        keys.put(publicKey, bleKey);
    }

    /**
     * The key registered under publicKey, or null.
     */
    public Object getBleKey(String publicKey) {
        return publicKey == null ? null : keys.get(publicKey);
    }
}
