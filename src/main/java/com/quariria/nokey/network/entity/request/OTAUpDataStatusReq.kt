/*
 * Serializable request that ties an sn to a task id and a status code, none defaulted.
 */
package com.quariria.nokey.network.entity.request

import java.io.Serializable

data class OTAUpDataStatusReq(val sn: String, val taskId: Int, val status: Int) : Serializable
