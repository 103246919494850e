/*
 * Publishes whether vehicle commands are enabled. It recomputes at once, with no delay, whenever
 * the current vehicle or the BLE online state changes.
 */
package com.quariria.nokey.ui.v2.control.livedata

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.quariria.android.utils.setValueData
import com.quariria.nokey.app.App
import com.quariria.nokey.network.entity.canUseVehicle
import com.quariria.nokey.network.entity.isLiteGeneratedKey

class LiteCommandEnableLiveData : MediatorLiveData<Boolean>() {
    init {
        addSource(App.instance().currentVehicle, Observer { publishEnabled() })
        addSource(App.instance().bleOnlineState, Observer { publishEnabled() })
    }

    private fun publishEnabled() {
        setValueData(computeEnabled())
    }

    /**
     * Returns false unless all of these hold: a vehicle exists, it can be used, its VIP has not
     * ended, it has a lite generated key, and BLE is known to be online. A null online state
     * counts as disabled.
     */
    private fun computeEnabled(): Boolean {
        val vh = App.instance().currentVehicle.value ?: return false
        if (!vh.canUseVehicle()) return false
        if (vh.isVipOver()) return false
        if (!vh.isLiteGeneratedKey()) return false
        return App.instance().bleOnlineState.value?.online() == true
    }
}
