package com.quariria.nokeeu.security.keystore;

import android.content.Context;

import com.quariria.nokeeu.security.TAInfo;
import com.quariria.nokeeu.security.engine.TaProvider;
import com.quariria.nokeeu.security.engine.whitebox.InstallCallback;
import com.quariria.nokeeu.security.ta.error.TaException;
import com.quariria.nokeeu.security.ta.error.TaNotReadyException;

/**
 * The white-box TA that TaManager runs: its operations are bytecode executed by a stack machine
 * from a program image. That image is not part of this build, so the TA never becomes ready:
 * installation reports TaException (9800) to the callback, and every key operation throws
 * TaNotReadyException, which the engine's callers turn into a failed result.
 */
public final class BytecodeVm implements TaProvider {

    private final Context context;

    public BytecodeVm(Context context) {
        this.context = context;
    }

    @Override
    public void setCallback(InstallCallback callback) {
        if (callback != null) {
            callback.onError(new TaException());
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public TAInfo getKeyProvider() {
        return TAInfo.create(context);
    }

    @Override
    public boolean verify(String keyId, byte[] data) throws TaNotReadyException {
        throw new TaNotReadyException();
    }

    @Override
    public byte[] encrypt(String keyId, byte[] data, byte[] extra) throws TaNotReadyException {
        throw new TaNotReadyException();
    }

    @Override
    public byte[] decrypt(String keyId, byte[] data, byte[] extra) throws TaNotReadyException {
        throw new TaNotReadyException();
    }
}
