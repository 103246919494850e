/*
 * One row for VehicleModelAdapter: itemType 1 reads year, itemType 2 reads model and the mutable
 * select flag; the other field defaults to null.
 */
package com.quariria.nokey.ui.bind

import com.chad.library.adapter.base3014.entity.MultiItemEntity
import com.quariria.nokey.network.entity.VehicleModelModelBean
import com.quariria.nokey.network.entity.VehicleModelYearBean

internal data class VehicleModelEntity(
    override val itemType: Int,
    val model: VehicleModelModelBean? = null,
    val year: VehicleModelYearBean? = null,
    var select: Boolean = false
) : MultiItemEntity
