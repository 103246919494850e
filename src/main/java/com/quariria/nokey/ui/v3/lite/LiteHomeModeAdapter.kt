/*
 * Defines a home-screen entry item and an adapter that shows each entry as an icon, a label and
 * content text. A DiffUtil callback lets list updates change only the rows that differ.
 */
package com.quariria.nokey.ui.v3.lite

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base3014.BaseQuickAdapter
import com.chad.library.adapter.base3014.viewholder.BaseViewHolder
import com.quariria.nokey.R

/**
 * 首页功能入口的一项；resourceId 同时是图标和点击动作的标识
 */
data class LiteHomeModeItem(
    val resourceId: Int,
    val title: String,
    val content: String = ""
)

/**
 * Lite 首页功能入口列表
 */
class LiteHomeModeAdapter :
    BaseQuickAdapter<LiteHomeModeItem, BaseViewHolder>(R.layout.layout_home_setting_item_lite) {

    init {
        setDiffCallback(object : DiffUtil.ItemCallback<LiteHomeModeItem>() {
            // Rows are matched by resourceId alone, so two entries with the same icon count as the
            // same row.
            override fun areItemsTheSame(oldItem: LiteHomeModeItem, newItem: LiteHomeModeItem) =
                oldItem.resourceId == newItem.resourceId

            // Data-class equality compares all three fields. Example: content changing from "" to
            // "2" rebinds that row.
            override fun areContentsTheSame(oldItem: LiteHomeModeItem, newItem: LiteHomeModeItem) =
                oldItem == newItem
        })
    }

    override fun convert(holder: BaseViewHolder, item: LiteHomeModeItem) {
        // resourceId must name a drawable, because it is set directly as the image.
        holder.setImageResource(R.id.itemIcon, item.resourceId)
        holder.setText(R.id.itemLabel, item.title)
        holder.setText(R.id.itemContent, item.content)
    }
}
