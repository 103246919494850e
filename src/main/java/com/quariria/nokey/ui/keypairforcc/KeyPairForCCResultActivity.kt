/*
 * Shows the pairing outcome carried as a success flag in the intent, pushing it into the view
 * model's LiveData for the layout to read. The failure button only closes this screen, while the
 * success button opens the main page through createMainPageIntent(true).
 */
package com.quariria.nokey.ui.keypairforcc

import com.quariria.nokey.ui.createMainPageIntent
import android.os.Bundle
import com.quariria.android.utils.setValueData
import android.view.View
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.NokeyActivityKeyPairForCcResultBinding
import com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCResultViewModel

class KeyPairForCCResultActivity : AppActivity<KeyPairForCCResultViewModel, NokeyActivityKeyPairForCcResultBinding>() {

    private var success: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this

        mBinding?.model = viewModel

        // The field's true default is overwritten here with the flag read from the intent when
        // initView runs.
        success = XActivity.IntentOptions.isSuccess(intent)
        viewModel?.successLiveData?.setValueData(success)
    }

    fun keyPairFailed(v: View) {
        finish()
    }

    fun keyPairSuccess(v: View) {
        startActivity(createMainPageIntent(true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun layoutId() = R.layout.nokey_activity_key_pair_for_cc_result
}
