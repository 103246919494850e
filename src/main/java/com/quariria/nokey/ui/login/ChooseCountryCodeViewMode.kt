/*
 * Fetches the country code list from the device repository and publishes it through countCodes,
 * flagging the entry that matches the current code.
 */
package com.quariria.nokey.ui.login

import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.architecture.utils.setValueData
import com.quariria.android.utils.setValueData
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.network.entity.response.CountCodeBean
import com.quariria.nokey.utils.RepositoryProvider

class ChooseCountryCodeViewMode : AppViewModel() {

    val countCodes = MutableLiveData<List<CountCodeBean>>()

    fun loadCountCodes(currentCountCode: String) {
        launchGo({
            val countryCodes = RepositoryProvider.getDeviceRepository().getCountryCodes()
            countryCodes?.let { countList ->
                for (countCode in countList) {
                    // Uses an exact string comparison, and every entry is reassigned, so flags
                    // left from an earlier load are cleared.
                    countCode.selected = countCode.code == currentCountCode
                }
            }
            countCodes.value = countryCodes
        })
    }
}
