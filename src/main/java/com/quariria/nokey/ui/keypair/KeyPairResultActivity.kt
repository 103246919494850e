/*
 * Shows the outcome of key pairing. initView reads sn and closes the screen if sn is empty.
 * Otherwise it copies the intent's success flag into the view model's successData, which the bound
 * layout can read. The failure action only closes this screen, and the success action opens the
 * main page.
 */
package com.quariria.nokey.ui.keypair

import com.quariria.nokey.ui.createMainPageIntent
import android.os.Bundle
import android.view.View
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.NokeyActivityKeyPairResultBinding
import com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultViewModel

class KeyPairResultActivity :
    AppActivity<KeyPairResultViewModel, NokeyActivityKeyPairResultBinding>() {

    private var sn: String? = ""

    override fun layoutId(): Int = R.layout.nokey_activity_key_pair_result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
        mBinding?.model = viewModel
        val s = intent?.let { XActivity.IntentOptions.getSn(it) }
        sn = s
        // A null sn counts as empty, and the success flag is then never set.
        if ((s ?: "").isEmpty()) {
            showToast(R.string.app_common_try_again_cause_of_error)
            finish()
            return
        }
        this.viewModel?.let {
            // Set only after the sn check, so successData keeps its default when the screen closes
            // early.
            it.successData.value = XActivity.IntentOptions.isSuccess(intent)
        }
    }

    fun keyPairFailed(v: View) {
        finish()
    }

    fun keyPairSuccess(v: View) {
        // Starts the main page but does not finish this screen.
        startActivity(createMainPageIntent(true)
        )
    }
}
