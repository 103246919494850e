/*
 * Merges the current vehicle and three view-model streams into one integer signal that tells
 * observers to redraw. Each source change goes through scheduleRefresh, so a burst of changes
 * produces one new counter value.
 */
package com.quariria.nokey.ui.v3.lite

import androidx.lifecycle.MediatorLiveData
import com.quariria.android.utils.setValueData
import com.quariria.nokeeu.key.tools.MainHandler
import com.quariria.nokey.app.App

class LiteHomeModeLiveData(private val viewModel: LiteVehicleViewModel) : MediatorLiveData<Int>() {

    private var refreshCount = 0

    private val refreshTask = Runnable { dispatchRefresh() }

    init {
        addSource(App.instance().currentVehicle) {
            scheduleRefresh()
        }
        addSource(viewModel.vehicleSettingConfigLiveData) {
            scheduleRefresh()
        }
        addSource(viewModel.shareStatisticsLiveData) {
            scheduleRefresh()
        }
        addSource(viewModel.bleModelStatusLiveData) {
            scheduleRefresh()
        }
    }

    private fun dispatchRefresh() {
        // The counter is increased before each update, so every update carries a different value
        // even when no source data changed.
        setValueData(++refreshCount)
    }

    // Debounces bursts of source changes into a single update 200 ms after the last one.
    private fun scheduleRefresh() {
        MainHandler.getInstance().removeCallbacks(refreshTask)
        MainHandler.getInstance().postDelayed(refreshTask, 200L)
    }

}
