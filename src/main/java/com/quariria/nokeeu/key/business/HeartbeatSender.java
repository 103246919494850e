/*
 * Sends a heartbeat broadcast with a fixed action to a package that is found at run time.
 * sendHeartbeat rebuilds a class name and a method name with decodeName, looks that method up
 * reflectively, invokes it on the given context and uses the returned string as the intent's
 * target package. decodeName resolves three helper methods through ReflectionLookup, caching each
 * under a fixed integer key, and gets their names from decodeString, which reads the keyBytes
 * table that initKeys sets in the static initializer. Failures from reflection are rethrown
 * unchecked, with the wrapped cause preferred over the wrapper.
 */
package com.quariria.nokeeu.key.business;

import android.content.Context;
import android.content.Intent;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.runtime.DecodeState;
import com.decoder.runtime.reflect.ReflectionLookup;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

import java.lang.reflect.Method;

public class HeartbeatSender {
    /**
     * Byte table read by decodeString; initKeys replaces it when the class is loaded.
     */
    private static byte[] keyBytes = new byte[0];
    private static int keySeed = 0;
    private static char[] charTable = new char[0];
    /**
     * Passed unchanged to the second helper for every character that decodeName processes.
     */
    private static long longKey = 8079605832923769198L;

    // Rebuilds a string from charTable; every step runs through reflectively loaded helpers,
    // the counter is advanced by the third helper.
    private static void decodeName(char seed, int charPos, int len, Object[] out) {
        // state.index is both the loop counter and the argument given to the third helper; neither
        // for loop has an update clause, so the loops end only because that helper moves the
        // counter forward.
        DecodeState state = new DecodeState();
        // Holds one computed long per output character; the first pass fills it and the second
        // pass narrows each entry to a char.
        long[] longTable = new long[len];
        for (state.index = 0; state.index < len; ) {
            // The slot index is captured before the helper calls, because the third helper changes
            // the counter during the pass.
            int idx = state.index;
            char current = charTable[charPos + state.index];
            long key1;
            try {
                // Each lookup is cached in ReflectionLookup.methodCache under a fixed key, so
                // loadClass and getMethod run only on the first call for that key.
                Method method = (Method) ReflectionLookup.methodCache.get(-1271147037);
                if (method == null) {
                    method = ((Class) ReflectionLookup.loadClass(26 - (ViewConfiguration.getTouchSlop() >> 8),
                            ((ViewConfiguration.getScrollBarSize() >> 8) + 650),
                            (char) (TextUtils.getOffsetAfter("", 0) + 11087))).getMethod(decodeString((byte) 0, (short) 2, (short) 0), Integer.TYPE);
                    ReflectionLookup.methodCache.put(-1271147037, method);
                }
                // The first helper maps the current character, widened to int, to a long.
                key1 = ((Long) method.invoke(null, Integer.valueOf(current))).longValue();
            } catch (Throwable e3) {
                // Reflective calls wrap a helper's exception in InvocationTargetException; when a
                // cause exists it is rethrown, so callers see the helper's own exception.
                Throwable cause3 = e3.getCause();
                if (cause3 != null) {
                    throw rethrow(cause3);
                }
                throw rethrow(e3);
            }
            // The second helper combines the first result with the character's position, longKey
            // and the seed character.
            long L1 = state.index;
            long key2 = longKey;
            try {
                Method method2 = (Method) ReflectionLookup.methodCache.get(1367734583);
                if (method2 == null) {
                    method2 = ((Class) ReflectionLookup.loadClass(ExpandableListView.getPackedPositionType(0) + 26,
                            (384 - Gravity.getAbsoluteGravity(0, 0)), (char) KeyEvent.keyCodeFromString(""))).getMethod(decodeString((byte) 0, (short) 1, (short) 0), Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                    ReflectionLookup.methodCache.put(1367734583, method2);
                }
                longTable[idx] = ((Long) method2.invoke(null, Long.valueOf(key1), Long.valueOf(L1), Long.valueOf(key2), Integer.valueOf(seed))).longValue();
            } catch (Throwable e2) {
                Throwable cause2 = e2.getCause();
                if (cause2 != null) {
                    throw rethrow(cause2);
                }
                throw rethrow(e2);
            }
            try {
                Method method3 = (Method) ReflectionLookup.methodCache.get(-1977509413);
                if (method3 == null) {
                    method3 = ((Class) ReflectionLookup.loadClass(KeyEvent.normalizeMetaState(0) + 25,
                            (1385 - (ViewConfiguration.getLongPressTimeout() >> 16)), (char) Gravity.getAbsoluteGravity(0, 0))).getMethod(decodeString((byte) 0, (short) 0, (short) 0), Object.class, Object.class);
                    ReflectionLookup.methodCache.put(-1977509413, method3);
                }
                // The same state object is passed as both arguments.
                method3.invoke(null, state, state);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
        }
        char[] outArr = new char[len];
        for (state.index = 0; state.index < len; ) {
            // The cast keeps only the low 16 bits. For example, 0x10041 becomes 0x0041.
            outArr[state.index] = (char) ((int) longTable[state.index]);
            try {
                // This pass uses the same cache key as the third helper in the first pass, so it
                // normally finds the method already cached.
                Method method5 = (Method) ReflectionLookup.methodCache.get(-1977509413);
                if (method5 == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // frictionSign is 1, 0 or -1, following the sign of the scroll friction.
                    int frictionSign = scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1);
                    method5 = ((Class) ReflectionLookup.loadClass(25 - TextUtils.indexOf("", ""),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 1385, (char) (1 - frictionSign))).getMethod(decodeString((byte) 0, (short) 0, (short) 0), Object.class, Object.class);
                    ReflectionLookup.methodCache.put(-1977509413, method5);
                }
                method5.invoke(null, state, state);
            } catch (Throwable e4) {
                Throwable cause4 = e4.getCause();
                if (cause4 != null) {
                    throw rethrow(cause4);
                }
                throw rethrow(e4);
            }
        }
        // The result is returned through the one-element array because the method is void.
        out[0] = new String(outArr);
    }

    public static void sendHeartbeat(Context context) {
        // A null context is only logged, and no broadcast is sent.
        if (context == null) {
            LogUtils.e(HeartbeatSender.class, "");
            return;
        }
        Intent intent = new Intent("com.quariria.vck.alive.service.ACTION_SDK_HEARTBEAT");
        String targetPackage;
        try {
            Object[] className = new Object[1];
            // The first decoded name is loaded as a class with Class.forName; the second names a
            // method on that class.
            decodeName((char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1),
                    -1 - TextUtils.lastIndexOf("", '0'),
                    24 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), className);
            Class<?> targetClass = Class.forName((String) className[0]);
            Object[] methodName = new Object[1];
            decodeName((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                    Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 24,
                    AndroidCharacter.getMirror('0') - 34, methodName);
            // A null parameter-type array makes getMethod look for a method with no arguments. It
            // is invoked with the context as receiver, and its result is cast to String.
            targetPackage = (String) targetClass.getMethod((String) methodName[0], (Class<?>[]) null)
                    .invoke(context, (Object[]) null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // setPackage limits delivery to receivers in the resolved package.
        intent.setPackage(targetPackage);
        context.sendBroadcast(intent);
    }

    // Builds a short name from keyBytes, starting at the given index and offset.
    private static String decodeString(byte index, short offset, short len) {
        // i is the read position in keyBytes and j the running byte value. Every call in this
        // class passes len 0, which makes end 1 and r 0, so the loop stores the starting j once
        // and returns a one-byte string without reading arr.
        int i = index * 3 + 4;
        int j = offset + 97;
        byte[] arr = keyBytes;
        int k = 0;
        int end = 1 - (len * 4);
        byte[] res = new byte[end];
        int r = 0 - (len * 4);
        // When the table is null, the starting value and read position are shifted once before the
        // loop.
        if (arr == null) {
            j = j + (-i);
            i++;
        }
        while (true) {
            res[k] = (byte) j;
            int k2 = k;
            if (k2 == r) {
                // The two-argument String constructor used here turns each byte into a char whose
                // high byte is zero.
                return new String(res, 0);
            }
            k = k2 + 1;
            // Each further byte is the previous value minus the next table entry.
            j = j + (-arr[i]);
            i++;
        }
    }

    static {
        initKeys();
    }

    /**
     * Runs from the static initializer, so the table and seed are set before any method of the
     * class runs.
     */
    static void initKeys() {
        byte[] bytes = new byte[]{};
        keyBytes = bytes;
        keySeed = 191;
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, propagates unchanged,
     * while callers can write "throw rethrow(...)" to satisfy the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
