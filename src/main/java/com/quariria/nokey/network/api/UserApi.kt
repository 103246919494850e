/*
 * Describes the account and messaging backend as a Retrofit interface: country codes, four login
 * variants, registration, captchas, password reset, order status, version checks and message
 * reads. Each method is a suspend function that POSTs to a path resolved against the Retrofit
 * instance's base URL. Any @Body argument is serialized by that instance's converter. Retrofit
 * suspends the caller until the reply arrives and throws on network or non-2xx failures rather
 * than returning. getCountryCodes, getUserProfile, logout and registerLanguage send no body.
 * Results typed Any give callers only the wrapper's own fields.
 */
package com.quariria.nokey.network.api

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.architecture.entity.BaseDataListResultBean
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

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 用户账户体系相关接口
 */
interface UserApi {

    /**
     * 获取国家代码
     */
    @POST("user/a/protocol/countryCode/v1/findAll")
    suspend fun getCountryCodes(): BaseDataResultBean<MutableList<CountCodeBean>>

    /**
     * 登录
     */
    @POST("user/a/v4/login")
    suspend fun login(@Body bean: UserLoginRequestBean): BaseDataResultBean<LoginUserBean>

    /**
     * 凭证登录
     */
    @POST("authorize/openApi/auth/credential/login")
    suspend fun loginWithCredential(@Body bean: CredentialLoginRequestBean): BaseDataResultBean<LoginUserBean>

    /**
     * 邮箱登录
     */
    @POST("user/a/v1/login/email")
    suspend fun loginWithEmail(@Body request: UserLoginEmailRequestBean): BaseDataResultBean<LoginUserBean>

    /**
     * 邮箱验证码登录
     */
    @POST("user/a/v1/login/email/captcha")
    suspend fun loginWithEmailCode(@Body request: UserLoginEmailCodeRequestBean): BaseDataResultBean<LoginUserBean>

    /**
     * 获取用户资料
     */
    @POST("user/a/v1/queryUserInfo")
    suspend fun getUserProfile(): BaseDataResultBean<UserProfileBean>

    /**
     * 登出
     */
    @POST("user/a/v2/logout")
    suspend fun logout(): BaseDataResultBean<Any>


    /**
     * 创建账号
     */
    @POST("user/a/v2/login/reg")
    suspend fun createAccount(@Body requestBean: CreateAccountRequestBean): BaseDataResultBean<Any>

    /**
     * 发送短信验证码
     */
    @POST("user/a/v2/sms/captcha/send")
    suspend fun sendSmsCode(@Body requestBean: SendSmsCodeRequestBean): BaseDataResultBean<Any>

    /**
     * 注册语言上报
     */
    @POST("user/a/v1/registerLanguage")
    suspend fun registerLanguage(): BaseDataResultBean<Any>

    /**
     * 发送自身验证码
     */
    @POST("user/a/v1/sms/captcha/sendToSelf")
    suspend fun sendSelfSmsCode(@Body bean: SendSelfSmsRequestBean): BaseDataResultBean<Any>

    /**
     * 发送自身验证码
     */
    @POST("user/a/v1/sms/captcha/vw/sendToSelf")
    suspend fun sendSelfSmsCodeVw(@Body bean: SendSelfSmsVWRequestBean): BaseDataResultBean<Any>

    /**
     * 重置邮箱密码
     */
    @POST("user/public/v1/email/resetPwd")
    suspend fun resetEmailPassword(@Body request: ResetEmailPwdRequestBean): BaseDataResultBean<Any>


    /**
     * 发送邮箱验证码
     */
    @POST("user/a/v1/login/sendEmailCaptcha")
    suspend fun sendEmailCaptcha(@Body request: SendEmailCaptchaRequestBean): BaseDataResultBean<Any>


    /**
     * 查询订车状态
     */
    @POST("order/a/v1/queryOrder")
    suspend fun queryOrderState(@Body requestBean: CheckOrderStateBean) : BaseDataResultBean<CheckOrderStateResultBean>


    /**
     * 版本更新
     */
    @POST("user/a/v1/app/version/2")
    suspend fun checkNewVersion(@Body request: CheckNewVersionRequest) : BaseDataResultBean<AppVersionBean>


    /**
     * 获取推送消息
     */
    @POST("user/a/v1/mpush/getLast")
    suspend fun getLastBusinessMessage(@Body request: BusinessMessagePopRequest) : BaseDataResultBean<BusinessMessagePopResult>


    /**
     * 通用-读消息
     */
    @POST("user/a/v2/message/read")
    suspend fun markMessageRead(@Body requestBean: ReadMsgRequestBean) : BaseDataResultBean<Any>


    /**
     * Pages through alert messages with a PageRequestBean. Unlike every other call here, its
     * envelope is BaseDataListResultBean instead of BaseDataResultBean, so response handling
     * written for the common wrapper does not apply. The payload is an ArrayList of
     * MessageCenterBean, imported explicitly from java.util, which is the same class Kotlin's
     * ArrayList alias names on the JVM.
     */
    @POST("user/a/v1/message/alertMsg")
    suspend fun getAlertMessages(@Body requestBean: PageRequestBean) : BaseDataListResultBean<ArrayList<MessageCenterBean>>




}
