/*
 * Base for dialogs that reads its subclass's generic arguments by reflection: the first picks the
 * ViewModel class, the second decides between plain and data-binding inflation of layoutId().
 * onViewCreated builds the ViewModel, makes it a lifecycle observer, wires its defUI events to the
 * overridable hooks, runs initView and then tries lazyLoadData. Subclasses must extend this class
 * directly with concrete type arguments, because only the immediate generic superclass is
 * examined.
 */
package com.quariria.nokey.architecture.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.quariria.android.utils.observeSafe
import com.quariria.nokey.architecture.event.Message
import java.lang.reflect.ParameterizedType

abstract class BaseDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : DialogFragment() {
    /**
     * Only set when the host activity is an XActivity.
     */
    var mContext: XActivity? = null
    protected lateinit var viewModel: VM
    /**
     * Null for the plain-inflation path and after the view is destroyed.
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
        // If the superclass is not parameterized, viewModel remains unassigned and addObserver in
        // onViewCreated throws.
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            // Non-Class arguments fall back to BaseViewModel; isShareVM picks the activity's
            // store, so one instance per class is shared across that activity's fragments.
            val vmClass = (if (tp is Class<*>) tp else null) as Class<VM>?
            viewModel = ViewModelProvider(
                if (isShareVM()) requireActivity().viewModelStore else viewModelStore,
                ViewModelFactory()
            )[vmClass ?: BaseViewModel::class.java] as VM
        }
    }

    private fun registerDefUIChange() {
        // All three subscriptions here use the fragment's own lifecycle, not the view's.
        viewModel.defUI.run {
            // 转发提示事件
            sendToastEvent.observeSafe(this@BaseDialogFragment) { showToast(it) }

            //收信事件
            sendMessageEvent.observeSafe(this@BaseDialogFragment) { handleEvent(it) }

            // 响应结果
            showResult.observeSafe(this@BaseDialogFragment) { showResult(it) }
        }
    }

    open fun showToast(message: String) {
        // Silently skipped when the host is not an XActivity.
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
        // A missing parameterized superclass throws here, and so does a binding argument that is
        // not a plain Class.
        val type = javaClass.genericSuperclass as ParameterizedType?
        val vbClass = type!!.actualTypeArguments[1] as Class<*>
        // Passing ViewDataBinding itself, or a non-binding type, inflates without data binding.
        return if (ViewDataBinding::class.java == vbClass || !ViewDataBinding::class.java.isAssignableFrom(vbClass)) {
            inflater.inflate(layoutId(), container, false)
        } else {
            mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
            // Lets LiveData used in the layout update only while the fragment is active.
            mBinding?.lifecycleOwner = this
            mBinding?.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding with the view means mBinding is null until the next onCreateView.
        mBinding = null
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    // Loads data only once, the first time the fragment is in the STARTED state
    protected open fun onVisible() {
        // Reached from onViewCreated and onResume, and skipped in any state but STARTED; because
        // isFirst survives view recreation, data loads once per instance.
        if (this.lifecycle.currentState != Lifecycle.State.STARTED || !this.isFirst)
            return
        lazyLoadData()
        isFirst = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is created first because the observer registration and the event wiring
        // below both read it.
        createViewModel()
        this.lifecycle.addObserver(viewModel)
        registerDefUIChange()
        initView(savedInstanceState)
        onVisible()
    }

}
