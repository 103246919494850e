/*
 * Shows and edits the settings of a Lite-type vehicle, identified by the sn in this activity's
 * launching intent. initData loads the vehicle detail and config through the view model and
 * observes them to fill the name, VIN, switches and trunk-action radio group. User toggles pass
 * debounce and network checks before being sent back to the view model. Child pages use the three
 * launchers registered in initView, so initView must run before any launcher is used. Their OK
 * results write the sn and a delete flag into this activity's own intent and return it as
 * RESULT_OK.
 */
package com.quariria.nokey.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onShow
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.utils.covertBoldSpan
import com.quariria.android.utils.gone
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.visible
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.R
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.command.cmd0040.CommandTrunkActionType
import com.quariria.nokey.common.Constant.SettingBtnConfig
import com.quariria.nokey.common.NoticeLevel
import com.quariria.nokey.databinding.NokeyActivityLiteVehicleSettingBinding
import com.quariria.nokey.network.entity.getShowFlag
import com.quariria.nokey.network.entity.isLockCloseWindowOpen
import com.quariria.nokey.ui.lite.LiteKeyLearnActivity
import com.quariria.nokey.ui.lite.VehicleBindLiteHintActivity
import com.quariria.nokey.ui.setting.base.BaseVehicleSettingActivity
import com.quariria.nokey.ui.setting.controltime.ControlTimeoutSettingActivity
import com.quariria.nokey.ui.setting.model.LiteVehicleSettingViewModel
import com.quariria.nokey.ui.transfer.VehicleTransferActivity
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.ui.v3.lite.VinInputBottomSheetDialog
import com.quariria.nokey.utils.isVehicleConnected
import com.quariria.nokey.utils.requireNetwork
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 车辆设置
 */
class LiteVehicleSettingActivity : BaseVehicleSettingActivity<LiteVehicleSettingViewModel, NokeyActivityLiteVehicleSettingBinding>() {

  /**
   * Launches the name page; an OK result reloads data and records the sn with delete set to false,
   * keeping this page open.
   */
  private lateinit var settingAL: ActivityResultLauncher<Intent>
  /**
   * Launches the transfer page; an OK result records the sn with delete set to true and finishes.
   */
  private lateinit var transferAL: ActivityResultLauncher<Intent>
  /**
   * Launches the unbind page; its OK result is handled the same way as a transfer.
   */
  private lateinit var unbindAl: ActivityResultLauncher<Intent>

  /**
   * 删除车弹框设置
   */
  private fun showDeleteDialog() {
    // With no sn loaded, no dialog is shown.
    val sn = viewModel?.vehicleItem?.getSn() ?: return
    val love = viewModel?.vehicleItem?.value?.isLove == true
    val canUse = viewModel?.vehicleItem?.canUse() == true
    // The warning text depends on state. An unusable vehicle gets the resource string. A usable
    // one with isLove true gets the bolded family-key warning. Any other usable vehicle gets the
    // plain text.
    val dialog = showMultiDialogForSpannable(
      title = "", content = when {
        !canUse -> id2String(R.string.app_setting_dialog_delete_content)
        love -> "删除后该亲情钥匙功能失效，您将无法使用且不可恢复，如继续使用亲情钥匙需车主重新购买，确定是否删除？".covertBoldSpan("无法使用且不可恢复")
        else -> "删除后将无法使用，确定是否删除？"
      }, positiveBtn = R.string.app_setting_dialog_delete_sure, sure = {
        viewModel?.deleteVehicle(sn)
      })
    // Button colors are set in the show callback, when the dialog's view exists.
    dialog?.onShow {
      DialogButtonTinter.tintDialogButtons(it)
    }
  }

  private fun startUnbind() {
    val intent = Intent(this, VehicleSettingUnbindActivity::class.java)
    // If either the sn or the MAC address is null, the method returns without launching.
    XActivity.IntentOptions.setSn(intent, viewModel?.vehicleItem?.getSn() ?: return)
    XActivity.IntentOptions.setMacAddress(intent, viewModel?.vehicleItem?.getMacAddress() ?: return)
    // bizType tells the unbind page that this is a Lite key.
    intent.putExtra("bizType", KeyVersion.Lite.type)
    unbindAl.launch(intent)
  }

  /**
   * Nothing happens if the intent has no sn. The vehicle must be BLE-connected and have a
   * generated key. Only then are control states loaded; the reply comes back as message 105
   * through handleEvent.
   */
  fun go2ControlTimeSettingPage(view: View) {
    val sn = XActivity.IntentOptions.getSn(intent)
    sn?.let {
      if (!it.isVehicleConnected()) {
        showNotice(getString(R.string.app_common_msg_error_need_ble_connected))
        return
      }
      // Comparing with false lets a null vehicle item pass this check.
      if (viewModel?.vehicleItem?.hasGenerateKeyForLite() == false) {
        showNotice(getString(R.string.app_common_key_no_generate))
        return
      }
      viewModel?.loadControlStates(it)
    }
  }

  override fun handleEvent(msg: Message) {
    super.handleEvent(msg)
    // Opening the timeout page is posted to the UI thread, whatever thread delivered the message.
    runOnUiThread {
      openControlTimeout(msg, this@LiteVehicleSettingActivity)
    }
  }

  override fun initData() {
    super.initData()
    // Each non-null vehicle detail emission refreshes the name and VIN views.
    viewModel?.vehicleItem?.observeSafe(this) {
      forwardVehicleInfo(this@LiteVehicleSettingActivity, it ?: return@observeSafe)
    }

    viewModel?.vehicleConfig?.observeSafe(this, Observer { data ->
      if (data == null) return@Observer
      mBinding?.tvSearchBtn?.setOpenState(data.searchBtnIsOpen)
      mBinding?.svTrunkBtn?.setOpenState(data.trunkLiteBtnIsOpen)

      val isValidVehicleOwner = viewModel?.vehicleItem?.isValidVehicleOwner() ?: false
      mBinding?.svLockCloseWindowBtn?.setOpenState(data.isLockCloseWindowOpen())
      // The trunk-action row shows only when all three hold: the trunk switch is on, the user is a
      // valid owner, and the config's show flag is set.
      val showTrunkControlConfig = data.trunkLiteBtnIsOpen && isValidVehicleOwner && data.showFlagForTrunkControl
      mBinding?.llTrunkControlConfig?.let { it.visible(showTrunkControlConfig) }
      mBinding?.rgTrunkControlConfig?.run {
        // The listener is removed while the saved value is checked programmatically, so restoring
        // state does not send setTrunkActionType. It is attached again afterwards.
        setOnCheckedChangeListener(null)

        if (data.trunkControlConfig == CommandTrunkActionType.DoubleClick.value) {
          check(R.id.rbDoubleClick)
        } else {
          check(R.id.rbLongClick)
        }

        setOnCheckedChangeListener { _, checkedId ->
          if (requireNetwork()) {
            if (checkedId == R.id.rbDoubleClick) {
              viewModel?.setTrunkActionType(CommandTrunkActionType.DoubleClick)
            } else if (checkedId == R.id.rbLongClick) {
              viewModel?.setTrunkActionType(CommandTrunkActionType.LongClick)
            }
          }
        }
      }
    })
    // Sticky observation also delivers a value posted before registration. Any value, true or
    // false, triggers a reload.
    LiveEventBus.get("event_vehicle_refresh", Boolean::class.java).observeSticky(this) {
      onVehicleRefresh(this, it)
    }
    viewModel?.loadVehicle(XActivity.IntentOptions.getSn(intent))

  }

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    mBinding?.page = this@LiteVehicleSettingActivity
    mBinding?.model = viewModel

    // Activity Result launchers are registered here, during creation, before the activity is
    // started.
    settingAL = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) {
      onSettingResult(this, it)

    }
    transferAL = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) {
      onDeleteResult(this, it)
    }
    unbindAl = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) {
      onUnbindResult(this, it)
    }
  }

  /**
   * The hint page gets the sn from the intent, not from the loaded vehicle.
   */
  fun keyGenerateAction(view: View) {
    if (!NetworkUtils.isConnected()) {
      showNotice(id2String(R.string.app_common_error_network))
      return
    }
    VehicleBindLiteHintActivity.start(this, XActivity.IntentOptions.getSn(intent), true)
  }

  /**
   * The checks run in order: network, key generated, then key not yet learned. Only when all pass
   * is the learning page opened.
   */
  fun keyStudy(view: View) {
    if (!NetworkUtils.isConnected()) {
      showNotice(id2String(R.string.app_common_error_network))
      return
    }
    if (viewModel?.vehicleItem?.hasGenerateKeyForLite() == false) {
      showNotice(id2String(R.string.app_common_key_no_generate))
      return
    }
    if (viewModel?.vehicleItem?.hasKeyLearnFinishForLite() == true) {
      showNotice(id2String(R.string.app_common_key_haved_study))
      return
    }
    LiteKeyLearnActivity.launch(this, viewModel?.vehicleItem?.getSn())
  }

  override fun layoutId(): Int {
    return R.layout.nokey_activity_lite_vehicle_setting
  }

  fun onSnCLick(view: View) {
    ClipboardUtils.copyText(sn2)
    showSuccessNotice(id2String(R.string.app_setting_copy_sn))
  }


  /**
   * The action depends on the button's current label. The delete text opens the confirm dialog and
   * the unbind text opens the unbind page. Any other label shows the unfinished-function notice.
   */
  fun onVehicleAction(view: View) {
    if (view is TextView && DebouncingUtils.isValid(view) && requireNetwork()) {
      val text = view.text.toString()
      if (text == id2String(R.string.app_setting_delete)) {
        showDeleteDialog()

      } else if (text == id2String(R.string.app_setting_unbind)) {
        startUnbind()

      } else {
        showUndoneFunction()
      }
    }
  }

  /**
   * With a VIN, the VIN is copied, or an empty string if it is null. Without one, only a valid
   * owner gets the input sheet; other users get nothing.
   */
  fun onVinClicked(view: View) {
    viewModel?.let {
      if (it.hasVin) {
        val vin = it.vehicleItem?.getVin() ?: ""
        ClipboardUtils.copyText(vin)
        showSuccessNotice(getString(R.string.app_setting_copy_vin))
      } else {
        if (it.vehicleItem?.isValidVehicleOwner() == true) {
          VinInputBottomSheetDialog(sn2).show(supportFragmentManager, "VinInputBottomSheetDialog")
        }
      }
    }

  }


  /**
   * The OTA toast blocks the change only when the config is loaded and its lock-close-window flag
   * is off. A null config lets the request through.
   */
  fun setLockCloseWindowStatus(view: View) {
    if (DebouncingUtils.isValid(view) && requireNetwork()) {
      viewModel?.let {
        val values = it.vehicleConfig?.value
        if (values != null && !values.getShowFlag(SettingBtnConfig.KEY_LOCK_CLOSE_WINDOW)) {
          showToast(R.string.app_common_msg_error_ota_low)
          return
        }
      }
      // The switch's current state is inverted and sent, so an opened switch sends false. A
      // missing binding sends false.
      viewModel?.setOptionNine(mBinding?.svLockCloseWindowBtn?.let { !it.opened } ?: false)
    }
  }


  fun setSearchStatus(view: View) {
    if (DebouncingUtils.isValid(view) && requireNetwork()) {
      // The search switch's current state is inverted and sent in the same way.
      viewModel?.setOptionEight(mBinding?.tvSearchBtn?.let { !it.opened } ?: false)
    }
  }

  /**
   * For codes 1 and 3, a success notice is shown. Its callback saves msg.obj as the sn with delete
   * set to true, then finishes.
   */
  override fun showResult(msg: Message) {
    super.showResult(msg)
    when (msg.code) {
      1, 3 -> {
        showSuccessNotice(msg.msg, {
          forwardSaveResult(this, msg.obj as String, true)
          finish()
        }, 1.0f)
      }
    }
  }

  fun toNameSetPage(view: View) {
    if (DebouncingUtils.isValid(view) && requireNetwork()) {
      // Only a valid owner may open the name page; others get a warning notice.
      viewModel?.vehicleItem?.value?.apply {
        if (isValidVehicleOwner) {
          val intent = Intent(this@LiteVehicleSettingActivity, VehicleSetVehicleNameActivity::class.java)
          XActivity.IntentOptions.setSn(intent, this.sn)
          settingAL.launch(intent)
        } else {
          showNoticeWithLevel(id2String(R.string.app_setting_not_master_cannot_set_name), NoticeLevel.WARNING)
        }
      }
    }
  }

  fun transferVehicle(view: View) {
    if (DebouncingUtils.isValid(view) && requireNetwork()) {
      val intent = Intent(this, VehicleTransferActivity::class.java)
      XActivity.IntentOptions.setSn(intent, viewModel?.vehicleItem?.getSn())
      transferAL.launch(intent)
    }
  }

  fun trunkSetting(view: View) {
    if (DebouncingUtils.isValid(view) && requireNetwork()) {
      // A missing switch counts as closed, so true is sent.
      val isOpened = mBinding?.svTrunkBtn?.opened ?: false
      viewModel?.setOptionSeven(!isOpened)
    }
  }

  /**
   * The sn and delete flag are written into this activity's own launching intent, which becomes
   * the RESULT_OK data for the caller.
   */
  private fun saveResult(sn: String, isDelete: Boolean) {
    XActivity.IntentOptions.setSn(intent, sn)
    XActivity.IntentOptions.setDelete(intent, isDelete)
    setResult(Activity.RESULT_OK, intent)
  }

  /**
   * With a VIN, the value is shown and the arrow hidden. Without one, the arrow is shown as the
   * entry to VIN input.
   */
  private fun updateVehicleInfo(vehicleItemBean: VehicleDetailBean) {
    mBinding?.vehicleNameValue?.text = vehicleItemBean.vehicleName
    if (!vehicleItemBean.vin.isNullOrEmpty()) {
      mBinding?.run {
        tvVinValue.text = vehicleItemBean.vin
        tvVinValue.visible()
        imgVinArrow.gone()
      }
    } else {
      mBinding?.run {
        tvVinValue.gone()
        imgVinArrow.visible()
      }
    }
  }

  private object DialogButtonTinter {
    fun tintDialogButtons(dialog: MaterialDialog) {
      // These view ids come from the dialog layout used by showMultiDialogForSpannable.
      dialog.view.findViewById<TextView>(R.id.optional_dialog_ok).setTextColor(R.color.title_hint_color.id2Color())
      dialog.view.findViewById<TextView>(R.id.optional_dialog_cancel).setTextColor(R.color.AA.id2Color())
    }
  }

  /**
   * These static helpers take the activity as a parameter and call its private members.
   */
  companion object {
    private fun forwardVehicleInfo(activity: LiteVehicleSettingActivity, bean: VehicleDetailBean) {
      activity.updateVehicleInfo(bean)
    }

    private fun onDeleteResult(activity: LiteVehicleSettingActivity, result: ActivityResult) {
      if (result.resultCode == Activity.RESULT_OK) {
        // The vehicle item and its sn must already be loaded; otherwise !! throws.
        activity.saveResult(activity.viewModel?.vehicleItem?.getSn()!!, true)
        activity.finish()
      }
    }

    private fun onUnbindResult(activity: LiteVehicleSettingActivity, result: ActivityResult) {
      if (result.resultCode == Activity.RESULT_OK) {
        activity.saveResult(activity.viewModel?.vehicleItem?.getSn()!!, true)
        activity.finish()
      }
    }

    private fun openControlTimeout(msg: Message, activity: LiteVehicleSettingActivity) {
      // All three conditions are required: code 105, bool true, and a map in obj. The map's keys
      // and values are cast unchecked to String and Byte.
      if (msg.code == 105 && msg.bool && msg.obj is MutableMap<*, *>) {
        val map = msg.obj as MutableMap<String, Byte>
        ControlTimeoutSettingActivity.start(activity, XActivity.IntentOptions.getSn(activity.intent), map)
      }
    }

    private fun onSettingResult(activity: LiteVehicleSettingActivity, result: ActivityResult) {
      if (result.resultCode == Activity.RESULT_OK) {

        // initData is rerun to reload the vehicle, and the sn is recorded with delete set to false
        // without finishing.
        activity.initData()
        activity.saveResult(activity.viewModel?.vehicleItem?.getSn()!!, false)
      }
    }

    private fun onVehicleRefresh(activity: LiteVehicleSettingActivity, b: Boolean?) {
      // The Boolean value is ignored; the vehicle is reloaded by the intent's sn.
      activity.viewModel?.loadVehicle(XActivity.IntentOptions.getSn(activity.intent))
    }

    private fun forwardSaveResult(activity: LiteVehicleSettingActivity, obj: String?, result: Boolean) {
      // 保存设置结果
      activity.saveResult(obj!!, result)
    }
  }
}
