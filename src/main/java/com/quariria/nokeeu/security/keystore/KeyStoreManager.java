/*
 * Holds one process-wide KeyStoreManager that, on first use, probes the device and picks a
 * keystore plus a KeyStoreApi delegate, then forwards alias-based operations such as lookup,
 * signing, verification, digests and deletion to that delegate. Beside the delegate it creates
 * keys directly in the keystore: an AES key, an EC identity key, an RSA wrapping key pair, an
 * imported HMAC sign key and Android wrapped-key imports. Static helpers cover hashing, HMAC, key
 * agreement, AES with a 0x80 padding scheme, and converting EC public keys to and from the
 * uncompressed point form. Several class, method and algorithm names are produced at run time by
 * decodeXor and decodeShifted and reached through reflection; the keys those decoders read are set
 * in the static initializer before any method can run. The keyStore and delegate fields are
 * written only by init and initPlanB, and getKeyStore reruns init when keyStore is null.
 */
package com.quariria.nokeeu.security.keystore;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;
import android.security.keystore.WrappedKeyEntry;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.ShiftState;
import com.decoder.state.XorState;
import com.decoder.state.reflect.ClassResolver;
import com.quariria.android.log.LogUtils;
import com.quariria.android.utils.DeviceUtil;
import com.quariria.nokeeu.key.security.reflect.TargetResolver;
import com.quariria.nokeeu.security.boot.AttestationRecord;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1Sequence;

/**
 * Delegates KeyStore operations to a {@link KeyStoreApi} implementation.
 *
 * <p>Selection:
 * <ol>
 *   <li>{@link KeyStoreProvider} — AndroidKeyStore on API &gt;= 28</li>
 *   <li>{@link CertKeyStoreHelper} — AndroidKeyStore on API &lt; 28</li>
 *   <li>{@link PlanBKeyStore} — default-type KeyStore, used when the
 *       AndroidKeyStore provider / HMAC import / key-pair import capability
 *       checks fail on the host device</li>
 * </ol>
 * If initialization throws, a default-type KeyStore is wrapped by the
 * implementation matching the API level.
 */
public class KeyStoreManager {
    /**
     * Tag passed to every log call in this class, through both Log and LogUtils.
     */
    private static String TAG = "TKeyStore";

    // Tables and keys used by the string decoders below.
    private static byte[] decodeTable;
    private static int decodeSeed;
    /**
     * XORed with a fixed constant and applied to every value decodeXor computes; set once by
     * initLongKey.
     */
    private static long longKey;
    /**
     * Passed with each character to the mapping method in decodeShifted; set once by initIntKey.
     */
    private static int intKey;

    /**
     * The backend every forwarding method calls. It is chosen by init or initPlanB and stays null
     * when both fail before assigning it, in which case the forwarding calls throw
     * NullPointerException.
     */
    private KeyStoreApi delegate;
    /**
     * The store the delegate wraps, loaded with a null parameter before use; importAesKey, the
     * HMAC methods, getKeyPair, importWrappedKey and getCertificateChain also use it directly.
     */
    private KeyStore keyStore;
    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile KeyStoreManager instance = null;

    /**
     * Private, so getInstance is the only way to build the manager; construction runs the device
     * probes, which can write probe entries into AndroidKeyStore.
     */
    private KeyStoreManager() {
        init();
    }

    /**
     * Lazily creates the singleton on the first call; that call runs init and all its probes on
     * the calling thread while holding the class lock.
     */
    public static KeyStoreManager getInstance() {
        // The first check avoids locking once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each constructing a manager.
        if (instance == null) {
            synchronized (KeyStoreManager.class) {
                if (instance == null) {
                    instance = new KeyStoreManager();
                }
            }
        }
        return instance;
    }

    private void init() {
        try {
            // The three probes are joined with &&, so a failed probe skips the later ones, and the
            // two Boolean results are unboxed here. Only when all pass is AndroidKeyStore used,
            // wrapped by KeyStoreProvider from API 28 and by CertKeyStoreHelper below; otherwise
            // the default-type store goes to PlanBKeyStore.
            if (isAndroidKeyStoreSupported() && isHmacImportSupported() && isKeyPairImportSupported()) {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                if (Build.VERSION.SDK_INT >= 28) {
                    delegate = new KeyStoreProvider(keyStore);
                } else {
                    delegate = new CertKeyStoreHelper(keyStore);
                }
            } else {
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null);
                delegate = new PlanBKeyStore(keyStore);
            }
        } catch (Exception e) {
            // Any exception, whether from a probe, getInstance, load or a delegate constructor,
            // drops to initPlanB, which never picks PlanBKeyStore.
            logException(e, "init()");
            initPlanB();
        }
    }

    /**
     * Fallback path: the default-type store is wrapped by the class matching the API level. If
     * this also fails, the failure is only logged and both fields keep whatever they held, which
     * can leave keyStore assigned but not loaded when load is the step that threw.
     */
    private void initPlanB() {
        try {
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            if (Build.VERSION.SDK_INT < 28) {
                delegate = new CertKeyStoreHelper(keyStore);
            } else {
                delegate = new KeyStoreProvider(keyStore);
            }
        } catch (Exception e) {
            logException(e, "initPlanB");
        }
    }

    public final KeyStore getKeyStore() {
        // Lazy retry: a null store triggers init again, which also replaces the delegate; an
        // existing store is returned unchanged.
        if (keyStore == null) {
            init();
        }
        return keyStore;
    }

    /**
     * Forwards to the delegate; every result and exception comes from the selected KeyStoreApi.
     */
    public final boolean hasAlias(String alias) {
        return delegate.containsAlias(alias);
    }

    public final Certificate getCertificate(String alias) {
        return delegate.getCertificate(alias);
    }

    /**
     * Creates an AES key in AndroidKeyStore under alias unless the alias is present. The generator
     * class and its methods are found by reflection from names decodeXor returns; Exceptions are
     * logged rather than thrown.
     */
    public final void createSecretKey2(String alias) {
        try {
            // An existing alias returns at once, whatever kind of entry it holds.
            if (hasAlias(alias)) {
                return;
            }
            Log.d(TAG, "createSecretKey start");
            try {
                Object keyGenerator;
                try {
                    Object[] className = new Object[1];
                    // Resolves a class and a static method taking two Strings, then calls it with
                    // the algorithm AES and the provider AndroidKeyStore; the returned object
                    // serves as the generator in the next two steps.
                    decodeXor("", 33622 - TextUtils.lastIndexOf("", '0'), className);
                    Class<?> generatorType = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeXor("", (ViewConfiguration.getLongPressTimeout() >> 16) + 63997, methodName);
                    keyGenerator = generatorType.getMethod((String) methodName[0], String.class, String.class)
                            .invoke(null, new Object[]{"AES", "AndroidKeyStore"});
                } catch (Throwable e) {
                    // Reflection wraps a failure of the called method in an exception whose cause
                    // is the real error; throwing the cause lets the outer catches see the
                    // original type, and a throwable without a cause is rethrown as it is. The
                    // same pattern follows every reflective call below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Purpose bits 3 are encrypt and decrypt in KeyProperties. CBC with no padding and
                // no required randomized encryption lets callers supply their own IV, and inputs
                // to such a key must then be whole 16-byte blocks.
                KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(alias, 3).setBlockModes("CBC")
                        .setEncryptionPaddings("NoPadding")
                        .setRandomizedEncryptionRequired(false)
                        .build();
                try {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] className = new Object[1];
                    // Calls a one-argument method taking an AlgorithmParameterSpec on the
                    // generator with the spec just built; this has to come first, because the
                    // no-argument call in the next block runs on the configured generator.
                    decodeXor("", 33624 - Long.signum(elapsedRealtimeNanos), className);
                    Class<?> generatorType = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeXor("", 35759 - Color.blue(0), methodName);
                    generatorType.getMethod((String) methodName[0], AlgorithmParameterSpec.class)
                            .invoke(keyGenerator, new Object[]{keyGenParameterSpec});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object secretKey;
                try {
                    Object[] className = new Object[1];
                    decodeXor("", (ViewConfiguration.getPressedStateDuration() >> 16) + 33623, className);
                    Class<?> generatorType = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeXor("", MotionEvent.axisFromString("") + 51032, methodName);
                    // The no-argument call yields the new key object, which is only logged.
                    secretKey = generatorType.getMethod((String) methodName[0]).invoke(keyGenerator);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                LogUtils.INSTANCE.logi(TAG, "createSecretKey result " + secretKey);
            } catch (Exception e) {
                // Checked and runtime failures, including those rethrown from the reflective
                // blocks, end here and are logged; the method then returns normally.
                logException(e, "createSecretKey()");
            }
        } catch (Throwable t) {
            // Only throwables that are not Exceptions, such as Errors, get here, and they leave
            // unwrapped through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    public final boolean importAesKey(String alias, byte[] key) {
        try {
            // Stores raw AES key bytes under alias with the same purposes and CBC, no-padding,
            // non-randomized limits as createSecretKey2. SecretKeySpec rejects a null or empty key
            // with IllegalArgumentException, which, like any store failure, is logged and gives
            // false.
            KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(new SecretKeySpec(key, KeyProperties.KEY_ALGORITHM_AES));
            getKeyStore().setEntry(alias, secretKeyEntry, new KeyProtection.Builder(3)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false)
                    .build());
        } catch (Exception e) {
            logException(e, "importAESKey");
            return false;
        }
        return true;
    }

    public final int getKeyLength(byte[] alias) {
        // This and the following forwarders pass straight to the delegate and return its result.
        // Their names differ from the delegate methods they call (getKeyLength calls
        // getSignatureSize, encryptData calls digest, getKeyIndex calls getKeyLength,
        // encryptWithAlias calls sign), so the behaviour is the delegate's.
        return delegate.getSignatureSize(alias);
    }

    public final byte[] encryptData(byte[] alias) {
        return delegate.digest(alias);
    }

    public final int getKeyIndex(String alias) {
        return delegate.getKeyLength(alias);
    }

    public final byte[] encryptWithAlias(String alias, byte[] data) {
        return delegate.sign(alias, data);
    }

    public final boolean verifySignature(String alias, byte[] keyValue, byte[] sign) {
        return delegate.verifySignature(alias, keyValue, sign);
    }

    public final boolean verifyWithPublicKey(PublicKey keyValue, byte[] data, byte[] sign) {
        // Verifies with a public key the caller supplies instead of one looked up by alias.
        return delegate.verifyWithKey(keyValue, data, sign);
    }

    public final byte[] getKeyBytes(String alias) {
        try {
            // A missing key gives null. A key that is not EC fails the cast, and an oversized
            // coordinate makes encodeEcPublicKey throw IllegalStateException; both are logged and
            // also give null.
            PublicKey publicKey = this.delegate.getPublicKey(alias);
            if (publicKey != null) {
                return encodeEcPublicKey((ECPublicKey) publicKey);
            }
        } catch (Exception e) {
            logException(e, "getECPubKeyData");
            return null;
        }
        return null;
    }

    public final void deleteAlias(String alias) throws KeyStoreException {
        // KeyStoreException from the delegate propagates to the caller.
        this.delegate.deleteKey(alias);
    }

    /**
     * Static and independent of the manager's store: builds a key pair with the AndroidOpenSSL
     * provider from the named-curve spec given here. Every failure is logged and gives null.
     */
    public static KeyPair generateEphemeralKeyPair() {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("", "AndroidOpenSSL");
            keyPairGenerator.initialize(new ECGenParameterSpec(""));
            return keyPairGenerator.generateKeyPair();
        } catch (Exception e) {
            logException(e, "genEphemeralECKeyPair");
            return null;
        }
    }

    public static byte[] sha256(byte[] data) {
        try {
            // The algorithm is requested under the name SHA256; a failure to obtain it is logged
            // and gives null.
            return MessageDigest.getInstance("SHA256").digest(data);
        } catch (Exception e) {
            logException(e, "sha256");
            return null;
        }
    }

    /**
     * Software HMAC-SHA256 with raw key bytes, not a keystore key. SecretKeySpec rejects a null or
     * empty key with IllegalArgumentException, which is caught, logged and turned into null.
     */
    public static byte[] hmacSha256(byte[] message, byte[] key) {
        try {
            Mac hmacInstance = Mac.getInstance("HmacSHA256");
            hmacInstance.init(new SecretKeySpec(key, "HmacSHA256"));
            return hmacInstance.doFinal(message);
        } catch (Exception e) {
            logException(e, "");
            return null;
        }
    }

    /**
     * Single-phase agreement: init with our private key, then doPhase with the peer's public key
     * marked as the last phase, so generateSecret returns the shared secret. Mismatched key types
     * or an unavailable algorithm are logged and give null.
     */
    public static byte[] agreeSecret(PrivateKey myKey, PublicKey otherKey) {
        try {
            KeyAgreement keyAgreement = KeyAgreement.getInstance("");
            keyAgreement.init(myKey);
            keyAgreement.doPhase(otherKey, true);
            return keyAgreement.generateSecret();
        } catch (Exception e) {
            logException(e, "");
            return null;
        }
    }

    /**
     * On encrypt the plaintext is padded first, and on decrypt the padding is stripped from the
     * output, so callers pass and receive unpadded data. Returns null when the cipher fails or the
     * decrypted data has no 0x80 marker after index 0.
     */
    public static byte[] cipherAes(byte[] value, byte[] aesKey, byte[] iv, boolean isEncrypt) {
        return (byte[]) doCipher(new Object[]{value, aesKey, iv, isEncrypt});
    }

    private static Object doCipher(Object[] values) {
        try {
            Class<?> byteArrayType = byte[].class;
            byte[] value = (byte[]) values[0];
            byte[] aesKey = (byte[]) values[1];
            byte[] iv = (byte[]) values[2];
            // Unboxing, so values[3] must be a non-null Boolean.
            boolean isEncrypt = (boolean) values[3];
            // Only encryption pads: decryptAes calls padBlock, so the ciphertext input is always a
            // whole number of 16-byte blocks and 1 to 16 bytes longer than the plaintext.
            if (isEncrypt) {
                value = decryptAes(value);
            }
            int opmode = isEncrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
            try {
                int length = 17 - ExpandableListView.getPackedPositionType(0L);
                int offset = 209 - (ViewConfiguration.getTouchSlop() >> 8);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int rotation = 4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                // The transformation name passed to the cipher factory is produced by
                // decodeShifted and interned.
                decodeShifted("", length, offset, false, rotation, decoded);
                String transformation = ((String) decoded[0]).intern();
                Object cipher;
                try {
                    Object[] className = new Object[1];
                    // Resolves the cipher class by name and calls its static one-String factory
                    // with that transformation.
                    decodeXor("", (ViewConfiguration.getPressedStateDuration() >> 16) + 41759, className);
                    Class<?> cipherType = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeXor("", TextUtils.indexOf("", '0') + 63998, methodName);
                    cipher = cipherType.getMethod((String) methodName[0], String.class)
                            .invoke(null, new Object[]{transformation});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key is built from the raw bytes, so no keystore entry takes part; a key
                // length AES does not accept fails in the init call below.
                SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES");
                Object ivSpec;
                try {
                    Object[] className = new Object[1];
                    // The IV spec object comes from a constructor that takes one byte array,
                    // called with iv.
                    decodeXor("", 23227 - KeyEvent.keyCodeFromString(""), className);
                    ivSpec = Class.forName((String) className[0]).getDeclaredConstructor(byteArrayType)
                            .newInstance(new Object[]{iv});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] className = new Object[1];
                    decodeXor("", Gravity.getAbsoluteGravity(0, 0) + 41759, className);
                    Class<?> cipherType = Class.forName((String) className[0]);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] methodName = new Object[1];
                    decodeXor("", Long.signum(elapsedRealtimeNanos) + 35758, methodName);
                    // Initialises the cipher through its (int, Key, AlgorithmParameterSpec) method
                    // with the chosen mode, key and IV; this must run before the byte-array call
                    // that follows.
                    cipherType.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(cipher, new Object[]{opmode, keySpec, ivSpec});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] result;
                try {
                    Object[] className = new Object[1];
                    decodeXor("", 41759 - (ViewConfiguration.getFadingEdgeLength() >> 16), className);
                    Class<?> cipherType = Class.forName((String) className[0]);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object[] methodName = new Object[1];
                    decodeXor("", Long.signum(zoomControlsTimeout) + 24018, methodName);
                    // The single byte-array call processes the whole input at once and returns the
                    // output bytes.
                    result = (byte[]) cipherType.getMethod((String) methodName[0], byteArrayType)
                            .invoke(cipher, new Object[]{value});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (result == null) {
                    return null;
                }
                if (!isEncrypt) {
                    // Decrypted output goes through removePadding, which can itself return null.
                    return removePadding(result);
                }
                return result;
            } catch (Exception e) {
                // All Exceptions, the reflective ones included, are logged and give null; only
                // non-Exception throwables escape through sneakyThrow.
                logException(e, "doCipherWithNoPadding");
                return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static byte[] decryptAes(byte[] value) {
        return (byte[]) padBlock(new Object[]{value});
    }

    /**
     * Appends 0x80 followed by zeros up to the next 16-byte boundary; a full
     * block is added when the input is already aligned.
     */
    private static Object padBlock(Object[] values) {
        byte[] originBytes = (byte[]) values[0];
        int padLength = 16;
        if (originBytes.length % 16 != 0) {
            // Example: a 20-byte input gives (20/16+1)<<4 = 32, so padLength is 12 and the output
            // has 32 bytes with 0x80 at index 20. A 32-byte input keeps padLength 16 and grows to
            // 48, and an empty input becomes one block with 0x80 first.
            padLength = ((originBytes.length / 16 + 1) << 4) - originBytes.length;
        }
        // New Java arrays are zero-filled, so only the marker byte needs writing.
        byte[] pad = new byte[originBytes.length + padLength];
        System.arraycopy(originBytes, 0, pad, 0, originBytes.length);
        // (byte) 128 is -128, the value removePadding scans for.
        pad[originBytes.length] = (byte) 128;
        return pad;
    }

    private static byte[] removePadding(byte[] value) {
        // Undoes padBlock by scanning backward from the last byte to the last 0x80 and keeping the
        // bytes before it; for a 16-byte block with 0x80 at index 5 and zeros after it, the first
        // 5 bytes come back. An empty array makes realLen -1, so the first read throws
        // ArrayIndexOutOfBoundsException, which doCipher's catch turns into null.
        int realLen = value.length - 1;
        while (value[realLen] != -128 && realLen > 0) {
            realLen--;
        }
        // A marker at index 0, or no marker at all, leaves realLen at 0 and gives null, so an
        // empty plaintext round-trips to null rather than to an empty array.
        if (realLen <= 0) {
            return null;
        }
        return Arrays.copyOf(value, realLen);
    }

    /**
     * Call entry through which some key operations are reached: the operation is picked from a
     * dispatch table by the two keys and the args are passed to it. That table is not part of
     * this build, so no operation is found and NoSuchMethodException is thrown unchanged to the
     * caller (callers catch Exception, or let it end the job).
     */
    public static Object dispatch(Object[] args, int selector, int check, int stamp) {
        // Every call ends here: the exception carries selector and check in its message and leaves
        // unwrapped, although the method declares no checked exceptions.
        throw sneakyThrow(new NoSuchMethodException("no dispatch table entry (" + selector + ", " + check + ")"));
    }

    /**
     * Creates the device identity key pair (EC, 256 bits, sign/verify with SHA-256) under alias in
     * AndroidKeyStore. An alias that already holds a key is kept.
     *
     * @return 0 on success, -1 on failure
     */
    public final int generateIdentityKey(String alias) {
        try {
            // An existing alias counts as success without checking that it holds an EC key.
            if (hasAlias(alias)) {
                return 0;
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
            generator.initialize(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setKeySize(256)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .build());
            // Any exception, including a failure to create the key in the keystore, is logged and
            // gives -1.
            return generator.generateKeyPair() != null ? 0 : -1;
        } catch (Exception e) {
            logException(e, "generateIdentityKey");
            return -1;
        }
    }

    /** Alias under which the HMAC sign key given at login is kept. */
    private static final String HMAC_SIGN_KEY_ALIAS = "hmac_sign_key";

    /**
     * Imports the HMAC-SHA256 sign key (replacing an earlier one).
     *
     * @return 0 on success, -2 when the key could not be stored
     */
    public final int importHmacKey(byte[] key) {
        try {
            // The key is allowed only the sign purpose, which is all createHmacSignature needs; a
            // null or empty key is rejected by SecretKeySpec and returns -2.
            KeyStore.SecretKeyEntry entry = new KeyStore.SecretKeyEntry(new SecretKeySpec(key, "HmacSHA256"));
            getKeyStore().setEntry(HMAC_SIGN_KEY_ALIAS, entry,
                    new KeyProtection.Builder(KeyProperties.PURPOSE_SIGN).build());
            return 0;
        } catch (Exception e) {
            logException(e, "importHmacKey");
            return -2;
        }
    }

    /**
     * HMAC-SHA256 of data with the imported sign key.
     *
     * @return the signature, or null when no key was imported or signing failed
     */
    public final byte[] createHmacSignature(byte[] data) {
        try {
            // getEntry returns null for an unknown alias, so an absent key fails the instanceof
            // test, as does a private-key entry stored under this alias.
            KeyStore.Entry entry = getKeyStore().getEntry(HMAC_SIGN_KEY_ALIAS, null);
            if (!(entry instanceof KeyStore.SecretKeyEntry)) {
                return null;
            }
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(((KeyStore.SecretKeyEntry) entry).getSecretKey());
            return mac.doFinal(data);
        } catch (Exception e) {
            logException(e, "createHmacSignature");
            return null;
        }
    }

    public final Certificate[] getCertificateChain(String keyName) {
        try {
            // Reads keyStore directly rather than through getKeyStore, so a null store raises
            // NullPointerException, which the catch turns into null without logging.
            return this.keyStore.getCertificateChain(keyName);
        } catch (Exception e) {
            return null;
        }
    }

    public static AttestationRecord parseAttestationRecord(Certificate cert) {
        try {
            // The certificate must be an X509Certificate; any other type, or one AttestationRecord
            // cannot parse, is logged and gives null.
            ASN1Sequence seq = AttestationRecord.getSequence((X509Certificate) cert);
            return new AttestationRecord(seq);
        } catch (Exception e) {
            logException(e, "getAttestationRecord");
            return null;
        }
    }

    public static ECPublicKey decodeEcPublicKey(byte[] uncompressedPoint, ECParameterSpec parameterSpec) throws Exception {
        // Parses the uncompressed point form 0x04, X, Y. For a curve whose order has 256 bits each
        // coordinate is (256+7)/8 = 32 bytes and the array must hold 65 bytes: X from bytes 1 to
        // 32 and Y from 33 to 64.
        if (uncompressedPoint[0] != 4) {
            throw new IllegalArgumentException("Invalid uncompressedPoint encoding, no uncompressed point indicator");
        } else {
            int expectedPointSize = (parameterSpec.getOrder().bitLength() + 7) / 8 * 2 + 1;
            if (uncompressedPoint.length != expectedPointSize) {
                throw new IllegalArgumentException("Invalid uncompressedPoint encoding, not the correct size");
            } else {
                // new BigInteger(1, ...) reads the bytes as unsigned, so a leading byte above 0x7F
                // does not make a coordinate negative.
                BigInteger x = new BigInteger(1, Arrays.copyOfRange(uncompressedPoint, 1, expectedPointSize / 2 + 1));
                BigInteger y = new BigInteger(1, Arrays.copyOfRange(uncompressedPoint, expectedPointSize / 2 + 1, expectedPointSize));
                ECPoint point = new ECPoint(x, y);
                ECPublicKeySpec spec = new ECPublicKeySpec(point, parameterSpec);
                KeyFactory kf = KeyFactory.getInstance("");
                return (ECPublicKey) kf.generatePublic(spec);
            }
        }
    }

    public static byte[] encodeEcPublicKey(ECPublicKey publicKey) {
        // Inverse of decodeEcPublicKey: writes 0x04, then X and Y each as exactly coordinateSize
        // big-endian bytes.
        int coordinateSize = (publicKey.getParams().getOrder().bitLength() + 7) / 8;
        int expectedEncodedSize = coordinateSize * 2 + 1;
        byte[] uncompressedPoint = new byte[expectedEncodedSize];
        int encodedOffset = 0;
        uncompressedPoint[encodedOffset++] = 4;
        byte[] x = publicKey.getW().getAffineX().toByteArray();
        // toByteArray gives minimal two's complement, so a short value is right-aligned behind
        // zeros: a 31-byte X for a 32-byte coordinate is copied to offset 1 + 32 - 31 = 2, leaving
        // byte 1 zero.
        if (x.length <= coordinateSize) {
            System.arraycopy(x, 0, uncompressedPoint, encodedOffset + coordinateSize - x.length, x.length);
        } else {
            // One extra byte is allowed only when it is the 0x00 sign byte added for a top bit of
            // 1, as in 33 bytes for a 32-byte coordinate; copying from index 1 drops it.
            if (x.length != coordinateSize + 1 || x[0] != 0) {
                throw new IllegalStateException("x value is too large");
            }
            System.arraycopy(x, 1, uncompressedPoint, encodedOffset, coordinateSize);
        }
        encodedOffset += coordinateSize;
        byte[] y = publicKey.getW().getAffineY().toByteArray();
        // Y is handled the same way, starting right after the X field.
        if (y.length <= coordinateSize) {
            System.arraycopy(y, 0, uncompressedPoint, encodedOffset + coordinateSize - y.length, y.length);
        } else {
            if (y.length != coordinateSize + 1 || y[0] != 0) {
                throw new IllegalStateException("y value is too large");
            }
            System.arraycopy(y, 1, uncompressedPoint, encodedOffset, coordinateSize);
        }
        return uncompressedPoint;
    }

    /**
     * Returns the RSA key pair under keyName, creating it in AndroidKeyStore when absent. Any
     * Exception, including keyName holding a non-private-key entry, is logged and gives null.
     */
    public final KeyPair createWrappedKeyPair(Context context, String keyName, byte[] gAttChallenge) {
        try {
            KeyPair keyPair = null;
            try {
                if (hasAlias(keyName)) {
                    // Reuse reads the pair back through getKeyPair; on this path gAttChallenge and
                    // the StrongBox choice play no part.
                    keyPair = getKeyPair(keyName);
                } else {
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                    boolean isStrongBoxBacked;
                    try {
                        // The StrongBox flag comes from a static method that takes a Context,
                        // resolved through TargetResolver and cached in its methodCache under a
                        // fixed key, so later calls skip the resolution.
                        Object method = TargetResolver.methodCache.get(428398439);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char first = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 56608);
                            int second = Color.blue(0) + 47;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class<?>) TargetResolver.resolve(first, second,
                                    Long.signum(elapsedRealtimeNanos) + 43)).getMethod("", Context.class);
                            TargetResolver.methodCache.put(428398439, method);
                        }
                        isStrongBoxBacked = (Boolean) ((Method) method).invoke(null, new Object[]{context});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int purposes;
                    // 0x20 adds the wrap-key purpose from KeyProperties only from API 28 and only
                    // when isWrapKeySupported manages to generate a wrap-purpose test key;
                    // otherwise the key is encrypt and decrypt only.
                    if (Build.VERSION.SDK_INT >= 28) {
                        if (isWrapKeySupported()) {
                            purposes = 0x20 | KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;
                        } else {
                            purposes = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;
                        }
                    } else {
                        purposes = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;
                    }
                    // The key is authorised for three OAEP digests: SHA-1, one named by the
                    // decodeShifted result, and SHA-512.
                    String[] digests = new String[3];
                    digests[0] = KeyProperties.DIGEST_SHA1;
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 8;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int offset = 188 - Long.compare(currentThreadTimeMillis, -1L);
                    int rotation = 2 - View.resolveSize(0, 0);
                    Object[] decoded = new Object[1];
                    decodeShifted("", length, offset, false, rotation, decoded);
                    digests[1] = ((String) decoded[0]).intern();
                    digests[2] = KeyProperties.DIGEST_SHA512;
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName, purposes)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                            .setDigests(digests);
                    // setIsStrongBoxBacked exists from API 28, so the flag is applied only there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        builder.setIsStrongBoxBacked(isStrongBoxBacked);
                    }
                    // A challenge makes AndroidKeyStore attach an attestation certificate chain to
                    // the key, which getCertificateChain and parseAttestationRecord can read
                    // later.
                    if (gAttChallenge != null) {
                        builder.setAttestationChallenge(gAttChallenge);
                    }
                    KeyGenParameterSpec keyGenParameterSpec = builder.build();
                    keyPairGenerator.initialize(keyGenParameterSpec);
                    keyPair = keyPairGenerator.generateKeyPair();
                    PublicKey publicKey = keyPair.getPublic();
                    // The public key is logged as the Base64 of its X.509 encoding.
                    String encodedPublicKey = Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT);
                    LogUtils.INSTANCE.logw(TAG, "public key is " + encodedPublicKey);
                }
            } catch (Exception e) {
                logException(e, "createWrapKeyPair");
                keyPair = null;
            }
            return keyPair;
        } catch (Throwable t) {
            // Non-Exception throwables from the reflective step leave unwrapped.
            throw sneakyThrow(t);
        }
    }

    public final KeyPair getKeyPair(String keyName) throws KeyStoreException {
        try {
            // Builds the pair from the entry's private key and the public key in its certificate.
            // A missing alias (null entry) or a secret-key entry throws here; that exception is
            // caught by this method's own catch, so every failure is logged and rethrown as a new
            // KeyStoreException carrying only the original message, not its cause.
            KeyStore.Entry keyEntry = getKeyStore().getEntry(keyName, null);
            if (!(keyEntry instanceof KeyStore.PrivateKeyEntry)) {
                throw new KeyStoreException("Not an instance of a PrivateKeyEntry");
            } else {
                KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyEntry;
                return new KeyPair(privateKeyEntry.getCertificate().getPublicKey(), privateKeyEntry.getPrivateKey());
            }
        } catch (Exception e) {
            logException(e, "getWrappingKeyPair");
            throw new KeyStoreException(e.getMessage());
        }
    }

    public final void importWrappedKey(Context context, byte[] wrappedKeyBytes, String wrapKey, String alias) throws Exception {
        // Below API 28 the method returns without importing anything and without signalling it.
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        String[] digests = new String[3];
        digests[0] = KeyProperties.DIGEST_SHA1;
        int length = (android.os.Process.myPid() >> 22) + 7;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = 187 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int rotation = (ViewConfiguration.getLongPressTimeout() >> 16) + 2;
        Object[] decoded = new Object[1];
        decodeShifted("", length, offset, false, rotation, decoded);
        digests[1] = ((String) decoded[0]).intern();
        digests[2] = KeyProperties.DIGEST_SHA512;
        // Purpose 32 is wrap-key. This spec describes the wrapping key named wrapKey that the
        // WrappedKeyEntry refers to, with the same OAEP padding, ECB mode and first and last
        // digests as createWrappedKeyPair.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(wrapKey, 32)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setDigests(digests);
        // StrongBox is requested when the device declares the StrongBox keystore feature.
        boolean isStrongBoxBacked = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE);
        if (Build.VERSION.SDK_INT >= 28 && isStrongBoxBacked) {
            builder.setIsStrongBoxBacked(true);
        }
        KeyGenParameterSpec parameterSpec = builder.build();
        // The transformation names how the wrapped bytes are encrypted under the wrapping key;
        // setEntry with null protection performs the import, and any failure propagates to the
        // caller.
        WrappedKeyEntry entry = new WrappedKeyEntry(wrappedKeyBytes, wrapKey, "RSA/ECB/OAEPPadding",
                parameterSpec);
        getKeyStore().setEntry(alias, entry, null);
    }

    private static boolean isAndroidKeyStoreSupported() {
        // Scans the installed JCA providers for one named AndroidKeyStore; only a miss is logged.
        Provider[] providers = Security.getProviders();
        boolean isSupport = false;
        Provider[] arrayOfProvider1;
        int providerCount = (arrayOfProvider1 = providers).length;
        for (int i = 0; i < providerCount; i++) {
            Provider provider = arrayOfProvider1[i];
            if (TextUtils.equals(provider.getName(), "AndroidKeyStore")) {
                isSupport = true;
                break;
            }
        }
        if (!isSupport) {
            LogUtils.INSTANCE.logi(TAG, "isSupportAndroidKeyStore isSupport: " + isSupport);
        }
        return isSupport;
    }

    private static Boolean isHmacImportSupported() {
        try {
            // Checks whether AndroidKeyStore accepts an imported HMAC key that then computes the
            // same MAC as software. The key from the Base64 literal is stored under a probe alias,
            // read back and compared in checkHmacSignature, and any exception counts as
            // unsupported.
            KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
            androidKeyStore.load(null);
            String alias = "hmac_support_check";
            byte[] key = Base64.decode("", Base64.NO_WRAP);
            SecretKey secretKey = new SecretKeySpec(key, "HmacSHA256");
            KeyProtection keyProtection = new KeyProtection.Builder(KeyProperties.PURPOSE_SIGN).build();
            KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(secretKey);
            // The probe entry stays in AndroidKeyStore; each later probe overwrites it under the
            // same alias.
            androidKeyStore.setEntry(alias, secretKeyEntry, keyProtection);
            secretKey = ((KeyStore.SecretKeyEntry) androidKeyStore.getEntry(alias, null)).getSecretKey();
            return checkHmacSignature(key, secretKey);
        } catch (Exception e) {
            LogUtils.INSTANCE.logi(TAG, "isSupportHmacKeyImport isSupport:false " + Log.getStackTraceString(e));
            return false;
        }
    }

    private static Boolean checkHmacSignature(byte[] tempKey, SecretKey secretKey) {
        try {
            // Computes HMAC-SHA256 of the same message with a software key built from tempKey and
            // with the keystore key, and compares their Base64 forms; a mismatch is logged with
            // both values.
            byte[] message = "".getBytes(Charset.defaultCharset());
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(tempKey, "HmacSHA256"));
            String signResult = Base64.encodeToString(mac.doFinal(message), Base64.NO_WRAP);
            Mac androidMac = Mac.getInstance("HmacSHA256");
            androidMac.init(secretKey);
            String androidSignResult = Base64.encodeToString(androidMac.doFinal(message), Base64.NO_WRAP);
            if (!TextUtils.equals(signResult, androidSignResult)) {
                LogUtils.INSTANCE.logi(TAG, "checkSignResult old:" + signResult + " new:" + androidSignResult);
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            LogUtils.INSTANCE.logi(TAG, "checkSignResult catch " + Log.getStackTraceString(e));
            return false;
        }
    }

    private static Boolean isKeyPairImportSupported() {
        // The probe runs only when the isSamsung check holds; every other device reports support
        // without testing.
        if (!DeviceUtil.INSTANCE.isSamsung()) {
            return Boolean.valueOf(true);
        }
        try {
            KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
            androidKeyStore.load(null);
            KeyStoreHelper keyStoreHelper = null;
            // The helper matches the one init would choose for this API level, so the probe goes
            // through the same code as real use.
            if (Build.VERSION.SDK_INT >= 28) {
                keyStoreHelper = new KeyStoreProvider(androidKeyStore);
            } else {
                keyStoreHelper = new CertKeyStoreHelper(androidKeyStore);
            }
            String alias = "keypair_support_check";
            // The probe expects the helper's getKeyLength to return 0 for the probe alias, then
            // the alias to exist and to give a public key; each failed step is logged and gives
            // false.
            if (keyStoreHelper.getKeyLength(alias) != 0) {
                LogUtils.INSTANCE.logi(TAG, "isSupportKeyPairImport genKeyResult:false");
                return false;
            }
            if (!keyStoreHelper.containsAlias(alias)) {
                LogUtils.INSTANCE.logi(TAG, "isSupportKeyPairImport hasAlias:false");
                return false;
            }
            if (keyStoreHelper.getPublicKey(alias) == null) {
                LogUtils.INSTANCE.logi(TAG, "isSupportKeyPairImport publicKey=null");
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            LogUtils.INSTANCE.logi(TAG, "isSupportKeyPairImport isSupport:false " + Log.getStackTraceString(e));
            return false;
        }
    }

    private static boolean isWrapKeySupported() {
        try {
            // Generates an RSA key pair with purpose 32, wrap-key, under a fixed test alias;
            // success with both halves present means wrap keys are supported. Each call generates
            // the key again under that alias, and any exception gives false.
            String aliasKey = "test_wrap_key";
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            String[] digests = new String[3];
            digests[0] = KeyProperties.DIGEST_SHA1;
            int length = TextUtils.getOffsetBefore("", 0) + 7;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = Long.signum(elapsedCpuTime) + 186;
            int rotation = View.MeasureSpec.getSize(0) + 2;
            Object[] decoded = new Object[1];
            decodeShifted("", length, offset, false, rotation, decoded);
            digests[1] = ((String) decoded[0]).intern();
            digests[2] = KeyProperties.DIGEST_SHA512;
            KeyGenParameterSpec keyGenParameterSpec = (new KeyGenParameterSpec.Builder(aliasKey, 32))
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                    .setDigests(digests)
                    .build();
            keyPairGenerator.initialize(keyGenParameterSpec);
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            if (keyPair == null) {
                return false;
            }
            return keyPair.getPrivate() != null && keyPair.getPublic() != null;
        } catch (Exception e) {
            logException(e, "isSupportWrapKey");
            return false;
        }
    }

    private static void logException(Exception e, String where) {
        // Shared failure logger: where names the caller's operation, and the full stack trace is
        // logged at warn level.
        LogUtils.INSTANCE.logw(TAG, "logException " + where + " " + Log.getStackTraceString(e));
    }

    /** Decodes an obfuscated string with the long key; the result is stored in out[0]. */
    private static void decodeXor(String data, int key, Object[] out) {
        try {
            // A null data leaves chars null, so chars.length below throws NullPointerException,
            // which leaves through sneakyThrow.
            char[] chars = data != null ? data.toCharArray() : null;
            XorState state = new XorState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            // First pass: each character goes with the shared state to a static method resolved
            // once through ClassResolver and cached in its methodCache. Nothing here changes
            // state.index, so the loop ends only because the second cached method, called with the
            // state, moves it forward.
            while (state.index < chars.length) {
                int position = state.index;
                char current = chars[state.index];
                long mixed;
                try {
                    Object method = ClassResolver.methodCache.get(1073003458);
                    if (method == null) {
                        Class<?> type = (Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 27,
                                TextUtils.getCapsMode("", 0, 0) + 1240,
                                (char) (19589 - TextUtils.indexOf("", '0', 0, 0)));
                        byte zero = (byte) 0;
                        byte seed = zero;
                        // The method name is built by decodeName; the lookup runs only when the
                        // cache misses.
                        method = type.getMethod(decodeName(zero, seed, (byte) (seed + 1)), int.class, Object.class, Object.class);
                        ClassResolver.methodCache.put(1073003458, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, new Object[]{(int) current, state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key applied is longKey XORed with a fixed constant, so changing either one
                // changes every decoded string.
                values[position] = mixed ^ (longKey ^ 0x6b77192304b55d10L);
                try {
                    Object method = ClassResolver.methodCache.get(-1680530968);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolve(24 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                1679 - (android.os.Process.myPid() >> 22), (char) View.MeasureSpec.getSize(0)))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(-1680530968, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: each long is cast to char, keeping only its low 16 bits, with
            // state.index again advanced by the same cached method.
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                decoded[state.index] = (char) (int) values[state.index];
                try {
                    Object method = ClassResolver.methodCache.get(-1680530968);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolve(24 - (ViewConfiguration.getTouchSlop() >> 8),
                                1678 - android.os.Process.getGidForName(""),
                                (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(-1680530968, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result goes back through out[0] because the method returns void.
            out[0] = new String(decoded);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Decodes an obfuscated string by offset, rotation and optional reversal; the result is stored in out[0]. */
    private static void decodeShifted(String data, int length, int offset, boolean reverse, int rotation, Object[] out) {
        try {
            // When length is positive, data must have at least length characters, or
            // chars[state.index] throws; a null data throws at the first read.
            char[] chars = data != null ? data.toCharArray() : null;
            ShiftState state = new ShiftState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = chars[state.index];
                // Each character is shifted by offset, then replaced by what a cached static
                // method returns for that char and intKey; a second cached method, given the
                // state, advances state.index.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char current = decoded[position];
                int key = intKey;
                char mixed;
                try {
                    Object method = ClassResolver.methodCache.get(2044085244);
                    if (method == null) {
                        Class<?> type = (Class<?>) ClassResolver.resolve(25 - Color.alpha(0), 943 - Color.red(0),
                                (char) (19175 - ExpandableListView.getPackedPositionChild(0L)));
                        byte zero = (byte) 0;
                        byte seed = zero;
                        method = type.getMethod(decodeName(zero, seed, seed), int.class, int.class);
                        ClassResolver.methodCache.put(2044085244, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, new Object[]{(int) current, key});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mixed;
                try {
                    Object method = ClassResolver.methodCache.get(915532096);
                    if (method == null) {
                        int first = (byte) KeyEvent.getModifierMetaStateMask() + 24;
                        int second = 24 - TextUtils.getOffsetBefore("", 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class<?>) ClassResolver.resolve(first, second,
                                (char) (1 - Long.signum(elapsedRealtime))))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(915532096, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Left rotation: the first rotation characters move to the end, so abcde with rotation
            // 2 becomes cdeab. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            // Reversal runs after rotation, stepping state.index with the same advancing method.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object method = ClassResolver.methodCache.get(915532096);
                        if (method == null) {
                            method = ((Class<?>) ClassResolver.resolve(22 - ImageFormat.getBitsPerPixel(0),
                                    24 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(915532096, method);
                        }
                        ((Method) method).invoke(null, new Object[]{state, state});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Builds a reflective member name from the decode table. */
    private static String decodeName(byte lengthSeed, short indexSeed, byte valueSeed) {
        // Writes length bytes: the first is value and each later one adds the next table entry to
        // the previous byte, so the table holds differences. With a null table, value and index
        // both start one step further along.
        int index = 4 - indexSeed * 4;
        int value = 117 - valueSeed * 14;
        byte[] table = decodeTable;
        // A lengthSeed of 1 or more gives a length of -1 or less, and new byte[] then throws
        // NegativeArraySizeException; a length of 1 returns after writing one byte without reading
        // the table.
        int length = 1 - lengthSeed * 2;
        byte[] bytes = new byte[length];
        int position = 0;
        if (table == null) {
            value += length;
            index++;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor forms each char from one byte with 0 as the
                // high byte, so every byte maps to a char from 0 to 255.
                return new String(bytes, 0);
            }
            value += table[index];
            index++;
            position = next;
        }
    }

    static void initDecodeTable() {
        // decodeTable is the difference table decodeName reads.
        decodeTable = new byte[]{};
        decodeSeed = 158;
    }

    static void initLongKey() {
        longKey = 6854676984143670081L;
    }

    static void initIntKey() {
        intKey = 1925947071;
    }

    /** Rethrows any throwable without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased, so any Throwable, checked ones
        // included, is thrown without being declared or wrapped; the RuntimeException return type
        // lets callers write throw sneakyThrow(t) and need no return after it.
        throw (T) thrown;
    }

    static {
        // Static initialisation runs before any static method or the constructor can be used, so
        // both decoders have their tables and keys before init() first needs them.
        initDecodeTable();
        initLongKey();
        initIntKey();
    }
}
