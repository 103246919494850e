package com.quariria.nokey.data

import com.quariria.android.log.LogUtils
import com.quariria.jsbridge.bean.net.response.LoginBean
import com.quariria.nokey.network.entity.response.LoginUserBean

class UserSessionHolder {

    companion object Accessor {

        @Volatile
        private var loginUser = LoginUserBean()

        fun saveLogin(mobile: String?, loginUser: LoginUserBean) {
            LogUtils.logv("UserInfo", "login userInfo, userId = ${loginUser.userId}")
            // Stores a copy with the given mobile, so the caller's bean is left unchanged.
            this.loginUser = loginUser.copy(mobile = mobile)
            this.loginUser.store()
        }

        fun getUserTicket2(): String? {
            // Each getter reloads the stored user when the cached one is not valid, so callers
            // need not call loadLoginUser first.
            if (!loginUser.isValid())
                loadLoginUser()
            return loginUser.userTicket
        }

        fun getAccessToken2(): String? {
            if (!loginUser.isValid())
                loadLoginUser()
            return loginUser.accessToken
        }

        fun getRefreshToken2(): String? {
            if (!loginUser.isValid())
                loadLoginUser()
            return loginUser.refreshToken
        }

        fun getSignKey2(): String? {
            if (!loginUser.isValid())
                loadLoginUser()
            return loginUser.signKey
        }

        fun getUserId2(): String? {
            if (!loginUser.isValid())
                loadLoginUser()
            return loginUser.userId
        }

        fun getLoginBean(): LoginBean {
            if (!loginUser.isValid())
                loadLoginUser()
            return loginUser.transformToSdkBean()
        }

        fun loadLoginUser() {
            loginUser = LoginUserBean.load()
        }

        /**
         * Checks only the cached user, without loading from storage as the getters do.
         */
        fun isLoggedIn(): Boolean = loginUser.isValid()

        fun saveTokens(accessToken: String, refreshToken: String) {
            // Updates the cached bean in place and persists it. Its other fields are kept.
            loginUser.accessToken = accessToken
            loginUser.refreshToken = refreshToken
            loginUser.store()
        }

        fun clearSession() {
            loginUser = LoginUserBean()
            loginUser.clear()
        }
    }
}
