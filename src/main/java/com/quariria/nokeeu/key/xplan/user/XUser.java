/*
 * Login status of the current SDK user, read directly from SessionState.
 */
package com.quariria.nokeeu.key.xplan.user;

import com.quariria.nokeeu.key.xplan.session.SessionState;

/**
 * 当前 SDK 用户
 */
public final class XUser {
    private XUser() {
    }

    public static boolean isLogin() {
        return SessionState.isLoggedIn();
    }
}
