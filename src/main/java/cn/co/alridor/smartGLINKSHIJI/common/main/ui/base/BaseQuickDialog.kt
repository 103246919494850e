/*
 * Dialog base that inflates its ViewBinding by reflection against a detached LinearLayout, so the
 * root keeps the size set in its layout. onCreate records that width and height, sets the root as
 * content, disables cancel on outside touch and calls initView; show then writes the recorded size
 * into the window attributes.
 */
package cn.co.alridor.smartGLINKSHIJI.common.main.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import cn.co.alridor.smartGLINKSHIJI.common.R
import java.lang.reflect.ParameterizedType

/*
 * 泛型客制化 dialog
 * 子类需要实现 initView 方法以初始化 View
 */
abstract class BaseQuickDialog<B : ViewBinding>(context: Context, theme: Int = R.style.CommonDialog) :
    Dialog(context, theme) {

    protected val mBinding by lazy { findBinding() }

    private val mContext: Context = context

    /**
     * Serves only as the inflate parent so the root's layout params are generated without
     * attaching it.
     */
    private val container = LinearLayout(context)

    /**
     * Width and height; MATCH_PARENT until onCreate reads the root's values, WRAP_CONTENT when the
     * root has no params.
     */
    private val size = arrayOf(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    private fun findBinding(): B {
        // Requires a direct subclass whose first concrete type argument is the binding class.
        val type = javaClass.genericSuperclass as ParameterizedType
        val types = type.actualTypeArguments.filterIsInstance<Class<*>>()
        @Suppress("UNCHECKED_CAST")
        return types[0].getDeclaredMethod(
            /* name = */ "inflate",
            /* ...parameterTypes = */ *arrayOf(
            LayoutInflater::class.java,
            ViewGroup::class.java,
            java.lang.Boolean.TYPE
        )
        ).invoke(null, layoutInflater, container, false) as B
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 提前读取初始设定的宽高
        size[0] = (mBinding.root.layoutParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        size[1] = (mBinding.root.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)

        setContentView(mBinding.root)

        setCanceledOnTouchOutside(false)
        initView(mContext)
    }

    override fun show() {
        // super.show() runs onCreate on first show, so size already holds the root's values when
        // applied here.
        super.show()
        // 应用宽高设置
        window?.also {
            it.attributes.also { theAtr ->
                theAtr.width = size[0]
                theAtr.height = size[1]
            }.also { theAtr ->
                it.attributes = theAtr
            }
        }
    }

    // 初始化 View
    abstract fun initView(context: Context)
}
