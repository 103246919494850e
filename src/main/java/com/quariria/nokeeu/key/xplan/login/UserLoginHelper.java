/*
 * Logs a user in. It stores the callback and, if InitBusiness is not yet initialized, runs init2
 * first. It imports the bean's HMAC signature key when one is present, then logs in with Cloud
 * when the network is up; offline, it relies on whether the stored session is still valid. Results
 * from the network arrive through LoginResponseListener, which reads the package-private callback
 * field. Every path sets SessionState before invoking the callback. The field is overwritten on
 * each login, so a response to an earlier login reaches whichever callback was stored last.
 */
package com.quariria.nokeeu.key.xplan.login;

import android.content.Context;

import com.quariria.environment.EnvironmentService;
import com.quariria.nokeeu.key.account.SessionManager;
import com.quariria.nokeeu.key.business.InitBusiness;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.components.implementation.http.Cloud;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.NetTool;
import com.quariria.nokeeu.key.util.TextUtils;
import com.quariria.nokeeu.key.xplan.bean.XUserBean;
import com.quariria.nokeeu.key.xplan.session.SessionState;

/**
 * 用户登录
 */
public final class UserLoginHelper {
    /**
     * Package-private so that LoginResponseListener can reach it. It is set by login, read when a
     * result arrives, and may be null.
     */
    QuaririaCallback callback;

    /**
     * details：登录
     *
     * @param context  Context
     * @param bean     XUserBean
     * @param callback QuaririaCallback
     */
    public final void login(final Context context, final XUserBean bean, QuaririaCallback callback) {
        this.callback = callback;
        SessionManager.getInstance();

        String accessToken = bean.getUserId();
        String authorizationCode = bean.getUserTicket();
        // If initialization is already done, login proceeds within this call; otherwise it waits
        // for the init2 success callback.
        if (InitBusiness.isInitialized()) {
            performLogin(bean);
        } else {
            InitBusiness.getInstance().init2(context, new QuaririaCallback() {
                @Override
                public void onSuccess() {
                    performLogin(bean);
                }

                @Override
                public void onError(QuaririaException exception) {
                    // An initialization failure disables the session and passes the init exception
                    // to the caller unchanged.
                    SessionState.setEnabled(false);
                    SessionManager.getInstance();
                    EnvironmentService.INSTANCE.getAppContext();
                    // Reads the current field, so a login started after this one receives the
                    // error.
                    QuaririaCallback loginCallback = UserLoginHelper.this.callback;
                    if (loginCallback != null) {
                        loginCallback.onError(exception);
                    }
                }
            });
        }
    }

    private void performLogin(final XUserBean bean) {
        // A non-empty signKey is imported first. The import result is only logged, and login
        // continues whether it succeeds or fails.
        if (TextUtils.isNotEmpty(bean.getSignKey())) {
            TAResult taResult = DKTAHelper.getInstance().importHMACSignatureKey(bean.getSignKey());

            if (taResult != null && taResult.isSuccess()) {
                LogUtils.d("XUserLogin", "importHMACSignatureKey success");
            } else {
                LogUtils.d("XUserLogin", "importHMACSignatureKey fail");
            }
            if (NetTool.isNetOK(EnvironmentService.INSTANCE.getAppContext())) {
                // The result arrives asynchronously in LoginResponseListener, not in this method.
                Cloud.login(new LoginResponseListener(this));
            } else {
                // 网络异常，继续判断
                if (SessionManager.getInstance().isSessionValid()) {
                    SessionState.setEnabled(true);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    // Otherwise the error is code 4000, the same code LoginResponseListener uses
                    // for its fallback.
                    QuaririaException msg = QuaririaException.get(4000);
                    SessionState.setEnabled(false);
                    SessionManager.getInstance();
                    EnvironmentService.INSTANCE.getAppContext();
                    if (callback != null) {
                        callback.onError(msg);
                    }
                }
            }
        } else {
            if (NetTool.isNetOK(EnvironmentService.INSTANCE.getAppContext())) {
                Cloud.login(new LoginResponseListener(this));
            } else {
                // 网络异常，继续判断
                if (SessionManager.getInstance().isSessionValid()) {
                    SessionState.setEnabled(true);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    QuaririaException msg = QuaririaException.get(4000);
                    SessionState.setEnabled(false);
                    SessionManager.getInstance();
                    EnvironmentService.INSTANCE.getAppContext();
                    if (callback != null) {
                        callback.onError(msg);
                    }
                }
            }
        }

    }
}
