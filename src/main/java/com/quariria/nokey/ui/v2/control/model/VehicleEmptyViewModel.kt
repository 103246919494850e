/*
 * Holds only a lazily created key repository and adds no other state or behaviour.
 */
package com.quariria.nokey.ui.v2.control.model

import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.utils.RepositoryProvider

class VehicleEmptyViewModel : AppViewModel() {
    private val databaseLazy by lazy {  RepositoryProvider.getKeyRepository() }



}
