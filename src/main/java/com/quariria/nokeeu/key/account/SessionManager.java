/*
 * Exposes the current user's ticket, id and validity by passing each static call straight to
 * UserService.INSTANCE, so the answers reflect that service's state at the moment of the call.
 */
package com.quariria.nokeeu.key.account;

import com.quariria.android.user.UserService;
import com.quariria.environment.EnvironmentService;

public final class SessionManager {
    private static SessionManager instance = new SessionManager();

    private SessionManager() {
        EnvironmentService.INSTANCE.getAppContext();
    }

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /**
     * This is static, so callers can read the ticket without going through getInstance.
     */
    public static String getUserTicket() {
        return UserService.INSTANCE.getUserTicket();
    }

    public static String getUserId() {
        return UserService.INSTANCE.getUserId();
    }

    public static boolean isSessionValid() {
        return UserService.INSTANCE.isValid();
    }
}
