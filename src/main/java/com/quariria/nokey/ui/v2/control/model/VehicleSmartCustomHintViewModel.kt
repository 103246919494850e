/*
 * Exposes a five-byte array and a loading flag that starts false, as observable screen state.
 */
package com.quariria.nokey.ui.v2.control.model

import androidx.lifecycle.MutableLiveData

import com.quariria.nokey.app.base.AppViewModel

class VehicleSmartCustomHintViewModel  : AppViewModel() {

    val byteLiveData = MutableLiveData<ByteArray>(ByteArray(5))

    val loadingLiveData = MutableLiveData<Boolean>(false)

 }
