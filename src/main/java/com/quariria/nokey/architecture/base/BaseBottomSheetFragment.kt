/*
 * Base for bottom sheets whose subclasses give a view model type and a binding type as generic
 * arguments. Both types are read by reflection, to build the ViewModel and to choose how the
 * layout is inflated. onCreateView inflates layoutId(), and then onViewCreated creates the
 * ViewModel, adds it as a lifecycle observer, subscribes to its defUI events and calls initView
 * before the one-time lazyLoadData. Only the immediate superclass is inspected, so concrete sheets
 * must extend this class directly with concrete type arguments.
 */
package com.quariria.nokey.architecture.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quariria.android.utils.observeSafe
import com.quariria.nokey.architecture.event.Message
import java.lang.reflect.ParameterizedType

abstract class BaseBottomSheetFragment<VM : BaseViewModel, DB : ViewDataBinding> : BottomSheetDialogFragment() {
    /**
     * Assigned in onAttach only when the host is an XActivity, so it stays null for any other
     * host.
     */
    var mContext: XActivity? = null
    protected lateinit var viewModel: VM
    /**
     * Stays null when the binding argument is ViewDataBinding itself, and again after
     * onDestroyView.
     */
    protected var mBinding: DB? = null

    private var isFirst = true

    abstract fun layoutId(): Int

    open fun isShareVM(): Boolean { return false }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun lazyLoadData() {}

    open fun showResult(msg: Message) {}

    open fun handleEvent(msg: Message) {}

    // The ViewModel class is taken from the first generic argument of the subclass
    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        // When this check fails, viewModel is never assigned and onViewCreated throws at
        // addObserver.
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            // An argument that is not a plain Class falls back to BaseViewModel; with isShareVM
            // true, the activity's store gives every fragment asking for the same class one shared
            // instance.
            val vmClass = (if (tp is Class<*>) tp else null) as Class<VM>?
            viewModel = ViewModelProvider(
                if (isShareVM()) requireActivity().viewModelStore else viewModelStore,
                ViewModelFactory()
            )[vmClass ?: BaseViewModel::class.java] as VM
        }
    }

    private fun registerDefUIChange() {
        // Toast and message events stop with the view's lifecycle, while showResult follows the
        // fragment's own lifecycle.
        viewModel.defUI.run {
            // 转发提示事件
            sendToastEvent.observeSafe(viewLifecycleOwner) { showToast(it) }

            //收信事件
            sendMessageEvent.observeSafe(viewLifecycleOwner) { handleEvent(it) }

            // 响应结果
            showResult.observeSafe(this@BaseBottomSheetFragment) { showResult(it) }
        }
    }

    open fun showToast(message: String) {
        // Does nothing when the host is not an XActivity.
        if (activity is XActivity) {
            (activity as XActivity).apply {
                showToast(message)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is XActivity) {
            mContext = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val type = javaClass.genericSuperclass as ParameterizedType?
        val vbClass = type!!.actualTypeArguments[1] as Class<*>
        // For example, a generated binding subclass takes the data-binding branch, while
        // ViewDataBinding itself gets a plain inflate and leaves mBinding null.
        return if (ViewDataBinding::class.java == vbClass || !ViewDataBinding::class.java.isAssignableFrom(vbClass)) {
            inflater.inflate(layoutId(), container, false)
        } else {
            mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
            mBinding?.lifecycleOwner = this
            mBinding?.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with its view, so subclasses must reach mBinding null-safely.
        mBinding = null
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    // Loads data only once, the first time the fragment is in the STARTED state
    protected open fun onVisible() {
        // Called from both onViewCreated and onResume, it proceeds only in exactly STARTED;
        // isFirst is never reset, so a recreated view does not load again.
        if (this.lifecycle.currentState != Lifecycle.State.STARTED || !this.isFirst)
            return
        lazyLoadData()
        isFirst = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel must exist before it is observed and its events subscribed, and initView
        // runs first so lazyLoadData finds the views ready.
        createViewModel()
        this.lifecycle.addObserver(viewModel)
        registerDefUIChange()
        initView(savedInstanceState)
        onVisible()
    }

}
