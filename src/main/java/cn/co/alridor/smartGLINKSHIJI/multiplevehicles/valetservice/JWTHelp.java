/*
 * Builds a three-part, dot-joined token for a mobile number and VIN. getJWTValue fetches the key
 * and app id registered under "DDSLAUNCHURL" and AES-encrypts a JSON body of phone number, VIN and
 * app id with the hex-decoded key. It then joins a Base64 JSON header, the Base64 ciphertext and
 * getSHA256Str of that ciphertext text. hexToByteArray and hexToByte turn the hex key into key
 * bytes; no state is kept between calls.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.valetservice;

import android.util.Base64;

import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class JWTHelp {
    /**
     * Parses the text as base 16, and the cast keeps only the low 8 bits: "ff" gives 255 and then
     * -1. A non-hex string throws NumberFormatException.
     */
    public static byte hexToByte(String inHex) {
        return (byte) Integer.parseInt(inHex, 16);
    }

    public static byte[] hexToByteArray(String inHex) {
        // Odd-length input gets a leading zero so every pair is a full byte: "abc" becomes "0abc"
        // and decodes to 0x0a, 0xbc. Empty input yields an empty array.
        if (inHex.length() % 2 == 1) {
            inHex = "0" + inHex;
            byte[] result = new byte[(inHex.length() + 1) / 2];
            int hexlen = inHex.length();
            int j = 0;
            for (int i = 0; i < hexlen; i += 2) {
                result[j] = hexToByte(inHex.substring(i, i + 2));
                j++;
            }
            return result;
        } else {
            byte[] result = new byte[(inHex.length()) / 2];
            int hexlen = inHex.length();
            int j = 0;
            for (int i = 0; i < hexlen; i += 2) {
                result[j] = hexToByte(inHex.substring(i, i + 2));
                j++;
            }
            return result;
        }
    }

    /**
     * Hashes the UTF-8 bytes and Base64-encodes the 32-byte digest without line breaks, giving 44
     * characters; if SHA-256 is unavailable it returns the empty string.
     */
    public static String getSHA256Str(String str){
        MessageDigest messageDigest;
        String encodestr = "";
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] hash = messageDigest.digest(str.getBytes(StandardCharsets.UTF_8));
            byte[] data =Base64.encode(hash, Base64.NO_WRAP);
            encodestr = new String(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return encodestr;
    }

    /**
     * Returns null when any step throws. This includes a key that does not decode to 16, 24 or 32
     * bytes (32, 48 or 64 hex digits), which AES rejects at init.
     */
    public static String getJWTValue(String mobileNum, String vin){
        try {
            String serviceKey = GbmoInterface.getServiceKey("DDSLAUNCHURL");
            String serviceSId = GbmoInterface.getServiceSId("DDSLAUNCHURL");
            JSONObject json = new JSONObject();
            json.put("phoneNo", mobileNum);
            json.put("vin", vin);
            json.put("appId", MvUtils.nullSafe(serviceSId));
            String body = json.toJSONString();
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] keyByte = hexToByteArray(MvUtils.nullSafe(serviceKey));
            SecretKeySpec key = new SecretKeySpec(keyByte, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] bcd =Base64.encode(cipher.doFinal(body.getBytes(StandardCharsets.UTF_8)),Base64.NO_WRAP);
            String encodeStr = new String(bcd);
            String strh = getSHA256Str(encodeStr);

            String strJsonalg="{\"alg\":\"HS256\",\"appId\":\"" + MvUtils.nullSafe(serviceSId) + "\"}";
            byte[] subdata =Base64.encode(strJsonalg.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            String btcode = new String(subdata);
            String token=btcode+"."+ encodeStr+"."+strh;
            return  token;
        }catch (Exception e){
            return  null;
        }
    }
}
