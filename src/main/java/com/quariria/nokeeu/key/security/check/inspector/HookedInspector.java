/*
 * This chain step reports reason code 106. It reflectively calls a static check with the context
 * and the ints 1 and 1, then gives the int result to finish. The Method is stored in
 * ReflectionLookup.cache under a fixed key, so the class lookup and decodeString run only when
 * that key is missing. Exceptions from lookup or invocation leave inspect without calling finish.
 * On a pass, RootInspector runs next with the same callback.
 */
package com.quariria.nokeeu.key.security.check.inspector;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.view.KeyEvent;

import com.guard.core.reflect.ReflectionLookup;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.check.ResultCallback;

import java.lang.reflect.Method;

/**
 * 是否被hook
 */
final class HookedInspector extends BaseInspector {

    private static final byte[] encoded = {};
    private static final int salt = 115;

    public HookedInspector(Context context, ResultCallback callback) {
        super(context, callback);
        tag = "HookedInspector";
    }

    @Override
    protected final void inspect() {
        try {
            Context context = contextRef.get();
            // A collected context is reported as a pass.
            if (context == null) {
                LogUtils.e(tag, "context is null");
                finish(1);
                return;
            }
            int result;
            try {
                // Filled to match the getMethod signature below: Context, int, int.
                Object[] args = new Object[3];
                args[2] = 1;
                args[1] = 1;
                args[0] = context;
                Object method = ReflectionLookup.cache.get(-148667073);
                if (method == null) {
                    // 反射查找检测方法并缓存
                    int classIndex = 26 - Color.green(0);
                    int offset = (KeyEvent.getMaxKeyCode() >> 16) + 333;
                    float minVolume = AudioTrack.getMinVolume();
                    Class type = (Class) ReflectionLookup.findClass(classIndex, offset,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    // With all seeds zero the decoded name has 8 bytes.
                    byte seed = (byte) 0;
                    Object[] name = new Object[1];
                    decodeString(seed, seed, seed, name);
                    method = type.getMethod((String) name[0], Context.class, int.class, int.class);
                    ReflectionLookup.cache.put(-148667073, method);
                }
                // The receiver is null because the target is static; the Integer cast requires the
                // check to return a boxed int.
                result = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the reflection wrapper so the check's own exception is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            finish(result);
        } catch (Throwable throwable) {
            // Rethrows unchanged, so this step calls neither callback method.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected final void onInspectionPassed(ResultCallback callback) {
        // Forwards the possibly cleared context; RootInspector then passes straight through.
        new RootInspector(contextRef.get(), callback).inspect();
    }

    @Override
    protected final int getReasonCode() {
        return 106;
    }

    // 解出要反射调用的方法名
    private static void decodeString(short valueSeed, byte indexSeed, int lengthSeed, Object[] out) {
        // With all seeds 0: a length of 8, a first value of 79 and an index of 3. The index is
        // incremented before each read, so encoded[4..10] supply seven steps of +entry+16. The
        // loop stops once next reaches the length, after the last byte has been written. Chars are
        // built with hibyte 0, keeping each byte's low 8 bits.
        int index = 3 - indexSeed * 3;
        byte[] source = encoded;
        int value = 79 - valueSeed * 2;
        int length = lengthSeed * 3 + 8;
        byte[] decoded = new byte[length];
        int position;
        if (source == null) {
            value = value + index + 16;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            value = value + source[index] + 16;
            position = next;
        }
    }

    /**
     * T is inferred as RuntimeException, so checked exceptions pass through undeclared; the method
     * always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
