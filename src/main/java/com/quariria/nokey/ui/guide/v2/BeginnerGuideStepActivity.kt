/*
 * Shows one guide step per activity instance. The step index, bizType and showJump arrive as
 * intent extras, and bizType selects either the Lite or the PRO set of titles, subtitles and
 * images. Going next starts a new instance with step + 1, so earlier steps stay underneath until a
 * "BeginnerGuideFinish" bus event finishes them all. That event comes from the jump button here or
 * from the finish screen reached after the last step. Each instance observes the bus from onCreate
 * to onDestroy.
 */
package com.quariria.nokey.ui.guide.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.quariria.android.utils.id2String
import com.quariria.android.utils.visible
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.databinding.NokeyActivityBeginnerGuideStepBinding
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.jeremyliao.liveeventbus.LiveEventBus

class BeginnerGuideStepActivity :
    AppActivity<AppViewModel, NokeyActivityBeginnerGuideStepBinding>() {

    /**
     * Indexed by step. getLastIndex counts only the titles, so a shorter subtitle or image array
     * leaves that step's text empty or its image unchanged.
     */
    private val proTitles = arrayOf(
        id2String(R.string.app_guide_page2_title), id2String(R.string.app_guide_page2_pro_step2_title),
        id2String(R.string.app_guide_page2_title_pro_step3_title), id2String(R.string.app_guide_page2_title_pro_step4_title)
    )
    private val proSubTitles = arrayOf(
        id2String(R.string.app_guide_page2_subTitle), id2String(R.string.app_guide_page2_pro_step2_subTitle),
        id2String(R.string.app_guide_page2_pro_step3_subTitle), id2String(R.string.app_guide_page2_pro_step4_subTitle)
    )
    private val proImages = arrayOf(R.drawable.beginner_step_1, R.drawable.beginner_step_2, R.drawable.beginner_step_3, R.drawable.beginner_step_4)

    /**
     * Used only when bizType equals KeyVersion.Lite.type; any other value, including unknown ones,
     * uses the pro arrays.
     */
    private val liteTitles = arrayOf(
        id2String(R.string.app_guide_page2_lite_step1_title),
        id2String(R.string.app_guide_page2_lite_step2_title),
        id2String(R.string.app_guide_page2_lite_step3_title),
        id2String(R.string.app_guide_page_lite_step4_title)
    )

    private val liteSubTitles = arrayOf(
        id2String(R.string.app_guide_page2_lite_step1_subTitle),
        id2String(R.string.app_guide_page2_lite_step2_subTitle),
        id2String(R.string.app_guide_page2_lite_step3_subTitle),
        id2String(R.string.app_guide_page2_lite_step4_subTitle)
    )

    private val liteImages =
        arrayOf(
            R.drawable.beginner_step_1_lite,
            R.drawable.beginner_step_2_lite,
            R.drawable.beginner_step_3_lite,
            R.drawable.beginner_step_4_lite
        )

    private val stepLazy = lazy {
        intent.getIntExtra("step", 0)
    }
    private val bizTypeLazy = lazy {
        intent.getIntExtra("bizType", KeyVersion.PRO.type)
    }

    private val showJumpLazy = lazy {
        intent.getBooleanExtra("showJump", false)
    }

    private val finishObserver = Observer<Boolean> {
        onFinishEvent(it)
    }

    companion object Launcher {
        fun start(
            context: Context,
            showJump: Boolean,
            bizType: Int?
        ) {
            // A null bizType, such as when the vehicle detail has not loaded yet, becomes PRO.
            startWithStep(context, 0, showJump, bizType?:KeyVersion.PRO.type)
        }

        fun startWithStep(
            context: Context,
            step: Int,
            showJump: Boolean,
            bizType: Int
        ) {
            val intent = Intent(context, BeginnerGuideStepActivity::class.java)
            intent.putExtra("step", step)
            intent.putExtra("bizType", bizType)
            intent.putExtra("showJump", showJump)
            context.startActivity(intent)
        }
    }

    private fun onNextClick(view: View) {
        // With four pro titles the last index is 3. From step 3, 3 + 1 > 3 opens the finish
        // screen, while from step 2 a new screen for step 3 is started.
        if (getStep() + 1 > getLastIndex()) {
            BeginnerGuideFinishActivity.start(this)
        } else {
            // This screen is not finished here, so it stays in the back stack until the finish
            // event arrives.
            startWithStep(this, getStep() + 1, isShowJump(), getBizType())
        }

    }

    /**
     * getOrNull returns null for a step outside the array, and initData turns that into an empty
     * string.
     */
    private fun getTitle(step: Int): String? {
        return if (isLite()) {
            liteTitles.getOrNull(step)
        } else {
            proTitles.getOrNull(step)
        }
    }

    private fun getContent(step: Int): String? {
        if (isLite()) {
            return liteSubTitles.getOrNull(step)
        }
        return proSubTitles.getOrNull(step)
    }

    /**
     * A null result leaves the layout's own image in imgContent.
     */
    private fun getImageRes(step: Int): Int? {
        return if (isLite()) {
            liteImages.getOrNull(step)
        } else {
            proImages.getOrNull(step)
        }
    }

    private fun getLastIndex(): Int {
        val size = if (isLite()) {
            liteTitles.size
        } else {
            proTitles.size
        }
        return size - 1
    }

    private fun isShowJump() = showJumpLazy.value
    private fun isLite() = getBizType() == KeyVersion.Lite.type
    fun getBizType() = bizTypeLazy.value

    override fun initData() {
        super.initData()
        mBinding?.tvTitle?.text = getTitle(getStep()) ?: ""
        mBinding?.tvContent?.text = getContent(getStep()) ?: ""
        mBinding?.tvIKnow?.setOnClickListener {
            onNextClick(it)
        }
        mBinding?.tvJump?.visible(isShowJump())
        mBinding?.tvJump?.setOnClickListener {
            onJumpClick(it)
        }
        getImageRes(getStep())?.let {
            mBinding?.imgContent?.setImageResource(it)
        }
    }

    fun getStep() = stepLazy.value

    override fun layoutId(): Int = R.layout.nokey_activity_beginner_guide_step

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removed in onDestroy, since observeForever does not follow the lifecycle.
        LiveEventBus.get("BeginnerGuideFinish", Boolean::class.java).observeForever(finishObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get("BeginnerGuideFinish", Boolean::class.java).removeObserver(finishObserver)
    }


    override fun onStart() {
        super.onStart()
    }

    private fun onJumpClick(view: View) {
        // Unlike the entry screen's jump button, this posts the finish event, which closes this
        // screen and every other guide screen observing it, not only itself.
        LiveEventBus.get("BeginnerGuideFinish", Boolean::class.java).post(true)
    }

    private fun onFinishEvent(it: Boolean) {
        finish()
    }


}
