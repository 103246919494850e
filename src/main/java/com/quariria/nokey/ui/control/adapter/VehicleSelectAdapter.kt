/*
 * Binds a fixed list of VehicleListBean into RecyclerView rows. Each row gets a click handler that
 * passes its bean to VehicleListListener. Glide loads the brand icon into a 60dp square and uses a
 * default drawable on error. The row also gets the data-binding variable and a role badge chosen
 * from the bean's share and love flags.
 */
package com.quariria.nokey.ui.control.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.nokey.R
import com.quariria.nokey.databinding.ItemVehicleSelectListBinding
import com.quariria.nokey.ui.control.listener.VehicleListListener

class VehicleSelectAdapter(private val context: Context, private var list: List<VehicleListBean>, private val clickListener: VehicleListListener) :
    RecyclerView.Adapter<VehicleSelectAdapter.SelectHolder>() {

    /**
     * Converted to pixels once per adapter and used as both Glide override dimensions.
     */
    private val iconSize: Int = ConvertUtils.dp2px(60f)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectHolder {
        return SelectHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SelectHolder, position: Int) {
        list[position].let { itemBean ->
            holder.binding.clSelectItemContent.setOnClickListener { clickListener.onVehicleItemClick(itemBean) }
            Glide.with(context).load(itemBean.vehicleBrandIcon).override(iconSize, iconSize).apply(RequestOptions().error(R.drawable.icon_vehicle_brand_default))
                .into(holder.binding.vehicleItemImg)
            holder.bindItem(itemBean)

            // Share wins when both flags are set. Resource 0 clears the image, so a recycled row
            // does not keep the previous row's badge.
            if (itemBean.isShare)
                holder.binding.vehicleRoleTxt.setImageResource(R.drawable.icon_select_share)
            else if (itemBean.isLove)
                holder.binding.vehicleRoleTxt.setImageResource(R.drawable.icon_select_love_key)
            else
                holder.binding.vehicleRoleTxt.setImageResource(0)
        }
    }

    class SelectHolder constructor(val binding: ItemVehicleSelectListBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): SelectHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return SelectHolder(ItemVehicleSelectListBinding.inflate(layoutInflater, parent, false))
            }
        }

        fun bindItem(itemBean: VehicleListBean) {
            binding.itemBean = itemBean
            // Applies the binding now instead of on the next frame, so the row shows this bean
            // before it is drawn.
            binding.executePendingBindings()
        }
    }
}
