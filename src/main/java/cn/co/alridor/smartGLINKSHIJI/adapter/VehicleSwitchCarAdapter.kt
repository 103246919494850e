/*
 * Binds the switch-car list, where rows with a viewTypeName act as section headers and rows
 * without one are selectable cars. Each bind sets the plate text and the header or car-name
 * styling. It also applies the selected colours when carPreferred is "1". Only car rows forward
 * taps to OnItemCarClickListener. A divider view is added to or removed from the 授权给我的车 header,
 * depending on whether the list starts with the 我的爱车 section. Per-position view types and disabled
 * recycling keep that added view tied to its own row.
 */
package cn.co.alridor.smartGLINKSHIJI.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.co.alridor.smartGLINKSHIJI.databinding.DialogItemVehicleSwithCarBinding
import cn.co.alridor.smartGLINKSHIJI.databinding.ItemImgDividingOneBinding
import cn.co.alridor.smartGLINKSHIJI.util.Log4z
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.SwitchCarDetailBean

open class VehicleSwitchCarAdapter(
    var data: MutableList<SwitchCarDetailBean>,
    private var itemClick: OnItemCarClickListener? = null,
    var content: Context
) : RecyclerView.Adapter<VehicleSwitchCarAdapter.VehicleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val itemBinding = DialogItemVehicleSwithCarBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VehicleViewHolder(itemBinding)
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        val itemData = data[position]
        // The row's root may gain a divider view below, so this holder is kept from being reused
        // for another position that would inherit it.
        holder.setIsRecyclable(false)
        with(holder.binding) {
            // 车牌号
            val carNum = itemData.carRegNo ?: ""
            Log4z.debug(*arrayOf("carNum:${carNum.length}"))
            // Plates longer than two characters are shown in brackets with a trailing space, so
            // ABC123 gives "(ABC123) ". Shorter or missing plates get a run of spaces instead.
            if (carNum.length > 2) {
                val simple = StringBuilder(carNum).insert(2, "")
                tvCarNumber.text = "($simple) "
            } else {
                tvCarNumber.text = "                         "
            }
            val title = ItemImgDividingOneBinding.inflate(LayoutInflater.from(content)).root
            // 授权、用户、车辆
            if (itemData.viewTypeName.isNullOrEmpty()) {
                tvCarName.text = itemData.carName
                tvCarName.textSize = 15f
                tvCarName.typeface = Typeface.DEFAULT_BOLD
            } else {
                tvCarName.text = itemData.viewTypeName
                tvCarName.textSize = 11f
                if (itemData.viewTypeName == "授权给我的车") {
                    // The tag marks a divider already added to this root, so binding the row again
                    // does not add a second one.
                    val added = holder.binding.root.findViewWithTag<View>("dividing_title")
                    if (data[0].viewTypeName == "我的爱车") {
                        if (added == null) {
                            title.tag = "dividing_title"
                            holder.binding.root.addView(title)
                        }
                    } else {
                        added?.let { holder.binding.root.removeView(it) }
                    }
                }
            }
            // 选中、取消
            if (itemData.carPreferred == "1") {
                tvCarName.setTextColor(Color.parseColor("#10141A"))
                tvCarNumber.setTextColor(Color.parseColor("#666666"))
                clTitle.setBackgroundColor(Color.parseColor("#F5F5F5"))
            } else {
                tvCarName.setTextColor(Color.parseColor("#A3A3A3"))
                clTitle.setBackgroundColor(Color.TRANSPARENT)
            }
            holder.itemView.setOnClickListener {
                // Header rows ignore taps; the position passed on is the one captured when the row
                // was bound.
                if (itemClick != null && TextUtils.isEmpty(data[position].viewTypeName)) {
                    itemClick?.onItemClick(position)
                }
            }
        }
    }

    override fun getItemCount() = data.size

    /**
     * Every position gets its own view type, so the recycled-view pool never hands one row's
     * holder to a different position.
     */
    override fun getItemViewType(position: Int) = position

    inner class VehicleViewHolder(val binding: DialogItemVehicleSwithCarBinding) :
        RecyclerView.ViewHolder(binding.root)

}
