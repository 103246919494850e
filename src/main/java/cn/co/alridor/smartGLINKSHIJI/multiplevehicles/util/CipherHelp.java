package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request bodies for services whose entry in the service file carries a key (val) and an
 * IV (sid): AES/CBC/PKCS5Padding over the UTF-8 text, Base64 without line breaks.
 */
public final class CipherHelp {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private CipherHelp() {
    }

    /**
     * Returns the encrypted value, or null when the value, key or IV is missing or the key/IV are
     * not valid AES sizes.
     */
    public static String getEncodeValue(String value, String key, String iv) {
        if (value == null || key == null || iv == null || key.isEmpty() || iv.isEmpty()) {
            return null;
        }
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
