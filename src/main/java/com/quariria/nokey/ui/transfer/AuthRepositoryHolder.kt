/*
 * Returns the provider's device repository as the user repository, for use as a lazy initializer.
 */
package com.quariria.nokey.ui.transfer

import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.utils.RepositoryProvider

internal object AuthRepositoryHolder : () -> UserRepository {
    override fun invoke(): UserRepository = RepositoryProvider.getDeviceRepository()
}
