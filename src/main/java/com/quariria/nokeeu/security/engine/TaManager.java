/*
 * Keeps one process-wide manager that lazily builds a BytecodeVm as its TaProvider and forwards
 * key operations to it. install or init must run first: each builds the provider only when none
 * exists, so later calls reuse it and the first context given is the one kept. encrypt, decrypt
 * and verify throw TaNotReadyException while no provider exists.
 */
package com.quariria.nokeeu.security.engine;

import android.content.Context;
import android.util.Log;

import com.quariria.nokeeu.security.TAInfo;
import com.quariria.nokeeu.security.ta.error.TaException;
import com.quariria.nokeeu.security.ta.error.TaNotReadyException;
import com.quariria.nokeeu.security.keystore.BytecodeVm;
import com.quariria.nokeeu.security.engine.whitebox.InstallCallback;

/**
 * TA Manager
 */
public class TaManager {

    private static TaManager instance;

    private TaProvider provider;

    /**
     * Every call returns the same instance, so a provider created through it is seen by all callers.
     */
    public static synchronized TaManager getInstance() {
        if (instance == null) {
            instance = new TaManager();
        }
        return instance;
    }

    private TaManager() {
    }

    public final void install(Context context, InstallCallback callback) {
        // With no callback there is nowhere to report errors, so it only logs and builds no
        // provider.
        if (callback == null) {
            Log.e("SecurityTA", "You must set callback when installTA");
        } else if (context == null) {
            // A null context goes to the callback as a TaException with code -1, and no provider
            // is built.
            callback.onError(new TaException((byte) 0));
        } else {
            if (this.provider == null) {
                this.provider = new BytecodeVm(context);
            }

            // The callback is handed to the provider; install itself never calls onSuccess.
            this.provider.setCallback(callback);
        }

    }

    public final boolean init(Context context) {
        if (this.provider == null) {
            this.provider = new BytecodeVm(context);
        }

        return this.provider.isReady();
    }

    public final TAInfo getKeyProvider() {
        return this.provider.getKeyProvider();
    }

    public final byte[] encrypt(String keyId, byte[] data, byte[] extra) throws TaNotReadyException {
        if (this.provider == null) {
            throw new TaNotReadyException();
        } else {
            return this.provider.encrypt(keyId, data, extra);
        }
    }

    public final byte[] decrypt(String keyId, byte[] data, byte[] extra) throws TaNotReadyException {
        if (this.provider == null) {
            throw new TaNotReadyException();
        } else {
            return this.provider.decrypt(keyId, data, extra);
        }
    }

    public final boolean verify(String keyId, byte[] data) throws TaNotReadyException {
        if (this.provider == null) {
            throw new TaNotReadyException();
        } else {
            return this.provider.verify(keyId, data);
        }
    }
}
