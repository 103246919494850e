/*
 * Supplies a view model bound to the application object from Utils.getApp(). Its launch runs a
 * suspend block in viewModelScope, so the returned Job is cancelled when the model is cleared.
 */
package com.quariria.nokey.architecture.base

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NoViewModel : AndroidViewModel(Utils.getApp()), LifecycleObserver {

    override fun onCleared() {
        super.onCleared()
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            block()
        }
    }
}
