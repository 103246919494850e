/*
 * Shows a list of OTA schedule hour options as rows and keeps exactly one of them marked as
 * selected. Each bean's select flag decides its row's background colour, and a tap on a row
 * rewrites every flag and redraws the whole list.
 */
package com.quariria.nokey.ui.setting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.network.entity.OtaTimeBean

/**
 * The beans are changed in place when a row is tapped, so whoever passed this list sees the new
 * select flags.
 */
class SelectScheduleTimeAdapter @JvmOverloads constructor(var items: List<OtaTimeBean> = listOf()) :
    RecyclerView.Adapter<SelectScheduleTimeAdapter.MyHolder>() {

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ota_subscribe_select_time, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) = with(holder.itemView){
        // A position with no matching bean leaves the recycled row unchanged rather than throwing.
        val time = items.getOrNull(position) ?:return@with
        val llRoot = findViewById<LinearLayout>(R.id.ll_root)
        val tvTime = findViewById<AppCompatTextView>(R.id.tv_time)
        tvTime.text = id2String(R.string.app_common_time_hour_after, time.time)
        if (time.select) {
            llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.Qs04))
        } else {
            llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.T100))

        }
        // The listener captures the position at bind time, which stays valid because every tap
        // triggers a full rebind.
        llRoot.setOnClickListener {
            selectPosition(position,llRoot)
        }
    }

    private fun selectPosition(position: Int,view: View){
        // Sets select to true for the tapped index and false for every other bean, so at most one
        // row stays selected; an out-of-range position clears them all.
        items.forEachIndexed { index, otaTimeBean ->
            otaTimeBean.select = index == position
        }
        // Every row is rebound, not just the old and new selected rows.
        notifyDataSetChanged()

    }

}
