/*
 * Lets the user pick a new model color for the current vehicle from a four-column grid and submit
 * it. selectColor stores the choice in selectedColor, updates the header text, the large image and
 * the confirm button, then re-renders the whole grid from the view model's cached list. Each grid
 * item's click calls selectColor again. Submitting sends the chosen id through the view model, and
 * the screen closes one second after a successful result.
 */
package com.quariria.nokey.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.MainHandlerUtil
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleModelColor
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.utils.enableClickViewEx
import com.quariria.nokey.databinding.NokeyActivityVehicleChangeColorBinding
import com.quariria.nokey.ui.setting.model.VehicleChangeColorViewModel
import com.quariria.nokey.utils.setBoldText
import com.quariria.nokey.widget.DrawableBuilder

class VehicleChangeColorActivity :
    AppActivity<VehicleChangeColorViewModel, NokeyActivityVehicleChangeColorBinding>() {

    override fun layoutId(): Int {
        return R.layout.nokey_activity_vehicle_change_color
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun initData() {
        super.initData()
        // Only a true result reacts, with a toast and a finish after 1000 ms on the main handler.
        // A false result leaves the screen open and shows nothing from here.
        viewModel?.getUpdateResult()?.observeSafe(this) { updateResult ->
            if (updateResult) {
                showToast(R.string.app_common_msg_handle_success)
                MainHandlerUtil.postDelayed({
                    finish()
                }, 1000)
            }
        }

        // Sends the selected color's id, which may be null. selectColor keeps this button disabled
        // while that id equals the vehicle's current color id.
        mBinding?.topTitleView?.getNextTitle()?.setOnDoubleCheckClick { _ ->
            viewModel?.updateColor(selectedColor?.id)
        }

        // Preselects the vehicle's existing color. If the list has no value yet, renderColors
        // returns early, and the observer below draws the grid when the list arrives.
        val vehicle = App.instance().currentVehicle.value as VehicleDetailBean?
        selectColor(vehicle?.modelColor)

        // 订阅列表并渲染
        viewModel?.getColorList()?.observeSafe(this) { colors ->
            renderColors(colors)
        }
        // 加载列表
        viewModel?.loadColorList()
    }

    /**
     * Rebuilds every item on each call. A missing binding or a null list leaves the current grid
     * as it is rather than clearing it.
     */
    private fun renderColors(colorList: List<VehicleModelColor>?) {
        val grid = mBinding?.gridLayout ?: return
        if (colorList == null) return
        grid.removeAllViews()

        colorList.forEachIndexed { index, vehicleModelColor ->
            // Inflate item layout
            val itemView = LayoutInflater.from(this).inflate(R.layout.item_vehicle_color_select, null)
            val colorImg = itemView.findViewById<android.widget.ImageView>(R.id.colorImg)
            val tvColorName = itemView.findViewById<TextView>(R.id.colorName)

            val colorName = vehicleModelColor.colorName ?: "--"
            tvColorName.text = colorName

            // 选中判定（字符串比较）
            val isSelected = selectedColor?.id == vehicleModelColor.id
            if (isSelected) {
                tvColorName.setTextColor(R.color.W85.id2Color())
                tvColorName.setBoldText(true)
            } else {
                tvColorName.setTextColor(R.color.W50.id2Color())
                tvColorName.setBoldText(false)
            }

            val storkColor = if (isSelected) {
                R.color.AA.id2Color()
            } else {
                R.color.A06.id2Color()
            }
            val strokeWidth = if (isSelected) {
                ConvertUtils.dp2px(2f).toFloat()
            } else {
                ConvertUtils.dp2px(1f).toFloat()
            }

            // colorNumber is parsed as a color string, and a null becomes the text "null". If
            // parsing fails, the error is logged and the fill falls back to 0, which is
            // transparent, while the stroke still shows the selection state.
            try {
                val colorInt =
                    try {
                        Result.success(Color.parseColor(vehicleModelColor.colorNumber.toString()))
                    } catch (e: Throwable) {
                        LogUtils.logw("TAG", "runCatchingAndLog", e)
                        Result.failure(e)
                    }.getOrNull()

                colorImg.setImageDrawable(
                    DrawableBuilder.GradientBuilder()
                        .setColor(colorInt ?: 0)
                        .setCornerRadius(ConvertUtils.dp2px(20f))
                        .setStrokeColor(storkColor)
                        .setStrokeWidth(strokeWidth.toInt())
                        .build()
                )
            } catch (e: Throwable) {
                LogUtils.logw("TAG", "runCatchingAndLog", e)
            }

            // Clicking an item selects it, and selectColor then rebuilds the whole grid.
            itemView.setOnDoubleCheckClick {
                selectColor(vehicleModelColor)
            }

            // 网格布局参数：4列，流式换行
            val lp = GridLayout.LayoutParams().apply {
                rowSpec = GridLayout.spec(index / 4, 1f)
                columnSpec = GridLayout.spec(index % 4, 1f)
            }
            grid.addView(itemView, lp)
        }
    }

    private var selectedColor: VehicleModelColor? = null

    private fun selectColor(modelColor: VehicleModelColor?) {
        selectedColor = modelColor
        val colorName = modelColor?.colorName ?: id2String(R.string.app_setting_modelColor_default)
        mBinding?.currentColorName?.text = "- $colorName -"

        val pic = selectedColor?.modelPicture
            ?: (App.instance().currentVehicle.value as VehicleDetailBean?)?.vehicleModelPicture

        // 加载大图（占位与错误使用 home 下的大图资源）
        mBinding?.img?.let {
            Glide.with(this)
                .load(pic)
                .centerCrop()
                .placeholder(R.drawable.home_model_big)
                .error(R.drawable.home_model_big)
                .into(it)
        }

        // 控制确认按钮是否可点击：仅当选中色与当前车辆颜色不同才可点击
        val isChanged = selectedColor?.id != (App.instance().currentVehicle.value as VehicleDetailBean?)?.modelColor?.id
        // The button is enabled when the selected id differs from the vehicle's color id, which
        // includes the case where only one of the two is null.
        mBinding?.topTitleView?.getNextTitle()?.enableClickViewEx(isChanged)

        // 重新渲染颜色列表以更新选中状态样式
        renderColors(viewModel?.getColorList()?.value)
    }

}
