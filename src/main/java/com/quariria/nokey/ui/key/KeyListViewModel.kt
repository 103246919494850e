/*
 * Holds the key rows for the vehicle whose serial is in sn, loads them from the repository and
 * turns them into display rows in itemsLiveData. Loading fetches the vehicle detail once, then the
 * key list, keeps the raw beans in keyItems and rebuilds the rows from them. A successful revoke
 * reloads quietly, while a delete edits both the raw and the shown lists in place. sn must be set
 * before loading.
 */
package com.quariria.nokey.ui.key

import com.quariria.nokey.architecture.utils.setValueData
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.response.KeyItemBean
import com.quariria.nokey.ui.share.adapter.KeyItemEntity
import com.quariria.nokey.utils.RepositoryProvider

/**
 * 钥匙列表 ViewModel
 *
 * 功能：
 * 1. 加载钥匙列表
 * 2. 删除历史钥匙
 * 3. 撤销钥匙
 */
class KeyListViewModel : AppViewModel() {

    private val repository: VehicleRepository by lazy { RepositoryProvider.getKeyRepository() }
    @JvmField val itemsLiveData = CustomMutableLiveData<List<KeyItemEntity>>()

    /** 原始钥匙列表 */
    private val keyItems: MutableList<KeyItemBean?> = mutableListOf()

    /** 状态列表 */
    val statusFilter: MutableList<Int> = mutableListOf()
    /**
     * Vehicle serial used by loadKeys; while it is null, loading returns without any request.
     */
    var sn: String? = null

    /** 车辆详情 LiveData */
    val vehicleDetailLiveData = CustomMutableLiveData<VehicleDetailBean>()

    // ==================== 公开方法 ====================

    fun getItemsLiveData() = itemsLiveData

    /**
     * 设置状态列表
     * @param statusList 状态列表，空列表或 null 时清空
     */
    fun setStatusFilter(statusList: List<Int>?) {
        // Cleared first, so a null or empty argument leaves the filter empty instead of keeping
        // old values.
        statusFilter.clear()
        if (!statusList.isNullOrEmpty()) {
            statusFilter.addAll(statusList)
        }
    }

    /**
     * 刷新钥匙列表（显示 loading）
     */
    fun loadKeys() {
        loadKeys(isShowDialog = true)
    }

    /**
     * 静默刷新钥匙列表（无 loading）
     * 用于：撤销操作后同步最新状态
     */
    private fun refreshKeysSilently() {
        loadKeys(isShowDialog = false)
    }

    private fun loadKeys(isShowDialog: Boolean) {
        val vehicleSn = sn ?: return
        launchGo({
            // Detail is fetched only while none is stored, so later reloads, such as after a
            // revoke, fetch only the key list.
            if (vehicleDetailLiveData.value == null) {
                vehicleDetailLiveData.setValueData(repository.fetchVehicleDetail(vehicleSn))
            }
            // A null list from the repository counts as empty, which clears keyItems and shows no
            // rows.
            val items = repository.fetchKeyList(vehicleSn) ?: emptyList()
            keyItems.clear()
            keyItems.addAll(items)
            rebuildDisplayList()
        }, isShowDialog = isShowDialog)
    }

    // ==================== 构建列表 ====================

    private fun rebuildDisplayList() {
        val list = mutableListOf<KeyItemEntity>()

        // 使用中 + 撤销中
        val activeItems = keyItems.filter { it != null && (it.isInUseState() || it.isRevoking()) }
        // A revoking key gets type 4 and an in-use key type 1; keys in neither active nor expired
        // state get no row at all.
        list += activeItems.map { item ->
            if (item != null && item.isRevoking()) KeyItemEntity(4, item)
            else KeyItemEntity(1, item)
        }

        // 已失效
        val revokedItems = keyItems.filter { it != null && it.isUnUseState() }
        // The type 3 header row, which has no bean, appears only above at least one type 2 expired
        // row; for example, two in-use keys and no expired ones give two rows and no header.
        if (revokedItems.isNotEmpty()) {
            list += KeyItemEntity(3, null)
            list += revokedItems.map { KeyItemEntity(2, it) }
        }

        itemsLiveData.setValueData(list)
    }

    // ==================== 业务操作 ====================

    /**
     * 撤销钥匙
     */
    fun revokeKey(selectItemBean: KeyItemBean) {
        // With no network, an error is shown and nothing is launched.
        if (!NetworkUtils.isConnected()) {
            showErrorResult(id2String(R.string.app_common_error_network))
            return
        }
        revokeKeyFromCloud(selectItemBean)
    }

    private fun revokeKeyFromCloud(keyItem: KeyItemBean) {
        val vehicleSn = keyItem.sn
        if (vehicleSn == null) {
            LogUtils.loge(TAG, "revokeKeyFromCloudByNetwork sn is null")
            return
        }
        launchGo({
            // A missing roleId is sent as an empty string.
            val ok = repository.revokeKeyOnServer(vehicleSn, keyItem.roleId ?: "")
            // Reloading without a dialog updates the revoked row's state after the revoke's own
            // loading dialog.
            if (ok) refreshKeysSilently() else showErrorResult("撤销失败")
        }, {
            showErrorResult(it.errMsg)
        }, isShowDialog = true)
    }

    /**
     * 删除钥匙历史
     */
    fun delKeyHistoryLog(keyItem: KeyItemBean?) {
        keyItem ?: return
        val vehicleSn = keyItem.sn
        if (vehicleSn == null) {
            LogUtils.loge(TAG, "deleteKeyHistoryLog sn is null")
            return
        }
        launchGo({
            repository.deleteKeyHistoryOnServer(vehicleSn, keyItem.roleId ?: "")
            // Runs only if the server delete returns without throwing, since it follows that call
            // in the same block.
            removeKeyLocally(keyItem.roleId)
            showInfoResult(id2String(R.string.app_common_delete_success))
        }, isShowDialog = true)
    }

    private fun removeKeyLocally(roleId: String?) {
        // Removes every bean with this roleId, not just the first.
        keyItems.removeAll { it != null && it.roleId == roleId }
        val newList = itemsLiveData.value?.toMutableList() ?: mutableListOf()
        newList.removeAll { it.keyItem?.roleId == roleId }
        // Drops the bean-less header row once no expired key is left.
        if (keyItems.none { it != null && it.isUnUseState() }) newList.removeAll { it.keyItem == null }
        itemsLiveData.setValueData(newList)
    }
}
