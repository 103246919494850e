/*
 * Shows the manufacturers and vehicle models carried in the "brand_bean" extra as one flat list,
 * and lets the user pick a VehicleYear. When isLiteMode(liteOpt) holds, a click sends message 98,
 * and handleEvent starts VehicleBindLiteKeyActivity with the chosen year. Otherwise the click
 * stores the year in the view model, which recolors the next title. Clicking the next title then
 * binds through the view model. Message 96 opens the main page intent.
 */
package com.quariria.nokey.ui.lite

import com.quariria.nokey.ui.createMainPageIntent
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.observeSafe
import com.quariria.jsbridge.bean.net.response.LiteVehicleModelListBean
import com.quariria.jsbridge.bean.net.response.Manufacturer
import com.quariria.jsbridge.bean.net.response.VehicleYear
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.databinding.NokeyActivityLiteSelectModeBinding

class SelectLiteModeActivity : AppActivity<SelectLiteModeViewModel, NokeyActivityLiteSelectModeBinding>() {

    private var pin: String? = null
    private var sn: String? = null
    private var vehicleBrandStandardId = 0

    private val logTag = "SelectLiteModeActivity"

    private lateinit var adapter: SelectModeListAdapter2
    private var liteOpt: Int = 0

    override fun layoutId() = R.layout.nokey_activity_lite_select_mode

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private var selectedYear: VehicleYear? = null

    fun getLiteOpt2() = liteOpt

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            96 -> {
                startActivity(createMainPageIntent(true))
            }
            98 -> {
                // The cast relies on message 98 carrying a VehicleYear, as the list click below
                // sends it; any other obj throws ClassCastException.
                selectedYear = msg.obj as VehicleYear
                startActivity(Intent(this, VehicleBindLiteKeyActivity::class.java).apply {
                    // Copies every extra this activity received, then adds the brand standard id
                    // and the chosen year under "brand_item_bean"; the later puts overwrite
                    // same-named keys.
                    putExtras(intent)
                    IntentOptions.setVehicleBrandStandardId(this, vehicleBrandStandardId)
                    val bundle = Bundle()
                    bundle.putSerializable("brand_item_bean", msg.obj as VehicleYear)
                    putExtras(bundle)
                })
            }
        }
    }

    override fun initData() {
        super.initData()
        val bean = intent?.extras?.getSerializable("brand_bean") as? LiteVehicleModelListBean
        pin = intent?.pin
        sn = intent?.sn
        liteOpt = intent.liteOpt
        // Without a brand bean or serial number there is nothing to list, so the page closes
        // before any view setup. After this check sn is non-empty, which the sn!! calls below rely
        // on.
        if (bean == null || sn.isNullOrEmpty()) {
            LogUtils.logi(logTag, "数据错误，页面关闭")
            finish()
            return
        }
        vehicleBrandStandardId = bean.vehicleBrandStandardId
        if (isLiteMode(liteOpt)) {
            // 隐藏 nextTitle
            mBinding?.topTitleView?.getNextTitle()?.visibility = View.GONE
        }
        // Does nothing until a year has been selected. "isFromSetting" chooses bindSelectedYear
        // with a null third argument; otherwise bindVehicle with pin and sn.
        mBinding?.topTitleView?.getNextTitle()?.setOnClickListener {
            viewModel?.selectedYear?.value?.let {
                if (intent.getBooleanExtra("isFromSetting", false)) {
                    viewModel?.bindSelectedYear(sn!!, liteOpt, null)
                } else {
                    viewModel?.bindVehicle(pin!!, sn!!)
                }
            }
        }
        // The next title starts in a translucent color and switches to R.color.AA once
        // selectedYear emits.
        mBinding?.topTitleView?.getNextTitle()?.setTextColor(Color.parseColor("#805588FF"))
        viewModel?.selectedYear?.observeSafe(this) {
            mBinding?.topTitleView?.getNextTitle()?.setTextColor(ColorUtils.getColor(R.color.AA))
        }
        showManufacturers(bean.manufacturerList)
    }

    private fun showManufacturers(manufacturerList: ArrayList<Manufacturer>) {
        val listView = mBinding?.elvListView ?: return
        listView.layoutManager = LinearLayoutManager(this)
        // In lite mode the click goes straight to binding via message 98; otherwise the selection
        // waits for the next-title click.
        adapter = SelectModeListAdapter2(object : SelectLiteModeViewModel.ItemClickListener2 {
            override fun onItemClick(view: View, item: VehicleYear) {
                if (!isLiteMode(getLiteOpt2())) {
                    viewModel?.selectedYear?.setValueData(item)
                } else {
                    viewModel?.sendMessage(Message(98, obj = item))
                }
            }
        })
        listView.adapter = adapter

        // Each manufacturer adds a type 0 entry with no model, followed by one type 1 entry per
        // model; two manufacturers with 3 and 1 models give 6 entries.
        val list = ArrayList<SelectModeBean>()
        for (m in manufacturerList) {
            list.add(SelectModeBean(0, null, m))
            for (model in m.vehicleModelList) {
                list.add(SelectModeBean(1, model, m))
            }
        }
        adapter.setNewInstance(list)
    }
}
