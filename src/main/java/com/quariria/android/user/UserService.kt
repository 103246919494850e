/*
 * Process-wide user facade that forwards each call to the provider set by init. Unlike
 * MqttService, every method first runs checkNull, so any call made before init throws
 * IllegalStateException instead of returning a default.
 */
package com.quariria.android.user

object UserService: IUserService {

    private var service: IUserService? = null

    fun init(service: IUserService) {
        this.service = service
    }

    private fun checkNull() {
        // This throws before the !! in the caller can run, so a missing provider surfaces with
        // this message rather than a NullPointerException.
        service ?: throw IllegalStateException("必须提前完成初始化 init(IUserService)")
    }

    override fun isValid(): Boolean {
        checkNull()
        return service!!.isValid()
    }

    override fun getUserId(): String? {
        checkNull()
        return service!!.getUserId()
    }

    override fun getUserTicket(): String? {
        checkNull()
        return service!!.getUserTicket()
    }

    override fun getAccessToken(): String? {
        checkNull()
        return service!!.getAccessToken()
    }

    override fun getSignKey(): String? {
        checkNull()
        return service!!.getSignKey()
    }

    override fun getRefreshToken(): String? {
        checkNull()
        return service!!.getRefreshToken()
    }

    override fun updateAccessToken(accessToken: String?, refreshToken: String?) {
        checkNull()
        service!!.updateAccessToken(accessToken, refreshToken)
    }


}
