package com.quariria.nokey.ui.login

import com.quariria.nokeeu.key.xplan.bean.XUserBean
import com.quariria.nokey.data.UserSessionHolder

/**
 * 填充 x user bean 的用户信息
 */
fun XUserBean.fillUserBean() {
    // Copies the current session's access and refresh tokens, sign key, user id and ticket into
    // this bean, reading each value at call time.
    val accountAccessor = UserSessionHolder.accessor

    setAccessToken(accountAccessor.getAccessToken2())
    setRefreshToken(accountAccessor.getRefreshToken2())
    setSignKey(accountAccessor.getSignKey2())
    setUserId(accountAccessor.getUserId2())
    setUserTicket(accountAccessor.getUserTicket2())
}
