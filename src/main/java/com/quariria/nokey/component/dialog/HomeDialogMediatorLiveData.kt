/*
 * Decides which home-screen dialog to show and shows only one at a time. The observe methods copy
 * vehicle, app-version, OTA and business-message data into private fields, put the matching steps
 * back to NONE and then call refreshDialogs. refreshDialogs first forces some steps to FINISH
 * depending on the environment. It then has updateAll recompute meetCondition for every step and
 * publishes the first step in processList order that is unfinished and whose condition holds. A
 * published step stays current until its isFinished() is true, so every later step waits behind
 * it. The processList entries are shared mutable state, and reset() puts them back to their
 * starting state.
 */
package com.quariria.nokey.component.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.GsonUtils
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isNoKey
import com.quariria.environment.isTika
import com.quariria.environment.isVwSdk
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.architecture.utils.isMainThread
import com.quariria.nokey.component.OtaRetryTracker
import com.quariria.nokey.network.entity.AppVersionBean
import com.quariria.nokey.network.entity.canUseVehicle
import com.quariria.nokey.network.entity.request.BusinessMessagePopResult
import com.quariria.nokey.network.entity.response.LiteOTAFirmwareUpdateRes
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState
import com.quariria.nokey.ui.v2.control.util.NicknameModifyGuide
import com.quariria.nokey.utils.VehicleKeyBleHelper
import com.quariria.nokey.utils.isVehicleConnected

/**
 * Description : 首页弹窗 MediatorLiveData
 */
class HomeDialogMediatorLiveData : MediatorLiveData<DialogSortItem>() {
    /**
     * List order is display priority, because findNextProcess takes the first entry that
     * qualifies. Entries are changed in place by the observers and the update methods and are
     * never replaced.
     */
    val processList = listOf(
        DialogSortItem(DialogStep.UserAgreement, DialogSortProcess.NONE, true),
        DialogSortItem(DialogStep.Permission, DialogSortProcess.NONE, true),
        DialogSortItem(DialogStep.AppUpgrade, DialogSortProcess.NONE, false),
        DialogSortItem(DialogStep.OTAUpgrade, DialogSortProcess.NONE, false),
        DialogSortItem(DialogStep.ModifyName, DialogSortProcess.NONE, false),
        DialogSortItem(DialogStep.BeginnerGuide, DialogSortProcess.NONE, false),
        DialogSortItem(DialogStep.VwMigrateDialog, DialogSortProcess.NONE, false),
        DialogSortItem(DialogStep.BusinessMessagePop, DialogSortProcess.NONE, false),
    )

    /**
     * Holds the latest inputs. A null means nothing has arrived yet, or the value was cleared by a
     * vehicle switch or by reset().
     */
    private var vehicleDetail: VehicleDetailBean? = null
    private var vehicleSettingConfig: VehicleSettingConfigBean? = null
    private var appVersion: AppVersionBean? = null
    private var ble4GFirmwareUpdate: Ble4GFirmwareUpdateBean? = null
    private var businessMessagePop: BusinessMessagePopResult? = null

    private var liteOtaFirmwareUpdate: LiteOTAFirmwareUpdateRes? = null

    /**
     * The emitted value is ignored and any emission just re-evaluates the dialogs. The source is
     * removed before it is added again because MediatorLiveData throws if the same source is added
     * with a different observer, so this method can safely be called more than once.
     */
    fun observeInteger(liveData: LiveData<Int>) {
        removeSource(liveData)
        addSource(liveData) {
            refreshDialogs()
        }
    }

    /**
     * An emission without an sn is dropped, so it neither updates the cache nor triggers a
     * refresh.
     */
    fun observeLiteOta(liveData: LiveData<LiteOTAFirmwareUpdateRes>?) {
        if (liveData == null) return
        removeSource(liveData)
        addSource(liveData) {
            val sn = it?.sn

            if (sn.isNullOrEmpty()) return@addSource

            // A finished OTA step goes back to NONE when the payload's JSON differs from the
            // cached one or when it still needs an update. isChanged is false while the cache is
            // null, so the first payload can reopen the step only through needsLiteUpdate.
            if (isChanged(liteOtaFirmwareUpdate, it) || needsLiteUpdate(it)) {
                processList.filter {
                    it.step == DialogStep.OTAUpgrade
                }.filter {
                    it.process == DialogSortProcess.FINISH
                }.forEach {
                    it.process = DialogSortProcess.NONE
                }
            }

            liteOtaFirmwareUpdate = it
            refreshDialogs()
        }
    }

    fun observeOnlineState(liveData: LiveData<UnityOnLineState>) {
        removeSource(liveData)
        addSource(liveData) {
            refreshDialogs()
        }
    }

    fun observeBusinessMessage(liveData: LiveData<BusinessMessagePopResult>?) {
        if (liveData == null) return
        removeSource(liveData)
        addSource(liveData) { incoming ->
            if (incoming == null) return@addSource
            // Every non-null message reopens BusinessMessagePop, even one identical to the
            // previous message, so it can be shown again.
            processList.asSequence().filter {
                it.step == DialogStep.BusinessMessagePop
            }.filter {
                it.process == DialogSortProcess.FINISH
            }.forEach {
                it.process = DialogSortProcess.NONE
            }
            businessMessagePop = incoming
            refreshDialogs()
        }
    }

    fun observeVehicle(liveData: LiveData<VehicleDetailBean>) {
        removeSource(liveData)
        addSource(liveData) { incoming ->
            if (!(vehicleDetail?.sn == incoming?.sn) && !incoming?.sn.isNullOrEmpty()) {

                // A non-empty incoming sn that differs from the cached one counts as a vehicle
                // switch. For example, with a null cache and an incoming sn "A", every step except
                // Permission returns to NONE and the per-vehicle caches are cleared. meetCondition
                // keeps its old value until updateAll runs.
                processList.asSequence().filter {
                    it.step != DialogStep.Permission
                }.forEach {
                    it.process = DialogSortProcess.NONE
                }
                vehicleSettingConfig = null
                ble4GFirmwareUpdate = null
                liteOtaFirmwareUpdate = null
            }

            // 车辆详情变化时重置相关弹框状态
            if (isChanged(vehicleDetail, incoming)) {
                // When the same vehicle's data changes in any field (compared as JSON), only
                // BeginnerGuide and VwMigrateDialog are reopened. The first vehicle is already
                // handled by the sn branch above.
                processList.asSequence().filter {
                    it.step == DialogStep.BeginnerGuide
                }.forEach {
                    it.process = DialogSortProcess.NONE
                }

                processList.asSequence().filter {
                    it.step == DialogStep.VwMigrateDialog
                }.forEach {
                    it.process = DialogSortProcess.NONE
                }
            }
            vehicleDetail = incoming
            refreshDialogs()
        }
    }

    /** 是否有车辆数据的变化触发弹窗刷新 */
    fun setHasData(liveData: LiveData<Boolean>) = observeBoolean(liveData)

    /** 车辆在线状态变化触发弹窗刷新 */
    fun setOnlineState(liveData: LiveData<UnityOnLineState>) = observeOnlineState(liveData)

    /** 未读消息数变化触发弹窗刷新 */
    fun setUnreadCount(liveData: LiveData<Int>) = observeInteger(liveData)

    private fun noOp() {

    }

    /**
     * Permission ends with meetCondition true and every other step with false. Publishing null
     * means the next refreshDialogs sees no current item and always posts its choice.
     */
    fun reset() {
        processList.forEach {
            it.process = DialogSortProcess.NONE
            it.meetCondition = it.step == DialogStep.Permission
        }
        vehicleDetail = null
        vehicleSettingConfig = null
        appVersion = null
        ble4GFirmwareUpdate = null
        liteOtaFirmwareUpdate = null
        businessMessagePop = null
        OtaRetryTracker.clear()
        postProcess(null)
    }

    /**
     * Returns false until the AppUpgrade step is FINISH, and most later steps check it, so none of
     * them shows before the app-upgrade step is done.
     */
    private fun isAppUpgradeFinished(): Boolean {
        return (processList.asSequence().find { it.step == DialogStep.AppUpgrade }?.process)?.let {
            it == DialogSortProcess.FINISH
        } ?: false
    }

    private fun updateAll() {
        // updateAppUpgrade runs before the steps that call isAppUpgradeFinished, so a hasNoUpgrade
        // result that finishes AppUpgrade unblocks them in the same pass. If an update throws, the
        // rest of the updates are skipped and their steps keep their previous meetCondition.
        try {
            updateUserAgreement()
            updateAppUpgrade()
            updateModifyName()
            noOp()
            updateOtaUpgrade()
            updateBeginnerGuide()
            updateVwMigrate()
            updateBusinessMessage()
        } catch (ignore: Throwable) {
        }
    }

    private fun updateUserAgreement() {
        processList.asSequence().filter {
            it.step == DialogStep.UserAgreement
        }.filter {
            it.process != DialogSortProcess.FINISH
        }.forEach {
            // The condition holds until the stored agreement flag becomes true. Once the step is
            // FINISH it is no longer re-evaluated.
            it.meetCondition = !XConfig.getBoolean("lexus_sdk_user_agreement", false)
        }
    }

    private fun isMacBonded(): Boolean {
        return VehicleKeyBleHelper.isBonded(
            EnvironmentService.getAppContext(),
            vehicleDetail?.macAddress
        )
    }

    private fun updateModifyName() {
        processList.asSequence().filter {
            it.step == DialogStep.ModifyName
        }.filter {
            it.process != DialogSortProcess.FINISH
        }.forEach {
            // Needs both a vehicle and an appVersion. It also needs all of the following: owner,
            // Lite bizType, liteOpt 1 or keyGenerateStatus 4, guide not yet shown for this sn,
            // vehicle connected, MAC bonded and app upgrade finished.
            it.meetCondition = if (vehicleDetail != null && appVersion != null) {
                val isOwner = isVehicleOwner()
                val isLite = isLiteVehicle()

                val needLC = vehicleDetail?.keyGenerateDetail?.let { detail ->
                    (detail.liteOpt == 1) || (detail.keyGenerateStatus == 4)
                } ?: false

                isOwner && isLite && needLC && !NicknameModifyGuide.isGuideShown(
                    vehicleDetail?.sn.orEmpty()
                ) && vehicleDetail?.sn.isVehicleConnected() && isMacBonded() && isAppUpgradeFinished()
            } else {
                false
            }
        }
    }

    /**
     * 可用车辆、已完成钥匙学习且 App 升级流程结束时显示引导页
     */
    private fun updateBeginnerGuide() {
        // With no vehicle cached, the step's meetCondition is left unchanged.
        vehicleDetail?.let {
            processList.asSequence().filter {
                it.step == DialogStep.BeginnerGuide
            }.filter {
                it.process != DialogSortProcess.FINISH
            }.forEach {
                val usableVehicle = vehicleDetail.canUseVehicle()

                val isLite = isLiteVehicle()
                // Lite vehicles read key learning from the key-generate detail. Other vehicles
                // read it from the setting config, and it counts as false while that config is
                // null.
                val keyLearn = if (isLite) {
                    vehicleDetail?.keyGenerateDetail?.let { detail ->
                        (detail.liteOpt == 1) || (detail.keyGenerateStatus == 4)
                    } ?: false
                } else vehicleSettingConfig?.let { setting ->
                    setting.keyLearnStatus
                } ?: false

                // The guide is suppressed for an owner when neither firmware result is cached;
                // non-owners are not affected by the OTA caches. For example, an owner with ble4G
                // null and liteOta null gives needDisableGuide true, so the guide is hidden.
                val needDisableGuide =
                    isVehicleOwner() && ble4GFirmwareUpdate == null && liteOtaFirmwareUpdate == null

                it.meetCondition = usableVehicle && keyLearn && !needDisableGuide && isAppUpgradeFinished()
            }
        }
    }

    /**
     * vwType 为 1、2、5、6 且 vwMsg 不为空时显示迁移弹窗
     */
    private fun updateVwMigrate() {
        vehicleDetail?.let {
            processList.asSequence().filter {
                it.step == DialogStep.VwMigrateDialog
            }.filter {
                it.process != DialogSortProcess.FINISH
            }.forEach { step ->
                val vwType = vehicleDetail?.vwType
                val vwMsg = vehicleDetail?.vwMsg

                // A null vwType is not in the array, so limitType is false.
                val limitType = arrayOf(1, 2, 5, 6).contains(vwType)

                step.meetCondition = limitType && !vwMsg.isNullOrEmpty() && isAppUpgradeFinished()
            }
        }
    }

    /**
     * Returns false when no vehicle is cached.
     */
    private fun isLiteVehicle(): Boolean {
        return vehicleDetail?.let {
            it.bizType == KeyVersion.Lite.type
        } ?: false
    }

    private fun isVehicleOwner(): Boolean {
        return vehicleDetail?.isVehicleOwner ?: false
    }

    private fun updateOtaUpgrade() {
        vehicleDetail?.let {
            processList.asSequence().filter {
                it.step == DialogStep.OTAUpgrade
            }.filter {
                it.process != DialogSortProcess.FINISH
            }.forEach {
                it.meetCondition =
                    when {
                        // For a non-owner the step is marked FINISH, so it is skipped until a
                        // vehicle switch, a lite payload or reset() sets it back to NONE.
                        vehicleDetail?.let { _ -> isVehicleOwner().not() } == true -> {
                            it.meetCondition = false
                            it.process = DialogSortProcess.FINISH
                            false
                        }

                        // A Lite vehicle needs a cached lite payload that needs an update. Any
                        // other vehicle only needs some cached 4G firmware payload.
                        isLiteVehicle() -> {
                            liteOtaFirmwareUpdate?.let { data ->
                                needsLiteUpdate(data) && isAppUpgradeFinished()
                            } ?: false
                        }

                        else -> {
                            ble4GFirmwareUpdate != null && isAppUpgradeFinished()
                        }

                    }
            }
        }
    }

    /**
     * A mandatory update always counts. An optional one counts only if OtaRetryTracker allows a
     * retry for this sn and taskId. A payload without an sn gives false.
     */
    private fun needsLiteUpdate(otaLiteBean: LiteOTAFirmwareUpdateRes?): Boolean {
        var liteShow = false
        otaLiteBean?.let { data ->
            val sn = data.sn ?: return false // 确保有 SN 才继续
            when {
                data.isMustUpdate() -> liteShow = true
                data.getUpgrade() && OtaRetryTracker.canRetryUpdate(sn, data.taskId.toString()) -> liteShow = true
            }
        }
        return liteShow
    }

    private fun updateAppUpgrade() {
        val appVersion = appVersion
        processList.asSequence().filter {
            it.step == DialogStep.AppUpgrade
        }.filter {
            it.process != DialogSortProcess.FINISH
        }.forEach {
            // The condition becomes true as soon as any version info arrives. hasNoUpgrade marks
            // the step FINISH right away, so it is never chosen but it still unblocks the gated
            // steps.
            it.meetCondition = appVersion != null
            if (appVersion?.hasNoUpgrade() == true) {
                it.process = DialogSortProcess.FINISH
            }
        }
    }

    private fun updateBusinessMessage() {
        // With no message cached, the step's meetCondition is left unchanged. A message needs an
        // id and a non-empty title and content to qualify.
        if (businessMessagePop != null) {
            processList.asSequence().filter {
                it.step == DialogStep.BusinessMessagePop
            }.filter {
                it.process != DialogSortProcess.FINISH
            }.forEach { step ->
                val id = businessMessagePop?.id
                val content = businessMessagePop?.content
                val title = businessMessagePop?.title

                val limitType = id != null && !content.isNullOrEmpty()
                        && !title.isNullOrEmpty()

                step.meetCondition = limitType && isAppUpgradeFinished()
            }
        }
    }

    /**
     * 跟新显示的弹框
     */
    fun refreshDialogs() {
        // In VW SDK or Tika environments, AppUpgrade and BeginnerGuide are forced to FINISH on
        // every refresh, which also makes isAppUpgradeFinished true for the other steps.
        if (isVwSdk(EnvironmentService) || isTika(EnvironmentService)) {
            processList.filter { step ->
                step.step == DialogStep.AppUpgrade || step.step == DialogStep.BeginnerGuide
            }.forEach { step ->
                step.process = DialogSortProcess.FINISH
            }
        }

        // Outside the NoKey environment the migration dialog is always finished, so it is never
        // shown.
        if (!isNoKey(EnvironmentService)) {
            processList.asSequence().filter { step ->
                step.step == DialogStep.VwMigrateDialog
            }.forEach { step ->
                step.process = DialogSortProcess.FINISH
            }
        }

        updateAll()
        // Reads the applied value. A postValue from a background thread that is still pending is
        // not seen here.
        val currentProcess = value
        val nextProcess = findNextProcess(currentProcess)
        // Posts when nothing is current, or when the next item's JSON differs. isChanged returns
        // false for a null next, so a current item is never replaced by null here. For example, if
        // the current BeginnerGuide is finished and nothing else qualifies, next is null, nothing
        // is posted and the finished item stays as the value.
        if (currentProcess == null || isChanged(currentProcess, nextProcess)) {
            postProcess(nextProcess)
        }
    }

    /**
     * 找到下一个可以显示的弹窗
     *
     * @param currentProcess: 当前弹窗
     * @return 如果为空则表示一个都没找到
     */
    private fun findNextProcess(currentProcess: DialogSortItem?): DialogSortItem? {
        //如果上一个弹窗还没完成，后续不应处理
        if (currentProcess != null && !currentProcess.isFinished()) {
            // An unfinished current item is returned as it is, so it compares equal and nothing
            // new is posted.
            return currentProcess
        }

        //  判断本地有没有车
        if (App.instance().hasVehicle()) {
            // With a vehicle, the first unfinished qualifying step in list order is chosen.
            // Without one, only AppUpgrade can be chosen.
            return processList.asSequence()
                .filterNot { it.isFinished() }
                .firstOrNull { it.meetCondition }
        }

        // 在没有车辆情况下，只处理升级弹窗
        return processList
            .filter { it.step == DialogStep.AppUpgrade }
            .firstOrNull { !it.isFinished() && it.meetCondition }
    }


    /**
     * 推送流程
     *
     * @param value 新值
     */
    fun postProcess(value: DialogSortItem?) {
        // setValue is allowed only on the main thread and delivers at once. postValue hands the
        // value to the main thread later, and if several posts arrive before that, only the last
        // one is applied.
        if (isMainThread()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }

    fun observeBoolean(liveData: LiveData<Boolean>) {
        removeSource(liveData)
        addSource(liveData) {
            // Null emissions do not trigger a refresh.
            if (it != null) {
                refreshDialogs()
            }
        }
    }

    fun observeAppVersion(liveData: LiveData<AppVersionBean>?) {
        if (liveData == null) return
        removeSource(liveData)
        addSource(liveData) {
            // 检测app更新
            val avChanged = isChanged(appVersion, it)
            // AppUpgrade is reopened only when the new version info differs from an already cached
            // non-null one. The first arrival relies on the step's starting NONE state.
            if (avChanged) {
                processList.asSequence().filter {
                    it.step == DialogStep.AppUpgrade
                }.forEach {
                    it.process = DialogSortProcess.NONE
                }
            }
            this.appVersion = it
            refreshDialogs()
        }
    }

    /**
     * Compares the two objects by their Gson JSON. A null on either side counts as unchanged. If
     * both serializations fail, both are null and count as equal; if only one fails, the objects
     * count as changed.
     */
    private fun isChanged(bean1: Any?, bean2: Any?): Boolean {
        if (bean1 == null || bean2 == null) return false
        val compare1 = try {
            GsonUtils.toJson(bean1)
        } catch (ignore: Throwable) {
            null
        }
        val compare2 = try {
            GsonUtils.toJson(bean2)
        } catch (ignore: Throwable) {
            null
        }
        return compare1 != compare2
    }

}
