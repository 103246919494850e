package com.quariria.nokey.ui.global.event

import java.util.EventObject

// 设备通用事件

open class DeviceEvent(val deviceSn: String, source: Any = deviceSn) : EventObject(source)
