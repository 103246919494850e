/*
 * Event action that gathers device, screen and app details into a GetSystemInfoBean and passes it
 * to the callback on the calling thread. Screen height and width, and status-bar and action-bar
 * heights, are converted from px to dp. The version is formatted like "v1.2 build 34". Any
 * exception while building the bean makes the callback receive null.
 */
package com.quariria.nokey.component.route

import android.content.Context
import android.content.res.Resources
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.quariria.environment.EnvironmentService
import com.quariria.environment.cloudAppId
import com.quariria.nokey.component.LanguageHelper
import com.quariria.nokey.component.route.entity.GetSystemInfoBean

class GetSystemInfoEventAction: IEventAction<GetSystemInfoBean?> {

    private val tag = "GetSystemInfoEventAction"

    /**
     * Density of the system display, or 0f if reading it throws.
     */
    private fun getPixelRatio(): Float {
        return runCatching {
            Resources.getSystem().displayMetrics.density
        }.getOrNull() ?: 0f
    }

    /**
     * Returns 1 only when the context implements IWebPageTitleHidden and reports its action bar
     * hidden. Returns 0 for a null context or any other context.
     */
    private fun isActionBarHidden(context: Context?): Int {
        if (context == null) return 0
        if (context is IWebPageTitleHidden && context.isActionBarHide()) {
            return 1
        }
        return 0
    }

    override fun handle(
        context: Context?,
        data: Map<String, String>,
        callback: (GetSystemInfoBean?) -> Unit
    ) {
        val systemInfo = runCatching {
            GetSystemInfoBean(
                DeviceUtils.getManufacturer(),
                DeviceUtils.getModel(),
                getPixelRatio(),
                ConvertUtils.px2dp(ScreenUtils.getScreenHeight().toFloat()),
                ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()),
                ConvertUtils.px2dp(BarUtils.getStatusBarHeight().toFloat()),
                ConvertUtils.px2dp(BarUtils.getActionBarHeight().toFloat()),
                EnvironmentService.getDeviceId(),
                "v" + EnvironmentService.getVersionName() + " build " + EnvironmentService.getVersionCode(),
                isActionBarHidden(context),
                LanguageHelper.getPreferLanguageCode(),
                EnvironmentService.cloudAppId
            )
        }.getOrNull()
        callback(systemInfo)
    }
}
