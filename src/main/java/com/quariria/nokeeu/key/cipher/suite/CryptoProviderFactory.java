/*
 * Singleton that hands out the security provider, with getProvider asking the ProviderRegistry
 * singleton on every call, so it always returns whatever provider that registry holds at that
 * moment.
 */
package com.quariria.nokeeu.key.cipher.suite;

import com.quariria.nokeeu.key.secure.ProviderRegistry;
import com.quariria.nokeeu.key.secure.SecurityProvider;

/**
 * 当前密码套件的提供者（与 ProviderRegistry 为同一个实例）
 */
public final class CryptoProviderFactory {
    private static final CryptoProviderFactory INSTANCE = new CryptoProviderFactory();

    private CryptoProviderFactory() {
    }

    public static CryptoProviderFactory getInstance() {
        return INSTANCE;
    }

    public SecurityProvider getProvider() {
        return ProviderRegistry.getInstance().getProvider();
    }
}
