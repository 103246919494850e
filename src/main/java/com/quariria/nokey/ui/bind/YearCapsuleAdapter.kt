/*
 * Renders each YearItem as a capsule label showing the year name. select chooses the selected
 * background with white text, or the unselected background with W50 text. Both branches set the
 * background and the text colour, so a recycled view never keeps the previous row's selection
 * style.
 */
package com.quariria.nokey.ui.bind

import com.chad.library.adapter.base3014.BaseQuickAdapter
import com.chad.library.adapter.base3014.viewholder.BaseViewHolder
import com.quariria.android.utils.id2Color
import com.quariria.nokey.R

internal class YearCapsuleAdapter :
    BaseQuickAdapter<YearItem, BaseViewHolder>(R.layout.item_textview_capsule_26, null) {
    override fun convert(holder: BaseViewHolder, item: YearItem) {
        if (item.select) {
            holder.setBackgroundResource(R.id.textView, R.drawable.bg_item_capsule_select)
            holder.setTextColor(R.id.textView, R.color.white.id2Color())
        } else {
            holder.setBackgroundResource(R.id.textView, R.drawable.bg_item_capsule_select_un)
            holder.setTextColor(R.id.textView, R.color.W50.id2Color())
        }
        holder.setText(R.id.textView, item.year.name)
    }

}
