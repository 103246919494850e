/*
 * Shows a vehicle list for the user to pick one, and hands the chosen sn back to the calling
 * screen as an activity result. The view model loads and refreshes the list, and each list it
 * emits replaces the RecyclerView adapter; item clicks go back to the view model. Its replies
 * arrive through handleEvent: code 8 returns the sn in msg.msg, and code 19 stops the
 * pull-to-refresh spinner. If a screen started through resultLauncher returns an sn, that sn
 * updates the app-wide selection, is returned with refreshRemote true, and is dispatched as a
 * Change action.
 */
package com.quariria.nokey.ui.control

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quariria.android.utils.id2PixelSize
import com.quariria.android.utils.observeSafe
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.component.globalListener.VehicleAction
import com.quariria.nokey.component.globalListener.VehicleActionDispatcher
import com.quariria.nokey.databinding.NokeyFragmentVehicleSelectListBinding
import com.quariria.nokey.ui.control.adapter.VehicleSelectAdapter
import com.quariria.nokey.ui.control.listener.VehicleListListener
import com.quariria.nokey.widget.SpaceItemDecoration

/**
 * 车辆选择Activity
 */
class VehicleSelectListActivity : AppActivity<VehicleSelectListViewModel, NokeyFragmentVehicleSelectListBinding>(),
    VehicleListListener {
    /**
     * Public and lateinit: it is only assigned in initData, so touching it before then throws.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private fun registerResultLauncher() {
        // registerForActivityResult must be called before the activity reaches STARTED, so
        // initData has to run before that point.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val sn = result.data?.let {
                        XActivity.IntentOptions.getSn(it)
                    }
                    if (!sn.isNullOrEmpty()) {
                        // This reads the same intent as sn, so the non-empty check above is what
                        // the !! below relies on.
                        val selectedSn = result.data?.let {
                            XActivity.IntentOptions.getSn(it)
                        }
                        // The selection is stored app-wide before this activity finishes, and the
                        // Change action is dispatched after that.
                        App.updateSelectedSn(selectedSn!!)
                        returnSelectedSn(selectedSn, refreshRemote = true)
                        VehicleActionDispatcher.onVehicleAction(selectedSn, VehicleAction.Change)
                    }
                }
            }
    }

    override fun layoutId(): Int {
        return R.layout.nokey_fragment_vehicle_select_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.model = viewModel
        mBinding?.page = this
        // The adapter is replaced on every emission, so no item animations run.
        mBinding?.vehicleListVew?.itemAnimator = null
        mBinding?.refreshLayoutVehicleList?.setOnRefreshListener {
            refreshList()
        }
        // bind recyclerView
        mBinding?.vehicleListVew?.run {
            val linearLayoutManager = LinearLayoutManager(this@VehicleSelectListActivity, RecyclerView.VERTICAL, false)
            layoutManager = linearLayoutManager
            val verticalSpaceId = R.dimen.quariria_item_vertical_space.id2PixelSize()
            addItemDecoration(
                SpaceItemDecoration(
                    verticalSpaceId, 0, 0, verticalSpaceId
                )
            )
        }
    }

    override fun initData() {
        super.initData()
        viewModel?.loadVehicleList()
        registerResultLauncher()
        // Each emitted list builds a new adapter over a mutable copy, so the adapter never changes
        // the view model's list.
        viewModel?.vehicleList?.observeSafe(this) {
            mBinding?.vehicleListVew?.run {
                adapter = VehicleSelectAdapter(this@VehicleSelectListActivity, it.toMutableList(), this@VehicleSelectListActivity)
            }
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            8 -> {
                // This sn comes from the view model, so the caller is told not to refresh
                // remotely.
                returnSelectedSn(msg.msg, refreshRemote = false)
            }
            19 -> {
                mBinding?.refreshLayoutVehicleList?.isRefreshing = false
            }
            else -> {

            }
        }
    }

    private fun refreshList() {
        viewModel?.refreshVehicleList()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
    }

    /**
     * Finishing right after setResult delivers the sn and flag to the launching screen with
     * RESULT_OK.
     */
    private fun returnSelectedSn(sn: String, refreshRemote: Boolean) {
        val intent = Intent()
        intent.sn = sn
        intent.refreshRemote = refreshRemote
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Uses the same slide animation as finish, so both exits look alike.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onVehicleItemClick(item: VehicleListBean?) {
        // A null item or a null sn returns early and nothing is selected.
        viewModel?.selectVehicle(item?.sn ?: return)
    }
}
