/*
 * LinearLayout title bar that inflates its layout into itself at construction and hands the scan
 * and switch image views to callers.
 */
package com.quariria.nokey.ui.v2.control

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.quariria.nokey.databinding.NokeyLayoutVehicleTopTitleBinding

class VehicleTopTitleView constructor(context: Context) : LinearLayout(context) {

    private lateinit var binding: NokeyLayoutVehicleTopTitleBinding

    init {
        binding = NokeyLayoutVehicleTopTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun getScanBtn(): ImageView = binding.ivTitleScan

    fun getSwitchBtn(): ImageView = binding.ivTitleSwitch


    /**
     * A null name sets the text to an empty string.
     */
    fun setVehicleName(vehicleName: String?) {
        binding.vehicleName?.text = vehicleName ?: ""
    }
}
