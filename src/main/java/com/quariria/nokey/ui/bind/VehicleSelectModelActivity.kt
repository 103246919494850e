/*
 * Lets the user pick a vehicle model from one series passed in as JSON. It shows a horizontal
 * strip of year capsules above a vertical list in which each year header is followed by that
 * year's models. In add mode, tapping a model returns its id and name to the caller and closes the
 * screen. In edit mode, the tap only enables the finish button, and pressing finish asks the view
 * model to bind the vehicle, closing with RESULT_OK once bindResult reports true. The year strip
 * and the model list follow each other: tapping a year scrolls the list to its header, and when
 * the list comes to rest the year of the top visible row is highlighted.
 */
package com.quariria.nokey.ui.bind

import android.app.Activity
import com.quariria.nokey.architecture.utils.setValueData
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.quariria.android.utils.MainHandlerUtil
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setValueData
import com.quariria.android.utils.visible
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.utils.enableClickViewEx
import com.quariria.nokey.databinding.NokeyActivityVehicleSelectModelBinding
import com.quariria.nokey.network.entity.VehicleModelYearBean
import com.quariria.nokey.network.entity.VehicleSeriesBean

class VehicleSelectModelActivity : AppActivity<VehicleBindViewModel, NokeyActivityVehicleSelectModelBinding>() {

    companion object

    private val isEdit by lazy { XActivity.IntentOptions.isEdit(intent) }
    private val sn by lazy { XActivity.IntentOptions.getSn(intent).orEmpty() }
    /**
     * Parsed from the "VehicleModelGroupBeanKey" extra on first use, in initData; both the year
     * strip and the model list are built from it.
     */
    private val vehicleSeriesBean: VehicleSeriesBean by lazy {
        GsonUtils.fromJson(intent.getStringExtra("VehicleModelGroupBeanKey"), VehicleSeriesBean::class.java)
    }

    /**
     * Starts from the model id in the intent, is replaced on each model tap, and is what
     * updateModelSelection compares every row against.
     */
    private var selectedModelId: String? = null

    override fun initData() {
        super.initData()
        selectedModelId = XActivity.IntentOptions.getModelId(intent)

        if (!isEdit) {
            mBinding?.topTitleView?.setTitle(R.string.app_addVehicle_lite_choose_mode)
            mBinding?.topTitleView?.setNextTitle("")
        } else {
            mBinding?.topTitleView?.setTitle(R.string.app_addVehicle_change_vehicle_model)
            mBinding?.topTitleView?.setNextTitle(R.string.app_common_finish)
            // Finish starts disabled in edit mode and stays so until the selectedModel observer
            // sees a model with a non-empty id.
            mBinding?.topTitleView?.getNextTitle()?.enableClickViewEx(false)
        }
        
        viewModel?.selectedModel?.observeSafe(this) {
            it?.also { modelBean ->
                if (!isEdit) {
                    // 点击选择型号后返回型号id和名字
                    val intent = Intent().apply {
                        XActivity.IntentOptions.setModelId(this, modelBean.vehicleModelId)
                        XActivity.IntentOptions.setModelName(this, modelBean.vehicleModelName)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    // A model whose vehicleModelId is null or empty keeps finish disabled.
                    val enableVehicleFinishBtn = !modelBean.vehicleModelId.isNullOrEmpty()
                    mBinding?.topTitleView?.getNextTitle()?.enableClickViewEx(enableVehicleFinishBtn)
                }
            }
        }
        
        viewModel?.bindResult?.observeSafe(this) {
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        vehicleSeriesBean.years?.map { YearItem(it, false) }
            ?.toMutableList()
            ?.also { list ->
                list.firstOrNull()?.select = true
                yearAdapter.setNewInstance(list)
                mBinding?.yearRecyclerView?.visible(list.size > 1)
            }

        // 每个年份标题后紧跟该年份下的型号
        val modelList = mutableListOf<VehicleModelEntity>()
        vehicleSeriesBean.years?.forEach { year ->
            modelList.add(VehicleModelEntity(1, year = year))
            modelList.addAll(year.models?.map { model -> VehicleModelEntity(2, model, year, false) } ?: mutableListOf())
        }
        modelAdapter.showCheckbox = isEdit
        modelAdapter.setNewInstance(modelList)
        // Called after setNewInstance so the rows exist to be marked, which checks the model id
        // taken from the intent and scrolls to it.
        updateModelSelection()

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.yearRecyclerView?.layoutManager = LinearLayoutManager(this@VehicleSelectModelActivity, RecyclerView.HORIZONTAL, false)
        mBinding?.yearRecyclerView?.adapter = yearAdapter
        
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(this@VehicleSelectModelActivity)
        mBinding?.recyclerView?.adapter = modelAdapter

        yearAdapter.setOnItemClickListener { _, _, position ->
            val selectedYear = yearAdapter.getItem(position).year
            // Index of the tapped year's header row, or -1 if no header matches.
            val targetModelPosition = modelAdapter.data.indexOfFirst { it.itemType == 1 && it.year == selectedYear }
            
            // Stops the idle-state listener from reselecting the year of whatever row is on top
            // while this scroll runs; it is switched back on after 500 ms.
            scrollSyncEnabled = false
            MainHandlerUtil.postDelayed({ scrollSyncEnabled = true }, 500)
            
            selectYear(selectedYear)
            smoothScrollToItem(mBinding?.recyclerView, targetModelPosition)
        }

        modelAdapter.setOnItemClickListener { _, _, position ->
            if (modelAdapter.getItem(position).model == null) return@setOnItemClickListener
            modelAdapter.getItem(position).model?.vehicleModelId?.let { selectedModelId = it }
            // In add mode this value reaches the selectedModel observer, which returns the result
            // and finishes the screen.
            viewModel?.selectedModel?.setValueData(modelAdapter.getItem(position).model)
            updateModelSelection()
        }
        mBinding?.recyclerView?.addOnScrollListener(scrollListener)

    }

    override fun layoutId(): Int {
        return R.layout.nokey_activity_vehicle_select_model
    }

    override fun onNextPress(view: View?) {
        super.onNextPress(view)
        if (isEdit) {
            // Binding happens only in edit mode; in add mode the next title is set to empty text.
            viewModel?.bindVehicle(sn)
        }
    }

    private val yearAdapter = YearCapsuleAdapter()
    private val modelAdapter = VehicleModelAdapter()

    private fun selectYear(year: VehicleModelYearBean) {
        var yPosition = -1
        yearAdapter.data.forEachIndexed { index, yearItem ->
            yearItem.select = year == yearItem.year
            // Keeps the first matching index so the strip can scroll to it, falling back to 0 when
            // no year matches.
            if (year == yearItem.year && yPosition == -1) {
                yPosition = index
            }
        }
        yearAdapter.notifyDataSetChanged()
        mBinding?.yearRecyclerView?.scrollToPosition(Math.max(yPosition, 0))
    }

    private fun updateModelSelection() {
        // Each row is checked when its model id equals selectedModelId and unchecked otherwise;
        // the list then scrolls to the first checked row.
        modelAdapter.data.forEach { it.select = it.model?.vehicleModelId == selectedModelId }
        modelAdapter.notifyDataSetChanged()
        val index = modelAdapter.data.indexOfFirst { it.select }
        if (index >= 0) {
            mBinding?.recyclerView?.scrollToPosition(index)
        }
    }

    // 点击年份触发的滚动期间不根据列表位置同步年份
    private var scrollSyncEnabled = true
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Reacting only when the list settles, rather than on every scroll frame, updates the
            // strip once per gesture.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollSyncEnabled) {
                selectYearAtTop()
            }
        }
    }

    private fun selectYearAtTop() {
        val layoutManager = mBinding?.recyclerView?.layoutManager
        // The value is -1 when there is no linear layout manager or no row is visible, and in that
        // case the sync is skipped.
        val firstVisibleItemPosition = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
        if (firstVisibleItemPosition >= 0) {
            modelAdapter.getItemOrNull(firstVisibleItemPosition)?.year?.also { selectYear(it) }
        }
    }

    private fun smoothScrollToItem(recyclerView: RecyclerView?, position: Int) {
        if (recyclerView == null) return
        (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
            val firstVisiblePosition = findFirstCompletelyVisibleItemPosition()
            val lastVisiblePosition = findLastCompletelyVisibleItemPosition()
            when {
                // The target is above the top, so the default smooth scroll brings it in at the
                // top edge.
                position < firstVisiblePosition -> {
                    recyclerView.smoothScrollToPosition(position)
                }
                position in firstVisiblePosition..lastVisiblePosition -> {
                    // 在可见范围内，滚动到顶部
                    val view = recyclerView.findViewHolderForLayoutPosition(position)?.itemView
                    // top is the row's offset from the top of the list, so scrolling by it puts
                    // the row flush at the top; a header at y = 240 scrolls the list up by 240 px.
                    view?.top?.also { recyclerView.smoothScrollBy(0, it) }
                }
                else -> {
                    // 不在可见范围内则滑动到目标并贴顶
                    object : LinearSmoothScroller(this@VehicleSelectModelActivity) {
                        override fun getVerticalSnapPreference(): Int {
                            return SNAP_TO_START
                        }
                    }.apply {
                        targetPosition = position
                    }.also {
                        startSmoothScroll(it)
                    }
                }
            }
        }
    }

}
