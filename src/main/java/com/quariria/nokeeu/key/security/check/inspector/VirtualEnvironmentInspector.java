/*
 * Final step of the inspection chain, reporting reason code 108. It reflectively calls a static
 * check with the context and 1, then hands the int result to finish. The Method is cached in
 * ReflectionLookup.cache under a fixed key, so the lookup and decodeString run only while that
 * entry is absent. The base onInspectionPassed is not overridden here, so a pass calls
 * callback.onSuccess; this is the only place the chain reports success.
 */
package com.quariria.nokeeu.key.security.check.inspector;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.view.View;

import com.guard.core.reflect.ReflectionLookup;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.check.ResultCallback;

import java.lang.reflect.Method;

/**
 * 是否运行在虚拟环境中
 */
final class VirtualEnvironmentInspector extends BaseInspector {

    private static final byte[] encoded = {};
    private static final int salt = 128;

    public VirtualEnvironmentInspector(Context context, ResultCallback callback) {
        super(context, callback);
        tag = "VirtualEnvironmentInspector";
    }

    @Override
    protected final void inspect() {
        try {
            Context context = contextRef.get();
            // A collected context is reported as a pass, which here means the chain reports
            // success.
            if (context == null) {
                LogUtils.e(tag, "context is null");
                finish(1);
                return;
            }
            int result;
            try {
                // The order must match the getMethod signature below: Context, then int.
                Object[] args = new Object[2];
                args[1] = 1;
                args[0] = context;
                Object method = ReflectionLookup.cache.get(2015412596);
                if (method == null) {
                    // 反射查找检测方法并缓存
                    int classIndex = ImageFormat.getBitsPerPixel(0) + 27;
                    int offset = 893 - View.combineMeasuredStates(0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    Class type = (Class) ReflectionLookup.findClass(classIndex, offset,
                            (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 61429));
                    // The seed comes from the encoded table and sets the name's length, start
                    // index and first value.
                    byte seed = encoded[5];
                    Object[] name = new Object[1];
                    decodeString(seed, (byte) (seed - 1), seed, name);
                    method = type.getMethod((String) name[0], Context.class, int.class);
                    ReflectionLookup.cache.put(2015412596, method);
                }
                // Null receiver for the static target; the Integer cast fails on a null or
                // non-integer return.
                result = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Rethrows the check's own exception instead of the reflection wrapper when
                // present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            finish(result);
        } catch (Throwable throwable) {
            // Propagates the exception unchanged, so no callback method is called.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected final int getReasonCode() {
        return 108;
    }

    // 解出要反射调用的方法名
    private static void decodeString(int lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
        // The result has 3*seed+8 bytes. The first byte is 4*seed+79, and each later byte adds the
        // next encoded entry, with no +16, starting at index seed+4. For seed 1 that is 11 bytes
        // starting at 83, reading encoded[5..14]. Chars use hibyte 0, keeping the low 8 bits.
        int tripled = lengthSeed * 3;
        byte[] source = encoded;
        int index = indexSeed + 4;
        int value = valueSeed * 4 + 79;
        byte[] decoded = new byte[tripled + 8];
        int last = tripled + 7;
        int position;
        if (source == null) {
            value = index + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            value = source[index] + value;
        }
    }

    /**
     * T is inferred as RuntimeException, so any Throwable can escape undeclared; the method always
     * throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
