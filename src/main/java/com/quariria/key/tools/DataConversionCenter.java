/*
 * Supplies static helpers for the BLE key layer: a six-byte name and an auth code derived from a
 * hex public key, AES and RSA encryption and decryption, HMAC, signature checks, random strings,
 * and parsing a tag/length/value blob into a QuaririaSecureKey. The encrypt and decrypt paths
 * reach their cipher object only through invokeDecoded and newDecoded, which load a class and call
 * a method whose names come from decodeStreamString. That decoder, decodeBlockString and
 * decodeByteString read the key fields and table set by the init methods, so the static
 * initializer has to run those before any decode. Most methods catch failures and return null, an
 * empty string, false or their unchanged input, while decrypt and privateDecrypt let exceptions
 * propagate.
 */
package com.quariria.key.tools;

import android.util.Base64;
import android.util.Log;

import com.guard.runtime.BlockCipherState;
import com.guard.runtime.XorCipherState;
import com.guard.runtime.reflect.ReflectionCache;
import com.quariria.key.business.QuaririaBleKey;
import com.quariria.key.business.bean.QuaririaSecureKey;
import com.quariria.key.business.manager.BleKeyManager;
import com.quariria.key.components.dependence.codec.bytes.convert.ByteEncoder;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.util.Base64Utils;
import com.quariria.key.util.TextUtils;
import com.quariria.key.util.TimeUtil;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Has only static members; the static block below runs before any of them is first used.
 */
public class DataConversionCenter {

    public static final String TAG = "";
    /**
     * Final, yet set only in the static block from the result of decodeBlockString, and interned
     * there.
     */
    public static final String AES_CBC_NOPADDING;
    public static final String AES_ECB_NOPADDING = "";
    /**
     * Sixteen zero bytes set in the static block; encryptAES and decryptAES use them as the IV
     * whenever the transformation does not contain "ECB".
     */
    public static final byte[] iv;

    private static final String publicKey = "";

    // Tables and keys used to decode the obfuscated strings below
    private static byte[] decodeTable;
    private static int decodeTableBase;
    /**
     * decodeStreamString XORs this with a fixed constant to unmask each value it gets from its
     * cached transform helper.
     */
    private static long keyLong;
    /**
     * Round keys for decodeBlockString: C and A are added into the shifted terms of each
     * half-round, and D and B are passed to the cached mixing helper.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;

    static {
        // The order matters: decodeBlockString reads the key chars and, through decodeByteString,
        // the decode table, so all three init calls must finish before the first decode.
        initDecodeTable();
        initKeyLong();
        initKeyChars();
        Object[] decoded = new Object[1];
        // The decoder writes into the one-element array; 17 is the count of characters kept from
        // the decoded block output.
        decodeBlockString("", 17, decoded);
        AES_CBC_NOPADDING = ((String) decoded[0]).intern();
        iv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        // Registers the Bouncy Castle provider once, when the class loads, so later getInstance
        // lookups by algorithm name can find its algorithms.
        Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * Hex-decodes the key, hashes those bytes with SHA-256 and keeps only the first six digest
     * bytes, so two keys whose digests share those six bytes get the same name.
     */
    public static String getBleName(String publicKey) {
        return ByteTools.hexBytes2String(ByteTools.getStartBytes(
                ByteTools.getSHA256Array(ByteTools.hexStringToBytes(publicKey)), 6));
    }

    /**
     * get AUTH CODE
     *
     * @param randomData random data
     * @param publicKey  public key string
     */
    public static byte[] getAuthCode(byte[] randomData, String publicKey) {
        // Stays four zero bytes when publicKey is empty, so callers get a value rather than null
        // in that case.
        byte[] authCode = new byte[4];
        if (TextUtils.isNotEmpty(publicKey)) {
            // SHA-256 is applied twice to the key string; encryptAES hex-decodes the result, so it
            // serves as the AES key.
            String SHA256Pu = ByteTools.getSHA256(ByteTools.getSHA256(publicKey));
            String randomString = "";
            // Remains all zeros if no entry of type 0xff is found in randomData.
            byte[] finalRandomData = new byte[4];
            // length / type / value entries; type 0xff carries the random bytes
            for (int i = 0; i < randomData.length - 1; ) {
                int currentDataLen = ByteTools.byteToInt(randomData[i]);
                if (ByteTools.byteToInt(randomData[i + 1]) == 0xff) {
                    System.arraycopy(randomData, i + 2, finalRandomData, 0, 4);
                }
                i += (currentDataLen + 1);
            }
            Log.e("", "" + ByteTools.hexBytes2String(finalRandomData));
            // The four extracted bytes are hashed, and the hash string becomes the plaintext that
            // encryptAES hex-decodes.
            randomString = ByteTools.getSHA256(finalRandomData);
            Object[] decoded = new Object[1];
            // Uses the same arguments as the static initializer, so it yields the same
            // transformation string that AES_CBC_NOPADDING holds.
            decodeBlockString("", 17, decoded);
            // A 32-byte SHA-256 plaintext gives 32 bytes of output from a block cipher without
            // padding, and only the first four are kept as the code.
            authCode = ByteTools.getStartBytes(encryptAES(SHA256Pu, randomString, ((String) decoded[0]).intern()), 4);
            LogUtils.d("", "" + publicKey + "" + ByteTools.hexBytes2String(authCode));

            QuaririaBleKey quaririaBleKey = (QuaririaBleKey) BleKeyManager.getInstance().getBleKey(publicKey);
        }
        return authCode;
    }

    /**
     * get AUTH CODE
     *
     * @param randomData random data
     * @param publicKey  public key string
     */
    public static byte[] getAuthCodeOta(byte[] randomData, String publicKey) {
        // Returned unchanged, sixteen zero bytes, when publicKey is empty; otherwise it is
        // replaced by the first four bytes of the cipher output.
        byte[] authCode = new byte[16];
        if (TextUtils.isNotEmpty(publicKey)) {
            String SHA256Pu = ByteTools.getSHA256(ByteTools.getSHA256(publicKey));
            String randomString = "";

            // Unlike getAuthCode, no entry is extracted and nothing is hashed: all of randomData
            // is encoded with ByteEncoder, and encryptAES then hex-decodes that string as
            // plaintext.
            randomString = ByteEncoder.encode(randomData);

            Object[] decoded = new Object[1];
            decodeBlockString("", 17, decoded);
            authCode = ByteTools.getStartBytes(encryptAES(SHA256Pu, randomString, ((String) decoded[0]).intern()), 4);
            LogUtils.d("", "" + publicKey + "" + ByteTools.hexBytes2String(authCode));

            QuaririaBleKey quaririaBleKey = (QuaririaBleKey) BleKeyManager.getInstance().getBleKey(publicKey);
        }
        return authCode;
    }

    /**
     * AES encryption method
     *
     * @param aesKey         The key used for the AES encryption algorithm
     * @param data           Data to be encrypted
     * @param transformation mixture of "algorithms/modes/paddings"
     */
    public static byte[] encryptAES(String aesKey, String data, String transformation) {
        try {
            byte[] key = null;
            key = ByteTools.hexStringToBytes(aesKey);
            // A static call, with a null target, that creates the cipher object from the
            // transformation string.
            Object cipher = invokeDecoded(14929, 40163, null, new Class<?>[]{String.class}, transformation);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            byte[] dataByte = null;
            // The branch depends only on whether the transformation text contains "ECB": the ECB
            // branch sets up with mode and key only and pads the plaintext, while the other branch
            // passes the shared zero iv and does not pad.
            if (transformation.contains("ECB")) {
                invokeDecoded(14929, 40627, cipher, new Class<?>[]{int.class, Key.class},
                        Cipher.ENCRYPT_MODE, secretKeySpec);
                dataByte = ByteTools.paddingToMultipleOf16Byte(ByteTools.hexStringToBytes(data));
            } else {
                Object ivParameterSpec = newDecoded(11731, iv);
                invokeDecoded(14929, 40627, cipher,
                        new Class<?>[]{int.class, Key.class, AlgorithmParameterSpec.class},
                        Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
                // Not padded, so in this branch the hex data must already decode to the length the
                // transformation requires, or the final call throws and the method returns null.
                dataByte = ByteTools.hexStringToBytes(data);
            }
            // The final call on the cipher returns the whole output in one step.
            byte[] resultByte = (byte[]) invokeDecoded(14929, 57173, cipher, new Class<?>[]{byte[].class},
                    (Object) dataByte);
            return resultByte;
        } catch (Exception e) {
            // Every failure, from bad hex to cipher errors, is logged and ends in a null return.
            LogUtils.d("", "" + e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * AES encryption
     *
     * @param aesKey    hex string of the AES key
     * @param text      Plaintext to encrypt, as hex string
     * @param publicKey hex string of the initialization vector
     */
    public static byte[] encryptAESCBC(String aesKey, String text, String publicKey) {
        try {
            byte[] keyBytes = ByteTools.hexStringToBytes(aesKey);
            Object[] decoded = new Object[1];
            // The transformation is decoded here and not taken from the caller, so this method
            // always uses the same one regardless of its inputs.
            decodeBlockString("", 17, decoded);
            String algorithmName = ((String) decoded[0]).intern();

            Object cipher = invokeDecoded(14929, 40163, null, new Class<?>[]{String.class}, algorithmName);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            // The IV comes from the hex third argument instead of the shared zero iv, so different
            // callers can use different IVs.
            byte[] ivBytes = ByteTools.hexStringToBytes(publicKey);
            Object ivParameterSpec = newDecoded(11731, ivBytes);
            invokeDecoded(14929, 40627, cipher,
                    new Class<?>[]{int.class, Key.class, AlgorithmParameterSpec.class},
                    Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);

            // Padded with paddingToMultipleOf16Byte, unlike the non-ECB branch of encryptAES.
            byte[] dataByte = ByteTools.paddingToMultipleOf16Byte(ByteTools.hexStringToBytes(text));
            return (byte[]) invokeDecoded(14929, 57173, cipher, new Class<?>[]{byte[].class}, (Object) dataByte);

        } catch (Exception e) {
            // On failure the stack trace is printed and null is returned.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * AES decryption method
     *
     * @param text      Data to decrypt
     * @param AesKey    The key used for the AES encryption algorithm
     * @param encodeStr mixture of "algorithms/modes/paddings"
     * @return Decrypted data, or the input if decryption fails
     */
    public static byte[] decryptAES(byte[] text, byte[] AesKey, String encodeStr) {
        try {
            // Mirrors encryptAES: the same "ECB" test picks between setup with key only and setup
            // with the shared zero iv.
            Object cipher = invokeDecoded(14929, 40163, null, new Class<?>[]{String.class}, encodeStr);
            Key key = new SecretKeySpec(AesKey, "AES");
            if (encodeStr.contains("ECB")) {
                invokeDecoded(14929, 40627, cipher, new Class<?>[]{int.class, Key.class},
                        Cipher.DECRYPT_MODE, key);
            } else {
                Object ivParameterSpec = newDecoded(11731, iv);
                invokeDecoded(14929, 40627, cipher,
                        new Class<?>[]{int.class, Key.class, AlgorithmParameterSpec.class},
                        Cipher.DECRYPT_MODE, key, ivParameterSpec);
            }
            byte[] decrypted = (byte[]) invokeDecoded(14929, 57173, cipher, new Class<?>[]{byte[].class},
                    (Object) text);
            // unPadding is applied after decryption to strip what the matching encrypt side
            // padded.
            return ByteTools.unPadding(decrypted);
        } catch (Exception e) {
            // On failure the input array itself is returned, so callers cannot tell failure from
            // success by the result; they must check the content if it matters.
            LogUtils.d("", "" + Arrays.toString(text));
        }
        return text;
    }

    /**
     * AES decryption method
     *
     * @param text      Data to decrypt
     * @param AesKey    The key used for the AES encryption algorithm
     * @param encodeStr hex string of the initialization vector
     * @return Decrypted data, or the input if decryption fails
     */
    public static byte[] decryptAESCBC(byte[] text, byte[] AesKey, String encodeStr) {
        try {
            Object[] decoded = new Object[1];
            // Decodes the same transformation as encryptAESCBC, so data from that method can come
            // back through here with the same key and IV.
            decodeBlockString("", 17, decoded);
            String algorithmName = ((String) decoded[0]).intern();
            Object cipher = invokeDecoded(14929, 40163, null, new Class<?>[]{String.class}, algorithmName);
            SecretKeySpec secretKeySpec = new SecretKeySpec(AesKey, "AES");
            // The third argument is the hex IV, not a transformation string.
            byte[] ivBytes = ByteTools.hexStringToBytes(encodeStr);
            Object ivParameterSpec = newDecoded(11731, ivBytes);
            invokeDecoded(14929, 40627, cipher,
                    new Class<?>[]{int.class, Key.class, AlgorithmParameterSpec.class},
                    Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] decrypted = (byte[]) invokeDecoded(14929, 57173, cipher, new Class<?>[]{byte[].class},
                    (Object) text);
            return ByteTools.unPadding(decrypted);
        } catch (Exception e) {
            LogUtils.d("", "" + Arrays.toString(text));
        }
        return text;
    }

    /**
     * Decrypt key method
     *
     * @param keyRes Encrypted key data
     * @param AesKey The key used for the AES encryption algorithm
     * @return Decrypted key data, or the input if decryption fails
     */
    public static byte[] decryptKey(byte[] keyRes, byte[] AesKey) {
        try {
            // Sets up with mode and key only, without an IV, and returns the raw cipher output
            // without unPadding.
            Object cipher = invokeDecoded(14929, 40163, null, new Class<?>[]{String.class}, "");
            Key key = new SecretKeySpec(AesKey, "AES");
            invokeDecoded(14929, 40627, cipher, new Class<?>[]{int.class, Key.class}, Cipher.DECRYPT_MODE, key);

            return (byte[]) invokeDecoded(14929, 57173, cipher, new Class<?>[]{byte[].class}, (Object) keyRes);
        } catch (Exception e) {
            LogUtils.d("", "" + Arrays.toString(keyRes));
        }
        // Falls back to the encrypted input when anything fails.
        return keyRes;
    }

    /**
     * Using the RSA method to encrypt data
     *
     * @param data      Data to be encrypted
     * @param publicKey RSA public key Base64 format
     */
    public static String encryptRSA(String data, String publicKey) {
        Object cipher;
        RSAPublicKey pub;
        try {
            // The key must be Base64 text of an X.509 encoded RSA public key; a parse failure or a
            // key that is not RSA ends in an empty string.
            byte[] encodedKey = Base64Utils.decode(publicKey);
            pub = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encodedKey));
        } catch (Exception e) {
            return "";
        }

        // Each of the three stages catches its own failure and returns "", so an empty result can
        // come from key parsing, cipher setup or encryption alike.
        try {
            cipher = invokeDecoded(14929, 40163, null, new Class<?>[]{String.class}, "");
            invokeDecoded(14929, 40627, cipher, new Class<?>[]{int.class, Key.class}, Cipher.ENCRYPT_MODE, pub);
        } catch (Exception e) {
            return "";
        }

        try {
            byte[] cipherText = (byte[]) invokeDecoded(14929, 57173, cipher, new Class<?>[]{byte[].class},
                    (Object) data.getBytes(StandardCharsets.UTF_8));
            return Base64Utils.encode(cipherText);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * RSA decryption with a Base64 PKCS#8 private key
     *
     * @param plainText  Base64 encoded data to decrypt
     * @param privateKey Base64 encoded private key
     * @return decrypted string
     * @throws Exception if decryption fails
     */
    public static String decrypt(
            String plainText,
            String privateKey) throws Exception {
        // Although named plainText, this argument is decoded from Base64 as the ciphertext; its
        // decoded bytes go to the final cipher call.
        byte[] cipherData = Base64Utils.decode(plainText);
        byte[] priData = Base64Utils.decode(privateKey);
        KeyFactory keyF = KeyFactory.getInstance("RSA");
        // The private key must be Base64 of PKCS#8 bytes; unlike encryptRSA, failures here
        // propagate to the caller.
        RSAPrivateKey privateK = (RSAPrivateKey) keyF.generatePrivate(new PKCS8EncodedKeySpec(priData));

        Object cipher = invokeDecoded(14929, 40163, null, new Class<?>[]{String.class}, "RSA");
        invokeDecoded(14929, 40627, cipher, new Class<?>[]{int.class, Key.class}, Cipher.DECRYPT_MODE, privateK);

        byte[] outputData = (byte[]) invokeDecoded(14929, 57173, cipher, new Class<?>[]{byte[].class},
                (Object) cipherData);

        // Decoded with the platform default charset, which is UTF-8 on Android.
        String output = new String(outputData);
        return output;
    }

    /**
     * generate public key
     *
     * @param key String
     * @return PublicKey
     */
    static PublicKey string2PublicKey(String key) throws Exception {
        // Uses the Android Base64 decoder with DEFAULT flags, while string2PrivateKey uses
        // Base64Utils, so the two key formats are decoded by different routines.
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * generate private key
     *
     * @param key String
     * @return PrivateKey
     */
    static PrivateKey string2PrivateKey(String key) throws Exception {
        byte[] keyBytes = Base64Utils.decode(key);
        PKCS8EncodedKeySpec keySpec =
                new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory kf = KeyFactory.getInstance("RSA");
        return kf.generatePrivate(keySpec);
    }

    /**
     * RSA encryption with a public key
     *
     * @param data      The data to be encrypted
     * @param publicKey public key
     * @return RSA encrypted base64 format string
     */
    public static String publicEncrypt(String data, String publicKey) {
        Object cipher;
        PublicKey pub = null;
        try {
            // Any key parse failure gives "", as do setup and encryption failures below.
            pub = string2PublicKey(publicKey);
        } catch (Exception e) {
            return "";
        }

        try {
            cipher = invokeDecoded(14929, 40163, null, new Class<?>[]{String.class}, "");
            invokeDecoded(14929, 40627, cipher, new Class<?>[]{int.class, Key.class}, Cipher.ENCRYPT_MODE, pub);
        } catch (Exception e) {
            return "";
        }

        try {
            byte[] cipherText = (byte[]) invokeDecoded(14929, 57173, cipher, new Class<?>[]{byte[].class},
                    (Object) data.getBytes());
            return Base64Utils.encode(cipherText);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * RSA decryption with a private key
     *
     * @param base64Data Base64 format string
     * @param privateKey private key
     * @return decrypted bytes
     */
    public static byte[] privateDecrypt(String base64Data, String privateKey) throws Exception {
        // Exceptions from key parsing, setup or decryption all reach the caller, and the raw
        // decrypted bytes are returned without conversion to text.
        PrivateKey pri = string2PrivateKey(privateKey);

        Object cipher = invokeDecoded(14929, 40163, null, new Class<?>[]{String.class}, "RSA");
        invokeDecoded(14929, 40627, cipher, new Class<?>[]{int.class, Key.class}, Cipher.DECRYPT_MODE, pri);
        byte[] cipherText = Base64Utils.decode(base64Data);
        return (byte[]) invokeDecoded(14929, 57173, cipher, new Class<?>[]{byte[].class}, (Object) cipherText);
    }

    /**
     * get random string
     *
     * @param length Number of random characters to be produced
     * @return random string
     */
    public static String getRandomString(int length) {
        // 36 symbols: lower-case letters and digits, so each position has 36 possible values.
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // A length of zero or less skips the loop and returns an empty string.
        for (int i = 0; i < length; i += 1) {
            int number = random.nextInt(str.length());
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * generate hexadecimal random string
     *
     * @param length Number of random characters to be produced
     * @return random hexadecimal string
     */
    public static String getRandomHexString(int length) {
        // Sixteen upper-case hex digits; a length of 4 gives a string such as "3FA0", with each
        // character drawn uniformly.
        String str = "ABCDEF0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(str.length());
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * HMAC transformation
     *
     * @param keyBytes key
     * @param textByte input data
     * @return result byte stream
     */
    public static byte[] getHmacData(byte[] keyBytes, byte[] textByte) {
        try {
            // Any failure, from algorithm lookup, init or doFinal, is printed and turned into a
            // null return.
            Mac mac = Mac.getInstance("");
            mac.init(new SecretKeySpec(keyBytes, ""));
            return mac.doFinal(textByte);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * ECC SHA256 validation method
     *
     * @param data      original data
     * @param signature signature value
     * @return Verify results true, match; false does not match
     */
    public static boolean ECCSHA256_Verify(byte[] data, byte[] signature) {
        try {
            // The key text and algorithm names are fixed inside the method; callers supply only
            // the data and the signature.
            KeyFactory keyFactory = KeyFactory.getInstance("");
            X509EncodedKeySpec bobPubKeySpec = new X509EncodedKeySpec(Base64Utils.decode(""));
            java.security.PublicKey publicKey = keyFactory.generatePublic(bobPubKeySpec);

            Signature signature1 = Signature.getInstance("");
            signature1.initVerify(publicKey);
            signature1.update(data);
            return signature1.verify(signature);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Parses tag / length / value data into a secure key
     *
     * @param data tag / length / value encoded key data
     * @return parsed key
     */
    public static QuaririaSecureKey parseDataToQuaririaSecureKey(byte[] data) {
        QuaririaSecureKey quaririaSecureKey = new QuaririaSecureKey();
        // Each entry is a tag byte, a length byte and then that many value bytes; unlike
        // getAuthCode the length counts only the value. For 0A 02 31 32, the tag is 0x0A, the
        // value is the ASCII "12", the counter becomes 12, and i moves to 4.
        for (int i = 0; i < data.length - 1; ) {
            byte tag = data[i];

            int length = ByteTools.byteToInt(data[i + 1]);

            byte[] value = new byte[length];

            // A length that runs past the end of data makes arraycopy throw, and nothing in this
            // method catches it.
            System.arraycopy(data, i + 2, value, 0, length);
            switch (tag) {
                case 0x01:
                    // The value bytes are turned into hex text and parsed in base 16.
                    quaririaSecureKey.setKpre(DKString.toLong(ByteTools.hexBytes2String(value), 16));
                    break;
                case 0x02:
                    String idk = ByteTools.hexBytes2String(value);
                    break;
                case 0x03:
                    String keyVersion = ByteTools.byteToASCIIString(value);
                    // The value is ASCII UTC time text, turned into a timestamp and then into
                    // local time; tags 0x04 and 0x05 follow the same steps.
                    long createDate = TimeUtil.getLocalTime(TimeUtil.utcStr2timestamp(keyVersion).longValue()).longValue();
                    quaririaSecureKey.setCreateDate(createDate);
                    break;
                case 0x04:
                    String startTimestamp = ByteTools.byteToASCIIString(value);
                    long starttime = TimeUtil.getLocalTime(TimeUtil.utcStr2timestamp(startTimestamp).longValue()).longValue();
                    quaririaSecureKey.setStartDate(starttime);
                    break;
                case 0x05:
                    String endTimestamp = ByteTools.byteToASCIIString(value);
                    long endtime = TimeUtil.getLocalTime(TimeUtil.utcStr2timestamp(endTimestamp).longValue()).longValue();
                    quaririaSecureKey.setExpirationDate(endtime);
                    break;
                case 0x06:
                    quaririaSecureKey.setEcuId(ByteTools.byteToASCIIString(value));
                    break;
                case 0x07:
                    String penlevel = ByteTools.byteToASCIIString(value);
                    break;
                case 0x08:
                    int status = 0;
                    String type = ByteTools.byteToASCIIString(value);
                    // An ASCII "0" sets style 1 and any other number sets style 2; text that is
                    // not a number throws NumberFormatException.
                    if (Integer.parseInt(type) == 0) {
                        status = 1;
                    } else {
                        status = 2;
                    }
                    quaririaSecureKey.setStyle(status);
                    break;
                case 0x09:
                    // Stored as lower-case hex, so key ids compare the same whatever case the hex
                    // helper produced.
                    String publickey = ByteTools.hexBytes2String(value).toLowerCase();
                    quaririaSecureKey.setKeyId(publickey);
                    break;
                case 0x0A:
                    String counter = ByteTools.byteToASCIIString(value);
                    quaririaSecureKey.setCounter(Integer.parseInt(counter));
                    break;
                // Unknown tags are skipped by their length, so new tags do not break parsing.
                default:
                    break;
            }
            i = i + 2 + length;
        }
        return quaririaSecureKey;
    }

    // Resolves a class and a method by decoded names and invokes it, rethrowing the underlying cause
    private static Object invokeDecoded(int classSeed, int methodSeed, Object target, Class<?>[] parameterTypes,
                                        Object... args) throws Exception {
        // Both names are decoded again on every call; unlike callCached, nothing is cached.
        try {
            Object[] className = new Object[1];
            decodeStreamString("", classSeed, className);
            Class<?> type = Class.forName((String) className[0]);
            Object[] methodName = new Object[1];
            decodeStreamString("", methodSeed, methodName);
            // getMethod finds public methods only; a null target works for static methods such as
            // factory calls.
            return type.getMethod((String) methodName[0], parameterTypes).invoke(target, args);
        } catch (Throwable thrown) {
            // Reflection wraps errors from the called method, so the cause is thrown in place of
            // the wrapper and callers see the original exception type.
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    // Creates an instance of a class with a decoded name from a byte array, rethrowing the underlying cause
    private static Object newDecoded(int classSeed, byte[] argument) throws Exception {
        try {
            Object[] className = new Object[1];
            decodeStreamString("", classSeed, className);
            // Needs a constructor taking exactly one byte array; the array is passed as a single
            // argument, not spread as varargs.
            return Class.forName((String) className[0]).getDeclaredConstructor(byte[].class)
                    .newInstance((Object) argument);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    // Calls a static helper method, looked up once and kept in the shared cache
    private static Object callCached(int cacheKey, char classKey, int classLength, int classOffset, String methodName,
                                     Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            // cacheKey alone identifies the method, so each different method needs its own key;
            // reusing a key would call whichever method was stored first.
            Object method = ReflectionCache.methodCache.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.resolveClass(classKey, classLength, classOffset))
                        .getMethod(methodName, parameterTypes);
                ReflectionCache.methodCache.put(cacheKey, method);
            }
            // Always a static call with a null receiver.
            return ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        }
    }

    // Decodes an obfuscated string character by character with a seeded stream
    private static void decodeStreamString(String encoded, int seed, Object[] out) {
        try {
            // Two passes: the first turns each char into a masked value through a cached transform
            // helper, and the second copies the low 16 bits of each value into the result. Empty
            // input gives an empty string.
            char[] chars = encoded.toCharArray();
            XorCipherState state = new XorCipherState();
            state.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            // state.index is moved only by the cached advance helper, so the loop ends only if
            // that helper moves the index forward.
            while (state.index < chars.length) {
                int position = state.index;
                char current = chars[state.index];
                Object[] transformName = new Object[1];
                decodeByteString(0, 0, (byte) 0xb, transformName);
                long value = (Long) callCached(-527643047, (char) 0, 24, 1073, (String) transformName[0],
                        new Class<?>[]{int.class, Object.class, Object.class}, (int) current, state, state);
                // Removes the mask: the XOR of keyLong and the constant is applied to the helper's
                // result.
                values[position] = value ^ (keyLong ^ 0xb2473aab6f620227L);
                Object[] advanceName = new Object[1];
                decodeByteString(0, 0, (byte) 7, advanceName);
                callCached(113741153, (char) 0, 25, 1254, (String) advanceName[0],
                        new Class<?>[]{Object.class, Object.class}, state, state);
            }
            char[] result = new char[length];
            // Reset because the first pass leaves the index at the end of the input.
            state.index = 0;
            while (state.index < chars.length) {
                result[state.index] = (char) (int) values[state.index];
                Object[] advanceName = new Object[1];
                decodeByteString(0, 0, (byte) 7, advanceName);
                callCached(113741153, (char) 0, 25, 1254, (String) advanceName[0],
                        new Class<?>[]{Object.class, Object.class}, state, state);
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string in blocks of two characters over 16 rounds
    private static void decodeBlockString(String encoded, int length, Object[] out) {
        try {
            // Works on pairs of chars, so the input length must be even; an odd length makes
            // chars[state.index + 1] throw.
            char[] chars = encoded.toCharArray();
            BlockCipherState state = new BlockCipherState();
            char[] result = new char[chars.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < chars.length) {
                block[0] = chars[state.index];
                block[1] = chars[state.index + 1];
                // sum starts at 58224 and falls by 40503 each round: 17721 after the first round
                // and -22782 after the second, using plain int arithmetic.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Since + binds tighter than ^, this is (left + sum) XOR ((left << 4) + key),
                    // and the key is cut to its low 16 bits by the char cast.
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyCharC ^ 0x9611b9b42eca40a5L);
                    int shiftedLeft = left >>> 5;
                    char newRight = (Character) callCached(248866047, (char) 21645, 24, 1750, "",
                            new Class<?>[]{int.class, int.class, int.class, int.class},
                            (int) right, mixedLeft, shiftedLeft, (int) keyCharD);
                    block[1] = newRight;
                    char currentLeft = block[0];
                    // The same mix as above, but on the new right half and with keyCharA, before
                    // the left half is updated.
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyCharA ^ 0x9611b9b42eca40a5L);
                    int shiftedRight = newRight >>> 5;
                    char newLeft = (Character) callCached(248866047, (char) 21645, 24, 1750, "",
                            new Class<?>[]{int.class, int.class, int.class, int.class},
                            (int) currentLeft, mixedRight, shiftedRight, (int) keyCharB);
                    block[0] = newLeft;
                    sum -= 40503;
                }
                result[state.index] = block[0];
                result[state.index + 1] = block[1];
                Object[] advanceName = new Object[1];
                decodeByteString(0, 0, (byte) 0, advanceName);
                callCached(-1148835532, (char) 7315, 26, 1381, (String) advanceName[0],
                        new Class<?>[]{Object.class, Object.class}, state, state);
            }
            // Keeps only the first length chars; a length larger than the input throws.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a short name from the decode table
    private static void decodeByteString(int first, int second, byte third, Object[] out) {
        // The first byte is third + 110; further bytes each subtract the next table byte from the
        // running value.
        int value = third + 110;
        byte[] table = decodeTable;
        int tableIndex = 4 - second * 4;
        // With first equal to 0 the length is one, so the loop stores only the starting value and
        // returns before reading the table.
        int length = 1 - first * 3;
        byte[] result = new byte[length];
        int count = 0;
        if (table == null) {
            value = -tableIndex + value;
            tableIndex++;
        }
        while (true) {
            result[count] = (byte) value;
            if (++count == length) {
                // The hibyte form of the String constructor maps each byte to one char with a zero
                // high byte, giving chars from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[tableIndex];
            tableIndex++;
            value = -delta + value;
        }
    }

    /**
     * Called once from the static initializer, before any stream decode reads keyLong.
     */
    static void initKeyLong() {
        keyLong = 8213155106320163681L;
    }

    /**
     * Called from the static initializer, before decodeBlockString reads these chars in its
     * rounds.
     */
    static void initKeyChars() {
        keyCharA = '\ubac0';
        keyCharB = '\u56e3';
        keyCharC = '\u5d67';
        keyCharD = '\uc5f8';
    }

    /**
     * Called first in the static initializer, so decodeByteString has a table whenever it needs to
     * read one.
     */
    static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeTableBase = 21;
    }

    /**
     * Type erasure turns the cast into a no-op, so any Throwable, checked or not, is rethrown
     * without wrapping; the return type lets callers write throw sneakyThrow(...) so the compiler
     * sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
