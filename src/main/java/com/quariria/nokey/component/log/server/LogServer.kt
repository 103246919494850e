/*
 * Buffers app logs and event logs as JSON rows in a local database and uploads them in batches
 * from a background handler thread. The save calls insert rows on a single executor and count
 * inserts per type while the app is in the foreground, posting an upload message for that type
 * once the count is high enough. The handler callback first purges rows older than seven days,
 * then uploads one batch or drains both types. Rows are deleted and the counter reset only after a
 * batch uploads successfully.
 */
package com.quariria.nokey.component.log.server

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.AppExecutors
import com.quariria.android.utils.runBlockingLimitTime
import com.quariria.nokey.app.App
import com.quariria.nokey.component.log.db.BaseLog2023
import com.quariria.nokey.component.log.db.BaseLog2023Request
import com.quariria.nokey.component.log.db.LogDatabase
import com.quariria.nokey.data.http.LogRepository
import com.quariria.nokey.ui.develop.DevelopSettingsFragment
import com.quariria.nokey.utils.AppStatusObserver
import java.util.regex.Pattern

object LogServer {

    /**
     * Started in init so its looper exists before getHandler binds a handler to it.
     */
    private val thread = HandlerThread("log2023")
    private var handler: Handler? = null
    /**
     * Inserts per log type (1 or 2) since the last successful upload; guarded by synchronized
     * because the executor and handler thread both touch it.
     */
    private val counts = mutableMapOf<Int, Int>()

    /**
     * Every message, whatever its what, purges expired rows first; a failure there is only logged,
     * so the upload below still runs.
     */
    private val callback = Handler.Callback { it: Message ->
        kotlin.runCatching { deleteExpiredLogs() }.onFailure { e ->
            LogUtils.logw("TAG", "runCatchingAndLog", e)
        }
        when (it.what) {
            // 1: event log, 2: app log
            1, 2 -> {
                uploadBatch(it.what, System.currentTimeMillis())
            }
            // periodic upload
            0 -> {
                uploadPendingLogs(System.currentTimeMillis())
                // Re-arms the periodic message 240,000 ms later, so one scheduleFlush call keeps
                // the cycle going.
                scheduleFlush(4 * 60 * 1000)
            }
            // requestUploadAll
            3 -> {
                uploadPendingLogs(System.currentTimeMillis())
            }
        }
        true
    }

    init {
        thread.start()
    }

    /**
     * 保存日志
     */
    fun saveAppLog(log: AppLog2023) {
        AppExecutors.singleExecutor().execute { persistAppLog(log) }
    }

    /**
     * 保存日志
     */
    fun saveEventLog(log: EventLog2023) {
        AppExecutors.singleExecutor().execute { persistEventLog(log) }
    }

    /**
     * 主动触发上传
     */
    fun requestUploadAll() {
        getHandler()?.run {
            // Clears every pending message, including the periodic 0; message 3 does not re-arm
            // it, so periodic uploads resume only when scheduleFlush is called again.
            removeCallbacksAndMessages(null)
            sendEmptyMessageDelayed(3, 1000)
        }
    }

    /**
     * 注册上传事件
     */
    fun registerListener() {
        AppStatusObserver.addListener(LogLifecycleCallback())
    }

    private fun getHandler(): Handler? {
        if (handler == null) {
            handler = Handler(thread.looper, callback)
        }
        return handler
    }

    private fun persistAppLog(log: AppLog2023) {
        runBlockingLimitTime(1000) {
            log.msg = replaceLineBreaks(log.msg)
            if (log.sn.isNullOrEmpty()) {
                // Fills a missing serial before serializing, so the stored JSON carries it.
                log.sn = App.getDeviceSn()
            }
            val content = GsonUtils.toJson(log)
            // Both log kinds share one DAO; type 2 marks app logs and type 1 event logs.
            val base = BaseLog2023(
                content = content,
                type = 2,
                createTime = System.currentTimeMillis()
            )
            LogDatabase.instance.getAppLogDao().insert(base)
            countAndScheduleFlush(2)
        }
    }

    private fun persistEventLog(log: EventLog2023) {
        runBlockingLimitTime(1000) {
            val content = GsonUtils.toJson(log)
            val base = BaseLog2023(
                content = content,
                type = 1,
                createTime = System.currentTimeMillis()
            )
            LogDatabase.instance.getAppLogDao().insert(base)
            countAndScheduleFlush(1)
        }
    }

    private fun countAndScheduleFlush(type: Int) {
        val isForeground = AppUtils.isAppForeground()
        // Background inserts are not counted and never trigger an early upload; they wait for the
        // periodic or requested flush.
        if (!isForeground) return
        val count: Int = synchronized(counts) {
            val current = counts[type] ?: 0
            counts[type] = current + 1
            // Yields the count before incrementing: the 191st insert sees 190, which is not above
            // 190, and the 192nd sees 191 and triggers.
            current
        }
        if (count > (200 - 10) || (DevelopSettingsFragment.isEventUploadNow() && type == 1)) {
            getHandler()?.run {
                // Removing the pending message of the same type debounces a burst into one upload
                // a second after the last insert.
                removeMessages(type)
                sendEmptyMessageDelayed(type, 1000)
            }
        }
    }

    /**
     * @param limitTime 结束时间的毫秒戳
     */
    fun queryLogs(type: Int, limit: Int = 50, limitTime: Long): List<BaseLog2023> {
        // A null result from the limited-time block becomes an empty list, which uploadBatch
        // treats as nothing to send.
        return runBlockingLimitTime(2 * 1000) {
            LogDatabase.instance.getAppLogDao().query(type, limit, limitTime)
        } ?: emptyList()
    }

    private fun deleteLogs(logs: List<BaseLog2023>) {
        runBlockingLimitTime(3 * 1000) {
            LogDatabase.instance.getAppLogDao().delete(logs.toTypedArray())
        }
    }

    private fun deleteExpiredLogs() {
        // Seven days is 604,800,000 ms.
        val exp = 7 * 24 * 60 * 60 * 1000L
        val limitTime = System.currentTimeMillis() - exp
        runBlockingLimitTime(6 * 1000) {
            LogDatabase.instance.getAppLogDao().deleteTooOld(2, limitTime)
            LogDatabase.instance.getAppLogDao().deleteTooOld(1, limitTime)
        }
    }

    private fun uploadAppLogs(logs: List<AppLog2023>): Boolean {
        val body = BaseLog2023Request(
            deviceBrand = DeviceUtils.getManufacturer(),
            deviceModel = DeviceUtils.getModel(),
            requestTime = System.currentTimeMillis(),
            items = logs
        )
        return runBlockingLimitTime(4 * 1000) {
            LogRepository.getOrCreate().uploadAppLog(body).isSuccess
        } ?: false
    }

    private fun uploadEventLogs(logs: List<EventLog2023>): Boolean {
        val body = BaseLog2023Request(
            deviceBrand = DeviceUtils.getManufacturer(),
            deviceModel = DeviceUtils.getModel(),
            requestTime = System.currentTimeMillis(),
            items = logs
        )
        return runBlockingLimitTime(4 * 1000) {
            LogRepository.getOrCreate().uploadEventLog(body).isSuccess
        } ?: false
    }

    private fun uploadLogs(type: Int, logs: List<BaseLog2023>): Boolean {
        return when (type) {
            1 -> {
                val list = logs.map {
                    GsonUtils.fromJson(it.content, EventLog2023::class.java)
                }
                uploadEventLogs(list)
            }
            2 -> {
                val list = logs.map {
                    GsonUtils.fromJson(it.content, AppLog2023::class.java)
                }
                uploadAppLogs(list)
            }
            else -> {
                // Unknown types report success, so uploadBatch would delete their rows unsent.
                true
            }
        }
    }

    private fun resetCount(type: Int) {
        synchronized(counts) { counts[type] = 0 }
    }

    private fun uploadBatch(type: Int, limitTime: Long): Boolean {
        val logs = queryLogs(type, limitTime = limitTime)
        // An empty query short-circuits to false without calling the network.
        val upload = logs.isNotEmpty() && uploadLogs(type, logs)
        if (upload) {
            deleteLogs(logs)
            resetCount(type)
        }
        return upload
    }

    private fun uploadPendingLogs(limitTime: Long) {
        // Each loop repeats until a batch comes back empty or fails; event logs are drained before
        // app logs.
        while (uploadBatch(1, limitTime)) { }
        while (uploadBatch(2, limitTime)) { }
    }

    /**
     * Public start of the periodic cycle; replaces any pending periodic message rather than adding
     * a second.
     */
    fun scheduleFlush(delay: Long) {
        getHandler()?.run {
            removeMessages(0)
            sendEmptyMessageDelayed(0, delay)
        }
    }

    private fun replaceLineBreaks(src: String): String {
        // Each CR and each LF is replaced separately, so "\r\n" becomes "--"; if matching throws,
        // the original text is kept.
        return kotlin.runCatching {
            // 回车换行替换为 "-"
            val p = Pattern.compile("\\r|\\n")
            val m = p.matcher(src)
            m.replaceAll("-")
        }.getOrNull() ?: src
    }
}
