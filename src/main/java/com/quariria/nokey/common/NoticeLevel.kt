package com.quariria.nokey.common

/**
 * 页面提示的级别：INFO 为普通/成功提示，WARNING 为失败或警告提示
 */
enum class NoticeLevel {
    INFO,
    WARNING
}
