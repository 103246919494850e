/*
 * Lists one vehicle's shared-key records and lets the user remove or revoke them. initData gives
 * KeyListViewModel a serial and a status filter, observes its item list, then starts loading. Each
 * emitted list refills the adapter, together with the vehicle name and icon. Long clicks and
 * revoke-label clicks open confirmation dialogs that call back into the view model.
 */
package com.quariria.nokey.ui.share

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2PixelSize
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.databinding.NokeyActivityVehicleShareKeyRecordBinding
import com.quariria.nokey.network.entity.response.KeyItemBean
import com.quariria.nokey.ui.key.KeyListViewModel
import com.quariria.nokey.ui.share.adapter.KeyItemEntity
import com.quariria.nokey.ui.share.adapter.VehicleKeyListAdapter2
import com.quariria.nokey.utils.showOptionalDialogRes
import com.quariria.nokey.widget.SpaceItemDecoration

class VehicleShareKeyRecordActivity : AppActivity<KeyListViewModel, NokeyActivityVehicleShareKeyRecordBinding>() {

	private val adapter = VehicleKeyListAdapter2()

	override fun layoutId() = R.layout.nokey_activity_vehicle_share_key_record
	override fun getContentViewWithoutBackground() = mBinding?.rootView

	override fun initData() {
		super.initData()

		// app vehicle detail data to initialize
		viewModel?.let {
			// The sn falls back to App.defaultVehicleSn when the intent carries none.
			it.sn = intent.sn ?: App.defaultVehicleSn
			// The status filter is set before loadKeys runs at the end of this block.
			it.setStatusFilter(intent.intIdList)

			it.itemsLiveData?.observeSafe(this, Observer<List<KeyItemEntity>> { keyItems ->
				val vehicleDetail: VehicleDetailBean? = viewModel?.vehicleDetailLiveData?.value
				adapter.let { a ->
					a.setVehicleName(vehicleDetail?.vehicleName)
					a.setVehicleIconUrl(vehicleDetail?.vehicleModelIcon)
					a.setNewInstance(keyItems.toMutableList())
					// The empty view is attached only on the first emission, and later emissions
					// reuse it.
					if (!a.hasEmptyView()) {
						a.setEmptyView(R.layout.layout_vehicle_share_key_record_empty)
					}

					a.setUseEmpty(true)
				}
			})


			// 加载数据
			it.loadKeys()
		}

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun initView(savedInstanceState: Bundle?) {
		super.initView(savedInstanceState)

		mBinding?.model = viewModel
		mBinding?.page = this

		adapter.also {
			// Only the two revoke labels report child clicks, and onItemChildClick tells them
			// apart by view id.
			it.addChildClickViewIds(R.id.tvRevoke, R.id.tvRevoking)
			it.setOnItemLongClickListener { _, _, position -> onItemLongClick(position) }
			it.setOnItemChildClickListener { _, view, position -> onItemChildClick(view, position) }
		}


		mBinding?.recyclerView?.also {
			it.layoutManager = LinearLayoutManager(this)
			it.addItemDecoration(SpaceItemDecoration(R.dimen.quariria_item_vertical_space.id2PixelSize(), 0, 0, 0))
			it.adapter = adapter
		}
	}


	// region private
	private fun onItemLongClick(position: Int): Boolean {
		// Only rows of itemType 2 offer removal, but the long click is consumed by returning true
		// for every row.
		adapter.getItem(position).also { item ->
			if (item.itemType == 2) {
				MaterialDialog(this).showOptionalDialogRes(
					title = "",
					message = id2String(R.string.app_share_record_dialog_remove),
					positiveTitleRes = R.string.app_common_delete,
					positiveAction = {
						viewModel?.delKeyHistoryLog(item.keyItem)
					}
				)
			}
		}
		return true
	}

	private fun onItemChildClick(view: View, position: Int) {
		when (view.id) {
			R.id.tvRevoke -> {
				val keyItem = adapter.getItem(position)
				// Revoke applies only to itemType 1 rows, and any other type just logs the
				// mismatch.
				if (keyItem.itemType == 1) {
					confirmRevoke(keyItem.keyItem)
				} else {
					LogUtils.logi(TAG, "tvRevoke 数据异常 itemType不匹配")
				}
			}
			// A revoke already in progress shows a toast instead of a dialog.
			R.id.tvRevoking -> {
				showLongToast(id2String(R.string.app_share_inRevoke_tip))
			}
		}
	}

	private fun confirmRevoke(keyItem: KeyItemBean?) {
		keyItem ?: return

		val message: String
		// With no recipient nickname the generic text is used. Otherwise a revoke already under
		// way gets the continue wording with the nickname, and any other case gets the plain
		// wording with it.
		if (keyItem.recNickName.isNullOrEmpty()) {
			message = id2String(R.string.app_share_dialog_revoke_content)
		} else if (keyItem.isRevoking()) {
			message = id2String(R.string.app_share_dialog_revoke_content_ta_continue, keyItem.readUserNickName())
		} else {
			message = id2String(R.string.app_share_dialog_revoke_content_ta, keyItem.readUserNickName())
		}

		// revokeKey runs only when the user confirms, and cancelling does nothing.
		showMultiDialogForSpannable(
			title = "",
			content = message,
			positiveBtn = R.string.app_common_dialog_sure,
			sure = {
				viewModel?.revokeKey(keyItem)
			},
			negativeButton = R.string.app_common_dialog_cancel
		)
	}

}
