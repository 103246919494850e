/*
 * Sends an empty payload under getUri() with a ten-second timeout and reads back the action held
 * in the parsed reply's status.
 */
package com.quariria.nokey.command.cmd00D3

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokey.command.CommandAction

class BleCommand00D302(val sn:String) : IBleCommand00D3<CommandAction>() {
	override fun buildRequest(): XVehicleTransmission {
		return XVehicleTransmission().apply {
			setSn(sn)
			setUri(getUri())
			setData(byteArrayOf())
			setTimeoutMillisecond(10000)
			setMessageType(0)
		}
	}

	override fun checkResult(data: ByteArray): Result<CommandAction> {
		// This is never a failure here: whatever status the parsed reply holds is returned as
		// success.
		return Result.success(parseData(data).status)
	}
}
