/*
 * The launcher starts the inspection chain at this step, which reports reason code 101. It calls a
 * static check method with the context and 1, then feeds the returned int to finish. The method is
 * found by reflection on a class resolved through ReflectionLookup and a name built by
 * decodeString. It is cached in ReflectionLookup.cache under a fixed key, so the lookup and
 * decoding run only while that entry is absent. On a pass, the same callback goes to
 * DebuggerConnectedInspector.
 */
package com.quariria.nokeeu.key.security.check.inspector;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.guard.core.reflect.ReflectionLookup;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.check.ResultCallback;

import java.lang.reflect.Method;

/**
 * 是否被调试手机
 */

final class DebugInspector extends BaseInspector {

    private static final byte[] encoded = {};
    private static final int salt = 121;

    public DebugInspector(Context context, ResultCallback callback) {
        super(context, callback);
        tag = "DebugInspector";
    }

    @Override
    protected final void inspect() {
        try {
            Context context = contextRef.get();
            // A cleared context counts as a pass, so the chain moves on to the next step.
            if (context == null) {
                LogUtils.e(tag, "context is null");
                finish(1);
                return;
            }
            int result;
            try {
                // The array order must match the parameter types given to getMethod below: Context
                // first, then int.
                Object[] args = new Object[2];
                args[1] = 1;
                args[0] = context;
                Object method = ReflectionLookup.cache.get(-87221694);
                if (method == null) {
                    // 反射查找检测方法并缓存
                    Class type = (Class) ReflectionLookup.findClass(KeyEvent.normalizeMetaState(0) + 25,
                            256 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) (Gravity.getAbsoluteGravity(0, 0) + 56285));
                    // The seed is read from the encoded table itself and drives the length, start
                    // index and first value of the decoded name.
                    byte seed = encoded[5];
                    Object[] name = new Object[1];
                    decodeString(seed, (byte) (seed - 1), seed, name);
                    method = type.getMethod((String) name[0], Context.class, int.class);
                    ReflectionLookup.cache.put(-87221694, method);
                }
                // The receiver is null because the target is static; the boxed return is cast to
                // Integer and unboxed, so a null return would throw here.
                result = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the check's own exception, so one level is unwrapped to
                // rethrow what the check threw; lookup errors usually have no cause and are
                // rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            finish(result);
        } catch (Throwable throwable) {
            // Any exception leaves inspect without reaching finish, so neither callback method
            // runs for this step.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected final void onInspectionPassed(ResultCallback callback) {
        // Passes the possibly cleared context on; the next step then treats null as a pass.
        new DebuggerConnectedInspector(contextRef.get(), callback).inspect();
    }

    @Override
    protected final int getReasonCode() {
        return 101;
    }

    // 解出要反射调用的方法名
    private static void decodeString(int lengthSeed, int indexSeed, byte valueSeed, Object[] out) {
        // The result has 2*seed+8 bytes. The first byte is 3*seed+79, and each later byte
        // subtracts the next entry of encoded, starting at index seed+4. For seed 1 that is 10
        // bytes starting at 82, with deltas taken from encoded[5..13]. The bytes become chars
        // through the String(byte[], hibyte) constructor, where hibyte 0 keeps each byte's low 8
        // bits.
        int doubled = lengthSeed * 2;
        int value = valueSeed * 3 + 79;
        byte[] source = encoded;
        int index = indexSeed + 4;
        byte[] decoded = new byte[doubled + 8];
        int last = doubled + 7;
        int position = -1;
        if (source == null) {
            value = index + -value;
        }
        while (true) {
            position++;
            decoded[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            value += -source[index];
        }
    }

    /**
     * The caller's T is inferred as RuntimeException, so a checked Throwable can be thrown
     * undeclared; the return type only lets callers write throw before the call, because it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
