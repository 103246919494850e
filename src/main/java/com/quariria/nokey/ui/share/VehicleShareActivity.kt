/*
 * Runs the screen for sharing a vehicle key with a mobile number. initData shows the current
 * vehicle's picture and name and asks the view model to load details, and initView wires the
 * contact picker, the end-time picker and the share button. The button checks the number, then
 * calls updateShareMobile and submitShare only if that returns true. Results come back either as
 * numbered events in handleEvent or through shareTipLiveData, which opens the system share sheet
 * and sets shareEnabled. onResume reads that flag to move on to the success screen.
 */
package com.quariria.nokey.ui.share

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.gone
import com.quariria.android.utils.id2String
import com.quariria.android.utils.invisible
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isNoKey
import com.quariria.environment.isPaton
import com.quariria.environment.isTika
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.hideSoftInput
import com.quariria.nokey.architecture.utils.isMobile
import com.quariria.nokey.architecture.utils.readContact
import com.quariria.nokey.common.Constant
import com.quariria.nokey.databinding.NokeyActivityShareKeyBinding
import com.quariria.nokey.ui.share.fragment.ShareToMobileFragment
import com.quariria.nokey.ui.share.model.VehicleShareViewModel
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.ui.widget.picker.DatePicker
import com.quariria.nokey.utils.requireNetworkInActivity
import com.quariria.nokey.utils.safeStartActivity

/**
 * 车辆分享，发起分享
 */
class VehicleShareActivity : AppActivity<VehicleShareViewModel, NokeyActivityShareKeyBinding>() {

    companion object

    /**
     * Falls back to KeyVersion.PRO.type when the starting intent carries no "bizType" extra.
     */
    private val bizType by lazy {
        intent.getIntExtra("bizType", KeyVersion.PRO.type)
    }

    /**
     * Holds the latest bottom sheet opened by shareToMobile so that dismissDialogs can close it.
     */
    private var shareToMobileFragment: ShareToMobileFragment? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Assigned in initView, because registerForActivityResult must run before the activity is
     * started; the contact click handler launches it later.
     */
    private lateinit var pickContactLauncher: ActivityResultLauncher<Intent>

    override fun layoutId(): Int = R.layout.nokey_activity_share_key
    /**
     * Opens the key record screen with no id list, so no filter is passed.
     */
    override fun onNextPress(v: View?) {
        super.onNextPress(v)
        gotoKeyRecord(null)
    }

    override fun initData() {
        // A null current vehicle is allowed; every field below is then read through safe calls.
        val vehicle = App.instance().currentVehicle.value as VehicleDetailBean?
        mBinding?.car2DImg?.let {
            Glide.with(this@VehicleShareActivity)
                .asBitmap()
                .load(vehicle?.vehicleModelPicture)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.home_model_big_empty)
                .error(R.drawable.home_model_big)
                .into(it)
        }
        // Uses seriesName unless it is null or empty, then vehicleName, then an empty string; e.g.
        // seriesName "" and vehicleName "A6" gives "A6".
        mBinding?.vehicleNameTv?.text = (vehicle?.seriesName ?: "").ifEmpty { vehicle?.vehicleName } ?: ""
        viewModel?.loadVehicleDetail()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        observeViewModel()
        pickContactLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // A null contact result becomes "", so the field is cleared and the cursor goes to
                // position 0; otherwise the cursor is placed after the last digit.
                val mobile = result.data?.readContact(this).orEmpty()
                mBinding?.mobileEdit?.setText(mobile)
                mBinding?.mobileEdit?.setSelection(mobile.length)
            }
        }

        mBinding?.rootView?.setOnClickListener { KeyboardUtils.hideSoftInput(this) }
        mBinding?.scrollContentView?.setOnClickListener { KeyboardUtils.hideSoftInput(this) }
        mBinding?.endTimeItem?.root?.setOnDoubleCheckClick { showEndDatePicker() }
        mBinding?.chooseContact?.setOnDoubleCheckClick {
            pickContactLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI).apply {
                // This MIME type is the contacts provider's phone-number directory type, so the
                // picker lists phone entries rather than whole contacts.
                type = "vnd.android.cursor.dir/phone_v2"
            })
        }
        // Same path as confirmMobile, but it also rejects text that fails isMobile before anything
        // reaches the view model.
        mBinding?.shareBtn?.setOnDoubleCheckClick {
            val mobile = mBinding?.mobileEdit?.text?.toString().orEmpty()
            if (!mobile.isMobile()) {
                showToast(R.string.app_common_error_msg_valid_mobile.id2String())
                return@setOnDoubleCheckClick
            }
            // Nothing is submitted when updateShareMobile returns false or the view model is null.
            if (viewModel?.updateShareMobile(mobile) == true) {
                viewModel?.submitShare()
            }
        }
    }

    /**
     * shareEnabled is set just after the system share sheet opens, so coming back to this screen
     * counts as a finished share sent through that sheet.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel?.shareEnabled == true) {
            gotoShareSuccess(true)
            // Cleared after gotoShareSuccess; finish() there does not stop this method, so the
            // reset still runs.
            viewModel?.shareEnabled = false
        }
    }

    /**
     * The order is: network check, then a 1000 ms debounce keyed by a fixed string, then the
     * environment check, then the auto-lock prompt. A new fragment instance replaces the stored
     * one each time.
     */
    fun shareToMobile(view: View) {
        if(requireNetworkInActivity() && DebouncingUtils.isValid(
                TAG + " shareToMobile", 1000)) {
            checkShareEnvironment { shareAvailable ->
                if (!shareAvailable) return@checkShareEnvironment
                checkAutoLockThen {
                    shareToMobileFragment = ShareToMobileFragment.newInstance()
                    shareToMobileFragment!!.show(
                        supportFragmentManager, "shareToMobileFragment"
                    )
                }
            }
        }
    }


    /**
     * The dialog cannot be dismissed by back or an outside tap; only btnSubmit closes it, through
     * cancel().
     */
    fun showIntroduceDialog(view: View) {
        val dialog = BottomSheetDialog(this)
        val dialogLayout = LayoutInflater.from(this).inflate(R.layout.layout_key_share_about, null)
        dialogLayout.findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            cancelDialog(dialog)
        }
        // For a lite key the two smart-lock related labels are hidden; for false or null both stay
        // visible.
        val isLiteKey = viewModel?.isLiteKey
        if (isLiteKey == true) dialogLayout.findViewById<TextView>(R.id.tvTipsLable2).gone()
        if (isLiteKey == true) dialogLayout.findViewById<View>(R.id.tvLabelSmartLock).gone()
        dialog.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentView(dialogLayout)
            show()
        }
    }

    /**
     * Takes a number entered elsewhere and submits it with no isMobile check, relying on
     * updateShareMobile to accept or reject it.
     */
    fun confirmMobile(mobile: String) {
        if (viewModel?.updateShareMobile(mobile) == true) {
            viewModel?.submitShare()
        }
    }

    private fun cancelDialog(dialog: Dialog) {
        dialog.cancel()
    }

    private fun dismissDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Closes any open share sheet first, so the message dialog is not shown behind it.
            9 -> {
                dismissDialogs()
                showSingleDialog(
                    content = msg.msg,
                    btnTitleRes = R.string.app_common_dialog_sure,
                )
            }
            //分享成功
            16 -> gotoShareSuccess(false)
            // Confirming opens the key record screen filtered to Constant.KEY_IN_USE; cancelling
            // does nothing.
            33 -> {
                showMultiDialog(
                    "",
                    msg.msg,
                    R.string.app_share_revoke_key,
                    { gotoKeyRecord(Constant.KEY_IN_USE) },
                    R.string.app_common_dialog_cancel,
                    {},
                    true
                )
            }
            //进入分享钥匙二维码
            48 -> {
                val intent = Intent(this, VehicleShareQrCodeActivity::class.java).apply {
                    IntentOptions.setSn(this, viewModel?.getVehicleSnValue())
                    // The message text of event 48 is passed on as the QR bitmap string, together
                    // with the vehicle serial number.
                    IntentOptions.setBitmapStr(this, msg.msg)
                }
                startActivity(intent)
            }
        }
    }

    private fun dismissDialogs() {
        shareToMobileFragment?.let {
            // dismissAllowingStateLoss lets this close the fragment even after the activity state
            // has been saved, e.g. when an event arrives in the background.
            if (it.dialog?.isShowing == true) shareToMobileFragment?.dismissAllowingStateLoss()
        }
        bottomSheetDialog?.let {
            if (it.isShowing) bottomSheetDialog?.dismiss()
        }
    }

    private fun observeViewModel() {
        mBinding?.startTimeItem?.tvTitle?.text = "开始时间"
        mBinding?.startTimeItem?.imgArrowRight?.invisible()
        mBinding?.endTimeItem?.tvTitle?.text = "结束时间"

        // Each observer reads the LiveData's current value instead of the lambda argument; a
        // missing value is formatted as 0L.
        viewModel?.startTimeLiveData?.observeSafe(this) {
            val startTime =
                viewModel?.formatShareTime(viewModel?.startTimeLiveData?.value ?: 0L, isStart = true)
            mBinding?.startTimeItem?.tvContent?.text = startTime.toString()
        }
        viewModel?.endTimeLiveData?.observeSafe(this) {
            val endTime =
                viewModel?.formatShareTime(viewModel?.endTimeLiveData?.value ?: 0L, isStart = false)
            mBinding?.endTimeItem?.tvContent?.text = endTime.toString()
        }
        //跳转系统分享
        viewModel?.shareTipLiveData?.observeSafe(this) {
            // Sends the share text as plain text; shareEnabled is then set so onResume sends the
            // user to the success screen.
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, it)
                putExtra(Intent.EXTRA_SUBJECT, R.string.app_home_entry_share_title.id2String())
                putExtra(Intent.EXTRA_TITLE, R.string.app_home_entry_share_title.id2String())
                this@VehicleShareActivity.safeStartActivity(this)
                viewModel?.shareEnabled = true
            }
        }
    }

    /**
     * The picker opens at the current end time, or 0L if none is set. The subtitle follows each
     * full day and hour choice and shows "现在" when the view model treats the time as now.
     */
    private fun showEndDatePicker() {
        hideSoftInput()
        val dialog = BottomSheetDialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.pickerview_custom_options, null)
        val picker = view.findViewById<DatePicker>(R.id.date_picker_custom)
        val subTitle = view.findViewById<AppCompatTextView>(R.id.date_picker_sub_title)
        picker.setEndPickerPosition(viewModel?.endTimeLiveData?.value ?: 0L)
        picker.setListener { day, hour ->
            if (day.isNotEmpty() && hour.isNotEmpty()) {
                val selectTime = picker.selectTimestamps
                LogUtils.logi(TAG, "showEndDatePicker changeListener selectTime:$selectTime")
                subTitle.text = if (viewModel?.isStartNow(selectTime) == true) "现在"
                else "$day $hour"
            }
        }
        view.findViewById<AppCompatTextView>(R.id.tv_cancel)
            .setOnClickListener { dismissDialog(dialog) }
        view.findViewById<AppCompatTextView>(R.id.tv_sure)
            .setOnClickListener { confirmEndDate(picker, dialog, it) }
        subTitle.text = "${picker.currentDay} ${picker.currentHour}"
        dialog.apply {
            // Not cancelable, so only tv_cancel or a confirmed end time closes this sheet.
            setCancelable(false)
            setContentView(view)
            setOwnerActivity(this@VehicleShareActivity)
            show()
        }
    }

    /**
     * Taps are debounced per view for 2000 ms. The LiveData is updated and the sheet closed only
     * inside the updateShareEndTime callback, so the sheet stays open if that callback never runs.
     */
    private fun confirmEndDate(picker: DatePicker, endDatePickerDialog: BottomSheetDialog, view: View) {
        if (DebouncingUtils.isValid(view, 2000)) {
            val selectTime = picker.selectTimestamps
            LogUtils.logi(TAG, "showEndDatePicker tvSure selectTime:$selectTime")
            viewModel?.updateShareEndTime(selectTime) {
                viewModel?.endTimeLiveData?.value = selectTime
                endDatePickerDialog.dismiss()
            }
        }
    }

    /**
     * When the auto-lock flag is true, block runs only after the user confirms the dialog;
     * cancelling drops it. Otherwise block runs at once.
     */
    private fun checkAutoLockThen(block: () -> Unit) {
        if (viewModel?.isHondaAutoLockOff == true) {
            showMultiDialog(
                "",
                R.string.app_share_origin_auto_lock_dialog_content.id2String(),
                R.string.app_share_origin_auto_lock_dialog_sure,
                { block.invoke() },
                R.string.app_share_origin_auto_lock_dialog_cancel)
        } else {
            block.invoke()
        }
    }

    /**
     * Three environment cases report true at once: Paton, a lite key under NoKey, and Tika. All
     * others wait for the view model's async answer, and with a null view model the block is never
     * called.
     */
    private fun checkShareEnvironment(block:(shareAvailable: Boolean) -> Unit) {
        if (EnvironmentService.isPaton()) {
            block.invoke(true)
            return
        }
        if (EnvironmentService.isNoKey() && viewModel?.isLiteKey == true) {
            block.invoke(true)
            return
        }
        if (EnvironmentService.isTika()) {
            block.invoke(true)
            return
        }
        viewModel?.checkShareAvailable { block.invoke(it) }
    }

    private fun gotoKeyRecord(list: ArrayList<Int>?) {
        val intent = Intent(this, VehicleShareKeyRecordActivity::class.java).apply {
            IntentOptions.setSn(this, viewModel?.getVehicleSnValue())
            // A null or empty list leaves the id list extra out entirely.
            if (!list.isNullOrEmpty())
                IntentOptions.setIntIdList(this, list)
        }
        startActivity(intent)
    }

    /**
     * Closes open dialogs, passes the mobile number and formatted start and end times, then
     * finishes so that going back does not return here.
     */
    private fun gotoShareSuccess(isWeChatScene: Boolean) {
        dismissDialogs()
        val intent = Intent(this, VehicleShareSuccessActivity::class.java).apply {
            IntentOptions.setShareSuccessIsWechat(
                this, isWeChatScene
            )
            IntentOptions.setMobile(this, viewModel?.shareMobileLiveData?.value)
            IntentOptions.setStarTimeStr(
                this, viewModel?.formatStartTime()
            )
            IntentOptions.setEndTimeStr(this, viewModel?.formatEndTime())
        }
        startActivity(intent)
        finish()
    }
}
