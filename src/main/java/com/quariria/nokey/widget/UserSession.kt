/*
 * getTypeFace first returns a cached entry. Otherwise it loads the font from the app context's
 * assets and caches the result. A failed load is not cached, so a failing path is tried again on
 * every call.
 */
package com.quariria.nokey.widget

import android.graphics.Typeface
import com.quariria.environment.EnvironmentService
import java.util.concurrent.ConcurrentHashMap

/**
 * 进程内共享的字体缓存：同一 assets 路径只加载一次
 */
object UserSession {

    private val typefaces = ConcurrentHashMap<String, Typeface>()

    /**
     * 读取 assets 中的字体；加载失败时返回 null
     */
    fun getTypeFace(assetPath: String): Typeface? {
        typefaces[assetPath]?.let { return it }
        val typeface = runCatching {
            Typeface.createFromAsset(EnvironmentService.getAppContext().assets, assetPath)
        }.getOrNull() ?: return null
        typefaces[assetPath] = typeface
        return typeface
    }
}
