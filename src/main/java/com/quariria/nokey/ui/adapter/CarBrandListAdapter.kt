/*
 * Fills each item_brand_function row from a brand bean: Glide loads the brand icon URL as a bitmap
 * into the image view, and the brand name goes into the text view.
 */
package com.quariria.nokey.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base3014.BaseQuickAdapter
import com.chad.library.adapter.base3014.viewholder.BaseViewHolder
import com.quariria.jsbridge.bean.net.response.LiteVehicleModelListBean
import com.quariria.nokey.R

/**
 * 描述 ：车品牌列表
 */
class CarBrandListAdapter :
    BaseQuickAdapter<LiteVehicleModelListBean, BaseViewHolder>(R.layout.item_brand_function) {
    override fun convert(holder: BaseViewHolder, item: LiteVehicleModelListBean) {
        holder.getView<ImageView>(R.id.image).run {
            // Glide.with(view) ties the load to that view, and into(view) replaces any earlier
            // request on a recycled holder.
            Glide.with(this)
                .asBitmap()
                .load(item.vehicleBrandIcon)
                .into(this)
        }

        holder.setText(R.id.tv_function_name, item.vehicleBrandName)
    }


}
