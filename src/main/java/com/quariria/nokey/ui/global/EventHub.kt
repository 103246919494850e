/*
 * Routes each OtherEvent by its type: some types post a Boolean, the type's description or the
 * data as hex text to a fixed LiveEventBus key, others go to the DeviceEvent dispatch inherited
 * from EventDispatcher, and the vehicle-moving type does both. Callers share one lazily created
 * instance.
 */
package com.quariria.nokey.ui.global

import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.other.OtherEvent
import com.quariria.nokey.ui.global.event.other.OtherEventType
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 全局事件总线
 */
class EventHub : EventDispatcher() {

    /** 分发指定事件 */
    fun dispatchEvent(event: OtherEvent) {
        when (event.type) {
            // Frozen and unfrozen post true and false to the same key, so a subscriber reads the
            // value as the current frozen state.
            OtherEventType.SMART_UNLOCK_FROZEN -> { // 冻结智能解闭锁功能
                LiveEventBus.get("event_smart_unlock_frozen", Boolean::class.java).post(true)
            }
            OtherEventType.SMART_UNLOCK_UNFROZEN -> { // 解冻智能解闭锁功能
                LiveEventBus.get("event_smart_unlock_frozen", Boolean::class.java).post(false)
            }
            // The cast to DeviceEvent makes the call bind to the inherited overload instead of
            // recursing into this method, as the else branch also does.
            OtherEventType.INTERRUPT_CAUSE_VEHICLE_MOVING -> { // 车辆行驶中，不可操作
                LiveEventBus.get("event_interrupt_cause_vehicle_moving", String::class.java).post(event.type.description)
                // 交给通用的设备事件分发
                dispatchEvent(event as DeviceEvent)
            }
            OtherEventType.KEY_STUDY_RESULT -> { // 钥匙学习反馈
                LiveEventBus.get("event_key_study", String::class.java).post(event.data.toHexString())
            }
            OtherEventType.UPDATE_VBOX_VERSION -> { // vbox版本上报
            }
            OtherEventType.TJECU_INFO -> { // TJECU匹配信息上报
                LiveEventBus.get("tjecu_info", String::class.java).post(event.data.toHexString())
            }
            OtherEventType.BLE_DOCTOR -> { // 设备端网络检测报告上报
                LiveEventBus.get("ble_doctor", String::class.java).post(event.data.toHexString())
            }
            else -> dispatchEvent(event as DeviceEvent)
        }
    }

    companion object {
        /**
         * Created on first access, under a lock.
         */
        val instance: EventHub by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { EventHub() })
    }

}
