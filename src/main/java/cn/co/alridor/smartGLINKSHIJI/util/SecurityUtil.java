package cn.co.alridor.smartGLINKSHIJI.util;

import android.util.Base64;

import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with a text key and IV (their UTF-8 bytes, so 16, 24 or 32 characters for
 * the key and 16 for the IV). Cipher text travels as Base64 without line breaks.
 */
public final class SecurityUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private SecurityUtil() {
    }

    /**
     * Encrypts the UTF-8 bytes of the text and returns them as Base64.
     */
    public static String encryptAES(String plainText, String key, String iv) throws Exception {
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key, iv);
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * Decrypts Base64 cipher text and returns it as UTF-8 text.
     */
    public static String decryptAES(String cipherText, String key, String iv) throws Exception {
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, iv);
        byte[] original = cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP));
        return new String(original, StandardCharsets.UTF_8);
    }

    /**
     * Decrypts a push message's content with the push key: the value and SId of the "home_page"
     * service, each falling back to the push constants when the service file lacks them.
     */
    public static String decryptAES(String cipherText) throws Exception {
        String key = GbmoInterface.getServiceVal("home_page");
        if (key == null) {
            key = Constants.PUSH_KEY_IMPROVE;
        }
        String iv = GbmoInterface.getServiceSId("home_page");
        if (iv == null) {
            iv = Constants.PUSH_IV_IMPROVE;
        }
        return decryptAES(cipherText, key, iv);
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        if (key == null || iv == null) {
            throw new IllegalArgumentException("AES key and IV are required");
        }
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, keySpec, ivSpec);
        return cipher;
    }
}
