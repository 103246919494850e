/*
 * Runs the trust-key session authentication with a vehicle. startAuth builds a TrustKeyAuthRequest
 * that carries deviceName and the mode, then sends it through the XMessageQueue that
 * OperationResultFactory holds for that deviceName. DKTAHelper.parseSessionAuth checks the
 * response's auth data, and the result becomes a success call or a numbered BleAuthException on
 * the stored listener. The callbacks read the listener field rather than the argument, so a later
 * startAuth on the same instance redirects callbacks still pending from an earlier run. The static
 * helpers invoke a method resolved by reflection and rethrow its failures unchecked.
 */
package com.quariria.nokeeu.key.xplan.auth;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.BleDevice2;
import com.quariria.nokeeu.key.ble.callback.BleCallback;
import com.quariria.nokeeu.key.ble.callback.ResultCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleAuthException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.factory.OperationResultFactory;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.xplan.trustauth.request.TrustKeyAuthRequest;
import com.quariria.nokeeu.key.xplan.trustauth.response.TrustKeyAuthResponse;
import com.quariria.nokeeu.key.xplan.transport.XMessageQueue;
import com.protect.runtime.core.ReflectHelper;

import java.lang.reflect.Method;

public final class TrustKeyAuthenticator {

    private static final byte[] emptyBytes = {};
    private static final int cipherSeed = 0xE;
    /**
     * Set on every startAuth and read by all the asynchronous callbacks below.
     */
    private TrustKeyAuthListener listener;

    public final void startAuth(int type, final BleDevice2 bleDevice, final String deviceName,
                                TrustKeyAuthListener authListener) {
        LogUtils.i("TrustKeyAuth", "startAuth,type = " + type);

        // A null listener is rejected before any request is built or sent.
        if (authListener != null) {
            this.listener = authListener;
        } else {
            throw new IllegalArgumentException("You must set callback");
        }

        TrustKeyAuthRequest request = new TrustKeyAuthRequest();
        // deviceName is also the key for the message queue and for every DKTAHelper call, so all
        // of these must agree on the same name.
        request.setAuthKey(deviceName);
        request.setAuthMode(type);
        // The factory's object for deviceName must be an XMessageQueue, or this cast throws
        // ClassCastException.
        XMessageQueue xMessageQueue = (XMessageQueue) OperationResultFactory.getInstance().
                get(deviceName);
        // The BleCallback reports the outcome of the write. The ResultCallback reports the parsed
        // vehicle response.
        xMessageQueue.send(bleDevice, request, new BleCallback() {

            @Override
            public void onError(BleBizException exception) {
                LogUtils.d("TrustKeyAuth", "writerAuth onWriteFailure() :" +
                        exception.getDetail());
                if (listener != null) {
                    // A failed write is reported as code 1.
                    listener.onTrustKeyAuthFailure(new BleAuthException(1));
                } else {
                    throw new IllegalArgumentException("You must set callback");
                }
            }

            @Override
            public void onSuccess(byte[] data) {
            }
        }, new ResultCallback() {
            @Override
            public void onSuccess(Object response) {
                byte[] sessionAuthData = ((TrustKeyAuthResponse) response).getAuthData();
                // The auth data is parsed against the key material held for deviceName.
                TAResult result = DKTAHelper.getInstance().parseSessionAuth(deviceName, sessionAuthData);
                LogUtils.i("TrustKeyAuth", "session result : " + result);
                if (result.isSuccess()) {
                    if (listener != null) {
                        listener.onTrustKeyAuthSuccess();
                    } else {
                        throw new IllegalArgumentException("You must set callback");
                    }
                } else {// 认证失败
                    // Error -23 starts a fresh request in mode 2 with the same device, name and
                    // listener. Each further -23 starts another round, and nothing here caps the
                    // count.
                    if (result.getErrorCode() == -23) {
                        // 重新认证
                        if (listener != null) {
                            startAuth(2, bleDevice, deviceName, listener);
                        } else {
                            throw new IllegalArgumentException("You must set callback");
                        }
                    } else if (result.getErrorCode() == -24) {
                        if (listener != null) {
                            // Error -24 maps to code 4 and leaves the local key in place.
                            listener.onTrustKeyAuthFailure(new BleAuthException(4));
                        } else {
                            throw new IllegalArgumentException("You must set callback");
                        }
                    } else if (result.getErrorCode() == -25) {
                        // Error -25 deletes the local digital key before the listener hears code
                        // 5, so a retry on that listener sees no key.
                        DKTAHelper.getInstance().deleteDigitalKey(deviceName);
                        if (listener != null) {
                            listener.onTrustKeyAuthFailure(new BleAuthException(5));
                        } else {
                            throw new IllegalArgumentException("You must set callback");
                        }
                    } else if (result.getErrorCode() == -22) {  // TrustKey签名错误，删除本地的TrustKey
                        // As with -25, the key is deleted first, then code 6 is reported, and the
                        // log line runs only after the listener returns.
                        DKTAHelper.getInstance().deleteDigitalKey(deviceName);
                        if (listener != null) {
                            listener.onTrustKeyAuthFailure(new BleAuthException(6));
                        } else {
                            throw new IllegalArgumentException("You must set callback");
                        }
                        LogUtils.i("TrustKeyAuth", "AUTH_ERROR_CODE_TrustKey_Sign，删除本地的TrustKey");
                    } else {
                        if (listener != null) {
                            // Any other error becomes code 7 with the text "code:message"; for
                            // example, error -30 with message "x" gives "-30:x".
                            listener.onTrustKeyAuthFailure(new BleAuthException(7, result.getErrorCode() + ":" + result.getErrorMsg()));
                        } else {
                            throw new IllegalArgumentException("You must set callback");
                        }
                    }
                }
            }

            @Override
            public void onFailure(QuaririaException quaririaException) {
                // A failure to get a response is reported as code 2, with the exception's toString
                // as detail.
                LogUtils.e("TrustKeyAuth", "writeAuth onFail:" + quaririaException);
                if (listener != null) {
                    listener.onTrustKeyAuthFailure(new BleAuthException(2,
                            quaririaException.toString()));
                } else {
                    throw new IllegalArgumentException("You must set callback");
                }
            }
        });
    }

    // Decodes a string from the encoded byte table.
    private static String decryptString(byte seed, short len, short offset) {
        int doubledLen = len * 2;
        int index = offset + 4;
        byte[] bytes = emptyBytes;
        int value = seed * 4 + 119;
        byte[] result = new byte[1 - doubledLen];
        int last = 0 - doubledLen;
        int position = -1;
        if (bytes == null) {
            value = -value + last;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(result, 0);
            }
            value = -bytes[index] + value;
        }
    }

    // Invokes a method resolved at runtime, caching the resolved method.
    public static int invokeReflective(Object mac, Object client, int msg, int key, Object value,
                                       Object device, int flags, int bleFailMax, Object extra,
                                       int index, Object callback) {
        try {
            try {
                Object[] args = {mac, client, msg, key, value, device, flags, bleFailMax, extra, index, callback};
                // The resolved Method is cached in ReflectHelper.METHOD_CACHE under a fixed key.
                // Only the first call resolves it, and it is stored at the put below.
                Object method = ReflectHelper.METHOD_CACHE.get(958305827);
                if (method == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class<?> targetClass = (Class<?>) ReflectHelper.resolveClass(26
                                    - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            334 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            (char) TextUtils.indexOf("", "", 0, 0));
                    byte seed = (byte) 0;
                    byte length = seed;
                    method = targetClass.getMethod(decryptString(seed, length, (byte) (length - 1)), Object.class,
                            Object.class, int.class, int.class, Object.class, Object.class, int.class,
                            int.class, Object.class, int.class, Object.class);
                    ReflectHelper.METHOD_CACHE.put(958305827, method);
                }
                // The call is static, with a null receiver. The eleven arguments are boxed in the
                // order of the parameter types given to getMethod, and the result is unboxed to
                // int.
                return (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                // If reflection wraps the target's exception in InvocationTargetException, the
                // cause is rethrown so callers see the original error. A throwable with no cause
                // is rethrown as it is.
                Throwable throwable2 = throwable.getCause();
                if (throwable2 != null) {
                    throw throwable2;
                }
                throw throwable;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions escape without a throws clause, and the throw
            // keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the original throwable propagates
        // unchanged, and the method never returns normally.
        throw (T) thrown;
    }
}
