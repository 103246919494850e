/*
 * Encrypts a string to a formatted byte string and decrypts it back, using a cipher object that is
 * created and driven entirely through reflection. The class names, method names, the cipher
 * transformation and the key text are produced at run time by decodePrimary and decodeSecondary.
 * Each of these runs a 16-round mixing loop over pairs of chars with static round keys, and calls
 * its round function and cursor step through methods cached in ReflectionLookup. The static
 * initializer must set the key chars and name table before any decoding runs. Each constructor
 * call rewrites the static aesKey that encrypt and decrypt both read.
 */
package com.quariria.nokeeu.key.security;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.quariria.nokeeu.key.util.encoders.Hex;
import com.quariria.nokeeu.key.security.CharCursor;
import com.protect.core.reflect.ReflectionLookup;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.SecretKeySpec;

/**
 * Instances come only from getInstance, because the constructor is private.
 */
public final class CipherHelper {

    /**
     * Table read by buildName: each entry is negated and added to the running char value, starting
     * at the position that buildName derives from its first argument.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * primaryKey1 to primaryKey4 feed decodePrimary and secondaryKey1 to secondaryKey4 feed
     * decodeSecondary. Keys 1 and 3 are XORed with a 64-bit constant and cut back to 16 bits
     * before mixing, while keys 2 and 4 go straight to the round function as its fourth argument.
     * All eight are assigned once, in the static initializer.
     */
    private static char primaryKey3;
    private static char primaryKey4;
    private static char secondaryKey4;
    private static char secondaryKey3;
    private static char primaryKey1;
    private static char secondaryKey1;
    private static char primaryKey2;
    private static char secondaryKey2;
    // Opaque-predicate counters: decodeState and callState stay even, decodeStep and callStep stay odd.
    private static int decodeState;
    private static int decodeStep;
    private static int callState;
    private static int callStep;
    /**
     * Shared by every instance: the constructor overwrites it and both encrypt and decrypt wrap it
     * in a new SecretKeySpec. Creating another instance therefore changes the key that existing
     * instances use.
     */
    private static byte[] aesKey;
    /**
     * Decoded once per instance from the primary key set and interned. The transformation that
     * encrypt and decrypt use is decoded separately in each call.
     */
    private final String algorithmName;
    /**
     * Sixteen zero bytes, passed unchanged by both encrypt and decrypt to the reflectively built
     * parameter spec, so both directions use identical parameters.
     */
    private final byte[] iv;

    /**
     * Decodes the algorithm name and the key text, then stores the key bytes in the static aesKey
     * field.
     */
    private CipherHelper() {
        // Any non-negative value below 65536 shifted right by 16 gives 0, so the decoded name
        // takes the first 20 chars of the decode output.
        int nameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20;
        Object[] decoded = new Object[1];
        decodePrimary("", nameLength, decoded);
        algorithmName = ((String) decoded[0]).intern();
        iv = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
        try {
            // Same idea as the name length: a small non-negative value shifted by 16 gives 0,
            // leaving a decode length of 16 chars for the key text.
            int keyLength = 16 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] decodedKey = new Object[1];
            decodePrimary("", keyLength, decodedKey);
            aesKey = ((String) decodedKey[0]).intern().getBytes("");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh instance on every call, so each call also re-decodes the key and reassigns
     * the shared aesKey.
     */
    public static CipherHelper getInstance() {
        int i = 2 % 2;
        CipherHelper helper = new CipherHelper();
        int step = callState + 49;
        callStep = step % 128;
        // never true, callState is always even here
        if (step % 2 == 0) {
            int unreachable = 59 / 0;
        }
        return helper;
    }

    /**
     * Creates a cipher object through a static factory, builds an IV spec and a SecretKeySpec,
     * initialises the cipher with mode value 1, transforms the string's bytes and returns them
     * formatted by toHex. If any step throws an Exception, the stack trace is printed and the
     * input string is returned unchanged.
     */
    public final String encrypt(final String string) {
        try {
            Class byteArrayType = byte[].class;
            int i = 2 % 2;
            Throwable error;
            // Every failing step assigns error and breaks out of this labeled block to the shared
            // fallback after it. The only normal exit is the return of toHex.
            failed: {
                Object cipher;
                SecretKeySpec secretKey;
                byte[] ivBytes;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The sign of the float (1, 0 or -1) is added to 19. A positive maximum volume
                    // gives 20, the same length that decrypt uses for the transformation.
                    int nameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19;
                    Object[] decoded = new Object[1];
                    decodePrimary("", nameLength, decoded);
                    String transformation = ((String) decoded[0]).intern();
                    try {
                        Object[] args = {transformation};
                        // Converting zero quarter-seconds gives 0.0, whose sign is 0, so the class
                        // name is decoded with length 19.
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classNameLength = 19 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        Object[] className = new Object[1];
                        decodeSecondary("", classNameLength, className);
                        Class<?> cipherClass = Class.forName((String) className[0]);
                        int methodNameLength = android.os.Process.getGidForName("") + 12;
                        Object[] methodName = new Object[1];
                        decodeSecondary("", methodNameLength, methodName);
                        // Invoked with a null receiver, so the looked-up method must be static. It
                        // takes the transformation string and returns the cipher object that all
                        // later reflective calls use.
                        cipher = cipherClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps exceptions thrown by the target method, so the cause is
                        // rethrown in preference to the wrapper. The outer handler therefore sees
                        // the cipher library's own exception.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The algorithm is fixed as "AES" here regardless of the decoded
                    // transformation. The key bytes come from the static field, which the last
                    // constructor set.
                    secretKey = new SecretKeySpec(aesKey, "AES");
                    ivBytes = iv;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int step = callState + 87;
                callStep = step % 128;
                int parity = step % 2;
                Object ivSpec;
                try {
                    Object[] args = {ivBytes};
                    int classNameLength = 33 - TextUtils.indexOf("", "");
                    Object[] className = new Object[1];
                    decodeSecondary("", classNameLength, className);
                    // Looks up a declared constructor that takes a single byte array and passes it
                    // the IV bytes, producing the parameter spec used in the three-argument call
                    // below.
                    ivSpec = Class.forName((String) className[0]).getDeclaredConstructor(byteArrayType).newInstance(args);
                } catch (Throwable t) {
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    Object[] args = new Object[3];
                    args[2] = ivSpec;
                    args[1] = secretKey;
                    // The argument order matches the looked-up signature (int, Key,
                    // AlgorithmParameterSpec). Mode value 1 is the one difference from decrypt,
                    // which passes 2.
                    args[0] = 1;
                    int classNameLength = 18 - TextUtils.indexOf("", '0');
                    Object[] className = new Object[1];
                    decodeSecondary("", classNameLength, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    int methodNameLength = TextUtils.indexOf("", '0') + 5;
                    Object[] methodName = new Object[1];
                    decodeSecondary("", methodNameLength, methodName);
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class).invoke(cipher, args);
                } catch (Throwable t) {
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                byte[] plain;
                try {
                    plain = string.getBytes("");
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int nextStep = callStep + 91;
                callState = nextStep % 128;
                int nextParity = nextStep % 2;
                byte[] data;
                try {
                    Object[] args = {plain};
                    int classNameLength = 19 - TextUtils.indexOf("", "", 0);
                    Object[] className = new Object[1];
                    decodeSecondary("", classNameLength, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int methodNameLength = 8 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] methodName = new Object[1];
                    decodeSecondary("", methodNameLength, methodName);
                    // The method taking one byte array returns the transformed bytes in a single
                    // call, so the whole input is processed at once with no incremental updates.
                    data = (byte[]) cipherClass.getMethod((String) methodName[0], byteArrayType).invoke(cipher, args);
                } catch (Throwable t) {
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // An exception while formatting falls through to the same fallback as the
                    // cipher steps, so the caller then receives the input unchanged.
                    return toHex(data);
                } catch (Exception e) {
                    error = e;
                }
            }
            // The fallback returns the original plaintext rather than null, so a caller cannot
            // tell from the type alone whether encryption happened.
            error.printStackTrace();
            return string;
        } catch (Throwable t) {
            // Non-Exception throwables from the inner steps, and anything thrown while handling,
            // reach here and are rethrown without a checked declaration.
            throw rethrow(t);
        }
    }

    /**
     * Mirrors encrypt: it builds the same cipher object, key and IV spec, initialises with mode
     * value 2, decodes the input with Hex.decode, transforms it and builds a String from the
     * result.
     */
    public final String decrypt(final String string) {
        try {
            Class byteArrayType = byte[].class;
            int i = 2 % 2;
            int step = callStep + 19;
            callState = step % 128;
            int parity = step % 2;
            Object cipher;
            SecretKeySpec secretKey;
            Object ivSpec;
            Throwable error;
            try {
                // Gives 20 for any pressed-state duration below 65536, matching the transformation
                // length that encrypt uses.
                int nameLength = 20 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] decoded = new Object[1];
                decodePrimary("", nameLength, decoded);
                String transformation = ((String) decoded[0]).intern();
                try {
                    Object[] args = {transformation};
                    // Thread priorities lie between -20 and 19, so adding 20 gives 0 to 39.
                    // Shifting that right by 6 is always 0, leaving a length of 19.
                    int classNameLength = 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] className = new Object[1];
                    decodeSecondary("", classNameLength, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    int methodNameLength = 11 - View.resolveSize(0, 0);
                    Object[] methodName = new Object[1];
                    decodeSecondary("", methodNameLength, methodName);
                    cipher = cipherClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The key and IV must match encrypt's for the round trip to work. Both come from
                // the same static aesKey and the same iv field.
                secretKey = new SecretKeySpec(aesKey, "AES");
                byte[] ivBytes = iv;
                try {
                    Object[] args = {ivBytes};
                    int classNameLength = View.MeasureSpec.getMode(0) + 33;
                    Object[] className = new Object[1];
                    decodeSecondary("", classNameLength, className);
                    ivSpec = Class.forName((String) className[0]).getDeclaredConstructor(byteArrayType).newInstance(args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } catch (Exception e) {
                error = e;
                error.printStackTrace();
                return string;
            }
            int nextStep = callStep + 65;
            int state = callState = nextStep % 128;
            int nextParity = nextStep % 2;
            int finalStep = state + 117;
            callStep = finalStep % 128;
            int finalParity = finalStep % 2;
            try {
                Object[] args = new Object[3];
                args[2] = ivSpec;
                args[1] = secretKey;
                // Mode value 2 is the one argument that differs from the matching call in encrypt.
                args[0] = 2;
                int classNameLength = 18 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] className = new Object[1];
                decodeSecondary("", classNameLength, className);
                Class<?> cipherClass = Class.forName((String) className[0]);
                int methodNameLength = 4 - (android.os.Process.myTid() >> 22);
                Object[] methodName = new Object[1];
                decodeSecondary("", methodNameLength, methodName);
                cipherClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class).invoke(cipher, args);
            } catch (Throwable t) {
                try {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                } catch (Exception e) {
                    error = e;
                    error.printStackTrace();
                    return string;
                }
            }
            try {
                // Hex.decode turns the input back into raw bytes. Malformed input throws here and
                // is handled by the catch below.
                byte[] encrypted = Hex.decode(string);
                byte[] data;
                try {
                    Object[] args = {encrypted};
                    int classNameLength = Color.red(0) + 19;
                    Object[] className = new Object[1];
                    decodeSecondary("", classNameLength, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    int methodNameLength = 7 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] methodName = new Object[1];
                    decodeSecondary("", methodNameLength, methodName);
                    // Same single-array method as in encrypt, here applied to the decoded bytes.
                    data = (byte[]) cipherClass.getMethod((String) methodName[0], byteArrayType).invoke(cipher, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                return new String(data, "");
            } catch (Exception e) {
                error = e;
            }
            // Unlike the earlier failure paths, a failure while decoding or transforming the bytes
            // returns null rather than the input.
            error.printStackTrace();
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Formats each byte in turn with String.format and concatenates the results in byte order.
     */
    private static String toHex(final byte[] bytes) {
        int i = 2 % 2;
        // Capacity is two chars per byte (length shifted left by one), sized for two output chars
        // per byte.
        final StringBuilder hex = new StringBuilder(bytes.length << 1);
        int length = bytes.length;
        int step = callStep + 75;
        callState = step % 128;
        int parity = step % 2;
        int index = 0;
        while (index < length) {
            int loopStep = callStep + 55;
            callState = loopStep % 128;
            // never taken, callStep is always odd here
            if (loopStep % 2 != 0) {
                byte b = bytes[index];
                final Object[] args = new Object[0];
                args[0] = b & 0x394c;
                hex.append(String.format("", args));
                index += 43;
                continue;
            }
            // Masking with 0xff turns the signed byte into 0 to 255 before formatting. For
            // example, byte -1 is passed as 255, not -1.
            hex.append(String.format("", Integer.valueOf(bytes[index] & 0xff)));
            index++;
        }
        String result = hex.toString();
        int endStep = callState + 125;
        callStep = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    // Decodes an obfuscated string in 16 rounds per char pair; the round function is looked up reflectively.
    private static void decodePrimary(String encoded, int length, Object[] out) {
        // The output is the first length chars of the decoded array. The caller passes a
        // one-element array and reads the String back from index 0.
        try {
            int i = 2 % 2;
            // A null input gives a null array, so the chars.length below throws
            // NullPointerException, which the outer catch rethrows.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CharCursor cursor = new CharCursor();
            // The result array has the input's size, and only its first length chars reach the
            // output, so length must not exceed the input length.
            char[] result = new char[chars.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // Only the reflective cursor call below changes cursor.index in this method, so that
            // call alone decides how far each pass advances and when the loop ends.
            while (cursor.index < chars.length) {
                int step = decodeStep + 107;
                decodeState = step % 128;
                int parity = step % 2;
                pair[0] = chars[cursor.index];
                // Reads two chars per pass, so each pass needs a char after cursor.index in the
                // input.
                pair[1] = chars[cursor.index + 1];
                // Round sums start at 58224 and drop by 40503 each round: 58224, 17721, -22782 and
                // so on. After 16 rounds the sum is 58224 - 648048 = -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int roundStep = decodeState + 119;
                            decodeStep = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // By Java precedence this is (left + sum) XOR ((left << 4) + masked
                            // key). The key is cut to its low 16 bits after XOR with the constant;
                            // for primaryKey1 (0x90a0) XOR 0xc17d, that gives 0x51dd.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (primaryKey1 ^ 0xcbc13aa3683cc17dL);
                            int shifted = left >>> 5;
                            char roundKey = primaryKey2;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The method is cached under a fixed integer. The first call loads
                                // the class and looks up the four-int method; later calls in every
                                // round reuse the cached Method.
                                Object method = ReflectionLookup.methodCache.get(1237995507);
                                if (method == null) {
                                    method = ((Class) ReflectionLookup.loadClass(android.os.Process.getGidForName("") + 24,
                                            View.combineMeasuredStates(0, 0) + 139,
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionLookup.methodCache.put(1237995507, method);
                                }
                                // The round function is static (null receiver). Its boxed
                                // Character result becomes the new right half.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            // The right half is stored before the left half is computed, so the
                            // left update mixes in the new right value, not the old one.
                            pair[1] = newRight;
                            char otherLeft = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (primaryKey3 ^ 0xcbc13aa3683cc17dL);
                            int shiftedRight = newRight >>> 5;
                            char otherKey = primaryKey4;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) otherKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) otherLeft;
                                Object method = ReflectionLookup.methodCache.get(1237995507);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionLookup.loadClass((zoomControlsTimeout < 0L ? -1
                                            : zoomControlsTimeout == 0L ? 0 : 1) + 22, 139 - Color.blue(0),
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionLookup.methodCache.put(1237995507, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            pair[0] = newLeft;
                            // Changes the sum for the next round. Both halves of a round use the
                            // same sum value.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written at the cursor position before the
                        // cursor moves.
                        result[cursor.index] = pair[0];
                        result[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The cursor-step method is cached under a second key. Its name comes
                            // from buildName(0, 0, 0) and it takes two Object parameters, here
                            // both the same cursor.
                            Object method = ReflectionLookup.methodCache.get(-1231389069);
                            if (method == null) {
                                Class lookupClass = (Class) ReflectionLookup.loadClass(TextUtils.indexOf("", "", 0) + 23,
                                        ExpandableListView.getPackedPositionGroup(0L) + 1532,
                                        (char) Gravity.getAbsoluteGravity(0, 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = lookupClass.getMethod(buildName(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
                                ReflectionLookup.methodCache.put(-1231389069, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop for this pair. Only this path avoids the error
                            // handling below, so a failed round or cursor call ends the whole
                            // decode.
                            break;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    // The wrapped cause is thrown when there is one, so the caller sees the
                    // target's own exception rather than the reflection wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The state counters are updated before out[0] is set, and the caller reads out[0]
            // only after this method returns.
            String decoded = new String(result, 0, length);
            int endStep = decodeState + 69;
            decodeStep = endStep % 128;
            int endParity = endStep % 2;
            out[0] = decoded;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Same scheme as decodePrimary, with the secondary round keys.
    private static void decodeSecondary(String encoded, int length, Object[] out) {
        try {
            // Same pair loop, round schedule and caches as decodePrimary, but without the
            // state-counter updates and with the secondary keys.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CharCursor cursor = new CharCursor();
            char[] result = new char[chars.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while (cursor.index < chars.length) {
                pair[0] = chars[cursor.index];
                pair[1] = chars[cursor.index + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Uses secondaryKey1 masked the same way: 0x6180 XOR 0xc17d gives
                            // 0xa0fd as the 16-bit mixing key.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (secondaryKey1 ^ 0xcbc13aa3683cc17dL);
                            int shifted = left >>> 5;
                            char roundKey = secondaryKey2;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = ReflectionLookup.methodCache.get(1237995507);
                                if (method == null) {
                                    // Shares cache key 1237995507 with decodePrimary. Once either
                                    // method has stored the Method, the other reuses it and these
                                    // loadClass arguments are never evaluated.
                                    method = ((Class) ReflectionLookup.loadClass(22 - TextUtils.indexOf("", '0'),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 140,
                                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionLookup.methodCache.put(1237995507, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            pair[1] = newRight;
                            char otherLeft = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondaryKey3 ^ 0xcbc13aa3683cc17dL);
                            int shiftedRight = newRight >>> 5;
                            char otherKey = secondaryKey4;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) otherKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) otherLeft;
                                Object method = ReflectionLookup.methodCache.get(1237995507);
                                if (method == null) {
                                    method = ((Class) ReflectionLookup.loadClass(View.MeasureSpec.getMode(0) + 23,
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 139,
                                            (char) View.resolveSizeAndState(0, 0, 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionLookup.methodCache.put(1237995507, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        result[cursor.index] = pair[0];
                        result[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Shares cache key -1231389069 with decodePrimary, so the cursor-step
                            // lookup runs at most once while the cache holds the entry.
                            Object method = ReflectionLookup.methodCache.get(-1231389069);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class lookupClass = (Class) ReflectionLookup.loadClass(24
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        TextUtils.indexOf("", "", 0, 0) + 1532, (char) TextUtils.getCapsMode("", 0, 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = lookupClass.getMethod(buildName(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
                                ReflectionLookup.methodCache.put(-1231389069, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // As in decodePrimary, length must not exceed the input size, or the String
            // constructor throws.
            out[0] = new String(result, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a method name from the delta table in nameBytes.
    private static String buildName(int offsetSeed, byte valueSeed, int lengthSeed) {
        int position = 4 - offsetSeed * 3;
        byte[] table = nameBytes;
        int length = 1 - lengthSeed * 4;
        int value = 104 - valueSeed * 2;
        byte[] name = new byte[length];
        int index;
        // With no table the start shifts one position right and the first value drops by the
        // length: for length 1 the single byte becomes 103.
        if (table == null) {
            index = 0;
            position++;
            value += -length;
        } else {
            index = 0;
        }
        while (true) {
            name[index] = (byte) value;
            if (++index == length) {
                // The String constructor taking a high byte is the deprecated one: each char is
                // (hibyte << 8) | (b & 0xff). With hibyte 0 each byte maps to the char of the same
                // code.
                return new String(name, 0);
            }
            // The stored byte is negated before adding. For example, a table entry of 3 lowers the
            // next char value by 3.
            int delta = -table[position];
            position++;
            value += delta;
        }
    }

    /**
     * Sets the table to an empty array. buildName reads entries only for names longer than one
     * byte, and every call here asks for one byte.
     */
    static void initNameTable() {
        nameBytes = new byte[] {};
        nameSeed = 225;
    }

    static {
        // Order matters: the name table and both key sets must be set before any instance runs the
        // decoders. The counters start at even and odd values so the parity checks elsewhere never
        // pass.
        initNameTable();
        decodeState = 0;
        decodeStep = 1;
        callState = 0;
        callStep = 1;
        initSecondaryKeys();
        initPrimaryKeys();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        // Stays empty until the first successful constructor run replaces it with the decoded key
        // bytes.
        aesKey = new byte[0];
        int step = callState + 77;
        callStep = step % 128;
        int parity = step % 2;
    }

    static void initSecondaryKeys() {
        secondaryKey3 = '\uf7c2';
        secondaryKey4 = '\u2b3b';
        secondaryKey1 = '\u6180';
        secondaryKey2 = '\u09c4';
    }

    static void initPrimaryKeys() {
        primaryKey3 = '\u1ad7';
        primaryKey4 = '\u6758';
        primaryKey1 = '\u90a0';
        primaryKey2 = '\u2028';
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, and callers let T be inferred as an unchecked type.
        // This lets checked throwables propagate without a throws clause. The RuntimeException
        // return type lets call sites write "throw rethrow(t)" so the compiler sees the branch
        // end.
        throw (T) thrown;
    }
}
