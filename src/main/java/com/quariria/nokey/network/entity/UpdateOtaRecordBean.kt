/*
 * Holds one firmware upgrade record and derives a result label, a completion time string and a
 * success flag from it.
 */
package com.quariria.nokey.network.entity

import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.architecture.utils.getOtaTimeMillisString

data class UpdateOtaRecordBean(
    var completeDate: Long? = 0, //更新时间时间戳
    var errorMessage: String? = "", //错误原因
    var firmwareVersion: String? = "", //版本号
    var sn: String? = "", //车机号
    var upgradeMessage: String? = "", //保留状态
    var upgradeResult: Int? = 0 //0-失败，1-成功
) {
    fun getUpdateState(): String {
        // Only upgradeResult 1 picks the success text; null, 0 or any other value picks the
        // failure text.
        return "$firmwareVersion ${
            if (1 == upgradeResult) id2String(R.string.app_ota_upgrade_result_success) else
                id2String(
                    R.string.app_ota_upgrade_result_fail
                )
        }"
    }

    fun getUpdateTime(): String {
        // A null completeDate gives an empty string.
        return completeDate?.getOtaTimeMillisString() ?: ""
    }

    fun isSuccess(): Boolean {
        // The null check runs first, so a null result returns false without the assertion
        // throwing.
        return null != upgradeResult && 1 == upgradeResult!!
    }
}
