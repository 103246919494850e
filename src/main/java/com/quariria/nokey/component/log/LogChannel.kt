package com.quariria.nokey.component.log

/**
 * channel is the number written as extChannel in command event JSON.
 */
enum class LogChannel(val channel: Int) {
    // App 通道
    App(0),

    // AppWidget 通道
    AppWidget(1),
}
