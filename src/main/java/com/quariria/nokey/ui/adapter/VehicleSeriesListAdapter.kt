/*
 * Shows vehicle series in a quick adapter, with one row per series that shows its name.
 */
package com.quariria.nokey.ui.adapter

import com.chad.library.adapter.base3014.BaseQuickAdapter
import com.chad.library.adapter.base3014.viewholder.BaseViewHolder
import com.quariria.nokey.R
import com.quariria.nokey.network.entity.VehicleSeriesBean

/**
 * 描述 ：绑车时选择车系
 */
class VehicleSeriesListAdapter :
    BaseQuickAdapter<VehicleSeriesBean, BaseViewHolder>(R.layout.item_pro_vehicle_series) {
    override fun convert(holder: BaseViewHolder, item: VehicleSeriesBean) {
        // A null name is shown as an empty string, so the row never keeps text from an earlier
        // item.
        holder.setText(R.id.seriesNameTextView, item.name ?: "")
    }
}
