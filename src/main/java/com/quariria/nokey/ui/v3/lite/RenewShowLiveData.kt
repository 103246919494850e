/*
 * Emits whether the renew entry should show. It is true only when a current vehicle exists, its
 * user is the vehicle owner and the SDK config has a renew link. A change from either source
 * restarts a 200 ms timer, so a burst of changes leads to one recompute.
 */
package com.quariria.nokey.ui.v3.lite

import androidx.lifecycle.MediatorLiveData
import com.quariria.android.utils.setValueData
import com.quariria.nokeeu.key.tools.MainHandler
import com.quariria.nokey.app.App
import com.quariria.nokey.ui.vehicle.SdkConfigManager

class RenewShowLiveData : MediatorLiveData<Boolean>() {

    init {

        addSource(App.instance().currentVehicle) {
            scheduleRefresh()
        }
        addSource(SdkConfigManager.sdkConfigLiveData) {
            scheduleRefresh()
        }
    }

    // Debounces refreshes coming from both sources
    private fun scheduleRefresh() {
        // Removing the pending run first means only the last change within 200 ms triggers a
        // recompute.
        MainHandler.getInstance().removeCallbacks(refreshRunnable)
        MainHandler.getInstance().postDelayed(refreshRunnable, 200)
    }

    private fun computeRenewVisibility() {
        val vehicle = App.instance().currentVehicle.value
        val showRenew = vehicle != null
                && vehicle.isVehicleOwner
                && SdkConfigManager.hasRenewLinkUrl()
        setValueData(showRenew)
    }

    private val refreshRunnable = Runnable {
        computeRenewVisibility()
    }
}
