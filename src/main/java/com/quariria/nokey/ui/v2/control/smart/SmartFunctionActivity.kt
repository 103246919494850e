/*
 * Shows a two-page walkthrough for a smart lock or unlock action, picking the layout from the
 * action type in the intent and the page number in the "step" extra. Launcher.start opens page 1.
 * The next button opens a new instance at step 2 with the same serial, biz type, state code and
 * action type, and from step 2 it opens SmartFunctionFinishActivity instead. Every open instance
 * observes "smart_function_finish" on LiveEventBus and finishes when it arrives, so one post can
 * close the whole chain. Step 2 fills in help text and an image chosen by biz type.
 */
package com.quariria.nokey.ui.v2.control.smart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.covertHighlightSpan
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.android.utils.isDarkMode
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.nokey.R
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.utils.applyWindowInsets
import com.quariria.nokey.architecture.utils.makeEdgeToEdge
import com.quariria.nokey.ui.control.SmartLockStates
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.jeremyliao.liveeventbus.LiveEventBus

class SmartFunctionActivity : AppCompatActivity() {


    companion object Launcher {

        /**
         * The title is passed only from here. The next-button intents do not forward KeyTitle, so
         * step 2 keeps whatever title its layout defines.
         */
        fun start(
            context: Context,
            sn: String?,
            bizType: Int,
            stateCode: Byte,
            actionType: String,
            title: String? = null
        ) {
            val intent = Intent(context, SmartFunctionActivity::class.java)
                .also { XActivity.IntentOptions.setSn(it, sn) }
                .putExtra("KeyBizType", bizType)
                .putExtra("KeyStateCode", stateCode)
                .putExtra("KeyActionType", actionType)
                .putExtra("KeyTitle", title)

            context.startActivity(intent)
        }
    }

    /**
     * Defaults to 1, so a launch without "step" shows the first page. Only 1 and 2 map to layouts.
     */
    private val step by lazy { intent.getIntExtra("step", 1) }

    private val keyTitle by lazy { intent.getStringExtra("KeyTitle") }

    private val sn by lazy { XActivity.IntentOptions.getSn(intent) }

    /**
     * With no extra, the activity behaves as the PRO version, and so gets the non-Lite images.
     */
    private val bizType by lazy { intent.getIntExtra("KeyBizType", KeyVersion.PRO.type) }

    /**
     * Defaults to -1 and is forwarded unchanged through each step, though it is never read here.
     */
    private val stateCode by lazy { intent.getByteExtra("KeyStateCode", -1) }

    private val actionType: String? by lazy { intent.getStringExtra("KeyActionType") }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place before any view is inflated.
        setTheme(R.style.Nokey_AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        // The layout depends on both actionType and step, as resolved in resolveLayoutId.
        setContentView(resolveLayoutId())
        setupWindowInsets()
        BarUtils.setStatusBarLightMode(this, !isDarkMode())

        bindListeners()
        updateDescription()
    }

    private fun bindListeners() {
        // Bound to this activity's lifecycle. Any posted value triggers finish, since the Boolean
        // is ignored.
        LiveEventBus.get("smart_function_finish", Boolean::class.java).observe(this) { finish() }

        findViewById<View>(R.id.next).setOnDoubleCheckClick {
            // For example, at step 1 this opens a new instance with step 2. At step 2 it opens the
            // finish screen, and the current pages stay on the back stack.
            if (step < 2) {
                startActivity(Intent(this, SmartFunctionActivity::class.java)
                    .putExtra("step", step + 1)
                    .also { XActivity.IntentOptions.setSn(it, sn) }
                    .putExtra("KeyBizType", bizType)
                    .putExtra("KeyStateCode", stateCode)
                    .putExtra("KeyActionType", actionType)
                )
            } else {
                startActivity(Intent(this, SmartFunctionFinishActivity::class.java)
                    .also { XActivity.IntentOptions.setSn(it, sn) }
                    .putExtra("KeyBizType", bizType)
                    .putExtra("KeyStateCode", stateCode)
                    .putExtra("KeyActionType", actionType)
                )
            }
        }
    }

    private fun setupWindowInsets() {
        makeEdgeToEdge()
        // Failures from a missing root_view or from applying insets are logged instead of crashing
        // onCreate.
        runCatching { findViewById<View>(R.id.root_view)?.applyWindowInsets() }
            .onFailure { LogUtils.logw("TAG", "runCatchingAndLog", it) }
    }

    /**
     * Unlock and touch-handle share the unlock layouts. For example, touch-handle at step 1
     * resolves to unlock_1.
     */
    private fun resolveLayoutId() = when (actionType) {
        SmartLockStates.unlockState.getState(),
        SmartLockStates.touchHandleState.getState() -> {
            when (step) {
                1 -> R.layout.nokey_activity_smart_function_unlock_1
                2 -> R.layout.nokey_activity_smart_function_unlock_2
                else -> -1
            }
        }

        SmartLockStates.lockState.getState() -> {
            when (step) {
                1 -> R.layout.nokey_activity_smart_function_lock_1
                2 -> R.layout.nokey_activity_smart_function_lock_2
                else -> -1
            }
        }

        else -> -1
    }

    private fun updateDescription() {
        when (actionType) {
            SmartLockStates.unlockState.getState(),
            SmartLockStates.touchHandleState.getState() -> {
                if (step == 2) showUnlockHelp()
            }

            SmartLockStates.lockState.getState() -> {
                if (step == 2) showLockHelp()
            }
        }
        // Touch-handle reuses the unlock_1 layout, so its first page swaps in the method2 text.
        // The branch above only acts at step 2, so the two never overwrite each other.
        if (actionType == SmartLockStates.touchHandleState.getState() && step == 1) {
            findViewById<TextView>(R.id.tvDes).text = id2String(R.string.app_smartLock_unlock_method2_content)
        }

        // An empty or missing title leaves the layout's own text. The safe call allows layouts
        // without tvTitle.
        if (!keyTitle.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvTitle)?.text = keyTitle
        }
    }

    private fun showLockHelp() {
        val des = id2String(R.string.app_smartLock_lock_how_to_use_answer)
        val mark = id2String(R.string.app_smartLock_lock_how_to_use_answer_mark)
        // The mark string and the AA color are passed to covertHighlightSpan with the full answer
        // text.
        findViewById<TextView>(R.id.tvDes).text = des.covertHighlightSpan(mark, R.color.AA.id2Color())
        // Any failure while finding imgDes or setting its image is swallowed without a log.
        runCatching {
            val imgDes = findViewById<ImageView>(R.id.imgDes)
            // Only Lite gets the lite image. Every other biz type, including the PRO default, gets
            // the pro image.
            if (bizType == KeyVersion.Lite.type) {
                imgDes.setImageResource(R.drawable.smart_lock_faq_lite)
            } else {
                imgDes.setImageResource(R.drawable.smart_lock_faq_pro)
            }
        }
    }

    private fun showUnlockHelp() {
        val des = id2String(R.string.app_smartLock_unlock_how_to_use_answer)
        val mark = id2String(R.string.app_smartLock_unlock_how_to_use_answer_mark)
        findViewById<TextView>(R.id.tvDes).text = des.covertHighlightSpan(mark, R.color.AA.id2Color())
        runCatching {
            val imgDes = findViewById<ImageView>(R.id.imgDes)
            // This follows the same Lite-versus-other split as showLockHelp, using the unlock
            // images.
            if (bizType == KeyVersion.Lite.type) {
                imgDes.setImageResource(R.mipmap.smart_function4_lite)
            } else {
                imgDes.setImageResource(R.mipmap.smart_function_unlock_2)
            }
        }
    }
}
