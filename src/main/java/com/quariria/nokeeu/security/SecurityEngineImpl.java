/*
 * Provides the device-side security engine: a native library does key storage, key requests,
 * session setup and data encryption, the Android keystore wrapper KeyStoreManager holds
 * certificates and private keys, and TaManager handles the trusted application. The constructor
 * creates a native object, and its handle goes to every instance native call; most native byte
 * results start with a 4-byte big-endian status followed by the payload. Certificate sessions and
 * trust-key sessions are built in Java. An auth call makes an ephemeral EC key pair and a signed
 * TLV packet. The matching session or complete call parses the peer's reply, runs ECDH and derives
 * session keys into per-keyId state in mLinks or mTrustLinks, so it must run before encrypting or
 * decrypting for that keyId.
 */
package com.quariria.nokeeu.security;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.runtime.IndexCursor;
import com.cipher.runtime.reflect.MethodTable;
import com.quariria.nokeeu.key.security.check.KeyImportHelper;
import com.quariria.nokeeu.key.util.Strings;
import com.quariria.nokeeu.security.KeyTypes.Algorithm;
import com.quariria.nokeeu.security.KeyTypes.Role;
import com.quariria.nokeeu.security.boot.AttestationRecord;
import com.quariria.nokeeu.security.boot.OptionalValue;
import com.quariria.nokeeu.security.boot.RootOfTrust;
import com.quariria.nokeeu.security.engine.TaManager;
import com.quariria.nokeeu.security.keystore.KeyStoreManager;
import com.quariria.nokeeu.security.engine.whitebox.InstallCallback;
import com.quariria.nokeeu.security.event.EventMessages;
import com.quariria.nokeeu.security.platform.DeviceIdProvider;
import com.quariria.nokeeu.security.platform.DirectoryPaths;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.interfaces.ECPublicKey;
import java.util.Arrays;
import java.util.Formatter;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityEngineImpl extends SecurityEngine {

    private static final String TAG = "SecurityEngineImpl";

    /**
     * Held weakly so the engine does not keep the context alive. The attestation and alias code
     * read it through get(), which returns null once the context has been collected.
     */
    private WeakReference<Context> mContext;
    /**
     * Set in the constructor and again lazily by initTA. Used for install and init, for the
     * signature check in storeKey, and for the encrypt and decrypt events in handleEvent.
     */
    private TaManager securityTA;

    /**
     * Process-wide flag guarded by the synchronized initializeNativeLibs. It becomes true only
     * after the library loads and nativeClassInit returns 0.
     */
    private static boolean sLibLoaded = false;

    /**
     * Handle returned by nativeObjectInit and passed as the first argument to every instance
     * native method. doDestroy resets it to 0.
     */
    private long mNativeHandle;

    /**
     * Certificate-session state per keyId, created on demand by getLink. It collects the ephemeral
     * key pair, the remote public key, the ECDH secret, the shared info and the derived keys
     * across the auth and session calls. Nothing in this class removes entries.
     */
    private Map<String, KeyMaterial> mLinks = new HashMap<String, KeyMaterial>();
    /**
     * Trust-key session state per keyId, created on demand by getTrustLink. Beyond the key
     * material it also holds the message sequence number and the local and remote randoms that
     * feed key derivation.
     */
    private Map<String, SessionKeys> mTrustLinks = new HashMap<String, SessionKeys>();

    // tables used to decode obfuscated class and method names
    private static byte[] nameBytes;
    private static int nameSeed;
    private static char[] cipherChars;
    private static long cipherKey;

    /**
     * Set to true in the static block, so the AssertionError checks in buildTrustKeyAuthRequest
     * never fire.
     */
    private static final boolean assertionsOff;

    static {
        // Runs once at class load, so the name and cipher tables are set before any instance calls
        // decodeString while building an alias.
        initNameTable();
        initCipherTable();
        initReserved();
        assertionsOff = true;
    }
    /**
     * All lengths are in bytes. Two encoded EC public keys of 65 bytes each give the 130-byte
     * shared info. Adding a 16-byte random from each side gives the 162-byte trust-key shared
     * info. The 4-byte counter length times four gives the 16-byte IV bound used with
     * nativeAddToBigNumber.
     */
    private static final int QUARIRIA_HMAC_KEY_LEN = 32;
    private static final int QUARIRIA_HMAC_SHA256_OUTPUT_LEN = 32;
    private static final int QUARIRIA_SHA256_OUTPUT_LEN = 32;
    private static final int QUARIRIA_TRUST_KEY_RANDOM_LEN = 16;
    private static final int QUARIRIA_SHORT_FINGERPRINT_LENGTH = 6;
    private static final byte QUARIRIA_COUNTER_LENGTH = 4;
    private static final int QUARIRIA_SESSION_KEY_LENGTH = 16;
    private static final int QUARIRIA_SESSION_IV_LENGTH = 16;
    private static final byte[] localFixedIV = new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    private static final byte QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH = 80;
    private static final int QUARIRIA_SHARED_INFO_LENGTH = 130;
    private static final byte QUARIRIA_SHARED_KEY_LENGTH = 32;
    private static final int QUARIRIA_TRUST_KEY_SHARED_INFO_LENGTH = 162;
    private static final int QUARIRIA_MAX_SIGNAURE_LENGTH = 512;
    private static final byte QUARIRIA_EC_PUBKEY_LENGTH = 65;
    private static final int AES_KEY_HEADER_SIZE = 12;

    /**
     * Keeps the context only weakly. Both appPath and docPath come from the same
     * DirectoryPaths.getDataPath call, so the native object receives the same directory twice.
     */
    public SecurityEngineImpl(Context context) {
        mContext = new WeakReference<Context>(context);

        String appPath = DirectoryPaths.getDataPath(context);
        String docPath = DirectoryPaths.getDataPath(context);
        String localPath = context.getApplicationInfo().nativeLibraryDir;

        // The data directory is created before native init because its path is handed to the
        // native object. A mkdirs failure is only logged, and construction continues.
        File saveDir = new File(docPath);
        if (!saveDir.exists()) {
            boolean isCreateSuccess = saveDir.mkdirs();
            Log.i(TAG, isCreateSuccess + "when install SecurityEngineImpl");
        }

        String deviceId = DeviceIdProvider.getDeviceId(context);
        Log.i(TAG, "Initialize Quariria Security Engine deviceId '" + deviceId + ", " + docPath);
        // Every later instance native call depends on this handle. The constructor does not check
        // it for zero.
        mNativeHandle = nativeObjectInit(context, deviceId, appPath, docPath,localPath);

        securityTA = TaManager.getInstance();
    }

    // decodes an obfuscated string from the cipher table into out[0]
    private static void decodeString(char key, int offset, int length, Object[] out) {
        // Works on cipherChars starting at offset, for length characters. Each character passes
        // through two static methods found by reflection: one expands the char, and the other
        // combines it with the loop index, cipherKey and key. A third reflective call takes the
        // cursor twice and moves cursor.index forward. The result goes back through out[0] because
        // the method returns void.
        try {
            IndexCursor cursor = new IndexCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int position = cursor.index;
                char encoded = cipherChars[offset + cursor.index];
                long expanded;
                try {
                    // Each reflective target is looked up once and then kept in
                    // MethodTable.methodCache under a fixed integer key. Later characters and
                    // later calls skip loadClass and getMethod.
                    Object method = MethodTable.methodCache.get(-1271147037);
                    if (method == null) {
                        Class<?> owner = (Class<?>) MethodTable.loadClass(android.os.Process.getGidForName("") + 27,
                                650 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (11087 - ExpandableListView.getPackedPositionGroup(0L)));
                        method = owner.getMethod(decodeName((byte) 0, (byte) 0, (byte) -nameBytes[3]), int.class);
                        MethodTable.methodCache.put(-1271147037, method);
                    }
                    // Method.invoke wraps exceptions from the target in an
                    // InvocationTargetException. The catch below unwraps the cause so the original
                    // Throwable is what propagates.
                    expanded = (Long) ((Method) method).invoke(null, (int) encoded);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }

                long transformed;
                try {
                    Object method = MethodTable.methodCache.get(1367734583);
                    if (method == null) {
                        int classId = 26 - TextUtils.getCapsMode("", 0, 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> owner = (Class<?>) MethodTable.loadClass(classId,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 384,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        method = owner.getMethod(decodeName((byte) 0, (byte) 0, (byte) 1),
                                long.class, long.class, long.class, int.class);
                        MethodTable.methodCache.put(1367734583, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, expanded, (long) cursor.index, cipherKey,
                            (int) key);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                // The position is read before the cursor-advancing call below, so each transformed
                // value is stored at the index it was computed for, even though that call rewrites
                // cursor.index.
                decoded[position] = transformed;

                try {
                    Object method = MethodTable.methodCache.get(-1977509413);
                    if (method == null) {
                        float friction = ViewConfiguration.getScrollFriction();
                        float unit = TypedValue.complexToFloat(0);
                        long uptime = SystemClock.uptimeMillis();
                        Class<?> owner = (Class<?>) MethodTable.loadClass(
                                26 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                                1385 - (unit > 0.0F ? 1 : unit == 0.0F ? 0 : -1),
                                (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)));
                        method = owner.getMethod(decodeName((byte) 0, (byte) 0, (byte) 0), Object.class, Object.class);
                        MethodTable.methodCache.put(-1977509413, method);
                    }
                    ((Method) method).invoke(null, cursor, cursor);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }

            // The second pass narrows each decoded long to a char in order. It advances the cursor
            // through the same cached method, key -1977509413, and resolves it again only if the
            // cache entry is missing.
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                chars[cursor.index] = (char) (int) decoded[cursor.index];
                try {
                    Object method = MethodTable.methodCache.get(-1977509413);
                    if (method == null) {
                        Class<?> owner = (Class<?>) MethodTable.loadClass(24 - TextUtils.indexOf("", '0'),
                                1385 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) TextUtils.getOffsetAfter("", 0));
                        method = owner.getMethod(decodeName((byte) 0, (byte) 0, (byte) 0), Object.class, Object.class);
                        MethodTable.methodCache.put(-1977509413, method);
                    }
                    ((Method) method).invoke(null, cursor, cursor);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Routes any Throwable, checked or not, out of this void method without a throws
            // clause, through the generic rethrow helper.
            throw rethrow(undeclared);
        }
    }

    /**
     * Synchronized on the class, so concurrent callers load and initialize the library once. If
     * nativeClassInit returns nonzero, the flag stays false and the next call loads and
     * initializes again. An UnsatisfiedLinkError from loadLibrary reaches the caller.
     */
    public static synchronized boolean initializeNativeLibs() {
        if (!sLibLoaded) {
            sLibLoaded = false;
            System.loadLibrary("quariria-security-engine2");
            sLibLoaded = nativeClassInit() == 0;
        }
        return sLibLoaded;
    }

    public void doDestroy() {
        // After this call the handle is 0, so any later native call on this instance receives 0
        // instead of a live object.
        nativeDestroy(mNativeHandle);
        mNativeHandle = 0;
    }

    private void initTA(Context context) {
        // The context argument is not used. This only fills securityTA if it is still null, from
        // the TaManager singleton.
        if (null == securityTA) {
            securityTA = TaManager.getInstance();
        }
    }

    @Override
    public boolean isInstalled(Context context) {
        initTA(context);

        // Returns whatever TaManager.init reports, so this call also triggers TA initialization as
        // a side effect.
        return securityTA.init(context);
    }

    @Override
    public void installTAWhiteBox(Context context, InstallCallback cb) {
        Log.d(TAG, "call installTAWhiteBox");
        initTA(context);

        securityTA.install(context, cb);
    }

    @Override
    public TAInfo getTAInfo() {
        // Returns null when no TA manager has been obtained. Otherwise it returns the manager's
        // key provider as the TA information.
        if (null == securityTA)
            return null;

        return securityTA.getKeyProvider();
    }

    @Override
    public Result2<byte[][]> getAttestation(byte[] challenge) {

        // Code 0 means a hardware-backed key on a locked, verified-boot device. The warning codes
        // -7 and -8 still return the encoded chain in value, while -1 and -9802 return no chain.
        Result2<byte[][]> result = new Result2<byte[][]>();
        result.code = 0;

        if (challenge == null) {
            result.code = -1;
            return result;
        }

        // pull a new key
        if (KeyStoreManager.getInstance().hasAlias("")) {
            // An existing key under the attestation alias is removed first, so the chain read
            // below comes from the generation call that received this challenge.
            try {
                KeyStoreManager manager = KeyStoreManager.getInstance();
                KeyStoreManager.dispatch(new Object[]{manager, ""}, -396710792, 396710792,
                        System.identityHashCode(manager));
            } catch (Exception e) {
                // only a failed keystore deletion is ignored
                if (!(e instanceof KeyStoreException)) {
                    throw e;
                }
            }
        }

        KeyStoreManager manager = KeyStoreManager.getInstance();
        // The key is generated with the current context and the caller's challenge. Only the
        // certificate chain stored under the same alias is read afterwards.
        KeyPair keyPair = (KeyPair) KeyStoreManager.dispatch(new Object[]{manager, mContext.get(), "", challenge},
                655400622, -655400618, System.identityHashCode(manager));
        Certificate[] certChain = KeyStoreManager.getInstance().getCertificateChain("");

        // At least the leaf and one issuer are required. A missing or single-certificate chain
        // yields -9802.
        if (certChain == null || certChain.length < 2) {
            result.code = -9802;
            return result;
        }

        byte[][] certs = new byte[certChain.length][];
        try {
            for (int i = 0; i < certChain.length; i++) {
                certs[i] = certChain[i].getEncoded();
            }
            result.value = certs;
        } catch (CertificateEncodingException e) {
            Log.e(TAG,"Failed to get certificate chain");
            return result;
        }

        // The attestation extension is read from the leaf certificate, index 0, of the chain.
        AttestationRecord record = KeyStoreManager.getInstance().parseAttestationRecord(certChain[0]);
        // The code becomes -7 only when both the attestation and the keymaster security levels are
        // SOFTWARE. Either one alone leaves the code unchanged.
        if (record.attestationSecurityLevel == AttestationRecord.SecurityLevel.SOFTWARE) {
            if (record.keymasterSecurityLevel == AttestationRecord.SecurityLevel.SOFTWARE) {
                result.code = -7;
            }
        }

        OptionalValue<RootOfTrust> rootOfTrust = record.description.rootOfTrust;
        if (rootOfTrust.isPresent()) {
            RootOfTrust r = rootOfTrust.get();
            // This check runs after the security-level one, so -8 overwrites -7. For example, a
            // fully software key on an unlocked device ends with -8. A record without a root of
            // trust skips the check.
            if (!r.deviceLocked || r.verifiedBootState != RootOfTrust.VerifiedBootState.VERIFIED) {
                result.code = -8;
            }
        }

        return result;
    }


    @Override
    public OperationResult getKeyInfo(String keyId) {
        OperationResult result = new OperationResult();
        // The native reply is a 4-byte big-endian status followed by the key info. For example, 00
        // 00 00 00 0A 0B gives resultCode 0 and data 0A 0B.
        byte[] retCode = nativeKeyInfo(mNativeHandle, keyId);
        if (retCode == null) {
            result.resultCode = -1;
            return result;
        }
        // A reply of four bytes or fewer is reported as -1, even if it carries a status, because
        // no key info could follow it.
        if (retCode.length <= 4) {
            result.resultCode = -1;
            result.data = null;
            return result;
        }
        result.resultCode = ByteBuffer.wrap(Arrays.copyOfRange(retCode, 0, 4)).getInt();
        if (result.resultCode != 0) {
            result.data = null;
            return result;
        }
        result.data = Arrays.copyOfRange(retCode, 4, retCode.length);

        return result;
    }

    @Override
    public int registerSessionInfo(String keyId, SessionInfo sessionInfo) {
        if (keyId != null && sessionInfo != null) {
            byte[] sessionId = sessionInfo.sessionId;
        }
        return -1;
    }

    @Override
    public int storeKey(String keyId, byte[] data, byte[] digest, byte[] rootSign) {
        if (TextUtils.isEmpty(keyId) || data == null || digest == null ||
                rootSign == null) {
            return -9801;
        }

        // The first 15 bytes of rootSign form a packet header that PacketHeader.parse must accept.
        // The rest is the signed payload that the TA checks below.
        PacketHeader header = PacketHeader.parse(rootSign);

        if (header == null) {
            return -9801;
        }

        // Splits off everything after the 15-byte header, which is the part handed to the TA for
        // verification.
        byte[] rawData = new byte[rootSign.length - 15];
        System.arraycopy(rootSign, 15, rawData, 0, rawData.length);

        int retCode = -1;
        try {
            // Any exception from the TA is logged and leaves retCode at -1, so the key is stored
            // only after a successful verify.
            if (securityTA.verify(keyId, rawData)) {
                retCode = 0;
            }
        } catch (Exception e) {
            Log.e(TAG, "store key failed: " + e.toString());
        }

        if (retCode == 0) {
            if (rootSign.length < 15) {
                return -2;
            }

            rootSign = Arrays.copyOfRange(rootSign, 0, 15);

            // Only the 15-byte header of rootSign reaches the native store, together with the key
            // data and digest. The verified payload is not passed on.
            retCode = nativeStoreKey(mNativeHandle, keyId, data, digest, rootSign);
        }

        return retCode;
    }

    @Override
    public int deleteKey(String keyId) {
        // The native result is returned unchanged.
        return nativeDeleteKey(mNativeHandle, keyId);
    }

    @Override
    public OperationResult requestAuth(String keyId) {
        OperationResult result = new OperationResult();
        // Same reply layout as nativeKeyInfo, a 4-byte big-endian status followed by the payload.
        // Unlike getKeyInfo, there is no minimum-length check here.
        byte[] ret = nativeRequestAuth(mNativeHandle, keyId);
        if (ret == null) {
            result.resultCode = -1;
            return result;
        }
        result.resultCode = ByteBuffer.wrap(Arrays.copyOfRange(ret, 0, 4)).getInt();
        result.data = Arrays.copyOfRange(ret, 4, ret.length);

        return result;
    }

    @Override
    public OperationResult requestSession(String keyId, byte[] sessionKey) {
        OperationResult result = new OperationResult();
        // The caller's sessionKey bytes are passed as the native tmpKeypair argument. The reply is
        // split into status and payload in the same way.
        byte[] ret = nativeRequestSession(mNativeHandle, keyId, sessionKey);
        if (ret == null) {
            result.resultCode = -1;
            return result;
        }
        result.resultCode = ByteBuffer.wrap(Arrays.copyOfRange(ret, 0, 4)).getInt();
        result.data = Arrays.copyOfRange(ret, 4, ret.length);
        return result;
    }

    @Override
    public int verifySession(String keyId, byte[] sessionKey) {
        // The native int is returned as is. sessionKey is passed in the native iv parameter
        // position.
        return nativeVerifySession(mNativeHandle, keyId, sessionKey);
    }

    @Override
    public OperationResult encryptData(String keyId, byte[] data) {
        OperationResult result = new OperationResult();
        // The native cipher reply carries its status in the first four bytes, big-endian, and the
        // ciphertext after them.
        byte[] ret = nativeEncryptData(mNativeHandle, keyId, data);
        if (ret == null) {
            result.resultCode = -1;
            return result;
        }
        result.resultCode = ByteBuffer.wrap(Arrays.copyOfRange(ret, 0, 4)).getInt();
        result.data = Arrays.copyOfRange(ret, 4, ret.length);
        return result;
    }

    @Override
    public OperationResult decryptData(String keyId, byte[] data) {
        OperationResult result = new OperationResult();
        // Mirror of encryptData: the first four bytes are the status, and the plaintext follows.
        byte[] ret = nativeDecryptData(mNativeHandle, keyId, data);
        if (ret == null) {
            result.resultCode = -1;
            return result;
        }
        result.resultCode = ByteBuffer.wrap(Arrays.copyOfRange(ret, 0, 4)).getInt();
        result.data = Arrays.copyOfRange(ret, 4, ret.length);
        return result;
    }

    @Override
    public OperationResult deleteVehicleCertificate(String keyId) {
        OperationResult result = new OperationResult();
        result.data = null;
        result.resultCode = -1;
        // Only the vehicle certificate entry is removed, through the same dispatch call used for
        // deletion in getAttestation.
        String keystoreAlias = getCertificateAlias(keyId, Role.Vehicle);

        try {
            if (KeyStoreManager.getInstance().hasAlias(keystoreAlias)) {
                KeyStoreManager manager = KeyStoreManager.getInstance();
                KeyStoreManager.dispatch(new Object[]{manager, keystoreAlias}, -396710792, 396710792,
                        System.identityHashCode(manager));
            }
            // A missing alias also gives 0, so deleting twice succeeds. Only an exception from the
            // keystore gives -6.
            result.resultCode = 0;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            result.resultCode = -6;
            result.message = "exception when delete keystore item, alias: " + keystoreAlias;
        }
        return result;
    }

    @Override
    public OperationResult deleteDeviceCertificate(String keyId) {
        OperationResult result = new OperationResult();
        result.data = null;
        result.resultCode = -1;
        String keystoreAlias = getCertificateAlias(keyId, Role.Device);
        // The device role has both a certificate and a private-key entry. Each one is deleted only
        // if its alias is present, and an exception on either gives -6.
        String privateKeyAlias = getPrivateKeyAlias(keyId, Role.Device);

        try {
            if (KeyStoreManager.getInstance().hasAlias(keystoreAlias)) {
                KeyStoreManager manager = KeyStoreManager.getInstance();
                KeyStoreManager.dispatch(new Object[]{manager, keystoreAlias}, -396710792, 396710792,
                        System.identityHashCode(manager));
            }
            if (KeyStoreManager.getInstance().hasAlias(privateKeyAlias)) {
                KeyStoreManager manager = KeyStoreManager.getInstance();
                KeyStoreManager.dispatch(new Object[]{manager, privateKeyAlias}, -396710792, 396710792,
                        System.identityHashCode(manager));
            }
            result.resultCode = 0;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            result.resultCode = -6;
            result.message = "exception when delete keystore item, keyId: " + keyId;
        }

        return result;
    }

    @Override
    public OperationResult getCertificateInfo(String keyId, Role type, CsrInfo csrInfo) {
        OperationResult result = new OperationResult();
        result.data = null;
        result.resultCode = -1;
        String alias = getCertificateAlias(keyId, type);
        // The results come back through the caller's csrInfo fields rather than result.data, which
        // stays null. -6 means no certificate under the alias, and -18 means the native parser
        // failed.
        byte[] certDER = getCertDER(alias);
        if (certDER == null) {
            result.resultCode = -6;
            result.message = "get cert data from keystore failed, keyid: " + keyId + ", type: " + type;
            return result;
        }
        // The native parser returns the certificate fields as JSON text. new String decodes it
        // with the default charset, which is UTF-8 on Android.
        byte[] certInfo = nativeGetCertificateInfo(mNativeHandle, certDER);
        if (certInfo == null) {
            result.resultCode = -18;
            result.message = "nativeGetCertificateInfo failed";
            return result;
        }
        if (csrInfo == null) {
            csrInfo = new CsrInfo();
        }

        // Both nested objects are replaced on every call, so no values from an earlier lookup
        // survive in csrInfo.owner or csrInfo.certificate.
        csrInfo.owner = new Owner();
        csrInfo.certificate = new CertificateInfo();
        try {
            parseCertificateInfoFromStr(new String(certInfo), csrInfo);
        } catch (JSONException e) {
            Log.e(TAG, "Failed to get cert info: " + e.toString());
            result.data = null;
            result.resultCode = 0;
            return result;
        }
        result.data = null;
        result.resultCode = 0;
        return result;
    }

    @Override
    public OperationResult getCertificate(String keyId, Role role) {
        OperationResult result = new OperationResult();
        result.data = null;
        result.resultCode = -1;
        // Only the Device, SeRoot and Vehicle roles are checked against the root and OEM chain.
        // Other roles return the stored DER unverified with code 0.
        String alias = getCertificateAlias(keyId, role);
        byte[] certDer = getCertDER(alias);
        if (certDer == null) {
            result.resultCode = -6;
            result.message = "get cert failed, alias: " + getCertificateAlias(keyId, role);
            return result;
        }
        // The DER is set before verification, so a -3 result still carries the certificate in
        // data.
        result.data = certDer;
        if (role == Role.Device || role == Role.SeRoot || role == Role.Vehicle) {
            byte[] errCode = new byte[1];
            int retcode = verifyCertificate(keyId, role, certDer, errCode);
            if (retcode < 0) {
                result.resultCode = -3;
                result.message = "verify cert failed, type " + role.getCode() + ", errCode: " + errCode[0];
                Log.e(TAG, "verify cert failed, type " + role.getCode() + ", errCode: " + errCode[0]);
                return result;
            }
        }

        result.resultCode = 0;
        return result;
    }

    @Override
    public OperationResult requestCSR(String keyId, Role type, CsrInfo csrInfo) {
        OperationResult result = new OperationResult();
        result.data = null;
        result.resultCode = -1;
        if (type != Role.Device) {
            if (type != Role.SeRoot) {
                result.resultCode = -2;
                result.message = "wrong key type for csr, type: " + type.getCode();
                return result;
            }
        }

        if (csrInfo == null) {
            result.resultCode = -2;
            result.message = "null info parameter";
            return result;
        }

        String alias = csrInfo.alias;
        result.resultCode = -2;
        result.message = "null commonName";
        return result;
    }

    @Override
    public OperationResult requestAuthWithCertificate(String keyId) {
        OperationResult result = new OperationResult();
        result.resultCode = -1;

        // Both the device and the vehicle certificate must pass verifyCertificate before any
        // session state changes. A missing certificate gives -6, and a failed chain gives -3 with
        // the native error byte in the message.
        byte[] deviceCertFingerPrint = getCertDER(getCertificateAlias(keyId, Role.Device));

        if (deviceCertFingerPrint == null) {
            result.resultCode = -6;
            result.message = "failed to get device cert data";
            return result;
        }
        byte[] errCode = new byte[1];
        if (verifyCertificate(keyId, Role.Device, deviceCertFingerPrint, errCode) < 0) {
            result.resultCode = -3;
            result.message = "verify device cert failed, errCode: " + errCode[0];
            Log.e(TAG, "verify device cert failed, errCode: " + errCode[0]);
            return result;
        }


        byte[] vehicleCertFingerPrint = getCertDER(getCertificateAlias(keyId, Role.Vehicle));

        if (vehicleCertFingerPrint == null) {
            result.resultCode = -6;
            result.message = "failed to get vehicle cert data";
            return result;
        }
        if (verifyCertificate(keyId, Role.Vehicle, vehicleCertFingerPrint, errCode) < 0) {
            result.resultCode = -3;
            result.message = "verify vehicle cert failed, errCode: " + errCode[0];
            Log.e(TAG, "verify vehicle cert failed, errCode: " + errCode[0]);
            return result;
        }


        // getLink creates the entry when it is absent and returns null only for a null keyId, so
        // -2 here means keyId was null.
        KeyMaterial link = getLink(keyId);
        if (link == null) {
            result.resultCode = -2;
            result.message = "no linkinfo for " + keyId;
            return result;
        }

        KeyPair keyPair = KeyStoreManager.getInstance().generateEphemeralKeyPair();
        if (keyPair == null) {
            result.resultCode = -13;
            result.message = "failed to gen tmp keypair";
            return result;
        }
        // Replaces any earlier ephemeral pair for this keyId. Keys derived from the old pair
        // remain in the link until requestSessionWithCertificate derives new ones.
        link.setKeyPair(keyPair);

        // The first six bytes of the digest of the device certificate DER, the same value placed
        // in the packet's fingerprint TLV.
        byte[] fingerprint = getCertFingerprint(getCertificateAlias(keyId, Role.Device));
        if (fingerprint == null) {
            result.resultCode = -2;
            result.message = "failed to getCertFingerprint device";
            return result;
        }

        byte[] encodeKeyPair = KeyStoreManager.getInstance().encodeEcPublicKey((ECPublicKey) keyPair.getPublic());
        // The signed data is 6 + 65 = 71 bytes: the fingerprint followed by the encoded ephemeral
        // public key.
        byte[] data = new byte[fingerprint.length + encodeKeyPair.length];

        System.arraycopy(fingerprint, 0, data, 0, fingerprint.length);
        System.arraycopy(encodeKeyPair, 0, data, fingerprint.length, encodeKeyPair.length);

        // The private key under the device private-key alias produces the signature over the 71
        // bytes through encryptWithAlias.
        byte[] deviceSign = KeyStoreManager.getInstance().encryptWithAlias(getPrivateKeyAlias(keyId, Role.Device), data);
        if (deviceSign == null) {
            result.resultCode = -14;
            result.message = "failed to sign data";
            return result;
        }

        // The packet is 80 bytes of header and TLVs plus the signature length, as laid out in
        // composeAuthPacket.
        byte[] packet = composeAuthPacket(fingerprint, encodeKeyPair, deviceSign);
        if (packet == null) {
            result.resultCode = -15;
            result.message = "failed to compose packet";
            return result;
        }

        result.resultCode = 0;
        result.data = packet;
        return result;
    }

    @Override
    public OperationResult requestSessionWithCertificate(String keyId, byte[] packet) {
        OperationResult result = new OperationResult();
        result.resultCode = -1;

        // The peer's reply uses the same layout as composeAuthPacket. The SealedBox fields are
        // filled as iv = 6-byte fingerprint, mac = 65-byte remote ephemeral public key and
        // ciphertext = signature.
        SealedBox remotePacket = parseRemoteSessionPacket(packet);
        if (remotePacket == null) {
            result.resultCode = -9;
            result.message = "failed to parse packet";
            return result;
        }

        // Rebuilds the 71 signed bytes in the same order the device used: fingerprint, then public
        // key.
        byte[] signData = new byte[QUARIRIA_SHORT_FINGERPRINT_LENGTH + QUARIRIA_EC_PUBKEY_LENGTH];
        System.arraycopy(remotePacket.iv, 0, signData, 0, QUARIRIA_SHORT_FINGERPRINT_LENGTH);
        System.arraycopy(remotePacket.mac, 0, signData, QUARIRIA_SHORT_FINGERPRINT_LENGTH, QUARIRIA_EC_PUBKEY_LENGTH);
        // The vehicle certificate's key must have signed the remote ephemeral key. A bad signature
        // gives -11 before any session state changes.
        boolean valid = KeyStoreManager.getInstance().verifySignature(getCertificateAlias(keyId, Role.Vehicle),
                signData, remotePacket.ciphertext);
        if (!valid) {
            result.resultCode = -11;
            result.message = "failed to verify packet signature";
            return result;
        }

        // Needs the ephemeral pair set by requestAuthWithCertificate for this keyId. This step
        // runs ECDH and derives the session keys, and any failure gives -10.
        if (storeRemoteTmpECPublicKey(keyId, remotePacket.mac) < 0) {
            result.resultCode = -10;
            result.message = "failed to store remote pubkey";
            return result;
        }

        result.resultCode = 0;
        return result;
    }

    @Override
    public OperationResult requestAuthWithSERootCertificate(String keyId) {
        OperationResult result = new OperationResult();
        result.resultCode = -1;

        // Same as the device flow, but only the SE root certificate is verified, and its chain
        // runs through the DeviceOEM certificate in verifyCertificate.
        byte[] seRootCertFingerPrint = getCertDER(getCertificateAlias(keyId, Role.SeRoot));

        if (seRootCertFingerPrint == null) {
            result.resultCode = -6;
            result.message = "failed to get seroot cert data";
            return result;
        }

        byte[] errCode = new byte[1];
        if (verifyCertificate(keyId, Role.SeRoot, seRootCertFingerPrint, errCode) < 0) {
            result.resultCode = -3;
            result.message = "verify seroot cert failed, errCode: " + errCode[0];
            Log.e(TAG, "verify seroot cert failed, errCode: " + errCode[0]);
            return result;
        }

        KeyMaterial link = getLink(keyId);
        if (link == null) {
            result.resultCode = -2;
            result.message = "no linkinfo for " + keyId;
            return result;
        }

        KeyPair keyPair = KeyStoreManager.getInstance().generateEphemeralKeyPair();
        if (keyPair == null) {
            result.resultCode = -13;
            result.message = "failed to gen tmp keypair";
            return result;
        }
        link.setKeyPair(keyPair);

        String alias = getCertificateAlias(keyId, Role.SeRoot);
        String privateKeyAlias = getPrivateKeyAlias(keyId, Role.SeRoot);

        byte[] encodeKeyPair = KeyStoreManager.getInstance().encodeEcPublicKey((ECPublicKey) keyPair.getPublic());
        // Unlike the device flow, only the 65-byte encoded ephemeral public key is signed, with no
        // fingerprint in front.
        byte[] signature = KeyStoreManager.getInstance().encryptWithAlias(privateKeyAlias,
                encodeKeyPair);
        if (signature == null) {
            result.resultCode = -14;
            result.message = "failed to sign data";
            return result;
        }
        // The whole SE root certificate DER goes into the packet with a two-byte length, instead
        // of a fingerprint. composeAuthSERootPacket returns null if everything exceeds 2048 bytes.
        byte[] packet = composeAuthSERootPacket(getCertDER(alias), encodeKeyPair, signature);
        if (packet == null) {
            result.resultCode = -15;
            result.message = "failed to compose packet";
            return result;
        }

        result.resultCode = 0;
        result.data = packet;
        return result;
    }

    @Override
    public OperationResult requestSessionWithSERootCertificate(String keyId, byte[] packet) {
        OperationResult result = new OperationResult();
        result.resultCode = -1;

        // Uses the link prepared by requestAuthWithSERootCertificate. In the decomposed packet,
        // rootKey is the 80-byte encrypted public key, salt is the 65-byte remote ephemeral key
        // and info is the signature.
        KeyMaterial link = getLink(keyId);
        if (link == null) {
            result.resultCode = -2;
            result.message = "no linkinfo for " + keyId;
            return result;
        }

        DerivationInput derivation = decomposeSessionSERootPacket(packet);
        if (derivation == null) {
            result.resultCode = -9;
            result.message = "failed to decompose packet";
            return result;
        }

        // Must run before the decryption below, because it derives the session keys that
        // decryptSessionSERootPubKey reads from the link.
        if (storeRemoteTmpECPublicKey(keyId, derivation.salt) < 0) {
            result.resultCode = -10;
            result.message = "failed to store remote pubkey";
            return result;
        }

        // Decrypts the 80-byte block with the key values just derived, without advancing the IV
        // counter, to recover the peer's public key.
        byte[] decryptedPubKey = decryptSessionSERootPubKey(link, derivation.rootKey);
        if (decryptedPubKey == null) {
            result.resultCode = -7;
            result.message = "failed to decrypt pubkey";
            return result;
        }

        // The peer's recovered public key must have signed the 80 encrypted bytes followed by the
        // 65-byte remote ephemeral key, 145 bytes in all.
        boolean valid = verifySessionSERootSignature(link, decryptedPubKey, derivation.rootKey,
                derivation.salt, derivation.info);
        if (!valid) {
            result.resultCode = -11;
            result.message = "failed to verify packet signature";
            return result;
        }

        result.resultCode = 0;
        return result;
    }

    @Override
    public OperationResult encryptWithCertificate(String keyId, byte[] data) {
        OperationResult result = new OperationResult();
        result.resultCode = -1;

        // The output is the ciphertext followed by a 32-byte HMAC. Each call advances the link's
        // stored IV by one.
        byte[] encryptedData = encryptSessionData(keyId, data);
        if (encryptedData == null) {
            result.resultCode = -8;
            result.message = "failed to encrypt data";
            return result;
        }

        result.resultCode = 0;
        result.data = encryptedData;
        return result;
    }

    @Override
    public OperationResult decryptWithCertificate(String keyId, byte[] data) {
        OperationResult result = new OperationResult();
        result.resultCode = -1;

        // Expects the layout produced on the other side: ciphertext followed by a 32-byte HMAC. A
        // MAC mismatch or missing key material gives -7.
        byte[] decryptedData = decryptSessionData(keyId, data);
        if (decryptedData == null) {
            result.resultCode = -7;
            result.message = "failed to decrypt data";
            return result;
        }

        result.resultCode = 0;
        result.data = decryptedData;
        return result;
    }

    @Override
    public boolean isSupportImportKey() {
        // The capability check is a static method found by reflection and cached in
        // KeyImportHelper.methodCache under a fixed key. An exception thrown by the target is
        // unwrapped and rethrown unchecked.
        try {
            Object method = KeyImportHelper.methodCache.get(279157445);
            if (method == null) {
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                long threadTime = SystemClock.currentThreadTimeMillis();
                method = ((Class<?>) KeyImportHelper.loadClass(
                        (char) (56609 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)),
                        48 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("");
                KeyImportHelper.methodCache.put(279157445, method);
            }
            return (Boolean) ((Method) method).invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @Override
    public boolean hasSecureHardware() {
        try {
            // Same lookup-and-cache pattern as isSupportImportKey, with its own cache key and a
            // target method that takes no arguments.
            Object method = KeyImportHelper.methodCache.get(63012142);
            if (method == null) {
                char classKey = (char) (56608 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                int classOffset = 46 - TextUtils.indexOf("", '0');
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                method = ((Class<?>) KeyImportHelper.loadClass(classKey, classOffset,
                        (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 44)).getMethod("");
                KeyImportHelper.methodCache.put(63012142, method);
            }
            return (Boolean) ((Method) method).invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @Override
    public boolean hasStrongBox(Context context) {
        try {
            // Same pattern, but the target method takes the Context, which is passed straight
            // through.
            Object method = KeyImportHelper.methodCache.get(428398439);
            if (method == null) {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long cpuTime = android.os.Process.getElapsedCpuTime();
                method = ((Class<?>) KeyImportHelper.loadClass(
                        (char) (56609 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                        48 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                        44 - (android.os.Process.myTid() >> 22))).getMethod("", Context.class);
                KeyImportHelper.methodCache.put(428398439, method);
            }
            return (Boolean) ((Method) method).invoke(null, context);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Any Exception from handleEvent is logged and turned into a null reply, so event callers
     * never see an exception.
     */
    protected byte[] onEvent(int event, byte[] data) {
        try {
            return handleEvent(event,data);
        } catch (Exception e) {
            Log.e(TAG, "onEvent error: " + e.toString());
        }
        return null;
    }

    /**
     * Handles three event codes. 1001 and 1002 forward a decoded payload to the TA for encryption
     * or decryption. 1003 signs a payload with a keystore private key. Any other code, or null
     * data, returns null.
     */
    protected byte[] handleEvent(int event, byte[] data) {
        if(data == null) return null;

        switch (event){
            case 1001:
                EventMessages.EventPayload encPayload = new EventMessages.EventPayload();
                // EventPayload.decode fills keyId, eventType, input and extra from the raw bytes.
                // The TA then receives keyId, input and extra.
                encPayload.decode(data);
                Log.e(TAG,"onEvent: " + encPayload.keyId + ", " + encPayload.eventType + ", " + hexBytes2String(encPayload.input));
                try {
                    data = securityTA.encrypt(encPayload.keyId,encPayload.input,encPayload.extra);
                } catch (Exception e) {
                    Log.e(TAG,""+e.getMessage());
                    return null;
                }

                return data;
            case 1002:
                EventMessages.EventPayload decPayload = new EventMessages.EventPayload();
                decPayload.decode(data);
                Log.e(TAG,"onEvent: " + decPayload.keyId + ", " + decPayload.eventType + ", " + hexBytes2String(decPayload.input));
                try {
                    data = securityTA.decrypt(decPayload.keyId,decPayload.input,decPayload.extra);
                } catch (Exception e) {
                    Log.e(TAG,""+e.getMessage());
                    return null;
                }

                return data;
            case 1003:
                // |1 byte keyId length|keyId|1 byte cert type|payload
                int nextIndex = 0;
                // For example, 03 'a' 'b' 'c' 01 followed by payload bytes gives keyId "abc", cert
                // type 1 and the remaining bytes as plain. The length byte is signed, so values
                // above 127 become negative.
                byte sLength = data[nextIndex];
                nextIndex += 1;
                String keyIds = new String(Arrays.copyOfRange(data, nextIndex, nextIndex + sLength));
                nextIndex += sLength;
                byte certType = data[nextIndex];
                nextIndex += 1;
                byte[] plain = Arrays.copyOfRange(data, nextIndex, data.length);
                // Only codes mapping to Device or SeRoot have a private-key alias. Any other role
                // makes getPrivateKeyAlias throw IllegalArgumentException, which onEvent turns
                // into null.
                Role certTypen = convertToCertType(certType);
                byte[] encryptWithAlias = KeyStoreManager.getInstance().encryptWithAlias(getPrivateKeyAlias(keyIds,
                        certTypen), plain);
                return encryptWithAlias;

            default:
                break;
        }
        return null;
    }

    private static String hexBytes2String(byte[] ba) {
        if (ba == null) return "";
        String result = "";
        Formatter formatter = new Formatter();
        for(Byte b : ba) {
            result = formatter.format("",b).toString();
        }
        return result;
    }

    private String getAppStorageDir(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
    }

    private byte[] ecdh(KeyMaterial link) {
        byte[] sharedSecret;
        try {
            PrivateKey tmpPriv = link.getKeyPair().getPrivate();
            ECPublicKey remotePub = link.getEcPublicKey();
            sharedSecret = KeyStoreManager.getInstance().agreeSecret(tmpPriv, remotePub);
        } catch (Exception e){
            Log.e(TAG, e.toString());
            return null;
        }
        return sharedSecret;
    }

    /**
     * Device and Vehicle aliases end with the keyId. For example, Role.Device with keyId K1 gives
     * the device prefix followed by _device_certK1.
     */
    private String getCertificateAlias(String keyid, Role type) {
        String prefix = getPrefix(type);
        if (type == Role.Device) {
            return prefix + "_device_cert" + keyid;
        } else if (type == Role.Vehicle) {
            return prefix + "_vehicle_cert" + keyid;
        } else {
            // For every other role, the alias is the prefix plus _cert_ plus a string read from
            // the context. It does not include keyId, so all keyIds share one Root, OEM or SeRoot
            // certificate entry.
            StringBuilder builder = new StringBuilder().append(prefix).append("_cert_");
            Object context = mContext.get();
            String suffix;
            try {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] className = new Object[1];
                decodeString((char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        ViewConfiguration.getLongPressTimeout() >> 16,
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 23, className);
                Class<?> contextClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeString((char) (58605 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        22 - TextUtils.lastIndexOf("", '0', 0, 0),
                        Gravity.getAbsoluteGravity(0, 0) + 14, methodName);
                // Calls a no-argument method on the held context, with the class and method names
                // produced by decodeString. Its String result becomes the alias suffix.
                suffix = (String) contextClass.getMethod((String) methodName[0]).invoke(context);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            return builder.append(suffix).toString();
        }
    }

    private String getPrivateKeyAlias(String keyId, Role type){
        // SeRoot aliases take a context-derived suffix in the same way as getCertificateAlias, and
        // Device aliases append keyId. Every other role throws, and handleEvent depends on that to
        // reject other roles.
        String prefix = getPrefix(type) + "_private_";
        if (type == Role.SeRoot) {
            StringBuilder builder = new StringBuilder().append(prefix);
            Object context = mContext.get();
            String suffix;
            try {
                char classKey = (char) (android.os.Process.myTid() >> 22);
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] className = new Object[1];
                decodeString(classKey, packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1,
                        23 - Color.red(0), className);
                Class<?> contextClass = Class.forName((String) className[0]);
                float unit = TypedValue.complexToFloat(0);
                Object[] methodName = new Object[1];
                decodeString((char) (58605 - (unit > 0.0F ? 1 : unit == 0.0F ? 0 : -1)),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 23,
                        View.resolveSize(0, 0) + 14, methodName);
                suffix = (String) contextClass.getMethod((String) methodName[0]).invoke(context);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            return builder.append(suffix).toString();
        } else if (type == Role.Device) {
            return prefix + keyId;
        } else {
            throw new IllegalArgumentException("illegal type while generating private key alias.");
        }
    }

    private String getPrefix(Role type) {
        // Every Role maps to its own prefix string. Unknow and any unlisted value fall to the
        // default.
        switch (type) {
            case Device: return "quariria_device";
            case Vehicle: return "quariria_vehicle";
            case DeviceOEM: return "quariria_device_oem";
            case VehicleOEM: return "quariria_vehicle_oem";
            case Root: return "quariria_root";
            case SeRoot: return "quariria_se_root";
            default: return "quariria";
        }
    }

    private Role convertToCertType(int type) {
        // Compares the byte code against each role's getCode. An unmatched code yields Unknow
        // rather than an exception.
        Role retType = Role.Unknow;

        if (type == Role.Root.getCode()) {
            retType = Role.Root;
        } else if (type == Role.SeRoot.getCode()) {
            retType = Role.SeRoot;
        } else if (type == Role.VehicleOEM.getCode()) {
            retType = Role.VehicleOEM;
        } else if (type == Role.DeviceOEM.getCode()) {
            retType = Role.DeviceOEM;
        } else if (type == Role.Device.getCode()) {
            retType = Role.Device;
        } else if (type == Role.Vehicle.getCode()) {
            retType = Role.Vehicle;
        }

        return retType;
    }

    /**
     * Synchronized so two threads asking for the same keyId get the same SessionKeys object. It
     * returns null only for a null keyId.
     */
    private synchronized SessionKeys getTrustLink(String keyId) {
        if (keyId == null) return null;
        SessionKeys link = mTrustLinks.get(keyId);
        if (link == null) {
            link = new SessionKeys();
            mTrustLinks.put(keyId, link);
        }
        return link;
    }

    /**
     * Same on-demand creation for certificate sessions. Callers' null checks therefore catch only
     * a null keyId.
     */
    private synchronized KeyMaterial getLink(String keyId) {
        if (keyId == null) return null;
        KeyMaterial link = mLinks.get(keyId);
        if (link == null) {
            link = new KeyMaterial();
            mLinks.put(keyId, link);
        }
        return link;
    }

    private void parseCertificateInfoFromStr(String certInfo, CsrInfo csrInfo) throws JSONException {
        // optString returns an empty string, and optLong and optInt return 0, for missing keys. A
        // missing validity or public-key object leaves the matching nested fields at their
        // defaults, and only malformed JSON throws.
        JSONObject certObject = new JSONObject(certInfo);
        csrInfo.commonName = certObject.optString("serial_number");
        csrInfo.timestamp = certObject.optLong("version");
        csrInfo.locality = certObject.optString("signature_algorithm");
        csrInfo.country = certObject.optString("subject");
        csrInfo.organization = certObject.optString("issuer");

        JSONObject validity = certObject.optJSONObject("validity");
        if (validity != null) {
            csrInfo.owner.ownerId = validity.optString("not_after");
            csrInfo.owner.ownerName = validity.optString("not_before");
        }

        JSONObject publicKey = certObject.optJSONObject("subject_public_key_info");
        if (publicKey != null) {
            csrInfo.certificate.subject = publicKey.optString("public_key_algorithm");
            csrInfo.certificate.certData = publicKey.optString("public_key").getBytes();
            csrInfo.certificate.status = publicKey.optInt("public_key_size");
            csrInfo.certificate.serialNumber = publicKey.optString("");
            csrInfo.certificate.issuer = publicKey.optString("nist_curve");
        }
    }

    private byte[] getCertDER(String keystoreAlias) {
        // Any keystore exception is logged and reported as null, the same as a missing alias, so
        // callers cannot tell the two cases apart.
        try {
            Certificate certificateClient = KeyStoreManager.getInstance().getCertificate(keystoreAlias);
            if (certificateClient == null) {
                return null;
            }
            return certificateClient.getEncoded();
        } catch (Exception e) {
            Log.e(TAG, "getCertDER failed");
        }
        return null;
    }

    private byte[] getPubKeyFingerPrint(String keystoreAlias) {
        try {
            Certificate certificateClient = KeyStoreManager.getInstance().getCertificate(keystoreAlias);
            if (certificateClient == null) {
                return null;
            }

            byte[] data = KeyStoreManager.getInstance().encodeEcPublicKey((ECPublicKey)certificateClient.getPublicKey());
            return Arrays.copyOf((byte[])KeyStoreManager.getInstance().dispatch(new Object[]{data},-1888593152,1888593154,(int)System.currentTimeMillis()), QUARIRIA_SHORT_FINGERPRINT_LENGTH);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return null;
    }

    /**
     * Uses the same digest dispatch as the key derivation and keeps only its first six bytes. A
     * missing certificate or a null digest gives null.
     */
    private byte[] getCertFingerprint(String keystoreAlias) {
        byte[] certDER = getCertDER(keystoreAlias);
        if (certDER == null) {
            return null;
        }

        byte[] certDigest = (byte[])KeyStoreManager.getInstance().dispatch(new Object[]{certDER},-1888593152,1888593154,(int)System.currentTimeMillis());
        if (certDigest == null) {
            return null;
        }

        return Arrays.copyOf(certDigest, QUARIRIA_SHORT_FINGERPRINT_LENGTH);
    }

    /**
     * Layout: bytes 0-2 are the header 01 01 01. Bytes 3-10 are the TLV tag 2, length 6 and
     * fingerprint. Bytes 11-77 are tag 3, length 65 and the public key. Bytes 78-79 are tag 4 and
     * the signature length, and the signature starts at 80. For example, a 72-byte signature gives
     * a 152-byte packet.
     */
    static byte[] composeAuthPacket(byte[] fingerprint, byte[] tmpPub, byte[] signature) {
        byte[] authPacket;
        authPacket = new byte[256];

        // header
        authPacket[0] = 0x01;
        authPacket[1] = 0x01;
        authPacket[2] = 0x01;

        // fingerprint
        authPacket[3] = 2;
        authPacket[4] = QUARIRIA_SHORT_FINGERPRINT_LENGTH;
        System.arraycopy(fingerprint, 0, authPacket, 5, QUARIRIA_SHORT_FINGERPRINT_LENGTH);

        // tmp keypair
        authPacket[11] = 3;
        authPacket[12] = QUARIRIA_EC_PUBKEY_LENGTH;
        System.arraycopy(tmpPub, 0, authPacket, 13, QUARIRIA_EC_PUBKEY_LENGTH);

        // signature
        authPacket[78] = 4;
        // The 256-byte buffer leaves 176 bytes after offset 80, so the signature must be at most
        // 176 bytes or the arraycopy below throws.
        authPacket[79] = (byte)signature.length;
        System.arraycopy(signature, 0, authPacket, 80, signature.length);

        return Arrays.copyOf(authPacket, 80 + signature.length);
    }

    /**
     * The 2048-byte buffer is an upper bound. Each section is checked against it before copying,
     * and null means the certificate, key and signature do not fit.
     */
    private byte[] composeAuthSERootPacket(byte[] seRootCert, byte[] tmpPub, byte[] signature) {
        int fixLength = 256*8;
        byte[] authPacket = new byte[fixLength];
        // The certificate length is written as a big-endian two-byte value. For example, 600 bytes
        // is written as 02 58.
        short certLength = (short) seRootCert.length;

        int offSet = 0;
        // header
        authPacket[offSet+0] = 0x01;
        authPacket[offSet+1] = 0x01;
        authPacket[offSet+2] = 0x01;
        offSet += 3;

        // cert Data, two-byte length
        authPacket[offSet] = 2;
        // 0x82 in the length position marks a two-byte length, which distinguishes this TLV from
        // the one-byte lengths used elsewhere.
        authPacket[offSet + 1] = (byte) 0x82;
        authPacket[offSet + 2] = (byte) (certLength >>> 8);
        authPacket[offSet + 3] = (byte) certLength;
        offSet += 4;
        if (offSet + seRootCert.length > fixLength) return null;

        System.arraycopy(seRootCert, 0, authPacket, offSet, seRootCert.length);
        offSet += seRootCert.length;

        // tmp keypair
        if (offSet + 2 + QUARIRIA_EC_PUBKEY_LENGTH > fixLength) return null;

        authPacket[offSet] = 3;
        authPacket[offSet + 1] = QUARIRIA_EC_PUBKEY_LENGTH;
        offSet += 2;
        System.arraycopy(tmpPub, 0, authPacket, offSet, QUARIRIA_EC_PUBKEY_LENGTH);
        offSet += QUARIRIA_EC_PUBKEY_LENGTH;

        // signature
        if (offSet + 2 + signature.length > fixLength) return null;
        authPacket[offSet] = 4;
        // A one-byte length, so the signature is limited to 255 bytes. For example, a 600-byte
        // certificate with a 70-byte signature ends at 3 + 4 + 600 + 2 + 65 + 2 + 70 = 746 bytes.
        authPacket[offSet + 1] = (byte)(signature.length);
        offSet += 2;
        System.arraycopy(signature, 0, authPacket, offSet, signature.length);
        offSet += signature.length;

        return Arrays.copyOf(authPacket, offSet);
    }

    /**
     * Expects a fixed layout. The header is at 0-2, the encrypted-key TLV at 3-84, the public-key
     * TLV at 85-151, and the signature TLV's tag and length at 152-153, with the signature from
     * 154. Any trailing bytes after the signature are ignored.
     */
    private DerivationInput decomposeSessionSERootPacket(byte[] packet) {
        DerivationInput derivation = new DerivationInput();
        int offSet = 0;

        // header, 3 bytes
        if (offSet + 3 > packet.length) {
            return null;
        }
        if (packet[offSet + 0] != 0x01) return null;
        if (packet[offSet + 1] != 0x01) return null;
        if (packet[offSet + 2] != 0x01) return null;
        offSet += 3;


        // first TLV, length 80
        int tlvOffset = QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH;
        if (offSet + 2 + tlvOffset > packet.length) {
            return null;
        }
        if (packet[offSet] != 2) return null;
        offSet += 1;
        // Compares the signed length byte with 80. This works because 80 and 65 both fit in a
        // positive Java byte.
        if (packet[offSet] != tlvOffset) return null;
        offSet += 1;

        derivation.rootKey = new byte[tlvOffset];
        System.arraycopy(packet, offSet, derivation.rootKey, 0, derivation.rootKey.length);
        offSet += derivation.rootKey.length;

        // second TLV, length 65
        tlvOffset = QUARIRIA_EC_PUBKEY_LENGTH;
        if (offSet + 2 + tlvOffset > packet.length) {
            return null;
        }

        if (packet[offSet] != 3) return null;
        offSet += 1;
        if (packet[offSet] != QUARIRIA_EC_PUBKEY_LENGTH) return null;
        offSet += 1;

        derivation.salt = new byte[QUARIRIA_EC_PUBKEY_LENGTH];
        System.arraycopy(packet, offSet, derivation.salt, 0, derivation.salt.length);
        offSet += derivation.salt.length;

        // last TLV, variable length
        if (offSet + 2 > packet.length) {
            return null;
        }

        if (packet[offSet] != 4) return null;
        // Masked to read the length as 0-255 instead of a negative signed byte.
        tlvOffset = packet[offSet + 1] & 0xFF;
        if (offSet + 2 + tlvOffset > packet.length) {
            return null;
        }

        offSet += 2;
        derivation.info = new byte[tlvOffset];
        System.arraycopy(packet, offSet, derivation.info, 0, derivation.info.length);
        offSet += derivation.info.length;

        return derivation;
    }

    private int storeRemoteTmpECPublicKey(String keyId, byte[] remotePubKey) {
        // The remote key must be exactly 65 bytes. A null keyId or key, or any other length, gives
        // -2 before any state changes.
        if (keyId == null || remotePubKey == null || remotePubKey.length != QUARIRIA_EC_PUBKEY_LENGTH) {
            return -2;
        }

        KeyMaterial link = getLink(keyId);
        if (link == null) {
            return -2;
        }

        ECPublicKey cliPub;
        try {
            // Decoded with the curve parameters of this side's ephemeral key, so both keys lie on
            // the same curve for ECDH. Decoding errors, including a missing ephemeral pair, give
            // -6.
            cliPub = KeyStoreManager.getInstance().decodeEcPublicKey(remotePubKey,
                    ((ECPublicKey) link.getKeyPair().getPublic()).getParams());
        } catch (Exception e) {
            e.printStackTrace();
            return -6;
        }
        link.setEcPublicKey(cliPub);

        byte[] sharedSecret = ecdh(link);
        if (sharedSecret == null) {
            return -6;
        }
        link.setSharedSecret(sharedSecret);

        // The 130-byte shared info is the local encoded public key followed by the remote one, and
        // it is stored in the link's HMAC-key slot for calcKeyMaterial.
        byte[] sharedInfo = new byte[QUARIRIA_SHARED_INFO_LENGTH];
        byte[] encodeKeyPair = KeyStoreManager.getInstance().encodeEcPublicKey((ECPublicKey) link.getKeyPair().getPublic());
        System.arraycopy(encodeKeyPair, 0, sharedInfo, 0, QUARIRIA_EC_PUBKEY_LENGTH);
        System.arraycopy(remotePubKey, 0, sharedInfo, QUARIRIA_EC_PUBKEY_LENGTH, QUARIRIA_EC_PUBKEY_LENGTH);
        link.setHmacKey(sharedInfo);

        // The result of storing the remote key is whatever calcKeyMaterial returns, which is 0 in
        // every path.
        return calcKeyMaterial(link);
    }

    private int calcKeyMaterial(KeyMaterial link) {
        // The digest input is 32 secret bytes, a 4-byte big-endian counter and the 130-byte shared
        // info, 166 bytes in all. It is hashed twice, with counter 00 00 00 01 and then 00 00 00
        // 02.
        byte[] keyIv = new byte[QUARIRIA_SHARED_KEY_LENGTH + (QUARIRIA_SHARED_INFO_LENGTH) + 4];
        byte[] encKey = new byte[QUARIRIA_SESSION_KEY_LENGTH];
        byte[] tag = new byte[QUARIRIA_SESSION_IV_LENGTH];
        byte[] iv = new byte[QUARIRIA_SESSION_IV_LENGTH];
        byte[] mac = new byte[QUARIRIA_HMAC_KEY_LEN];

        System.arraycopy(link.getSharedSecret(), 0, keyIv, 0, QUARIRIA_SHARED_KEY_LENGTH);
        keyIv[QUARIRIA_SHARED_KEY_LENGTH + 0] = 0;
        keyIv[QUARIRIA_SHARED_KEY_LENGTH + 1] = 0;
        keyIv[QUARIRIA_SHARED_KEY_LENGTH + 2] = 0;
        keyIv[QUARIRIA_SHARED_KEY_LENGTH + 3] = 1;
        System.arraycopy(link.getHmacKey(), 0, keyIv, QUARIRIA_SHARED_KEY_LENGTH + 4, QUARIRIA_SHARED_INFO_LENGTH);
        // The first digest supplies encKey from bytes 0-15 and tag from bytes 16-31. It must be at
        // least 32 bytes long, and the shared secret at least 32 bytes.
        byte[] tmpKeys = (byte[])KeyStoreManager.getInstance().dispatch(new Object[]{keyIv},-1888593152,1888593154,(int)System.currentTimeMillis());

        System.arraycopy(tmpKeys, 0, encKey, 0, encKey.length);
        System.arraycopy(tmpKeys, encKey.length, tag ,0 ,tag.length);

        keyIv[QUARIRIA_SHARED_KEY_LENGTH + 0] = 0;
        keyIv[QUARIRIA_SHARED_KEY_LENGTH + 1] = 0;
        keyIv[QUARIRIA_SHARED_KEY_LENGTH + 2] = 0;
        keyIv[QUARIRIA_SHARED_KEY_LENGTH + 3] = 2;

        // Only the counter bytes change between the two rounds. The shared secret and shared info
        // stay in place.
        tmpKeys = (byte[])KeyStoreManager.getInstance().dispatch(new Object[]{keyIv},-1888593152,1888593154,(int)System.currentTimeMillis());
        System.arraycopy(tmpKeys, 0, mac, 0, mac.length);
        // From the second digest, mac takes bytes 0-31 and iv takes bytes 16-31, so iv repeats the
        // last half of mac.
        System.arraycopy(tmpKeys, encKey.length, iv,0, iv.length);

        // All four values are replaced together, so a new session on this keyId overwrites every
        // key from an earlier one.
        link.setKeys(encKey, tag, iv, mac);

        return 0;
    }

    /**
     * Reads the layout written by composeAuthPacket. Each section's tag and length are checked
     * before copying, and null means a short or mismatched packet.
     */
    private SealedBox parseRemoteSessionPacket(byte[] packet) {
        SealedBox sealedBox = new SealedBox();
        int offSet = 0;
        //header
        if (offSet + 3 > packet.length) return null;
        if (packet[offSet+0] != 0x01) return null;
        if (packet[offSet+1] != 0x01) return null;
        if (packet[offSet+2] != 0x01) return null;
        offSet += 3;

        //fingerprint
        if (offSet + 8 > packet.length) return null;
        // Requires 8 bytes from offset 3 for tag, length and six fingerprint bytes. The public-key
        // section then starts at offset 11.
        if (packet[offSet] != 2) return null;
        if (packet[offSet + 1] != QUARIRIA_SHORT_FINGERPRINT_LENGTH) return null;
        sealedBox.iv = new byte[QUARIRIA_SHORT_FINGERPRINT_LENGTH];
        System.arraycopy(packet, offSet + 2, sealedBox.iv, 0, sealedBox.iv.length);
        offSet += 2 + sealedBox.iv.length;

        //ecc tempPub
        if (offSet + 2 + QUARIRIA_EC_PUBKEY_LENGTH > packet.length) return null;
        if (packet[offSet] != 3) return null;
        if (packet[offSet + 1] != QUARIRIA_EC_PUBKEY_LENGTH) return null;
        sealedBox.mac = new byte[QUARIRIA_EC_PUBKEY_LENGTH];
        System.arraycopy(packet, offSet + 2, sealedBox.mac, 0, sealedBox.mac.length);
        offSet += 2 + sealedBox.mac.length;

        //ecc signature
        if (offSet + 2 > packet.length) return null;
        if (packet[offSet] != 4) return null;

        // Masked to read the length as unsigned, so signatures up to 255 bytes are accepted if the
        // packet is long enough.
        int signatureLength = packet[offSet + 1] & 0xFF;
        if (offSet + 2 + signatureLength > packet.length) return null;

        sealedBox.ciphertext = new byte[signatureLength];
        System.arraycopy(packet, offSet + 2, sealedBox.ciphertext, 0, sealedBox.ciphertext.length);
        offSet += 2 + sealedBox.ciphertext.length;

        return sealedBox;
    }

    private static byte[] composeSessionPacket(byte[] salt, byte[] pubKey, byte[] cipherText) {
        byte[] packet;
        packet = new byte[256];

        // header
        packet[0] = 0x01;
        packet[1] = 0x01;
        packet[2] = 0x01;

        // fingerprint
        packet[3] = 2;
        packet[4] = QUARIRIA_SHORT_FINGERPRINT_LENGTH;
        System.arraycopy(salt, 0, packet, 5, QUARIRIA_SHORT_FINGERPRINT_LENGTH);

        // tmp keypair
        packet[11] = 3;
        packet[12] = QUARIRIA_EC_PUBKEY_LENGTH;
        System.arraycopy(pubKey, 0, packet, 13, QUARIRIA_EC_PUBKEY_LENGTH);

        // signature
        packet[78] = 4;
        packet[79] = (byte)cipherText.length;
        System.arraycopy(cipherText, 0, packet, 80, cipherText.length);

        return Arrays.copyOf(packet, 80 + cipherText.length);
    }

    private static byte[] composeSessionSERootPacket(byte[] iv, byte[] mac, byte[] ciphertext) {
        byte[] packet;
        packet = new byte[256];
        int offSet = 0;

        // header
        packet[0] = 0x01;
        packet[1] = 0x01;
        packet[2] = 0x01;
        offSet += 3;

        // encrypted public key
        packet[offSet] = 2;
        packet[offSet + 1] = QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH;
        offSet += 2;
        System.arraycopy(iv, 0, packet, offSet, QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH);
        offSet += QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH;

        // tmp keypair
        packet[offSet] = 3;
        packet[offSet + 1] = QUARIRIA_EC_PUBKEY_LENGTH;
        offSet += 2;
        System.arraycopy(mac, 0, packet, offSet, QUARIRIA_EC_PUBKEY_LENGTH);
        offSet += QUARIRIA_EC_PUBKEY_LENGTH;

        // signature
        packet[offSet] = 4;
        packet[offSet + 1] = (byte)ciphertext.length;
        offSet += 2;
        System.arraycopy(ciphertext, 0, packet, offSet, ciphertext.length);
        offSet += ciphertext.length;

        return Arrays.copyOf(packet, offSet);
    }

    /**
     * The sealed data is ciphertext followed by a 32-byte HMAC. Data of exactly 32 bytes leaves an
     * empty ciphertext, and anything shorter returns null.
     */
    private byte[] decryptTrustKeyData(String keyId, byte[] sealedData) {
        if (keyId == null || sealedData == null || sealedData.length < QUARIRIA_HMAC_SHA256_OUTPUT_LEN) {
            return null;
        }

        SessionKeys link = getTrustLink(keyId);
        if (link == null) {
            return null;
        }

        KeyParts trustKeyParts = updateSessionKeyInfo(link, false);
        if (trustKeyParts == null) {
            return null;
        }

        byte[] ciphertext = new byte[sealedData.length - QUARIRIA_HMAC_SHA256_OUTPUT_LEN];
        System.arraycopy(sealedData, 0, ciphertext, 0 , ciphertext.length);

        byte[] signature = new byte[QUARIRIA_HMAC_SHA256_OUTPUT_LEN];
        System.arraycopy(sealedData, ciphertext.length, signature, 0 , signature.length);

        byte[] mac = KeyStoreManager.getInstance().hmacSha256(ciphertext, trustKeyParts.wrappedKey);
        if (mac == null) {
            return null;
        }

        // MessageDigest.isEqual compares the two arrays in time that does not depend on where they
        // first differ. Decryption happens only after the MAC matches.
        if (!MessageDigest.isEqual(signature, mac)) {
            return null;
        }

        // The same cipher dispatch as encryptTrustKeyData, with the direction flag false. It uses
        // the encryption key and the link's getMacKey value, not an incremented IV.
        byte[] decrypted = (byte[])KeyStoreManager.getInstance().dispatch(new Object[]{ciphertext, trustKeyParts.publicPart, trustKeyParts.privatePart, false},-791610154,791610159,(int)System.currentTimeMillis());
        return decrypted;
    }

    /**
     * The certificate-session counterpart of decryptTrustKeyData. deriveSessionKey with false
     * supplies the keys without touching the stored IV.
     */
    private byte[] decryptSessionData(String keyId, byte[] sealedData) {
        if (keyId == null || sealedData == null ||
                sealedData.length < QUARIRIA_HMAC_SHA256_OUTPUT_LEN) {
            return null;
        }

        KeyMaterial link = getLink(keyId);
        if (link == null) {
            return null;
        }

        KeyParts keyParts = deriveSessionKey(link, false);
        if (keyParts == null) {
            return null;
        }

        byte[] ciphertext = new byte[sealedData.length - QUARIRIA_HMAC_SHA256_OUTPUT_LEN];
        System.arraycopy(sealedData, 0, ciphertext, 0 , ciphertext.length);

        byte[] signature = new byte[QUARIRIA_HMAC_SHA256_OUTPUT_LEN];
        System.arraycopy(sealedData, ciphertext.length, signature, 0 , signature.length);

        byte[] mac = KeyStoreManager.getInstance().hmacSha256(ciphertext, keyParts.wrappedKey);
        if (mac == null) {
            return null;
        }

        if (!MessageDigest.isEqual(signature, mac)) {
            return null;
        }
        byte[] decrypted = (byte[])KeyStoreManager.getInstance().dispatch(new Object[]{ciphertext, keyParts.publicPart, keyParts.privatePart, false},-791610154,791610159,(int)System.currentTimeMillis());
        return decrypted;
    }

    /**
     * Appends a 4-byte big-endian sequence to the data, computes the HMAC over that, and returns
     * data, the first 10 HMAC bytes and the sequence. For example, 3 bytes at sequence 5 give 3 +
     * 10 + 4 = 17 bytes ending 00 00 00 05.
     */
    private byte[] signData(byte[] macKey, byte[] txData, int sequence) {
        byte[] salt = ByteBuffer.allocate(4).putInt(sequence).array();
        byte[] decorated = new byte[txData.length + salt.length];
        System.arraycopy(txData, 0, decorated,0, txData.length);
        System.arraycopy(salt, 0, decorated, txData.length, salt.length);
        byte[] mac = KeyStoreManager.getInstance().hmacSha256(decorated, macKey);
        byte[] result = new byte[txData.length + 10 + salt.length];
        System.arraycopy(txData, 0, result, 0, txData.length);
        System.arraycopy(mac, 0, result, txData.length, 10);
        System.arraycopy(salt, 0, result, txData.length + 10, salt.length);
        return result;
    }

    /**
     * In sign-only mode it returns the signData form of the plaintext. For the _80 algorithm it
     * returns the signData form of the ciphertext. For any other algorithm it returns the
     * ciphertext followed by the full 32-byte HMAC.
     */
    private byte[] encryptTrustKeyData(String keyId, Algorithm algo, final byte[] plainData, boolean isSigningOnly) {
        if (keyId == null || plainData == null) {
            return null;
        }

        byte[] ciphertext = null;
        byte[] signature = null;
        byte[] keys;
        SessionKeys link = getTrustLink(keyId);
        if (link == null) {
            return null;
        }
        // The sequence advances on every call, including failures that return later and sign-only
        // calls, so sign-only and encrypt calls share one counter.
        link.setSequence(link.getSequence() + 1);
        if (isSigningOnly) {
            return signData(link.getDigest(), plainData, link.getSequence());
        } else {
            // Every algorithm except the _80 one adds 1 to the stored IV through the native
            // big-number routine, and keeps only the first 16 bytes if the result is longer. The
            // _80 algorithm reuses the stored IV.
            if (algo != Algorithm.ALGORITHM_AES128_CBC_HMACSHA256_80) {
                keys = nativeAddToBigNumber(mNativeHandle, link.getIv(), 1);
                if (keys == null || keys.length < QUARIRIA_COUNTER_LENGTH*4) {
                    return null;
                }
                if (keys.length > QUARIRIA_COUNTER_LENGTH*4) {
                    keys = Arrays.copyOf(keys, QUARIRIA_COUNTER_LENGTH*4);
                }

                link.setIv(keys);
            }
        }
        // Encrypts with the link's encryption key and its current IV. The trailing true selects
        // the direction that the decrypt paths call with false.
        ciphertext = (byte[])KeyStoreManager.getInstance().dispatch(new Object[]{plainData, link.getEncKey(), link.getIv(), true},-791610154,791610159,(int)System.currentTimeMillis());
        if (ciphertext == null) {
            return null;
        }

        // The _80 variant authenticates the ciphertext with a 10-byte truncated MAC plus the
        // sequence number, instead of the full 32-byte HMAC.
        if (algo == Algorithm.ALGORITHM_AES128_CBC_HMACSHA256_80) {
            return signData(link.getDigest(), ciphertext, link.getSequence());
        }
        signature = KeyStoreManager.getInstance().hmacSha256(ciphertext, link.getDigest());
        if (signature == null) {
            return null;
        }

        byte[] ciphertextWithSig = new byte[ciphertext.length + signature.length];
        System.arraycopy(ciphertext, 0, ciphertextWithSig, 0, ciphertext.length);
        System.arraycopy(signature, 0, ciphertextWithSig, ciphertext.length,signature.length);
        return ciphertextWithSig;
    }
    /**
     * Each call advances the link's IV through deriveSessionKey with true. The ciphertext is then
     * authenticated with the link's getDigest value as the HMAC key.
     */
    private byte[] encryptSessionData(String keyId, byte[] plainData) {
        if (keyId == null || plainData == null) {
            return null;
        }

        byte[] ciphertext = null;
        byte[] signature = null;

        KeyMaterial link = getLink(keyId);

        if (link == null) {
            return null;
        }

        KeyParts keyParts = deriveSessionKey(link, true);
        if (keyParts == null) {
            return null;
        }

        ciphertext = (byte[])KeyStoreManager.getInstance().dispatch(new Object[]{plainData, keyParts.publicPart, keyParts.privatePart, true},-791610154,791610159,(int)System.currentTimeMillis());
        if (ciphertext == null) {
            return null;
        }

        signature = KeyStoreManager.getInstance().hmacSha256(ciphertext, keyParts.wrappedKey);
        if (signature == null) {
            return null;
        }

        byte[] ciphertextWithSig = new byte[ciphertext.length + signature.length];
        System.arraycopy(ciphertext, 0, ciphertextWithSig, 0, ciphertext.length);
        System.arraycopy(signature, 0, ciphertextWithSig, ciphertext.length,signature.length);
        return ciphertextWithSig;
    }

    /**
     * With isIncreased false, the third key part is the link's getMacKey value. With true, the
     * stored IV is incremented, trimmed to 16 bytes, written back and used instead. A native
     * result shorter than 16 bytes gives null.
     */
    private KeyParts updateSessionKeyInfo(SessionKeys link, boolean isIncreased) {
        KeyParts keyParts = new KeyParts();
        keyParts.publicPart = link.getEncKey();
        keyParts.wrappedKey = link.getDigest();

        if (!isIncreased) {
            keyParts.privatePart = link.getMacKey();
        } else {
            byte[] newCounter = nativeAddToBigNumber(mNativeHandle, link.getIv(), 1);
            if (newCounter == null || newCounter.length < QUARIRIA_COUNTER_LENGTH*4) {
                return null;
            }
            if (newCounter.length > QUARIRIA_COUNTER_LENGTH*4) {
                newCounter = Arrays.copyOf(newCounter, QUARIRIA_COUNTER_LENGTH*4);
            }
            keyParts.privatePart = newCounter;
            link.setIv(newCounter);
        }
        return keyParts;
    }

    /**
     * The same rule as updateSessionKeyInfo, for certificate sessions. The incremented IV is
     * stored before returning, so two encryptions never get the same IV from this path.
     */
    private KeyParts deriveSessionKey(KeyMaterial link, boolean isIncreased) {
        KeyParts keyParts = new KeyParts();
        keyParts.publicPart = link.getEncKey();
        keyParts.wrappedKey = link.getDigest();

        if (!isIncreased) {
            keyParts.privatePart = link.getMacKey();
        } else {
            byte[] newIV = nativeAddToBigNumber(mNativeHandle, link.getIv(), 1);
            if (newIV == null || newIV.length < 16) {
                return null;
            }
            if (newIV.length > 16) {
                newIV = Arrays.copyOf(newIV, 16);
            }
            keyParts.privatePart = newIV;
            link.setIv(newIV);
        }
        return keyParts;
    }

    private byte[] decryptSessionSERootPubKey(KeyMaterial link, byte[] encryptedPubKey) {
        // Uses the keys derived by storeRemoteTmpECPublicKey, with the getMacKey value as the
        // third part, and decrypts with the direction flag false.
        KeyParts rootKeyParts = deriveSessionKey(link, false);
        if (rootKeyParts == null) {
            return null;
        }

        return (byte[])KeyStoreManager.getInstance().dispatch(new Object[]{encryptedPubKey, rootKeyParts.publicPart, rootKeyParts.privatePart, false},-791610154,791610159,(int)System.currentTimeMillis());
    }

    private boolean verifySessionSERootSignature(KeyMaterial link, byte[] pubKey,
                                                 byte[] rootPubKey, byte[] remotePubKey,
                                                 byte[] signature) {
        // The signed data is the 80-byte encrypted block followed by the 65-byte remote ephemeral
        // key, matching the order in the peer's packet.
        byte[] sharedInfo = new byte[rootPubKey.length + remotePubKey.length];
        System.arraycopy(rootPubKey, 0, sharedInfo, 0, rootPubKey.length);
        System.arraycopy(remotePubKey, 0, sharedInfo, rootPubKey.length, remotePubKey.length);

        boolean retCode;
        try {
            // The recovered key is decoded with this side's ephemeral curve parameters. A decode
            // or verify exception is logged and reported as an invalid signature.
            ECPublicKey cliPub = KeyStoreManager.getInstance().decodeEcPublicKey(pubKey,
                    ((ECPublicKey) link.getKeyPair().getPublic()).getParams());
            retCode = KeyStoreManager.getInstance().verifyWithPublicKey(cliPub, sharedInfo, signature);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return false;
        }

        return retCode;
    }

    private int verifyCertificate(String keyId, Role type, byte[] certDER, byte[] errCode) {
        // Builds a chain of the shared root certificate and a single intermediate. A missing root
        // or intermediate gives -6 before the native check.
        byte[] rootCertBytes = getCertDER(getCertificateAlias(keyId, Role.Root));
        if (rootCertBytes == null) {
            return -6;
        }
        List<byte[]> subCertBytes = new LinkedList<byte[]>();
        Role keyType = type;
        // Device and SeRoot certificates chain through the DeviceOEM certificate. Vehicle and
        // every other role chain through VehicleOEM.
        if (keyType != Role.SeRoot) {
            if (keyType != Role.Device) {
                keyType = Role.VehicleOEM;
            } else {
                keyType = Role.DeviceOEM;
            }
        } else {
            keyType = Role.DeviceOEM;
        }
        byte[] subCertBytes2 = getCertDER(getCertificateAlias(keyId, keyType));
        if (subCertBytes2 == null) {
            return -6;
        }
        subCertBytes.add(subCertBytes2);

        // The native verifier returns a negative value on failure and writes its detail code into
        // errCode[0], which callers put in their messages.
        return nativeVerifyCertificate(mNativeHandle, certDER,
                rootCertBytes, subCertBytes,
                errCode);
    }

    @Override
    public TrustKey trustKey(String keyId) {
        // The native store returns raw trust-key bytes, which TrustKey.parse decodes. Null from
        // the store returns null here.
        byte[] trustKeyData = nativeGetTrustKey(mNativeHandle, keyId);
        if (trustKeyData == null) {
            return null;
        }
        return TrustKey.parse(trustKeyData);
    }

    @Override
    public Result2<byte[]> trustKeyFingerprint(String keyId) {
        Result2<byte[]> result = new Result2<byte[]>();
        result.code = 0;
        byte[] trustKeyData = nativeGetTrustKey(mNativeHandle, keyId);
        if (trustKeyData == null) {
            result.code = -1;
            return result;
        }
        // The fingerprint is the first six bytes of the digest of the raw trust-key bytes, the
        // same value startAuthWithTrustKey sends for auth type 1.
        result.value = Arrays.copyOf((byte[])KeyStoreManager.getInstance().dispatch(new Object[]{trustKeyData},-1888593152,1888593154,(int)System.currentTimeMillis()), QUARIRIA_SHORT_FINGERPRINT_LENGTH);
        return result;
    }

    @Override
    public Result2<byte[]> createIdentityKeyPair(String keyId) {
        Result2<byte[]> result = new Result2<byte[]>();
        result.code = -1;
        String trustKeyLabel = getTrustKeyLabel(keyId);
        // The identity key lives in the keystore under the label from Strings.getTrustKeyLabel. A
        // negative generation result or null exported bytes give -6.
        if (KeyStoreManager.getInstance().generateIdentityKey(trustKeyLabel) < 0) {
            result.code = -6;
            return result;
        }
        KeyStoreManager manager = KeyStoreManager.getInstance();
        result.value = (byte[]) KeyStoreManager.dispatch(new Object[]{manager, trustKeyLabel}, -1928445790, 1928445793,
                System.identityHashCode(manager));
        if (result.value == null) {
            result.code = -6;
            return result;
        }
        result.code = 0;
        return result;
    }

    @Override
    public Result2<byte[]> createSignature(String keyId, byte[] data) {
        Result2<byte[]> result = new Result2<byte[]>();
        result.code = 0;
        // A null or empty keyId or data gives -2. Otherwise the keystore signature is converted by
        // the native routine to the raw form, and either step failing gives -14.
        if (!TextUtils.isEmpty(keyId) && data != null && data.length != 0) {
            String trustKeyLabel = getTrustKeyLabel(keyId);
            byte[] codedSign = KeyStoreManager.getInstance().encryptWithAlias(trustKeyLabel, data);
            if (codedSign == null) {
                result.code = -14;
                return result;
            }
            byte[] rawSign = nativeCodedSign2RawSign(mNativeHandle, codedSign);
            if (rawSign == null) {
                result.code = -14;
                return result;
            }
            result.value = rawSign;
            return result;
        }
        result.code = -2;
        return result;
    }

    @Override
    public int storeTrustKey(String keyId, byte[] trustKeyData) {
        // The bytes must parse as a TrustKey before they reach the native store. A parse failure
        // gives -20, and a negative store result gives -21.
        if (TrustKey.parse(trustKeyData) == null) {
            return -20;
        }
        if (nativeStoreTrustKey(mNativeHandle, keyId, trustKeyData) < 0) {
            return -21;
        }
        return 0;
    }

    @Override
    public int deleteTrustKey(String keyId) {
        // A negative native result gives -21, and any other result gives 0.
        if (nativeDeleteTrustKey(mNativeHandle, keyId) < 0) {
            return -21;
        }
        return 0;
    }

    @Override
    public Result2<byte[]> startAuthWithTrustKey(String keyId, int authType) {
        Result2<byte[]> result = new Result2<byte[]>();
        byte[] keyInfo = null;
        result.value = null;
        result.code = -1;
        // Must precede completeAuthWithTrustKey for the same keyId, because it stores the
        // ephemeral key pair and the local random in the trust link for later key derivation.
        String trustKeyLabel = getTrustKeyLabel(keyId);
        if (trustKey(keyId) == null) {
            result.code = -2;
            return result;
        }

        SessionKeys link = getTrustLink(keyId);
        if (link == null) {
            result.code = -2;
            return result;
        }

        KeyPair keyPair = KeyStoreManager.getInstance().generateEphemeralKeyPair();
        if (keyPair == null) {
            result.code = -13;
            return result;
        }
        link.setKeyPair(keyPair);

        byte[] encodeKeyPair = KeyStoreManager.getInstance().encodeEcPublicKey((ECPublicKey) keyPair.getPublic());
        byte[] trustKeyData = nativeGetTrustKey(mNativeHandle, keyId);
        if (trustKeyData == null) {
            result.code = -2;
            return result;
        }
        // Auth type 1 sends only the 6-byte trust-key fingerprint. Any other type sends the whole
        // trust key, which the request encodes with a two-byte length.
        if (authType == 1) {
            keyInfo = Arrays.copyOf((byte[])KeyStoreManager.getInstance().dispatch(new Object[]{trustKeyData},-1888593152,1888593154,(int)System.currentTimeMillis()), QUARIRIA_SHORT_FINGERPRINT_LENGTH);
        }

        // A fresh 16-byte random from SecureRandom is stored in the link. buildTrustKeyMaterial
        // later copies it into the shared info at offset 130.
        byte[] localRandom = new byte[QUARIRIA_TRUST_KEY_RANDOM_LEN];
        new SecureRandom().nextBytes(localRandom);
        link.setLocalRandom(localRandom);
        if (authType != 1) {
            keyInfo = trustKeyData;
        }

        byte[] request = buildTrustKeyAuthRequest(authType, keyInfo, encodeKeyPair, localRandom, trustKeyLabel);
        if (request == null) {
            result.code = -15;
            return result;
        }
        result.value = request;
        result.code = 0;
        return result;
    }

    @Override
    public Result2<byte[]> completeAuthWithTrustKey(String keyId, byte[] packet) {
        Result2<byte[]> result = new Result2<byte[]>();
        result.code = -1;
        // The stored trust key supplies the public key that must have signed the response. A
        // missing trust key gives -2.
        TrustKey trustKey = trustKey(keyId);
        if (trustKey == null) {
            result.code = -2;
            return result;
        }

        SessionKeys link = getTrustLink(keyId);
        TrustAuthResponse response = parseTrustKeyAuthResponse(trustKey, link, packet);
        if (response == null) {
            result.code = -9;
            return result;
        }
        // A nonzero status in the response header is translated by translateXSessionRetCode. In
        // that case the signature is not checked and no keys are derived.
        if (response.status != 0) {
            result.code = translateXSessionRetCode(response.status);
            return result;
        }

        try {
            link.setEcPublicKey(KeyStoreManager.getInstance().decodeEcPublicKey(response.remotePublicKey,
                    ((ECPublicKey) link.getKeyPair().getPublic()).getParams()));
        } catch (Exception e) {
            result.code = -20;
            return result;
        }
        link.setRemoteRandom(response.remoteRandom);
        // Derives the session keys from the ECDH secret, both public keys and both randoms. The
        // link's key pair, remote key and randoms must all be set before this call.
        if (buildTrustKeyMaterial(link, response.remotePublicKey) < 0) {
            result.code = -19;
            return result;
        }
        result.code = 0;
        return result;
    }

    @Override
    @Deprecated
    public Result2<byte[]> encryptDataWithTrustKey(String keyId, byte[] data) {
        // Kept for older callers and uses the non-_80 algorithm. Each call therefore advances the
        // IV and appends the full 32-byte HMAC.
        return encryptDataWithTrustKey(keyId, Algorithm.ALGORITHM_AES128_CBC_HMACSHA256, data);
    }

    @Override
    public Result2<byte[]> signDataWithTrustKey(String keyId, byte[] data) {
        // Signs without encrypting. The result is data, a 10-byte MAC and the 4-byte sequence, and
        // the sequence is shared with encryption calls on the same keyId.
        return encryptDataWithTrustKey(keyId, Algorithm.ALGORITHM_AES128_CBC_HMACSHA256_80, data, true);
    }

    @Override
    public Result2<byte[]> encryptDataWithTrustKey(String keyId, Algorithm algo, byte[] data) {
        return encryptDataWithTrustKey(keyId, algo, data, false);
    }

    /**
     * Every failure inside encryptTrustKeyData, whether a missing key, a cipher error or an IV
     * error, collapses into code -8.
     */
    private Result2<byte[]> encryptDataWithTrustKey(String keyId, Algorithm algo, byte[] data, boolean isSigningOnly) {
        Result2<byte[]> result = new Result2<byte[]>();
        result.code = -1;
        byte[] encryptedData = encryptTrustKeyData(keyId, algo, data, isSigningOnly);
        if (encryptedData == null) {
            result.code = -8;
            return result;
        }
        result.code = 0;
        result.value = encryptedData;
        return result;
    }

    @Override
    public Result2<byte[]> decryptDataWithTrustKey(String keyId, byte[] data) {
        Result2<byte[]> result = new Result2<byte[]>();
        result.code = -1;
        byte[] decryptedData = decryptTrustKeyData(keyId, data);
        if (decryptedData == null) {
            result.code = -7;
            return result;
        }
        result.code = 0;
        result.value = decryptedData;
        return result;
    }

    /**
     * The trust-key version of calcKeyMaterial. Its shared info is 162 bytes: local public key at
     * 0, remote public key at 65, local random at 130 and remote random at 146.
     */
    private int buildTrustKeyMaterial(SessionKeys link, byte[] remotePubKey) {
        byte[] sharedSecret = ecdh(link);
        if (sharedSecret == null) {
            return -6;
        }
        link.setSharedSecret(sharedSecret);

        byte[] sharedInfo = new byte[QUARIRIA_TRUST_KEY_SHARED_INFO_LENGTH];
        byte[] encodeKeyPair = KeyStoreManager.getInstance().encodeEcPublicKey((ECPublicKey) link.getKeyPair().getPublic());
        System.arraycopy(encodeKeyPair, 0, sharedInfo, 0, QUARIRIA_EC_PUBKEY_LENGTH);
        System.arraycopy(remotePubKey, 0, sharedInfo, QUARIRIA_EC_PUBKEY_LENGTH, QUARIRIA_EC_PUBKEY_LENGTH);
        System.arraycopy(link.getLocalRandom(), 0, sharedInfo, 130, QUARIRIA_TRUST_KEY_RANDOM_LEN);
        System.arraycopy(link.getRemoteRandom(), 0, sharedInfo, 146, QUARIRIA_TRUST_KEY_RANDOM_LEN);
        link.setHmacKey(sharedInfo);

        // The digest input is 32 secret bytes, a 4-byte counter and the 162-byte shared info, 198
        // bytes in all. The counter is written big-endian with ByteBuffer, so 1 becomes 00 00 00
        // 01.
        byte[] keyIv = new byte[QUARIRIA_SHARED_KEY_LENGTH + 4 + QUARIRIA_TRUST_KEY_SHARED_INFO_LENGTH];
        byte[] tmpKeys = new byte[64];
        byte[] encKey = new byte[QUARIRIA_SESSION_KEY_LENGTH];
        byte[] tag = new byte[QUARIRIA_SESSION_IV_LENGTH];
        byte[] iv = new byte[QUARIRIA_SESSION_IV_LENGTH];
        byte[] mac = new byte[QUARIRIA_HMAC_KEY_LEN];

        System.arraycopy(link.getSharedSecret(), 0, keyIv, 0, QUARIRIA_SHARED_KEY_LENGTH);
        System.arraycopy(ByteBuffer.allocate(4).putInt(1).array(), 0, keyIv, QUARIRIA_SHARED_KEY_LENGTH, 4);
        System.arraycopy(link.getHmacKey(), 0, keyIv, QUARIRIA_SHARED_KEY_LENGTH + 4, QUARIRIA_TRUST_KEY_SHARED_INFO_LENGTH);
        // Each of the two rounds fills 32 bytes of tmpKeys, so each digest must be at least 32
        // bytes long.
        System.arraycopy((byte[])KeyStoreManager.getInstance().dispatch(new Object[]{keyIv},-1888593152,1888593154,(int)System.currentTimeMillis()), 0, tmpKeys, 0, 32);

        System.arraycopy(ByteBuffer.allocate(4).putInt(2).array(), 0, keyIv, QUARIRIA_SHARED_KEY_LENGTH, 4);
        System.arraycopy((byte[])KeyStoreManager.getInstance().dispatch(new Object[]{keyIv},-1888593152,1888593154,(int)System.currentTimeMillis()), 0, tmpKeys, 32, 32);

        // encKey is bytes 0-15 and tag is bytes 16-31 of the first round. mac is bytes 32-63 and
        // iv is bytes 48-63, so iv repeats the second half of mac, as in calcKeyMaterial.
        System.arraycopy(tmpKeys, 0, encKey, 0, 16);
        System.arraycopy(tmpKeys, 16, tag, 0, 16);
        System.arraycopy(tmpKeys, 32, mac, 0, 32);
        System.arraycopy(tmpKeys, 48, iv, 0, 16);

        link.setKeys(encKey, tag, iv, mac);
        return 0;
    }

    private String getTrustKeyLabel(String keyId) {
        return Strings.getTrustKeyLabel(keyId);
    }

    private byte[] ecdh(SessionKeys link) {
        // Overload for trust sessions. It combines the link's ephemeral private key with the peer
        // key set in completeAuthWithTrustKey, and any exception is logged and reported as null.
        byte[] sharedSecret;
        try {
            PrivateKey tmpPriv = link.getKeyPair().getPrivate();
            ECPublicKey remotePub = link.getEcPublicKey();
            sharedSecret = KeyStoreManager.getInstance().agreeSecret(tmpPriv, remotePub);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return null;
        }
        return sharedSecret;
    }

    private int translateXSessionRetCode(short status) {
        // Maps response statuses 480-484 onto codes -22 to -26, in order. Any other nonzero status
        // becomes -1.
        switch (status) {
            case 480: return -22;
            case 481: return -23;
            case 482: return -24;
            case 483: return -25;
            case 484: return -26;
            default: return -1;
        }
    }

    /**
     * Layout: 01 02 header, big-endian status at 2-3, public-key TLV at 4-70, random TLV at 71-88,
     * then tag 4, a length byte at 90 and the signature from 91.
     */
    private TrustAuthResponse parseTrustKeyAuthResponse(TrustKey trustKey, SessionKeys link, byte[] packet) {
        TrustAuthResponse response = new TrustAuthResponse();
        // header with status
        if (4 > packet.length) return null;
        if (packet[0] != 0x01) return null;
        if (packet[1] != 0x02) return null;
        // A nonzero status returns at once with only status set, so the caller never reads the key
        // or random fields.
        response.status = ByteBuffer.wrap(packet, 2, 2).getShort();
        if (response.status != 0) {
            return response;
        }

        // remote tmp public key
        if (71 > packet.length) return null;
        if (packet[4] != 2) return null;
        if (packet[5] != QUARIRIA_EC_PUBKEY_LENGTH) return null;
        response.remotePublicKey = Arrays.copyOfRange(packet, 6, 71);

        // remote random
        if (89 > packet.length) return null;
        if (packet[71] != 3) return null;
        if (packet[72] != QUARIRIA_TRUST_KEY_RANDOM_LEN) return null;
        response.remoteRandom = Arrays.copyOfRange(packet, 73, 89);

        // signature
        if (91 > packet.length) return null;
        if (packet[89] != 4) return null;
        int signatureLength = packet[90] & 0xFF;
        int end = signatureLength + 91;
        if (end > packet.length) return null;

        byte[] signature = Arrays.copyOfRange(packet, 91, end);
        // A 64-byte signature is taken as the raw form and converted natively to the coded form
        // before verification. Other lengths are passed through unchanged.
        if (signatureLength == 64) {
            signature = nativeRawSign2CodedSign(mNativeHandle, signature);
        }
        // Everything before the signature TLV, bytes 0-88, is what the trust key signed. For
        // example, a 70-byte signature gives end 161 and signed bytes 0 to 161 - 70 - 2 = 89.
        if (!verifyTrustKeySign(trustKey, link, Arrays.copyOfRange(packet, 0, end - signatureLength - 2), signature)) {
            return null;
        }
        return response;
    }

    /**
     * The trust key's public bytes are decoded with the ephemeral key's curve parameters. Any
     * decode or verify exception counts as a failed signature.
     */
    private boolean verifyTrustKeySign(TrustKey trustKey, SessionKeys link, byte[] data, byte[] signature) {
        boolean retCode;
        try {
            ECPublicKey trustPub = KeyStoreManager.getInstance().decodeEcPublicKey(trustKey.publicKey,
                    ((ECPublicKey) link.getKeyPair().getPublic()).getParams());
            retCode = KeyStoreManager.getInstance().verifyWithPublicKey(trustPub, data, signature);
        } catch (Exception e) {
            return false;
        }
        return retCode;
    }

    /**
     * Builds the request that parseTrustKeyAuthResponse's peer answers: 01 01 and the auth type, a
     * key-info TLV, the ephemeral public key as tag 3, the random as tag 4, and a signature over
     * everything before it as tag 5, all within 512 bytes.
     */
    private byte[] buildTrustKeyAuthRequest(int authType, byte[] keyInfo, byte[] tmpPub, byte[] random, String trustKeyLabel) {
        byte[] request = new byte[512];
        request[0] = 0x01;
        request[1] = 0x01;
        request[2] = (byte) authType;
        int offSet;
        if (authType == 1) {
            // short fingerprint of the trust key
            request[3] = 2;
            request[4] = QUARIRIA_SHORT_FINGERPRINT_LENGTH;
            if (keyInfo.length != QUARIRIA_SHORT_FINGERPRINT_LENGTH) {
                return null;
            }
            System.arraycopy(keyInfo, 0, request, 5, keyInfo.length);
            offSet = 11;
        } else {
            // whole trust key with a two-byte length
            if (keyInfo.length + 7 > 512) {
                return null;
            }
            // The full trust key uses the 0x82 marker and a two-byte big-endian length. For
            // example, a 300-byte key writes 01 2C at bytes 5-6, and the next TLV starts at 307.
            request[3] = 2;
            request[4] = (byte) 0x82;
            byte[] lengthBytes = ByteBuffer.allocate(2).putShort((short) keyInfo.length).array();
            // Never throws while assertionsOff is true, so a wrong-sized input is not caught here.
            if (!assertionsOff && lengthBytes.length != 2) {
                throw new AssertionError();
            }
            System.arraycopy(lengthBytes, 0, request, 5, lengthBytes.length);
            offSet = 5 + lengthBytes.length;
            System.arraycopy(keyInfo, 0, request, offSet, keyInfo.length);
            offSet += keyInfo.length;
        }

        // tmp keypair
        if (offSet + 2 + QUARIRIA_EC_PUBKEY_LENGTH > 512) {
            return null;
        }
        request[offSet] = 3;
        request[offSet + 1] = QUARIRIA_EC_PUBKEY_LENGTH;
        if (!assertionsOff && tmpPub.length != QUARIRIA_EC_PUBKEY_LENGTH) {
            throw new AssertionError();
        }
        System.arraycopy(tmpPub, 0, request, offSet + 2, tmpPub.length);
        offSet += 2 + QUARIRIA_EC_PUBKEY_LENGTH;

        // random
        if (offSet + 2 + QUARIRIA_TRUST_KEY_RANDOM_LEN > 512) {
            return null;
        }
        request[offSet] = 4;
        request[offSet + 1] = QUARIRIA_TRUST_KEY_RANDOM_LEN;
        if (!assertionsOff && random.length != QUARIRIA_TRUST_KEY_RANDOM_LEN) {
            throw new AssertionError();
        }
        System.arraycopy(random, 0, request, offSet + 2, random.length);
        offSet += 2 + QUARIRIA_TRUST_KEY_RANDOM_LEN;

        // The signed part covers the header and the three TLVs. For auth type 1 that is 11 + 67 +
        // 18 = 96 bytes.
        byte[] signedPart = Arrays.copyOfRange(request, 0, offSet);
        byte[] codedSign = KeyStoreManager.getInstance().encryptWithAlias(trustKeyLabel, signedPart);
        if (codedSign == null) {
            return null;
        }
        // The keystore signature is converted to the raw form before it goes into the packet. For
        // example, a 64-byte raw signature makes an auth type 1 request of 96 + 2 + 64 = 162
        // bytes.
        byte[] rawSign = nativeCodedSign2RawSign(mNativeHandle, codedSign);
        if (rawSign == null) {
            return null;
        }

        // signature
        if (codedSign.length + offSet + 2 > 512) {
            return null;
        }
        // Tag 5 sits right after the random TLV. The returned copy is cut at the end of the
        // signature.
        request[offSet] = 5;
        request[offSet + 1] = (byte) rawSign.length;
        System.arraycopy(rawSign, 0, request, offSet + 2, rawSign.length);
        return Arrays.copyOfRange(request, 0, offSet + 2 + rawSign.length);
    }

    @Override
    public int importHmacSignatureKey(byte[] key) {
        // A null or empty key is rejected with -4 before the keystore is touched. Otherwise the
        // keystore's import result is returned.
        if (key != null && key.length != 0) {
            return KeyStoreManager.getInstance().importHmacKey(key);
        }
        return -4;
    }

    @Override
    public Result2<byte[]> createHmacSignature(byte[] data) {
        Result2<byte[]> result = new Result2<byte[]>();
        // Null or empty data gives -1, and a null MAC from the keystore gives -2. Otherwise code 0
        // is returned with the MAC in value.
        result.code = 0;
        if (data != null && data.length != 0) {
            result.value = KeyStoreManager.getInstance().createHmacSignature(data);
            if (result.value == null) {
                result.code = -2;
            }
            return result;
        }
        result.code = -1;
        return result;
    }

    static void initCipherTable() {
        cipherChars = new char[]{};
        cipherKey = -9199471796619642075L;
    }

    // decodes an obfuscated method name from the name table
    private static String decodeName(short count, short start, short seed) {
        int index = 3 - start * 3;
        int value = seed + 97;
        byte[] table = nameBytes;
        int last = count * 3;
        byte[] out = new byte[last + 1];
        int position = 0;
        if (table == null) {
            value = index - value;
        }
        while (true) {
            out[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(out, 0);
            }
            position++;
            value -= table[index];
        }
    }

    static void initReserved() {
    }

    static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 66;
    }

    /**
     * Every method below except nativeClassInit takes the handle from nativeObjectInit. Byte-array
     * results follow the 4-byte-status convention only where the callers above split them.
     */
    private native long nativeObjectInit(Object context, String deviceId, String appDir, String dataDir, String nativeLibDir);
    private native int nativeDestroy(long nativeHandle);
    private native String nativeGetSdkVersion();
    private native byte[] nativeKeyInfo(long nativeHandle, String keyId);
    private native int nativeRegisterSession(long nativeHandle, String keyId, byte[] sessionId, byte[] keyIV);
    private native int nativeStoreKey(long nativeHandle, String keyId, byte[] metaInfo, byte[] encryptedKey, byte[] signature);
    private native int nativeDeleteKey(long nativeHandle, String keyId);
    private native byte[] nativeRequestAuth(long nativeHandle, String keyId);
    private native byte[] nativeRequestSession(long nativeHandle, String keyId, byte[] tmpKeypair);
    private native int nativeVerifySession(long nativeHandle, String keyId, byte[] iv);
    private native byte[] nativeEncryptData(long nativeHandle, String keyId, byte[] plainData);
    private native byte[] nativeDecryptData(long nativeHandle, String keyId, byte[] sealedData);
    private native byte[] nativeCreateCSR(long nativeHandle, String issuer, int timestamp, List<SubjectItem> subjectAltName, byte[] referedPrivKey);
    private native byte[] nativeGetCertificateInfo(long nativeHandle, byte[] certDER);
    private native int nativeVerifyCertificate(long nativeHandle, byte[] peerCertDER, byte[] rootCertDER, List<byte[]> subCertDErs, byte[] errorCode);
    private static native int nativeClassInit();

    private native byte[] nativeGetTrustKey(long nativeHandle, String keyAlias);
    private native int nativeStoreTrustKey(long nativeHandle, String keyAlias, byte[] trustKey);
    private native int nativeDeleteTrustKey(long nativeHandle, String keyAlias);
    private native byte[] nativeAddToBigNumber(long nativeHandle, byte[] bigNumber, int toAdd);
    private native byte[] nativeCodedSign2RawSign(long nativeHandle, byte[] sign);
    private native byte[] nativeRawSign2CodedSign(long nativeHandle, byte[] sign);
    private native int nativeSetAESMode(long nativeHandle, int mode);

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, leaves
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(e), and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
