/*
 * Exposes the vehicle-key SDK, the cloud service and the local database to the bridge layer
 * through three nested singletons, each forwarding to XKeyApi, JSCommonCloud.instance or
 * XDatabase.instance. Every BleKey member except setVehicleCommandListener is synchronized on the
 * BleKey object, so a synchronized BleKey call from one thread finishes before the next one from
 * another thread starts. Server members are suspend functions that run in the caller's coroutine
 * and take no lock. The exception is configHeader, which starts its own background work. DB locks
 * its own object, a monitor separate from BleKey's, and hands back database accessors.
 */
package com.quariria.jsbridge

import android.bluetooth.BluetoothDevice
import android.content.Context

import com.google.gson.Gson
import com.quariria.jsbridge.bean.net.request.CaptchaRequestBean
import com.quariria.jsbridge.bean.net.request.DeleteShareKeyRequestBean
import com.quariria.jsbridge.bean.net.request.KeyDownLoadReq
import com.quariria.jsbridge.bean.net.request.LiteVehicleSnRequestBean
import com.quariria.jsbridge.bean.net.request.OtaScheduleRequestBean
import com.quariria.jsbridge.bean.net.request.OtaTaskRequestBean
import com.quariria.jsbridge.bean.net.request.QRCodeDataBean
import com.quariria.jsbridge.bean.net.request.QueryHomePageSwitchReq
import com.quariria.jsbridge.bean.net.request.QueryRemandMileageRequestBean
import com.quariria.jsbridge.bean.net.request.QueryVehicleKeyReq
import com.quariria.jsbridge.bean.net.request.QueryVehicleKeyRequestBean
import com.quariria.jsbridge.bean.net.request.RemoteCommandRequestBean
import com.quariria.jsbridge.bean.net.request.RemoteConditionAckBean
import com.quariria.jsbridge.bean.net.request.RemoteConditionReverseAckBean
import com.quariria.jsbridge.bean.net.request.RoleIdRequestBean
import com.quariria.jsbridge.bean.net.request.SignalUploadRequestBean
import com.quariria.jsbridge.bean.net.request.UpdateBurningStatusReq
import com.quariria.jsbridge.bean.net.request.VehicleApplyTrustKeyRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleBindReqBean
import com.quariria.jsbridge.bean.net.request.VehicleRestartRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleRevokeApplyRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleRevokeConfirmRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSetVehicleNameRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleShareRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSnVmiIdRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleTransferRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleTypeRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleUnbindRequestBean
import com.quariria.jsbridge.bean.net.response.LoginBean
import com.quariria.jsbridge.db.XDatabase
import com.quariria.jsbridge.extend.LoginExtend
import com.quariria.jsbridge.network.JSCommonCloud
import com.quariria.jsbridge.network.response.JSResponseThrowable
import com.quariria.jsbridge.utils.JSContextProvider
import com.quariria.jsbridge.utils.JSLog
import com.quariria.nokeeu.key.ble.bean.send.BleBaseRequest
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty
import com.quariria.nokeeu.key.callback.QuaririaCallback
import com.quariria.nokeeu.key.config.ble.BlePeripheralProperty
import com.quariria.nokeeu.key.listener.VehicleCommandListener
import com.quariria.nokeeu.key.listener.VehicleCommandSendListener
import com.quariria.nokeeu.key.listener.VehicleConnectListener
import com.quariria.nokeeu.key.listener.VehicleCustomDataListener
import com.quariria.nokeeu.key.sdk.QuaririaVersion
import com.quariria.nokeeu.key.xplan.XKeyApi
import com.quariria.nokeeu.key.xplan.bean.XFirmwareUpgradeTransmission
import com.quariria.nokeeu.key.xplan.bean.XUserBean
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokeeu.key.xplan.listener.XDataTransportBridge
import com.quariria.nokeeu.key.xplan.listener.XFirmwareUpgradeTransmissionListener
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokeeu.key.xplan.user.XUser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Suppresses every compiler warning for this object and its nested objects. The outer object holds
 * no state and only groups BleKey, Server and DB.
 */
@Suppress("ALL")
object XKeyApiWrapper {


    /**
     * K-INIT--------------------------------------------------------------------------------------------------------------------
     */
    object BleKey {

        @Synchronized
        fun initSDK(
            context: Context = JSContextProvider.get(),
            callback: QuaririaCallback?
        ): Int {
            return XKeyApi.initSDK(context, callback)
        }

        /**
         * Follows the same default-context rule as initSDK: a caller that omits context must name
         * user and callback. The outcome is reported through callback, not a return value. The
         * BleKey lock is released as soon as XKeyApi.login returns.
         */
        @Synchronized
        fun login(
            context: Context = JSContextProvider.get(),
            user: XUserBean,
            callback: QuaririaCallback
        ) {
            XKeyApi.login(context, user, callback)
        }

        /**
         * The nullable callback is forwarded as given.
         */
        @Synchronized
        fun logout(callback: QuaririaCallback?) {
            XKeyApi.logout(callback)
        }

        /**
         * The lock keeps this from overlapping a connectVehicle or sendVehicleCommand call made
         * through BleKey on another thread.
         */
        @Synchronized
        fun disconnectVehicle(vin: String): Int {
            return XKeyApi.disconnectVehicle(vin)
        }


        /**
         * isTrustKeyValid, storeTrustKey and deleteTrustKey share the BleKey lock, so a check made
         * through this object never interleaves with a store or delete made through it.
         */
        @Synchronized
        fun isTrustKeyValid(sn: String): Boolean {
            return XKeyApi.isTrustKeyValid(sn)

        }

        // 1 when no user is logged in, 0 otherwise
        @get:Synchronized
        val loginState: Int
            get() = if (!XUser.isLogin()) {
                // The getter re-reads XUser.isLogin() on each access instead of caching a value.
                // @get:Synchronized puts that read under the same BleKey lock as the other
                // members.
                1
            } else 0

        @Synchronized
        fun setVehicleConnectListener(connectListener: VehicleConnectListener) {
            XKeyApi.setVehicleConnectListener(connectListener)
        }

        fun setVehicleCommandListener(commandListener: VehicleCommandListener) {
            XKeyApi.setVehicleCommandListener(commandListener)
        }

        @Synchronized
        fun configKey() {

        }

        /**
         * setGattVersion, setRtcCalibrationType, setBlePeripheralProperty, enableProfileSetting
         * and setVehicleActivationType all return XKeyApi's Int without checking it, so the caller
         * must interpret the code.
         */
        @Synchronized
        fun setGattVersion(gattVersion: Int): Int {
            return XKeyApi.setGattVersion(gattVersion)
        }

        /**
         * keyMetaData goes to XKeyApi exactly as received. The Boolean is XKeyApi's result and is
         * not examined here.
         */
        @Synchronized
        fun storeTrustKey(
            sn: String,
            keyMetaData: String
        ): Boolean {
            return XKeyApi.storeTrustKey(sn, keyMetaData)
        }

        @Synchronized
        fun deleteTrustKey(sn: String): Boolean {
            return XKeyApi.deleteTrustKey(sn)
        }

        /**
         * The method returns Unit, so the return keyword only ends the method after the call. No
         * connection result comes back from here.
         */
        @Synchronized
        fun connectVehicle(vehicleProperty: QuaririaVehicleProperty) {
            return XKeyApi.connectVehicle(vehicleProperty)
        }

        /**
         * This overload sends without a listener. The two-argument overload below passes a
         * nullable VehicleCommandSendListener through, and both take the same lock.
         */
        @Synchronized
        fun sendVehicleCommand(vehicleCommand: QuaririaVehicleCommand) {
            return XKeyApi.sendVehicleCommand(vehicleCommand)
        }

        @Synchronized
        fun sendVehicleCommand(
            vehicleCommand: QuaririaVehicleCommand,
            listener: VehicleCommandSendListener?
        ) {
            return XKeyApi.sendVehicleCommand(vehicleCommand, listener)
        }

        /**
         * Unlike the other sn parameters, this sn is nullable, and it reaches XKeyApi as given.
         */
        @Synchronized
        fun getDevicePublicKey(sn: String?): String {
            return XKeyApi.getDevicePublicKey(sn)
        }

        @Synchronized
        fun setRtcCalibrationType(type: Int): Int {
            return XKeyApi.setRtcCalibrationType(type)
        }

        @Synchronized
        fun setBlePeripheralProperty(property: BlePeripheralProperty): Int {
            return XKeyApi.setBlePeripheralProperty(property)
        }

        @Synchronized
        fun enableProfileSetting(support: Boolean): Int {
            return XKeyApi.enableProfileSetting(support)
        }

        /**
         * Register and unregister take the same lock, so a bridge cannot be added and removed at
         * the same time through this object. A null bridge is forwarded as is.
         */
        @Synchronized
        fun registerDataTransportBridge(bridge: XDataTransportBridge?) {
            XKeyApi.registerDataTransportBridge(bridge)
        }

        @Synchronized
        fun unregisterDataTransportBridge(bridge: XDataTransportBridge?) {
            XKeyApi.unregisterDataTransportBridge(bridge)
        }

        /**
         * These overloads mirror sendVehicleCommand: one sends with no listener and the other
         * requires an XVehicleTransmissionListener.
         */
        @Synchronized
        fun sendVehicleTransmission(transmission: XVehicleTransmission) {
            XKeyApi.sendVehicleTransmission(transmission)
        }

        @Synchronized
        fun sendVehicleTransmission(
            transmission: XVehicleTransmission,
            listener: XVehicleTransmissionListener
        ) {
            XKeyApi.sendVehicleTransmission(transmission, listener)
        }

        /**
         * Addresses the vehicle by vin with a raw BleBaseRequest instead of a transmission bean.
         * Here the listener is non-nullable.
         */
        @Synchronized
        fun sendCustomData(vin: String, customData: BleBaseRequest, listener: VehicleCustomDataListener) {
            XKeyApi.sendCustomData(vin, customData, listener)
        }


        /**
         * This call and sendFirmwareDataChangeTransmission take the same transmission and listener
         * types. They differ only in the XKeyApi method they invoke.
         */
        @Synchronized
        fun sendFirmwareUpgradeTransmission(
            transmission: XFirmwareUpgradeTransmission,
            listener: XFirmwareUpgradeTransmissionListener
        ) {
            XKeyApi.sendFirmwareUpgradeTransmission(transmission, listener)
        }

        @Synchronized
        fun sendFirmwareDataChangeTransmission(
            transmission: XFirmwareUpgradeTransmission,
            listener: XFirmwareUpgradeTransmissionListener
        ) {
            XKeyApi.sendFirmwareDataChangeTransmission(transmission, listener)
        }

        /**
         * The nullable data is forwarded unchanged, and the signature bytes come back from
         * XKeyApi.
         */
        @Synchronized
        fun createHMACSignature(data: ByteArray?): ByteArray {
            return XKeyApi.createHMACSignature(data)
        }

        @Synchronized
        fun hasKey(sn: String, keyId: String?): Boolean {
            return XKeyApi.hasKey(sn, keyId)
        }

        /**
         * Returns String?, so a caller has to handle null before using the id, for example when
         * passing it to hasKey.
         */
        @Synchronized
        fun getLocalKeyId(sn: String): String? {
            return XKeyApi.getLocalKeyId(sn)
        }


        @Synchronized
        fun setVehicleActivationType(activateType: Int): Int {
            return XKeyApi.setVehicleActivationType(activateType)
        }

        /**
         * Takes a platform BluetoothDevice, possibly null, instead of a vin like the connection
         * methods.
         */
        @Synchronized
        fun removeBonded(device: BluetoothDevice?): Boolean {
            return XKeyApi.removeBonded(device)
        }

        /**
         * The Int status for vin is returned unchanged. It runs under the same lock as
         * connectVehicle and disconnectVehicle.
         */
        @Synchronized
        fun getVehicleConnectionStatus(vin: String): Int {
            return XKeyApi.getVehicleConnectionStatus(vin)
        }

        @Synchronized
        fun getVersion(): QuaririaVersion {
            return XKeyApi.getVersion()
        }
    }

    /**
     * K-SERVER--------------------------------------------------------------------------------------------------------------------
     * */
    object Server {

        /**
         * Every Server member except configHeader is a suspend function that passes its request to
         * JSCommonCloud.instance unchanged, null included. Its return type is inferred from the
         * matching cloud method. None of them lock, so several can run at once.
         */
        suspend fun checkBindQRCode(request: QRCodeDataBean?) =
            JSCommonCloud.instance.checkBindQRCode(request)

        /**
         * Returns true when bean.isValid() holds, before subLogin has run. The login work is
         * launched on Dispatchers.IO in a new CoroutineScope bound to no lifecycle, so the caller
         * can neither await nor cancel it. With an invalid bean nothing is launched and the result
         * is false.
         */
        fun configHeader(bean: LoginBean): Boolean {
            if (bean.isValid()) {
                CoroutineScope(Dispatchers.IO).launch {
                    // Exceptions from subLogin are caught here and only logged, so a failed login
                    // never reaches a caller that has already received true.
                    try {
                        LoginExtend.subLogin(bean, false)
                    } catch (e: Exception) {
                        // A JSResponseThrowable is logged as code and errMsg separated by a space,
                        // so code 5 with errMsg "x" logs "5 x". Any other exception is serialized
                        // with Gson and logged as JSON followed by a trailing space.
                        JSLog.e(
                            XKeyApiWrapper::class.java.name,
                            if (e is JSResponseThrowable) "${e.code} ${e.errMsg}" else "${Gson().toJson(
                                e
                            )} "
                        )
                    }
                }
                // Here true means only that the bean was valid and the launch was issued. It does
                // not mean the login succeeded.
                return true
            }
            return false
        }

        /**
         * The only Server call that takes no argument.
         */
        suspend fun getVehicleList() = JSCommonCloud.instance.getVehicleList()

        suspend fun captchaRequest(request: CaptchaRequestBean?) =
            JSCommonCloud.instance.captchaRequest(request)

        /**
         * getVehicleDetail, deleteVehicle, getVehicleModelList, checkRemoteOnlineState and
         * remoteConditionRequire all take the same VehicleSnRequestBean type.
         */
        suspend fun getVehicleDetail(snRequestBean: VehicleSnRequestBean?) =
            JSCommonCloud.instance.getVehicleDetail(snRequestBean)

        suspend fun deleteVehicle(request: VehicleSnRequestBean?) =
            JSCommonCloud.instance.deleteVehicle(request)

        suspend fun getVehicleModelList(snRequestBean: VehicleSnRequestBean?) =
            JSCommonCloud.instance.getVehicleModelList(snRequestBean)

        suspend fun stateDataAckMqtt(request: RemoteConditionAckBean?) =
            JSCommonCloud.instance.stateDataAckMqtt(request)

        suspend fun getFilesForRemote(request: KeyDownLoadReq?) =
            JSCommonCloud.instance.getFilesForRemote(request)

        suspend fun otaPlanDetail(request: OtaTaskRequestBean?) =
            JSCommonCloud.instance.otaPlanDetail(request)

        suspend fun otaCancelSchedule(request: OtaTaskRequestBean?) =
            JSCommonCloud.instance.otaCancelSchedule(request)

        /**
         * The wrapper name differs from the cloud method: this forwards to remoteOnlineState.
         */
        suspend fun checkRemoteOnlineState(request: VehicleSnRequestBean?) =
            JSCommonCloud.instance.remoteOnlineState(request)

        suspend fun remoteConditionRequire(request: VehicleSnRequestBean?) =
            JSCommonCloud.instance.remoteConditionRequire(request)

        suspend fun stateSerialNumberConfirm(reverseAckBean: RemoteConditionReverseAckBean?) =
            JSCommonCloud.instance.stateSerialNumberConfirm(reverseAckBean)

        /**
         * Forwards to remoteCommand. It is the only Server call that also passes caller-supplied
         * headers, and both the map and its values may be null.
         */
        suspend fun sendRemoteCommand(
            headers: Map<String, String?>?,
            request: RemoteCommandRequestBean?
        ) =
            JSCommonCloud.instance.remoteCommand(headers, request)

        suspend fun signalUploadReport(request: SignalUploadRequestBean?) =
            JSCommonCloud.instance.signalUploadReport(request)

        suspend fun updatePkeBurningStatus(request: UpdateBurningStatusReq?) =
            JSCommonCloud.instance.updatePkeBurningStatus(request)

        suspend fun queryVehicleKey(request: QueryVehicleKeyRequestBean?) =
            JSCommonCloud.instance.queryVehicleKey(request)

        suspend fun queryVehicleKeyInfo(request: QueryVehicleKeyReq?) =
            JSCommonCloud.instance.queryVehicleKeyInfo(request)

        suspend fun queryHomePageSwitch(request: QueryHomePageSwitchReq?) =
            JSCommonCloud.instance.queryHomePageSwitch(request)

        suspend fun getLiteVehicleModel(request: LiteVehicleSnRequestBean?) =
            JSCommonCloud.instance.getLiteVehicleModel(request)

        /**
         * Takes the same QueryHomePageSwitchReq type as queryHomePageSwitch but calls
         * queryEcologyInfo.
         */
        suspend fun queryEcologyInfo(request: QueryHomePageSwitchReq?) =
            JSCommonCloud.instance.queryEcologyInfo(request)

        suspend fun queryRemainMileage(request: QueryRemandMileageRequestBean?) =
            JSCommonCloud.instance.queryRemainMileage(request)

        suspend fun applyTrustKey(request: VehicleApplyTrustKeyRequestBean?) =
            JSCommonCloud.instance.applyTrustKey(request)

        suspend fun shareVehicle(request: VehicleShareRequestBean?) =
            JSCommonCloud.instance.shareVehicle(request)

        suspend fun deleteShareKey(request: DeleteShareKeyRequestBean?) =
            JSCommonCloud.instance.deleteShareKey(request)

        suspend fun unbindVehicle(request: VehicleUnbindRequestBean?) =
            JSCommonCloud.instance.unbindVehicle(request)

        suspend fun restartVehicle(request: VehicleRestartRequestBean?) =
            JSCommonCloud.instance.restartVehicle(request)

        suspend fun bindVehicle(request: VehicleBindReqBean?) =
            JSCommonCloud.instance.bindVehicle(request)

        /**
         * revokeVehicleApply and revokeVehicleConfirm are independent calls, and nothing here
         * enforces an order between them.
         */
        suspend fun revokeVehicleApply(request: VehicleRevokeApplyRequestBean?) =
            JSCommonCloud.instance.revokeVehicleApply(request)

        suspend fun revokeVehicleConfirm(request: VehicleRevokeConfirmRequestBean?) =
            JSCommonCloud.instance.revokeVehicleConfirm(request)

        /**
         * Reuses VehicleRevokeApplyRequestBean from revokeVehicleApply but calls shareKeyRevoke.
         */
        suspend fun shareKeyRevoke(request: VehicleRevokeApplyRequestBean?) =
            JSCommonCloud.instance.shareKeyRevoke(request)

        suspend fun transferVehicle(request: VehicleTransferRequestBean?) =
            JSCommonCloud.instance.transferVehicle(request)

        suspend fun setCurrentVehicle(roleIdRequestBean: RoleIdRequestBean?) =
            JSCommonCloud.instance.setCurrentVehicle(roleIdRequestBean)

        suspend fun setVehicleName(request: VehicleSetVehicleNameRequestBean?) =
            JSCommonCloud.instance.setVehicleName(request)

        suspend fun otaPlanSchedule(request: OtaScheduleRequestBean?) =
            JSCommonCloud.instance.otaPlanSchedule(request)

        suspend fun changeVehicleModel(request: VehicleSnVmiIdRequestBean?) =
            JSCommonCloud.instance.changeVehicleModel(request)

        suspend fun queryVehicleTypeSameAsVBox(request: VehicleTypeRequestBean?) =
            JSCommonCloud.instance.queryVehicleTypeSameAsVBox(request)


    }


    /**
     * K-DATA--------------------------------------------------------------------------------------------------------------------
     */
    object DB {
        /**
         * Both DB members lock the DB object, which is separate from the BleKey monitor, so a
         * database lookup never waits on a synchronized SDK call. The lock covers only fetching
         * from XDatabase.instance, not later use of what it returns.
         */
        @Synchronized
        fun get() = XDatabase.instance.localData()
        /**
         * keyValueDao is read from XDatabase.instance on each call, and no reference is kept in
         * this object.
         */
        @Synchronized
        fun getKeyValueDao() = XDatabase.instance.keyValueDao
    }
}
