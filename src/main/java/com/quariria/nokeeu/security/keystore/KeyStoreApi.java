/*
 * Lists keystore operations, mostly by alias: key and certificate lookup, deletion, key length,
 * hashing, signing, and signature checks, one of them against a given public key.
 */
package com.quariria.nokeeu.security.keystore;

import java.security.PublicKey;
import java.security.cert.Certificate;

public interface KeyStoreApi {

    PublicKey getPublicKey(String alias);

    Certificate getCertificate(String alias);

    void deleteKey(String alias);

    int getKeyLength(String alias);

    byte[] digest(byte[] dataArr);

    byte[] sign(String alias, byte[] dataArr);

    boolean containsAlias(String alias);

    boolean verifySignature(String alias, byte[] data, byte[] signature);

    int getSignatureSize(byte[] dataArr);

    boolean verifyWithKey(PublicKey publicKey, byte[] data, byte[] signature);
}
