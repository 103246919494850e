/*
 * Event action that synchronously passes App's current vehicle to the callback, or null when
 * currentVehicle holds no value; context and data are ignored.
 */
package com.quariria.nokey.component.route

import android.content.Context
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.app.App

class GetCurrentVehicleDetailInfoEventAction: IEventAction<VehicleDetailBean?> {
    override fun handle(
        context: Context?,
        data: Map<String, String>,
        callback: (VehicleDetailBean?) -> Unit
    ) {
        val vehicle = App.instance().currentVehicle.value
        callback(vehicle)
    }
}
