/*
 * Wraps a KeyStore held by weak reference to manage keys and use them for signing. It checks and
 * deletes aliases, reads a public key from a private-key entry, and signs and verifies data with
 * Signature. It can also generate an EC key pair in the AndroidKeyStore provider, import an
 * HMAC-SHA256 secret key and compute a MAC with that stored key. Failures are logged and reported
 * as null, false or a negative code. The certificate and private-key lookups here return null, and
 * CertKeyStoreHelper supplies real ones. A private character-mixing decoder, whose helper methods
 * are found by reflection, builds one digest name at key generation.
 */
package com.quariria.nokeeu.security.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProtection;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.guard.runtime.DecodeState;
import com.guard.runtime.lookup.ReflectionLookup;
import com.quariria.android.log.LogUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * A lightweight helper that abstracts operations on Android KeyStore.
 */
public class KeyStoreHelper implements KeyStoreApi {

    /**
     * Byte table that decodeMethodName reads while building reflected method names.
     */
    private static final byte[] METHOD_NAME_BYTES = new byte[]{};
    private static final int METHOD_NAME_SEED = 236;
    // Keys mixed into every character produced by decode
    private static char decodeKeyChar;
    private static long decodeKeyLong;
    private static int decodeKeyInt;
    // Counters that drive the obfuscated control flow
    private static int decodeIndex = 0, decodeSeed = 1, flowIndex = 0, flowSeed = 1;
    private static final String TAG = "";
    /**
     * Held weakly, so methods that need the store return null, false or -6 once it has been
     * collected.
     */
    private WeakReference<KeyStore> keyStoreRef;

    static {
        // Must run before any call to decode, because the per-character mixing reads the three key
        // fields it sets.
        initDecodeKeys();
        int r1 = flowSeed + 113;
        flowIndex = r1 % 128;
        if (r1 % 2 != 0) {
            throw null;
        }
    }

    public KeyStoreHelper(KeyStore keyStore) {
        super();
        keyStoreRef = new WeakReference(keyStore);
    }

    /**
     * Returns false both when the store is gone and when the store throws KeyStoreException, for
     * example when it has not been loaded, so false does not always mean the alias is absent.
     */
    @Override
    public boolean containsAlias(String alias) {
        int r1 = flowIndex + 33;
        flowSeed = r1 % 128;
        int r2 = r1 % 2;
        boolean contains;
        try {
            if (keyStoreRef.get() == null) {
                return false;
            }
            contains = keyStoreRef.get().containsAlias(alias);
        } catch (KeyStoreException e) {
            logException(e, "hasAlias");
            return false;
        }
        int r3 = flowSeed + 29;
        flowIndex = r3 % 128;
        if (r3 % 2 != 0) {
            throw null;
        }
        return contains;
    }

    /**
     * Removes the alias without reporting back: a collected store makes this a no-op, and errors
     * from deleteEntry are logged and swallowed.
     */
    @Override
    public void deleteKey(String alias) {
        int r1 = flowSeed + 13;
        flowIndex = r1 % 128;
        int r2 = r1 % 2;
        KeyStore keyStore = keyStoreRef.get();
        if (keyStore == null) {
            int r3 = flowIndex + 79;
            flowSeed = r3 % 128;
            if (r3 % 2 == 0) {
                throw null;
            }
            return;
        }
        try {
            keyStore.deleteEntry(alias);
        } catch (Exception e) {
            logException(e, "deleteAlias");
        }
    }

    /**
     * Always returns null here. CertKeyStoreHelper overrides it to read trusted-certificate
     * entries.
     */
    @Override
    public Certificate getCertificate(String alias) {
        int r1 = flowSeed + 109;
        flowIndex = r1 % 128;
        int r2 = r1 % 2;
        int r3 = flowSeed + 9;
        flowIndex = r3 % 128;
        int r4 = r3 % 2;
        return null;
    }

    /**
     * Always returns null here, so sign, which calls it, gets a key only through a subclass
     * override such as CertKeyStoreHelper.
     */
    public PrivateKey getPrivateKey(String alias) {
        int r1 = flowSeed + 39;
        flowIndex = r1 % 128;
        int r2 = r1 % 2;
        int r3 = flowIndex + 23;
        flowSeed = r3 % 128;
        if (r3 % 2 == 0) {
            int r4 = 92 / 0;
        }
        return null;
    }

    /**
     * Gets the public key from the certificate stored with a private-key entry. Missing aliases,
     * other entry types and any exception all give null.
     */
    @Override
    public PublicKey getPublicKey(String alias) {
        if (!containsAlias(alias) || keyStoreRef.get() == null) {
            return null;
        }
        try {
            // No protection parameter is passed, so this only reads entries that need no password.
            KeyStore.Entry entry = keyStoreRef.get().getEntry(alias, null);
            if (entry == null) {
                int r5 = flowSeed + 31;
                flowIndex = r5 % 128;
                int r6 = r5 % 2;
                return null;
            }
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                Certificate certificate = ((KeyStore.PrivateKeyEntry) entry).getCertificate();
                // If the entry has no certificate, this throws, and the catch below turns that
                // into null.
                return certificate.getPublicKey();
            }
            int r9 = flowSeed + 53;
            flowIndex = r9 % 128;
            int r10 = r9 % 2;
            return null;
        } catch (Exception e) {
            logException(e, "getPublicKeyByPrivateKey");
            return null;
        }
    }

    /**
     * Decodes an obfuscated string and stores the result in result[0].
     */
    private static void decode(String encoded, char keyMask, String keySource, String tableSource, int tableShift,
                               Object[] result) {
        try {
            int r1 = decodeSeed + 27;
            decodeIndex = r1 % 128;
            if (r1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Each source string becomes its own char array. A null key, table or encoded string
            // leaves a null array, which fails at the length reads below.
            char[] table = tableSource != null ? tableSource.toCharArray() : null;
            char[] keys = keySource != null ? keySource.toCharArray() : null;
            char[] chars;
            if (encoded != null) {
                int r2 = decodeSeed + 91;
                decodeIndex = r2 % 128;
                if (r2 % 2 != 0) {
                    chars = encoded.toCharArray();
                    int r3 = 93 / 0;
                } else {
                    chars = encoded.toCharArray();
                }
            } else {
                chars = null;
            }
            // The shared state object carries the current position and the value that the
            // reflected helpers compute for each character.
            DecodeState state = new DecodeState();
            int keyLength = keys.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // The key and table copies are changed as decoding proceeds. The key must have at
            // least four characters, because it is indexed by position modulo four, and the table
            // must have at least three.
            System.arraycopy(keys, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Per-call inputs alter the first key character and the third table character before
            // the loop, so the same strings decode differently with different keyMask or
            // tableShift values.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int length = chars.length;
            char[] decoded = new char[length];
            state.position = 0;
            int r4 = decodeSeed + 67;
            decodeIndex = r4 % 128;
            if (r4 % 2 != 0) {
                int r5 = 5 % 5;
            }
            // One output character per input character. Each pass runs four reflected helper calls
            // in a fixed order, and a failure in any of them leaves the labelled block with the
            // failure recorded.
            while (state.position < length) {
                Throwable failure;
                reflectionFailed: {
                    int tableIndex;
                    int slot;
                    try {
                        Object[] args = {state};
                        // Each Method is cached in ReflectionLookup.methodCache under a fixed
                        // integer key, so the class load and name build happen only on the first
                        // call for that key.
                        Object method = ReflectionLookup.methodCache.get(445840485);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionLookup.loadClass(View.MeasureSpec.getMode(0) + 24,
                                    792 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (5066 - TextUtils.lastIndexOf("", '0', 0, 0)));
                            byte nameSeed = (byte) 0;
                            method = owner.getMethod(decodeMethodName((byte) 6, nameSeed, (byte) nameSeed),
                                    Object.class);
                            ReflectionLookup.methodCache.put(445840485, method);
                        }
                        // The first two helpers read the state and return the table index and the
                        // key slot used for this character.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] slotArgs = {state};
                        Object slotMethod = ReflectionLookup.methodCache.get(-178443066);
                        if (slotMethod == null) {
                            Class<?> owner = (Class<?>) ReflectionLookup.loadClass(
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 25,
                                    TextUtils.getOffsetBefore("", 0) + 231,
                                    (char) (10002 - TextUtils.indexOf("", '0', 0, 0)));
                            byte valueSeed = (byte) 1;
                            byte nameSeed = (byte) (valueSeed - 1);
                            slotMethod = owner.getMethod(decodeMethodName(valueSeed, nameSeed, (byte) nameSeed),
                                    Object.class);
                            ReflectionLookup.methodCache.put(-178443066, slotMethod);
                        }
                        slot = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflectionFailed;
                    }
                    // The third helper receives the state, a product of a key character and the
                    // table character, and returns nothing; its effect is read back through the
                    // state.
                    int keyProduct = keyCopy[state.position % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = {state, keyProduct, (int) tableChar};
                        Object method = ReflectionLookup.methodCache.get(-637720460);
                        if (method == null) {
                            int classSeed = 23 - TextUtils.indexOf("", '0', 0, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> owner = (Class<?>) ReflectionLookup.loadClass(classSeed,
                                    462 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (char) (MotionEvent.axisFromString("") + 1));
                            byte valueSeed = (byte) 3;
                            byte nameSeed = (byte) (valueSeed - 3);
                            method = owner.getMethod(decodeMethodName(valueSeed, nameSeed, (byte) nameSeed),
                                    Object.class, int.class, int.class);
                            ReflectionLookup.methodCache.put(-637720460, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflectionFailed;
                    }
                    // The fourth helper turns a second key product and the table character into
                    // the mixed character written back into the table.
                    int slotProduct = keyCopy[slot] * 32718;
                    char slotChar = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] args = {slotProduct, (int) slotChar};
                        Object method = ReflectionLookup.methodCache.get(-993028176);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionLookup.loadClass(
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 23,
                                    (KeyEvent.getMaxKeyCode() >> 16) + 1410,
                                    (char) TextUtils.indexOf("", "", 0));
                            byte valueSeed = (byte) 0;
                            byte nameSeed = (byte) valueSeed;
                            method = owner.getMethod(decodeMethodName(valueSeed, nameSeed, (byte) nameSeed),
                                    int.class, int.class);
                            ReflectionLookup.methodCache.put(-993028176, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflectionFailed;
                    }
                    // The table slot and key slot are overwritten, so later characters depend on
                    // every earlier one and the steps cannot be reordered.
                    tableCopy[slot] = mixed;
                    keyCopy[slot] = state.value;
                    int position = state.position;
                    char encodedChar = chars[state.position];
                    // The output character is the updated key character, XORed with the encoded
                    // character and with the three static keys. Each key is first XORed with the
                    // same long mask, then narrowed to long, int or char.
                    decoded[position] = (char) (int) (keyCopy[slot] ^ encodedChar
                            ^ (decodeKeyLong ^ 0x5522e6ba18b2fb15L)
                            ^ (int) (decodeKeyInt ^ 0x5522e6ba18b2fb15L)
                            ^ (char) (int) (decodeKeyChar ^ 0x5522e6ba18b2fb15L));
                    state.position++;
                    continue;
                }
                // Reflection reports a helper's own exception wrapped in
                // InvocationTargetException, so the cause is thrown when there is one, and the raw
                // throwable otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // result[0] is written only when every character has been decoded. On failure it keeps
            // whatever the caller put there.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Rethrows any failure, checked or not, without wrapping, even though the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always returns null here. verifySignature depends on the CertKeyStoreHelper override to get
     * a key from a trusted certificate.
     */
    public PublicKey getCertPublicKey(String alias) {
        int r1 = flowSeed + 59;
        flowIndex = r1 % 128;
        if (r1 % 2 != 0) {
            throw null;
        }
        int r3 = flowSeed + 87;
        flowIndex = r3 % 128;
        int r4 = r3 % 2;
        return null;
    }

    /**
     * Signs the digest with the private key looked up for the alias. An unknown alias or a
     * collected store gives null, and so does a null key, because signWithPrivateKey catches the
     * failure from initSign.
     */
    @Override
    public byte[] sign(String keyAlias, byte[] digest) {
        if (containsAlias(keyAlias)) {
            int r1 = flowIndex + 77;
            flowSeed = r1 % 128;
            if (r1 % 2 == 0) {
                keyStoreRef.get();
                ((Object) null).hashCode();
                throw null;
            }
            if (keyStoreRef.get() != null) {
                try {
                    // The call runs inside its own try, so any exception that escapes signing also
                    // ends as null.
                    return signWithPrivateKey(getPrivateKey(keyAlias), digest);
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                    return null;
                }
            }
        }
        int r2 = flowIndex + 1;
        flowSeed = r2 % 128;
        if (r2 % 2 == 0) {
            int r3 = 33 / 0;
        }
        return null;
    }

    /**
     * Returns the result of Signature.verify on the given data. Any Exception, such as an invalid
     * or null key or malformed signature bytes, is logged and gives false, while Errors are
     * rethrown.
     */
    @Override
    public final boolean verifyWithKey(PublicKey publicKey, byte[] data, byte[] signature) {
        int r1 = flowIndex + 93;
        flowSeed = r1 % 128;
        int r2 = r1 % 2;
        try {
            if (r2 != 0) {
                Signature signatureInstance = Signature.getInstance("");
                signatureInstance.initVerify(publicKey);
                signatureInstance.update(data);
                return signatureInstance.verify(signature);
            }
            Signature signatureInstance2 = Signature.getInstance("");
            signatureInstance2.initVerify(publicKey);
            signatureInstance2.update(data);
            signatureInstance2.verify(signature);
            throw null;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return false;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Verifies with the public key from the trusted certificate under the alias. A missing alias
     * or a collected store gives false without touching Signature.
     */
    @Override
    public final boolean verifySignature(String signatureAlias, byte[] data, byte[] signature) {
        if (containsAlias(signatureAlias)) {
            int r1 = flowSeed + 89;
            flowIndex = r1 % 128;
            int r2 = r1 % 2;
            if (keyStoreRef.get() != null) {
                try {
                    // The cast accepts only EC keys. A non-EC key throws ClassCastException, which
                    // is caught and gives false, while a null key passes the cast and fails inside
                    // verifyWithKey.
                    return verifyWithKey((ECPublicKey) getCertPublicKey(signatureAlias), data, signature);
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                    return false;
                }
            }
        }
        int r3 = flowIndex + 29;
        flowSeed = r3 % 128;
        int r4 = r3 % 2;
        return false;
    }

    /**
     * Signs the input bytes with the given key. A null or unsuitable key, or any other Exception,
     * is logged and gives null.
     */
    public byte[] signWithPrivateKey(PrivateKey privateKey, byte[] bArr) {
        int r1 = flowSeed + 117;
        flowIndex = r1 % 128;
        if (r1 % 2 != 0) {
            try {
                Signature signature = Signature.getInstance("");
                signature.initSign(privateKey);
                signature.update(bArr);
                byte[] signArray = signature.sign();
                throw null;
            } catch (Exception e) {
                Log.e(TAG, e.toString());
                return null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            byte[] signArray2;
            try {
                Signature signature2 = Signature.getInstance("");
                signature2.initSign(privateKey);
                signature2.update(bArr);
                // The signature bytes are kept outside the try so they can be returned after the
                // flow counters are updated.
                signArray2 = signature2.sign();
            } catch (Exception e2) {
                Log.e(TAG, e2.toString());
                return null;
            }
            int r2 = flowIndex + 109;
            flowSeed = r2 % 128;
            if (r2 % 2 == 0) {
                throw null;
            }
            return signArray2;
        }
    }

    /**
     * Despite its name, this imports the given bytes as an HMAC-SHA256 secret key under a fixed
     * alias. It returns -6 when the store is gone, -2 when the import fails, and 0 or 1 after the
     * key is stored.
     */
    @Override
    public int getSignatureSize(byte[] secretKey) {
        int r1 = flowIndex + 93;
        flowSeed = r1 % 128;
        int r2 = r1 % 2;
        KeyStore keyStore = keyStoreRef.get();
        if (keyStore == null) {
            int r3 = flowIndex + 93;
            flowSeed = r3 % 128;
            if (r3 % 2 == 0) {
                return -6;
            }
            return -6;
        }
        try {
            // KeyProtection purpose 4 is KeyProperties.PURPOSE_SIGN. A null or empty key array
            // makes SecretKeySpec throw IllegalArgumentException, which is caught and returns -2.
            keyStore.setEntry("", new KeyStore.SecretKeyEntry(new SecretKeySpec(secretKey, "HmacSHA256")),
                    new KeyProtection.Builder(4).build());
            int r4 = flowIndex + 25;
            flowSeed = r4 % 128;
            if (r4 % 2 == 0) {
                return 1;
            }
            return 0;
        } catch (Exception e) {
            logException(e, "importHmacSignatureKey");
            return -2;
        }
    }

    /**
     * Computes HMAC-SHA256 over the buffer with the secret key stored under a fixed alias. It
     * returns null when the store is gone, when there is no entry, or when any step fails.
     */
    @Override
    public byte[] digest(byte[] buffer) {
        int r1 = flowIndex + 21;
        flowSeed = r1 % 128;
        int r2 = r1 % 2;
        KeyStore keyStore = keyStoreRef.get();
        if (keyStore == null) {
            int r3 = flowSeed + 61;
            flowIndex = r3 % 128;
            if (r3 % 2 != 0) {
                throw null;
            }
            return null;
        }
        KeyStore.SecretKeyEntry entry;
        try {
            // If the alias holds a different entry type, the cast throws ClassCastException, which
            // is caught here and gives null.
            entry = (KeyStore.SecretKeyEntry) keyStore.getEntry("", null);
        } catch (Exception e) {
            logException(e, "createHmacSignature");
            return null;
        }
        byte[] mac2 = null;
        // A missing entry skips the MAC and returns the initial null.
        if (entry != null) {
            int r4 = flowIndex + 99;
            flowSeed = r4 % 128;
            int r5 = r4 % 2;
            try {
                SecretKey key = entry.getSecretKey();
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(key);
                // doFinal processes the whole buffer in one call. A null buffer makes it throw,
                // which ends as null through the catch.
                mac2 = mac.doFinal(buffer);
            } catch (Exception e) {
                logException(e, "createHmacSignature");
                return null;
            }
        }
        int r7 = flowSeed + 19;
        flowIndex = r7 % 128;
        int r8 = r7 % 2;
        return mac2;
    }

    /**
     * Despite its name, this generates an EC key pair under the alias in the AndroidKeyStore
     * provider. It returns 0 on success and -1 on any exception.
     */
    @Override
    public int getKeyLength(String keyAlias) {
        int r1 = flowSeed + 5;
        flowIndex = r1 % 128;
        int r2 = r1 % 2;
        try {
            if (r2 == 0) {
                if (containsAlias(keyAlias)) {
                    // Any existing key under the alias is removed first, so generation always
                    // replaces it and never leaves the old entry behind.
                    deleteKey(keyAlias);
                    int r3 = flowIndex + 29;
                    flowSeed = r3 % 128;
                    int r4 = r3 % 2;
                }
            } else {
                containsAlias(keyAlias);
                throw null;
            }
            KeyPairGenerator keysGenerator = KeyPairGenerator.getInstance("", "AndroidKeyStore");
            // Purpose 12 combines KeyProperties.PURPOSE_SIGN (4) and PURPOSE_VERIFY (8), so the
            // key can both sign and verify.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyAlias, 12)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec(""));
            String[] digests = new String[2];
            // keyMask and tableShift are derived at runtime from process calls and passed into
            // decode, which mixes them into its key and table before decoding.
            char keyMask = (char) (android.os.Process.myTid() >> 22);
            int tableShift = android.os.Process.getGidForName("") - 1267827907;
            Object[] decoded = new Object[1];
            decode("", keyMask, "", "", tableShift, decoded);
            // The decoded name is interned and used as the first allowed digest, with SHA-384 as
            // the second.
            digests[0] = ((String) decoded[0]).intern();
            digests[1] = "SHA-384";
            keysGenerator.initialize(builder.setDigests(digests).build());
            // The key pair is stored in the keystore as a side effect, and the returned pair is
            // not kept.
            keysGenerator.generateKeyPair();
        } catch (Exception e) {
            logException(e, "genECKeyPair");
            return -1;
        }
        int r6 = flowIndex + 1;
        flowSeed = r6 % 128;
        int r7 = r6 % 2;
        return 0;
    }

    /**
     * Writes a warning with the calling method's label and the full stack trace from
     * Log.getStackTraceString, and keeps the exception from propagating.
     */
    public static void logException(Exception exception, String methodName) {
        int r1 = 2 % 2;
        LogUtils.INSTANCE.logw(TAG, "logException " + methodName + " " + Log.getStackTraceString(exception));
        int r2 = flowSeed + 9;
        flowIndex = r2 % 128;
        int r3 = r2 % 2;
    }

    /**
     * Sets the three key fields that decode XORs into every output character. The static
     * initializer calls it before any decode can run.
     */
    static void initDecodeKeys() {
        decodeKeyLong = -3849665602692225995L;
        decodeKeyInt = 414382869;
        decodeKeyChar = '\ufb15';
    }

    /**
     * Builds a method name from the encoded byte table.
     */
    private static String decodeMethodName(byte valueSeed, byte lengthSeed, short indexSeed) {
        // Length is 1 - 3 * lengthSeed, so a lengthSeed of 0 gives a one-byte name. Each further
        // byte is the previous byte value minus the next table byte, starting at index 4 - 4 *
        // indexSeed.
        int length = 1 - lengthSeed * 3;
        int value = 116 - valueSeed;
        int index = 4 - indexSeed * 4;
        byte[] table = METHOD_NAME_BYTES;
        byte[] name = new byte[length];
        int position;
        if (table == null) {
            value += -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            name[position] = (byte) value;
            if (next == length) {
                // The two-argument String constructor uses 0 as the high byte, so each byte
                // becomes one char in the range 0 to 255.
                return new String(name, 0);
            }
            // Adding the negated table byte lowers the running value, and the narrowing cast on
            // each write wraps results outside the byte range.
            value += -table[index];
            index++;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast is never checked and the throwable leaves with its
        // own type. The RuntimeException return type lets callers write throw sneakyThrow(t) so
        // the branch is seen as ending there.
        throw (T) thrown;
    }
}
