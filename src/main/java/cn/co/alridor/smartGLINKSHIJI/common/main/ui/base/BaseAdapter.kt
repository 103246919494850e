/*
 * RecyclerView adapter whose positions run as header views, then data items, then footer views.
 * Item rows get a binding inflated by reflection from the subclass's second type argument and are
 * filled by the subclass's onBindView extension. Headers and footers are hosted in full-width
 * FrameLayout holders that re-parent the stored view on each bind. When the binding's inflate
 * method cannot be resolved, a white placeholder row showing an error text is created instead.
 */
package cn.co.alridor.smartGLINKSHIJI.common.main.ui.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.co.alridor.smartGLINKSHIJI.common.main.dp2px
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * 通用 RecyclerView BaseAdapter
 * - 泛型定义如下：
 * - T：要显示的数据项（POJO类型）
 * - B: ViewDataBinding 子类（自动推断 Binding 类）
 *
 * 子类只需实现 onBindView() 即可。
 */
abstract class BaseAdapter<T, B : ViewDataBinding> @JvmOverloads constructor(
    ctx: Context,
    data: MutableList<T> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Header and footer codes both create an HFViewHolder, so only NORMAL reaches the binding
     * path.
     */
    private val VIEW_TYPE_NORMAL = 0
    private val VIEW_TYPE_HEADER = -1
    private val VIEW_TYPE_FOOTER = 1

    private val mHeaderList = mutableListOf<View>()

    private val mFooterList = mutableListOf<View>()

    protected val mCtx: Context = ctx

    private val mData: MutableList<T> = data

    // 反射获取 Binding 构造器
    private val mAdapterBindingCreator: Method? by lazy {
        // 获取父类实际类型参数
        val genericSuper = (javaClass.genericSuperclass as? ParameterizedType) ?: run {
            Log.e(
                "BaseAdapter",
                "实际类型不符，当前类型 (BaseAdapter<T, B: ViewDataBinding>) 非预期: 实际类型没有泛型列表 (例如可能当前类型被传入泛型, 导致类型信息被擦除丢失)"
            )
            return@lazy null
        }
        // [T, B]
        if (genericSuper.actualTypeArguments.count() != 2) {
            Log.e("BaseAdapter", "实际类型不符，当前类型 (BaseAdapter<T, B: ViewDataBinding>) 非预期: 泛型列表长度不符。")
            return@lazy null
        }
        // Index 0 is the item type T, index 1 is the binding B.
        val cls = genericSuper.actualTypeArguments[1] as? Class<*> ?: run {
            Log.e("BaseAdapter", "实际类型不符，当前类型 (BaseAdapter<T, B: ViewDataBinding>) 非预期: 目标泛型参数非所需类别 (Class)。")
            return@lazy null
        }
        // 获取绑定类
        runCatching {
            cls.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
        }.onFailure {
            Log.e("BaseAdapter", "获取 xxxBinding.inflate 方法失败: ${it.message}")
        }.getOrNull()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_HEADER || viewType == VIEW_TYPE_FOOTER) {
            // HeaderView 和 FooterView 占满一行
            return FrameLayout(mCtx).apply {
                layoutParams = ViewGroup.LayoutParams(
                    /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                    /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }.run { HFViewHolder(case = this) }
        }

        return when (viewType) {
            VIEW_TYPE_NORMAL ->
                mAdapterBindingCreator?.let {
                    @Suppress("UNCHECKED_CAST")
                    ThisViewHolder(
                        binding = (it.invoke(null, LayoutInflater.from(mCtx), parent, false) as B)
                    )
                } ?: run {
                    // 适配器错位
                    createErrAdapter(msg = "error item : adapter type mismatch")
                }
            else ->
                // 适配器位置错误
                createErrAdapter(msg = "error item : unexpected view type")
        }
    }

    /**
     * Error rows use HFViewHolder, and at a NORMAL position onBindViewHolder matches neither
     * branch, so they are never bound.
     */
    private fun createErrAdapter(msg: String): RecyclerView.ViewHolder {
        return FrameLayout(mCtx).apply {
            layoutParams = ViewGroup.LayoutParams(
                /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
            )
            background = ColorDrawable(Color.WHITE)
            // 10 dp on each side, converted to pixels for the context's density.
            setPadding(10.dp2px(mCtx), 10.dp2px(mCtx), 10.dp2px(mCtx), 10.dp2px(mCtx))

        }.also {
            it.addView(TextView(mCtx).apply {
                layoutParams = ViewGroup.LayoutParams(
                    /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                    /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
                )
                text = msg
            })
        }.run { HFViewHolder(case = this) }
    }

    /**
     * Example: 2 headers, 3 items and 1 footer give itemCount 6; positions 0–1 are headers, 5 is
     * the footer since 5 >= 6 - 1, and 2–4 are items.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < mHeaderList.size) return VIEW_TYPE_HEADER
        if (position >= itemCount - mFooterList.size) return VIEW_TYPE_FOOTER
        return VIEW_TYPE_NORMAL
    }

    override fun getItemCount(): Int = (mData.size + mHeaderList.size + mFooterList.size)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ThisViewHolder<*>) {
            @Suppress("UNCHECKED_CAST")
            val thisHolder = (holder as ThisViewHolder<B>).also {
                // 兼容头部部分
                it.cleanPosition = position - mHeaderList.size
            }
            thisHolder.onBindView(
                item = mData[thisHolder.cleanPosition]
            )
            return
        }

        val viewType = getItemViewType(position)
        if (viewType == VIEW_TYPE_HEADER) {
            // Header index equals adapter position because headers come first.
            val each = (holder as HFViewHolder).mCase
            each.removeAllViews()
            (mHeaderList[position].parent as? ViewGroup)?.removeView(mHeaderList[position])
            each.addView(mHeaderList[position])
            return
        }

        if (viewType == VIEW_TYPE_FOOTER) {
            // Footers follow headers and data: with 2 headers and 3 items, position 5 gives footer
            // index 0.
            val foot = position - mHeaderList.size - mData.size
            val each = (holder as HFViewHolder).mCase
            each.removeAllViews()
            (mFooterList[foot].parent as? ViewGroup)?.removeView(mFooterList[foot])
            each.addView(mFooterList[foot])
            return
        }
    }

    /** 绑定每个列表项 */
    abstract fun ThisViewHolder<B>.onBindView(item: T)

    fun addHeader(view: View) {
        mHeaderList.add(view)
        // The new header's list index is also its adapter position.
        notifyItemInserted(mHeaderList.size - 1)
    }

    fun addFooter(view: View) {
        mFooterList.add(view)
        // The new footer is always the last adapter position.
        notifyItemInserted(itemCount - 1)
    }

    fun setData(data: List<T>?) {
        // toList copies the input, so passing mData itself or later changes to the caller's list
        // do not affect mData after clear; null leaves the data unchanged.
        data?.toList()?.also {
            mData.clear()
            mData.addAll(it)
            notifyDataSetChanged()
        }
    }

    /** 添加数据 */
    fun addData(data: List<T>?) {
        // Null is ignored; unlike setData the list is appended without a copy, and the whole list
        // is refreshed.
        data?.also {
            mData.addAll(data)
            notifyDataSetChanged()
        }
    }


    class HFViewHolder(
        case: ViewGroup
    ) : RecyclerView.ViewHolder(case) {
        val mCase: ViewGroup = case
    }

    class ThisViewHolder<B : ViewDataBinding>(
        binding: B
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Implementations of onBindView reach the row's views through this binding.
         */
        val aBinding: B = binding
        /**
         * Stays -1 until the holder is first bound.
         */
        var cleanPosition = -1
    }
}
