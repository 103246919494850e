/*
 * Shows the screen for a failed learning attempt. The user can go back to try again or switch to
 * the main page. Back presses are ignored, so these two buttons are the only way out.
 */
package com.quariria.nokey.ui.lite

import com.quariria.nokey.ui.createMainPageIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.databinding.NokeyActivityLiteKeyToLearnFailBinding
import com.quariria.nokey.ui.bind.viewmodel.LiteKeyLearnFailViewModel

class LiteKeyLearnFailActivity :
    AppActivity<LiteKeyLearnFailViewModel, NokeyActivityLiteKeyToLearnFailBinding>() {

    /**
     * With a null context nothing is started.
     */
    companion object LearnFailCompanion {
        fun launch(context: Context?) {
            // A null context hits the elvis return before any Intent is built, so startActivity
            // below only runs with a real context.
            val intent = Intent(context ?: return, LiteKeyLearnFailActivity::class.java)

            context?.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
    }


    override fun layoutId(): Int {
        return R.layout.nokey_activity_lite_key_to_learn_fail
    }


    /**
     * Finishing returns to whatever lies beneath in the back stack. When opened from
     * LiteKeyLearnActivity.learnFail, that is the learning screen, because learnFail does not
     * finish it.
     */
    fun learnAgain(view:View) {
        finish()
    }

    override fun onBackPressed() {
        // do nothing
    }

    /**
     * Opens the main page without finishing this activity, so this screen stays in the back stack.
     */
    fun switchPlan1(view:View) {
        startActivity(
            createMainPageIntent(true)
        )
    }


}
