package com.quariria.nokey.ui.global.event.condition

import com.quariria.nokey.ui.global.event.DeviceEvent

// 车辆数据

class ConditionEvent(deviceSn: String, val data: ByteArray, var notifyTimestamp: Long) : DeviceEvent(deviceSn, data)
