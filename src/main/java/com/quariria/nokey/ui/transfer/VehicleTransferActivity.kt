/*
 * Runs a screen that transfers a vehicle to another phone number, confirmed with a verification
 * code. initData reads the sn from the launching intent and asks the view model for the vehicle
 * detail and the kinship state. initView binds the page and model and observes the phone number,
 * code and countdown LiveData. The captcha countdown's end time is saved to XConfig, so reopening
 * the screen resumes it. Pressing Next opens a confirm dialog that calls submitTransfer, and a
 * result with code 2 returns the sn to the caller and closes the screen.
 */
package com.quariria.nokey.ui.transfer

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.callbacks.onShow
import com.quariria.android.utils.covertBoldSpan
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.enableClickViewEx
import com.quariria.nokey.architecture.utils.enableClickViewEx50
import com.quariria.nokey.databinding.NokeyActivityVehicleTransferBinding
import com.quariria.nokey.utils.requireNetworkInActivity

class VehicleTransferActivity :
    AppActivity<VehicleTransferViewModel, NokeyActivityVehicleTransferBinding>() {
    companion object

    /**
     * The permission launcher's granted callback starts pickContactLauncher. Both launchers are
     * set in registerLaunchers, because the Activity Result API requires registration before the
     * activity is started.
     */
    private lateinit var readContactsLauncher: ActivityResultLauncher<String>
    private lateinit var pickContactLauncher: ActivityResultLauncher<Intent>

    override fun layoutId(): Int {
        return R.layout.nokey_activity_vehicle_transfer
    }

    override fun initData() {
        // Passes null when intent is null, while the next line reads the sn without that guard.
        this.viewModel?.loadVehicleDetail(intent?.let { XActivity.IntentOptions.getSn(it) })
        this.viewModel?.checkKinship(XActivity.IntentOptions.getSn(intent))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        this.mBinding?.page = this
        this.mBinding?.model = this.viewModel
        // Each change to the phone number re-evaluates the stored countdown, moves the cursor and
        // refreshes the Next button.
        this.viewModel?.phoneNumber?.observeSafe(this, Observer {
            restoreCaptchaCountdown()
        })
        this.viewModel?.verificationCode?.observeSafe(this, Observer {
            updateNextButtonState()
        })
        this.viewModel?.countdownLiveData?.observeSafe(this, Observer {
            updateCaptchaButton(it)
        })
        // Called from initView so both launchers exist before readContacts can launch them.
        registerLaunchers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNextPress(view: View?) {
        super.onNextPress(view)
        showTransferDialog(view)
    }

    fun readContacts(view: View) {
        requestContactsPermission()
    }

    private fun requestContactsPermission() {
        readContactsLauncher.launch(Manifest.permission.READ_CONTACTS)
    }

    private fun registerLaunchers() {
        // 初始化权限请求
        readContactsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    // 打开联系人选择器
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI
                    ).apply {
                        type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                    }
                    // pickContactLauncher is assigned after this lambda is created, but it is
                    // already set when the callback runs, because the callback only fires after a
                    // launch.
                    pickContactLauncher.launch(intent)
                } else {
                    showToast(getString(R.string.app_common_permission_apply_contract))
                }
            }

        // 初始化联系人选择
        pickContactLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // A cancelled pick or a result with no data is ignored, and the phone number
                    // stays unchanged.
                    result.data?.let {
                        this.viewModel?.onContactPicked(this, it)
                    }
                }
            }
    }

    fun sendTransferCaptcha(view: View) {
        if (requireNetworkInActivity()) {
            this.viewModel?.sendCode()
        }
    }

    override fun showResult(msg: Message) {
        super.showResult(msg)
        when (msg.code) {
            // Code 1 only shows the notice. Other codes get only the base class handling.
            1 -> {
                showSuccessNotice(msg.msg)
            }

            // Code 2 shows the notice and, in its callback, returns the sn to the caller and
            // finishes. The 1.2f is passed through to showSuccessNotice as it stands.
            2 -> {
                showSuccessNotice(msg.msg, {
                    val bean = this.viewModel?.vehicleDetail?.value
                    // This throws if vehicleDetail holds no value when the notice callback runs.
                    saveSn(bean!!.sn)
                    finish()
                }, 1.2f)
            }
        }
    }

    /**
     * Writes the sn back into the launching intent and returns that intent with RESULT_OK.
     */
    private fun saveSn(sn: String) {
        XActivity.IntentOptions.setSn(intent, sn)
        setResult(RESULT_OK, intent)
    }

    private fun showTransferDialog(view: View?) {
        if (requireNetworkInActivity()) {
            val tipsFlag = id2String(R.string.app_transfer_dialog_content_high)
            // When kinship is present, the dialog uses the alternate content string.
            val isNsd = (this.viewModel?.hasKinship?.value == true)
            val contentFlag =
                if (isNsd) R.string.app_transfer_dialog_content2 else R.string.app_transfer_dialog_content
            // A missing phone number is shown as "-".
            val name = (this.viewModel?.phoneNumber?.value) as? String ?: "-"
            // The phone number fills the content string, and the part matching tipsFlag is made
            // bold.
            val content = id2String(contentFlag, name).covertBoldSpan(tipsFlag)
            showMultiDialogForSpannable(
                id2String(R.string.app_transfer_title), content, R.string.app_transfer_dialog_sure,
                {
                    // The transfer is only submitted from the dialog's confirm action, after the
                    // network check above.
                    this.viewModel?.submitTransfer()
                }
            )?.onShow { dialog ->
                // 设置确认按钮的字色
                dialog.view.findViewById<TextView>(R.id.optional_dialog_ok)
                    .setTextColor(R.color.title_hint_color.id2Color())

                // 设置取消按钮的字色
                dialog.view.findViewById<TextView>(R.id.optional_dialog_cancel)
                    .setTextColor(R.color.AA.id2Color())
            }
        }
    }

    /**
     * -1 means not yet available, so the button is disabled. 0 means the countdown ended, so the
     * saved time is cleared, the button is enabled, and the label depends on isCodeSent. A
     * positive value saves an absolute enable time, so 60 at time T saves T + 60000.
     */
    private fun updateCaptchaButton(second: Int) {
        when (second) {
            -1 -> {
                mBinding?.transferCaptchaBtn?.text = resources.getString(R.string.app_login_btn_get_code)
                mBinding?.transferCaptchaBtn?.enableClickViewEx(false)
            }

            0 -> {
                XConfig.saveValue("key_next_transfer_captcha_enable_time", 0)
                mBinding?.transferCaptchaBtn?.enableClickViewEx(true)
                mBinding?.transferCaptchaBtn?.text = resources.getString(
                    if (this.viewModel?.isCodeSent?.value == true) {
                        R.string.app_login_btn_get_code_again
                    } else {
                        R.string.app_login_btn_get_code
                    }
                )
            }

            else -> {
                XConfig.saveValue(
                    "key_next_transfer_captcha_enable_time",
                    System.currentTimeMillis() + second * 1000
                )
                mBinding?.transferCaptchaBtn?.enableClickViewEx(false)
                mBinding?.transferCaptchaBtn?.text =
                    id2String(R.string.app_login_captcha_countdown, second)
            }
        }
    }

    private fun restoreCaptchaCountdown() {
        // When the phone number is valid the countdown is resumed from the persisted enable time.
        // Otherwise the countdown is reset.
        if (this.viewModel?.isPhoneValid() == true) {
            // With a saved time of T + 45500 and now T, 45500 ms remain, which gives 45 seconds by
            // integer division. With 800 ms left, or a saved 0, the result is at most 1000 and the
            // countdown finishes.
            val millis =
                XConfig.getLong("key_next_transfer_captcha_enable_time") - System.currentTimeMillis()
            val cooldownSeconds = if (millis > 1000) {
                millis / 1000
            } else {
                0L
            }
            if (cooldownSeconds > 0) {
                this.viewModel?.updateCountdown(cooldownSeconds.toInt())
                // The view model's seconds are set before startCountdown so it continues from the
                // restored value.
                this.viewModel?.countdownSeconds = cooldownSeconds.toInt()
                this.viewModel?.startCountdown()
            } else {
                this.viewModel?.finishCountdown()
            }
        } else {
            this.viewModel?.resetCountdown()
        }
        // Keeps the cursor at the end of the phone field after its text changes.
        mBinding?.tvTransferMobile?.setSelection(mBinding?.tvTransferMobile?.text?.length ?: 0)
        updateNextButtonState()
    }

    private fun updateNextButtonState() {
        // Next is enabled only while isCodeValid is true, so the dialog can't open without a valid
        // code.
        val enabled = viewModel?.isCodeValid() == true
        mBinding?.topTitleView?.getNextTitle()?.enableClickViewEx50(enabled)
    }
}
