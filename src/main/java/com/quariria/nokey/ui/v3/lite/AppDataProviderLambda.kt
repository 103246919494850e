/*
 * Acts as a repository factory function: each invocation delegates to
 * RepositoryProvider.provideKeyRepository and returns its result.
 */
package com.quariria.nokey.ui.v3.lite

import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.RepositoryProvider

/**
 * 提供 VehicleRepository 实例
 */
internal object AppDataProviderLambda : () -> VehicleRepository {
    override fun invoke(): VehicleRepository = RepositoryProvider.provideKeyRepository()
}
