/*
 * Groups four optional config sections; each defaults to null when absent.
 */
package com.quariria.nokey.network.entity

data class CommonConfigBean(
    val positionConfig: DisplayConfigBean? = null,
    val shareConfig: ShareConfigBean? = null,
    val vehicleModelConfig: VehicleModelConfig? = null,
    val nfcConfig: NfcConfig? = null
)
