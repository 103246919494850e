/*
 * Groups the sn, keyId, roleId and uri strings with pushSelect, which defaults to true.
 */
package com.quariria.nokey.network.entity.message

data class VehicleRelationBean (
    var sn: String = "",

    var keyId: String = "",

    var roleId: String = "",

    var pushSelect: Boolean = true,

    var uri: String = ""
)
