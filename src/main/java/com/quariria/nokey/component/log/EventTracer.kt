/*
 * EventTracer implements IDiTing by wrapping each EventLog in an EventLog2023 and passing it to
 * LogServer.saveEventLog. The wrapper adds the current time, a network type index, the default
 * vehicle sn and that vehicle's VIN. The VIN comes from an in-memory cache keyed by the sn, and on
 * a miss from a database lookup limited to 1 s.
 */
package com.quariria.nokey.component.log

import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.diting.EventLog
import com.quariria.android.diting.IDiTing
import com.quariria.android.utils.runBlockingLimitTime
import com.quariria.nokey.app.App
import com.quariria.nokey.component.log.server.EventLog2023
import com.quariria.nokey.component.log.server.LogServer
import com.quariria.nokey.utils.RepositoryProvider

class EventTracer : IDiTing {

    /**
     * Entries are never removed, and only non-empty VINs are stored.
     */
    private val vinCache: MutableMap<String, String> = linkedMapOf()
    private fun getCurrentCarId(): String {
        return App.defaultVehicleSn.orEmpty()
    }

    private fun resolveVin(): String {
        val carId = getCurrentCarId()
        // No default vehicle means no lookup and an empty VIN.
        if (carId.isEmpty()) {
            return ""
        }
        // 如果该carId已经在内存中缓存了，则直接返回
        val cachedVin = vinCache[carId]
        if (!cachedVin.isNullOrEmpty()) {
            return cachedVin
        }
        // 如果没有，则从数据库中去拿，并且缓存到内存中返回
        return runBlockingLimitTime(timeMillis = 1_000L) {
            val carBean = RepositoryProvider.keyRepository.loadVehicleInDB(carId)
            val vin = carBean?.vin
            if (!vin.isNullOrEmpty()) {
                vinCache[carId] = vin
            }
            vin
        }.orEmpty()
    }

    override fun traceEvent(event: EventLog) {
        // The car id and the VIN are read separately, so the default vehicle can change between
        // the two calls.
        val eventLog = EventLog2023(
            event.eventId,
            event.eventResult,
            System.currentTimeMillis(),
            event.ext,
            getNetworkTypeIndex(),
            getCurrentCarId(),
            resolveVin()
        )
        LogServer.saveEventLog(eventLog)
    }

    private fun getNetworkTypeIndex(): Int {
        val networkType = NetworkUtils.getNetworkType()
        // Any network type not listed here maps to -1.
        return when (networkType) {
            NetworkUtils.NetworkType.NETWORK_NO -> 0
            NetworkUtils.NetworkType.NETWORK_WIFI -> 1
            NetworkUtils.NetworkType.NETWORK_2G -> 2
            NetworkUtils.NetworkType.NETWORK_3G -> 3
            NetworkUtils.NetworkType.NETWORK_4G -> 4
            NetworkUtils.NetworkType.NETWORK_5G -> 5
            else -> -1
        }
    }
}
