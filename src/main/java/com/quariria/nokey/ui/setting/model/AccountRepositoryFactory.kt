/*
 * A function object that returns RepositoryProvider's device repository as a UserRepository, for
 * use with lazy.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.utils.RepositoryProvider

internal object AccountRepositoryFactory : () -> UserRepository {
    override fun invoke() = RepositoryProvider.getDeviceRepository()
}
