/*
 * Gives fragments a common base that inflates the layout, with data binding or without it, and
 * resolves a view model from the subclass's generic type arguments. onViewCreated creates the view
 * model, adds it as a lifecycle observer and subscribes to its loading, toast, message and result
 * events, then calls initView and initData. The loading dialog is reference counted, so nested
 * show requests need the same number of hide requests before it closes. onResume calls
 * onFirstResume once, then onMoreResume on every later resume.
 */
package com.quariria.nokey.architecture.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quariria.android.utils.observeSafe
import com.quariria.nokey.R
import com.quariria.nokey.architecture.event.Message
import java.lang.reflect.ParameterizedType
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    companion object {
        const val DEFAULT_ERROR_RESULT = -1
        const val DEFAULT_INFO_RESULT = 0

    }

    var mBinding: DB? = null
    open var mContext: XActivity? = null
    private var loadingDialog: Dialog? = null
    protected lateinit var viewModel: VM
    /**
     * Flips from true to false only once, so onFirstResume runs at most once per fragment
     * instance, even when its view is recreated.
     */
    private var firstResume = AtomicBoolean(true)
    open var xTag: String = ""
    /**
     * Counts show requests that have not yet been hidden; the dialog is shown only when this goes
     * from 0 to 1 and dismissed when it returns to 0.
     */
    private val dialogCount = AtomicInteger(0)
    /**
     * When false, a show request still increments the count but displays nothing.
     */
    private val dialogShowEnable = AtomicBoolean(true)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is XActivity) {
            mContext = context
        }
    }

    @Synchronized
    private fun updateLoadingDialog(msg: Message) {
        // Code 1 shows, 0 hides, and -1 sets dialogShowEnable from msg.obj, falling back to true
        // when obj is not a Boolean; other codes are ignored.
        when (msg.code) {
            1 -> {//開啟顯示Dialog
                if (this.loadingDialog == null) {
                    this.loadingDialog = Dialog(requireContext(), R.style.progress_dialog)
                }
                // 有傳入值代表要修改文字
                val message =
                    if (msg.msg.isEmpty()) getString(R.string.app_common_dialog_loading) else msg.msg
                dialogCount.getAndIncrement()

                // Example: two show requests raise the count to 2 and only the first displays; one
                // hide leaves 1, so the dialog stays; the second hide reaches 0 and dismisses it.
                if (dialogCount.get() == 1 && dialogShowEnable.get()) {
                    loadingDialog?.let {
                        it.setContentView(R.layout.custom_progress_dialog_view)
                        it.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        val loadText = it.findViewById<AppCompatTextView>(R.id.loading_text)
                        loadText.text = message
                        // Only arg1 == 1 lets the back key and outside touches cancel the dialog.
                        it.setCancelable(msg.arg1 == 1)

                        it.setCanceledOnTouchOutside(msg.arg1 == 1)

                        it.show()
                    }

                }

            }
            0 -> {//開啟關閉Dialog
                // Keeps the count from going below zero when hides outnumber shows.
                if (dialogCount.get() > 0) {
                    dialogCount.getAndDecrement()
                }
                if (dialogCount.get() == 0) {
                    loadingDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                }
            }
            -1 -> {//取消二次打開dialog回復原狀
                dialogShowEnable.set(msg.obj as? Boolean ?: true)
            }
        }

    }

    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            // Uses the first type argument of the direct superclass and falls back to
            // BaseViewModel when it is not a plain Class; if the superclass is not parameterized,
            // viewModel stays unset and reading it throws.
            val tClass = tp as? Class<VM> ?: BaseViewModel::class.java
            ViewModelProvider(
                if (isShareVM()) requireActivity().viewModelStore else this.viewModelStore,
                ViewModelFactory()
            ).get(tClass)
                .let {
                    viewModel = it as VM
                }
        }

    }

    private fun registerDefUIChange() {

        // Bound to viewLifecycleOwner, so observers go away with the view and are registered again
        // on each onViewCreated.
        viewModel.defUI.loadingDialog.observeSafe(viewLifecycleOwner, {
            updateLoadingDialog(it)
        })

        viewModel.defUI.sendToastEvent.observeSafe(viewLifecycleOwner, { showToast(it) })

        viewModel.defUI.sendMessageEvent.observeSafe(viewLifecycleOwner, { handleEvent(it) })

        viewModel.defUI.showResult.observeSafe(viewLifecycleOwner, { showResult(it) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val type = javaClass.genericSuperclass
        // The cast throws unless the direct superclass is BaseFragment with concrete type
        // arguments.
        val vmClass: Class<*> = (type as ParameterizedType).actualTypeArguments[1] as Class<*>
        // Only a concrete subclass of ViewDataBinding gets a binding; ViewDataBinding itself
        // inflates a plain view and leaves mBinding null.
        return if (ViewDataBinding::class.java != vmClass && ViewDataBinding::class.java.isAssignableFrom(
                vmClass
            )
        ) {
            mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
            mBinding?.lifecycleOwner = this
            mBinding?.root
        } else {
            inflater.inflate(layoutId(), container, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        // mBinding stays null until the next onCreateView.
        mBinding = null
    }

    abstract fun layoutId(): Int

    open fun onFirstResume() {

    }

    open fun onMoreResume() {

    }

    override fun onResume() {
        super.onResume()
        if (firstResume.compareAndSet(true, false)) {
            onFirstResume()
            return
        } else {
            onMoreResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before its events are observed and before initView and
        // initData run.
        createViewModel()
        lifecycle.addObserver(viewModel)
        registerDefUIChange()

        initView(savedInstanceState)

        initData()
    }

    open fun showToast(message: String) {
        // The message is dropped when the host activity is not an XActivity.
        if (activity is XActivity) {
            (activity as XActivity).showToast(message)
        }
    }

    open fun isShareVM() = false

    open fun handleEvent(msg: Message) {

    }

    open fun showResult(msg: Message) {

    }

    /**
     * 初始化View
     */
    open fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * 初始化Data
     */
    open fun initData() {
    }
}
