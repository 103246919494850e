/*
 * Manages keys in the Android KeyStore through one lazily created instance that loads the
 * "AndroidKeyStore" provider and picks a helper object by platform level. Through it the code
 * generates or reuses RSA-OAEP key pairs for wrapping, reads pairs back by alias, imports AES
 * secret keys, and imports wrapped key blobs. createInstance and importAesKeyEntry both pass
 * through dispatch, which picks the branch from the sum of two selector integers. Digest lists are
 * built at run time with decodeString, which loads its per-character steps reflectively and caches
 * them. Static counters that wrap modulo 128 are updated by most methods and shared by all of
 * them.
 */
package com.quariria.security.keystore;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;
import android.security.keystore.WrappedKeyEntry;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.CipherState;
import com.guard.runtime.loader.ClassResolver;
import com.quariria.key.internal.loader.KeyClassResolver;

import java.lang.reflect.Method;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PublicKey;

import javax.crypto.spec.SecretKeySpec;

public class KeyStoreHelper {
    /**
     * Byte table that decodeName walks to build reflective method names; it is filled by
     * initNameTable when the class loads.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * Volatile so that the double-checked locking in obtainInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile KeyStoreHelper instance;
    private KeyStore keyStore;
    private Helper helper;
    private static String logTag;
    private static int stateA;
    private static int stateB;
    /**
     * Counters shared by every method, each stored as a running sum reduced modulo 128 so it stays
     * in 0..127.
     */
    private static int sequence;
    private static int sequenceB;
    /**
     * XOR masks combined with fixed constants into every character that decodeString produces;
     * they must be set before the first decode.
     */
    private static long cipherMaskLong;
    private static int cipherMaskInt;
    private static char cipherMaskChar;

    static {
        // The name table and cipher masks are set up here, before any static method can call
        // decodeName or decodeString.
        initNameTable();
        stateA = 0;
        stateB = 1;
        sequence = 0;
        sequenceB = 1;
        initCipherMasks();
        logTag = "TKeyStore";
        sequenceB = (sequence + 45) % 128;
    }

    // Routes to the singleton factory or the AES import depending on the mixed arithmetic of the selectors.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int notFirst = ~first;
        int notSalt = ~salt;
        int notSecond = ~second;
        int notEither = notFirst | notSecond;
        // Each masked term is a bitwise function of the three arguments, and checking all eight
        // bit cases shows the whole sum equals first + second, so salt cancels out. createInstance
        // passes 866188437 + (-866188436) = 1 and reaches obtainInstance; importAesKeyEntry passes
        // 700891927 + (-700891927) = 0 and reaches importAesKey.
        if (first * 868 + second * 868 + (~(notFirst | notSalt) | ~(notSecond | notSalt)) * -867
                + (~notEither | ~(notFirst | salt) | ~(notSecond | salt)) * -1734
                + (~(first | notSecond | salt) | (~(second | notFirst | salt) | ~(notSalt | notEither))) * 867 != 1) {
            return importAesKey(args);
        }
        return obtainInstance(args);
    }

    /**
     * Protection for imported AES keys: encrypt and decrypt only, ECB or CBC, no padding.
     * Randomized encryption is turned off so that ECB and caller-supplied IVs are accepted.
     */
    private static KeyProtection createAesKeyProtection() {
        return new KeyProtection.Builder(KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB, KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(false)
                .build();
    }

    /**
     * Probes whether the keystore can create an RSA key with the wrap-key purpose. It generates a
     * real pair under a fixed alias, and that pair stays in the keystore after the probe. Any
     * failure during generation returns false.
     */
    private static boolean canWrapKeys() {
        String alias = "test_wrap_key";
        KeyPair keyPair;
        try {
            // The "AndroidKeyStore" provider stores the generated pair under the alias given in
            // the spec.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_WRAP_KEY)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .setBlockModes(KeyProperties.BLOCK_MODE_ECB, KeyProperties.BLOCK_MODE_CBC);
            String[] digests = new String[2];
            digests[0] = KeyProperties.DIGEST_SHA1;
            int shift = -154794647 - Color.rgb(0, 0, 0);
            char mask = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            Object[] decoded = new Object[1];
            decodeString(shift, mask, "\0\0\0\0", "", "", decoded);
            digests[1] = ((String) decoded[0]).intern();

            // The digest list holds SHA-1 plus a second name decoded at run time.
            keyPairGenerator.initialize(builder.setDigests(digests).build());
            keyPair = keyPairGenerator.generateKeyPair();
        } catch (Exception e) {
            // Device does not support key wrapping and unwrapping
            return false;
        }
        if (keyPair != null) {
            int value = sequence + 73;
            sequenceB = value % 128;
            try {
                if (value % 2 != 0) {
                    if (keyPair.getPrivate() != null && keyPair.getPublic() != null) {
                        return true;
                    }
                } else {
                    keyPair.getPrivate();
                    throw null;
                }
            } catch (Exception e) {
                return false;
            }
        }
        sequenceB = (sequence + 29) % 128;
        return false;
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the instance exists, and
     * the second check inside the lock stops two threads from each building one.
     */
    private static Object obtainInstance(Object[] args) {
        if (instance == null) {
            synchronized (KeyStoreHelper.class) {
                if (instance == null) {
                    instance = new KeyStoreHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Its selectors add up to 1, so dispatch returns the singleton. The time-based salt has no
     * effect on the branch.
     */
    public static KeyStoreHelper createInstance() {
        return (KeyStoreHelper) dispatch(new Object[0], 866188437, -866188436, (int) System.currentTimeMillis());
    }

    private KeyStoreHelper() {
        initKeyStore();
    }

    /**
     * Loads the provider and attaches either a LegacyHelper or a WrappedKeyHelper that shares the
     * same KeyStore. On failure the exception goes to handleError and the fields stay as they
     * were.
     */
    private void initKeyStore() {
        int value = sequence + 37;
        sequenceB = value % 128;
        try {
            if (value % 2 == 0) {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                // load(null) is required before the provider's KeyStore can be read or written. It
                // takes no input stream because the keys live in the system keystore.
                keyStore.load(null);
            } else {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                // Below API 28, this path uses the legacy helper; wrapped-key import needs API 28.
                if (Build.VERSION.SDK_INT < 28) {
                    helper = new LegacyHelper(keyStore);
                    return;
                }
            }
            helper = new WrappedKeyHelper(keyStore);
        } catch (Exception e) {
            handleError(e);
            return;
        }
        int next = sequence + 13;
        sequenceB = next % 128;
        if (next % 2 == 0) {
            int fault = 93 / 0;
        }
    }

    /**
     * Returns the loaded store. If an earlier initialization left it null, it retries the load
     * first, so callers may still get null when loading keeps failing.
     */
    public final KeyStore getKeyStore() {
        int bi = sequenceB;
        sequence = (bi + 105) % 128;
        if (keyStore == null) {
            bi += 21;
            sequence = bi % 128;
            initKeyStore();
            sequenceB = (sequence + 27) % 128;
        }
        return keyStore;
    }

    // Decodes an obfuscated string; reflective helpers advance the cipher state for each character.
    private static void decodeString(int shift, char mask, String keyText, String dataText, String seedText, Object[] out) {
        try {
            stateB = (stateA + 25) % 128;
            // Each null argument gives a null array, and the length reads below then fail. Those
            // failures, like any other, are rethrown unchecked by the outer catch.
            char[] seed = seedText != null ? seedText.toCharArray() : null;
            char[] data = dataText != null ? dataText.toCharArray() : null;
            char[] key = keyText != null ? keyText.toCharArray() : null;

            CipherState state = new CipherState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            // Only the private copies are changed, so the seed and key text stay as passed. The
            // mask alters the first seed character and the shift alters the third key character.
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.index = 0;
            // Each output character comes from one pass: two reflective calls give indices from
            // the shared CipherState, a third advances that state, and a fourth returns the next
            // key character.
            while (state.index < dataLength) {
                int first;
                int second;
                char next;
                try {
                    // Each reflective Method is looked up once, stored in
                    // ClassResolver.methodCache under a fixed integer key, and reused on every
                    // later character and call.
                    Object firstIndexMethod = ClassResolver.methodCache.get(-715461411);
                    if (firstIndexMethod == null) {
                        char classKey = (char) (19602 - View.getDefaultSize(0, 0));
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float zeroFloat = TypedValue.complexToFloat(0);
                        Class<?> type = (Class<?>) ClassResolver.loadClass(classKey,
                                (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 39,
                                (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1) + 528);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, (byte) (zero | 6), name);
                        firstIndexMethod = type.getMethod((String) name[0], Object.class);
                        ClassResolver.methodCache.put(-715461411, firstIndexMethod);
                    }
                    // The resolved methods are static, so invoke receives a null target and the
                    // CipherState as its argument.
                    first = (Integer) ((Method) firstIndexMethod).invoke(null, state);

                    Object secondIndexMethod = ClassResolver.methodCache.get(-1052075355);
                    if (secondIndexMethod == null) {
                        Class<?> type = (Class<?>) ClassResolver.loadClass((char) TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getTapTimeout() >> 16) + 26,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 899);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, (byte) (zero | 9), name);
                        secondIndexMethod = type.getMethod((String) name[0], Object.class);
                        ClassResolver.methodCache.put(-1052075355, secondIndexMethod);
                    }
                    second = (Integer) ((Method) secondIndexMethod).invoke(null, state);

                    // The advance step receives the seed character at index modulo 4 multiplied by
                    // 32718, together with the key character at the first index.
                    int product = seedCopy[state.index % 4] * 32718;
                    char keyChar = keyCopy[first];
                    Object advanceMethod = ClassResolver.methodCache.get(-914960491);
                    if (advanceMethod == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        long uptime = SystemClock.elapsedRealtime();
                        Class<?> type = (Class<?>) ClassResolver.loadClass(
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 32,
                                Drawable.resolveOpacity(0, 0) + 358);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, (byte) zero, name);
                        advanceMethod = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ClassResolver.methodCache.put(-914960491, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, state, product, (int) keyChar);

                    int secondProduct = seedCopy[second] * 32718;
                    char secondKeyChar = keyCopy[first];
                    Object mixMethod = ClassResolver.methodCache.get(921817233);
                    if (mixMethod == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> type = (Class<?>) ClassResolver.loadClass(
                                (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                25 - View.resolveSize(0, 0),
                                1503 - ExpandableListView.getPackedPositionType(0L));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, (byte) (zero + 2), name);
                        mixMethod = type.getMethod((String) name[0], int.class, int.class);
                        ClassResolver.methodCache.put(921817233, mixMethod);
                    }
                    next = (Character) ((Method) mixMethod).invoke(null, secondProduct, (int) secondKeyChar);
                } catch (Throwable t) {
                    // Reflection wraps errors thrown by the invoked method. Rethrowing the cause
                    // hands the caller the real exception rather than the wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Feeding the mixed character back into the key copy and the state value back into
                // the seed copy makes each output character depend on every earlier one.
                keyCopy[second] = next;
                seedCopy[second] = state.value;
                int position = state.index;
                char dataChar = data[state.index];
                // The output character is the updated seed character XORed with the data character
                // and with the three masks, each first XORed with the same 64-bit constant and
                // then narrowed to a char.
                result[position] = (char) (int) (seedCopy[second] ^ dataChar ^ (cipherMaskLong ^ 0xe76792ff6c4181ecL)
                        ^ (int) (cipherMaskInt ^ 0xe76792ff6c4181ecL)
                        ^ (char) (int) (cipherMaskChar ^ 0xe76792ff6c4181ecL));
                state.index++;
                stateA = (stateB + 113) % 128;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            // rethrow lets any checked Throwable escape from this method, which declares no
            // exceptions.
            throw rethrow(t);
        }
    }

    /**
     * Returns the existing pair when the alias is already known to the helper. Otherwise it
     * generates an RSA-OAEP pair in AndroidKeyStore and returns it. Any exception during setup or
     * generation is passed to handleError and null is returned.
     */
    public final KeyPair createWrapKeyPair(Context context, String alias) {
        try {
            KeyPairGenerator generator;
            int purpose;
            try {
                if (containsKey(alias)) {
                    return getKeyPair(alias);
                }
                generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA,
                        "AndroidKeyStore");
                try {
                    // Resolves a static method that takes a Context, caching it under a fixed key
                    // as decodeString does. Its Boolean result is read and then discarded.
                    Object checkMethod = KeyClassResolver.methodCache.get(1385792938);
                    if (checkMethod == null) {
                        checkMethod = ((Class<?>) KeyClassResolver.loadClass(
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 38,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 26627),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 33))
                                .getMethod("", Context.class);
                        KeyClassResolver.methodCache.put(1385792938, checkMethod);
                    }
                    ((Boolean) ((Method) checkMethod).invoke(null, context)).booleanValue();
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The wrap-key purpose is requested only on API 28 or later and only if the probe
                // key can be generated; otherwise the pair gets only encrypt and decrypt purposes.
                if (Build.VERSION.SDK_INT < 28 || !canWrapKeys()) {
                    purpose = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;
                } else {
                    purpose = KeyProperties.PURPOSE_WRAP_KEY | KeyProperties.PURPOSE_ENCRYPT
                            | KeyProperties.PURPOSE_DECRYPT;
                    int value = sequenceB + 35;
                    sequence = value % 128;
                    if (value % 2 != 0) {
                        purpose = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_SIGN
                                | KeyProperties.PURPOSE_VERIFY;
                    }
                }
            } catch (Exception e) {
                handleError(e);
                return null;
            }
            KeyPair keyPair;
            try {
                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias,
                        purpose)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                        .setBlockModes(KeyProperties.BLOCK_MODE_ECB);
                String[] digests = new String[2];
                digests[0] = KeyProperties.DIGEST_SHA1;
                float minVolume = AudioTrack.getMinVolume();
                int shift = -138017431 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                char mask = (char) Color.blue(0);
                Object[] decoded = new Object[1];
                decodeString(shift, mask, "\0\0\0\0", "", "", decoded);
                digests[1] = ((String) decoded[0]).intern();
                generator.initialize(builder.setDigests(digests).build());
                keyPair = generator.generateKeyPair();
                PublicKey publicKey = keyPair.getPublic();

                // The public key is written to the debug log as Base64 of its encoded form,
                // followed by the toString of both keys.
                byte[] b = publicKey.getEncoded();
                String publicKeyStr = Base64.encodeToString(b, Base64.DEFAULT);
                Log.d(logTag, "public key is " + publicKeyStr);

                Log.d(logTag, "createWrapKeyPair >> PrivateKey:"
                        + keyPair.getPrivate().toString() + ", PublicKey:"
                        + keyPair.getPublic().toString());
            } catch (Exception e) {
                handleError(e);
                return null;
            }
            sequence = (sequenceB + 123) % 128;
            return keyPair;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reads the alias as a private-key entry and rebuilds the KeyPair from the certificate's
     * public key and the private key. Every failure, including a missing alias or the wrong entry
     * type, is passed to handleError and surfaced as a KeyStoreException carrying the original
     * message.
     */
    public final KeyPair getKeyPair(String alias) throws KeyStoreException {
        int value = sequence + 55;
        sequenceB = value % 128;
        try {
            // A null protection parameter reads the entry without a password, as the Android
            // provider expects.
            KeyStore.Entry entry = getKeyStore().getEntry(alias, null);
            if (value % 2 == 0) {
                int fault = 78 / 0;
            }
            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                throw new KeyStoreException("Not an instance of a PrivateKeyEntry");
            } else {
                KeyPair keyPair = new KeyPair(((KeyStore.PrivateKeyEntry) entry).getCertificate().getPublicKey(),
                        ((KeyStore.PrivateKeyEntry) entry).getPrivateKey());
                sequenceB = (sequence + 33) % 128;

                return keyPair;
            }
        } catch (Exception e) {
            handleError(e);
            throw new KeyStoreException(e.getMessage());
        }
    }

    /**
     * Alias lookup is delegated to the helper chosen in initKeyStore, so that helper must have
     * been set when the keystore loaded.
     */
    public final boolean containsKey(String keyAlias) {
        int value = sequence + 75;
        sequenceB = value % 128;
        if (value % 2 == 0) {
            helper.containsAlias(keyAlias);
            ((Object) null).hashCode();
            throw null;
        }
        boolean containsAlias = helper.containsAlias(keyAlias);
        sequence = (sequenceB + 31) % 128;
        return containsAlias;
    }

    /**
     * Imports an encrypted key blob into keyAlias, unwrapping it with the RSA key stored under
     * wrappingKeyAlias. It returns false on old platform levels and true once setEntry succeeds.
     * Keystore failures propagate to the caller as exceptions.
     */
    public final boolean importWrappedKey(Context context, byte[] encryptedKeyBlob, String wrappingKeyAlias, String keyAlias) throws Exception {
        int value = sequence + 41;
        sequenceB = value % 128;
        if (value % 2 == 0 ? Build.VERSION.SDK_INT < 41 : Build.VERSION.SDK_INT < 28) {
            sequence = (sequenceB + 99) % 128;
            return false;
        }
        // This spec describes the wrapping key's parameters for the WrappedKeyEntry, namely wrap
        // purpose, OAEP padding and digests; it does not generate a key.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(wrappingKeyAlias,
                KeyProperties.PURPOSE_WRAP_KEY)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB, KeyProperties.BLOCK_MODE_CBC);
        String[] digests = new String[2];
        digests[0] = KeyProperties.DIGEST_SHA1;
        int shift = Color.rgb(0, 0, 0) - 121240215;
        float zeroFloat = TypedValue.complexToFloat(0);
        char mask = (char) (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeString(shift, mask, "\0\0\0\0", "", "", decoded);
        digests[1] = ((String) decoded[0]).intern();
        KeyGenParameterSpec.Builder digestBuilder = builder.setDigests(digests);

        // The result of the StrongBox feature check is discarded, so it does not affect the
        // import.
        context.getPackageManager().hasSystemFeature("android.hardware.strongbox_keystore");
        KeyGenParameterSpec wrappingKeySpec = digestBuilder.build();
        // The transformation string is "RSA/ECB/OAEPPadding", built from the KeyProperties
        // constants. It tells the keystore how the blob was encrypted with the wrapping key.
        WrappedKeyEntry wrappedKeyEntry = new WrappedKeyEntry(encryptedKeyBlob,
                wrappingKeyAlias,
                KeyProperties.KEY_ALGORITHM_RSA + "/" +
                        KeyProperties.BLOCK_MODE_ECB + "/" +
                        KeyProperties.ENCRYPTION_PADDING_RSA_OAEP,
                wrappingKeySpec);

        // The keystore does the unwrapping inside setEntry. A bad blob or a missing wrapping key
        // makes this call throw rather than return false.
        getKeyStore().setEntry(keyAlias, wrappedKeyEntry, null);
        return true;
    }

    /**
     * Expects args to be exactly the helper instance, the alias and the raw key bytes, in that
     * order. Wrong types fail with a ClassCastException.
     */
    private static Object importAesKey(Object[] args) {
        KeyStoreHelper target = (KeyStoreHelper) args[0];
        String alias = (String) args[1];
        byte[] key = (byte[]) args[2];
        sequenceB = (sequence + 57) % 128;
        // The raw bytes become an AES SecretKeySpec and are stored with the fixed protection from
        // createAesKeyProtection.
        boolean imported = target.importKey(alias, new KeyStore.SecretKeyEntry(new SecretKeySpec(key, "AES")),
                createAesKeyProtection());
        int value = sequenceB + 57;
        sequence = value % 128;
        if (value % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return imported;
    }

    /**
     * Stores the secret key entry under the alias. Any exception, including a null keystore, is
     * logged with its message and reported as false instead of being thrown.
     */
    public final boolean importKey(String alias, KeyStore.SecretKeyEntry entry, KeyProtection protection) {
        sequenceB = (sequence + 13) % 128;
        try {
            getKeyStore().setEntry(alias, entry, protection);
            return true;
        } catch (Exception e) {
            Log.e(logTag, "import key failed: " + e.toString());
            sequenceB = (sequence + 87) % 128;
            return false;
        }
    }

    /**
     * Passes the exception to Helper.handleException with false as the second argument. Callers
     * decide for themselves what to return afterwards.
     */
    private void handleError(Exception exception) {
        sequence = (sequenceB + 67) % 128;
        Helper.handleException(exception, false);
        sequence = (sequenceB + 105) % 128;
    }

    /**
     * These values are used only through XOR with a fixed constant in decodeString, so the
     * constant and the masks must be changed together.
     */
    static void initCipherMasks() {
        cipherMaskLong = -1772286302616452628L;
        cipherMaskInt = 1816232428;
        cipherMaskChar = '\u7d5c';
    }

    public final boolean importAesKeyEntry(String alias, byte[] key) {
        // Its selectors add up to 0, so dispatch goes to importAesKey with this instance, the
        // alias and the key in the array.
        return (Boolean) dispatch(new Object[]{this, alias, key}, 700891927, -700891927, System.identityHashCode(this));
    }

    // Builds a reflective method name from the name table.
    private static void decodeName(byte offset, int length, short base, Object[] out) {
        // The first byte is 106 minus base, and each following byte subtracts the next table byte
        // from the running value. The output has length * 3 + 1 bytes.
        int value = 106 - base;
        int position = offset * 2 + 4;
        byte[] table = nameBytes;
        // Every caller in this class passes length 0, so size is 1. The loop writes the starting
        // value and returns before reading the table.
        int size = length * 3 + 1;
        byte[] chars = new byte[size];
        int index = 0;
        // When the table is absent, the starting value is negated and offset by size, and the read
        // position moves forward one byte.
        if (table == null) {
            value = -value + size;
            position++;
        }
        while (true) {
            int next = index + 1;
            chars[index] = (byte) value;
            if (next == size) {
                // This constructor takes each byte as the low eight bits of a char with the high
                // byte set to zero.
                out[0] = new String(chars, 0);
                return;
            }
            value = -table[position] + value;
            position++;
            index = next;
        }
    }

    /**
     * Called from the static initializer before any decodeName call.
     */
    static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 38;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T means the compiler does not require callers to declare checked
        // exceptions. At run time the original throwable is thrown unchanged, and callers write
        // "throw rethrow(t)" so the compiler treats the method as never returning normally.
        throw (T) thrown;
    }
}
