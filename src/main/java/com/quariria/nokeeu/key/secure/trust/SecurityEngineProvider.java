/*
 * Backs the provider calls with a SecurityEngine that isSupported or prepareTa creates lazily from
 * a Context. prepareTa installs the white-box trusted application when it is missing, createTaInfo
 * copies the engine's TAInfo, and verify looks up key info for a store id. createTaInfo and verify
 * use the engine field directly, so isSupported or prepareTa must have created it first. encrypt
 * and decrypt report success without calling the engine.
 */
package com.quariria.nokeeu.key.secure.trust;

import android.content.Context;

import com.quariria.environment.EnvironmentService;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.secure.KeyMaterial;
import com.quariria.nokeeu.key.secure.OperationResult;
import com.quariria.nokeeu.key.secure.SecurityProvider;
import com.quariria.nokeeu.key.secure.TaInfo;
import com.quariria.nokeeu.key.security.callback.SeCallback;
import com.quariria.nokeeu.key.util.Strings;
import com.quariria.nokeeu.security.Result2;
import com.quariria.nokeeu.security.SecurityEngine;
import com.quariria.nokeeu.security.TAInfo;
import com.quariria.nokeeu.security.ta.error.TaException;
import com.quariria.nokeeu.security.engine.whitebox.InstallCallback;

public class SecurityEngineProvider extends SecurityProvider {
    SecurityEngine engine;

    @Override
    public final boolean isSupported(Context context) {
        // Creates the engine only once. If create returns null, the field stays null and the next
        // call tries again.
        if (engine == null) {
            engine = SecurityEngine.create(context);
        }
        return engine != null && engine.isInstalled(context);
    }

    @Override
    public void prepareTa(Context context, final SeCallback callback) {
        if (engine == null) {
            engine = SecurityEngine.create(context);
        }
        if (engine == null) {
            // Reached when SecurityEngine.create returned null: the callback gets error 9800 and
            // no install is attempted.
            callback.onError(9800);
            return;
        }
        if (engine.isInstalled(context)) {
            callback.onSuccess();
            return;
        }

        // A failed attestation blocks installation except in debug builds
        Result2<byte[][]> attestation = engine.getAttestation(new byte[]{1, 2});
        // The log text depends on whether the attestation code is -7, and the callback gets error
        // 1000 before the log is written.
        if (attestation.code != 0 && !EnvironmentService.INSTANCE.isDebug()) {
            callback.onError(1000);
            LogUtils.e("QuariRiaBaseTa",
                    "install ta error, " + (attestation.code == -7 ? "不支持模拟器" : "设备已被root"));
            return;
        }
        // The install finishes asynchronously, and InstallCallback forwards either success or the
        // TaException's error code to the caller's callback.
        engine.installTAWhiteBox(context, new InstallCallback() {
            @Override
            public final void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public final void onError(TaException error) {
                callback.onError(error.getErrorCode());
            }
        });
    }

    @Override
    public final void finishTa(SeCallback callback) {
        callback.onSuccess();
    }

    @Override
    public TaInfo createTaInfo() {
        TaInfo taInfo = new TaInfo();
        TAInfo info = engine.getTAInfo();
        taInfo.setTaName(info.getDeviceId());
        taInfo.setTaHash(info.getTaId());
        taInfo.setTaSignature(info.getPublicKey());
        taInfo.setTaVersion(info.getSdkVersion());
        taInfo.setTaId(info.getTaVersion());
        return taInfo;
    }

    @Override
    public OperationResult encrypt(byte[] data, KeyMaterial keyMaterial) {
        return OperationResult.success();
    }

    @Override
    public OperationResult decrypt(byte[] encryptData) {
        return OperationResult.success();
    }

    @Override
    public OperationResult verify(byte[] signedData) {
        // The signed bytes are turned into a store id string. A resultCode of 0 from getKeyInfo
        // becomes a success carrying the engine's data, while any other code, say 5, becomes
        // failure(5).
        com.quariria.nokeeu.security.OperationResult result = engine.getKeyInfo(Strings.storeIdToString(signedData));
        if (result.resultCode == 0 || result.resultCode == 0) {
            return OperationResult.success().setData(result.data);
        }
        return OperationResult.failure(result.resultCode);
    }
}
