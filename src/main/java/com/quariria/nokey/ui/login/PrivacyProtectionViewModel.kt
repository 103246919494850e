package com.quariria.nokey.ui.login


import com.quariria.nokey.app.base.AppViewModel

/**
 * 隐私协议弹窗的 ViewModel，确认与取消的结果由弹窗回调给调用方
 */
class PrivacyProtectionViewModel : AppViewModel()
