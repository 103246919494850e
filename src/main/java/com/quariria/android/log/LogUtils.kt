/*
 * Forwards each ILog call to the implementation given to init. Until init has run, every call is
 * dropped without effect.
 */
package com.quariria.android.log

object LogUtils : ILog {
    /**
     * This is null until init runs, which makes every forwarding call a no-op; a later init
     * replaces the earlier implementation.
     */
    private var log: ILog? = null

    fun init(log: ILog) {
        this.log = log
    }

    override fun logv(tag: String, message: String) {
        log?.logv(tag, message)
    }

    override fun logd(tag: String, message: String) {
        log?.logd(tag, message)
    }

    override fun logi(tag: String, message: String) {
        log?.logi(tag, message)
    }

    override fun logw(tag: String, message: String) {
        log?.logw(tag, message)
    }

    override fun logw(tag: String, message: String, throwable: Throwable) {
        log?.logw(tag, message, throwable)
    }

    override fun loge(tag: String, message: String) {
        log?.loge(tag, message)
    }

    override fun loge(tag: String, message: String, throwable: Throwable) {
        log?.loge(tag, message, throwable)
    }
}
