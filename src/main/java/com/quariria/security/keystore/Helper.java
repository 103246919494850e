package com.quariria.security.keystore;

import android.util.Log;

import java.security.KeyStore;

/** The AndroidKeyStore access that KeyStoreHelper goes through. */
abstract class Helper {
    final KeyStore keyStore;

    Helper(KeyStore keyStore) {
        this.keyStore = keyStore;
    }

    boolean containsAlias(String alias) {
        try {
            return keyStore.containsAlias(alias);
        } catch (Exception e) {
            handleException(e, false);
            return false;
        }
    }

    /**
     * Logs exception; with rethrow it is thrown on to the caller. Static, so KeyStoreHelper can
     * report a key store that failed before its helper was made.
     */
    static void handleException(Exception exception, boolean rethrow) {
        Log.e("TKeyStore", "keystore failed: " + exception);
        if (rethrow) {
            throw new IllegalStateException(exception);
        }
    }
}

/** Before Android 9: no wrapped-key import. */
class LegacyHelper extends Helper {
    LegacyHelper(KeyStore keyStore) {
        super(keyStore);
    }
}

/** Android 9 and later: wrapped keys can be imported. */
class WrappedKeyHelper extends Helper {
    WrappedKeyHelper(KeyStore keyStore) {
        super(keyStore);
    }
}
