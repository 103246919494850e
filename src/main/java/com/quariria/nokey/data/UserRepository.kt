/*
 * Wraps the remote user service with one shared repository that builds request beans from plain
 * arguments and returns the server results to callers. The login methods work the same way: they
 * send the request, and only on success save the session through UserSessionHolder and call
 * ShareStatisticsStore.clearStaleData(). Callers handle any failure. The other methods only
 * forward the call, except that the country-code list is sorted and filtered here and the version
 * check adds the device ABIs. The local session state lives in UserSessionHolder.accessor, which
 * isLoggedIn and clearData also use.
 */
package com.quariria.nokey.data

import android.os.Build
import com.quariria.android.log.LogUtils
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.architecture.base.BaseModel
import com.quariria.nokey.architecture.entity.BaseDataListResultBean
import com.quariria.nokey.component.ShareStatisticsStore
import com.quariria.nokey.data.http.UserRepository as UserCloud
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
import kotlin.comparisons.compareValues

/**
 * Callers cannot build this class directly and get the shared instance through obtain.
 */
class UserRepository private constructor(private val userCloud: UserCloud) : BaseModel() {

    companion object {
        /**
         * Volatile makes an instance written by one thread visible to the unlocked read in obtain
         * on other threads.
         */
        @Volatile
        private var instance: UserRepository? = null

        /**
         * Uses double-checked locking: the fast path returns the existing instance, and the locked
         * second check stops two threads from both building one. Only the first call's cloud is
         * used; later arguments are ignored.
         */
        fun obtain(cloud: UserCloud): UserRepository {
            return instance ?: synchronized(this) {
                instance ?: UserRepository(cloud).also { instance = it }
            }
        }
    }

    /**
     * The tag that every debug log in this repository uses.
     */
    private val TAG = "UserRepository"

    /**
     * Mobile login is the only login that passes the mobile number to saveLogin. The email and
     * credential logins pass null there.
     */
    suspend fun loginWithMobile(mobile: String, captchaNo: String, countryCode: String, templateCode: String): BaseDataResultBean<LoginUserBean> {
        val request = UserLoginRequestBean(captchaNo, mobile, countryCode, templateCode)
        val resultBean = userCloud.login(request)

        // 这里仅处理登录成功的业务逻辑，包括登录持久化，全局用户变更等。
        // 失败的业务处理，交由调用者处理
        if (resultBean.isSuccess) {
            LogUtils.logd(TAG, "login app success")
            val baseResultBean = resultBean.data()
            //持久化
            UserSessionHolder.accessor.saveLogin(mobile, baseResultBean)
            //更新全局状态
            ShareStatisticsStore.clearStaleData()
        }
        return resultBean
    }

    suspend fun logout() = userCloud.refreshSession()

    suspend fun getUnreadCount() = userCloud.logout()

    suspend fun getUserProfile(): BaseDataResultBean<UserProfileBean> {
        return userCloud.getUserProfile()
    }

    /**
     * Follows the same success-only path as the mobile login, but saveLogin receives no mobile
     * number.
     */
    suspend fun loginWithEmailPassword(email: String, password: String): BaseDataResultBean<LoginUserBean> {
        val connectionRequest = UserLoginEmailRequestBean(email, password)
        val resultBean = userCloud.loginByEmail(connectionRequest)

        if (resultBean.isSuccess) {
            LogUtils.logd(TAG, "loginForEmailPassword login app success")
            val baseResultBean = resultBean.data()
            UserSessionHolder.accessor.saveLogin(null, baseResultBean)
            //更新全局状态
            ShareStatisticsStore.clearStaleData()
        }
        return resultBean
    }

    suspend fun loginWithEmailCode(email: String, captcha: String): BaseDataResultBean<LoginUserBean> {
        val connectionRequest = UserLoginEmailCodeRequestBean(email, captcha)
        val resultBean = userCloud.loginByEmailCode(connectionRequest)

        // 这里仅处理登录成功的业务逻辑，包括登录持久化，全局用户变更等。
        // 失败的业务处理，交由调用者处理
        if (resultBean.isSuccess) {
            LogUtils.logd(TAG, "loginForEmailCode login app success")
            val baseResultBean = resultBean.data()
            //持久化
            UserSessionHolder.accessor.saveLogin(null, baseResultBean)
            //更新全局状态
            ShareStatisticsStore.clearStaleData()
        }
        return resultBean
    }

    suspend fun createAccount(email: String, captcha: String, password: String, countryCode: String): BaseDataResultBean<Any> {
        val createAccountRequestBean = CreateAccountRequestBean(email, captcha, password, countryCode)
        return userCloud.createAccount(createAccountRequestBean)
    }

    suspend fun sendSmsCode(countryCode: String, mobile: String, type: String, templateCode: String): BaseDataResultBean<Any> {
        val sendSmsCodeBean = SendSmsCodeRequestBean(countryCode, mobile, type, templateCode)
        return userCloud.sendSmsCode(sendSmsCodeBean)
    }

    /**
     * Unlike the other logins, this checks data for null before saving. clearStaleData still runs
     * whenever the result is a success, even if nothing was saved.
     */
    suspend fun loginWithCredential(credential: String): BaseDataResultBean<LoginUserBean> {
        val connectionRequest = CredentialLoginRequestBean(credential)
        val resultBean = userCloud.loginByCredential(connectionRequest)

        // 这里仅处理登录成功的业务逻辑，包括登录持久化，全局用户变更等。
        // 失败的业务处理，交由调用者处理
        if (resultBean.isSuccess) {
            LogUtils.logd(TAG, "login app success")
            val baseResultBean = resultBean.data()
            // A successful result with a null payload is logged and not saved, so the stored
            // session stays as it was.
            if (baseResultBean != null) {
                UserSessionHolder.accessor.saveLogin(null, baseResultBean)
            } else {
                LogUtils.logd(TAG, "credentialLogin resultBean is null")
            }
            //更新全局状态
            ShareStatisticsStore.clearStaleData()
        }
        return resultBean
    }

    suspend fun sendEmailCaptcha(email: String, type: Int): BaseDataResultBean<Any> {
        val sendEmailCaptchaRequestBean = SendEmailCaptchaRequestBean(email, type)
        return userCloud.sendEmailCaptcha(sendEmailCaptchaRequestBean)
    }

    /**
     * Returns null when requestWithData gives no list. Otherwise the list is sorted with
     * CountryCodeComparator, and then every entry whose code equals "+86" exactly is removed. The
     * filter runs after the sort, so the remaining entries keep their sorted order. For example,
     * codes "44", "x", "1" become "x" (counted as 0), "1", "44".
     */
    suspend fun getCountryCodes(): List<CountCodeBean>? {
        val resultBean = requestWithData { userCloud.getCountCodes() }?.sortedWith(CountryCodeComparator(this))
        // The match is an exact string compare, so a code written differently, such as "86", is
        // kept.
        return resultBean?.filterNot { it.code == "+86" }
    }

    suspend fun sendSelfSms(templateCode: String): BaseDataResultBean<Any> {
        return userCloud.sendSelfSms(SendSelfSmsRequestBean(templateCode))
    }

    /**
     * sn and vin go into the request with the template code, in that order.
     */
    suspend fun sendSelfSmsWithVin(
        sn: String,
        vin: String,
        templateCode: String
    ): BaseDataResultBean<Any> {
        return userCloud.sendSelfSmsVw(SendSelfSmsVWRequestBean(sn, vin, templateCode))
    }

    /**
     * Reading SUPPORTED_ABIS is wrapped in runCatching, so if it throws, the request carries a
     * null ABI list and the version check still goes ahead.
     */
    suspend fun checkNewVersion(): BaseDataResultBean<AppVersionBean> {
        val supportAbis = runCatching { Build.SUPPORTED_ABIS.asList() }.getOrNull()
        return userCloud.checkNewVersion(CheckNewVersionRequest(supportAbis))
    }

    /**
     * Returns only the unwrapped payload from requestWithData, not the full result bean, so
     * callers see null instead of a failure code.
     */
    suspend fun checkOrderState(checkOrderStateBean: CheckOrderStateBean): CheckOrderStateResultBean? {
        return requestWithData { userCloud.checkOrderState(checkOrderStateBean) }
    }

    suspend fun popBusinessMessage(
        sn: String, lastId: Long
    ): BaseDataResultBean<BusinessMessagePopResult> {
        // The request bean takes lastId first and sn second, the reverse of this method's
        // parameters.
        return userCloud.popBusinessMessage(BusinessMessagePopRequest(lastId, sn))
    }

    suspend fun resetEmailPassword(
        email: String, captcha: String, password: String
    ): BaseDataResultBean<Any> {
        return userCloud.resetEmailPassword(ResetEmailPwdRequestBean(email, captcha, password))
    }

    suspend fun readMessage(msgId: String, readType: Int): BaseDataResultBean<Any> {
        return userCloud.readMessage(ReadMsgRequestBean(msgId, readType))
    }

    suspend fun getMessageCenter(): BaseDataListResultBean<ArrayList<MessageCenterBean>> {
        // Sends a PageRequestBean with its default values, so this method cannot pick a page.
        return userCloud.getMessageCenter(PageRequestBean())
    }

    /**
     * The order matters: loadLoginUser runs before isLoggedIn, so the answer reflects the
     * accessor's state after it loads the stored user and not whatever it held before.
     */
    fun isLoggedIn(): Boolean {
        return UserSessionHolder.accessor.run {
            loadLoginUser()
            isLoggedIn()
        }
    }

    // Sorts by the numeric value of the code; codes that fail to parse count as 0
    private class CountryCodeComparator(private val repository: UserRepository) : Comparator<CountCodeBean> {
        /**
         * sortedWith is stable, so entries that compare equal, such as two codes that both fail to
         * parse, keep their order from the server.
         */
        override fun compare(obj1: CountCodeBean, obj2: CountCodeBean): Int {
            return compareValues(
                runCatching { obj1.code.toInt() }.getOrNull() ?: 0,
                runCatching { obj2.code.toInt() }.getOrNull() ?: 0
            )
        }
    }

    /**
     * 清除本地保存的登录会话
     */
    fun clearData() {
        // Clears only the local session through the accessor and makes no server call.
        UserSessionHolder.accessor.clear()
    }
}
