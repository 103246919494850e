package com.quariria.nokey.ui.share.model


import com.quariria.nokey.app.base.AppViewModel

/**
 * 分享成功页的 ViewModel
 */
class VehicleShareSuccessViewModel : AppViewModel()
