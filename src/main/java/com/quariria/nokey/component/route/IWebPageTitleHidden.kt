package com.quariria.nokey.component.route

/**
 * 承载 H5 的页面实现此接口，告知 H5 原生标题栏是否已隐藏
 */
interface IWebPageTitleHidden {
    fun isActionBarHide(): Boolean
}
