/*
 * Stores per-device share statistics and OTA display info as JSON in a key-value table, keyed by
 * the current user id plus a prefixed serial number. It also prunes other users' rows when the
 * table grows large. Every call runs on the IO dispatcher. Statistics and cleanup calls log and
 * swallow failures, while the OTA info calls let them propagate.
 */
package com.quariria.nokey.component

import com.blankj.utilcode.util.GsonUtils
import com.quariria.android.log.LogUtils
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.KeyValueBean
import com.quariria.nokey.data.UserSessionHolder
import com.quariria.nokey.network.entity.response.ShareStatisticsBean
import com.quariria.nokey.ui.v3.OtaShowInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ShareStatisticsStore {
    /**
     * Returns null when no row exists, or when the query or JSON parse throws. The failure is
     * logged with a fixed tag.
     */
    suspend fun getShareStatistics(sn: String): ShareStatisticsBean? = withContext(Dispatchers.IO) {
        runCatching {
            val result = XKeyApiWrapper.DB.getKeyValueDao()
                .getValue(userId = getUserId(), key = "ShareStaticData_$sn")
            result?.let {
                GsonUtils.fromJson(
                    result.value,
                    ShareStatisticsBean::class.java
                )
            }
        }.onFailure {
            LogUtils.logw("TAG", "runCatchingAndLog", it)
        }.getOrNull()
    }


    /**
     * Database or serialization errors reach the caller. An empty sn still writes a row under the
     * bare prefix.
     */
    suspend fun saveOtaShowInfo(sn: String, value: OtaShowInfoBean): Unit = withContext(Dispatchers.IO) {
        XKeyApiWrapper.DB.getKeyValueDao().save(
            KeyValueBean(
                userId = getUserId(),
                key = "OtaShowInfoBean_$sn",
                value = GsonUtils.toJson(value),
                updateTime = System.currentTimeMillis(),
            )
        )
    }

    /**
     * Returns null when no row is stored. Exceptions are not caught.
     */
    suspend fun getOtaShowInfo(sn: String) = withContext(Dispatchers.IO) {
        XKeyApiWrapper.DB.getKeyValueDao()
            .getValue(userId = getUserId(), key = "OtaShowInfoBean_$sn")
            ?.let {
                GsonUtils.fromJson(it.value, OtaShowInfoBean::class.java)
            }
    }

    private fun getUserId() = UserSessionHolder.accessor.getUserId2()

    suspend fun clearStaleData(): Unit = withContext(Dispatchers.IO) {
        runCatching {
            val keyValueDao = XKeyApiWrapper.DB.getKeyValueDao()
            val list = keyValueDao.getAll()
            // At 501 rows, for example, every row whose userId matches neither the current user id
            // nor the access token is deleted one by one.
            if (list.count() > 500) {
                // 超过500条时，只保留当前用户相关的数据
                val accessor = UserSessionHolder.accessor
                val needClearUserIds =
                    list.filter { it.userId != accessor.getUserId2() && it.userId != accessor.getAccessToken2() }
                for (item in needClearUserIds) {
                    keyValueDao.delete(item)
                }
            }
        }.onFailure {
            LogUtils.logw("TAG", "runCatchingAndLog", it)
        }
    }

    suspend fun saveShareStatistics(sn: String, value: ShareStatisticsBean): Unit =
        withContext(Dispatchers.IO) {
            runCatching {
                // An empty sn skips the write without any log.
                if (sn.isNotEmpty()) {
                    XKeyApiWrapper.DB.getKeyValueDao().save(
                        KeyValueBean(
                            userId = getUserId(),
                            key = "ShareStaticData_$sn",
                            value = GsonUtils.toJson(value),
                            updateTime = System.currentTimeMillis(),
                        )
                    )
                }
            }.onFailure {
                LogUtils.logw("TAG", "runCatchingAndLog", it)
            }
        }
}
