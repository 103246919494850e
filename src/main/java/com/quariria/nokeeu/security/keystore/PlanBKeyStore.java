package com.quariria.nokeeu.security.keystore;

import java.security.KeyStore;

/**
 * Key operations on a default-type (software) KeyStore, used by KeyStoreManager when the device's
 * AndroidKeyStore lacks the HMAC or key-pair import support the engine needs. Lookups behave as in
 * {@link KeyStoreProvider}: an unknown alias or a collected keystore gives null.
 */
public final class PlanBKeyStore extends KeyStoreProvider {

    public PlanBKeyStore(KeyStore keyStore) {
        super(keyStore);
    }
}
