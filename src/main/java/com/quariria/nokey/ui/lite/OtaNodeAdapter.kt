/*
 * Shows firmware upgrade notes, with each note map as one text row.
 */
package com.quariria.nokey.ui.lite

import com.chad.library.adapter.base3014.BaseQuickAdapter
import com.chad.library.adapter.base3014.viewholder.BaseViewHolder
import com.quariria.nokey.R

/**
 * 描述 ：Lite 固件升级说明（noteList 中每一项为一条说明，取其中的文本值）
 */
class OtaNodeAdapter :
    BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.item_pro_vehicle_select_model_title) {
    override fun convert(holder: BaseViewHolder, item: Map<String, String>) {
        // All values are joined with newlines in the map's iteration order. Keys are never shown,
        // and an empty map gives an empty row.
        holder.setText(R.id.textView, item.values.joinToString("\n"))
    }
}
