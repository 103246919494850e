package com.quariria.nokey.component

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.GsonUtils
import com.quariria.android.log.LogUtils
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.component.route.IEventAction
import com.quariria.nokey.component.route.RoutePairConstant
import com.quariria.nokey.ui.common.QuaririaWebViewActivity
import com.quariria.nokey.utils.safeStartActivity
import com.jeremyliao.liveeventbus.LiveEventBus

object RouterManager {
    private const val TAG = "RouterManager"

    /**
     * web 链接
     * page 类型路由
     * event 类型路由
     * 微信跳转
     */
    fun navigate(context: Context?, urlString: String?) {
        // A null context ends the call silently, so no route is checked or logged.
        context ?: return
        // Branches are tested top to bottom and the first match wins, so an http or https URL
        // always opens in the web view even if its host is "page" or "event"; a string that
        // matches none is only logged.
        when {
            // web url
            isWebUrl(urlString) -> {
                val intent = Intent(context, QuaririaWebViewActivity::class.java)
                XActivity.IntentOptions.setWebUrl(intent, urlString)
                context.safeStartActivity(intent)
            }
            // page类型路由
            isPageUri(urlString) -> {
                val intent = buildIntent(context, urlString)
                if (intent != null) {
                    context.safeStartActivity(intent)
                } else {
                    LogUtils.loge(TAG, "handle ${urlString} 没有找到匹配的ActivityClass")
                }
            }
            // event类型路由
            isEventUri(urlString) -> {
                val eventAction = findEventAction(urlString)
                if (eventAction == null) {
                    LogUtils.loge(TAG, "handle ${urlString} 没有找到匹配的eventAction")
                } else {
                    // The action's result is only serialized to JSON and logged here; use dispatch
                    // when the caller needs the result.
                    eventAction.handle(context, parseQueryParams(urlString)) { result ->
                        LogUtils.logi(TAG, "handle ${GsonUtils.toJson(result)}")
                    }
                }
            }
            // 跳转微信
            isWeixinUri(urlString) ->{
                // The bus event is posted before the start attempt, so observers of
                // event_call_weixin are notified whatever the start does.
                LiveEventBus.get("event_call_weixin", Boolean::class.java).post(true)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(urlString)
                context.safeStartActivity(intent)
            }
            else -> {
                LogUtils.loge(TAG, "handle ${urlString} 不支持的路由host")
            }
        }
    }

    /**
     * Event-only counterpart of navigate that passes the action's result to callback; a non-event
     * URI or a missing action invokes callback with false here.
     */
    fun dispatch(context: Context, urlString: String?, callback: (Any?) -> Unit) {
        if (isEventUri(urlString)) {
            val eventAction = findEventAction(urlString)
            if (eventAction == null) {
                LogUtils.loge(TAG, "handle ${urlString} 没有找到匹配的eventAction")
                callback.invoke(false)
            } else {
                eventAction.handle(context, parseQueryParams(urlString), callback)
            }
        } else {
            LogUtils.loge(TAG, "handle ${urlString} 不支持的路由host")
            callback.invoke(false)
        }
    }

    /**
     * 获取路由路径
     */
    fun getUriPath(uriString: String?): String? {
        (uriString ?: return null)
        return try {
            Uri.parse(uriString).path
        } catch (ex: Throwable) {
            null
        }
    }

    /**
     * event类型路由
     */
    fun isEventUri(uriString: String?): Boolean {
        (uriString ?: return false)
        return try {
            Uri.parse(uriString).host == "event"
        } catch (ex: Throwable) {
            false
        }
    }

    /**
     * page 类型路由
     */
    fun isPageUri(uriString: String?): Boolean {
        (uriString ?: return false)
        return try {
            Uri.parse(uriString).host == "page"
        } catch (ex: Throwable) {
            false
        }
    }

    fun isWebUrl(uriString: String?): Boolean {
        (uriString ?: return false)
        return try {
            // A relative string such as "/a/b" has no scheme and returns false; an upper-case
            // "HTTPS" does not match because the comparison is exact.
            val scheme = Uri.parse(uriString).scheme ?: return false
            return scheme == "http" || scheme == "https"
        } catch (ex: Throwable) {
            false
        }
    }

    /**
     * 微信跳转的路由
     * weixin://wap
     */
    fun isWeixinUri(uriString: String?): Boolean {
        (uriString ?: return false)
        return try {
            val uri = Uri.parse(uriString)
            val scheme = uri.scheme
            val host = uri.host
            return scheme == "weixin" && host == "wap"
        } catch (ex: Throwable) {
            false
        }
    }

    /**
     * page类型路由
     */
    fun buildIntent(context: Context, uriString: String?): Intent? {
        // Each failing step logs and returns null instead of throwing, so navigate needs only its
        // single null check.
        if (uriString.isNullOrEmpty()) {
            LogUtils.logi(TAG, "uriString is null. uriString:${uriString}")
            return null
        }
        val path = getUriPath(uriString)
        if (path.isNullOrEmpty()) {
            LogUtils.loge(TAG, "path is null. uriString:${uriString}")
            return null
        }
        val activityClass = RoutePairConstant.getPageClass(path)
        if (activityClass == null) {
            LogUtils.loge(TAG, "activityClass is null. path:${path}")
            return null
        }
        val intent = Intent(context, activityClass)
        val queryMap: Map<String, String> = parseQueryParams(uriString)
        // Every query value is stored as a String extra with no type conversion, so the target
        // Activity must read numbers as strings and parse them.
        for ((key, value) in queryMap) {
            intent.putExtra(key, value)
        }
        return intent
    }


    /**
     * 解析请求参数
     */
    fun parseQueryParams(uriString: String?): Map<String, String> {
        (uriString ?: return emptyMap())
        return try {
            val queryParams = mutableMapOf<String, String>()
            val uri = Uri.parse(uriString)
            // queryParameterNames throws for an opaque URI such as "mailto:a?b=1", and the catch
            // turns that into an empty map.
            val queryParameterNames = uri.queryParameterNames
            for (key in queryParameterNames) {
                // getQueryParameter returns the first decoded value, so "?a=1&a=2" yields a = "1".
                val value = uri.getQueryParameter(key)
                value?.let {
                    queryParams[key] = value
                }
            }
            // A read-only copy is returned, so callers cannot change the map built here.
            queryParams.toMap()
        } catch (ex: Throwable) {
            emptyMap()
        }
    }

    /**
     * event类型路由
     */
    fun findEventAction(uriString: String?): IEventAction<*>? {
        if (uriString.isNullOrEmpty()) {
            LogUtils.logi(TAG, "uriString is null. uriString:${uriString}")
            return null
        }
        val path = getUriPath(uriString)
        if (path.isNullOrEmpty()) {
            LogUtils.loge(TAG, "path is null. uriString:${uriString}")
            return null
        }
        // This can still return null when no action is mapped to the path; navigate logs that case
        // and dispatch reports false.
        return RoutePairConstant.getEventAction(path)
    }

}
