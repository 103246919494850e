/*
 * Creates view models by reflection through their no-argument constructor, so each requested class
 * needs one.
 */
package com.quariria.nokey.architecture.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.newInstance()
    }
}
