/*
 * Derives one ConnectedCapability for the current vehicle from its BLE and remote online states,
 * all held as LiveData on App. Callers feed state through setCurrentSn, setBleOnlineState,
 * setRemoteOnlineState and resetOnlineStates. Each of these writes a BLE or remote state and then
 * runs syncConnectedCapability, which maps the pair of states to a capability. currentSn gates
 * updates: a BLE update for another SN is dropped, while a remote update for another SN switches
 * to that SN. BLE updates are applied later on the main handler; the other entry points apply
 * theirs at once.
 */
package com.quariria.nokey.ui.vehicle

import androidx.lifecycle.LifecycleOwner
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.setValueData
import com.quariria.nokeeu.key.tools.MainHandler
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.v2.control.bean.ConnectedCapability
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState
import com.quariria.nokey.utils.isVehicleConnected

/**
 * 车辆连接状态
 *
 */
class VehicleConnectionManager private constructor() {


    /**
     * The SN that the stored BLE and remote states belong to; incoming updates are compared
     * against it.
     */
    val currentSn: CustomMutableLiveData<String> = CustomMutableLiveData("")
    /**
     * A missing BLE state counts as stateless, while a missing remote state counts as online.
     */
    private fun currentBleState()
            = App.instance().bleOnlineState.value ?: UnityOnLineState.stateless()

    private fun currentRemoteState()
            = App.instance().remoteOnlineState.value ?: UnityOnLineState.online()

    /**
     * 根据ble和Remote 状态来确定 ConnectedCapability
     */
    @Synchronized
    private fun syncConnectedCapability() {
        // When both states report no state, the previous capability is kept.
        if (currentBleState().noState()
            && currentRemoteState().noState()
        ) {
            LogUtils.logd("SuperVehicle", "syncConnectedCapability return")
            return
        }

        // Online is checked before preparing. BLE online with remote preparing gives BLE; BLE
        // offline with remote preparing gives CONNECTING; neither online nor preparing gives NONE.
        if (currentBleState().online() && currentRemoteState().online()) {
            setConnectedCapability(ConnectedCapability.BLE_REMOTE)
        } else if (currentBleState().online() && !currentRemoteState().online()) {
            setConnectedCapability(ConnectedCapability.BLE)
        } else if (!currentBleState().online() && currentRemoteState().online()) {
            setConnectedCapability(ConnectedCapability.REMOTE)
        } else if (currentBleState().preparing() || currentRemoteState().preparing()) {
            setConnectedCapability(ConnectedCapability.CONNECTING)
        } else {
            setConnectedCapability(ConnectedCapability.NONE)
        }
        checkPreparing()
    }

    /**
     * 仅查询 BLE 是否处于准备状态，结果未使用
     */
    @Synchronized
    private fun checkPreparing() {
        currentBleState().preparing()
    }

    fun setRemoteOnlineState(sn: String, state: UnityOnLineState) {
        LogUtils.logd("SuperVehicle", "setRemoteOnlineState ${state.getDes()}")
        if (currentSn.value == null)
            return
        // A remote update for another SN switches the current SN to it, with that SN's BLE state.
        if (currentSn.value != sn) {
            currentSn.setValueData(sn)
            // The new SN's BLE state is taken at once from whether its vehicle is connected,
            // before the remote state is written and synced.
            setBleState(if (sn.isVehicleConnected()) UnityOnLineState.online() else UnityOnLineState.offline())
        }
        setRemoteState(state)
        syncConnectedCapability()
    }

    fun getConnectedCapability2(): ConnectedCapability {
        // Reads the value written by syncConnectedCapability; it is NONE before any sync has run.
        return App.instance().connectedCapability.value ?: ConnectedCapability.NONE
    }

    fun isBleOnline(): Boolean {
        return currentBleState().online()
    }

    fun isOnline(): Boolean {
        // Because a missing remote state counts as online, this is true until a remote state other
        // than online is recorded.
        return currentBleState().online() ||
                currentRemoteState().online()
    }

    /**
     * 设置当前车辆 SN，如果 BLE 已经在内存中连接，则同步更新为在线状态，否则为离线状态。
     */
    fun setCurrentSn(sn: String?) {
        sn ?: return
        // Setting the SN first makes the SN check inside setBleOnlineState pass for this same SN.
        currentSn.setValueData(sn)
        if (sn.isVehicleConnected()) {
            setBleOnlineState(sn, UnityOnLineState.online())
        } else {
            setBleOnlineState(sn, UnityOnLineState.offline())
        }
    }

    fun setBleOnlineState(
        sn: String?,
        state: UnityOnLineState
    ) {

        sn ?: return
        LogUtils.logd("SuperVehicle", "sn = $sn    setBleOnlineState ${state.getDes()}")

        if (currentSn.value == null) return


        //当线程迟滞后 当前车辆已经变更，这个时候不做 ui更新
        if (currentSn.value != sn) {
            LogUtils.logd("SuperVehicle", "sn = $sn    setBleOnlineState  let ")
            return
        }


        // The state write and the sync run after this method returns, on the main handler.
        MainHandler.getInstance().postTask {
            setBleState(state)
            syncConnectedCapability()
        }
    }

    /**
     * 重置 BLE、Remote online 状态，并重新同步 ConnectedCapability
     */
    fun resetOnlineStates() {
        App.instance().remoteOnlineState.setValueData(UnityOnLineState.online())
        // With remote online and BLE not online, the sync that follows selects REMOTE.
        App.instance().bleOnlineState.setValueData(UnityOnLineState.offline().withReason(Constant.ErrorReason.CODE_INABILITY))
        syncConnectedCapability()
    }

    /**
     * The setters share the instance lock with syncConnectedCapability, so their writes do not
     * interleave with a mapping in progress; the lock is reentrant, so the nested calls from the
     * sync do not block.
     */
    @Synchronized
    private fun setRemoteState(value: UnityOnLineState) {
        App.instance().remoteOnlineState.setValueData(value)
    }

    fun removeCapabilityObserver(owner: LifecycleOwner) {
        // Removes every observer registered by this owner on the shared capability LiveData,
        // including observers added outside this class.
        App.instance().connectedCapability.removeObservers(owner)
    }


    @Synchronized
    private fun setConnectedCapability(value: ConnectedCapability) {
        App.instance().connectedCapability.setValueData(value)
    }

    @Synchronized
    private fun setBleState(value: UnityOnLineState) {
        App.instance().bleOnlineState.setValueData(value)
    }

    companion object {

        /**
         * Created on first access under a lock, so all callers share one set of state.
         */
        val instance: VehicleConnectionManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VehicleConnectionManager()
        }

    }
}
