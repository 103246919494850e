/*
 * Lists the vehicle series for the device sn and sends the user on to a model page, then relays
 * that page's result to its own caller. isEdit, sn and modelId are read lazily from the launching
 * Intent, and isEdit picks both the title and which view model load call runs. The seriesList
 * LiveData fills the adapter, or shows an empty view when it is null or empty. A tapped series is
 * serialized to JSON and opened in VehicleSelectModelForBindActivity or
 * VehicleSelectModelActivity, both through the single result launcher registered in initView.
 */
package com.quariria.nokey.ui.bind

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base3014.BaseQuickAdapter
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.NokeyActivityVehicleSelectSeriesBinding
import com.quariria.nokey.network.entity.VehicleSeriesBean
import com.quariria.nokey.ui.adapter.VehicleSeriesListAdapter

class VehicleSelectSeriesActivity :
    AppActivity<VehicleBindViewModel, NokeyActivityVehicleSelectSeriesBinding>() {

    private val seriesAdapter = VehicleSeriesListAdapter()
    private val logTag = "VehicleSelectSeriesActivity"

    /**
     * Shared by both model pages, so every result from either page comes back through onResult.
     */
    private lateinit var vehicleModelAL: ActivityResultLauncher<Intent>

    private val isEditLazy by lazy {
        XActivity.IntentOptions.isEdit(intent)
    }

    private val isEdit: Boolean
        get() = isEditLazy

    private val snLazy by lazy {
        XActivity.IntentOptions.getSn(intent) ?: ""
    }

    private val sn: String
        get() = snLazy

    private val modelIdLazy by lazy {
        XActivity.IntentOptions.getModelId(intent)
    }

    /**
     * modelIdLazy may be null; this turns it into an empty string before it is forwarded to the
     * model page.
     */
    private val modelId: String
        get() = modelIdLazy.orEmpty()

    override fun layoutId() = R.layout.nokey_activity_vehicle_select_series

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        super.initData()
        // A null or empty list shows the empty view and returns without clearing the adapter, so
        // rows from an earlier emission stay visible.
        viewModel?.seriesList?.observeSafe(this, {
            if (it.isNullOrEmpty()) {
                showEmptyView()
                return@observeSafe
            }

            seriesAdapter.setNewInstance(it.toMutableList())
        })

        // The loaded list arrives only through the seriesList observer above, which is why the
        // observer is attached before either load starts.
        if (isEdit) {
            viewModel?.loadSeries(sn)
        } else {
            viewModel?.loadSeriesGroups(sn)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (isEdit) {
            mBinding?.topTitleView?.setTitle(R.string.app_addVehicle_change_vehicle_model)
        } else {
            mBinding?.topTitleView?.setTitle(R.string.app_addVehicle_lite_choose_mode)
        }
        vehicleModelAL = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onResult(it)
        }
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        mBinding?.recyclerView?.adapter = seriesAdapter

        //列表底部留出100dp空白
        val view = View(this)
        // -1 is MATCH_PARENT for the width; the height is 100dp converted to pixels for the
        // current screen density.
        view.layoutParams = ViewGroup.LayoutParams(-1, ConvertUtils.dp2px(100f))
        seriesAdapter.addFooterView(view)

        seriesAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The model page's data Intent, carrying the model id and name, is forwarded
            // unchanged.
            setResult(Activity.RESULT_OK, result.data)
            finish()
        } else {
            //只有一个系列时，如果在对应的型号列表页直接返回了上一页，则将当前页面也退出
            if (viewModel?.seriesList?.value?.size ?: 0 == 1){
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null bean is logged and ignored in go2SelectModelPage.
        val bean: VehicleSeriesBean? = seriesAdapter.getItem(position)
        go2SelectModelPage(bean)
    }

    private fun go2SelectModelPage(bean: VehicleSeriesBean?) {
        if (bean == null) {
            LogUtils.logi(logTag, "go2SelectModelPage bean is null, return")
            return
        }
        //merge字段为true代表需要跳到年款页面而不是直接跳转到型号页面
        if (bean.mergeYear == true && !isEdit) {
            Intent(this, VehicleSelectModelForBindActivity::class.java).also {
                XActivity.IntentOptions.setSn(it, sn)
                it.putExtra("VehicleModelGroupBeanKey", GsonUtils.toJson(bean))
                vehicleModelAL.launch(it)
            }
        } else {
            Intent(this, VehicleSelectModelActivity::class.java).also {
                XActivity.IntentOptions.setSn(it, sn)
                XActivity.IntentOptions.setEdit(it, isEdit)
                // Only the full model page receives the edit flag and the current modelId; the
                // year page gets just sn and the series JSON.
                XActivity.IntentOptions.setModelId(it, modelId)
                it.putExtra("VehicleModelGroupBeanKey", GsonUtils.toJson(bean))
                vehicleModelAL.launch(it)
            }
        }

    }



    private fun showEmptyView() {
        // Returning early means repeated empty emissions do not inflate and set a new empty view
        // each time.
        if (seriesAdapter.hasEmptyView()) {
            return
        }
        val view =
            LayoutInflater.from(this).inflate(R.layout.layout_full_empty_single_label, null)
        view.findViewById<TextView>(R.id.label).text = id2String(R.string.app_common_empty_des)
        seriesAdapter.setEmptyView(view)
    }
}
