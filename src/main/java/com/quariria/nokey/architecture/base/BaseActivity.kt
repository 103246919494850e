/*
 * Base activity that builds its DataBinding layout and ViewModel from its own generic type
 * arguments. It then routes the ViewModel's defUI events to overridable handlers. The flow is
 * onCreate, then prepareBaseData, then createPage. createPage binds the layout and creates the
 * ViewModel, registers observers, calls initView and initData, and then applies insets and the
 * status bar style. A reference-counted loading dialog is shared by overlapping requests.
 * attachBaseContext applies the preferred locale before any resources are read.
 */
package com.quariria.nokey.architecture.base

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.quariria.android.utils.isDarkMode
import com.quariria.android.utils.observeSafe
import com.quariria.nokey.R
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.network.ResponseThrowable
import com.quariria.nokey.architecture.utils.applyWindowInsets
import com.quariria.nokey.architecture.utils.makeEdgeToEdge
import com.quariria.nokey.component.LanguageHelper
import java.lang.reflect.ParameterizedType
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * DatabindingActivity基类 .
 *
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : XActivity() {

    /**
     * Number of loading requests still open. The dialog is shown when this goes from 0 to 1 and
     * dismissed when it returns to 0.
     */
    private val dialogCount = AtomicInteger(0)

    /**
     * Changed by a message with code -1. If it is false when the first request arrives, the count
     * still rises but no dialog appears.
     */
    private val dialogShowEnable = AtomicBoolean(true)

    companion object {

        // Used as the code of the Message that handleResponseThrowable passes to showResult.
        const val DEFAULT_ERROR_RESULT = -1
        // A Message with this code closes one loading request.
        const val DEFAULT_INFO_RESULT = 0

    }

    /**
     * viewBinding
     */
    var mBinding: DB? = null

    /**
     * viewModel
     */
    var viewModel: VM? = null

    /**
     * loading dialog
     */
    private var loadingDialog: Dialog? = null

    val TAG: String = javaClass.simpleName



    /**
     * Insets go only to the view returned by getContentViewWithoutBackground, so overriding that
     * method changes which view gets them.
     */
    private fun android15EdgeToEdge() {
        makeEdgeToEdge()
        // Apply insets to our own content view only.
        getContentViewWithoutBackground()?.applyWindowInsets()
    }

    private fun androidThemeDarkMode() {
        // When the app is not in dark mode, this asks for a light status bar with dark icons.
        // Subclasses can opt out.
        if(!ignoreStatusBarDarkMode()) {
            BarUtils.setStatusBarLightMode(this, !isDarkMode())
        }
    }

    /**
     * 准备界面
     */
    protected open fun createPage(savedInstanceState: Bundle?) {
        // This must run first because it also creates viewModel. The !! on the next line throws if
        // createViewModel could not read a type argument.
        initViewDataBinding()
        lifecycle.addObserver(viewModel!!)
        // The observers are registered before initView and initData, so events those methods
        // trigger are handled.
        registerDefUIChange()
        initView(savedInstanceState)
        initData()
        android15EdgeToEdge()
        androidThemeDarkMode()
    }

    /**
     * Returns null when DataBinding is not used, and then no insets are applied.
     */
    protected open fun getContentViewWithoutBackground(): View? {
        return mBinding?.root
    }

    /**
     * 创建ViewModel
     */
    private fun createViewModel() {
        // Only the direct superclass's type arguments are read. An intermediate generic subclass
        // would leave viewModel null. A type argument that is not a Class falls back to
        // BaseViewModel.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            //这里获取需要创建的 viewmodel 的Class对象
            val cls = type.actualTypeArguments[0] as? Class<out BaseViewModel> ?: BaseViewModel::class.java
            //通过该方法，创建ViewModel
            viewModel = ViewModelProvider(this,ViewModelFactory()).get(cls) as VM
        }
    }

    private fun initViewDataBinding() {
        if (mBinding == null) {
            var type = javaClass.genericSuperclass
            // Throws ClassCastException if the direct superclass is not parameterized.
            val tp = type as ParameterizedType
            type = tp.actualTypeArguments[1]
            val clazz: Class<*> = type as Class<*>
            // Only a concrete ViewDataBinding subclass is inflated through DataBindingUtil. If DB
            // is ViewDataBinding itself, mBinding stays null.
            if (ViewDataBinding::class.java != clazz && (ViewDataBinding::class.java.isAssignableFrom(clazz))) {
                mBinding = DataBindingUtil.setContentView(this, layoutId())
                // Needed so LiveData used in the layout updates with this activity's lifecycle.
                mBinding?.lifecycleOwner = this
            } else {
                // 没用DataBinding的情况
                setContentView(layoutId())
            }
        }
        createViewModel()
    }

    private fun registerDefUIChange() {
        /*
        与网络请求,有比较的时候，需要显示一个dialog，所以基类处理了默认的显示，时刻谨记注册！
         */
        viewModel?.defUI?.run {
            loadingDialog?.observeSafe(this@BaseActivity) {
                updateLoadingDialog(it)
            }
            sendToastEvent?.observeSafe(this@BaseActivity) {
                showToast(it)
            }
            sendMessageEvent?.observeSafe(this@BaseActivity) {
                handleEvent(it)
            }
            handoutResponseThrowable?.observeSafe(this@BaseActivity) {
                // A default Message goes through the dialog logic before the error handler runs.
                updateLoadingDialog(Message())
                handleResponseThrowable(it)
            }
            showResult?.observeSafe(this@BaseActivity) {
                showResult(it)
            }
            showFullScreenToast?.observeSafe(this@BaseActivity) {
                showDialogToast(it)
            }
        }
    }

    /**
     * Synchronized so that the check and the change of dialogCount happen as one step.
     */
    @Synchronized
    private fun updateLoadingDialog(
        it: Message
    ) {
        when (it.code) {
            DEFAULT_INFO_RESULT -> {
                // This guard stops the count from going below zero when more closes than opens
                // arrive.
                if (dialogCount.get() > 0) {
                    dialogCount.getAndDecrement()
                }
                // Example with two requests: the count goes 1, then 2. The first close leaves 1
                // and the dialog stays. The second close reaches 0 and the dialog is dismissed.
                if (dialogCount.get() == 0) {
                    loadingDialog?.run {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                }
            }
            1 -> {
                // The dialog is created once and reused for every later request.
                if (loadingDialog == null) {
                    loadingDialog =
                        Dialog(this@BaseActivity, R.style.progress_dialog)
                }

                val desc = it.msg.ifEmpty {
                    getString(R.string.app_common_dialog_loading)
                }
                dialogCount.getAndIncrement()
                // Only the first open request shows the dialog. If it was suppressed, a later
                // request makes the count 2, not 1, so nothing appears until the count drops to 0
                // again.
                if (dialogCount.get() == 1 && dialogShowEnable.get()) {
                    loadingDialog?.run {
                        setContentView(R.layout.custom_progress_dialog_view)
                        window?.setBackgroundDrawableResource(android.R.color.transparent)
                        findViewById<AppCompatTextView>(R.id.loading_text).text = desc
                        // arg1 == 1 lets the back key and outside touches cancel the dialog. Any
                        // other value blocks both.
                        setCancelable(it.arg1==1)
                        setCanceledOnTouchOutside(it.arg1==1)
                        show()
                    }
                }
            }
            -1->{
                // If obj is not a Boolean, showing is turned back on.
                dialogShowEnable.set(it.obj as? Boolean ?: true)
            }
        }
    }

    /**
     * 获取页面的layout文件id
     */
    abstract fun layoutId(): Int

    open fun initView(savedInstanceState: Bundle?) {

    }

    open fun initData() {

    }

    /**
     * 收到viewModel中defUI事件Message
     */
    open fun handleEvent(msg: Message) {

    }


    open fun showResult(msg: Message) {

    }

    /**
     * ❌接口请求错误
     */
    open fun handleResponseThrowable(throwable: ResponseThrowable) {
        // For example, errMsg "timeout" with code 500 gives "timeout[500]".
        val errMsg = "${throwable.errMsg}[${throwable.code}]"
        showResult(Message(DEFAULT_ERROR_RESULT, errMsg))
    }

    /**
     * 是否忽略：状态栏字体深色模式适配
     */
    protected open fun ignoreStatusBarDarkMode(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        @Suppress("TooGenericExceptionCaught")
        try {
            // Lets saved Parcelables be restored with the app's class loader. A failure here is
            // ignored.
            savedInstanceState?.classLoader = classLoader
        } catch (e: Exception) {
            // 忽略异常
        }
        super.onCreate(savedInstanceState)

        // Subclasses can override prepareBaseData to delay or skip createPage.
        prepareBaseData(savedInstanceState)

    }

    override fun onDestroy() {
        //关闭toast
        xToast?.cancelToast()
        xToastIcon?.cancelToast()
        // Dismissing before destruction avoids leaking a window that is still showing.
        if(loadingDialog?.isShowing == true){
            loadingDialog?.dismiss()
        }

        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context?) {
        // A fresh Configuration is used when the base context gives none.
        val config = newBase?.resources?.configuration ?: Configuration()
        val locale = LanguageHelper.getPreferLocale()
        config.setLocale(locale)
        // Also sets the JVM default locale, so formatting that does not go through resources
        // matches too.
        Locale.setDefault(locale)
        super.attachBaseContext(newBase?.createConfigurationContext(config))
    }

    protected open fun prepareBaseData(savedInstanceState: Bundle?){
        createPage(savedInstanceState)
    }
}
