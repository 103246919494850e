/*
 * Shows vehicle model years in a quick adapter, with one row per year that shows its name.
 */
package com.quariria.nokey.ui.adapter

import com.chad.library.adapter.base3014.BaseQuickAdapter
import com.chad.library.adapter.base3014.viewholder.BaseViewHolder
import com.quariria.nokey.R
import com.quariria.nokey.network.entity.VehicleModelYearBean

/**
 * 描述 ：绑车时选择车型（按年款列出，点击取该年款的第一个车型）
 */
class VehicleModelListForBindAdapter :
    BaseQuickAdapter<VehicleModelYearBean, BaseViewHolder>(R.layout.item_pro_vehicle_select_model_title) {
    override fun convert(holder: BaseViewHolder, item: VehicleModelYearBean) {
        // A null name is shown as an empty string, so the row never keeps text from an earlier
        // item.
        holder.setText(R.id.textView, item.name ?: "")
    }
}
