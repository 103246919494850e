/*
 * Event action that passes user details to the callback: nickname, face URL and country code from
 * App.userProfile, each empty when the profile or field is null, plus UserService's user id. If
 * building the bean throws, the callback gets null.
 */
package com.quariria.nokey.component.route

import android.content.Context
import com.quariria.android.user.UserService
import com.quariria.nokey.app.App
import com.quariria.nokey.component.route.entity.GetUserInfoBean

/**
 * 获取用户信息
 */
class GetUserInfoEventAction : IEventAction<GetUserInfoBean?> {

    override fun handle(
        context: Context?,
        data: Map<String, String>,
        callback: (GetUserInfoBean?) -> Unit
    ) {
        val userInfo = runCatching {
            val userId = UserService.getUserId()
            GetUserInfoBean(
                App.userProfile?.userNickName ?: "",
                App.userProfile?.userFaceUrl ?: "",
                userId,
                App.userProfile?.countryCode ?: ""
            )
        }.getOrNull()
        callback(userInfo)
    }
}
