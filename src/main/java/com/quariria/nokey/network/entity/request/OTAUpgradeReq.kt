/*
 * Serializable request that carries only an sn, with no default, so every caller must supply it.
 */
package com.quariria.nokey.network.entity.request

import java.io.Serializable

data class OTAUpgradeReq(val sn: String) : Serializable
