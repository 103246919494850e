/*
 * Gates session checks behind a static switch that starts off; the user ticket and session
 * validity from SessionManager are read only while it is on.
 */
package com.quariria.nokeeu.key.xplan.session;

import android.text.TextUtils;

import com.quariria.nokeeu.key.account.SessionManager;

public final class SessionState {
    private static boolean enabled = false;

    public static void setEnabled(boolean flag) {
        enabled = flag;
    }

    public static boolean needsLogin() {
        // While disabled, login is always reported as needed, and isLoggedIn below reports false.
        if (!enabled) return true;
        // Login is skipped only when a non-empty ticket and a valid session are both present.
        if (!TextUtils.isEmpty(SessionManager.getInstance().getUserTicket())
                && SessionManager.getInstance().isSessionValid()) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isLoggedIn() {
        if (!enabled) return false;
        if (com.quariria.nokeeu.key.util.TextUtils.isNotEmpty(SessionManager.getInstance().getUserTicket())
                && SessionManager.getInstance().isSessionValid()) {
            return true;
        } else {
            return false;
        }
    }
}
