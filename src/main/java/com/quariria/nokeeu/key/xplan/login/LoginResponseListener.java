/*
 * Handles the cloud login HTTP result for a UserLoginHelper. It sets SessionState and then reports
 * to the helper's callback field, which is read when the result arrives rather than when the
 * request is made. A successful response enables the session, and an error response or transport
 * failure disables it. The exception is failure code 4000, where an existing valid session still
 * counts as logged in.
 */
package com.quariria.nokeeu.key.xplan.login;

import com.quariria.environment.EnvironmentService;
import com.quariria.nokeeu.key.account.SessionManager;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.response.XBaseResponse;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.xplan.session.SessionState;

final class LoginResponseListener implements DisposeDataListener {

    private UserLoginHelper owner;

    LoginResponseListener(UserLoginHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // The result must be an XBaseResponse; any other type throws ClassCastException here.
        XBaseResponse response = (XBaseResponse) responseObj;
        boolean isSuccess = response.isSuccess();
        if (isSuccess) {
            SessionManager.getInstance();
            EnvironmentService.INSTANCE.getAppContext();
            SessionState.setEnabled(true);  // 登录成功，置登录状态成功
            // The callback may be null, but SessionState is still updated before this check.
            if (owner.callback != null) {
                owner.callback.onSuccess();
            }
        } else {
            SessionState.setEnabled(false);
            if (owner.callback != null) {
                // The server's code and msg become the exception handed to the caller.
                owner.callback.onError(new QuaririaException(response.code, response.msg));
            }
        }
    }

    @Override
    public final void onFailure(OkHttpException exception) {
        // Code 4000 falls back to the stored session, just like the offline path in
        // UserLoginHelper.
        if (4000 == exception.getErrorCode()) {
            if (SessionManager.getInstance().isSessionValid()) {
                SessionState.setEnabled(true);
                if (owner.callback != null) {
                    owner.callback.onSuccess();
                }
            } else {
                QuaririaException msg = QuaririaException.get(4000);
                SessionState.setEnabled(false);
                SessionManager.getInstance();
                EnvironmentService.INSTANCE.getAppContext();
                if (owner.callback != null) {
                    owner.callback.onError(msg);
                }
            }
        } else {
            SessionState.setEnabled(false);
            SessionManager.getInstance();
            EnvironmentService.INSTANCE.getAppContext();
            if (owner.callback != null) {
                // Other failures pass the HTTP error code and message through unchanged.
                owner.callback.onError(new QuaririaException(exception.getErrorCode(), exception.getErrorMessage()));
            }
        }
    }
}
