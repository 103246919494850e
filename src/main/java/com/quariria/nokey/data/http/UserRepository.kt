/*
 * Groups the account, login, messaging, version and order calls behind one lazily created
 * UserRepository per process. Every method suspends, forwards its request to the matching UserApi
 * endpoint and returns the response wrapper untouched. Status checks and error handling therefore
 * belong to callers. The UserApi client is built by HttpService on first use and shared by all
 * calls. Unlike the location and log repositories, this class extends no base class.
 */
package com.quariria.nokey.data.http

import com.quariria.android.http.HttpService
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.architecture.entity.BaseDataListResultBean
import com.quariria.nokey.network.api.UserApi
import com.quariria.nokey.network.entity.AppVersionBean
import com.quariria.nokey.network.entity.CheckNewVersionRequest
import com.quariria.nokey.network.entity.MessageCenterBean
import com.quariria.nokey.network.entity.UserProfileBean
import com.quariria.nokey.network.entity.request.BusinessMessagePopRequest
import com.quariria.nokey.network.entity.request.BusinessMessagePopResult
import com.quariria.nokey.network.entity.request.CheckOrderStateBean
import com.quariria.nokey.network.entity.request.CreateAccountRequestBean
import com.quariria.nokey.network.entity.request.CredentialLoginRequestBean
import com.quariria.nokey.network.entity.request.PageRequestBean
import com.quariria.nokey.network.entity.request.ReadMsgRequestBean
import com.quariria.nokey.network.entity.request.ResetEmailPwdRequestBean
import com.quariria.nokey.network.entity.request.SendEmailCaptchaRequestBean
import com.quariria.nokey.network.entity.request.SendSelfSmsRequestBean
import com.quariria.nokey.network.entity.request.SendSelfSmsVWRequestBean
import com.quariria.nokey.network.entity.request.SendSmsCodeRequestBean
import com.quariria.nokey.network.entity.request.UserLoginEmailCodeRequestBean
import com.quariria.nokey.network.entity.request.UserLoginEmailRequestBean
import com.quariria.nokey.network.entity.request.UserLoginRequestBean
import com.quariria.nokey.network.entity.response.CheckOrderStateResultBean
import com.quariria.nokey.network.entity.response.CountCodeBean
import com.quariria.nokey.network.entity.response.LoginUserBean
import java.util.ArrayList

class UserRepository private constructor(){
    /**
     * 单例实例
     */
    companion object {

        @Volatile
        private var instance_: UserRepository? = null

        /**
         * 获取用户仓库单例
         */
        fun getOrCreate(): UserRepository {
            // Double-checked locking: the unlocked read is the fast path, and the second null
            // check under the lock makes concurrent first callers share one instance.
            return instance_ ?: synchronized(this) {
                instance_ ?: UserRepository().also {
                    instance_ = it
                }
            }
        }
    }

    /**
     * Kotlin's default lazy is synchronized, so the client is created once even if several
     * coroutines reach it first at the same time.
     */
    private val userApi by lazy {
        HttpService.create(UserApi::class.java)
    }

    /**
     * Backed by the country-code endpoint; the list wraps CountCodeBean items.
     */
    suspend fun getCountCodes(): BaseDataResultBean<List<CountCodeBean>> {
        return userApi.getCountryCodes()
    }

    suspend fun getUserProfile(): BaseDataResultBean<UserProfileBean> {
        return userApi.getUserProfile()
    }

    suspend fun logout(): BaseDataResultBean<Any> {
        return userApi.logout()
    }

    /**
     * Calls the language registration endpoint and returns its result; no other session state is
     * touched here.
     */
    suspend fun refreshSession(): BaseDataResultBean<Any> {
        return userApi.registerLanguage()
    }

    suspend fun sendSmsCode(requestBean: SendSmsCodeRequestBean): BaseDataResultBean<Any> {
        return userApi.sendSmsCode(requestBean)
    }

    suspend fun sendEmailCaptcha(request: SendEmailCaptchaRequestBean): BaseDataResultBean<Any> {
        return userApi.sendEmailCaptcha(request)
    }

    suspend fun resetEmailPassword(request: ResetEmailPwdRequestBean): BaseDataResultBean<Any> {
        return userApi.resetEmailPassword(request)
    }

    /**
     * Password login returns the logged-in user; the email, email-code and credential variants
     * below return the same LoginUserBean type.
     */
    suspend fun login(request: UserLoginRequestBean): BaseDataResultBean<LoginUserBean> {
        return userApi.login(request)
    }

    suspend fun loginByEmail(request: UserLoginEmailRequestBean): BaseDataResultBean<LoginUserBean> {
        return userApi.loginWithEmail(request)
    }

    suspend fun loginByEmailCode(request: UserLoginEmailCodeRequestBean): BaseDataResultBean<LoginUserBean> {
        return userApi.loginWithEmailCode(request)
    }

    /**
     * Account creation yields no typed payload, only the wrapper with Any data.
     */
    suspend fun createAccount(requestBean: CreateAccountRequestBean): BaseDataResultBean<Any> {
        return userApi.createAccount(requestBean)
    }

    suspend fun loginByCredential(requestBean: CredentialLoginRequestBean): BaseDataResultBean<LoginUserBean> {
        return userApi.loginWithCredential(requestBean)
    }

    suspend fun checkNewVersion(request: CheckNewVersionRequest): BaseDataResultBean<AppVersionBean> {
        return userApi.checkNewVersion(request)
    }

    /**
     * Uses the mark-read endpoint; its Any payload carries no typed data.
     */
    suspend fun readMessage(request: ReadMsgRequestBean): BaseDataResultBean<Any> {
        return userApi.markMessageRead(request)
    }

    /**
     * The only call here returning BaseDataListResultBean, which wraps a java.util ArrayList of
     * messages; paging comes from the request bean.
     */
    suspend fun getMessageCenter(requestBean: PageRequestBean): BaseDataListResultBean<ArrayList<MessageCenterBean>> {
        return userApi.getAlertMessages(requestBean)
    }

    /**
     * Queries order state through queryOrderState and returns its typed result.
     */
    suspend fun checkOrderState(request: CheckOrderStateBean):BaseDataResultBean<CheckOrderStateResultBean>{
        return userApi.queryOrderState(request)
    }

    /**
     * 发送spin pwd code
     */
    suspend fun sendSelfSms(bean:SendSelfSmsRequestBean):BaseDataResultBean<Any>{
        return userApi.sendSelfSmsCode(bean)
    }

    /**
     * 发送spin pwd code vw
     */
    suspend fun sendSelfSmsVw(bean:SendSelfSmsVWRequestBean):BaseDataResultBean<Any>{
        // Same flow as sendSelfSms, but with the VW request bean and endpoint.
        return userApi.sendSelfSmsCodeVw(bean)
    }

    /**
     * 业务消息弹窗
     */
    suspend fun popBusinessMessage(request:BusinessMessagePopRequest)
    :BaseDataResultBean<BusinessMessagePopResult>{
        // Returns the latest business message for the pop request; its result type comes from the
        // request entity package.
        return userApi.getLastBusinessMessage(request)
    }
}
