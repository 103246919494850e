/*
 * Passes the security check's result on to the TA installation step. On success it installs the TA
 * with the application context from EnvironmentService and the owning InitBusiness's taListener,
 * which reports the final outcome. On failure it wraps the string code in a QuaririaException with
 * code 1000, clears both AuthState flags and calls the stored callback's onError.
 */
package com.quariria.nokeeu.key.business;

import com.quariria.environment.EnvironmentService;
import com.quariria.nokeeu.key.account.AuthState;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.check.SecurityCheck;

final class TaInstallCallback implements SecurityCheck.ResultCallback {
    private InitBusiness initBusiness;

    TaInstallCallback(InitBusiness initBusiness) {
        this.initBusiness = initBusiness;
    }

    @Override
    public final void onSuccess() {
        DKTAHelper.getInstance().installTA(EnvironmentService.INSTANCE.getAppContext(), this.initBusiness.taListener);
    }

    @Override
    public final void onFailure(String errorCode) {
        QuaririaException e = QuaririaException.get(1000, errorCode);
        AuthState.getInstance().setSessionReady(false);
        AuthState.getInstance().setAuthorized(false);
        if (this.initBusiness.callback != null) {
            this.initBusiness.callback.onError(e);
        }
    }
}
