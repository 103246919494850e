/*
 * Turns the environment reported by EnvironmentService into feature switches, most of them derived
 * from whether it is Tika.
 */
package com.quariria.nokey.utils

import com.quariria.environment.EnvironmentService
import com.quariria.environment.isNoKey
import com.quariria.environment.isTika
import com.quariria.environment.isVwSdk

object EnvironmentGuard {
    fun isNotTika(): Boolean {
        return !EnvironmentService.isTika()
    }

    /** 国内版（非 Tika）：手机号登录、默认 +86。 */
    fun isDomesticEdition(): Boolean = isNotTika()

    /** 国内版解绑用短信验证码，Tika 用密码。 */
    fun isSmsVerify(): Boolean = isNotTika()

    /** VW SDK 与 Tika 不提供帮助页。 */
    fun isHelpAvailable(): Boolean = !EnvironmentService.isVwSdk() && isNotTika()

    /**
     * Follows help availability, so it is off under VW SDK or Tika.
     */
    fun isQuestionListEnabled(): Boolean = isHelpAvailable()

    /** NoKey 与 VW SDK 的设置项由服务器配置决定。 */
    fun useServerConfig(): Boolean = EnvironmentService.isNoKey() || EnvironmentService.isVwSdk()
}
