/*
 * Pairs a model year with the mutable selection flag that YearCapsuleAdapter reads.
 */
package com.quariria.nokey.ui.bind

import com.quariria.nokey.network.entity.VehicleModelYearBean

internal data class YearItem(val year: VehicleModelYearBean, var select: Boolean)
