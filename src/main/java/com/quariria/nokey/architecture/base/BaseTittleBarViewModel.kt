/*
 * Backs a title bar: the back, right action and title click handlers forward the clicked view or
 * the title text to single-delivery live events that a screen observes.
 */
package com.quariria.nokey.architecture.base

import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.blankj.utilcode.util.Utils
import com.quariria.nokey.architecture.event.SingleLiveEvent

open class BaseTittleBarViewModel : AndroidViewModel(Utils.getApp()), LifecycleObserver {

    val tittleBarEvent: TittleBarEvent by lazy { TittleBarEvent() }

    //返回鍵點選事件
    fun onBackClick(v:View) {
        // postValue delivers on the main thread, so these handlers can be called from any thread.
        tittleBarEvent.onBackClickEvent.postValue(v)
    }

    //右邊功能點選事件
    fun onNextClick(v:View) {
        tittleBarEvent.onNextClickEvent.postValue(v)
    }

    //標題點選事件
    fun onTitleClick(msg:String) {
        tittleBarEvent.onTitleClickEvent.postValue(msg)
    }


    /**
     * Each event is created lazily on first access.
     */
    inner class TittleBarEvent {
        val onBackClickEvent: SingleLiveEvent<View> by lazy { SingleLiveEvent<View>() }
        val onTitleClickEvent by lazy { SingleLiveEvent<String>() }
        val onNextClickEvent by lazy { SingleLiveEvent<View>() }
    }
}
