/*
 * Lazily creates one shared registry that holds the SecurityProvider in use, a SeTrustKeyManager.
 * getProvider recreates that provider if the field is ever null.
 */
package com.quariria.nokeeu.key.secure;

import com.quariria.nokeeu.key.secure.trust.SeTrustKeyManager;

public class ProviderRegistry {
    private SecurityProvider provider;

    private ProviderRegistry() {
        provider = new SeTrustKeyManager();
    }

    public static ProviderRegistry getInstance() {
        ProviderRegistry provider = INSTANCE;
        if (provider == null) {
            // Double-checked locking: because INSTANCE is volatile, the second null check under
            // the lock sees another thread's write, so only one registry is built.
            synchronized (ProviderRegistry.class) {
                provider = INSTANCE;
                if (provider == null) {
                    INSTANCE = new ProviderRegistry();
                }
            }
        }
        return INSTANCE;
    }

    private volatile static ProviderRegistry INSTANCE;

    public final SecurityProvider getProvider() {
        if (provider == null) {
            provider = new SeTrustKeyManager();
        }
        return provider;
    }
}
