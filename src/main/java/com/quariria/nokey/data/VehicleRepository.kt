/*
 * Serves as the app-wide entry point for vehicle data, combining cloud calls through
 * VehicleHttpRepository and XKeyApiWrapper.Server with a local vehicle database reached through
 * XKeyApiWrapper.DB, scoped by the user id from UserSessionHolder. Reads usually go to the local
 * database first and fall back to the cloud. Cloud detail fetches are written back to the database
 * and, for the current vehicle, pushed into App.currentVehicle and App.hasVehicleData. Choosing
 * the current vehicle is a cloud call keyed by roleId followed by rewriting the local selected
 * flags. The lower half is a layer of thin aliases that forward to the core methods under the
 * names pages and the SDK use.
 */
package com.quariria.nokey.data

import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.diting.DiTingUtil
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.setValueData
import com.quariria.android.utils.setValueDataOnlyChange
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isVwSdk
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.BleFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.OtaUpdateDetailBean
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.jsbridge.bean.db.VehicleModelColor
import com.quariria.jsbridge.bean.net.request.DeleteShareKeyRequestBean
import com.quariria.jsbridge.bean.net.request.RangeDataRequestBean
import com.quariria.jsbridge.bean.net.request.RemoteCommandRequestBean
import com.quariria.jsbridge.bean.net.request.UpdateBurningStatusReq
import com.quariria.jsbridge.bean.net.request.VehicleApplyTrustKeyRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleBindReqBean
import com.quariria.jsbridge.bean.net.request.VehicleRevokeApplyRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSetVehicleNameRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleShareRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleTransferRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleUnbindRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.response.LiteVehicleModelListBean
import com.quariria.jsbridge.bean.net.response.QueryVehicleKeyInfoRes
import com.quariria.jsbridge.bean.net.response.QueryVehicleTypeSameAsVBox
import com.quariria.jsbridge.bean.net.response.RemoteCommandResultBean
import com.quariria.nokeeu.key.sdk.SDKInfo
import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.base.BaseModel
import com.quariria.nokey.architecture.network.ResponseThrowable
import com.quariria.nokey.component.globalListener.VehicleAction
import com.quariria.nokey.component.globalListener.VehicleActionDispatcher
import com.quariria.nokey.component.log.DiTingEventReporter
import com.quariria.nokey.component.sdk.QuaririaSDKManager
import com.quariria.nokey.data.http.VehicleHttpRepository
import com.quariria.nokey.network.entity.CommonConfigBean
import com.quariria.nokey.network.entity.MqttConditionAckRequest
import com.quariria.nokey.network.entity.OtaFileUrlDownBean
import com.quariria.nokey.network.entity.VehicleSeriesBean
import com.quariria.nokey.network.entity.request.ChangeColorRequestBean
import com.quariria.nokey.network.entity.request.LiteReportVersionRequestBean
import com.quariria.nokey.network.entity.request.OTAUpDataStatusReq
import com.quariria.nokey.network.entity.request.OTAUpgradeReq
import com.quariria.nokey.network.entity.request.ReportVinRequest
import com.quariria.nokey.network.entity.request.SnTimeRequestBean
import com.quariria.nokey.network.entity.request.UnbindPasswordRequestBean
import com.quariria.nokey.network.entity.request.VehicleModelIdRequestBean
import com.quariria.nokey.network.entity.request.VehicleOtaDownRequestBean
import com.quariria.nokey.network.entity.request.VehicleSnRoleIdRequestBean
import com.quariria.nokey.network.entity.request.VehicleSnVmiIdRequestBean
import com.quariria.nokey.network.entity.response.KeyItemBean
import com.quariria.nokey.network.entity.response.LiteOTAFirmwareUpdateRes
import com.quariria.nokey.network.entity.response.LiteOTAVersionRes
import com.quariria.nokey.network.entity.response.RangeDataResultBean
import com.quariria.nokey.network.entity.response.ShareAvailableBean
import com.quariria.nokey.network.entity.response.ShareStatisticsBean
import com.quariria.nokey.network.entity.toTransferredStatus
import com.quariria.nokey.utils.isVehicleConnected
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Singleton with a private constructor, so getInstance is the only way to get one. The cloud
 * passed on the first call is kept for the life of the process, and the argument of any later call
 * is ignored.
 */
class VehicleRepository private constructor(private val cloud: VehicleHttpRepository) : BaseModel() {

    companion object {
        @Volatile
        private var instance: VehicleRepository? = null

        /**
         * Double-checked locking: the outer null check skips the lock once the instance exists,
         * and the inner check inside synchronized stops two racing threads from each building a
         * repository.
         */
        fun getInstance(cloud: VehicleHttpRepository): VehicleRepository {
            return instance ?: synchronized(this) {
                instance ?: VehicleRepository(cloud).also { instance = it }
            }
        }
    }

    private val tag = "VehicleRepository"

    /**
     * Cloud key list for one vehicle; a null sn is put into the request bean unchanged.
     */
    suspend fun getKeyItemList(sn: String?): List<KeyItemBean>? =
        requestWithData { cloud.fetchKeyList(VehicleSnRequestBean(sn)) }

    /**
     * Fetches the cloud vehicle list and mirrors it into the database inside the requestWithData
     * block. Many methods below (getCurrentVehicleSn, refreshCurrentVehicle, syncCurrentVehicle,
     * setCurrentVehicle, getVehicleInfoList) call it, so each of them also rewrites the local list
     * as a side effect.
     */
    suspend fun getVehicleList(): List<VehicleListBean>? =
        requestWithData {
            // XKeyApiWrapper.Server is called directly here rather than through the injected
            // cloud.
            val result = XKeyApiWrapper.Server.getVehicleList()
            // An empty cloud list is treated as having no vehicles, so deleteAll clears the whole
            // local vehicle store rather than merging anything.
            if (result.data().isEmpty()) {
                deleteAllVehicle()
            } else {
                updateVehicleList(result.data())
            }
            return@requestWithData result
        }

    /**
     * Reads SNs from the local database only, never from the cloud. With no logged-in user id it
     * returns an empty list without querying, and a null DB result also yields an empty list.
     */
    suspend fun getVehicleSnList(): List<String> {
        val vehicleList = mutableListOf<String>()
        if (UserSessionHolder.accessor.getUserId2().isEmpty()) return vehicleList
        val list = XKeyApiWrapper.DB.get().getVehicleList(UserSessionHolder.accessor.getUserId2())
        list?.forEach {
            vehicleList.add(it.sn)
        }
        return vehicleList
    }

    /**
     * Clears the local vehicle store on the IO dispatcher; getVehicleList and clearVehicleData
     * both use it.
     */
    suspend fun deleteAllVehicle() {
        withContext(Dispatchers.IO) {
            XKeyApiWrapper.DB.get().deleteAll()
        }
    }

    /**
     * Cloud detail for one vehicle, cached locally on success. It returns null without any request
     * when sn is null or empty or NetworkUtils reports no connection. It does not touch
     * App.currentVehicle; callers such as setDefaultVehicle do that.
     */
    private suspend fun getVehicleInfo(sn: String?): VehicleDetailBean? {
        if (sn.isNullOrEmpty() || !NetworkUtils.isConnected()) return null
        return withContext(Dispatchers.IO) {
            // requestVehicleInfo has already logged the failure, and may have deleted the local
            // row, so a null here ends the call without saving.
            val data = requestVehicleInfo(sn) ?: return@withContext null
            saveVehicle(data)
            return@withContext data
        }
    }

    /**
     * Counts the user's locally stored vehicles, and a null list counts as 0. Unlike
     * getVehicleSnList, it makes no empty-user-id check first.
     */
    suspend fun getVehicleCount(): Int {
        return withContext(Dispatchers.IO) {
            val list = XKeyApiWrapper.DB.get().getVehicleList(UserSessionHolder.accessor.getUserId2())
            return@withContext list?.size ?: 0
        }
    }

    /**
     * The two series queries hit different endpoints with the same sn bean: this one calls
     * fetchVehicleSeriesByVin, the next calls fetchVehicleSeriesList.
     */
    suspend fun getVehicleSeriesList(sn: String?): List<VehicleSeriesBean>? =
        requestWithData { cloud.fetchVehicleSeriesByVin(VehicleSnRequestBean(sn)) }

    suspend fun fetchVehicleSeriesList(sn: String?): List<VehicleSeriesBean>? =
        requestWithData { cloud.fetchVehicleSeriesList(VehicleSnRequestBean(sn)) }

    suspend fun getShareAvailable(sn: String?): ShareAvailableBean? =
        requestWithData { cloud.fetchShareAvailable(VehicleSnRequestBean(sn)) }

    /**
     * Uses requestWithDataMute where the neighbouring calls use requestWithData.
     */
    suspend fun getShareStatistics(sn: String?): ShareStatisticsBean? =
        requestWithDataMute { cloud.fetchShareStatistics(VehicleSnRequestBean(sn)) }

    /**
     * Sends the phone brand and model from SDKInfo along with sn.
     */
    suspend fun getRangeData(sn: String?): RangeDataResultBean? {
        return requestWithData { cloud.fetchRangeData(RangeDataRequestBean(sn, SDKInfo.getPhoneBrand(), SDKInfo.getPhoneModel())) }
    }

    /**
     * Returns the Boolean from requestWithOutData; userRangeData is sent to the cloud as given.
     */
    suspend fun uploadRangeData(sn: String?, userRangeData: String?): Boolean =
        requestWithOutData { cloud.uploadRangeData(sn, userRangeData) }

    /**
     * Makes sn the in-memory current vehicle. With autoRemote true (the default) the detail comes
     * from the cloud and is cached; otherwise it is read from the database only. A null sn or a
     * missing user id logs a warning and returns. If no detail is found, App.currentVehicle keeps
     * its old value. Neither setCurrentVehicleRole nor the local selected flags are touched.
     */
    suspend fun setDefaultVehicle(sn: String?, autoRemote: Boolean = true) {
        if (sn == null || UserSessionHolder.accessor.getUserId2().isEmpty()) {
            LogUtils.logw(tag, "refreshSelectVehicle param is null sn:$sn userId:${UserSessionHolder.accessor.getUserId2()}")
            return
        }
        withContext(Dispatchers.IO) {
            // getVehicleInfo returns null offline, so with autoRemote true and no network the
            // current vehicle stays unchanged even when the database holds this vehicle.
            val vehicle = if (autoRemote) getVehicleInfo(sn) else loadVehicleInDB(sn)
            if (vehicle != null) {
                App.instance().currentVehicle.setValueData(vehicle)
            }
        }
    }

    /**
     * Reads the device public key for sn from the BLE key module and sends it to the cloud.
     * requestWithSave reports its outcome through the callback, so isSuccess starts false and
     * flips only when the callback receives true. The returned value is whatever the callback set
     * before requestWithSave returned.
     */
    suspend fun applyTrustKey(sn: String?): Boolean {
        val publicKey = XKeyApiWrapper.BleKey.getDevicePublicKey(sn)
        var isSuccess = false
        requestWithSave({ cloud.applyTrustKey(VehicleApplyTrustKeyRequestBean(sn, publicKey)) }, {
            if (it) {
                isSuccess = true
            }
        })
        return isSuccess
    }

    /**
     * Returns the raw server result and leaves the local database alone; deleteVehicle or
     * unbindVehicle(sn) removes the local row. When EnvironmentService.isVwSdk() is true, the
     * request carries the extra "vw" argument.
     */
    suspend fun unbindVehicleInfo(sn: String?, smsCode: String?): BaseDataResultBean<String>? {
        val unbindInfo = if (EnvironmentService.isVwSdk()) {
            VehicleUnbindRequestBean(sn, smsCode, "vw")
        } else {
            VehicleUnbindRequestBean(sn, smsCode)
        }
        return XKeyApiWrapper.Server.unbindVehicle(unbindInfo)
    }

    /**
     * Transfers the vehicle through requestWithAction. The second lambda, passed as the action,
     * marks the stored copy with toTransferredStatus and writes it back; it does nothing when the
     * vehicle is not in the local database.
     */
    suspend fun transferVehicle(request: VehicleTransferRequestBean): Boolean {
        val sn = request.sn
        return requestWithAction({ cloud.transferVehicle(request) }, {
            // Mark the locally stored vehicle as transferred
            val v = loadVehicleInDB(sn)
            if (v != null) {
                v.toTransferredStatus()
                XKeyApiWrapper.DB.get().updateVehicle(v)
            }
        })
    }

    /**
     * submitRoleId and receiveShareKey send the same request to the same cloud endpoint and differ
     * only in whether the result type is nullable.
     */
    suspend fun submitRoleId(request: VehicleSnRoleIdRequestBean): BaseDataResultBean<Any>? =
        cloud.submitRoleId(request)

    /**
     * 领取分享的车钥匙
     */
    suspend fun receiveShareKey(request: VehicleSnRoleIdRequestBean): BaseDataResultBean<Any> =
        cloud.submitRoleId(request)

    /**
     * Builds a VehicleBindReqBean from the seven arguments in this exact constructor order. Every
     * bindVehicle and addVehicle overload below ends up here. Only the Boolean from
     * requestWithOutData comes back; nothing is saved locally, so local data changes only after a
     * later list or detail refresh.
     */
    suspend fun bindVehicleToUiid(
        liteOpt: Int,
        pin: String?,
        pkeCode: String?,
        sn: String?,
        vehicleModelId: String?,
        vehicleName: String?,
        vehicleYearStandardId: Int
    ): Boolean =
        requestWithOutData {
            cloud.bindVehicle(
                VehicleBindReqBean(
                    liteOpt,
                    pin,
                    pkeCode,
                    sn,
                    vehicleModelId,
                    vehicleName,
                    vehicleYearStandardId
                )
            )
        }

    /**
     * Sends a caller-built bind request as is; a null request is passed through to
     * cloud.bindVehicle.
     */
    suspend fun bindVehicle(request: VehicleBindReqBean?): Boolean =
        requestWithOutData { cloud.bindVehicle(request) }

    /**
     * 记录 SDK 查到的已绑定车辆为当前车辆
     */
    suspend fun bindVehicle(sn: String?) = setCurrentVehicle(sn)

    /**
     * 按 sn 拉取车辆详情并设为当前车辆
     */
    suspend fun queryVehicle(sn: String?) = setDefaultVehicle(sn)

    /**
     * 删除本地保存的该车辆
     */
    suspend fun unbindVehicle(sn: String?) = deleteVehicle(sn)

    /**
     * Makes the same XKeyApiWrapper.Server.shareVehicle call as shareVehicle below.
     */
    suspend fun fetchShareQrCodeInfo(request: VehicleShareRequestBean?): BaseDataResultBean<Any>? =
        XKeyApiWrapper.Server.shareVehicle(request)

    /**
     * vehicleModelId is forced non-null with !!, so a null id throws NullPointerException when the
     * block runs instead of reaching the cloud.
     */
    suspend fun getVehicleModelColors(vehicleModelId: String?): List<VehicleModelColor>? {
        return requestWithData { cloud.fetchVehicleModelColors(VehicleModelIdRequestBean(vehicleModelId!!)) }
    }

    /**
     * Reuses the bind request bean for a model change. pin and the vehicle name are sent as empty
     * strings, and moduleId takes the vehicleModelId position.
     */
    suspend fun changeLiteVehicleModelAndColor(
        sn: String?,
        moduleId: String?,
        vehicleYearStandardId: Int,
        liteOpt: Int,
        pkeCode: String?
    ): Boolean =
        requestWithOutData {
            cloud.changeLiteVehicleModel(
                VehicleBindReqBean(
                    liteOpt,
                    "",
                    pkeCode,
                    sn,
                    moduleId,
                    "",
                    vehicleYearStandardId
                )
            )
        }

    suspend fun changeVehicleName(sn: String?, name: String?): BaseDataResultBean<Any>? =
        XKeyApiWrapper.Server.setVehicleName(VehicleSetVehicleNameRequestBean(sn, name))

    /**
     * Goes through VehicleHttpRepository.getInstance() rather than the injected cloud;
     * unbindByPassword sends the same request through cloud.
     */
    suspend fun fetchUnbindPassword(sn: String?, password: String?): BaseDataResultBean<String>? =
        VehicleHttpRepository.getInstance().fetchUnbindPassword(UnbindPasswordRequestBean(sn, password))

    suspend fun updateLiteName(sn: String?, name: String?): Boolean =
        requestWithOutData { cloud.changeLiteName(sn, name) }

    /**
     * Both sn and vin are forced non-null here, whereas updateVin sends empty strings for nulls
     * through cloud.
     */
    suspend fun submitVin(sn: String?, vin: String?): BaseDataResultBean<Any>? =
        VehicleHttpRepository.getInstance().reportVin(ReportVinRequest(sn!!, vin!!))

    /**
     * The argument order is colorId first, then sn, matching ChangeColorRequestBean; both must be
     * non-null.
     */
    suspend fun changeColor(colorId: String?, sn: String?): Boolean =
        requestWithOutData { cloud.changeColor(ChangeColorRequestBean(colorId!!, sn!!)) }

    /**
     * The single cloud detail request behind getVehicleInfo, getDefaultVehicle,
     * refreshCurrentVehicle and syncCurrentVehicle. It returns the detail only when the response
     * reports success. A failed response and any throwable are both logged and yield null, so
     * callers cannot tell the two apart. It never saves the detail itself.
     */
    private suspend fun requestVehicleInfo(sn: String?): VehicleDetailBean? {
        try {
            val data = XKeyApiWrapper.Server.getVehicleDetail(VehicleSnRequestBean(sn))
            if (data.isSuccess) {
                // A successful response shows the network works, so a networkState that is false
                // or unset is set to true.
                if (App.instance().networkState.value != true) {
                    LogUtils.logi("networkState", "downVehicleFromSn 请求正常，但网络状态为无网络，刷新网络状态")
                    App.instance().networkState.setValueDataOnlyChange(true)
                }
                return data.data()
            } else {
                LogUtils.loge(tag, "downVehicleFromSn fail code:${data.code()}, message:${data.message()}")
                return null
            }
        } catch (e: Throwable) {
            LogUtils.loge(tag, "downVehicleFromSn onFailure $e")
            // Only a ResponseThrowable with code 12500001 has side effects.
            // QuaririaSDKManager.removeQueryBindVehicle() is called, the local row for sn is
            // deleted, and sn is posted on event_vehicle_exist. Every other error just returns
            // null.
            if (e is ResponseThrowable) {
                if (e.code == 12500001) { // 12500001: 车辆不存在
                    LogUtils.loge(tag, "downVehicleFromSn 车辆不存在 ${e.code}")
                    QuaririaSDKManager.removeQueryBindVehicle()
                    deleteVehicle(sn)
                    LiveEventBus.get("event_vehicle_exist", String::class.java).post(sn)
                }
            }
        }
        return null
    }

    /**
     * A null bean is ignored; otherwise insertOrUpdateVehicle writes it on the IO dispatcher.
     */
    suspend fun saveVehicle(itemBean: VehicleDetailBean?) {
        itemBean ?: return
        withContext(Dispatchers.IO) {
            XKeyApiWrapper.DB.get().insertOrUpdateVehicle(itemBean)
        }
    }

    /**
     * Local-only delete scoped to the current user's id; no cloud call is made.
     */
    suspend fun deleteVehicle(sn: String?) {
        XKeyApiWrapper.DB.get().deleteFormSn(UserSessionHolder.accessor.getUserId2(), sn)
    }

    /**
     * Removes the vehicle on the cloud first. The local row is deleted only when
     * requestWithOutData reports true, so a failed request leaves local data as it was.
     */
    suspend fun removeVehicle(sn: String?): Boolean {
        val result = requestWithOutData { cloud.removeVehicle(sn) }
        if (result) {
            XKeyApiWrapper.DB.get().deleteFormSn(UserSessionHolder.accessor.getUserId2(), sn)
        }
        return result
    }

    /**
     * Hands the whole list to setVehicleList on IO; updateSelectedVehicleRole also uses it to
     * persist new selected flags.
     */
    suspend fun updateVehicleList(list: List<VehicleListBean>) {
        withContext(Dispatchers.IO) {
            XKeyApiWrapper.DB.get().setVehicleList(list)
        }
    }

    suspend fun restartVehicle(sn: String?, restartType: Int): Boolean =
        requestWithOutData { cloud.restartVehicle(sn, restartType) }

    /**
     * Stamps the request with the device's current time in milliseconds.
     */
    suspend fun updatePkeBurningStatus(sn: String?, status: Int): BaseDataResultBean<Any>? {
        val req = UpdateBurningStatusReq(sn, System.currentTimeMillis(), status)
        return XKeyApiWrapper.Server.updatePkeBurningStatus(req)
    }

    suspend fun reportVinStatus(sn: String?, vin: String?): BaseDataResultBean<*>? {
        return VehicleHttpRepository.getInstance().reportVinStatus(ReportVinRequest(sn!!, vin!!))
    }

    /**
     * Local-first lookup: with remote false and a stored row, the database copy is returned;
     * otherwise it falls back to getVehicleInfo. Example: remote=false with no local row goes to
     * the cloud. remote=true always goes to the cloud, so offline it returns null even if a local
     * copy exists.
     */
    suspend fun getVehicleInfoFromSn(sn: String?, remote: Boolean = false): VehicleDetailBean? {
        val v = loadVehicleInDB(sn)
        return if (v != null && !remote) v else getVehicleInfo(sn)
    }

    /**
     * Returns the stored detail of the vehicle flagged selected in the local list. If none is
     * flagged, getDefaultVehicle picks one, which makes cloud requests and changes the current
     * vehicle.
     */
    suspend fun getSelectedVehicle(): VehicleDetailBean? {
        if (UserSessionHolder.accessor.getUserId2().isEmpty()) return null
        return withContext(Dispatchers.IO) {
            val list = XKeyApiWrapper.DB.get().getVehicleList(UserSessionHolder.accessor.getUserId2())
            val selectedVehicleSn = list?.filter {
                it.selected == true
            }?.getOrNull(0)
            return@withContext if (selectedVehicleSn != null) {
                XKeyApiWrapper.DB.get().getVehicle(selectedVehicleSn.sn, UserSessionHolder.accessor.getUserId2())
            } else {
                getDefaultVehicle()
            }
        }
    }

    /**
     * Picks a fallback vehicle and makes it current everywhere: the first local entry with
     * isValidVehicleOwner, else the first entry. Its detail is fetched from the cloud, and
     * setCurrentVehicleRole switches roles. Then App.currentVehicle is set, the detail is saved
     * and VehicleAction.Change is dispatched. If the detail request fails, none of that happens
     * and null is returned.
     */
    suspend fun getDefaultVehicle(): VehicleDetailBean? {
        if (UserSessionHolder.accessor.getUserId2().isEmpty()) return null
        return withContext(Dispatchers.IO) {
            val db = XKeyApiWrapper.DB.get()
            val vehicleList = db.getVehicleList(UserSessionHolder.accessor.getUserId2())
            if (vehicleList.isNullOrEmpty()) return@withContext null

            // Example: the list [A (not owner), B (owner)] picks B; [A, C] with no owner picks A.
            var defaultSn = vehicleList.firstOrNull { it.isValidVehicleOwner }?.sn ?: vehicleList[0].sn
            var selectedVehicle = requestVehicleInfo(defaultSn) ?: return@withContext null

            // The Boolean from the role call is not checked, so the following steps run either
            // way.
            setCurrentVehicleRole(selectedVehicle.roleId)

            App.instance().currentVehicle.setValueData(selectedVehicle)
            saveVehicle(selectedVehicle)
            VehicleActionDispatcher.onVehicleAction(selectedVehicle.sn, VehicleAction.Change)
            selectedVehicle
        }
    }

    /**
     * Returns the sn of the selected vehicle. It prefers the local list and falls back to the
     * cloud list, which also rewrites the local one, only when the local list is null or empty.
     * Within a list the selected entry wins, else the first entry. If the chosen entry was not
     * already selected, setCurrentVehicleRole runs, so this read can write.
     */
    suspend fun getCurrentVehicleSn(): String? {
        if (UserSessionHolder.accessor.getUserId2().isEmpty()) return null
        return withContext(Dispatchers.IO) {
            var currentVehicle = getLocalVehicleList()?.let {
                it.firstOrNull { vehicleListBean -> vehicleListBean.selected == true } ?: it.firstOrNull()
            }

            if (currentVehicle == null) {
                currentVehicle = getVehicleList()?.let {
                    it.firstOrNull { vehicleListBean -> vehicleListBean.selected == true } ?: it.firstOrNull()
                }
            }
            // Example: the local list [X(selected=false), Y(selected=null)] yields X, and since X
            // is not selected, the role update runs for X.roleId.
            if (currentVehicle != null && currentVehicle.selected != true) {
                setCurrentVehicleRole(currentVehicle.roleId)
            }
            return@withContext currentVehicle?.sn
        }
    }

    /**
     * Refreshes the cloud list, then the current vehicle's detail. With no cloud vehicles it
     * returns null and leaves App state as it was. If no entry is selected, it defers to
     * getDefaultVehicle. Otherwise it fetches the selected vehicle's detail, publishes it to
     * App.currentVehicle and saves it.
     */
    suspend fun refreshCurrentVehicle(): VehicleDetailBean? {
        return withContext(Dispatchers.IO) {
            val vehicleList = getVehicleList()
            if (vehicleList.isNullOrEmpty()) return@withContext null
            //有车辆信息
            App.instance().hasVehicleData.setValueData(true)
            var currentVehicle = vehicleList.filter { it.selected == true }.getOrNull(0)
            if (currentVehicle == null) return@withContext getDefaultVehicle()
            val v = requestVehicleInfo(currentVehicle.sn) ?: return@withContext null
            App.instance().currentVehicle.setValueData(v)
            saveVehicle(v)
            return@withContext v
        }
    }

    /**
     * Returns at once when offline. With an empty or null cloud list it resets the in-memory
     * state: hasVehicleData false, currentVehicle null and the saved default sn cleared. Otherwise
     * the selected or first vehicle's detail is fetched, published, saved, and its sn stored as
     * the default. A failed detail fetch leaves the previous current vehicle in App.
     */
    suspend fun syncCurrentVehicle() {
        if (!NetworkUtils.isConnected()) return
        withContext(Dispatchers.IO) {
            val vehicleList = getVehicleList()
            if (vehicleList.isNullOrEmpty()) {
                App.instance().hasVehicleData.setValueData(false)
                App.instance().currentVehicle.setValueData(null)
                App.saveDefaultVehicleSn(null)
                return@withContext
            }
            App.instance().hasVehicleData.setValueData(true)
            val currentVehicle = vehicleList.firstOrNull { it.selected == true }
                ?: vehicleList.firstOrNull()
                ?: return@withContext
            // Only an explicit false triggers the role update here; a null selected flag does not,
            // whereas getCurrentVehicleSn treats null like false.
            if (currentVehicle.selected == false) {
                setCurrentVehicleRole(currentVehicle.roleId)
            }
            val detail = requestVehicleInfo(currentVehicle.sn)
            if (detail != null) {
                App.instance().currentVehicle.setValueData(detail)
                saveVehicle(detail)
                App.saveDefaultVehicleSn(currentVehicle.sn)
            }
        }
    }

    /**
     * Database-only read; a null or empty sn, or no logged-in user, returns null without touching
     * the database.
     */
    suspend fun loadVehicleInDB(sn: String?): VehicleDetailBean? {
        if (sn.isNullOrEmpty() || UserSessionHolder.accessor.getUserId2().isEmpty()) {
            return null
        }
        return withContext(Dispatchers.IO) {
            return@withContext XKeyApiWrapper.DB.get().getVehicle(sn, UserSessionHolder.accessor.getUserId2())
        }
    }

    /**
     * Marks the vehicle with roleId as current on the cloud. Only when that succeeds are the local
     * selected flags rewritten to match roleId.
     */
    suspend fun setCurrentVehicleRole(roleId: String?): Boolean {
        val result = requestWithOutData { cloud.setCurrentVehicle(roleId) }
        if (result) {
            updateSelectedVehicleRole(roleId)
        }
        return result
    }

    /**
     * Guards against null only; an empty sn is still rejected inside getVehicleInfo.
     */
    suspend fun refreshDetailForSn(sn: String?): VehicleDetailBean? {
        if (sn == null) return null
        return getVehicleInfo(sn)
    }

    /**
     * Deletes the BLE trust key and swallows any throwable after logging it, so callers such as
     * removeVehicleKey carry on with the local delete.
     */
    fun deleteTrustKey(sn: String) {
        try {
            XKeyApiWrapper.BleKey.deleteTrustKey(sn)
        } catch (e: Throwable) {
            LogUtils.logw("TAG", "runCatchingAndLog", e)
        }
    }

    /**
     * Stores sn as the default before any network check, so it is remembered offline. Online, it
     * refreshes the cloud list and, if sn is in it and not yet selected, switches the role. An sn
     * missing from the cloud list is ignored. It neither fetches detail nor sets
     * App.currentVehicle.
     */
    suspend fun setCurrentVehicle(sn: String?) {
        if (sn == null) {
            LogUtils.logw(tag, "setCurrentVehicleBySN sn is null")
            return
        }
        App.saveDefaultVehicleSn(sn)
        if (!NetworkUtils.isConnected()) return
        getVehicleList()?.apply {
            val curSn = firstOrNull { it.sn == sn }
            if (curSn != null) {
                if (curSn.selected != true) {//判断默认车辆是否与sn一致，如果不一样则设置
                    setCurrentVehicleRole(curSn.roleId)
                } else {
                    LogUtils.logi(tag, "setCurrentVehicleBySN $sn is selected, no need")
                }
            }
        }

    }

    /**
     * Offline, it returns the local list without touching hasVehicleData. Online, it returns the
     * cloud list, already mirrored locally by getVehicleList. It sets hasVehicleData true for a
     * non-empty list and false for an empty or null one, and returns the list in both cases.
     */
    suspend fun getVehicleInfoList(): List<VehicleListBean>? {
        if (!NetworkUtils.isConnected()) {
            return getLocalVehicleList()
        }
        return withContext(Dispatchers.IO) {
            var vehicleList = getVehicleList()
            if (!vehicleList.isNullOrEmpty()) {
                App.instance().hasVehicleData.setValueData(true)
                return@withContext vehicleList
            }
            //没有车辆信息
            App.instance().hasVehicleData.setValueData(false)
            return@withContext vehicleList
        }
    }

    /**
     * Database-only list for the current user id, read on IO; a null result is passed on to the
     * caller.
     */
    suspend fun getLocalVehicleList(): List<VehicleListBean>? {
        return withContext(Dispatchers.IO) {
            return@withContext XKeyApiWrapper.DB.get().getVehicleList(UserSessionHolder.accessor.getUserId2())
        }
    }

    /**
     * Inserts the bean as given; saveVehicleDevice(VehicleDevice) calls this after merging.
     */
    suspend fun insertVehicleDevice(device: VehicleDeviceBean) {
        XKeyApiWrapper.DB.get().insertVehicleDevice(device)
    }

    /**
     * Sets selected to true on every stored row whose roleId equals roleId and to false on all the
     * others, then saves the whole list back. Example: rows with roles r1 and r2 and roleId r2
     * give r1=false and r2=true. A null roleId matches rows whose roleId is null.
     */
    suspend fun updateSelectedVehicleRole(roleId: String?) {
        val list = XKeyApiWrapper.DB.get().getVehicleList(UserSessionHolder.accessor.getUserId2())
        val size = list?.size ?: 0
        // This early return also covers a null list, which is what makes the later list!!
        // non-null.
        if (size <= 0) return
        list?.forEach {
            it.selected = it.roleId == roleId
        }
        updateVehicleList(list!!)
    }

    /**
     * A null or empty sn returns null before the database lookup.
     */
    suspend fun getVehicleDevice(sn: String?): VehicleDeviceBean? {
        if (sn.isNullOrEmpty()) return null
        return XKeyApiWrapper.DB.get().getVehicleDevice(sn)
    }

    /**
     * Merges a live VehicleDevice into the stored bean. It loads the existing bean for device.sn
     * or starts a fresh VehicleDeviceBean, applies updateWith, inserts the result and returns it.
     */
    suspend fun saveVehicleDevice(device: VehicleDevice): VehicleDeviceBean {
        val sn = device.sn
        var v = getVehicleDevice(sn) ?: VehicleDeviceBean()
        v.updateWith(device)
        insertVehicleDevice(v)
        return v
    }

    /**
     * A null or empty sn short-circuits to null without a request. productId and version are
     * forced non-null, so a null in either throws when the block runs.
     */
    suspend fun fetchBleFirmwareUpdate(
        sn: String?,
        productId: String?,
        version: String?
    ): BleFirmwareUpdateBean? = if (sn.isNullOrEmpty()) {
        null
    } else requestWithData {
        cloud.fetchBleFirmwareUpdate(VehicleOtaDownRequestBean(sn, productId!!, version!!))
    }

    /**
     * Same empty-sn short-circuit as fetchBleFirmwareUpdate, and only sn is sent.
     */
    suspend fun fetchBle4GFirmware(sn: String?): Ble4GFirmwareUpdateBean? = if (sn.isNullOrEmpty()) {
        null
    } else requestWithData {
        cloud.fetchBle4GFirmwareUpdate(VehicleSnRequestBean(sn))
    }

    /**
     * All three arguments are forced non-null; unlike the two firmware checks, there is no
     * empty-sn short-circuit.
     */
    suspend fun fetchOtaFileUrl(sn: String?, productId: String?, version: String?): OtaFileUrlDownBean? =
        requestWithData {
            cloud.fetchOtaFileUrl(VehicleOtaDownRequestBean(sn!!, productId!!, version!!))
        }

    /**
     * Both sn and vmiId are forced non-null before the request bean is built.
     */
    suspend fun submitVmiId(sn: String?, vmiId: String?): Boolean = requestWithOutData {
        cloud.submitVmiId(VehicleSnVmiIdRequestBean(sn!!, vmiId!!))
    }

    suspend fun getLiteVehicleModels(sn: String?, liteOpt: Int): List<LiteVehicleModelListBean>? =
        requestWithData {
            cloud.getLiteVehicleModels(sn, liteOpt)
        }

    suspend fun fetchCommonConfig(sn: String?): CommonConfigBean? =
        requestWithData { cloud.fetchCommonConfig(VehicleSnRequestBean(sn)) }

    suspend fun queryVehicleType(sn: String?, type: Int): QueryVehicleTypeSameAsVBox? =
        requestWithData { cloud.queryVehicleType(sn, type) }

    /**
     * Uses VehicleHttpRepository.getInstance(), while updateShareTime sends the same request
     * through cloud.
     */
    suspend fun submitSnTime(sn: String?, startTime: Long, endTime: Long): BaseDataResultBean<Any>? =
        VehicleHttpRepository.getInstance().submitSnTime(SnTimeRequestBean(sn, startTime, endTime))

    /**
     * Reports the stored sn and bleFirmwareVersion of the device and returns the version info the
     * cloud replies with.
     */
    suspend fun reportLiteVersion(itemBean: VehicleDeviceBean): LiteOTAVersionRes? {
        val request = LiteReportVersionRequestBean(
            itemBean.sn,
            itemBean.bleFirmwareVersion
        )
        return requestWithData {
            cloud.reportLiteVersion(request)
        }
    }

    suspend fun fetchLiteOtaFirmwareUpdate(sn: String?): LiteOTAFirmwareUpdateRes? {
        return if (sn.isNullOrEmpty()) {
            null
        } else requestWithData {
            cloud.fetchLiteOtaFirmwareUpdate(OTAUpgradeReq(sn))
        }
    }

    /**
     * liteOpt and pin are passed straight through; queryKeyList below feeds its page and pageSize
     * into them.
     */
    suspend fun queryVehicleKeys(
        sn: String?,
        liteOpt: Int,
        pin: Int,
        sdkVersion: String?
    ): List<QueryVehicleKeyInfoRes>? = requestWithData {
        cloud.queryVehicleKeys(sn, liteOpt, pin, sdkVersion)
    }

    /**
     * sn is forced non-null; taskId and status go into OTAUpDataStatusReq unchanged.
     */
    suspend fun reportOtaStatus(sn: String?, taskId: Int, status: Int): Boolean =
        requestWithOutData {
            cloud.reportOtaStatus(OTAUpDataStatusReq(sn!!, taskId, status))
        }

    suspend fun fetchOtaPlanDetail(sn: String?, taskId: Int): OtaUpdateDetailBean? =
        requestWithData {
            cloud.fetchOtaPlanDetail(sn, taskId)
        }

    suspend fun revokeVehicleApply(sn: String?, roleId: String?): Boolean =
        requestWithOutData { cloud.revokeVehicleApply(VehicleRevokeApplyRequestBean(sn, roleId)) }

    /**
     * Returns the raw result; deleteKeyHistoryOnServer wraps the same call in
     * requestSuccessOrException.
     */
    suspend fun deleteShareKey(sn: String?, roleId: String?): BaseDataResultBean<Any>? =
        XKeyApiWrapper.Server.deleteShareKey(DeleteShareKeyRequestBean(sn, roleId))

    /**
     * The helper's result is discarded, so a failure reaches the caller only if
     * requestSuccessOrException throws.
     */
    suspend fun confirmVehicleKey(sn: String?, roleId: String?) {
        requestSuccessOrException { cloud.confirmVehicleKey(sn, roleId) }
    }

    /**
     * Reports the command to DiTing before sending it, then reports the last event only when the
     * server response is successful. commandBean is forced non-null, so a null command throws
     * before any reporting.
     */
    suspend fun sendRemoteCommand(
        traceId: String?,
        spanId: String?,
        commandBean: RemoteCommandRequestBean?
    ): BaseDataResultBean<RemoteCommandResultBean>? {
        DiTingEventReporter.reportRemoteCommand(DiTingUtil, commandBean!!)
        // Builds B3 trace propagation headers from traceId and spanId. X-B3-Sampled is always "1",
        // so every command trace is marked as sampled, and a null traceId or spanId still goes
        // into the map as null.
        val headHashMap = HashMap<String, String?>().apply {
            put("X-B3-TraceId", traceId)
            put("X-B3-SpanId", spanId)
            put("X-B3-Sampled", "1")
        }
        val data = XKeyApiWrapper.Server.sendRemoteCommand(headHashMap, commandBean)
        if (data.isSuccess) {
            DiTingEventReporter.reportLastEvent(DiTingUtil)
        }
        return data
    }

    /**
     * The Boolean from requestWithOutData is dropped; request is forced non-null inside the block.
     */
    suspend fun acknowledgeMqttCondition(request: MqttConditionAckRequest?) {
        requestWithOutData {
            cloud.acknowledgeMqttCondition(request!!)
        }
    }

    /**
     * Downloads binUrl, which must be non-null, through cloud and writes the body to filePath. It
     * returns the file, or null when the file cannot be created or the copy fails.
     */
    suspend fun downloadFile(binUrl: String?, filePath: String): File? {
        val resBody = cloud.downloadFile(binUrl!!)
        return saveResponseBody(resBody, filePath)
    }

    /**
     * Creates the file when it is absent and returns null if that fails. The body is streamed in
     * with an 8 * 1024 = 8192 byte buffer, overwriting any existing content. An IOException
     * deletes the partial file and returns null. A null body returns null and leaves behind a file
     * that may have been created empty.
     */
    private suspend fun saveResponseBody(resBody: ResponseBody?, filePath: String): File? {
        return withContext(Dispatchers.IO) {
            val file = File(filePath)
            if (!file.exists()) {
                val createNewFile = file.createNewFile()
                if (!createNewFile) {
                    return@withContext null
                }
            }

            resBody?.let {
                var ins: InputStream? = null
                var fos: FileOutputStream? = null
                try {
                    ins = resBody.byteStream()
                    fos = FileOutputStream(file)
                    ins.copyTo(fos, 8 * 1024)
                    return@withContext file
                } catch (e: IOException) {
                    LogUtils.loge(tag, "saveResponseBody onFailure $e")
                    file.delete()
                } finally {
                    // finally runs even after the return@withContext file above, so both streams
                    // are closed before the caller receives the file.
                    ins?.close()
                    fos?.close()
                }
            }
            return@withContext null
        }

    }

    // ------------------------------------------------------------ 页面与 SDK 入口使用的便捷读写

    /** 车辆详情：优先本地，本地没有时请求云端 */
    suspend fun getVehicleDetail(sn: String?): VehicleDetailBean? = getVehicleInfoFromSn(sn)

    /** 当前车辆详情 */
    suspend fun getCurrentVehicleDetail(): VehicleDetailBean? = getVehicleInfoFromSn(getCurrentVehicleSn())

    /** 保存（覆盖）本地车辆详情 */
    suspend fun saveVehicleDetail(vehicle: VehicleDetailBean?) = saveVehicle(vehicle)

    /**
     * Same as saveVehicleDetail: a null detail is ignored, otherwise it is written locally;
     * App.currentVehicle is not changed.
     */
    suspend fun updateVehicle(vehicle: VehicleDetailBean?) = saveVehicle(vehicle)

    /** 从云端重新拉取车辆详情并写入本地 */
    suspend fun refreshVehicleCache(sn: String?): VehicleDetailBean? = getVehicleInfoFromSn(sn, remote = true)

    /**
     * Forces a cloud fetch (remote = true), so offline it returns null even when a local copy
     * exists.
     */
    suspend fun refreshVehicleDetail(sn: String?): VehicleDetailBean? = refreshVehicleCache(sn)

    /** 等待车辆列表与当前车辆同步完成 */
    suspend fun awaitVehicleSync() = syncCurrentVehicle()

    /** 刷新云端车辆列表：成功返回 0，失败返回 -1 */
    suspend fun fetchVehicles(): Int = if (getVehicleList() != null) 0 else -1

    /** 刷新车辆列表（离线时读本地） */
    suspend fun refreshVehicleList(): List<VehicleListBean>? = getVehicleInfoList()

    /** 从云端同步该车辆详情并写入本地 */
    suspend fun syncVehicleData(sn: String?): VehicleDetailBean? = refreshVehicleCache(sn)

    /** 保存车辆设备信息 */
    suspend fun saveDevice(device: VehicleDeviceBean) = insertVehicleDevice(device)

    /** 云端车辆列表 */
    suspend fun queryVehicleList(): List<VehicleListBean>? = getVehicleList()

    // ------------------------------------------------------------ 页面调用的业务读写（按页面用语命名）

    /** 车辆正在撤销中、已上报过撤销确认的 sn，防止同一车辆重复上报 */
    private val revokingSn = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    /** 内存中的当前车辆详情（不读库、不请求） */
    val vehicleDetail: VehicleDetailBean?
        get() = App.instance().currentVehicle.value

    /** 车辆详情；remote = true 时强制从云端拉取并写入本地 */
    suspend fun getVehicleDetail(sn: String?, remote: Boolean): VehicleDetailBean? = getVehicleInfoFromSn(sn, remote)

    /**
     * fetchVehicleDetail, queryVehicleDetail and findVehicleDetail all forward to
     * getVehicleInfoFromSn and default to the local-first path; findVehicleDetail calls its flag
     * needUpdate.
     */
    suspend fun fetchVehicleDetail(sn: String?, remote: Boolean = false): VehicleDetailBean? = getVehicleInfoFromSn(sn, remote)

    suspend fun queryVehicleDetail(sn: String?, remote: Boolean = false): VehicleDetailBean? = getVehicleInfoFromSn(sn, remote)

    suspend fun findVehicleDetail(sn: String?, needUpdate: Boolean = false): VehicleDetailBean? = getVehicleInfoFromSn(sn, needUpdate)

    /**
     * Resolves the current sn first, which may refresh the cloud list and switch roles, then loads
     * that vehicle local-first.
     */
    suspend fun findCurrentVehicleDetail(): VehicleDetailBean? = getCurrentVehicleDetail()

    /** 只读本地库 */
    suspend fun loadVehicleDetail(sn: String?): VehicleDetailBean? = loadVehicleInDB(sn)

    /**
     * Same database-only read as loadVehicleDetail.
     */
    suspend fun getLocalVehicleDetail(sn: String?): VehicleDetailBean? = loadVehicleInDB(sn)

    /** 本地默认（选中）车辆详情 */
    suspend fun getDefaultVehicleDetail(): VehicleDetailBean? = getSelectedVehicle()

    /** 云端拉取车辆详情并写入本地 */
    suspend fun fetchVehicleDetailRemote(sn: String?): VehicleDetailBean? = refreshVehicleCache(sn)

    /** 拉取车辆详情并设为当前车辆 */
    suspend fun fetchVehicle(sn: String?) = setDefaultVehicle(sn)

    /**
     * 从云端刷新该车辆的详情并写入本地；若是当前车辆，同时刷新内存中的当前车辆
     */
    suspend fun updateVehicleState(sn: String?): VehicleDetailBean? {
        // Any failure in refreshVehicleCache, including being offline, returns null before the
        // current-vehicle comparison.
        val detail = refreshVehicleCache(sn) ?: return null
        // The in-memory current vehicle is replaced only when the refreshed sn equals
        // App.getCurrentSn(); other vehicles are only cached.
        if (App.getCurrentSn() == detail.sn) {
            App.instance().currentVehicle.setValueData(detail)
        }
        return detail
    }

    /** 刷新车辆列表与当前车辆详情 */
    suspend fun refreshLite(): VehicleDetailBean? = refreshCurrentVehicle()

    /** 刷新车辆列表（离线时读本地），并更新是否有车辆的状态 */
    suspend fun refreshVehicles(): List<VehicleListBean>? = getVehicleInfoList()

    /**
     * Same as refreshVehicles and refreshVehicleList, including the hasVehicleData update when
     * online.
     */
    suspend fun loadVehicles(): List<VehicleListBean>? = getVehicleInfoList()

    /**
     * Reads only the local database, with no cloud request.
     */
    suspend fun fetchVehicleList(): List<VehicleListBean>? = getLocalVehicleList()

    /**
     * Overwrites the stored list with the given one.
     */
    suspend fun saveVehicleList(list: List<VehicleListBean>) = updateVehicleList(list)

    /** 云端确认该角色可设为当前车辆（不改动本地选中状态） */
    suspend fun checkRoleAvailable(roleId: String?): Boolean =
        requestWithOutData { cloud.setCurrentVehicle(roleId) }

    /** 与本地选中车辆的角色是否不同 */
    suspend fun isRoleChanged(roleId: String?): Boolean {
        // With no locally selected vehicle, or no list at all, any roleId counts as changed.
        // Example: a selected role r1 with roleId r1 gives false, and roleId r2 gives true.
        val selected = getLocalVehicleList()?.firstOrNull { it.selected == true } ?: return true
        return selected.roleId != roleId
    }

    /**
     * Sends the same cloud call as checkRoleAvailable but also rewrites the local selected flags
     * on success.
     */
    suspend fun updateRoleId(roleId: String?): Boolean = setCurrentVehicleRole(roleId)

    /** 领取钥匙后申请该车辆的蓝牙信任钥匙 */
    suspend fun updateVehicleKey(sn: String?): Boolean = applyTrustKey(sn)

    // ---------------- 绑定

    suspend fun bindVehicle(sn: String?, vehicleModelId: String?): Boolean =
        bindVehicleToUiid(0, null, null, sn, vehicleModelId, null, 0)

    /**
     * Maps type to liteOpt and sends no pkeCode and no vehicle name.
     */
    suspend fun bindVehicle(
        sn: String?,
        vehicleModelId: String?,
        vehicleYearStandardId: Int,
        type: Int,
        pin: String?
    ): Boolean = bindVehicleToUiid(type, pin, null, sn, vehicleModelId, null, vehicleYearStandardId)

    /**
     * deviceId goes into the pkeCode slot and carNickName into the vehicleName slot.
     */
    suspend fun bindVehicle(
        type: Int,
        pin: String?,
        deviceId: String?,
        sn: String?,
        vehicleModelId: String?,
        carNickName: String?,
        vehicleYearStandardId: Int
    ): Boolean = bindVehicleToUiid(type, pin, deviceId, sn, vehicleModelId, carNickName, vehicleYearStandardId)

    /**
     * Same argument order as bindVehicleToUiid, passed through one to one.
     */
    suspend fun addVehicle(
        liteOpt: Int,
        pin: String?,
        pkeCode: String?,
        sn: String?,
        vehicleModelId: String?,
        vehicleName: String?,
        vehicleYearStandardId: Int
    ): Boolean = bindVehicleToUiid(liteOpt, pin, pkeCode, sn, vehicleModelId, vehicleName, vehicleYearStandardId)

    /**
     * Sends a null pin and a null vehicle name; vehicleYearStandardId is the third argument here
     * but the last in bindVehicleToUiid.
     */
    suspend fun addVehicleBySn(
        sn: String?,
        vehicleModelId: String?,
        vehicleYearStandardId: Int,
        liteOpt: Int,
        pkeCode: String?
    ): Boolean = bindVehicleToUiid(liteOpt, null, pkeCode, sn, vehicleModelId, null, vehicleYearStandardId)

    /** 绑定后将该车设为当前车辆（拉取详情并保存） */
    suspend fun openMessageService(sn: String?) = setDefaultVehicle(sn)

    /** 当前车辆的钥匙列表 */
    suspend fun getKeysInfo(): List<KeyItemBean>? = getKeyItemList(getCurrentVehicleSn())

    // ---------------- 解绑 / 退出

    suspend fun unbindByPassword(sn: String?, password: String?): BaseDataResultBean<String> =
        cloud.fetchUnbindPassword(UnbindPasswordRequestBean(sn, password))

    /**
     * Builds the request the same way as unbindVehicleInfo but returns a non-null type; nothing
     * local is deleted here either.
     */
    suspend fun unbindBySmsCode(sn: String?, smsCode: String?): BaseDataResultBean<String> {
        val unbindInfo = if (EnvironmentService.isVwSdk()) {
            VehicleUnbindRequestBean(sn, smsCode, "vw")
        } else {
            VehicleUnbindRequestBean(sn, smsCode)
        }
        return XKeyApiWrapper.Server.unbindVehicle(unbindInfo)
    }

    /** 删除当前车辆的信任钥匙及其本地记录 */
    suspend fun removeVehicleKey() {
        // With no current sn, nothing is removed. The trust key is deleted first, and since
        // deleteTrustKey swallows errors, the local row is deleted even if that step failed.
        val sn = App.getCurrentSn() ?: return
        deleteTrustKey(sn)
        deleteVehicle(sn)
    }

    /** 清空本地车辆数据与当前车辆 */
    suspend fun clearVehicleData() {
        // Clears the database, then resets the in-memory current vehicle, the has-vehicle flag and
        // the saved default sn; no cloud call is made.
        deleteAllVehicle()
        App.instance().currentVehicle.setValueData(null)
        App.instance().hasVehicleData.setValueData(false)
        App.saveDefaultVehicleSn(null)
    }

    /** 本地车辆中当前蓝牙已连接的 sn */
    suspend fun getConnectedVehicles(): List<String> =
        getVehicleSnList().filter { it.isVehicleConnected() }

    // ---------------- 钥匙 / 分享

    suspend fun fetchKeyList(sn: String?): List<KeyItemBean>? = getKeyItemList(sn)

    /**
     * page is passed as liteOpt, pageSize as pin and liteVersion as sdkVersion of
     * queryVehicleKeys.
     */
    suspend fun queryKeyList(sn: String?, page: Int, pageSize: Int, liteVersion: String?): List<QueryVehicleKeyInfoRes>? =
        queryVehicleKeys(sn, page, pageSize, liteVersion)

    /**
     * Returns the requestWithOutData Boolean from revokeVehicleApply.
     */
    suspend fun revokeKeyOnServer(sn: String?, roleId: String?): Boolean = revokeVehicleApply(sn, roleId)

    /** 删除钥匙记录，失败时抛出 ResponseThrowable */
    suspend fun deleteKeyHistoryOnServer(sn: String?, roleId: String?) =
        requestSuccessOrException { XKeyApiWrapper.Server.deleteShareKey(DeleteShareKeyRequestBean(sn, roleId)) }

    /**
     * revokingSn is a concurrent key set, so marking and clearing may happen from any thread. A
     * null sn is ignored, and adding an sn already present has no effect.
     */
    fun markRevoking(sn: String?) {
        sn?.let { revokingSn.add(it) }
    }

    /**
     * Removing an sn that is not in the set does nothing.
     */
    fun markRevokeChecked(sn: String?) {
        sn?.let { revokingSn.remove(it) }
    }

    /** 撤销中的钥匙向云端确认 */
    suspend fun reportRevoking(sn: String?, roleId: String?) = confirmVehicleKey(sn, roleId)

    /**
     * Same call as fetchShareQrCodeInfo, but with a non-null result type.
     */
    suspend fun shareVehicle(request: VehicleShareRequestBean?): BaseDataResultBean<Any> =
        XKeyApiWrapper.Server.shareVehicle(request)

    suspend fun queryShareAvailable(sn: String?): ShareAvailableBean? = getShareAvailable(sn)

    /**
     * Goes through the injected cloud, while submitSnTime sends the same request through
     * VehicleHttpRepository.getInstance().
     */
    suspend fun updateShareTime(sn: String?, startTime: Long, endTime: Long): BaseDataResultBean<Any> =
        cloud.submitSnTime(SnTimeRequestBean(sn, startTime, endTime))

    // ---------------- 车辆信息修改

    suspend fun updateVehicleName(sn: String?, name: String?): BaseDataResultBean<Any> =
        XKeyApiWrapper.Server.setVehicleName(VehicleSetVehicleNameRequestBean(sn, name))

    suspend fun updateLiteVehicleName(sn: String?, name: String?): Boolean = updateLiteName(sn, name)

    /**
     * Null arguments become empty strings here instead of throwing as they do in submitVin.
     */
    suspend fun updateVin(sn: String?, vin: String?): BaseDataResultBean<Any> =
        cloud.reportVin(ReportVinRequest(sn.orEmpty(), vin.orEmpty()))

    /**
     * A null vehicleModelId throws inside getVehicleModelColors.
     */
    suspend fun getColorList(vehicleModelId: String?): List<VehicleModelColor>? = getVehicleModelColors(vehicleModelId)

    /**
     * Keeps the colorId-then-sn argument order of changeColor.
     */
    suspend fun updateColor(colorId: String?, sn: String?): Boolean = changeColor(colorId, sn)

    /**
     * restartType is passed straight to cloud.restartVehicle.
     */
    suspend fun resetVehicle(sn: String?, restartType: Int): Boolean = restartVehicle(sn, restartType)

    suspend fun syncRangeData(sn: String?, rangeData: String?): Boolean = uploadRangeData(sn, rangeData)

    suspend fun sendConditionAck(request: MqttConditionAckRequest?) = acknowledgeMqttCondition(request)

    suspend fun getCommonConfig(sn: String?): CommonConfigBean? = fetchCommonConfig(sn)

    /**
     * type is forwarded unchanged to queryVehicleType.
     */
    suspend fun querySamePowerOfVehicle(sn: String?, type: Int): QueryVehicleTypeSameAsVBox? = queryVehicleType(sn, type)

    // ---------------- 车型

    suspend fun fetchSeries(sn: String?): List<VehicleSeriesBean>? = getVehicleSeriesList(sn)

    /**
     * Uses the fetchVehicleSeriesList endpoint, while fetchSeries uses the by-VIN one.
     */
    suspend fun fetchSeriesGroups(sn: String?): List<VehicleSeriesBean>? = fetchVehicleSeriesList(sn)

    suspend fun fetchLiteModels(sn: String?, liteOpt: Int): List<LiteVehicleModelListBean>? = getLiteVehicleModels(sn, liteOpt)

    // ---------------- 设备与固件

    suspend fun getLocalVehicleDevice(sn: String?): VehicleDeviceBean? = getVehicleDevice(sn)

    suspend fun getVehicleDeviceBean(sn: String?): VehicleDeviceBean? = getVehicleDevice(sn)

    suspend fun saveVehicleDevice(device: VehicleDeviceBean) = insertVehicleDevice(device)

    /**
     * bleFirmwareVersion goes into the productId parameter and mainframeVersion into the version
     * parameter of fetchBleFirmwareUpdate; getBleFirmware and getBleFirmwareUpdate map them the
     * same way.
     */
    suspend fun checkFirmwareUpdate(sn: String?, bleFirmwareVersion: String?, mainframeVersion: String?): BleFirmwareUpdateBean? =
        fetchBleFirmwareUpdate(sn, bleFirmwareVersion, mainframeVersion)

    suspend fun getBleFirmware(sn: String?, bleFirmwareVersion: String?, mainframeVersion: String?): BleFirmwareUpdateBean? =
        fetchBleFirmwareUpdate(sn, bleFirmwareVersion, mainframeVersion)

    suspend fun getBleFirmwareUpdate(sn: String?, bleFirmwareVersion: String?, mainframeVersion: String?): BleFirmwareUpdateBean? =
        fetchBleFirmwareUpdate(sn, bleFirmwareVersion, mainframeVersion)

    /**
     * Both 4G aliases keep the empty-sn short-circuit of fetchBle4GFirmware.
     */
    suspend fun getBle4GFirmware(sn: String?): Ble4GFirmwareUpdateBean? = fetchBle4GFirmware(sn)

    suspend fun getBle4GFirmwareUpdate(sn: String?): Ble4GFirmwareUpdateBean? = fetchBle4GFirmware(sn)

    /**
     * Both Lite OTA aliases return null for a null or empty sn without a request.
     */
    suspend fun getLiteOtaUpdate(sn: String?): LiteOTAFirmwareUpdateRes? = fetchLiteOtaFirmwareUpdate(sn)

    suspend fun getFirmwareUpdate(sn: String?): LiteOTAFirmwareUpdateRes? = fetchLiteOtaFirmwareUpdate(sn)

    /**
     * Only the device's sn and bleFirmwareVersion are reported.
     */
    suspend fun reportFirmwareVersion(device: VehicleDeviceBean): LiteOTAVersionRes? = reportLiteVersion(device)

    /**
     * taskId is passed through unchanged.
     */
    suspend fun getOtaUpdateDetail(sn: String?, taskId: Int): OtaUpdateDetailBean? = fetchOtaPlanDetail(sn, taskId)

    /**
     * Same mapping as checkFirmwareUpdate: bleFirmwareVersion becomes productId and
     * mainframeVersion becomes version, and all three must be non-null.
     */
    suspend fun getOtaFileUrl(sn: String?, bleFirmwareVersion: String?, mainframeVersion: String?): OtaFileUrlDownBean? =
        fetchOtaFileUrl(sn, bleFirmwareVersion, mainframeVersion)

}
