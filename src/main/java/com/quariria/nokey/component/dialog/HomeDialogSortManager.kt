/*
 * Singleton that moves dialog steps through their progress stages and asks a shared mediator
 * LiveData to emit the next dialog. Callers mark a step started, flag it as having met its
 * condition, or dispatch it as finished. Finishing is delayed; it marks every matching list item
 * FINISH, clears the current emission if it belongs to that step, and then refreshes. Home-page
 * observers, the app-version source and the business-message source all attach to the same
 * dialogLiveData, which is reset when the registered page is destroyed.
 */
package com.quariria.nokey.component.dialog

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.quariria.nokey.network.entity.AppVersionBean
import com.quariria.nokey.network.entity.request.BusinessMessagePopResult
import androidx.lifecycle.Observer
import com.quariria.android.utils.observeSafe
import com.quariria.nokey.component.dialog.DialogSortProcess.FINISH
import com.quariria.nokey.component.dialog.DialogSortProcess.MISS_CONDITION
import com.quariria.nokey.component.dialog.DialogSortProcess.PROCESS
import com.quariria.nokeeu.key.tools.MainHandler

/**
 * description:首页弹窗监听者--负责管理哪些弹窗应该弹出showDialog()
 */
object HomeDialogSortManager {

    val dialogLiveData = HomeDialogMediatorLiveData()

    /**
     * 一旦某个step开始并行且弹窗条件触发，则必须平衡进行该step的所有事件并结束step
     * 才能进入下一个step
     */
    fun processStep(step: DialogStep) {
        dialogLiveData.processList.filter {
            it.step == step
        }.forEach {
            it.process = PROCESS
        }
        // The current value is captured now, so the delayed post hands on this item even if the
        // LiveData value changes within the second; the item may be null.
        val value = dialogLiveData.value
        value?.let {
            if (it.step == step) {
                // 标记弹窗事件--已触发弹窗条件，等待step对应的其他事件流程处理完毕
                it.process = MISS_CONDITION
            }
        }
        // 对触发弹窗条件的事件，延迟 1s 再处理
        MainHandler.getInstance().postDelayed({ postProcessItem(value) }, 1000)
    }

    /**
     * 开始处理Step中的事件
     */
    fun startStep(step: DialogStep) {
        dialogLiveData.processList.filter {
            it.step == step
        }.forEach {
            it.process = PROCESS
        }
        dialogLiveData.value?.let {
            if (it.step == step) {
                it.process = PROCESS
            }
        }
    }

    // 触发弹窗条件的事件可展示
    private fun postProcessItem(item: DialogSortItem?) {
        dialogLiveData.postProcess(item)
    }

    fun dispatchStep(step: DialogStep, needDelay: Boolean = true) {
        // 发出liveData下游进行对应的逻辑进行处理
        // 拉取下一个step进项逻辑处理
        MainHandler.getInstance().postDelayed({ finishStep(step) }, if (needDelay) 1000L else 1L)
    }

    private fun finishStep(step: DialogStep) {
        dialogLiveData.processList.filter {
            it.step == step
        }.forEach {
            it.process = FINISH
        }
        dialogLiveData.value?.let {
            if (it.step == step) {
                // 标记弹窗事件--已触发弹窗条件，并已经处理完step对应的其他事件流程
                dialogLiveData.postProcess(null)
            }
        }
        // 标记事件完成后-尝试拉取弹窗
        dialogLiveData.refreshDialogs()
    }

    fun getLiveData() = dialogLiveData

    fun registerMainPageLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                getLiveData().reset()
            }
        })
    }

    fun observeDialogs(lifecycleOwner: LifecycleOwner, observer: Observer<DialogSortItem>) {
        dialogLiveData.observeSafe(lifecycleOwner, observer)
    }

    /** 首页销毁时重置弹窗流程 */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) = registerMainPageLifecycle(lifecycleOwner)

    /** App 版本数据变化时刷新升级弹窗 */
    fun registerAppVersionLiveData(liveData: LiveData<AppVersionBean>?) =
        dialogLiveData.observeAppVersion(liveData)

    /** 业务消息弹窗数据源；空值不触发 */
    fun registerSource(liveData: LiveData<BusinessMessagePopResult?>?) {
        // The cast only changes the type argument, which is erased at runtime. It therefore yields
        // null, and registration is skipped, only when liveData itself is null.
        @Suppress("UNCHECKED_CAST")
        val source = liveData as? LiveData<BusinessMessagePopResult> ?: return
        dialogLiveData.observeBusinessMessage(source)
    }
}
