/*
 * Looks up certificates, private keys and public keys by alias in a KeyStore, returning null
 * instead of throwing. Each lookup first checks the alias through the inherited containsAlias,
 * then reads the entry with no protection parameter and keeps it only if it has the expected entry
 * type. Failures are logged through the inherited logException. Public keys come from two places:
 * getCertPublicKey reads them from a trusted-certificate entry, and getPublicKey uses the
 * inherited lookup on a private-key entry.
 */
package com.quariria.nokeeu.security.keystore;

import java.lang.ref.WeakReference;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;

/**
 * This class is a general class abstract operation about Cert on Android KeyStore.
 */
public final class CertKeyStoreHelper extends KeyStoreHelper {

    /**
     * Weak reference to the same store the base class holds, since that field is private there;
     * once the store is collected, every lookup here returns null.
     */
    private WeakReference<KeyStore> storeRef;

    /**
     * Construct a helper.
     *
     * @param keyStore The keyStore instance.
     */
    public CertKeyStoreHelper(KeyStore keyStore) {
        super(keyStore);
        // A weak reference does not keep the KeyStore alive, so the caller must hold the store for
        // as long as this helper is used.
        storeRef = new WeakReference(keyStore);
    }

    @Override
    public final Certificate getCertificate(String alias) {
        Certificate certificate = null;
        // Checking the reference after containsAlias still leaves a small gap; if the store is
        // collected between the check and getEntry, the resulting exception is caught and gives
        // null.
        if (!containsAlias(alias) || storeRef.get() == null) {
            return null;
        }
        try {
            KeyStore.Entry entry = storeRef.get().getEntry(alias, null);
            if (entry == null) {
                return null;
            }
            // Only trusted-certificate entries count, so an alias that holds a private-key entry
            // returns null here even though that entry also carries a certificate.
            if (entry instanceof KeyStore.TrustedCertificateEntry) {
                certificate = ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate();
            }
            return certificate;
        } catch (Exception e) {
            logException(e, "getCertificate");
            return null;
        }
    }

    @Override
    public final PrivateKey getPrivateKey(String alias) {
        if (!containsAlias(alias) || storeRef.get() == null) {
            return null;
        }
        try {
            KeyStore.Entry entry = storeRef.get().getEntry(alias, null);
            if (entry == null) {
                return null;
            }
            // Secret-key and trusted-certificate entries fall through to null rather than failing.
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                return ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
            }
            return null;
        } catch (Exception e) {
            logException(e, "getPrivateKey");
            return null;
        }
    }

    @Override
    public final PublicKey getCertPublicKey(String alias) {
        PublicKey publicKey = null;
        if (!containsAlias(alias) || storeRef.get() == null) {
            return null;
        }
        try {
            KeyStore.Entry entry = storeRef.get().getEntry(alias, null);
            if (entry == null) {
                return null;
            }
            // Reads the key from a trusted certificate, unlike getPublicKey, which reads the
            // certificate attached to a private-key entry.
            if (entry instanceof KeyStore.TrustedCertificateEntry) {
                publicKey = ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate().getPublicKey();
            }
            return publicKey;
        } catch (Exception e) {
            logException(e, "getPublicKeyByCert");
            return null;
        }
    }

    @Override
    public final PublicKey getPublicKey(String alias) {
        // Passes straight to the base lookup, which reads the public key from the certificate of a
        // private-key entry.
        return super.getPublicKey(alias);
    }
}
