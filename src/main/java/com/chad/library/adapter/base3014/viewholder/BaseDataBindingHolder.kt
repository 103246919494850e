package com.chad.library.adapter.base3014.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * @Description: BaseDataBindingHolder<ItemCityBinding>(parent.getItemView(R.layout.item_city))
 */
open class BaseDataBindingHolder<BD : ViewDataBinding>(view: View) : BaseViewHolder(view) {
    /**
     * 绑定到 view 的 DataBinding，view 没有绑定布局时为 null
     */
    val dataBinding: BD? = DataBindingUtil.bind(view)
}
