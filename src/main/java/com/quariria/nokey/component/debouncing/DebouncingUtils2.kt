/*
 * Keeps an in-memory list of DebounceItem entries that decides whether an action identified by a
 * key may run again. tryAcquire first purges expired entries. It then refuses when an unexpired
 * entry for the same key holds a value with identical Gson JSON, and otherwise replaces that key's
 * entry with a fresh one. Times come from SystemClock.elapsedRealtime, so wall-clock changes do
 * not affect expiry.
 */
package com.quariria.nokey.component.debouncing

import android.os.SystemClock
import com.blankj.utilcode.util.GsonUtils
import com.quariria.android.log.LogUtils
import com.quariria.environment.EnvironmentService

/**
 * 防抖
 */
object DebouncingUtils2 {
    private val items: MutableList<DebounceItem> = mutableListOf()

    /**
     * 获取有效的互斥锁
     * 如果当前互斥锁已经被占用则获取失败
     *
     * @param key 互斥锁唯一标记
     */
    fun tryAcquire(key: String, obj:Any? ,duration:Long): Boolean {
        val cur = SystemClock.elapsedRealtime()
        //清除过期数据
        removeExpired(cur)
        val findItem = findItem(key)
        // Example with duration 500 at t=1000, giving expiry 1500: the same obj at 1200 is refused
        // and the window is not extended; at 1500 the entry survives removeExpired but fails cur <
        // expiresAt, so it is replaced and true is returned.
        if(findItem != null && cur < findItem.expiresAt &&
        jsonEquals(findItem.value,obj) ){
            LogUtils.logd("DebouncingUtils2", "isValid:Stop $key $duration ")
            return false
        }else if ( findItem != null){
            items.remove(findItem)
        }

        //不相等，重新保存防抖
        items.add(
            DebounceItem(
                cur + duration,
                key,
                obj,
            )
        )
        return true
    }

    private fun findItem(key: String): DebounceItem? {
       return items.firstOrNull{it.key == key}

    }

    fun removeExpired(curTime: Long) {
        val size = items.size
        items.removeIf { curTime > it.expiresAt }
        val size2 = items.size
        val num = size - size2
        //回收互斥锁列表中过期锁
        if (num > 0) {
            LogUtils.logv("DebouncingUtils2", "clearIfNecessary size: $num")
        }
    }

    private fun jsonEquals(v1: Any?, v2: Any?): Boolean {
            if (v1 == null || v2 == null){
                return v1 == v2
            }
        else{
                // Distinct instances with the same serialized fields count as equal.
                return GsonUtils.getGson().toJson(v1) == GsonUtils.getGson().toJson(v2)
            }
    }

    /**
     * Runs on first access to the object and registers the tracker with the application at that
     * point.
     */
    init {
        EnvironmentService.application.registerActivityLifecycleCallbacks(
            ActivityLifecycleTracker()
        )
    }
}
