/*
 * Holds the mobile input as LiveData that starts empty. loadContact fills it from a contact-picker
 * result intent, and the fragment reads it on confirm.
 */
package com.quariria.nokey.ui.share.fragment

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.readContact

class ShareToMobileViewModel: AppViewModel(){
    val mobileInput = MutableLiveData("")

    fun loadContact(context: Context, intent: Intent?){
        if (intent == null) return
        // postValue applies the value later on the main thread, so observers and reads of value
        // see it only after that.
        mobileInput.postValue(intent.readContact(context))
    }
}
