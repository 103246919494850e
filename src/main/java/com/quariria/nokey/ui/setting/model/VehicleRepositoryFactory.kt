/*
 * A function object that returns RepositoryProvider's key repository as a VehicleRepository, for
 * use with lazy.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.RepositoryProvider

internal object VehicleRepositoryFactory : () -> VehicleRepository {
    override fun invoke() = RepositoryProvider.getKeyRepository()
}
