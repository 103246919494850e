/*
 * Adds certificate and key lookups on a KeyStore to KeyStoreHelper and keeps its own weak
 * reference to the store passed in. Each lookup needs containsAlias to be true and the store to
 * still be reachable. Otherwise, or when the store throws, it returns null, and an exception is
 * logged through logException.
 */
package com.quariria.nokeeu.security.keystore;

import java.lang.ref.WeakReference;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;

public class KeyStoreProvider extends KeyStoreHelper {

    /**
     * Weak, so this object does not keep the store alive; once the store is collected, every
     * lookup here yields null.
     */
    private WeakReference<KeyStore> keyStoreRef2;

    public KeyStoreProvider(KeyStore keystore) {
        super(keystore);
        this.keyStoreRef2 = new WeakReference(keystore);
    }

    @Override
    public final Certificate getCertificate(String alias) {
        try {
            return this.containsAlias(alias) && this.keyStoreRef2.get() != null ? this.keyStoreRef2.get().getCertificate(alias) : null;
        } catch (KeyStoreException e) {
            this.logException(e, "getCertificate");
            return null;
        }
    }

    @Override
    public PrivateKey getPrivateKey(String alias) {
        if (this.containsAlias(alias) && this.keyStoreRef2.get() != null) {
            try {
                Key key = this.keyStoreRef2.get().getKey(alias, null);
                if (key == null) {
                    return null;
                } else {
                    // An alias that holds a secret key rather than a private key also yields null.
                    return key instanceof PrivateKey ? (PrivateKey) key : null;
                }
            } catch (Exception e) {
                this.logException(e, "getPrivateKey");
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public PublicKey getPublicKey(String alias) {
        return super.getPublicKey(alias);
    }

    @Override
    public final PublicKey getCertPublicKey(String alias) {
        if (this.containsAlias(alias) && this.keyStoreRef2.get() != null) {

            try {
                Certificate certificate = this.keyStoreRef2.get().getCertificate(alias);
                // Reads the public key off the stored certificate, unlike getPublicKey, which
                // defers to KeyStoreHelper.
                return certificate == null ? null : certificate.getPublicKey();
            } catch (Exception e) {
                this.logException(e, "getPublicKeyByCert");

                return null;
            }

        } else {
            return null;
        }
    }
}
