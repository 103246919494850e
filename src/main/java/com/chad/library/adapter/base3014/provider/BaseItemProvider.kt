package com.chad.library.adapter.base3014.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base3014.BaseProviderMultiAdapter
import com.chad.library.adapter.base3014.util.getItemView
import com.chad.library.adapter.base3014.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

/**
 * Creates and binds the rows of one item type of a BaseProviderMultiAdapter.
 */
abstract class BaseItemProvider<T> {

    /** The context of the RecyclerView, set when the provider's first row is created. */
    lateinit var context: Context

    private var weakAdapter: WeakReference<BaseProviderMultiAdapter<T>>? = null
    private val clickViewIds = LinkedHashSet<Int>()

    /** Called by BaseProviderMultiAdapter.addItemProvider. */
    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        weakAdapter = WeakReference(adapter)
    }

    /** The adapter this provider was added to, or null. */
    open fun getAdapter(): BaseProviderMultiAdapter<T>? = weakAdapter?.get()

    abstract val itemViewType: Int

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.getItemView(layoutId))
    }

    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}

    /** Row click, when the adapter has no OnItemClickListener. */
    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    /** Row long press, when the adapter has no OnItemLongClickListener. */
    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false

    /** Click on a child registered with addChildClickViewIds, when the adapter has no child listener. */
    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        ids.forEach { clickViewIds.add(it) }
    }

    fun getChildClickViewIds(): LinkedHashSet<Int> = clickViewIds
}
