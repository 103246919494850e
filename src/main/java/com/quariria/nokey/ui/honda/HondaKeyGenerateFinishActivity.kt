/*
 * Shows a finishing layout whose next-step button opens the intent built by createMainPageIntent
 * with true.
 */
package com.quariria.nokey.ui.honda

import com.quariria.nokey.ui.createMainPageIntent
import android.os.Bundle
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.databinding.NokeyActivityHondaKeyGenerateFinishBinding

class HondaKeyGenerateFinishActivity : AppActivity<AppViewModel, NokeyActivityHondaKeyGenerateFinishBinding>() {
    override fun layoutId(): Int = R.layout.nokey_activity_honda_key_generate_finish

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.nextStep?.let {
            it.setOnClickListener {
                // The same intent is started on each tap, and this screen is not finished here.
                startActivity(createMainPageIntent(true))
            }
        }

    }

}
