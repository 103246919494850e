/*
 * LiveData for one UI part's state that can hold back incoming switch states while a command is
 * pending. A main-looper Handler receives two timer messages. At the minimum-loading mark it
 * writes the state stored in nextPartState. At the maximum-loading mark it writes prePartState and
 * then requests a condition refresh: over the event bus when online, or from the default vehicle's
 * last condition otherwise. updateSwitchState either writes at once or, while waitingForResponse
 * is set, stores the state and drops the maximum timer.
 */
package com.quariria.nokey.ui.control.command

import android.os.Handler
import android.os.Looper
import com.quariria.android.log.LogUtils
import com.quariria.jsbridge.utils.NetworkUtils
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.network.entity.command.UIPartStateBean
import com.quariria.nokey.ui.global.ConditionHandler
import com.jeremyliao.liveeventbus.LiveEventBus

class UIPartStateLiveData(partState: UIPartStateBean) : CustomMutableLiveData<UIPartStateBean>(partState) {

    // 为 true 时，新状态先暂存，等最小 Loading 计时到达后再写入
    private var waitingForResponse = false
    // 最大 Loading 超时到达时写入的状态
    private var prePartState: UIPartStateBean? = null
    // 最小 Loading 计时到达时写入的状态
    private var nextPartState: UIPartStateBean? = null

    /**
     * Other what values return false and are left to the Handler's default handling.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            COMMAND_STATE_MSG_MIN_LOADING -> {
                onMinLoadingArrived()
                true
            }
            COMMAND_STATE_MSG_MAX_LOADING -> {
                onMaxLoadingArrived()
                true
            }
            else -> false
        }
    })

    private fun postPartState(partState: UIPartStateBean?) {
        // A timer that fires with no stored state writes nothing.
        val partStateInner = partState ?: return
        setValueData(partStateInner)
    }

    private fun onMaxLoadingArrived() {
        LogUtils.loge(TAG, "onMaxLoadingArrived  prePartState = ${prePartState?.partName}  code = ${prePartState?.switchState}")
        waitingForResponse = false
        postPartState(prePartState)

        // Online, a refresh event is posted. Offline, the default vehicle's last condition is
        // dispatched instead. Without a default vehicle serial, neither happens.
        if (NetworkUtils.isConnected()) {
            LiveEventBus.get(EVENT_REFRESH_CONDITION, String::class.java).post(REFRESH)
        } else if (App.getDefaultVehicleSn()?.isNotEmpty() == true) {
            ConditionHandler.instance.dispatchLastCondition(App.getDefaultVehicleSn()!!)
        }
    }

    private fun onMinLoadingArrived() {
        LogUtils.loge(TAG, "onMinLoadingArrived  nextPartState = ${nextPartState?.partName}  code = ${nextPartState?.switchState}")
        waitingForResponse = false
        postPartState(nextPartState)
    }

    fun updateSwitchState(switchState: PartSwitchState) {
        // The update is skipped only when the part is enabled, already holds this switch state and
        // is busy. Past this check, value must be non-null, because the !! below throws otherwise.
        if (isSameEnabledState(switchState) && isBusy()) return

        val newState = value!!.copy(switchState = switchState, executionState = ExecutionState.FINISH)
        // 最大 Loading 超时后写入的状态
        prePartState = value!!.copy(switchState = switchState, executionState = ExecutionState.FINISH)

        if (waitingForResponse) {
            // 等待中：取消最大 Loading 计时，暂存最新状态
            cancelMaxTimer()
            nextPartState = newState
        } else {
            // 非等待状态：立即写入 LiveData 并清空计时器
            cancelAllTimers()
            postPartState(newState)
        }
    }

    fun applySwitchState(state: PartSwitchState) {
        // Changes the current bean in place and posts the same instance again. Timers and the busy
        // state are not consulted.
        val cacheState = value ?: return
        if (cacheState.switchState == state) return
        cacheState.switchState = state
        postPartState(cacheState)
    }

    fun isBusy(): Boolean {
        // Having no value yet counts as busy.
        val partState = value ?: return true
        return partState.isRunning() || partState.isSending()
    }


    private fun cancelMaxTimer() {
        handler.removeMessages(COMMAND_STATE_MSG_MAX_LOADING)
    }

    private fun cancelMinTimer() {
        // Clearing the flag here means cancelAllTimers returns the object to immediate writes.
        waitingForResponse = false
        handler.removeMessages(COMMAND_STATE_MSG_MIN_LOADING)
    }

    private fun cancelAllTimers() {
        cancelMinTimer()
        cancelMaxTimer()
    }

    private fun isSameEnabledState(switchState: PartSwitchState): Boolean {
        val partState = value ?: return false
        return !(!partState.enable || partState.switchState != switchState)
    }

    companion object {
        private const val TAG = "UIPartStateLiveData"
        // 计时器消息 what
        private const val COMMAND_STATE_MSG_MIN_LOADING = 0xAA01  // 最小 Loading 时间到达
        private const val COMMAND_STATE_MSG_MAX_LOADING = 0xAA02  // 最大 Loading 超时到达
        // 通知：刷新车况状态
        private const val EVENT_REFRESH_CONDITION = "event_refresh_condition"
        private const val REFRESH = "refresh"
    }
}
