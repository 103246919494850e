/*
 * A typed device event with an optional byte payload, empty by default, whose source is the type.
 */
package com.quariria.nokey.ui.global.event.other

import com.quariria.nokey.ui.global.event.DeviceEvent

class OtherEvent(deviceSn: String, val type: OtherEventType, val data: ByteArray = byteArrayOf()) : DeviceEvent(deviceSn, type)
