package com.quariria.nokey.network.entity.response

/**
 *描述：分享至微信小程序对象
 * */
data class VehicleShareToWechatBean(
    // 车辆SN
    var sn: String? = "",
    // 角色Id
    var roleId: String? = "",
    // 分享Id
    var shareId: String? = "",
    // 分享内容
    var shareContent: String? = "",
    // 车型图片
    var vmiPicUrl: String? = ""
)
