/*
 * Dispatch target whose key decides replacement on registration; by default it passes every event
 * onward.
 */
package com.quariria.nokey.ui.global

import com.quariria.nokey.ui.global.event.DeviceEvent

abstract class Observer2 {
    /**
     * 每一个观察者的唯一标签
     */
    abstract fun getKey(): String

    /**
     * 实现这个方法， 以响应任何事件
     * 如果处理了则返回true，没有往下传递，如果不想往下传递了请返回true
     */
    open fun handleEvent(event: DeviceEvent): Boolean = false

    companion object
}
