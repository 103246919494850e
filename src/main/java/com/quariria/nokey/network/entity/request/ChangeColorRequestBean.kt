package com.quariria.nokey.network.entity.request

/**
 *更换车身颜色
 * @property colorId String 颜色Id
 * @property sn String
 */
data class ChangeColorRequestBean(
    val colorId: String,
    val sn: String
)
