/*
 * Exposes a five-byte array as observable state, while its loading flag, starting false, stays
 * private.
 */
package com.quariria.nokey.ui.v2.control.model

import androidx.lifecycle.MutableLiveData

import com.quariria.nokey.app.base.AppViewModel

class VehicleSmartCustomSuccessViewModel : AppViewModel() {
    val byteLiveData = MutableLiveData<ByteArray>(ByteArray(5))
    private val loadingLiveData = MutableLiveData<Boolean>(false)


}
