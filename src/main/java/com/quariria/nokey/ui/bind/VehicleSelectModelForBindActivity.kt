/*
 * Shows the model years of one vehicle series and returns a model from the tapped year to the
 * caller. The series arrives as JSON under the extra key VehicleModelGroupBeanKey. It is parsed
 * lazily on first access in initData, and its years list fills VehicleModelListForBindAdapter. A
 * tap writes the model id and name into a result Intent with RESULT_OK and finishes the page.
 */
package com.quariria.nokey.ui.bind

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base3014.BaseQuickAdapter
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.NokeyActivityVehicleSelectModelForBindBinding
import com.quariria.nokey.network.entity.VehicleSeriesBean
import com.quariria.nokey.ui.adapter.VehicleModelListForBindAdapter

class VehicleSelectModelForBindActivity :
    AppActivity<VehicleBindViewModel, NokeyActivityVehicleSelectModelForBindBinding>() {

    private val modelAdapter = VehicleModelListForBindAdapter()

    /**
     * Parsed once on first access and then cached for the life of the activity.
     */
    private val vehicleSeriesBeanLazy by lazy {
        GsonUtils.fromJson<VehicleSeriesBean>(
            intent.getStringExtra("VehicleModelGroupBeanKey"),
            VehicleSeriesBean::class.java
        )
    }

    private val vehicleSeriesBean: VehicleSeriesBean
        get() = vehicleSeriesBeanLazy

    override fun layoutId() = R.layout.nokey_activity_vehicle_select_model_for_bind

    override fun initData() {
        super.initData()
        mBinding?.topTitleView?.setTitle(R.string.app_addVehicle_lite_choose_mode)
        modelAdapter.setNewInstance(vehicleSeriesBean.years?.toMutableList())
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        mBinding?.recyclerView?.adapter = modelAdapter
        modelAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the first model of the tapped year is returned, so each year acts as a single
        // choice. An empty or null models list skips the whole block, leaving the page open with
        // no result set.
        modelAdapter.getItem(position).models?.firstOrNull()?.also {
            Intent().also { intent ->
                XActivity.IntentOptions.setModelId(intent, it.vehicleModelId)
                XActivity.IntentOptions.setModelName(intent, it.vehicleModelName)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
