/*
 * Holds the signed-in user's credentials, saves them as JSON under one cache key, reloads them,
 * and maps them to the bridge's LoginBean. clear writes an empty string under the same key, and
 * load treats that as no saved user.
 */
package com.quariria.nokey.network.entity.response

import com.blankj.utilcode.util.GsonUtils
import com.quariria.jsbridge.bean.net.response.LoginBean
import com.quariria.nokey.architecture.cache.XCache

data class LoginUserBean(
    val userId: String = "",
    val mobile: String? = "",
    val userTicket: String = "",
    var accessToken: String = "",
    var refreshToken: String = "",
    val signKey: String = ""
) {
    /**
     * mobile is not checked here, so a null or empty mobile still counts as valid.
     */
    fun isValid() = userId.isNotEmpty() && userTicket.isNotEmpty()
            && refreshToken.isNotEmpty() && accessToken.isNotEmpty()
            && signKey.isNotEmpty()


    fun store() {
        val json = GsonUtils.toJson(this)
        XCache.saveValue("last_user_info", json)
    }

    fun transformToSdkBean() =
        LoginBean(
            userid = userId,
            userticket = userTicket,
            token = accessToken,
            refreshToken = refreshToken,
            signKey = signKey
        )


    companion object {
        fun load(): LoginUserBean {
            val json = XCache.getString("last_user_info", "")
            // An empty string, whether never stored or cleared, yields a default bean, and its
            // empty fields make isValid false.
            return if (json.isNotEmpty()) GsonUtils.fromJson(json, LoginUserBean::class.java) else LoginUserBean()
        }

    }

    fun clear(){
        XCache.saveValue("last_user_info", "")
    }

}
