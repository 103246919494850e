/*
 * SerialNumberBean carries a single serial number with a chained setter for use as a request body.
 * It also holds a static invokeReflective entry point. That method resolves a method taking one
 * int through ReflectionLookup on first use, caches it under a fixed key and calls it statically.
 * The int result is unboxed and returned.
 */
package com.quariria.nokeeu.key.components.implementation.http.bean;

import android.text.TextUtils;
import android.view.View;

import com.runtime.support.lookup.ReflectionLookup;

import java.lang.reflect.Method;

public class SerialNumberBean {
    private String serialNumber;

    public SerialNumberBean() {

    }

    public SerialNumberBean setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * Resolves the target method reflectively on first use, caches it and invokes it with the given value.
     */
    public static int invokeReflective(int value) {
        try {
            try {
                Object[] args = {value};
                // A cache hit skips the class lookup and getMethod, so resolution happens only
                // once per cache entry.
                Object method = ReflectionLookup.cache.get(-737450144);
                if (method == null) {
                    // The class comes from ReflectionLookup.lookupClass using arguments computed
                    // from platform calls, and the method is looked up with a single int
                    // parameter.
                    method = ((Class) ReflectionLookup.lookupClass(View.MeasureSpec.getSize(0) + 24, View.resolveSize(0, 0),
                            (char) (TextUtils.getOffsetAfter("", 0) + 62461))).getMethod("", int.class);
                    ReflectionLookup.cache.put(-737450144, method);
                }
                // The null receiver makes this a static call. The Integer result is unboxed, so a
                // null return raises a NullPointerException, which the catch below rethrows.
                return (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Any throwable that has a cause, such as a reflection wrapper, is replaced by
                // that cause before it propagates.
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
     * The generic cast lets checked throwables escape without a throws clause. The return type
     * exists only so callers can write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
