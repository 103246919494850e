package com.quariria.nokey.ui.dialog.hint


import com.quariria.nokey.app.base.AppViewModel

/**
 * 订单提示弹窗（含车辆提示弹窗）的 ViewModel，页面内容为静态文案
 */
class OrderHintViewModel : AppViewModel()
