package com.quariria.dk.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts analytics content before the analytics SDK uploads it. Each text gets a fresh AES-256
 * key (AES/GCM); that key is sealed with the analytics server's RSA public key (setting
 * "com.quariria.dk.ANALYTICS_PUBLIC_KEY", Base64 X.509, from the host app's manifest meta-data or
 * the system property of that name). Result: Base64(sealed key) + "." + Base64(iv + cipher text).
 * Without a configured key, or on any failure, the result is "" so no plain text leaves.
 */
public class QuaririaPluginResolver {

    public static final String SETTING_PUBLIC_KEY = "com.quariria.dk.ANALYTICS_PUBLIC_KEY";

    private static final QuaririaPluginResolver INSTANCE = new QuaririaPluginResolver();

    private final SecureRandom random = new SecureRandom();

    private QuaririaPluginResolver() {
    }

    public static QuaririaPluginResolver getInstance() {
        return INSTANCE;
    }

    public String encrypt(String content) {
        if (content == null) {
            return "";
        }
        String keyText = publicKeySetting();
        if (QuaririaPluginTextUtils.isEmpty(keyText)) {
            return "";
        }
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(keyText, Base64.DEFAULT)));
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            SecretKey aesKey = generator.generateKey();
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, aesKey, new GCMParameterSpec(128, iv));
            byte[] sealed = aes.doFinal(content.getBytes("UTF-8"));
            byte[] body = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, body, 0, iv.length);
            System.arraycopy(sealed, 0, body, iv.length, sealed.length);
            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] wrappedKey = rsa.doFinal(aesKey.getEncoded());
            return Base64.encodeToString(wrappedKey, Base64.NO_WRAP) + "." + Base64.encodeToString(body, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    private String publicKeySetting() {
        android.app.Application app = QuaririaPluginApplicationUtils.getCurApplication();
        if (app != null) {
            try {
                android.os.Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(),
                        android.content.pm.PackageManager.GET_META_DATA).metaData;
                if (meta != null && meta.getString(SETTING_PUBLIC_KEY) != null) {
                    return meta.getString(SETTING_PUBLIC_KEY);
                }
            } catch (Exception ignored) {
                // fall through to the system property
            }
        }
        return System.getProperty(SETTING_PUBLIC_KEY, "");
    }
}
