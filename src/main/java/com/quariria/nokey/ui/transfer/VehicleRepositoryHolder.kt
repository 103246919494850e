/*
 * Returns the provider's key repository as the vehicle repository, for use as a lazy initializer.
 */
package com.quariria.nokey.ui.transfer

import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.RepositoryProvider

internal object VehicleRepositoryHolder : () -> VehicleRepository {
    override fun invoke(): VehicleRepository = RepositoryProvider.getKeyRepository()
}
