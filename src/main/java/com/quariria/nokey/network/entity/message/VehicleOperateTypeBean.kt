/*
 * Carries sn, roleId and an integer operateType, which default to empty strings and zero.
 */
package com.quariria.nokey.network.entity.message

data class VehicleOperateTypeBean (
    var sn: String = "",

    var operateType: Int = 0,

    var roleId: String = ""
)
