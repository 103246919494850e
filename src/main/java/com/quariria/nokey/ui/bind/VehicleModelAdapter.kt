/*
 * Binds a flat list of VehicleModelEntity rows to two layouts: type 1 rows show a model-year
 * heading and type 2 rows show a model name with a select icon. Rows of any other type are only
 * logged, so their recycled view keeps whatever it showed before.
 */
package com.quariria.nokey.ui.bind

import com.chad.library.adapter.base3014.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base3014.viewholder.BaseViewHolder
import com.quariria.android.log.LogUtils
import com.quariria.nokey.R

internal class VehicleModelAdapter :
    BaseMultiItemQuickAdapter<VehicleModelEntity, BaseViewHolder>(null) {

    private val tag = "VehicleModelAdapter"
    /**
     * Read in convert for each type 2 row, so a change only shows on rows that are bound again
     * afterwards.
     */
    var showCheckbox = false

    init {
        // 1: 年款标题, 2: 型号
        addItemType(1, R.layout.item_pro_vehicle_select_model_title)
        addItemType(2, R.layout.item_pro_vehicle_select_model)
    }

    override fun convert(holder: BaseViewHolder, item: VehicleModelEntity) {
        if (item.itemType == 1) {
            holder.setText(R.id.textView, item.year?.name)
        } else if (item.itemType == 2) {
            holder.setText(R.id.textView, item.model?.vehicleModelName)
            holder.setImageResource(
                R.id.checkbox,
                if (item.select) R.drawable.icon_select_black_20 else R.drawable.icon_unselect_gray_20
            )
            holder.setVisible(R.id.checkbox, showCheckbox)
        } else {
            LogUtils.logw(tag, "convert item.itemType no match, itemType:${item.itemType}")
        }
    }

}
