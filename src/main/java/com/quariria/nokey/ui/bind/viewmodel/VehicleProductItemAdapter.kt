/*
 * Shows VehicleYear items as checkboxes with single selection. selectedPosition holds the one
 * chosen row. A tap stores the tapped row's position, highlights it, passes the view and item to
 * the listener, then rebinds every row so the old selection loses its check and blue background.
 */
package com.quariria.nokey.ui.bind.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.quariria.jsbridge.bean.net.response.VehicleYear
import com.quariria.nokey.R
import com.quariria.nokey.ui.lite.SelectLiteModeViewModel

class VehicleProductItemAdapter(
    private var items: MutableList<VehicleYear>,
    private var selectListener: SelectLiteModeViewModel.ItemClickListener2
) : RecyclerView.Adapter<VehicleProductItemAdapter.MyHolder>() {

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * NO_POSITION matches no row index, so nothing is checked until the first tap.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_type, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // Positions outside the list bind nothing instead of throwing.
        items.getOrNull(position)?.run {
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.tv_type)
                    .apply {
                        text = vehicleYearName
                        // With selectedPosition 2, row 2 is checked with the blue background and
                        // every other row gets the plain one.
                        isChecked = position == selectedPosition
                        setBackgroundResource(
                            if (position == selectedPosition) R.drawable.bg_item_type_blue
                            else R.drawable.bg_item_type
                        )
                        // Highlight the tapped item and report it to the listener
                        setOnClickListener {
                            // adapterPosition gives the holder's current position when tapped; the
                            // bound position can be stale after the list changes.
                            selectedPosition = holder.adapterPosition
                            isChecked = true
                            setBackgroundResource(R.drawable.bg_item_type_blue)
                            selectListener.onItemClick(it, this@run)
                            // A full rebind is needed because only the tapped view was updated
                            // above, and the previously selected row would otherwise stay checked.
                            notifyDataSetChanged()
                        }
                    }
        }

    }

}
