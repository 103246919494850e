/*
 * Drives the key-study wait screen. initView reads sn from the launching intent and closes the
 * screen if sn is empty. initData relays every tjecu_info string from LiveEventBus to the view
 * model, together with sn, and starts a countdown. CountdownHandler posts one message per second
 * and uses the message's what field as the number of seconds left. The screen leaves on event 8
 * (success screen), on event 9 or at countdown expiry (result screen marked as failed). onDestroy
 * removes the listener and any pending countdown steps.
 */
package com.quariria.nokey.ui.keypair

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.quariria.android.log.LogUtils
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.databinding.NokeyActivityKeyPairGuideBinding
import com.quariria.nokey.ui.global.EventDispatcher
import com.quariria.nokey.ui.keypair.viewmodel.KeyPairGuideViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference

class KeyPairGuideActivity :
    AppActivity<KeyPairGuideViewModel, NokeyActivityKeyPairGuideBinding>() {

    /**
     * Readable from outside this class but assigned only in initView. It is passed on to the
     * result screen and to uploads.
     */
    var sn: String? = ""
        private set

    lateinit var myHandler: CountdownHandler

    override fun layoutId(): Int = R.layout.nokey_activity_key_pair_guide

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
        mBinding?.model = viewModel
        // The handler is created before the sn check, so onDestroy can clear it even when initView
        // closes the screen early.
        myHandler = CountdownHandler(this)
        val s = intent?.let { XActivity.IntentOptions.getSn(it) }
        sn = s
        if ((s ?: "").isEmpty()) {
            showToast(R.string.app_common_try_again_cause_of_error)
            finish()
            return
        }
        // The listener is registered only after sn has passed the check.
        EventDispatcher.registerObservers(this.viewModel?.eventListener)
    }

    override fun initData() {
        super.initData()
        // The observer is bound to this activity's lifecycle, so values are delivered only while
        // the activity's lifecycle allows it.
        LiveEventBus.get("tjecu_info", String::class.java)
            .observe(this, Observer { onTjecuInfo(it) })
        // The first step shows 60 seconds. Each later step is posted one second after the previous
        // one.
        myHandler.sendEmptyMessage(60)
    }

    override fun onDestroy() {
        EventDispatcher.unregisterObserver(this.viewModel?.eventListener)
        // Drops any queued countdown step, so no result screen is opened after destruction.
        myHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // study succeeded
            8 -> {
                startActivity(Intent(this, KeyPairResultSuccessActivity::class.java))
                finish()
            }

            // study failed
            9 -> {
                val intent = Intent(this, KeyPairResultActivity::class.java)
                XActivity.IntentOptions.setSn(intent, sn)
                XActivity.IntentOptions.setSuccess(intent, false)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun onTjecuInfo(value: String) {
        LogUtils.loge("KeyPairActivity", "0x4C = $value")
        viewModel?.let {
            // Relies on sn having been set to a non-empty value in initView.
            it.uploadKeyPairInfo(sn!!, value)
        }
    }

    inner class CountdownHandler(activity: KeyPairGuideActivity) :
        Handler(Looper.myLooper()!!) {

        /**
         * The weak reference keeps queued delayed messages from holding the activity.
         */
        private val activityRef: WeakReference<KeyPairGuideActivity> = WeakReference(activity)

        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            // If the activity is gone, the message is ignored and no further step is posted.
            val activity = activityRef.get() ?: return
            val value = msg.what
            // For example, what 60 gives progress 1 and the text "60s", and what 1 gives progress
            // 60 and the text "1s".
            activity.mBinding?.pbKeyPairGuide?.progress = (61 - value)
            activity.mBinding?.tvTimeCount?.text = "${value}s"
            // If what is 2, the next step carries 1. If what is 1, the check fails and the failure
            // screen opens. This happens about 59 seconds after the first step.
            if (value - 1 > 0) {
                myHandler.sendEmptyMessageDelayed(value - 1, 1000)
            } else {
                // countdown expired: report failure
                val intent = Intent(activity, KeyPairResultActivity::class.java)
                XActivity.IntentOptions.setSn(intent, sn)
                XActivity.IntentOptions.setSuccess(intent, false)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
