/*
 * Holds the state of a vehicle key share: the recipient mobile, a start and end time in epoch
 * milliseconds, a note, and the vehicle detail with its cached settings. loadVehicleDetail has to
 * fill vehicleItemLiveData first, because submitShare, checkShareAvailable and updateShareEndTime
 * all read the vehicle sn from it. The start time defaults to the current whole hour and the end
 * time to tomorrow at 22:00. Results reach the UI through numbered sendMessage codes,
 * showErrorResult or caller callbacks.
 */
package com.quariria.nokey.ui.share.model

import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.architecture.utils.setValueData
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.jsbridge.bean.net.request.VehicleShareRequestBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.nokeeu.key.tools.MainHandler
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.network.ResponseThrowable
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.isMobile
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.isHonda
import com.quariria.nokey.network.entity.isSaicVW
import com.quariria.nokey.network.entity.isYuanCheKeyAutoLockOpen
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.ui.v2.control.bean.VehicleItemLiveData
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.utils.RepositoryProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class VehicleShareViewModel : AppViewModel() {
    /**
     * Both repositories are created on first access, so building this model does no repository
     * work.
     */
    private val shareRepositoryLazy: Lazy<VehicleRepository> = lazy {
        RepositoryProvider.getKeyRepository()
    }

    private val configRepositoryLazy: Lazy<UserRepository> = lazy {
        RepositoryProvider.getDeviceRepository()
    }

    val vehicleItemLiveData = VehicleItemLiveData()
    val vehicleSettingLiveData = MutableLiveData<VehicleSettingConfigBean?>()

    private val shareMarkLiveData: CustomMutableLiveData<String>
    /**
     * This is the start of the current hour, not of the day. isStartNow compares against it
     * exactly, so a start time equal to this default is shown as "now".
     */
    private val todayStartMillis: Long
    val startTimeLiveData: CustomMutableLiveData<Long>
    private val defaultStartLiveData: CustomMutableLiveData<Long>
    val endTimeLiveData: CustomMutableLiveData<Long>
    private val defaultEndLiveData: CustomMutableLiveData<Long>
    val vehicleNameLiveData: MutableLiveData<String>
    val shareTipLiveData: MutableLiveData<String>
    var shareEnabled = false
    val shareMobileLiveData = CustomMutableLiveData("")

    // Tomorrow at 22:00
    private fun computeDefaultEnd(): Long {
        val instance = Calendar.getInstance()
        instance.time = Date()
        instance[Calendar.HOUR_OF_DAY] = 0
        // Calendar is lenient by default, so adding a day on the last day of a month rolls over
        // into the next month. For example, a call at 15:30 on Jan 31 gives Feb 1 at 22:00:00.000.
        instance[Calendar.DAY_OF_MONTH] += 1
        instance[Calendar.HOUR_OF_DAY] = 22
        instance[Calendar.MINUTE] = 0
        instance[Calendar.SECOND] = 0
        instance[Calendar.MILLISECOND] = 0
        return instance.timeInMillis
    }

    init {
        shareMarkLiveData =
            CustomMutableLiveData(R.string.app_share_mark_placeholder.id2String())
        val currentTimeStamp = System.currentTimeMillis() / 1000
        val now = 60
        // Current time truncated to the full hour
        todayStartMillis = currentTimeStamp / now / now * now * now * 1000L

        startTimeLiveData = CustomMutableLiveData(todayStartMillis)
        defaultStartLiveData = CustomMutableLiveData(todayStartMillis)
        endTimeLiveData = CustomMutableLiveData(computeDefaultEnd())
        defaultEndLiveData = CustomMutableLiveData(computeDefaultEnd())
        vehicleNameLiveData = MutableLiveData()
        shareTipLiveData = MutableLiveData()
    }

    private val shareRepository: VehicleRepository
        get() = shareRepositoryLazy.value

    private val shareMarkText: String
        get() = shareMarkLiveData.value ?: ""

    /**
     * DateFormat.format(Object) treats the boxed Long as epoch millis. It throws
     * IllegalArgumentException if the value is null.
     */
    fun formatEndTime(): String {
        val simpleDateFormat = SimpleDateFormat(R.string.app_common_time_yyyy_mm_dd_hh_mm.id2String())
        return simpleDateFormat.format(endTimeLiveData.value)
    }

    fun getVehicleSn(): String {
        return this.vehicleItemLiveData.getSn()
    }

    fun getVehicleSnValue(): String {
        return vehicleItemLiveData.getSn()
    }

    fun formatStartTime(): String {
        val simpleDateFormat = SimpleDateFormat(R.string.app_common_time_yyyy_mm_dd_hh_mm.id2String())
        return simpleDateFormat.format(startTimeLiveData.value)
    }

    /**
     * If the vehicle or its bizType is missing, the key counts as PRO, so this stays false until
     * the detail loads.
     */
    val isLiteKey: Boolean
        get() = (vehicleItemLiveData.getValue()?.bizType ?: KeyVersion.PRO.type) == KeyVersion.Lite.type
    /**
     * This is true only when the settings have loaded and the auto-lock flag is explicitly false.
     * Null settings give false.
     */
    val isHondaAutoLockOff: Boolean
        get() = vehicleItemLiveData.getValue().isHonda() && vehicleSettingLiveData.value?.isYuanCheKeyAutoLockOpen() == false
    val isSaicVw: Boolean
        get() = vehicleItemLiveData.getValue().isSaicVW()

    /**
     * When the detail is null, a retry error is shown and none of the live data changes. The
     * settings come from the config cache keyed by sn and may be null.
     */
    fun loadVehicleDetail() {
        launchGo(
            {
                val vehicleDetailBean = shareRepository.vehicleDetail
                if (vehicleDetailBean == null) {
                    showErrorResult(R.string.app_common_try_again_cause_of_error.id2String())
                    return@launchGo
                }
                vehicleItemLiveData.setValue(vehicleDetailBean)
                vehicleNameLiveData.setValueData(vehicleDetailBean.vehicleName)
                val vehicleById =
                    VehicleConfigManager2.getCachedConfig(vehicleDetailBean.sn)
                vehicleSettingLiveData.setValueData(vehicleById)
            }
        )
    }

    /**
     * All inputs are read when this is called, before the request starts. Null times are sent as
     * 0, and the mobile is whatever updateShareMobile last accepted, or the initial empty string.
     */
    fun submitShare() {
        val shareMarkText = this.shareMarkText
        val vehicleSn = vehicleItemLiveData.getSn()
        val value = shareMobileLiveData.value!!
        val startTime = startTimeLiveData.value ?: 0L
        val endTime = endTimeLiveData.value ?: 0L
        val shareRequestBean =
            VehicleShareRequestBean(vehicleSn, value, shareMarkText, startTime, endTime)
        launchWithoutData(
            {
                shareRepository.shareVehicle(shareRequestBean)
            },
            {
                // Code 16 reports that the share succeeded.
                sendMessage(Message(16))
            },
            { responseThrowable: ResponseThrowable ->
                if (responseThrowable.isShareHigherLimit) {
                    sendMessage(Message(33, responseThrowable.errMsg))
                } else if (responseThrowable.shareKeyError()) {
                    sendMessage(Message(9, responseThrowable.errMsg))
                } else {
                    showErrorResult(responseThrowable.errMsg)
                }
            }
        )
    }

    /**
     * Null, empty or invalid numbers return false and keep the previously stored mobile.
     */
    fun updateShareMobile(shareMobile: String?): Boolean {
        if (shareMobile.isNullOrEmpty()) return false
        if (shareMobile.isMobile()) {
            this.shareMobileLiveData.value = shareMobile
            return true
        }
        return false
    }

    /**
     * Only start times get the "now", today and tomorrow labels. End times skip straight to the
     * date patterns below.
     */
    fun formatShareTime(ts: Long, isStart: Boolean): String {
        val instance = Calendar.getInstance()
        instance.time = Date()
        var day7Sec = 0L
        var day8Sec = 0L
        var day9Sec = 0L
        if (isStart) {
            if (isStartNow(ts)) {
                return R.string.app_common_now.id2String()
            }
            instance[Calendar.HOUR_OF_DAY] = 0
            instance[Calendar.MINUTE] = 0
            instance[Calendar.SECOND] = 0
            instance[Calendar.MILLISECOND] = 0
            instance[Calendar.DAY_OF_MONTH] += 1
            // day7Sec is the next midnight and day8Sec the midnight after it. For example, at
            // 10:00 on the 5th, 15:00 on the 5th is labelled today, 09:00 on the 6th tomorrow, and
            // any time on the 7th falls through to the date pattern.
            day7Sec = instance.timeInMillis
            instance[Calendar.DAY_OF_MONTH] += 1
            day8Sec = instance.timeInMillis
            instance[Calendar.DAY_OF_MONTH] += 1
            day9Sec = instance.timeInMillis

            // "HH" gives the 24-hour hour with two digits, which fills the hour format string.
            val timeFormat = SimpleDateFormat("HH")
            val timeString = timeFormat.format(ts)
            if (ts < day7Sec) {
                return R.string.app_common_today.id2String() + " " +
                    R.string.app_common_hour_format.id2String(timeString)
            }
            if (ts < day8Sec) {
                return R.string.app_common_tomorrow.id2String() + " " +
                    R.string.app_common_hour_format.id2String(timeString)
            }
        }

        // 与当前日期同一年份
        val calendar = Calendar.getInstance()
        calendar.time = Date(ts)
        // The year of ts is compared with the current year to decide whether the year is left out.
        if (Calendar.getInstance()[Calendar.YEAR] == calendar[Calendar.YEAR]) {
            val timeFormat =
                SimpleDateFormat(R.string.app_common_time_mm_dd_hh.id2String())
            return timeFormat.format(ts)
        }

        // 不同年份
        val commonTimeFormat =
            SimpleDateFormat(R.string.app_common_time_yyyy_mm_dd_hh.id2String())
        return commonTimeFormat.format(ts)
    }

    fun isStartNow(ts: Long): Boolean {
        // This is exact equality, so any start chosen other than the default hour stamp never
        // matches.
        return ts == todayStartMillis
    }

    fun checkShareAvailable(callback: (Boolean) -> Unit) {
        launchGo(
            {
                val queryShareAvailable = shareRepository.queryShareAvailable(getVehicleSn())
                // The result is posted to the main handler, so the callback runs from its queue
                // and not inside the launched block. A null response or a shareAvailable that is
                // not exactly true gives false.
                MainHandler.getInstance().postTask(Runnable {
                    if (queryShareAvailable != null && queryShareAvailable.shareAvailable == true) {
                        callback(true)
                    } else {
                        callback(false)
                    }
                })
            }
        )
    }

    fun updateShareEndTime(end: Long, callback: () -> Unit) {
        // endS holds the current start time. The new end must be strictly later than it, so an
        // equal value is rejected.
        val endS = this.startTimeLiveData.value ?: 0L
        if (end <= endS) {
            showErrorResult(R.string.app_share_time_start_above_end.id2String())
            return
        }
        launchWithoutData(
            {
                // The request sends the unchanged start together with the new end. This method
                // does not write endTimeLiveData, and callback runs only on success.
                shareRepository.updateShareTime(getVehicleSn(), endS, end)
            },
            {
                callback()
            }
        )
    }

    companion object
}
