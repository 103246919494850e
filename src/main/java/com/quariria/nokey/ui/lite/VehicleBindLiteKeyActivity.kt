/*
 * Shows the keys loaded for a vehicle's serial number, lets the user pick one and then binds the
 * vehicle with it. initView attaches the adapter and a click handler that stores the tapped item
 * as the view model's key info and marks it as selected. initData reads the serial, pin and
 * vehicle year from the intent and closes the page when the serial is missing. Otherwise it sets
 * up the next button and the observers, then starts loading. Event code 96 opens the main page.
 */
package com.quariria.nokey.ui.lite

import com.quariria.nokey.ui.createMainPageIntent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.quariria.android.utils.observeSafe
import com.quariria.jsbridge.bean.net.response.QueryVehicleKeyInfoRes
import com.quariria.jsbridge.bean.net.response.VehicleYear
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.databinding.NokeyActivityVehicleBindLiteKeyBinding

/**
 * @类说明：lite key 列表页面
 */

class VehicleBindLiteKeyActivity : AppActivity<VehicleBindLiteKeyViewModel, NokeyActivityVehicleBindLiteKeyBinding>() {
    private var sn: String? = null
    private var pin: String? = null
    /**
     * The value is worked out on first read only: the standard id of the "brand_item_bean" extra
     * if present, else getVehicleBrandStandardId(intent).
     */
    private val standardIdLazy = lazy {
        val vehicleYear: VehicleYear? = intent?.getSerializableExtra("brand_item_bean") as? VehicleYear
        vehicleYear?.vehicleYearStandardId ?: getVehicleBrandStandardId(intent)
    }

    private val standardId: Int
        get() = standardIdLazy.value

    private val adapter = VehicleLiteKeyAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
        mBinding?.model = viewModel
        //设置点击事件
        adapter.setOnItemClickListener { _, _, position ->
            val mViewModel = viewModel
            val itemData = mViewModel?.getKeyList()?.value
            val item = itemData?.get(position)
            item?.let {
                viewModel?.getKeyInfo()?.setValueData(it)
            }
            itemData?.let { itemList ->
                itemList.forEach {
                    // An item counts as selected when its hashCode equals the tapped item's; with
                    // no tapped item the comparison is against 0.
                    it.setSelected(it.hashCode() == (item?.hashCode() ?: 0))
                }
            }
            adapter.notifyDataSetChanged()
        }

        mBinding?.rcview?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(this)
        }
    }

    override fun initData() {
        super.initData()
        val vehicleYear: VehicleYear =
            intent?.extras?.getSerializable("brand_item_bean") as VehicleYear
        sn = intent?.sn
        pin = intent?.pin
        // Leaving here on a null or empty serial means the sn!! calls below only run once a serial
        // is set.
        if (sn.isNullOrEmpty()) {
            showToast(R.string.app_common_try_again_cause_of_error)
            finish()
        } else {
            mBinding?.topTitleView?.getNextTitle()?.setOnClickListener {
                val keyInfo = viewModel?.getKeyInfo()
                // Binding happens only after a key has been picked, since key info stays empty
                // until an item click.
                keyInfo?.value?.let {
                    // From settings, the bind uses the serial alone; otherwise the pin is sent
                    // with it.
                    if (intent.getBooleanExtra("isFromSetting", false)) {
                        viewModel?.bindVehicleBySn(sn!!, vehicleYear)
                    } else {
                        viewModel?.bindVehicle(pin!!, sn!!, vehicleYear)
                    }
                }
            }
            // The button starts in a faded colour and takes R.color.AA once any key info is
            // posted.
            mBinding?.topTitleView?.getNextTitle()?.setTextColor(Color.parseColor("#805588FF"))
            viewModel?.getKeyInfo()?.observeSafe(this, Observer<QueryVehicleKeyInfoRes> {
                mBinding?.topTitleView?.getNextTitle()?.setTextColor(ColorUtils.getColor(R.color.AA))
            })
            viewModel?.getKeyList()?.observeSafe(this, Observer<List<QueryVehicleKeyInfoRes>> {
                // The list is read back from the view model rather than the observed value, and an
                // empty list is used when it is null.
                adapter.setNewInstance(viewModel?.getKeyList()?.value?.toMutableList() ?: mutableListOf())
            })
            // Loading starts after both observers are attached, so the first result reaches the
            // adapter.
            viewModel?.loadKeyList(sn!!, 0, standardId)
        }
    }

    override fun layoutId(): Int = R.layout.nokey_activity_vehicle_bind_lite_key

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            8 -> {
                mBinding?.rcview?.adapter?.notifyDataSetChanged()
            }
            96 -> {
                val intent = createMainPageIntent(true)

                startActivity(intent)
            }
        }
    }
}
