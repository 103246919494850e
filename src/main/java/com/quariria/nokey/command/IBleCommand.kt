/*
 * Contract for a BLE command: build the outgoing transmission, then parse the reply bytes into a
 * typed Result.
 */
package com.quariria.nokey.command

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission

interface IBleCommand<T> {
    fun buildRequest(): XVehicleTransmission
    fun checkResult(data: ByteArray): Result<T>
}
