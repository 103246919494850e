/*
 * Request body for registering a user: it carries app id, user id, nickname and password fields on
 * top of XBaseRequest, plus a static helper that returns a char by calling a method looked up
 * reflectively. resolveChar loads a class through ReflectionLookup and builds the method name with
 * decodeName. It caches the resulting Method in ReflectionLookup.methodCache and then invokes it
 * statically. Any failure is unwrapped to its cause where one exists and is rethrown unchecked
 * through rethrow.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.runtime.loader.reflect.ReflectionLookup;

import java.lang.reflect.Method;

public class XRegisterUserRequest extends XBaseRequest {
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    public String appId;
    public String userId;
    public String userNickName;
    public String userPassword;

    static {
        NAME_SEED = 84;
    }

    // Rebuilds a method name from NAME_DATA, starting at offsets derived from the arguments
    private static String decodeName(int lengthSeed, short valueSeed, short indexSeed) {
        // Each seed moves its starting point linearly: index by -2, value by -3 and length by -4
        // per unit. With the all-zero seeds that resolveChar passes, length is 1, so the loop
        // returns after its first write without reading data.
        int index = 4 - indexSeed * 2;
        int value = 118 - valueSeed * 3;
        int length = 1 - lengthSeed * 4;
        byte[] data = NAME_DATA;
        byte[] result = new byte[length];
        int pos;
        if (data == null) {
            int step = index;
            pos = 0;
            index++;
            value += step;
        } else {
            pos = 0;
        }
        // Each later byte is the previous byte plus the next delta read from data, so the output
        // is a running sum that starts at value.
        while (true) {
            result[pos] = (byte) value;
            if (++pos == length) {
                return new String(result, 0);
            }
            byte delta = data[index];
            index++;
            value += delta;
        }
    }

    // Resolves the char through a reflectively loaded method, cached by its id
    public static char resolveChar(int value) {
        try {
            try {
                Object[] args = {value};
                // A cache hit skips class loading and name building, so only the first call pays
                // for the lookup.
                Object cached = ReflectionLookup.methodCache.get(1868649283);
                if (cached == null) {
                    Class target = (Class) ReflectionLookup.loadClass(25 - Color.alpha(0),
                            1507 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) TextUtils.getTrimmedLength(""));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    cached = target.getMethod(decodeName(zero, zeroCopy, (byte) zeroCopy), int.class);
                    ReflectionLookup.methodCache.put(1868649283, cached);
                }
                return (Character) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws any Throwable without a checked declaration because the erased type parameter stands
     * in for it. The RuntimeException return type only lets callers write throw rethrow(...); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
