package com.quariria.nokey.ui.setting.model

// =====================
// 挂起函数
// =====================

internal suspend fun EmptyCoroutine() {

}
