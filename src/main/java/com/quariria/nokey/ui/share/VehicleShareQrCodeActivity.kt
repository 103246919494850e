/*
 * Shows a vehicle-share QR code decoded from a Base64 string in the launching intent, then counts
 * down until the code is marked expired. initView reads the intent extras, and initData decodes
 * and shows the bitmap and starts the countdown. The handler reposts itself once per second with a
 * smaller value, rewriting the time label on each tick. onDestroy clears any pending tick.
 */
package com.quariria.nokey.ui.share

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import com.quariria.android.utils.id2String
import com.quariria.android.utils.visible
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.utils.countDown
import com.quariria.nokey.architecture.utils.keyShareWechat
import com.quariria.nokey.databinding.NokeyActivityVehicleShareQrcodeBinding
import com.quariria.nokey.ui.share.model.VehicleShareQrCodeViewModel
import com.quariria.nokey.utils.decodeBase64Bitmap
import java.lang.ref.WeakReference

class VehicleShareQrCodeActivity : AppActivity<VehicleShareQrCodeViewModel, NokeyActivityVehicleShareQrcodeBinding>() {
    private var vehicleSn:String? = null
    private var qrBitmapStr:String? = null


    private var countdownHandler: CountdownHandler? = null


    override fun layoutId(): Int =R.layout.nokey_activity_vehicle_share_qrcode
    override fun initData() {
        super.initData()
        // This relies on initView having already set qrBitmapStr. A missing or undecodable string
        // leaves the page blank, and no countdown starts.
        val bitMap:Bitmap? = qrBitmapStr?.decodeBase64Bitmap()
        if (bitMap == null){
            return
        }
        mBinding?.ivQrCode?.setImageBitmap(bitMap)
        countdownHandler = CountdownHandler(this)
        // The first tick runs at once and shows 299. Each later tick comes 1000 ms after the
        // previous one, so the value reaches 0 after about 299 seconds.
        countdownHandler?.sendEmptyMessage(299)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
        mBinding?.model = viewModel
        qrBitmapStr = intent?.bitmapStr
        vehicleSn = intent?.sn

        // A missing or empty string shows an error toast and closes the page.
        if (qrBitmapStr.isNullOrEmpty()){
            showToast(R.string.app_common_try_again_cause_of_error)
            finish()
        }
    }

    /**
     * Counts down once per second; the message's what holds the remaining seconds.
     */
    inner class CountdownHandler(activity: VehicleShareQrCodeActivity) : Handler() {

        private val activityRef: WeakReference<VehicleShareQrCodeActivity> = WeakReference(activity)


        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the activity has been collected, the handler stops here and no further tick is
            // posted.
            activityRef.get() ?: return
            var what = msg.what
            mBinding?.tvTime?.text = SpannableStringBuilder(id2String(R.string.app_share_qrcode_wechat_count, what.countDown())).keyShareWechat(R.color.AA)
            if (what > 0) {
                // The prefix decrement sends the next value. For example, a message holding 3
                // posts 2.
                countdownHandler?.sendEmptyMessageDelayed(--what, 1000)
            } else {
                // Once the count reaches 0, the expiry overlay appears, the QR code is dimmed to
                // 10% opacity and the label asks the user to go back and retry.
                mBinding?.ivTimeOutBg?.visible()
                mBinding?.tvTimeOut?.visible()
                mBinding?.ivQrCode?.alpha = 0.1f
                mBinding?.tvTime?.text = id2String(R.string.app_share_expired_back_retry)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Removing every pending message breaks the self-posting chain, so no tick touches the
        // binding after destroy.
        countdownHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
