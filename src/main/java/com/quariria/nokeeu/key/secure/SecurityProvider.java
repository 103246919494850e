/*
 * Base provider in which no operation does cryptographic work. isSupported returns true, prepareTa
 * and finishTa report success to the callback at once on the calling thread, and each
 * OperationResult method returns a success result. SecurityEngineProvider overrides some of these
 * calls to back them with a real engine.
 */
package com.quariria.nokeeu.key.secure;

import android.content.Context;

import com.quariria.nokeeu.key.security.callback.SeCallback;

public class SecurityProvider {
    /**
     * Defaults to ALGORITHM_AES128_CBC_HMAC_SHA256. The field is public, so it can be assigned
     * directly as well as through setAlgorithm.
     */
    public CryptoAlgorithm algorithm = CryptoAlgorithm.ALGORITHM_AES128_CBC_HMAC_SHA256;

    public boolean isSupported(Context context) {
        return true;
    }

    public void prepareTa(Context context, SeCallback callback) {
        callback.onSuccess();
    }

    public void finishTa(SeCallback callback) {
        callback.onSuccess();
    }

    public TaInfo createTaInfo() {
        return new TaInfo();
    }

    public OperationResult encrypt(byte[] data, KeyMaterial keyMaterial) {
        // Returns success with the default empty byte array as data, whatever the input.
        return OperationResult.success();
    }

    public OperationResult decrypt(byte[] encryptData) {
        return OperationResult.success();
    }

    public OperationResult verify(byte[] signedData) {
        return OperationResult.success();
    }

    public OperationResult hash(byte[] data) {
        return OperationResult.success();
    }

    public OperationResult unwrapKey(byte[] wrappedKey) {
        return OperationResult.success();
    }

    public OperationResult encryptWithKey(byte[] remain, byte[] sessionKey) {
        return OperationResult.success();
    }

    public OperationResult signWithKey(byte[] remain, byte[] sessionKey) {
        return OperationResult.success();
    }

    public OperationResult macWithKey(byte[] remain, byte[] sessionKey) {
        return OperationResult.success();
    }

    public OperationResult generateKey(byte[] slotProps) {
        return OperationResult.success();
    }

    public OperationResult verifyWithKey(byte[] remain, byte[] sessionKey) {
        return OperationResult.success();
    }

    public OperationResult deriveKey(byte[] remain) {
        return OperationResult.success();
    }

    public OperationResult wrapKey(byte[] remain) {
        // Sets the data to a new empty byte array explicitly, which matches what the other stubs
        // return by default.
        return OperationResult.success().setData(new byte[0]);
    }

    public OperationResult unwrapKeyOrFail(byte[] remain) {
        return OperationResult.success().setData(new byte[0]);
    }

    public final void setAlgorithm(CryptoAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    public enum CryptoAlgorithm {
        ALGORITHM_INVALID(0),
        ALGORITHM_AES128_CBC_HMAC_SHA256(3),
        ALGORITHM_AES128_CBC_HMAC_SHA256_80(8);

        /**
         * Holds the number each constant was declared with.
         */
        private int value;

        CryptoAlgorithm(int i) {
            value = i;
        }
    }
}
