/*
 * Backs a vehicle transfer screen: it loads a vehicle's detail and kinship share count, sends an
 * SMS code to the receiving phone, runs a resend countdown and submits the transfer. The countdown
 * advances through one-second posts on a main-looper Handler. countdownSeconds holds the counter,
 * and countdownLiveData shows -1 when idle, a positive number while counting and 0 when finished.
 * Repositories are created on first use through the holder objects.
 */
package com.quariria.nokey.ui.transfer

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.RegexUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.net.request.VehicleTransferRequestBean
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.readContact
import com.quariria.nokey.utils.isVehicleConnected

class VehicleTransferViewModel : AppViewModel() {
    private val userRepository by lazy(AuthRepositoryHolder)

    private val vehicleRepository by lazy(VehicleRepositoryHolder)

    /**
     * Main-looper handler, so ticks run on the main thread, where the LiveData value can be set
     * directly.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    val vehicleDetail = CustomMutableLiveData<VehicleDetailBean>()

    val vehicleName = CustomMutableLiveData<String>()

    val phoneNumber = CustomMutableLiveData("")
    val verificationCode = CustomMutableLiveData("")
    val isCodeSent = CustomMutableLiveData(false)
    /**
     * Counter decremented on each tick; finishCountdown and resetCountdown set it back to 60.
     */
    var countdownSeconds = 60
    val countdownLiveData = CustomMutableLiveData(-1)
    val hasKinship = CustomMutableLiveData(false)


    /**
     * Checks if the current phone number is valid.
     */
    fun isPhoneValid(): Boolean {
        // Accepts exactly 11 characters starting with '1'; a null value gives false because its
        // length falls back to -1.
        return phoneNumber.value?.startsWith("1") == true && (phoneNumber.value?.length ?: -1) == 11
    }

    fun isCodeValid(): Boolean {
        return RegexUtils.isMobileExact(phoneNumber.value) && verificationCode.value?.length == 6
    }

    /**
     * Initiates a countdown for sending a verification code.
     */
    fun startCountdown() {
        launch {
            // Schedules a single tick one second later; each tick calls this again to schedule the
            // next one.
            handler.postDelayed({ tickCountdown() }, 1000L)
        }
    }

    /**
     * Internal countdown tick handler.
     */
    private fun tickCountdown() {
        // Example: starting from 60, ticks show 59, 58 ... 1, and the tick that reaches 0 finishes
        // the countdown instead.
        countdownSeconds--
        if (countdownSeconds <= 0) {
            finishCountdown()
        } else {
            updateCountdown(countdownSeconds)
            startCountdown()
        }
    }

    fun submitTransfer() {
        val vin = vehicleDetail.value?.sn ?: ""
        // An open BLE connection to the vehicle is dropped before the transfer request is sent.
        if (vin.isVehicleConnected()) {
            XKeyApiWrapper.BleKey.disconnectVehicle(vin)
        }
        val request = VehicleTransferRequestBean(
            sn = vin,
            mobile = phoneNumber.value!!,
            verifyCode = verificationCode.value!!,
            ticket = "",
            handleId = "app_transfer"
        )
        launchGo({
            val result = vehicleRepository.transferVehicle(request)
            if (result) {
                // After a successful transfer, the app-wide flag records whether any vehicles
                // remain.
                App.instance().hasVehicleData.setValueData(vehicleRepository.getVehicleCount() > 0)
                showInfoResult(id2String(R.string.app_transfer_success_toast), 2)
            }
        }, {
            showErrorResult(it.errMsg)
        })
    }


    /**
     * Updates the countdown value and notifies UI.
     */
    fun updateCountdown(time: Int) {
        // Clears any pending tick, so at most one scheduled tick exists at a time.
        handler.removeCallbacksAndMessages(null)
        countdownLiveData.value = time
    }

    /**
     * Sends a verification code to the current phone number.
     */
    fun sendCode() {
        // On success, marks the code as sent, shows 60 and starts ticking.
        launchWithoutData(
            block = {
                userRepository.sendSmsCode(countryCode = "",mobile =  phoneNumber.value!!, type = "1",templateCode =  "app_transfer")
            }, success = {
                isCodeSent.value = true
                showInfoResult(id2String(R.string.app_login_send_code_successed), 1)
                updateCountdown(60)
                startCountdown()
            })
    }

    fun loadVehicleDetail(vehicleSn: String?) {
        // A null or empty serial shows an error and loads nothing.
        if (vehicleSn.isNullOrEmpty()) {
            showErrorResult(id2String(R.string.app_common_try_again_cause_of_error))
            return
        }
        launchGo({
            vehicleRepository.getVehicleDetail(vehicleSn)?.let {
                vehicleDetail.setValueData(it)
                vehicleName.setValueData(it.vehicleName)
            }
        })
    }

    fun checkKinship(vin: String?) {
        vin ?: return
        launchGo({
            val count = vehicleRepository.getShareStatistics(vin)
            // A null statistics result counts as zero, so hasKinship becomes false.
            hasKinship.setValueData((count?.kinshipAmount ?: 0) > 0)
        }, isShowDialog = false)
    }

    /**
     * finish countdown.
     */
    fun finishCountdown() {
        handler.removeCallbacksAndMessages(null)
        countdownLiveData.value = 0
        countdownSeconds = 60
    }

    fun onContactPicked(context: Context, data: Intent?) {
        data ?: return
        val phone = data.readContact(context)
        // postValue may be called from any thread; the value is applied on the main thread later.
        phoneNumber.postValue(phone)
    }

    /**
     * Reset countdown state.
     */
    fun resetCountdown() {
        handler.removeCallbacksAndMessages(null)
        // -1 marks the idle state, distinct from 0, which marks a finished countdown.
        countdownLiveData.value = -1
        countdownSeconds = 60
    }
}
