/*
 * Binds key records into a list with four row layouts, chosen by each entity's item type. Type 1
 * and type 4 rows show the vehicle name and icon, which are stored in adapter fields by the two
 * setters. Those setters therefore need to run before rows are bound for their values to appear.
 * Type 2 rows show how long a key lasted, and type 3 rows are inflated but get no data. An entity
 * with a null key record is left unbound.
 */
package com.quariria.nokey.ui.share.adapter

import android.text.format.DateUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base3014.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base3014.viewholder.BaseViewHolder
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.android.utils.visible
import com.quariria.nokey.R
import com.quariria.nokey.network.entity.extend.convertCreateTime
import com.quariria.nokey.network.entity.extend.convertEndTime
import com.quariria.nokey.network.entity.extend.convertStartTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VehicleKeyListAdapter2: BaseMultiItemQuickAdapter<KeyItemEntity, BaseViewHolder>() {
    //车辆名称
    private var vehicleName: String? = null

    //车型图标
    private var vehicleIconUrl: String? = null

    /**
     * Each type number here must match the itemType values put into KeyItemEntity.
     */
    init {
        addItemType(1, R.layout.item_key_record_use)
        addItemType(2, R.layout.item_key_record_unuse)
        addItemType(3, R.layout.item_key_record_title_unuse)
        addItemType(4, R.layout.item_key_record_revoking)
    }

    override fun convert(holder: BaseViewHolder, item: KeyItemEntity) {
        // Type 3, the title layout, falls into the else branch, so it is shown exactly as
        // inflated.
        when (item.itemType) {
            1 -> bindUseRecord(holder, item)
            4 -> bindRevokingRecord(holder, item)
            2 -> bindUnuseRecord(holder, item)
            else -> {
                // ignore
            }
        }

    }

    //绑定使用中的钥匙记录
    private fun bindUseRecord(holder: BaseViewHolder, item: KeyItemEntity){
        val record = item.keyItem ?: return
        //车型图标
        holder.getView<ImageView>(R.id.vehicleIcon).apply {
            // The icon is hidden when no URL was set, and a Glide load starts only when there is
            // one.
            visible(!vehicleIconUrl.isNullOrEmpty())
            if (!vehicleIconUrl.isNullOrEmpty()){
                Glide.with(this)
                    .load(vehicleIconUrl)
                    .dontAnimate()
                    .into(this)
            }
        }
        //被授权者昵称
        holder.setText(R.id.userName, record.recNickName.orEmpty())
        //被授权者头像
        holder.getView<ImageView>(R.id.userAvatar).apply {
            visible(!record.recFaceUrl.isNullOrEmpty())
            if (!record.recFaceUrl.isNullOrEmpty()){
                Glide.with(this)
                    .load(record.recFaceUrl)
                    .dontAnimate()
                    .circleCrop()
                    .into(this)
            }
        }
        //车辆名称
        holder.setText(R.id.vehicleName, vehicleName?:"-")
        //钥匙状态
        holder.setText(R.id.keyStatus, record.convertStatus())
        // roleStatus 1 uses the AA color and any other status uses W85. The same color is applied
        // to the three remaining-time values.
        val keyStatusColor = (if (record.roleStatus == 1) R.color.AA else R.color.W85).id2Color()
        holder.setTextColor(R.id.keyStatus, keyStatusColor)
        holder.setTextColor(R.id.tvDayValue, keyStatusColor)
        holder.setTextColor(R.id.tvHourValue, keyStatusColor)
        holder.setTextColor(R.id.tvMinValue, keyStatusColor)
        //开始时间
        holder.setText(R.id.startTime, record.convertStartTime())
        //结束时间
        holder.setText(R.id.endTime, record.convertEndTime())
        //剩余时间（日、时、分）
        val duration = (record.getEndTime_2() - System.currentTimeMillis()).toDuration(DurationUnit.MILLISECONDS)
        // Remaining time from now to the record's end, split into whole days plus the hour-of-day
        // and minute-of-hour remainders. For example, 90,061,000 ms gives 1 day, 1 hour and 1
        // minute. If the end has already passed, the non-zero parts show as negative numbers.
        val days = duration.inWholeDays
        val hours = (duration.inWholeHours % 24).toInt()
        val minutes = (duration.inWholeMinutes % 60).toInt()
        val seconds = (duration.inWholeSeconds % 60).toInt()
        val nanoseconds = (duration.inWholeNanoseconds % 1_000_000_000).toInt()
        holder.setText(R.id.tvDayValue, days.toString())
        holder.setText(R.id.tvHourValue, hours.toString())
        holder.setText(R.id.tvMinValue, minutes.toString())
    }

    //绑定失效中的钥匙记录
    private fun bindUnuseRecord(holder: BaseViewHolder, item: KeyItemEntity) {
        val record = item.keyItem ?: return
        //创建时间
        holder.setText(R.id.tvCreateTime, record.convertCreateTime())
        //持续时间
        var duration: Number = 0
        val roleStatusTime = record.roleStatusTime
        // For roleStatus 5 with a positive roleStatusTime, that time ends the span. Otherwise
        // endTime is used, or 0 when it is absent.
        val endTime = if ((record.roleStatus == 5) && (roleStatusTime != null) && (roleStatusTime > 0)) {
            roleStatusTime
        } else {
            (record.endTime ?: 0L)
        }
        // Multiplying by 10 before dividing by a day, then dividing by 10f, keeps one decimal
        // place, so 37 hours shows 1.5. roleStatus 13, or an end before the start, leaves the
        // duration at 0.
        if (record.roleStatus != 13) {
            if (endTime >= record.getStartTime_2()) {
                duration = ((endTime - record.getStartTime_2()) * 10 / DateUtils.DAY_IN_MILLIS) / 10f
            }
        }
        // An uncomputed duration prints as the integer 0, and a computed one as a float such as
        // 1.5, followed by the day-unit string.
        holder.setText(R.id.tvDuration, "$duration${R.string.app_share_show_day.id2String()}")
        //用户昵称
        holder.setText(R.id.tvNickName, record.readUserNickName())
        //钥匙状态
        holder.setText(R.id.tvKeyStatus, record.convertStatus())
    }

    //绑定撤销中的钥匙记录
    private fun bindRevokingRecord(holder: BaseViewHolder, item: KeyItemEntity){
        // Binds the same fields as bindUseRecord except the status text and its colors, which this
        // layout keeps as inflated.
        val record = item.keyItem ?: return
        //车型图标
        holder.getView<ImageView>(R.id.vehicleIcon).apply {
            visible(!vehicleIconUrl.isNullOrEmpty())
            if (!vehicleIconUrl.isNullOrEmpty()){
                Glide.with(this)
                    .load(vehicleIconUrl)
                    .dontAnimate()
                    .into(this)
            }
        }
        //被授权者昵称
        holder.setText(R.id.userName, record.recNickName.orEmpty())
        //被授权者头像
        holder.getView<ImageView>(R.id.userAvatar).apply {
            visible(!record.recFaceUrl.isNullOrEmpty())
            if (!record.recFaceUrl.isNullOrEmpty()){
                Glide.with(this)
                    .load(record.recFaceUrl)
                    .dontAnimate()
                    .circleCrop()
                    .into(this)
            }
        }
        //车辆名称
        holder.setText(R.id.vehicleName, vehicleName?:"-")
        //开始时间
        holder.setText(R.id.startTime, record.convertStartTime())
        //结束时间
        holder.setText(R.id.endTime, record.convertEndTime())
        //剩余时间（日、时、分）
        val duration = (record.getEndTime_2() - System.currentTimeMillis()).toDuration(DurationUnit.MILLISECONDS)
        // Same remaining-time split as in bindUseRecord, including negative parts once the end has
        // passed.
        val days = duration.inWholeDays
        val hours = (duration.inWholeHours % 24).toInt()
        val minutes = (duration.inWholeMinutes % 60).toInt()
        val seconds = (duration.inWholeSeconds % 60).toInt()
        val nanoseconds = (duration.inWholeNanoseconds % 1_000_000_000).toInt()
        holder.setText(R.id.tvDayValue, days.toString())
        holder.setText(R.id.tvHourValue, hours.toString())
        holder.setText(R.id.tvMinValue, minutes.toString())
    }

    //设置车辆名称
    fun setVehicleName(vehicleName: String?){
        // The name is only stored here, so rows already on screen change only when they are next
        // bound.
        this.vehicleName = vehicleName
    }

    //设置车型图标
    fun setVehicleIconUrl(vehicleModelIcon: String?){
        // The URL is only stored here, so visible rows reload the icon only when they are next
        // bound.
        this.vehicleIconUrl = vehicleModelIcon
    }
}
