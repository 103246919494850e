/*
 * setHasMessage does nothing here, so a tab item that is not overridden ignores the flag.
 */
package com.quariria.nokey.ui.widget

/**
 * 底部导航的标签项：子类决定如何显示未读消息提示
 */
open class TabItemView {

    open fun setHasMessage(hasMessage: Boolean) {
    }
}
