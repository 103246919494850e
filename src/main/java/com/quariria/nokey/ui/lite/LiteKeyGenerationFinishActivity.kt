/*
 * Starts learn mode 3 on the view model when created, but only if the launching intent carries an
 * sn. It binds itself as the layout's page so the layout can call toLearn. Back presses are
 * swallowed, so toLearn is the only way forward from this screen.
 */
package com.quariria.nokey.ui.lite

import android.os.Bundle
import android.view.View
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.databinding.NokeyActivityLiteKeyGenerationFinishToLearnBinding
import com.quariria.nokey.ui.bind.viewmodel.LiteKeyLearnViewModel

class LiteKeyGenerationFinishActivity : AppActivity<LiteKeyLearnViewModel, NokeyActivityLiteKeyGenerationFinishToLearnBinding>(){

    companion object FinishCompanion{

    }


    override fun onBackPressed() {
        // do nothing
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
    }


    override fun layoutId(): Int {
        return R.layout.nokey_activity_lite_key_generation_finish_to_learn
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sn = IntentOptions.getSn(intent)
        if(sn != null){
            viewModel?.startLearnMode3(sn)
        }
    }



    /**
     * Forwards the intent's sn unchanged, even when it is null, so LiteKeyLearnActivity reads the
     * same value from its own intent.
     */
    fun toLearn(view:View) {
        LiteKeyLearnActivity.launch(
            this,
            IntentOptions.getSn(intent)
        )
    }

}
