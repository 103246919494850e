/*
 * Registry mapping route paths to either an Activity class to open or an IEventAction to run. Both
 * maps are filled once in the object's init block. Lookups use the exact path string and return
 * the registered entry, or null for an unknown path. Each event action is a single shared instance
 * reused on every call.
 */
package com.quariria.nokey.component.route

import android.app.Activity
import com.quariria.nokey.ui.common.QuaririaWebViewActivity
import com.quariria.nokey.ui.guide.v2.BeginnerGuideActivity
import com.quariria.nokey.ui.share.VehicleShareKeyRecordActivity

/**
Router路由策略上增加了路径页面path相关的路由规则
的pairs
 */
object RoutePairConstant {

    private val pageMap: MutableMap<String, Class<out Activity>> = mutableMapOf()
    /**
     * Values are typed IEventAction<*>, so callers get no compile-time result type and must handle
     * each action's result type themselves.
     */
    private val eventMap: MutableMap<String, IEventAction<*>> = mutableMapOf()

    init{
        pageMap["/key/share/list"] = VehicleShareKeyRecordActivity::class.java

        pageMap["/noviceGuide"] = BeginnerGuideActivity::class.java

        pageMap["/webRouter"] = QuaririaWebViewActivity::class.java

        eventMap["/getSystemInfo"] = GetSystemInfoEventAction()

        eventMap["/setNativeHeader"] = SetNativeHeaderEventAction()

        eventMap["/shareReceiveKey"] = ShareReceiveKeyEventAction()

        eventMap["/getCurrentVehicleDetailInfo"] = GetCurrentVehicleDetailInfoEventAction()

        eventMap["/getUserInfo"] = GetUserInfoEventAction()

        eventMap["/saveImageToPhotoAlbum"] = SaveImageToAlbumEventAction()

        eventMap["/createApiRequest"] = CreateApiRequestEventAction()

    }

    fun getEventAction(key: String): IEventAction<*>? {
        return eventMap[key]
    }

    fun getPageClass(key: String): Class<out Activity>? {
        return pageMap[key]
    }
}
