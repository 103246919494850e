/*
 * This chain step reports reason code 105. On Samsung devices the library root check runs first;
 * if it finds no root, the step passes at once. Otherwise the step invokes an asynchronous check
 * through reflection, handing it a callback that stores the result and releases a latch. It then
 * waits up to two seconds and passes the stored value to finish. The reflected Method is cached in
 * ReflectionLookup.cache under a fixed key. On a pass, VirtualEnvironmentInspector runs next with
 * the same callback.
 */
package com.quariria.nokeeu.key.security.check.inspector;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.DeviceUtils;
import com.guard.core.reflect.ReflectionLookup;
import com.guard.core.reflect.check.RootCheckHelper;
import com.quariria.android.utils.DeviceUtil;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.check.ResultCallback;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 是否root设备
 */
final class RootInspector extends BaseInspector {

    private static final byte[] encoded = {};
    private static final int salt = 45;

    public RootInspector(Context context, ResultCallback callback) {
        super(context, callback);
        tag = "RootInspector";
    }

    @Override
    protected final void inspect() {
        try {
            Context context = contextRef.get();
            if (context == null) {
                LogUtils.e(tag, "context is null");
                finish(1);
                return;
            }
            try {
                // A rooted Samsung device falls through to the reflective check; an exception here
                // is only printed, and that check still runs.
                if (DeviceUtil.INSTANCE.isSamsung()){
                    boolean isRoot = DeviceUtils.isDeviceRooted();
                    LogUtils.e(tag,"samsung isRoot:" + isRoot);
                    if (!isRoot){
                        finish(1);
                        return;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // An array holder lets the anonymous callback write the result. Its initial 1 means a
            // timeout counts as a pass.
            final Integer[] result = {1};
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            // onResult may arrive during invoke or later; either way it stores the value and
            // counts the latch down to zero.
            RootCheckHelper.Callback rootCallback = new RootCheckHelper.Callback() {
                @Override
                public final void onResult(int value) {
                    result[0] = value;
                    countDownLatch.countDown();
                }
            };
            try {
                // Order matches the getMethod signature below: Context, int, callback.
                Object[] args = new Object[3];
                args[2] = rootCallback;
                args[1] = 1;
                args[0] = context;
                Object method = ReflectionLookup.cache.get(173880381);
                if (method == null) {
                    // 反射查找检测方法并缓存
                    Class type = (Class) ReflectionLookup.findClass((android.os.Process.getThreadPriority(0) + 20 >> 6)
                            + 24, View.MeasureSpec.getSize(0) + 486, (char) (Color.rgb(0, 0, 0) + 16828661));
                    // With all seeds zero the decoded name is 8 bytes long.
                    byte seed = (byte) 0;
                    Object[] name = new Object[1];
                    decodeString(seed, seed, seed, name);
                    method = type.getMethod((String) name[0], Context.class, int.class, RootCheckHelper.Callback.class);
                    ReflectionLookup.cache.put(173880381, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Rethrows the check's own exception rather than the reflection wrapper when one
                // exists.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Returns as soon as the latch reaches zero, or after two seconds. The boolean
                // result is ignored, so a timeout leaves result[0] at 1.
                countDownLatch.await(2L, TimeUnit.SECONDS);
            } catch (Exception e) {
                // An interrupted wait is only logged; finish still runs with whatever value
                // result[0] holds.
                LogUtils.e(tag,"is InterruptedException ? " + Log.getStackTraceString(e));
            }
            finish(result[0]);
        } catch (Throwable throwable) {
            // Exceptions from the lookup or invoke skip finish, so neither callback method runs
            // for this step.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected final void onInspectionPassed(ResultCallback callback) {
        // Forwards the possibly cleared context; VirtualEnvironmentInspector then reports a pass.
        new VirtualEnvironmentInspector(contextRef.get(), callback).inspect();
    }

    @Override
    protected final int getReasonCode() {
        return 105;
    }

    // 解出要反射调用的方法名
    private static void decodeString(byte lengthSeed, short valueSeed, short indexSeed, Object[] out) {
        // With all seeds 0: a first value of 79, a length of 8 and an index of 4. Each further
        // byte is the previous one minus encoded[index] plus 16, reading encoded[4..10]. The
        // pre-increment check stops right after the eighth byte is written. Chars use hibyte 0,
        // keeping the low 8 bits.
        int value = 79 - valueSeed * 4;
        int length = 8 - lengthSeed * 3;
        byte[] source = encoded;
        int index = 4 - indexSeed * 2;
        byte[] decoded = new byte[length];
        int position;
        if (source == null) {
            value = length + -value + 16;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (++position == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            value = value + -source[index] + 16;
            index++;
        }
    }

    /**
     * T is inferred as RuntimeException, which lets a checked Throwable be thrown undeclared; it
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
