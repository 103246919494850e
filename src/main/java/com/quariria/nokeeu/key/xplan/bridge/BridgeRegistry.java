/*
 * Process-wide singleton that maps a bridge key to an XDataTransportBridge and routes returned
 * string data to the bridge stored under that key. register and unregister ignore null bridges and
 * empty keys. Registering a second bridge with the same key replaces the first. The concurrent map
 * lets these calls come from several threads.
 */
package com.quariria.nokeeu.key.xplan.bridge;

import android.text.TextUtils;

import com.quariria.nokeeu.key.xplan.listener.XDataTransportBridge;

import java.util.concurrent.ConcurrentHashMap;

public final class BridgeRegistry {

    private ConcurrentHashMap<String, XDataTransportBridge> bridges = new ConcurrentHashMap<>();

    private static BridgeRegistry sInstance = new BridgeRegistry();

    private BridgeRegistry() {
    }

    public static BridgeRegistry getInstance() {
        return sInstance;
    }

    public final void register(XDataTransportBridge bridge) {
        if (bridge == null || TextUtils.isEmpty(bridge.getBridgeKey())) {
            return;
        }
        bridges.put(bridge.getBridgeKey(), bridge);
    }

    public final void unregister(XDataTransportBridge bridge) {
        if (bridge == null || TextUtils.isEmpty(bridge.getBridgeKey())) {
            return;
        }
        // Removal goes by key alone, so unregistering any bridge that reports the same key drops
        // whichever bridge is currently stored.
        bridges.remove(bridge.getBridgeKey());
    }

    /**
     * Returns null when no bridge is stored for the key, which a caller cannot tell apart from a
     * bridge that itself returns null. A null key makes ConcurrentHashMap.get throw
     * NullPointerException.
     */
    public final Object dispatchReturn(String bridgeKey, String data) {
        XDataTransportBridge transportBridge = bridges.get(bridgeKey);
        if (transportBridge == null) {
            return null;
        }
        return transportBridge.onDataReturn(data);
    }

}
