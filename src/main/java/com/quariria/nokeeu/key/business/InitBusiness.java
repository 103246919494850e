/*
 * Runs the SDK's initialization and reports the outcome through one stored QuaririaCallback. init2
 * stores the callback and returns early when AuthState says initialization is done or under way.
 * It then checks the context, BLE support, the cloud app id and base URL, and a BLE pre-check.
 * When all pass, it sets the session-ready flag as an in-progress marker, creates a security check
 * reflectively and starts it with a TaInstallCallback, which installs the TA and lets taListener
 * report the final result. Every path that calls onError clears both AuthState flags first.
 */
package com.quariria.nokeeu.key.business;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.quariria.environment.EnvironmentService;
import com.quariria.environment.EnvironmentServiceExKt;
import com.quariria.nokeeu.key.account.AuthState;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.compat.stone.business.precheck.PreCheck;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.sdk.SDKInfo;
import com.quariria.nokeeu.key.security.callback.SeCallback;
import com.quariria.nokeeu.key.security.check.SecurityCheck;
import com.quariria.nokeeu.key.security.check.SecurityLoader;
import com.quariria.nokeeu.key.tools.BleTool;
import com.quariria.nokeeu.key.tools.StringUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class InitBusiness {
    /**
     * Created eagerly; the private constructor makes this the only instance.
     */
    private static final InitBusiness instance = new InitBusiness();
    /**
     * Final-stage listener passed to installTA through TaInstallCallback. It reads the callback
     * field only when it fires, so a later init2 call that replaces the callback gets the result.
     */
    final SeCallback taListener = new SeCallback() {
        @Override
        public final void onSuccess() {
            // Clearing the in-progress flag and setting the authorized flag makes later init2
            // calls report success at once.
            AuthState.getInstance().setSessionReady(false);
            AuthState.getInstance().setAuthorized(true);
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public final void onFailure(int errorCode) {
            LogUtils.d("InitBusiness", "init() installTA() onFailure() errorCode:" + errorCode);
            QuaririaException e;
            // Codes 1006, 1012 and 3000 are passed through unchanged. 1900 becomes 9899, 5001
            // becomes 1001, and any other code becomes 1000.
            switch (errorCode) {
                case 1006:
                case 1012:
                case 3000:
                    e = new QuaririaException(errorCode);
                    AuthState.getInstance().setSessionReady(false);
                    AuthState.getInstance().setAuthorized(false);
                    if (callback != null) {
                        callback.onError(e);
                        return;
                    }
                    return;
                case 1900:
                    e = new QuaririaException(9899);
                    AuthState.getInstance().setSessionReady(false);
                    AuthState.getInstance().setAuthorized(false);
                    if (callback != null) {
                        callback.onError(e);
                        return;
                    }
                    return;
                case 5001:
                    e = new QuaririaException(1001);
                    AuthState.getInstance().setSessionReady(false);
                    AuthState.getInstance().setAuthorized(false);
                    if (callback != null) {
                        callback.onError(e);
                        return;
                    }
                    return;
                default:
                    e = new QuaririaException(1000);
                    AuthState.getInstance().setSessionReady(false);
                    AuthState.getInstance().setAuthorized(false);
                    if (callback != null) {
                        callback.onError(e);
                        return;
                    }
                    return;
            }
        }
    };
    /**
     * Replaced on each init2 call and read by both listeners when they fire.
     */
    QuaririaCallback callback;

    public static InitBusiness getInstance() {
        return instance;
    }

    private InitBusiness() {
    }

    /**
     * Only the authorized flag counts. resetState clears that flag but leaves the session-ready
     * flag unchanged.
     */
    public static boolean isInitialized() {
        return AuthState.getInstance().isAuthorized();
    }

    public static void resetState() {
        AuthState.getInstance().setAuthorized(false);
    }

    /**
     * Returns 1 for a null callback or a null context, 3001 while an initialization is running,
     * and 0 otherwise. Most failures that return 0 are reported through the callback instead.
     */
    public final int init2(Context context, QuaririaCallback initCallback) {
        if (initCallback == null) {
            LogUtils.e("InitBusiness", "初始化接口调用参数传输有误");
            return 1;
        }
        // The callback is stored before the state checks, so every outcome, including the
        // already-initialized shortcut, reaches this caller.
        this.callback = initCallback;
        LogUtils.d("InitBusiness", "init() start...".concat(String.valueOf(SDKInfo.getDetail(context))));
        QuaririaException e;
        // Already initialized: success is reported again without repeating any work.
        if (AuthState.getInstance().isAuthorized()) {
            LogUtils.e("InitBusiness", "is Init, return");
            AuthState.getInstance().setSessionReady(false);
            AuthState.getInstance().setAuthorized(true);
            if (callback != null) {
                callback.onSuccess();
            }
            return 0;
        } else if (AuthState.getInstance().isSessionReady()) {
            LogUtils.e("InitBusiness", "init ing, return");
            return 3001;
        } else if (context == null) {
            e = new QuaririaException(3000, "Context is null");
            AuthState.getInstance().setSessionReady(false);
            AuthState.getInstance().setAuthorized(false);
            if (callback != null) {
                callback.onError(e);
            }
            return 1;
        } else if (BleTool.isBleSDKSupport()) {
            if (context == null) {
                LogUtils.d("InitBusiness", "");
                e = new QuaririaException(-100);
                AuthState.getInstance().setSessionReady(false);
                AuthState.getInstance().setAuthorized(false);
                if (callback != null) {
                    callback.onError(e);
                }
            } else if (StringUtils.isEmpty(EnvironmentServiceExKt.getCloudAppId(EnvironmentService.INSTANCE))) {
                LogUtils.d("InitBusiness", "cloudAppId is empty");
                e = new QuaririaException(3000, "");
                AuthState.getInstance().setSessionReady(false);
                AuthState.getInstance().setAuthorized(false);
                if (callback != null) {
                    callback.onError(e);
                }
            } else if (StringUtils.isEmpty(EnvironmentService.INSTANCE.getCloudBaseUrl())) {
                LogUtils.d("InitBusiness", "cloudUrl is empty");
                e = new QuaririaException(3000, "");
                AuthState.getInstance().setSessionReady(false);
                AuthState.getInstance().setAuthorized(false);
                if (callback != null) {
                    callback.onError(e);
                }
            } else {
                // The pre-check returns null when the BLE requirements are met and otherwise the
                // exception to report.
                e = new PreCheck().requireBle().check(context);
                if (e == null) {
                    // The flag is set before the asynchronous check starts, so later init2 calls
                    // return 3001 until an outcome clears it.
                    AuthState.getInstance().setSessionReady(true);
                    AuthState.getInstance().setAuthorized(false);
                    // The security check is created and started reflectively; its result comes back through TaInstallCallback.
                    Object securityCheck;
                    try {
                        // After the first lookup, the constructor and the start method are cached
                        // in SecurityLoader.memberCache under fixed keys.
                        Object constructor = SecurityLoader.memberCache.get(-1408726401);
                        if (constructor == null) {
                            constructor = ((Class) SecurityLoader.loadClass((char) (Color.alpha(0) + 15142),
                                    ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                    47 - View.MeasureSpec.makeMeasureSpec(0, 0))).getDeclaredConstructor((Class[]) null);
                            SecurityLoader.memberCache.put(-1408726401, constructor);
                        }
                        securityCheck = ((Constructor) constructor).newInstance((Object[]) null);
                    } catch (Throwable t) {
                        // The reflective wrapper is unwrapped, so the constructor's own exception
                        // propagates.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(t);
                    }
                    // The callback keeps this instance so it can reach taListener and the stored
                    // callback when the check finishes.
                    TaInstallCallback taInstallCallback = new TaInstallCallback(this);
                    try {
                        Object method = SecurityLoader.memberCache.get(-1710783345);
                        if (method == null) {
                            method = ((Class) SecurityLoader.loadClass((char) (15142 - (ViewConfiguration.getTouchSlop() >> 8)),
                                    ViewConfiguration.getScrollBarSize() >> 8, 46 - MotionEvent.axisFromString("")))
                                    .getMethod("", Context.class, SecurityCheck.ResultCallback.class);
                            SecurityLoader.memberCache.put(-1710783345, method);
                        }
                        ((Method) method).invoke(securityCheck, context, taInstallCallback);
                        // Returns right after starting; the result arrives later through the
                        // callbacks.
                        return 0;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(t);
                    }
                } else {
                    // A failed pre-check reports the exception that the pre-check returned.
                    AuthState.getInstance().setSessionReady(false);
                    AuthState.getInstance().setAuthorized(false);
                    if (callback != null) {
                        callback.onError(e);
                        return 0;
                    }
                }
            }
        } else {
            LogUtils.d("InitBusiness", "");
            // A device without BLE SDK support is reported with code 6001.
            e = new QuaririaException(6001);
            AuthState.getInstance().setSessionReady(false);
            AuthState.getInstance().setAuthorized(false);
            if (callback != null) {
                callback.onError(e);
            }
        }
        return 0;
    }

    /**
     * Rethrows any throwable unchecked, keeping its original type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
