/*
 * Ends the current session when one is active. If login is needed it reports success at once.
 * Otherwise it logs out vehicle connections and resets the business init state before reporting
 * success.
 */
package com.quariria.nokeeu.key.xplan.session;

import com.quariria.environment.EnvironmentService;
import com.quariria.nokeeu.key.account.SessionManager;
import com.quariria.nokeeu.key.business.InitBusiness;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.callback.QuaririaCallback;

public final class SessionLogout {
    private QuaririaCallback loginCallback;

    /**
     * The callback is kept in a field and may be null; onSuccess is the only outcome either branch
     * reports.
     */
    public final void checkLogin(QuaririaCallback callback) {
        loginCallback = callback;
        if (SessionState.needsLogin()) {
            if (loginCallback != null) {
                loginCallback.onSuccess();
            }
        } else {
            VehicleConnectManager.getInstance().logout();
            InitBusiness.resetState();

            if (EnvironmentService.INSTANCE.getAppContext() != null) {
                SessionManager.getInstance();
                EnvironmentService.INSTANCE.getAppContext();
            }

            if (loginCallback != null) {
                loginCallback.onSuccess();
            }
        }
    }
}
