/*
 * Two constants in this order: Login is ordinal 0 and Logout is ordinal 1.
 */
package com.quariria.nokey.component.globalListener

/**
 * 账号事件：登录成功、退出登录
 */
enum class GlobalEvent {
    Login,
    Logout
}
