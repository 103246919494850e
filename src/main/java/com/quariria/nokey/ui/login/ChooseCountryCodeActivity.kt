/*
 * Shows a selectable list of country codes and returns the tapped one to the caller. initData
 * starts observing the view model's list before asking it to load, passing the code from the
 * launch intent. Each list it receives replaces the adapter data and scrolls to the selected
 * entry. A row tap sets the result and finishes the activity.
 */
package com.quariria.nokey.ui.login

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.observeSafe
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.NokeyActivityChooseCountryCodeBinding

class ChooseCountryCodeActivity :
    AppActivity<ChooseCountryCodeViewMode, NokeyActivityChooseCountryCodeBinding>() {

    private val countryCodeLazy by lazy {
        // Read once, on first use, and falls back to "+86" when the intent carries no extra data.
        XActivity.IntentOptions.getExtraData(this.intent) ?: "+86"
    }

    private fun getCurrentCountryCode(): String {
        return countryCodeLazy
    }

    private val adapter = ChooseCountryAdapter()

    override fun layoutId(): Int {
        return R.layout.nokey_activity_choose_country_code
    }

    override fun initData() {
        super.initData()
        viewModel?.countCodes?.observeSafe(this) {
            adapter.setNewInstance(it.toMutableList())
            runCatching {
                // Stays -1 if no entry is flagged selected. Any exception from the search or the
                // scroll is logged instead of thrown.
                var index = -1
                for ((i, country) in it.withIndex()) {
                    if (country.selected) {
                        index = i
                        break
                    }
                }
                this.mBinding?.recyclerView?.scrollToPosition(index)
            }.onFailure { e ->
                LogUtils.logw("TAG", "runCatchingAndLog", e)
            }
        }
        viewModel?.loadCountCodes(getCurrentCountryCode())
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val countryCode = item.code
            val data = this.intent
            // Reuses the launch intent as the result, so its other extras go back too, with the
            // chosen code set as its extra data.
            XActivity.IntentOptions.setExtraData(data, countryCode)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        mBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@ChooseCountryCodeActivity)
            adapter = this@ChooseCountryCodeActivity.adapter
        }
    }
}
