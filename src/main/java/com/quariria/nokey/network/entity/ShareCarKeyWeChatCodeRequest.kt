package com.quariria.nokey.network.entity

import java.io.Serializable

/**车钥匙分享小程序码入参*/
data class ShareCarKeyWeChatCodeRequest(
    val sn: String? = null,//数字车钥匙唯一标识
    val startTime: Long = 0L,//类型：时间戳
    val endTime: Long = 0L,//类型：时间戳
    val note: String? = ""//备注
)  :Serializable
