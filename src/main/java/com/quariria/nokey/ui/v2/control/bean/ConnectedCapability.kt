/*
 * Models the vehicle link state as a bit set. Non-negative codes combine a BLE bit (1) and a
 * remote bit (2). Negative codes mark states without a link, so every capability query checks the
 * sign before it tests the bits.
 */
package com.quariria.nokey.ui.v2.control.bean

enum class ConnectedCapability(val code: Int) {
    NULL(-99),

    NO_GPS(-30),
    CONNECTING(-1),

    NONE(0),
    BLE(1),
    REMOTE(2),
    BLE_REMOTE(3);

    fun supportBle(): Boolean {
        return code >= 0 && (code and BLE.code) > 0
    }

    fun supportRemote(): Boolean {
        // The sign check matters. In two's complement, NO_GPS (-30) has bit 2 set and NULL (-99)
        // has bit 1 set, so without the check both would report a capability.
        return code >= 0 && (code and REMOTE.code) > 0
    }

    /**
     * 是否支持无钥匙功能
     */
   fun isConnected() = supportBle() || supportRemote()

    fun onlyRemoteConnected() = !supportBle() && supportRemote()
    fun onlyBleConnected() = supportBle() && !supportRemote()

    fun isConnecting(): Boolean = code == CONNECTING.code

    /**
     * CONNECTING and NO_GPS count as neither connected nor disconnected.
     */
    fun isDisconnected() = code == NONE.code || code == NULL.code

    fun getDes() = when (code) {
        CONNECTING.code -> "connecting"
        NO_GPS.code -> "no gps"
        NONE.code -> "both offline"
        BLE.code -> "ble online"
        REMOTE.code -> "remote onLine"
        BLE_REMOTE.code -> "both onLine"
        else -> "default"
    }

    override fun toString(): String = getDes()

}
