/*
 * Turns a string into its MD5 digest as 32 upper-case hex characters. It returns an empty string
 * for null or empty input, or when the MD5 algorithm is unavailable.
 */
package com.quariria.ares.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * md5加密工具类
 *
 */
public class MD5Util {

    public static String md5(String str) {
        String result = "";
        if (TextUtils.isEmpty(str)) {
            return result;
        }
        MessageDigest mdInst = null;
        try {
            mdInst = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        if (mdInst == null) {
            return result;
        }

        mdInst.update(str.getBytes());
        byte[] md = mdInst.digest();
        for (byte value : md) {
            int i = value & 0xFF;
            // Bytes below 16 get a leading zero, so 0x0A gives "0A" and not "A", which keeps
            // exactly two characters per byte.
            if (i <= 0xF) {
                result += "0";
            }
            result += Integer.toHexString(i);
        }
        return result.toUpperCase();
    }

}
