package com.quariria.nokey.ui.share.model


import com.quariria.nokey.app.base.AppViewModel

/**
 * 分享钥匙二维码页的 ViewModel
 */
class VehicleShareQrCodeViewModel : AppViewModel()
