/*
 * Drives the home page by exposing LiveData for an alert message, an unread count and an app
 * version result, and by launching repository calls that fill them. The version LiveData is
 * registered with HomeDialogSortManager at construction, so its values reach that manager as well
 * as page observers. Incoming URIs enter through routeUri, which either posts a timed NFC command
 * on the event bus, runs the share-key receipt flow, or hands the URI to RouterManager. Share-key
 * receipt and role refresh both end by reporting a vehicle action to VehicleActionDispatcher.
 */
package com.quariria.nokey.ui.v2

import android.content.Context
import com.quariria.nokey.architecture.utils.setValueData
import androidx.lifecycle.MutableLiveData
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isNoKey
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.component.NfcActionExpireTime
import com.quariria.nokey.component.NfcEventUriChecker
import com.quariria.nokey.component.RouterManager
import com.quariria.nokey.component.dialog.HomeDialogSortManager
import com.quariria.nokey.component.globalListener.VehicleAction
import com.quariria.nokey.component.globalListener.VehicleActionDispatcher
import com.quariria.nokey.component.route.ShareReceiveKeyEventAction
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.data.UserSessionHolder
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.AppVersionBean
import com.quariria.nokey.network.entity.MessageCenterBean
import com.quariria.nokey.network.entity.request.VehicleSnRoleIdRequestBean
import com.quariria.nokey.ui.share.VehicleShareReceiveResultActivity
import com.quariria.nokey.utils.RepositoryProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class MainPageViewModel : AppViewModel() {

    /**
     * Built on first use; besides messages it also serves the logout and version-check calls here.
     */
    private val messageRepository: UserRepository by lazy {
        RepositoryProvider.getUserRepository()
    }
    val vehicleRepository: VehicleRepository by lazy {
        RepositoryProvider.getVehicleRepository()
    }

    private val appVersionLive: MutableLiveData<AppVersionBean> = MutableLiveData()
    /**
     * Holds the first alert message with non-empty content, or null when none matched or after it
     * was marked read.
     */
    @JvmField val messageCenterLive: MutableLiveData<MessageCenterBean?> = MutableLiveData()
    @JvmField val unreadCountLive: MutableLiveData<Int> = MutableLiveData()

    init {
        HomeDialogSortManager.registerAppVersionLiveData(appVersionLive)
    }

    fun getMessageCenterLive(): MutableLiveData<MessageCenterBean?> = messageCenterLive

    fun getUnreadCountLive(): MutableLiveData<Int> = unreadCountLive

    fun getAppVersionLive(): MutableLiveData<AppVersionBean> = appVersionLive

    fun onHomeVisible() {
    }

    fun loadAlertMessage() {
        // A signed-out user triggers no request, so the LiveData keeps whatever it held before.
        if (!UserSessionHolder.accessor.isLogin()) return
        launchWithListData({
            messageRepository.getMessageCenter()
        }, {
            // find stops at the first match, so with several alerts only the earliest in the list
            // is shown; a null list or no match sets null.
            messageCenterLive.setValueData(it?.data?.find { bean ->
                bean?.isAlert() == true && !bean.content.isNullOrEmpty()
            })
        }, error = {
            LogUtils.logi(TAG, "${it.code} ${it.errMsg}")
        }, isShowDialog = false)
    }

    fun syncNoKeyState() {
        // Only a logged-in session calls the repository logout; failures are swallowed and no
        // dialog is shown.
        if (UserSessionHolder.accessor.isLogin().not()) return
        launchGo(block = {
            messageRepository.logout()
        }, err = {
        }, isShowDialog = false)
    }

    /**
     * The URI's query must carry non-empty sn and roleId; if either is missing or empty the flow
     * returns silently, with no result page.
     */
    private fun receiveShareKey(context: Context, uriString: String) {
        launchGo(
            block = {
                val uriMaps = RouterManager.parseQueryParams(uriString)
                val sn = uriMaps["sn"] ?: return@launchGo
                val roleId = uriMaps["roleId"] ?: return@launchGo
                if (sn.isEmpty() || roleId.isEmpty()) {
                    return@launchGo
                }

                val request = VehicleSnRoleIdRequestBean(sn, roleId)
                val result = vehicleRepository.receiveShareKey(request)
                if (result.isSuccess.not()) {
                    // A response that is not successful opens the result page as a failure without
                    // a message, while a thrown error reaches err and passes its errMsg.
                    VehicleShareReceiveResultActivity.start(context, false, null)
                    return@launchGo
                }

                runCatching {
                    // Failures in these two refreshes are only logged, so the receipt still counts
                    // as a success and the Add action is still dispatched.
                    vehicleRepository.updateVehicleKey(sn)
                    vehicleRepository.refreshVehicleDetail(sn)
                }.onFailure { exception ->
                    LogUtils.logw("TAG", "runCatchingAndLog", exception)
                }
                VehicleActionDispatcher.onVehicleAction(sn, VehicleAction.Add)
                VehicleShareReceiveResultActivity.start(context, true, null)
            },
            err = { responseThrowable ->
                VehicleShareReceiveResultActivity.start(context, false, responseThrowable.errMsg)
            },
            message = id2String(R.string.app_share_receiving)
        )
    }

    fun checkNewVersion() {
        launchSingle {
            delay(1500)
            val result = runCatching {
                // Outside the NoKey environment the result is null, so observers receive null
                // instead of a version.
                if (EnvironmentService.isNoKey().not()) {
                    return@runCatching null
                }
                // A request that takes longer than 3000 ms also yields null.
                withTimeoutOrNull(timeMillis = 3000) {
                    messageRepository.checkNewVersion().data
                }
            }
            result.exceptionOrNull()?.let { exception ->
                LogUtils.logw(TAG, "checkNewVersion Failure exception", exception)
            }
            // A value is posted on every run: the version data, or null after timeout, exception
            // or the environment check.
            appVersionLive.postValue(result.getOrNull())
        }
    }

    fun refreshVehicleRole(sn: String, event: () -> Unit) {
        launchSingle {
            // A missing vehicle detail ends the refresh with no callback and no dispatch.
            val vehicleDetailBean = vehicleRepository.getVehicleDetail(sn) ?: return@launchSingle
            val originRoleId = vehicleDetailBean.roleId
            // The callback and the Change action happen only after the new role id is stored.
            if (vehicleRepository.isRoleChanged(originRoleId)) {
                vehicleRepository.updateRoleId(originRoleId)
                event()
                VehicleActionDispatcher.onVehicleAction(sn, VehicleAction.Change)
            }
        }
    }

    fun markMessageRead(bean: MessageCenterBean) {
        // A message without an id is ignored and the alert stays shown.
        val messageId = bean.id ?: return
        launchSingle {
            messageRepository.readMessage("$messageId", readType = 2)
            // The alert is cleared only after readMessage returns without throwing.
            messageCenterLive.setValueData(null)
        }
    }

    fun routeUri(context: Context, uriString: String?) {
        if (uriString == null) return
        if (NfcEventUriChecker.isValidEventCommand(uriString)) {
            val eventId = NfcEventUriChecker.getEventId(uriString)
            val event =
                NfcActionExpireTime(uriString, eventId, System.currentTimeMillis() + 6 * 1000)
            LiveEventBus.get("event_nfc_cmd", NfcActionExpireTime::class.java)
                .postDelay(event, 100)
        } else if (RouterManager.findEventAction(uriString) is ShareReceiveKeyEventAction) {
            receiveShareKey(context, uriString)
        } else {
            RouterManager.navigate(context, uriString)
        }
    }

    companion object
}
