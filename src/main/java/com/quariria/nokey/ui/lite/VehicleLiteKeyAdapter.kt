/*
 * Binds each key-info item to an item_lite_select_key row. Glide loads the key picture, and the
 * name and checkbox are filled in. Five labelled lines are then set, each built by joining a
 * localized prefix directly to the raw field value.
 */
package com.quariria.nokey.ui.lite

import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base3014.BaseQuickAdapter
import com.chad.library.adapter.base3014.viewholder.BaseViewHolder
import com.quariria.android.utils.id2String
import com.quariria.jsbridge.bean.net.response.QueryVehicleKeyInfoRes
import com.quariria.nokey.R

class VehicleLiteKeyAdapter :
    BaseQuickAdapter<QueryVehicleKeyInfoRes, BaseViewHolder>(R.layout.item_lite_select_key) {
    override fun convert(holder: BaseViewHolder, item: QueryVehicleKeyInfoRes){
        val img = holder.getView<ImageView>(R.id.img)
        // Glide.with(img) ties the request to the view, so a recycled row's older load is
        // replaced.
        Glide.with(img).load(item.vehicleKeyPic).into(img)
        holder.setText(R.id.tv_function_name, item.vehicleKeyName)
        // Set on every bind so that a recycled row never keeps a previous item's check state.
        holder.getView<CheckBox>(R.id.cb_key_mode).isChecked = item.selected
        // No separator is added between prefix and value, and a null field would show as the text
        // null.
        holder.setText(
            R.id.tv_frequency,
            id2String(R.string.app_addVehicle_key_info_frequency) + item.frequency
        )
        holder.setText(
            R.id.anti_theft_version,
            id2String(R.string.app_addVehicle_key_info_fangdao_version) + item.guardAgainstTheftVersion
        )
        holder.setText(
            R.id.anti_theft_version2,
            id2String(R.string.app_addVehicle_key_info_sub_version) + item.subMachineVersion
        )
        holder.setText(
            R.id.anti_theft_version3,
            id2String(R.string.app_addVehicle_key_info_fangdao_type) + item.guardAgainstTheftType
        )
        holder.setText(
            R.id.anti_theft_version4,
            id2String(R.string.app_addVehicle_key_info_sub_type) + item.subMachineType
        )
    }
}
