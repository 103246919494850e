/*
 * Sends one HttpMessage over HttpURLConnection and writes the outcome back into it. Request
 * headers and the content type come from the message. A POST is sent when a body is present,
 * otherwise a GET. The status, the header map with lower-cased names and the body decoded as UTF-8
 * are then stored. Any failure is stored with setThrowable and returns false, and the connection
 * is always disconnected.
 */
package cn.co.alridor.smartGLINKSHIJI.lib;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Sends one {@link HttpMessage}: a POST when it has a body, otherwise a GET.
 */
public class HttpUtil {
    private static final String TAG = "HttpUtil";
    /**
     * Milliseconds, used for both the connect timeout and the read timeout.
     */
    private static final int TIME_OUT = 30000;

    private HttpUtil() {
    }

    /**
     * Performs the request. Returns false (with the error in the message) when the URL is missing
     * or the connection fails; an HTTP error status still returns true with the status set.
     */
    public static boolean getContents(String url, HttpMessage http, boolean debug) {
        // Rejected before any network access, with the error stored on the message.
        if (url == null || url.length() == 0) {
            http.setThrowable(new IOException("no url"));
            return false;
        }
        HttpURLConnection conn = null;
        InputStream in = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIME_OUT);
            conn.setReadTimeout(TIME_OUT);
            conn.setUseCaches(false);
            for (Map.Entry<String, String> e : http.getHttpHeaders().entrySet()) {
                // Entries with a null name or value are skipped instead of being passed to
                // setRequestProperty.
                if (e.getKey() != null && e.getValue() != null) {
                    conn.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            if (http.getContentType() != null) {
                // This is set after the map's headers, so it replaces any Content-Type given
                // there.
                conn.setRequestProperty("Content-Type", http.getContentType());
            }
            byte[] body = http.getRawPostData();
            if (body != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                // Sends a Content-Length of body.length without buffering the body, so exactly
                // that many bytes must be written.
                conn.setFixedLengthStreamingMode(body.length);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(body);
                    out.flush();
                } finally {
                    Util.closeQuietly(out);
                }
            } else {
                conn.setRequestMethod("GET");
            }
            int code = conn.getResponseCode();
            http.setResponseCode(code);

            Map<String, List<String>> headers = new HashMap<String, List<String>>();
            for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
                // getHeaderFields lists the status line under a null key, which is skipped.
                // Locale.US keeps lower-casing independent of the device language. Names that
                // differ only in case collapse into one entry, and the later one wins.
                if (e.getKey() != null) {
                    headers.put(e.getKey().toLowerCase(Locale.US), e.getValue());
                }
            }
            http.setResponseHeaders(headers);

            in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in != null) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) != -1) {
                    buf.write(b, 0, n);
                }
                // Always decoded as UTF-8, whatever charset the response declares.
                http.setResponseContents(new String(buf.toByteArray(), "UTF-8"));
            }
            if (debug) {
                Log.d(TAG, url + " -> " + code);
            }
            return true;
        } catch (IOException e) {
            http.setThrowable(e);
            return false;
        } catch (RuntimeException e) {
            http.setThrowable(e);
            return false;
        } finally {
            // The stream is closed before the connection is disconnected.
            Util.closeQuietly(in);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
