/*
 * Last screen of the beginner guide, opened by the step screen after its final step. Its finish
 * button closes it and posts true on the "BeginnerGuideFinish" bus, which the entry and step
 * screens observe so that they close themselves.
 */
package com.quariria.nokey.ui.guide.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.databinding.NokeyActivityBeginnerGuideFinishBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class BeginnerGuideFinishActivity:
    AppActivity<AppViewModel, NokeyActivityBeginnerGuideFinishBinding>() {


    companion object Launcher {
        fun start(
            context: Context
        ) {
            val intent = Intent(context, BeginnerGuideFinishActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun onFinishClick(view: View) {
        // Posting after finish still reaches the observing screens, so one tap clears the whole
        // guide stack.
        finish()
        LiveEventBus.get("BeginnerGuideFinish", Boolean::class.java).post(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.tvFinish?.setOnClickListener {
            onFinishClick(it)
        }
    }

    override fun layoutId(): Int = R.layout.nokey_activity_beginner_guide_finish

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


}
