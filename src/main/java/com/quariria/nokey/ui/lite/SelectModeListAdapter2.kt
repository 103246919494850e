/*
 * Shows vehicle models grouped under manufacturer headers, with each model row holding a
 * collapsible flexbox of year tags. Type 0 rows bind the manufacturer name, and type 1 rows
 * rebuild their tags on every bind and toggle the bean's isExpand flag when the title is tapped.
 * Year selection is single-choice across the whole adapter: selectedView and selectedYear remember
 * the last chosen tag so that picking another one can clear and repaint it. Every tap, whether it
 * selects or deselects, is forwarded to the ItemClickListener2.
 */
package com.quariria.nokey.ui.lite

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base3014.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base3014.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.quariria.android.utils.id2Color
import com.quariria.jsbridge.bean.net.response.VehicleYear
import com.quariria.nokey.R
import com.quariria.nokey.ui.lite.SelectLiteModeViewModel.ItemClickListener2

class SelectModeListAdapter2(private val itemListener: ItemClickListener2?) :
    BaseMultiItemQuickAdapter<SelectModeBean, BaseViewHolder>() {

    // 0：分组标题  1：车型内容
    init {
        addItemType(0, R.layout.item_group_vehicle_mode_list_title)
        addItemType(1, R.layout.item_group_vehicle_mode_list_content)
    }

    /**
     * Tag view and year of the current selection; both are set and cleared together and are null
     * when nothing is selected.
     */
    private var selectedView: View? = null
    private var selectedYear: VehicleYear? = null

    override fun convert(helper: BaseViewHolder, item: SelectModeBean) {
        when (item.itemType) {
            0 -> helper.setText(
                R.id.tv_group_title,
                item.manufacturer.vehicleManufacturerName
            )
            1 -> {
                with(helper) {
                    setText(R.id.tv_function_name, item.vehicleModel?.vehicleModelName)
                    val flexboxLayout = getView<FlexboxLayout>(R.id.flex_layout)
                    // Rows are recycled, so old tags are removed before one tag per year is added;
                    // without this, tags from an earlier model would pile up.
                    flexboxLayout.removeAllViews()
                    item.vehicleModel?.vehicleYearList?.forEach {
                        flexboxLayout.addView(
                            createYearTag(it)
                        )
                    }
                    getView<View>(R.id.rl_vehicle_title).setOnClickListener {
                        item.isExpand = !item.isExpand
                        refreshState(helper, item)
                    }
                    // Applies the stored isExpand state on bind, so a recycled row shows this
                    // item's expansion rather than the previous item's.
                    refreshState(helper, item)
                }
            }
        }
    }

    private fun refreshState(helper: BaseViewHolder, item: SelectModeBean) {
        val flLayout = helper.getView<FlexboxLayout>(R.id.flex_layout)
        val ivExpand = helper.getView<ImageView>(R.id.iv_function)
        if (item.isExpand) {
            flLayout.visibility = View.VISIBLE
            ivExpand.setImageResource(R.drawable.ic_arrow_bottom)
        } else {
            flLayout.visibility = View.GONE
            ivExpand.setImageResource(R.drawable.ic_arrow_right_14)
        }
    }

    private fun createYearTag(vehicleYear: VehicleYear): View {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_group_vehicle_mode_list_content_tag,
            null
        )
        val tvTagValue = view.findViewById<TextView>(R.id.tv_tag_value)
        tvTagValue.text = vehicleYear.vehicleYearName
        tvTagValue.updateState(vehicleYear)

        // Tapping the selected tag deselects it; tapping another tag clears the old year's flag,
        // repaints the old tag, then records this one. For example, with 2019 selected, tapping
        // 2020 leaves only 2020 highlighted.
        tvTagValue.setOnClickListener { v ->
            if (vehicleYear.isSelected) {
                vehicleYear.isSelected = false
                selectedView = null
                selectedYear = null
            } else {
                vehicleYear.isSelected = true
                selectedYear?.run {
                    isSelected = false
                }
                selectedView?.let { sView ->
                    selectedYear?.let { sY ->
                        sView.updateState(
                            sY
                        )
                    }

                }

                selectedView = tvTagValue
                selectedYear = vehicleYear

            }
            tvTagValue.updateState(vehicleYear)
            // The listener receives the year in both cases; its isSelected flag tells whether the
            // tap selected or deselected it.
            itemListener?.onItemClick(v, vehicleYear)
        }
        return view
    }

    /**
     * Selected years get the blue background and white text, others the plain background and W50
     * color; the text color changes only when the receiver is a TextView.
     */
    private fun View.updateState(vehicleYear: VehicleYear) {
        if (vehicleYear.isSelected) {
            setBackgroundResource(R.drawable.bg_item_type_blue)
        } else {
            setBackgroundResource(R.drawable.bg_item_type)
        }
        if (this is TextView) {
            if (vehicleYear.isSelected) {
                this.setTextColor(R.color.white.id2Color())
            } else {
                this.setTextColor(R.color.W50.id2Color())
            }
        }
    }
}
