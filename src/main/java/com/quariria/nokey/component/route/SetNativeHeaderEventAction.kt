/*
 * Applies header settings from a web page to the hosting web activity, showing or hiding its title
 * bar and status bar and setting its title on the main thread.
 */
package com.quariria.nokey.component.route

import android.content.Context
import com.quariria.android.utils.AppExecutors
import com.quariria.nokey.ui.common.QuaririaWebViewActivity

/**
 * @desc
 *  设置原生导航样式的实体方法
 */
class SetNativeHeaderEventAction : IEventAction<Boolean> {
    override fun handle(context: Context?, data: Map<String, String>, callback: (Boolean?) -> Unit) {
        // Missing or non-numeric values become 0, which shows both bars; any other number, such as
        // 1, hides them.
        val hideNavBarStr = data["hideNavBar"]?.toIntOrNull() ?: 0
        val title = data["title"]
        // 是否展示原生状态栏
        if  (context is QuaririaWebViewActivity) {
            AppExecutors.mainExecutor().execute {
                context.setTopTitleVisible(hideNavBarStr == 0)
                context.setStatusBarVisible(hideNavBarStr == 0)
                // 设置标题
                context.updateTitle(title)
            }
        }
        // Reports true immediately, even when context is not QuaririaWebViewActivity.
        callback.invoke(true)

    }

}
