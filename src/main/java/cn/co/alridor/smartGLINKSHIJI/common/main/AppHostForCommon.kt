/*
 * Keeps the first Application given to init. get throws if init was never called.
 */
package cn.co.alridor.smartGLINKSHIJI.common.main

import android.app.Application

object AppHostForCommon {
    private var appInstance: Application? = null

    @JvmStatic
    @Synchronized
    fun init(app: Application) {
        if (appInstance == null) appInstance = app
    }

    fun get(): Application = appInstance!!
}
