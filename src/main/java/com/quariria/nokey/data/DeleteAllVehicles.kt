/*
 * Clears stored vehicle data through the CommonDao deleteAll call.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.db.CommonDao

suspend fun deleteAllVehicles() {
    val db: CommonDao = XKeyApiWrapper.DB.get()
    db.deleteAll()
}
