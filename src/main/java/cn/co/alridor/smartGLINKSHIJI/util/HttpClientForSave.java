package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.IOException;
import java.net.InetAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking HTTP posts used from background tasks (car-life share info, OCR upload, maintenance
 * page) and the MD5 used to sign them. Each post returns the answer body, or null on any failure.
 * Addresses must come from the server settings: a literal IP address other than this device's
 * loopback is refused.
 */
public class HttpClientForSave {

    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private static final Pattern IPV4 = Pattern.compile("^\\d{1,3}(\\.\\d{1,3}){3}$");

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private HttpClientForSave() {
    }

    /**
     * Posts the form body (already "a=b&c=d" encoded).
     */
    public static String httpPost(String url, String body) {
        return post(url, body == null ? "" : body, FORM);
    }

    /**
     * Posts the picture data (Base64 text built by the caller).
     */
    public static String httpPostImg(String url, String body) {
        return post(url, body == null ? "" : body, TEXT);
    }

    /**
     * Posts an empty body and returns the page (HTML) of the maintenance progress.
     */
    public static String httpPostMaintenance(String url) {
        return post(url, "", FORM);
    }

    private static String post(String url, String body, MediaType type) {
        if (!allowed(url)) {
            Log4z.error("HttpClientForSave: refused url " + url);
            return null;
        }
        Request request = new Request.Builder().url(url.trim()).post(RequestBody.create(body, type)).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return response.body().string();
        } catch (IOException | RuntimeException e) {
            Log4z.error("HttpClientForSave: " + e.getMessage());
            return null;
        }
    }

    private static boolean allowed(String url) {
        if (url == null) {
            return false;
        }
        HttpUrl parsed = HttpUrl.parse(url.trim());
        if (parsed == null) {
            return false;
        }
        String host = parsed.host();
        if (IPV4.matcher(host).matches() || host.contains(":")) {
            try {
                return InetAddress.getByName(host).isLoopbackAddress();
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text; "" for null.
     */
    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            return "";
        }
    }
}
