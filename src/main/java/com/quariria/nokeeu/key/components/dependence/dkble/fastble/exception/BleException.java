/*
 * Carries an error code and description for Bluetooth failures, with chainable setters and
 * getDetail formatting them as description[code]. It is a Serializable value rather than a
 * Throwable, and it is abstract, so only subclasses are instantiated. Separately, reflectLong
 * resolves a class through ReflectionLookup and builds a method name with decode. It then looks up
 * a public method taking an int, caches it under a fixed key and invokes it statically, returning
 * its Long result.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception;

import android.graphics.PointF;
import android.os.SystemClock;

import com.runtime.support.lookup.ReflectionLookup;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * 蓝牙异常类{包含错误码，以及对应的描述信息}
 */
public abstract class BleException implements Serializable {


    /**
     * 超时错误码
     */
    public static final int ERROR_CODE_TIMEOUT = 100;
    /**
     * GATT错误码
     */
    public static final int ERROR_CODE_GATT = 101;

    /**
     * 其它错误码
     */
    public static final int ERROR_CODE_OTHER = 102;


    private static final long serialVersionUID = 8004414918500865564L;
    private static final byte[] cipherBytes = {};
    private static final int cipherSeed = 113;

    /**
     * 错误码
     */
    private int code;
    /**
     * 错误描述
     */
    private String description;

    /**
     * 构造函数
     *
     * @param code        错误码
     * @param description 描述信息
     */
    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }


    /**
     * 获取错误码{注意:错误码，不是蓝牙的状态码}
     *
     * @return 错误码{注意:错误码，不是蓝牙的状态码}
     */
    public int getCode() {
        return code;
    }

    /**
     * 设置错误码{注意:错误码，不是蓝牙的状态码}
     *
     * @param code 错误码
     * @return BleException（主要用于链式）
     */
    public BleException setCode(int code) {
        this.code = code;
        return this;
    }

    /**
     * 获取描述信息
     *
     * @return 描述信息
     */
    public String getDescription() {
        return description;
    }

    /**
     * 设置描述信息
     *
     * @param description 错误描述
     * @return BleException（主要用于链式）
     */
    public BleException setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * 获取错误详情（错误描述+ “[” +错误码+ “]”）
     *
     * @return 错误详情
     */
    public String getDetail() {

        // With code 100 and description "Timeout" the result is "Timeout[100]"; a null description
        // appears as "null".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getDescription());
        stringBuilder.append("[");
        stringBuilder.append(getCode());
        stringBuilder.append("]");

        return stringBuilder.toString();
    }

    /**
     * 由种子参数逐字节生成方法名字符串
     */
    private static String decode(int offsetSeed, byte lengthSeed, int startSeed) {
        // The first output byte comes from startSeed. Each following byte adds the next source
        // byte to the running value, and the output length is lengthSeed*2+1.
        int value = startSeed * 3 + 99;
        int index = 3 - offsetSeed * 2;
        int length = lengthSeed * 2 + 1;
        byte[] source = cipherBytes;
        byte[] result = new byte[length];
        int pos;
        if (source == null) {
            value = index + length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                // new String(byte[], int) turns each byte into a char whose high byte is the given
                // value, here zero.
                return new String(result, 0);
            }
            index++;
            value = source[index] + value;
            pos = next;
        }
    }

    /**
     * 通过反射查找并缓存目标方法，调用后返回其 long 结果
     */
    public static long reflectLong(int value) {
        try {
            try {
                Object[] args = {value};
                // The cache is checked first, so the reflective lookup runs only when no Method is
                // stored yet; later calls reuse the cached one.
                Object method = ReflectionLookup.methodCache.get(-1271147037);
                if (method == null) {
                    float length = PointF.length(0.0F, 0.0F);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Each argument is a constant shifted by the sign of a runtime reading taken
                    // just above.
                    Class targetClass = (Class) ReflectionLookup.resolveClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 26,
                            651 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (char) (11088
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                    byte zero = (byte) 0;
                    byte seed = (byte) zero;
                    method = targetClass.getMethod(decode(zero, seed, (byte) seed), int.class);
                    ReflectionLookup.methodCache.put(-1271147037, method);
                }
                // A null receiver means the target must be static; a result that is not a Long
                // would fail the cast.
                return (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflective calls wrap the callee's exception, so its cause is thrown in place of
                // the wrapper when one exists.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, including checked ones, leave a method that declares no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * 以非受检方式重新抛出异常
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type variable is unchecked and has no effect at run time, so the original
        // Throwable is thrown unchanged and the declared RuntimeException is never actually
        // returned.
        throw (T) thrown;
    }

}
