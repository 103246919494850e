/*
 * Submits a VIN for a serial through the vehicle repository and reports the outcome to a callback
 * on the main thread.
 */
package com.quariria.nokey.ui.v3.lite

import com.quariria.nokeeu.key.tools.MainHandler
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.RepositoryProvider

class VinInputViewModel : AppViewModel() {
    val repository: VehicleRepository by lazy { RepositoryProvider.keyRepository }

    fun submitVin(sn: String, vin: String, callback1: (success: Boolean, message: String?) -> Unit) {
        launchGo({
            val bean = repository.submitVin(sn, vin)
            // Success needs a non-null response whose isSuccess is true. On failure the callback
            // gets false with the error's errMsg.
            MainHandler.getInstance().postTask {
                callback1.invoke(bean?.isSuccess == true, bean?.message)
            }
        }, {
            it.errMsg
            MainHandler.getInstance().postTask {
                callback1.invoke(false, it.errMsg)
            }
        })
    }
}
