/*
 * This chain step reports reason code 103. It reflectively calls a static check with the context
 * and 1, then passes the int result to finish. The Method is cached in ReflectionLookup.cache
 * under a fixed key, so the class lookup and decodeString run only when no entry exists. An
 * exception from the lookup or from the check propagates out of inspect instead of producing a
 * failure callback. When the check passes, HookedInspector continues the chain with the same
 * callback.
 */
package com.quariria.nokeeu.key.security.check.inspector;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.guard.core.reflect.ReflectionLookup;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.check.ResultCallback;

import java.lang.reflect.Method;

final class DebugKeyInspector extends BaseInspector {

    private static final byte[] encoded = {};
    private static final int salt = 45;

    public DebugKeyInspector(Context context, ResultCallback callback) {
        super(context, callback);
        tag = "DebugKeyInspector";
    }

    @Override
    protected final void inspect() {
        try {
            Context context = contextRef.get();
            // A collected context is reported as a pass and the chain continues.
            if (context == null) {
                LogUtils.e(tag, "context is null");
                finish(1);
                return;
            }
            int result;
            try {
                // The order is fixed by the getMethod signature below: Context, then int.
                Object[] args = new Object[2];
                args[1] = 1;
                args[0] = context;
                Object method = ReflectionLookup.cache.get(518444548);
                if (method == null) {
                    // 反射查找检测方法并缓存
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class type = (Class) ReflectionLookup.findClass((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 24,
                            257 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) (TextUtils.indexOf("", '0') + 56286));
                    // All three seeds are zero, so the decoded name's length is fixed at 7.
                    byte seed = (byte) 0;
                    Object[] name = new Object[1];
                    decodeString(seed, seed, seed, name);
                    method = type.getMethod((String) name[0], Context.class, int.class);
                    ReflectionLookup.cache.put(518444548, method);
                }
                // Static target, so the receiver is null; the Integer cast means a non-integer or
                // null return throws.
                result = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Rethrows the checked method's own exception instead of the reflection wrapper
                // when one is present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            finish(result);
        } catch (Throwable throwable) {
            // Rethrows unchanged, checked exceptions included, skipping finish and both callback
            // methods.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected final void onInspectionPassed(ResultCallback callback) {
        // The context may already be null here; HookedInspector then passes straight through.
        new HookedInspector(contextRef.get(), callback).inspect();
    }

    @Override
    protected final int getReasonCode() {
        return 103;
    }

    // 解出要反射调用的方法名
    private static void decodeString(byte lengthSeed, byte indexSeed, short valueSeed, Object[] out) {
        // With all seeds 0 this gives 7 bytes, a first value of 79 and a start index of 4. Each
        // further byte is the previous one minus encoded[index] plus 16, so encoded[4..9] are
        // read. The bytes become chars with hibyte 0, so each keeps only its low 8 bits.
        int tripled = lengthSeed * 3;
        int value = 79 - valueSeed * 2;
        byte[] source = encoded;
        int index = 4 - indexSeed * 2;
        byte[] decoded = new byte[7 - tripled];
        int last = 6 - tripled;
        int position;
        if (source == null) {
            value = last + -value + 16;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            value = value + -source[index] + 16;
            index++;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
     * Throwable here; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
