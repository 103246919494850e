/*
 * Loads and refreshes the vehicle list through the key repository and publishes it in vehicleList.
 * It also switches the selected vehicle and reports vehicles whose key status is
 * revoke-in-progress. loadVehicleList's complete callback starts refreshVehicleList, so a fetched
 * list is followed by a refresh. The refresh path then runs the revoke check on the list it
 * received.
 */
package com.quariria.nokey.ui.control

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.setValueData
import com.quariria.nokey.common.Constant
import com.quariria.nokey.utils.RepositoryProvider

class VehicleSelectListViewModel : AppViewModel() {

    private val repository by lazy {
        RepositoryProvider.getKeyRepository()
    }

    @JvmField val vehicleList = CustomMutableLiveData<List<VehicleListBean>>()

    fun getVehicleList() = vehicleList

    fun loadVehicleList() {
        launchGo(block = {
            val list = repository.fetchVehicleList()
            getVehicleList().setValueData(list)
        }, complete = {
            //拉取完成后再次刷新数据
            refreshVehicleList()
        }, isShowDialog = false)
    }


    /**
     * Errors show their errMsg, and the complete callback sends Message(19).
     */
    fun refreshVehicleList() {
        launchGo(
            block = {
                val list = repository.refreshVehicleList()
                getVehicleList().setValueData(list)
                checkRevokingAndReporting(list)
            },
            err = {
                showInfoResult(it.errMsg)
            },
            complete = {
                sendMessage(Message(19))
            },
            isShowDialog = false
        )
    }

    /**
     * Stops with a failure toast if the detail is missing or its role is not available, and in
     * that case nothing is saved or bound.
     */
    fun selectVehicle(sn: String) {
        launchGo(block = {
            val info = repository.getVehicleDetail(sn, true)
            if (info == null) {
                showToast(id2String(R.string.app_common_msg_handle_fail))
                return@launchGo
            }
            val roleId = info.roleId
            if (!repository.checkRoleAvailable(roleId)) {
                showToast(id2String(R.string.app_common_msg_handle_fail))
                return@launchGo
            }
            val list = repository.fetchVehicleList()
            if (!list.isNullOrEmpty()) {
                // Every bean whose roleId matches is marked selected and all others are cleared,
                // so beans sharing a roleId are all selected.
                list.forEach { bean ->
                    bean.selected = bean.roleId == info.roleId
                }
                // The updated list is saved before bindVehicle runs and before Message(8) carries
                // the sn.
                repository.saveVehicleList(list)
            }
            repository.bindVehicle(sn)
            sendMessage(Message(8, info.sn))
        })
    }


    //检查和上报数据
    private suspend fun checkRevokingAndReporting(list: List<VehicleListBean>?) {
        // Does nothing on a null list or when there is no network connection.
        if (list == null) return
        if (NetworkUtils.isConnected().not()) return
        list.forEach {
            if (it.keyStatus == Constant.KEY_STATUS_REVOKE_ING) {
                val sn = it.sn
                val key = "$TAG checkRevokingAndReporting $sn"
                // The debounce key is built per sn, so each vehicle is reported at most once
                // within 10000 ms and other vehicles are unaffected.
                val valid = DebouncingUtils.isValid(key, 10000)
                if (valid.not()) return@forEach
                // markRevoking runs before the report, so the mark stays even if reporting throws.
                repository.markRevoking(sn)
                try {
                    repository.reportRevoking(sn, it.roleId)
                } catch (e: Throwable) {
                    // A failed report is only logged, and the loop goes on to the next vehicle.
                    LogUtils.logw("TAG", "runCatchingAndLog", e)
                }
            }
        }
    }

}
