/*
 * Turns HTTP traffic into readable multi-line log text under the "network" tag. showRequest builds
 * a block from the URL, a one-value-per-name header map and a JSON-formatted body, and skips any
 * part that is empty. showResponse builds a similar block but writes nothing when the body is
 * empty. Both methods end in printHttpLog, and the authorization header's value is always replaced
 * by a mask before it reaches the log.
 */
package com.quariria.dk.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.JsonFormat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class NetWorkLog {

    /**
     * Every block from both public methods goes through here, so the log tag is set in one place.
     */
    private static void printHttpLog(String msg) {
        DkLogUtils.i("network", msg);
    }

    public static void showRequest(String url, Headers headers, String body) {
        StringBuilder sb = new StringBuilder("    \nDK SDK SERVER --- Begin Request ---\n");
        if (url != null && !url.isEmpty()) {
            sb.append("Url: " + url + "\n");
        }
        // Never null: a null Headers yields an empty map, so the Headers section is simply left
        // out.
        Map<String, String> map = getSimpleHeaderMap(headers);
        if (!map.isEmpty()) {
            // Gson turns the flattened map into one JSON object, and JsonFormat pretty-prints it,
            // so each header shows as its own key.
            sb.append("Headers: \n" + JsonFormat.format(new Gson().toJson(map)) + "\n\r");
        }
        if (body != null && !body.isEmpty()) {
            sb.append("Body: \n" + JsonFormat.format(body) + "\n\r");
        }

        sb.append("DK SDK SERVER --- End Request ---\r\n");
        printHttpLog(sb.toString());
    }

    public static void showResponse(String body, String url) {
        // Only the body is checked; a null url is still appended and prints as the text "null".
        if (TextUtils.isEmpty(body)) {
            return;
        }

        StringBuilder sb = new StringBuilder("    \nDK SDK SERVER --- Begin Response --- ");
        sb.append("\nUrl: " + url);
        sb.append("\nBody: \n" + JsonFormat.format(body));
        sb.append("\nDK SDK SERVER --- End Response ---\r\n");
        printHttpLog(sb.toString());
    }


    /**
     * Collapses OkHttp's multimap to the first value per header name; for example, two Accept
     * headers "a" and "b" give {Accept=a}. Names with an empty value list are dropped, and any
     * exception leaves the entries collected so far.
     */
    private static Map<String, String> getSimpleHeaderMap(Headers headers) {
        if (headers == null) {
            return new HashMap<>();
        }
        Map<String, String> map = new HashMap<>();
        try {
            Map<String, List<String>> map2 = headers.toMultimap();
            Iterator<String> iterator = map2.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                List<String> values = map2.get(key);
                if (values != null) {
                    if (values.size() > 0) {
                        // keep the access token out of the log
                        if ("x-quariria-authorization".equalsIgnoreCase(key)) {
                            map.put(key, "******");
                        } else {
                            map.put(key, values.get(0));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

}
