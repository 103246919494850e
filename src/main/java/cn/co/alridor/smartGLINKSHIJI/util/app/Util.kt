/*
 * Reports whether this call came within 500 ms of the previous one; every call resets the timer,
 * including rejected ones.
 */
package cn.co.alridor.smartGLINKSHIJI.util.app

object Util {

    private var lastClickTime = 0L

    /**
     * 是否重复启动
     */
    fun isDoubleStartup(): Boolean {
        val currentClickTime = System.currentTimeMillis()
        val isDoubleClick = (currentClickTime - lastClickTime) <= 500L
        lastClickTime = currentClickTime
        return isDoubleClick
    }

}
