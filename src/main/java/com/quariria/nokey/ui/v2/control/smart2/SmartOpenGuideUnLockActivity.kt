/*
 * Chooses one of three unlock guide layouts by the state code in its launch intent, and on next
 * opens the matching PE, smart or comfortable lock guide with the same sn and code. Built on plain
 * AppCompatActivity, it sets up its theme, insets and status bar itself in onCreate. It finishes
 * when smart_function_finish arrives, which the lock guides post once the view model emits their
 * code.
 */
package com.quariria.nokey.ui.v2.control.smart2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.isDarkMode
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.nokey.R
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.utils.applyWindowInsets
import com.quariria.nokey.architecture.utils.makeEdgeToEdge
import com.quariria.nokey.architecture.utils.showToast
import com.quariria.nokey.ui.control.SmartLockStates
import com.quariria.nokey.utils.safeStartActivity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 解锁引导页：按状态码展示对应引导，并跳转到对应的锁车引导页
 */
class SmartOpenGuideUnLockActivity : AppCompatActivity() {
    companion object UnLockLauncher {

        fun start(context: Context, sn:String?,stateCode :Byte) {
            val intent = Intent(context, SmartOpenGuideUnLockActivity::class.java).also {
                XActivity.IntentOptions.setSn(it, sn)
                it.putExtra("KeyStateCode",stateCode)
            }
            context.safeStartActivity(intent)
        }

    }


    private val stateCodeFromIntent by lazy {
        intent.getByteExtra("KeyStateCode", 0)
    }

    private val snFromIntent by lazy {
        XActivity.IntentOptions.getSn(intent)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so that the layout is inflated
        // with it.
        setTheme(R.style.Nokey_AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)

        setContentView(resolveLayoutId())

        setupWindowInsets()

        val darkMode = isDarkMode()
        // Light status bar mode is turned on only outside dark mode.
        BarUtils.setStatusBarLightMode(this, !darkMode)

        // Every layout that resolveLayoutId can return needs a view with id next for this lookup.
        val view = findViewById<View>(R.id.next)
        view.setOnDoubleCheckClick {
            onNextClick(it)
        }

        // 监听完成事件
        LiveEventBus.get("smart_function_finish", Boolean::class.java)
            .observe(this) { onFinishEvent(it) }

    }



    /**
     * Unlike the lock guides, this passes a null sn through unchanged; the lock guides turn it
     * into an empty string.
     */
    fun getSn(): String? = snFromIntent


    fun getStateCode() = stateCodeFromIntent

    /* -------------------- UI 层职责 -------------------- */

    /** 跳转到对应的锁车引导页 */
    private fun onNextClick(view: View?) {
        // A code equal to SmartLockStates.mixedMask opens the comfortable lock guide, matching the
        // comfortable layout that resolveLayoutId chose. A code matching no mask only shows a
        // data-error toast.
        when {
            getStateCode() == SmartLockStates.peMask -> {
                SmartOpenGuideLockPEActivity.start(this, getSn(), getStateCode())
            }

            getStateCode() == SmartLockStates.fullLockMask -> {
                SmartOpenGuideLockSmartActivity.start(this, getSn(), getStateCode())
            }

            getStateCode() == SmartLockStates.mixedMask -> {
                SmartOpenGuideLockComfortableActivity.start(this, getSn(), getStateCode())
            }

            else -> showToast(R.string.app_common_msg_data_error.id2String())
        }
    }


    private fun resolveLayoutId(): Int {
        return when {
            getStateCode() == SmartLockStates.peMask -> R.layout.nokey_activity_guide_pe_unlock
            getStateCode() == SmartLockStates.fullLockMask -> R.layout.nokey_activity_guide_smart_unlock
            getStateCode() == SmartLockStates.mixedMask -> R.layout.nokey_activity_guide_comfortable_unlock
            else -> R.layout.nokey_activity_guide_smart_unlock
        }
    }
    /* -------------------- Event -------------------- */

    private fun onFinishEvent(event: Boolean?) {
        finish()
    }

    /* -------------------- Window Insets -------------------- */

    private fun setupWindowInsets() {
        makeEdgeToEdge()
        // A missing root_view is skipped by ?., and any Throwable from applying insets is logged
        // as a warning instead of aborting onCreate.
        try {
            findViewById<View?>(R.id.root_view)?.applyWindowInsets()
        } catch (e: Throwable) {
            LogUtils.logw("TAG", "runCatchingAndLog", e)
        }
    }



}
