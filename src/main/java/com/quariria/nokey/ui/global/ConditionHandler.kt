/*
 * Receives raw vehicle status frames, filters them, stores them by kind and republishes them as
 * ConditionEvent through EventDispatcher. Frames for any serial other than App.defaultVehicleSn
 * are dropped, and old-protocol frames whose sequence is unusable are dropped too. Each accepted
 * frame goes to ConditionStore and to one of three maps on App (auto, initiative, other). It also
 * goes to AwayAlertManager unless it is an auto frame, and it is acknowledged through the
 * repository when conditionAck says so. dispatchLastCondition replays the latest stored events.
 */
package com.quariria.nokey.ui.global

import com.quariria.android.log.LogUtils
import com.quariria.jsbridge.utils.getConditionSequenceId
import com.quariria.jsbridge.utils.isCanUseSequence
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.utils.conditionAck
import com.quariria.nokey.architecture.utils.getConditionSequenceIdStr
import com.quariria.nokey.architecture.utils.isAutoStatusVersion
import com.quariria.nokey.architecture.utils.isInitiativeStatusVersion
import com.quariria.nokey.architecture.utils.isOldProtocolVersion
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.component.ConditionStore
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.MqttConditionAckRequest
import com.quariria.nokey.ui.control.AwayAlertManager
import com.quariria.nokey.ui.control.condition.ConditionParser
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.launchSafely
import kotlinx.coroutines.GlobalScope

/**
 * 车辆状态业务
 */
class ConditionHandler : EventDispatcher() {

    companion object {
        /**
         * One shared instance, created on first access under a lock.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConditionHandler() }

        val instance: ConditionHandler
            get() = instanceLazy.value
    }

    /**
     * The repository is fetched only when the first ack is sent.
     */
    private val repositoryLazy: Lazy<VehicleRepository> = lazy {
        RepositoryProvider.getKeyRepository()
    }

    private val repository: VehicleRepository
        get() = repositoryLazy.value

    /**
     * Frames are handled one at a time. The sequence check against the last stored frame and the
     * storing of the new frame therefore happen with no other frame in between.
     */
    @Synchronized
    fun onConditionStatus(sn: String, statusInfoBytes: ByteArray, notifyTime: Long) {
        if (sn != App.defaultVehicleSn) {
            return
        }
        val statusInfoStr = statusInfoBytes.toHexString()
        // A frame is dropped only when both checks hold: its sequence is unusable and it is
        // old-protocol. A newer-protocol frame with an unusable sequence still goes through.
        if (!isSequenceUsable(sn, statusInfoBytes) && statusInfoStr.isOldProtocolVersion()) {
            LogUtils.loge(
                "Condition",
                "$statusInfoStr can not use Condition ${(statusInfoStr).getConditionSequenceId()} "
            )
            return
        }
        val conditionEvent = ConditionEvent(sn, statusInfoBytes, notifyTime)
        //保存车辆状态
        try {
            ConditionStore.saveCondition(sn, conditionEvent)
        } catch (e: Throwable) {
            LogUtils.logw("TAG", "runCatchingAndLog", e)
        }
        // storeCondition also dispatches the event to listeners.
        storeCondition(sn, conditionEvent)
        //车辆状态变化告警
        sendConditionToControl(sn, statusInfoBytes)
        //车辆状态变化需要应答。
        if (statusInfoStr.conditionAck()) {
            // The ack is launched on GlobalScope, so this method returns without waiting for the
            // send.
            GlobalScope.launchSafely {
                repository.sendConditionAck(
                    MqttConditionAckRequest(
                        sn,
                        statusInfoStr.getConditionSequenceIdStr()
                    )
                )
            }
        }
    }

    private fun sendConditionToControl(sn: String, statusInfoBytes: ByteArray) {
        //车辆状态变化告警,自动上报的状态不告警
        if (!statusInfoBytes.isAutoStatusVersion()) {
            AwayAlertManager.updateAlerts(sn, ConditionParser.parse2(sn, statusInfoBytes))
        }
    }

    /**
     * First fills the auto and initiative maps from ConditionStore when memory has none. It then
     * dispatches those two events, auto first, and dispatches the other-kind event only when
     * neither exists.
     */
    fun dispatchLastCondition(sn: String) {
        // 如果内存中没有数据，从缓存中取出
        if (App.instance().lastAutoConditionEventMap.get(sn) == null) {
            ConditionStore.loadF3Condition(sn)?.let {
                App.instance().lastAutoConditionEventMap.put(sn, it)
            }
        }
        if (App.instance().lastInitiativeConditionEventMap.get(sn) == null) {
            ConditionStore.loadF2Condition(sn)?.let {
                App.instance().lastInitiativeConditionEventMap.put(sn, it)
            }
        }
        val lastCondition = App.instance().lastConditionEventMap.get(sn)
        val autoCondition = App.instance().lastAutoConditionEventMap.get(sn)
        val initiativeCondition = App.instance().lastInitiativeConditionEventMap.get(sn)
        // Example: with only an old-protocol event in memory and nothing saved, both are null and
        // lastCondition is dispatched. Once an auto or initiative event exists, the old-protocol
        // one is not replayed.
        if (initiativeCondition == null && autoCondition == null) {
            lastCondition?.let { dispatchEvent(it) }
        } else {
            autoCondition?.let { dispatchEvent(it) }
            initiativeCondition?.let { dispatchEvent(it) }
        }
    }

    /**
     * 根据内存中的状态序号信息，判断是否能使用
     */
    private fun isSequenceUsable(sn: String, statusInfoBytes: ByteArray): Boolean {
        // Each frame is compared only with the last frame of its own kind. If no earlier frame of
        // that kind exists, it counts as usable.
        if (statusInfoBytes.isAutoStatusVersion()) {
            val conditionEvent = App.instance().lastAutoConditionEventMap.get(sn) ?: return true
            return (conditionEvent.data.toHexString()).isCanUseSequence(statusInfoBytes.toHexString())
        } else if (statusInfoBytes.isInitiativeStatusVersion()) {
            val conditionEvent = App.instance().lastInitiativeConditionEventMap.get(sn) ?: return true
            return (conditionEvent.data.toHexString()).isCanUseSequence(statusInfoBytes.toHexString())
        } else {
            val conditionEvent = App.instance().lastConditionEventMap.get(sn) ?: return true
            return (conditionEvent.data.toHexString()).isCanUseSequence(statusInfoBytes.toHexString())
        }
    }

    /**
     * 把车辆状态分类存储
     */
    private fun storeCondition(sn: String, event: ConditionEvent) {
        // Uses the same version checks, in the same order, as isSequenceUsable, so the next frame
        // of a kind is compared with this one. A frame that passes the auto check lands in the
        // auto map even if it would also pass the initiative check.
        if (event.data.isAutoStatusVersion()) {
            App.instance().lastAutoConditionEventMap.put(sn, event)
        } else if (event.data.isInitiativeStatusVersion()) {
            App.instance().lastInitiativeConditionEventMap.put(sn, event)
        } else {
            App.instance().lastConditionEventMap.put(sn, event)
            LogUtils.loge("Condition Type", "${event.data.toHexString()}  --> old Condition")
        }
        dispatchEvent(event)
    }

}
