/*
 * Wraps the vehicle repository as a zero-argument function, where each invoke asks
 * RepositoryProvider for it.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.RepositoryProvider

private object DataProviderLambda : () -> VehicleRepository {
    override operator fun invoke(): VehicleRepository {
        return RepositoryProvider.provideVehicleRepository()
    }
}
