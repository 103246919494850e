/*
 * Carries out SecurityEngineProvider operations as calls on a SecurityEngine held in the inherited
 * engine field. prepareTa creates that engine from a context on first use and reports through the
 * callback, so the other engine-backed methods depend on it having succeeded; until then they
 * return failure(-1) with a message. Most operations turn the byte[] key id into a store id with
 * Strings.storeIdToString and map the engine's status code, with 0 giving success and any other
 * value giving a failure carrying that code. Several methods do something other than their names
 * suggest: encrypt stores a trust key, decrypt deletes one, macWithKey decrypts data and
 * verifyWithKey creates a signature.
 */
package com.quariria.nokeeu.key.secure.trust;

import android.content.Context;

import com.quariria.environment.EnvironmentService;
import com.quariria.nokeeu.key.secure.KeyMaterial;
import com.quariria.nokeeu.key.secure.OperationResult;
import com.quariria.nokeeu.key.secure.TaInfo;
import com.quariria.nokeeu.key.security.callback.SeCallback;
import com.quariria.nokeeu.key.util.Strings;
import com.quariria.nokeeu.key.xplan.tool.DByteTool;
import com.quariria.nokeeu.security.KeyTypes;
import com.quariria.nokeeu.security.SecurityEngine;
import com.quariria.nokeeu.security.Result2;
import com.quariria.nokeeu.security.TrustKey;
import com.quariria.nokeeu.security.platform.DeviceIdProvider;

import java.util.UUID;

public final class SeTrustKeyManager extends SecurityEngineProvider {

    private final String keyTaName = "QuariRiaTrustKeyTa";

    @Override
    public final void prepareTa(Context context, SeCallback callback) {
        // The engine is created at most once and reused by every later call; a failed creation is
        // tried again on the next prepareTa.
        if (engine == null) {
            engine = SecurityEngine.create(context);
        }
        // The callback runs exactly once per call, reporting 9800 when the engine is still
        // missing.
        if (engine == null) {
            callback.onFailure(9800);
        } else {
            callback.onSuccess();
        }
    }

    @Override
    public final OperationResult generateKey(byte[] ecdhPublicStoreId) {
        if (engine == null) {
            return OperationResult.failure(-1).setMessage("seEngine == null");
        }
        String storeId = Strings.storeIdToString(ecdhPublicStoreId);
        // Creates an identity key pair held under the store id and returns the engine's bytes as
        // data.
        Result2<byte[]> result = engine.createIdentityKeyPair(storeId);
        if (result.code == 0) {
            return OperationResult.success().setData(result.value);
        } else {
            return OperationResult.failure(result.code);
        }
    }

    @Override
    public final OperationResult encrypt(byte[] trustKey, KeyMaterial ecdhPublicKeyMaterial) {
        if (engine == null) {
            return OperationResult.failure(-1).setMessage("seEngine == null");
        }
        // The key material's bytes are stored as the trust key under the store id derived from
        // trustKey; no encryption happens here.
        byte[] signature = ecdhPublicKeyMaterial.getKeyBytes();
        String storeId = Strings.storeIdToString(trustKey);
        int code = engine.storeTrustKey(storeId, signature);
        if (code == 0) {
            return OperationResult.success();
        } else {
            return OperationResult.failure(code).setMessage("");
        }
    }

    @Override
    public final OperationResult decrypt(byte[] trustKey) {
        if (engine == null) {
            return OperationResult.failure(-1).setMessage("seEngine == null");
        }
        String storeId = Strings.storeIdToString(trustKey);
        // Removes the stored trust key for this store id.
        int code = engine.deleteTrustKey(storeId);
        if (code == 0) {
            return OperationResult.success();
        } else {
            return OperationResult.failure(code).setMessage("");
        }
    }

    @Override
    public final OperationResult verify(byte[] trustKey) {
        if (engine == null) {
            return OperationResult.failure(-1).setMessage("seEngine == null");
        }
        String storeId = Strings.storeIdToString(trustKey);
        TrustKey data = engine.trustKey(storeId);
        // A missing trust key gives failure(-1) without a message, the same code as a missing
        // engine, so only the message tells the two apart.
        if (data != null) {
            return OperationResult.success().setData(data);
        } else {
            return OperationResult.failure(-1);
        }
    }

    @Override
    public final TaInfo createTaInfo() {
        // Needs no engine. The name comes from the device id, and the hash and signature are fresh
        // random UUIDs, so they differ on every call; the version and id are both the constant
        // "1.0.0".
        TaInfo taInfo = new TaInfo();
        String deviceId = DeviceIdProvider.getDeviceId(EnvironmentService.INSTANCE.getAppContext());
        taInfo.setTaName(deviceId);
        taInfo.setTaHash(UUID.randomUUID().toString());
        taInfo.setTaSignature(UUID.randomUUID().toString());
        taInfo.setTaVersion("1.0.0");
        taInfo.setTaId("1.0.0");
        return taInfo;
    }

    @Override
    public final OperationResult hash(byte[] trustKey) {
        if (engine == null) {
            return OperationResult.failure(-1).setMessage("seEngine == null");
        }
        String storeId = Strings.storeIdToString(trustKey);
        // Starts trust-key authentication in mode 2; unwrapKey makes the same call with mode 1,
        // and that argument is their only difference.
        Result2<byte[]> result = engine.startAuthWithTrustKey(storeId, 2);
        if (result.code == 0) {
            return OperationResult.success().setData(result.value);
        } else {
            return OperationResult.failure(result.code);
        }
    }

    @Override
    public final OperationResult unwrapKey(byte[] trustKey) {
        if (engine == null) {
            return OperationResult.failure(-1).setMessage("seEngine == null");
        }
        String storeId = Strings.storeIdToString(trustKey);
        Result2<byte[]> result = engine.startAuthWithTrustKey(storeId, 1);
        if (result.code == 0) {
            return OperationResult.success().setData(result.value);
        } else {
            return OperationResult.failure(result.code);
        }
    }

    @Override
    public final OperationResult encryptWithKey(byte[] trustKey, byte[] peerPublicKey) {
        if (engine == null) {
            return OperationResult.failure(-1).setMessage("seEngine == null");
        }
        String storeId = Strings.storeIdToString(trustKey);
        // Finishes the authentication begun by hash or unwrapKey using the peer's public key; the
        // engine's returned bytes are dropped and only the code is reported.
        Result2<byte[]> result = engine.completeAuthWithTrustKey(storeId, peerPublicKey);
        if (result.code == 0) {
            return OperationResult.success();
        } else {
            return OperationResult.failure(result.code);
        }
    }

    @Override
    public final OperationResult signWithKey(byte[] trustKey, byte[] data) {
        // Empty data succeeds at once with an empty array, before the engine check, so this works
        // even without a prepared engine.
        if (DByteTool.isEmpty(data)) {
            return OperationResult.success().setData(new byte[0]);
        }
        if (engine == null) {
            return OperationResult.failure(-1).setMessage("seEngine == null");
        }
        // Maps the configured algorithm to the engine's algorithm.
        KeyTypes.Algorithm engineAlgorithm = KeyTypes.Algorithm.ALGORITHM_INVALID;
        // The inherited algorithm setting picks the engine cipher: the plain SHA256 variant and
        // ALGORITHM_INVALID both map to the engine's AES128_CBC_HMACSHA256, the _80 variant maps
        // to its _80 form, and any other value passes ALGORITHM_INVALID to the engine.
        switch (algorithm) {
            case ALGORITHM_AES128_CBC_HMAC_SHA256:
            case ALGORITHM_INVALID:
                engineAlgorithm = KeyTypes.Algorithm.ALGORITHM_AES128_CBC_HMACSHA256;
                break;
            case ALGORITHM_AES128_CBC_HMAC_SHA256_80:
                engineAlgorithm = KeyTypes.Algorithm.ALGORITHM_AES128_CBC_HMACSHA256_80;
                break;
            default:
                break;
        }
        String storeId = Strings.storeIdToString(trustKey);
        Result2<byte[]> result = engine.encryptDataWithTrustKey(storeId, engineAlgorithm, data);
        if (result.code == 0) {
            return OperationResult.success().setData(result.value);
        } else {
            return OperationResult.failure(result.code);
        }
    }

    @Override
    public final OperationResult macWithKey(byte[] trustKey, byte[] data) {
        if (engine == null) {
            return OperationResult.failure(-1).setMessage("seEngine == null");
        }
        String storeId = Strings.storeIdToString(trustKey);
        // Decrypts the data with the stored trust key and returns the plaintext bytes.
        Result2<byte[]> result = engine.decryptDataWithTrustKey(storeId, data);
        if (result.code == 0) {
            return OperationResult.success().setData(result.value);
        } else {
            return OperationResult.failure(result.code);
        }
    }

    @Override
    public final OperationResult verifyWithKey(byte[] trustKey, byte[] data) {
        if (engine == null) {
            return OperationResult.failure(-1).setMessage("seEngine == null");
        }
        String storeId = Strings.storeIdToString(trustKey);
        // Creates a signature over the data with the stored key and returns it rather than
        // checking one.
        Result2<byte[]> result = engine.createSignature(storeId, data);
        if (result.code == 0) {
            return OperationResult.success().setData(result.value);
        } else {
            return OperationResult.failure(result.code);
        }
    }

    @Override
    public final OperationResult deriveKey(byte[] meKey) {
        if (engine == null) {
            return OperationResult.failure(-1).setMessage("seEngine == null");
        }
        // Imports the raw bytes as the engine's HMAC signature key; it is not tied to any store
        // id.
        int code = engine.importHmacSignatureKey(meKey);
        if (code == 0) {
            return OperationResult.success();
        } else {
            return OperationResult.failure(code);
        }
    }

    @Override
    public final OperationResult wrapKey(byte[] meKey) {
        if (engine == null) {
            return OperationResult.failure(-1).setMessage("seEngine == null");
        }
        // Computes an HMAC signature over the given bytes with the engine and returns it as data.
        Result2<byte[]> result = engine.createHmacSignature(meKey);
        if (result.code == 0) {
            return OperationResult.success().setData(result.value);
        } else {
            return OperationResult.failure(result.code);
        }
    }

    @Override
    public final OperationResult unwrapKeyOrFail(byte[] trustKey) {
        if (engine == null) {
            return OperationResult.failure(-1).setMessage("seEngine == null");
        }
        String storeId = Strings.storeIdToString(trustKey);
        // Returns the fingerprint bytes of the stored trust key.
        Result2<byte[]> result = engine.trustKeyFingerprint(storeId);
        if (result.code == 0) {
            return OperationResult.success().setData(result.value);
        } else {
            return OperationResult.failure(result.code);
        }
    }
}
