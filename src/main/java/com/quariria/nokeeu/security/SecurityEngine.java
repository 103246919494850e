package com.quariria.nokeeu.security;

import android.content.Context;

import com.quariria.nokeeu.security.KeyTypes.Algorithm;
import com.quariria.nokeeu.security.KeyTypes.Role;
import com.quariria.nokeeu.security.engine.whitebox.InstallCallback;

/**
 * <p>
 * Security engine interface
 * </p>
 */
public abstract class SecurityEngine {

    /**
     * instance
     */
    private static SecurityEngineImpl mInstance = null;

    /**
     * Initialize the engine
     *
     * @param context context
     * @return instance of engine, or null if context is null or the native libraries could not be initialized
     */
    public static synchronized SecurityEngine create(Context context) {
        // Native library setup is checked on every call, even when an instance already exists. If
        // that check fails, null is returned while mInstance is kept.
        if (null == context || !SecurityEngineImpl.initializeNativeLibs()) {
            return null;
        }
        // This is a single shared instance, so a later call with a different Context still gets
        // the instance built with the first one.
        if (mInstance == null) {
            mInstance = new SecurityEngineImpl(context);
        }
        return mInstance;
    }


    /**
     * Destroy security engine
     */
    public static synchronized void destroy() {
        // Calling destroy before create, or calling it twice, does nothing.
        if (mInstance == null) {
            return;
        }
        // The instance is torn down before the reference is cleared. Code that still holds the old
        // instance keeps an object that has been destroyed.
        mInstance.doDestroy();
        // Clearing the reference lets the next create build a fresh SecurityEngineImpl.
        mInstance = null;
        // This only asks the VM to collect garbage. It is not guaranteed to run.
        System.gc();
    }

    /////////////////////////////////////////////////////////////////////////////////////#region CA service

    /**
     * Get device key certificate
     *
     * @param alias   alias of data of certificate
     * @param keyRole type of certificate
     * @return certificate info
     */
    public abstract OperationResult getCertificate(String alias,
                                                   Role keyRole);

    /**
     * Get certificate information
     *
     * @param alias   alias of certificate
     * @param keyRole type of certificate
     * @param csrInfo csr information
     * @return operation result
     */
    public abstract OperationResult getCertificateInfo(String alias,
                                                       Role keyRole,
                                                       CsrInfo csrInfo);

    /**
     * Deletes the certificate which exists in local secure context
     *
     * @param alias alias variable
     * @return operation result
     */
    public abstract OperationResult deleteDeviceCertificate(String alias);

    /**
     * Get local key information, such as certificate chain
     *
     * @param alias alias of key
     * @return key info
     */
    public abstract OperationResult getKeyInfo(String alias);

    /**
     * Delete local certificate which from vehicle
     *
     * @param alias alias of key
     * @return operation result
     */
    public abstract OperationResult deleteVehicleCertificate(String alias);

    /**
     * Request CSR file to get vehicle certificate
     *
     * @param alias       alias
     * @param keyRoleCode role of key
     * @param csrInfo     information for csr
     * @return csr data
     */
    public abstract OperationResult requestCSR(String alias,
                                               Role keyRoleCode,
                                               CsrInfo csrInfo);

    ///////////////////////////////////////////////////////////////////////////////////#endregion

    ///////////////////////////////////////////////////////////////////////////////////#region authentication

    /**
     * Get the TA information
     */
    public abstract TAInfo getTAInfo();

    /**
     * request auth of vehicle with device key
     *
     * @param alias alias of key
     * @return operation result
     */
    public abstract OperationResult requestAuth(String alias);

    /**
     * request auth of vehicle with certificate
     *
     * @param alias alias of key
     * @return operation result
     */
    public abstract OperationResult requestAuthWithCertificate(String alias);

    /**
     * Request auth with certificate for secureElement
     *
     * @param alias alias of key
     * @return operation result
     */
    public abstract OperationResult requestAuthWithSERootCertificate(String alias);

    // session cipher

    /**
     * Create session with public key of vehicle
     *
     * @param alias     alias of key
     * @param publicKey public key of vehicle
     * @return session id
     */
    public abstract OperationResult requestSession(String alias,
                                                   byte[] publicKey);

    /**
     * Create session with certificate
     *
     * @param alias     alias of certificate
     * @param publicKey public key of vehicle
     * @return session id
     */
    public abstract OperationResult requestSessionWithCertificate(String alias, byte[] publicKey);

    /**
     * Create session with certificate for secureElement
     *
     * @param alias     alias of session
     * @param publicKey public key
     * @return OperationResult
     */
    public abstract OperationResult requestSessionWithSERootCertificate(String alias, byte[] publicKey);

    /**
     * Verify vehicle response
     *
     * @param alias     alias of key
     * @param signature the signature of vehicle response
     * @return operation result
     */
    public abstract int verifySession(String alias, byte[] signature);

    /////////////////////////////////////////////////////////////////////////////////#endregion

    ///////////////////////////////////////////////////////////////////////////////////#region Crypto operations

    /**
     * Encrypt data after session created for communication with vehicle
     *
     * @param alias alias of session
     * @param data  data want to be encrypted
     * @return encrypt result, contains the encrypted data
     */
    public abstract OperationResult encryptData(String alias, byte[] data);

    /**
     * Decrypt data encrypted by vehicle
     *
     * @param alias alias of session
     * @param data  data want to be decrypted
     * @return operation result
     */
    public abstract OperationResult decryptData(String alias, byte[] data);

    /**
     * encrypt with certificate
     *
     * @param alias alias of key
     * @param data  data need to be encrypted
     * @return operation result
     */
    public abstract OperationResult encryptWithCertificate(String alias, byte[] data);

    /**
     * decrypt with certificate
     *
     * @param alias alias of key
     * @param data  data need to be decrypted
     * @return operation result
     */
    public abstract OperationResult decryptWithCertificate(String alias, byte[] data);

    ///////////////////////////////////////////////////////////////////////////////////////////////////////#region TrustKey

    /**
     * Encrypt data with trust key
     *
     * @param alias     alias of key
     * @param algorithm the algorithm
     * @param data      data that to be encrypted
     * @return encrypted data
     */
    public abstract Result2<byte[]> encryptDataWithTrustKey(String alias, Algorithm algorithm, byte[] data);

    /**
     * deprecated replaced with
     * {@link #encryptDataWithTrustKey(String, Algorithm, byte[])}
     *
     * @param alias alias of session
     * @param data  data want to be encrypted
     * @return encrypted data
     */
    @Deprecated
    public abstract Result2<byte[]> encryptDataWithTrustKey(String alias, byte[] data);

    /**
     * Decrypt data with trust key
     *
     * @param alias alias of key
     * @param data  data that to be decrypted
     * @return decrypted data
     */
    public abstract Result2<byte[]> decryptDataWithTrustKey(String alias, byte[] data);

    /**
     * Get fingerprint of trust key
     *
     * @param alias alias of trust key
     * @return fingerprint info
     */
    public abstract Result2<byte[]> trustKeyFingerprint(String alias);

    /**
     * complete auth with trust key
     *
     * @param alias alias of trust key
     * @param data  auth data
     * @return result data
     */
    public abstract Result2<byte[]> completeAuthWithTrustKey(String alias, byte[] data);

    /**
     * sign with data
     *
     * @param alias alias of trust key
     * @param data  data that to be signed
     * @return signature info
     */
    public abstract Result2<byte[]> signDataWithTrustKey(String alias, byte[] data);


    /**
     * start auth
     *
     * @param alias    alias of trust key
     * @param attempts attempts
     * @return authentication parameters
     */
    public abstract Result2<byte[]> startAuthWithTrustKey(String alias, int attempts);

    /**
     * Parse trust key data
     *
     * @param alias alias
     * @return trust key
     */
    public abstract TrustKey trustKey(String alias);

    /**
     * Store trust key
     *
     * @param alias   alias of the trust key
     * @param keyData encrypted data of trust key
     * @return result of operation
     */
    public abstract int storeTrustKey(String alias, byte[] keyData);

    /**
     * Delete local stored trust key
     *
     * @param alias alias of the trust key
     * @return result of operation
     */
    public abstract int deleteTrustKey(String alias);

    //////////////////////////////////////////////////////////////////////////////////////////////////////#endregion

    //////////////////////////////////////////////////////////////////////////////////////////////////////#region  key-related

    /**
     * Create identity key pair
     *
     * @param alias alias of key
     * @return the public key
     */
    public abstract Result2<byte[]> createIdentityKeyPair(String alias);

    /**
     * Check the platform can use StrongBox Keymaster
     *
     * @param context context
     * @return true if the platform supports StrongBox Keystore. otherwise return false;
     */
    public abstract boolean hasStrongBox(Context context);

    /**
     * Check the platform has secure hardware
     *
     * @return true if the platform has secure hardware, otherwise false
     */
    public abstract boolean hasSecureHardware();

    /**
     * Store key
     *
     * @param alias   local certificate name
     * @param keyData key data
     * @return result code
     */
    public abstract int storeKey(String alias, byte[] keyData, byte[] encKey, byte[] macKey);

    /**
     * Delete key
     *
     * @param alias local certificate name
     * @return result code
     */
    public abstract int deleteKey(String alias);

    ///////////////////////////////////////////////////////////////////////////////////////////////////////#endregion

    ///////////////////////////////////////////////////////////////////////////////////#region TA

    /**
     * State of ta
     *
     * @param context context
     * @return true if the ta is installed
     */
    public abstract boolean isInstalled(Context context);

    /**
     * install the ta
     *
     * @param context  context
     * @param callback callback
     */
    public abstract void installTAWhiteBox(Context context, InstallCallback callback);

    /**
     * if support import the key to keystorage
     *
     * @return true: if support
     */
    public abstract boolean isSupportImportKey();

    /**
     * create signature with privatekey
     *
     * @param alias alias of key
     * @param data  data need to be signed
     * @return signature
     */
    public abstract Result2<byte[]> createSignature(String alias, byte[] data);

    /**
     * import hmac key to signature
     *
     * @param key hmac key
     * @return 0:success  else fail to import
     */
    public abstract int importHmacSignatureKey(byte[] key);

    /**
     * create hmac signature with key imported
     *
     * @param data data to be signed
     * @return signed signature data
     */
    public abstract Result2<byte[]> createHmacSignature(byte[] data);

    
    /**
     * register session info
     *
     * @return 0:success otherwise, fail
     */
    public abstract int registerSessionInfo(String name, SessionInfo sessionInfo);

    /**
     * Get attestation slides
     * @param private_data 认证字段
     * @return attestation slides 安全证据拆分出来的分片
     */
    public abstract Result2<byte[][]> getAttestation(byte[] private_data);

    ///////////////////////////////////////////////////////////////////////////////////////////////////////#endregion
}
