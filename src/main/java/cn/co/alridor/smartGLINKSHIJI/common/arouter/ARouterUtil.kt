package cn.co.alridor.smartGLINKSHIJI.common.arouter

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

object ARouterUtil {

    /**
     * 构建路由
     *
     * @param path ARouter 路径
     * @param config 可以配置动画等
     * @param params 参数传递
     */
    @JvmStatic
    fun navigate(path: String, activity: Activity, config: ((Postcard) -> Unit)?=null, params: (BundleBuilder.() -> Unit)? = null) {
        // A builder is always passed on, so navigateJ attaches a bundle even when no params were
        // given.
        val builder = BundleBuilder()
        params?.invoke(builder)
        navigateJ(path, activity, builder, config)
    }

    /**
     * 构建路由
     *
     * @param path ARouter 路径
     * @param params 参数传递
     * @param config 可以配置动画等
     */
    @JvmStatic
    @JvmOverloads
    fun navigateJ(path: String, activity: Activity, params: BundleBuilder? = null, config: ((Postcard) -> Unit)? = null) {
        val postcard = ARouter.getInstance().build(path)
        params?.let {
            postcard.with(it.output())
        }
        // Runs after the params are attached and before navigation, so config sees and can change
        // the final postcard.
        config?.invoke(postcard)
        postcard.navigation(activity)
    }
}
