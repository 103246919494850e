/*
 * Defines the back end that TaManager drives: an install callback, a readiness check, key info,
 * and keyed verify, encrypt and decrypt over byte arrays.
 */
package com.quariria.nokeeu.security.engine;

import com.quariria.nokeeu.security.TAInfo;
import com.quariria.nokeeu.security.ta.error.TaNotReadyException;
import com.quariria.nokeeu.security.engine.whitebox.InstallCallback;

public interface TaProvider {

    void setCallback(InstallCallback callback);

    boolean isReady();

    TAInfo getKeyProvider();

    boolean verify(String keyId, byte[] data) throws TaNotReadyException;

    byte[] encrypt(String keyId, byte[] data, byte[] extra) throws TaNotReadyException;

    byte[] decrypt(String keyId, byte[] data, byte[] extra) throws TaNotReadyException;
}
