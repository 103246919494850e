/*
 * Base for activities that inflate their view binding by reflection, draw edge to edge and launch
 * other activities with a result callback. onCreate reads the subclass's binding type argument,
 * calls its static inflate, sets the root as content, pads it by system bar insets unless the
 * subclass opts out, and finally calls initView.
 */
package cn.co.alridor.smartGLINKSHIJI.common.main.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: B
        protected set

    protected lateinit var mThis: AppCompatActivity

    protected open fun disableSystemBarInsets() = false

    private var activityResultBlock: (ActivityResult) -> Unit = {}

    /**
     * Registered as a field initializer so it exists before the activity starts; each result goes
     * to whichever block is current when it arrives.
     */
    private val resultApi =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResultBlock(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mThis = this
        // Requires the concrete subclass to extend BaseActivity directly with a concrete binding
        // class, otherwise the cast or types[0] fails.
        val type = javaClass.genericSuperclass as ParameterizedType
        val types = type.actualTypeArguments.filterIsInstance<Class<*>>()
        @Suppress("UNCHECKED_CAST")
        mBinding = types[0].getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as B
        setContentView(mBinding.root)

        // 让内容延伸到状态栏（全面屏沉浸效果）
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A subclass returning true handles insets itself, and the root then lies under the bars
        // with no padding.
        if (!disableSystemBarInsets()) {
            ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // 默认统一处理所有四边 padding
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }
        initView()
    }

    protected abstract fun initView()

    /**
     * Only one block is kept, so launching again before a result arrives replaces the earlier
     * callback.
     */
    protected fun startActivityForResult(intent: Intent, resultBlock: (ActivityResult) -> Unit) {
        activityResultBlock = resultBlock
        resultApi.launch(intent)
    }
}
