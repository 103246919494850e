/*
 * This chain step reports reason code 109. It reflectively calls a static check that takes only
 * the int 1, not the context, and passes its int result to finish. The Method is cached in
 * ReflectionLookup.cache under a fixed key, so the lookup and decodeString run only when the entry
 * is missing. It logs under the tag DebugConnectedInspector, which differs from the class name.
 * When the check passes, DebugKeyInspector runs next with the same callback.
 */
package com.quariria.nokeeu.key.security.check.inspector;

import android.content.Context;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.guard.core.reflect.ReflectionLookup;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.check.ResultCallback;

import java.lang.reflect.Method;

/**
 * 是否被调试手机
 */

final class DebuggerConnectedInspector extends BaseInspector {

    private static final byte[] encoded = {};
    private static final int salt = 127;

    public DebuggerConnectedInspector(Context context, ResultCallback callback) {
        super(context, callback);
        tag = "DebugConnectedInspector";
    }

    @Override
    protected final void inspect() {
        try {
            // The context is checked only to keep a cleared reference passing like the other
            // steps; the check itself never receives it.
            if (contextRef.get() == null) {
                LogUtils.e(tag, "context is null");
                finish(1);
                return;
            }
            int result;
            try {
                // A single int argument, matching the getMethod signature below.
                Object[] args = {1};
                Object method = ReflectionLookup.cache.get(967348490);
                if (method == null) {
                    // 反射查找检测方法并缓存
                    int classIndex = 25 - (KeyEvent.getMaxKeyCode() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class type = (Class) ReflectionLookup.findClass(classIndex,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 255,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 56284));
                    // With all seeds zero the decoded name is 8 bytes long.
                    byte seed = (byte) 0;
                    Object[] name = new Object[1];
                    decodeString(seed, seed, seed, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionLookup.cache.put(967348490, method);
                }
                // The null receiver works because the target is static; the boxed result is
                // unboxed into an int.
                result = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Surfaces the check's own exception rather than the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            finish(result);
        } catch (Throwable throwable) {
            // Propagates the exception unchanged, so neither callback method runs for this step.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected final void onInspectionPassed(ResultCallback callback) {
        // Continues the chain, forwarding the possibly cleared context, which DebugKeyInspector
        // treats as a pass.
        new DebugKeyInspector(contextRef.get(), callback).inspect();
    }

    @Override
    protected final int getReasonCode() {
        return 109;
    }

    // 解出要反射调用的方法名
    private static void decodeString(short lengthSeed, short indexSeed, short valueSeed, Object[] out) {
        // With all seeds 0: 8 bytes, a first value of 79 and a start index of 4. Each next byte is
        // the previous one plus encoded[index] plus 16, so encoded[4..10] are read. Chars are
        // formed with hibyte 0, so each keeps the low 8 bits of its byte.
        int doubled = lengthSeed * 2;
        byte[] source = encoded;
        int index = indexSeed * 3 + 4;
        int value = valueSeed * 4 + 79;
        byte[] decoded = new byte[doubled + 8];
        int last = doubled + 7;
        int position;
        if (source == null) {
            position = 0;
            index++;
            value = value + last + 16;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[index];
            position++;
            index++;
            value = value + delta + 16;
        }
    }

    /**
     * Calls infer T as RuntimeException, which lets a checked Throwable escape undeclared; nothing
     * is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
