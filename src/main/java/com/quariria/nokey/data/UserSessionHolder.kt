/*
 * Keeps the logged-in user in one volatile field shared by every caller, and reloads it from local
 * storage whenever the cached copy is not valid. Most getters follow the same steps: check
 * isValid, reload if needed, then read a field. They do not check again after the reload, so a
 * value can come from a still-invalid bean. Saving either replaces or edits the field and then
 * persists it with store. clearSession resets the field to a fresh bean and clears it.
 */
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
            // copy keeps every field of the given bean but replaces mobile, so the caller's bean
            // is not modified.
            this.loginUser = loginUser.copy(mobile = mobile)
            this.loginUser.store()
        }

        fun getUserTicket2(): String {
            if (!loginUser.isValid())
                loadLoginUser()
            return loginUser.userTicket
        }

        fun getAccessToken2(): String {
            if (!loginUser.isValid())
                loadLoginUser()
            return loginUser.accessToken
        }

        fun getRefreshToken2(): String {
            if (!loginUser.isValid())
                loadLoginUser()
            return loginUser.refreshToken
        }

        fun getSignKey2(): String {
            if (!loginUser.isValid())
                loadLoginUser()
            return loginUser.signKey
        }

        fun getUserId2(): String {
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
         * Unlike isLogin, this checks only the cached user and never reloads from storage.
         */
        fun isLoggedIn(): Boolean = loginUser.isValid()

        fun saveTokens(accessToken: String, refreshToken: String) {
            // Edits the current bean in place and then persists it; if no user was loaded, the
            // tokens land on the empty default bean.
            loginUser.accessToken = accessToken
            loginUser.refreshToken = refreshToken
            loginUser.store()
        }

        /** 同一会话的访问入口（即本伴生对象） */
        val accessor: Accessor
            get() = this

        /** 启动时从本地存储载入登录信息 */
        fun load() {
            loadLoginUser()
        }

        /** 是否已登录：缓存的用户无效时先从本地存储重新载入 */
        fun isLogin(): Boolean {
            if (!loginUser.isValid())
                loadLoginUser()
            return loginUser.isValid()
        }

        fun clear() {
            clearSession()
        }

        fun getUserId(): String = getUserId2()

        fun currentUserId(): String = getUserId2()

        /** 按账号区分的本地数据键，取用户 ID */
        fun getAccountKey(): String = getUserId2() ?: ""

        /** 账号显示名：有手机号时用手机号，否则用用户 ID */
        fun getUserAccount(): String {
            if (!loginUser.isValid())
                loadLoginUser()
            val mobile = loginUser.mobile
            // A null or empty mobile falls back to userId, so mobile "" returns the userId.
            return if (!mobile.isNullOrEmpty()) mobile else loginUser.userId
        }

        fun clearSession() {
            // The field is replaced before clear is called, so clear runs on the new empty bean,
            // not on the old logged-in one.
            loginUser = LoginUserBean()
            loginUser.clear()
        }
    }
}
