/*
 * RequestHelper builds the shared header set for cloud requests and copies it onto an OkHttp
 * builder. generateXHeaders collects app, user, session, device, trace and version values into a
 * map, and applyHeaders then adds its non-empty entries. Cloud.getRequest calls them in that order
 * before building the request. The class also holds a static invokeReflective entry point that
 * resolves a method through ReflectionLookup, caches it and calls it. That method gets its name
 * from decodeString, which reads the static encodedData bytes.
 */
package com.quariria.nokeeu.key.components.implementation.http;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.quariria.environment.EnvironmentService;
import com.quariria.environment.EnvironmentServiceExKt;
import com.quariria.nokeeu.key.account.SessionManager;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.tools.StringUtils;
import com.runtime.support.lookup.ReflectionLookup;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Set;

import okhttp3.Request;

public class RequestHelper {
    /**
     * These are the source bytes that decodeString reads; they are never modified.
     */
    private static final byte[] encodedData = {};
    private static final int seed = 90;

    /**
     * A null map returns the builder untouched. HashMap iteration order is unspecified, so headers
     * are added in no fixed order. addHeader appends rather than replaces, so a name the builder
     * already has would appear twice.
     */
    static Request.Builder applyHeaders(Request.Builder builder, HashMap<String, String> settings) {
        if (settings == null) {
            return builder;
        }
        Set<String> keySet = settings.keySet();
        for (String key : keySet) {
            String value = settings.get(key);
            if (!TextUtils.isEmpty(value)) {
                builder.addHeader(key, value);
            }

        }
        return builder;
    }

    /**
     * 创建请求头部
     *
     * @return 头部
     */
    static HashMap<String, String> generateXHeaders() {
        // A new map is built on every call, so each request gets fresh session values and a new
        // trace id.
        HashMap<String, String> headerMap = new HashMap<>();

        // This duplicates the content type that Cloud also sets on the request body's MediaType.
        headerMap.put("Content-type", "application/json");
        headerMap.put("X-Nokey-AppId", EnvironmentServiceExKt.getCloudAppId((EnvironmentService.INSTANCE)));
        SessionManager.getInstance();
        headerMap.put("X-Nokey-UserId", SessionManager.getUserId());
        SessionManager.getInstance();
        headerMap.put("X-Nokey-Ticket", SessionManager.getUserTicket());
        headerMap.put("X-Nokey-DeviceId", DKTAHelper.getInstance().getTaDeviceId());
        // A new value from StringUtils.randomUUID16 is generated per call, giving each request its
        // own trace id.
        headerMap.put("X-Nokey-TraceId", StringUtils.randomUUID16());
        headerMap.put("X-Nokey-AppVersion", EnvironmentService.INSTANCE.getVersionName());

        return headerMap;
    }

    /**
     * The method produces a string of length*3+1 bytes. The first byte comes from start, and each
     * later byte is a running value reduced by the next entry of encodedData, read from just after
     * position 3 - offset*4. The bytes are turned into chars through the String(byte[], int)
     * constructor with a zero high byte.
     */
    private static String decodeString(byte length, byte offset, short start) {
        byte[] data = encodedData;
        int idx = 3 - offset * 4;
        int value = 121 - start * 2;
        int last = length * 3;
        byte[] result = new byte[last + 1];

        int i;
        if (data == null) {
            value += -last;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                return new String(result, 0);
            }
            idx++;
            value += -data[idx];
            i = next;
        }
    }

    /**
     * Resolves the target method reflectively on first use, caches it and invokes it with both arguments.
     */
    public static void invokeReflective(Object first, Object second) {
        try {
            try {
                Object[] args = new Object[2];
                args[1] = second;
                args[0] = first;
                // The resolved Method is cached under a fixed key in ReflectionLookup.cache, so
                // the lookup and name decoding run only on a cache miss.
                Object method = ReflectionLookup.cache.get(161545591);
                if (method == null) {
                    Class target = (Class) ReflectionLookup.lookupClass(-16777190 - Color.rgb(0, 0, 0),
                            1554 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (char) (35087 - Drawable.resolveOpacity(0, 0)));
                    byte zero = (byte) 0;
                    byte offset = (byte) zero;
                    // getMethod finds only public methods, here one taking two Object parameters.
                    method = target.getMethod(decodeString(zero, offset, (byte) offset), Object.class, Object.class);
                    ReflectionLookup.cache.put(161545591, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Any throwable that has a cause is replaced by that cause, so a failure inside
                // the target surfaces as its own exception rather than a reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave a method with no throws clause.
     * The RuntimeException return type only lets callers write "throw rethrow(...)", so the
     * compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
