/*
 * Walks the user from scanning a bind QR code, through choosing a vehicle model, to binding the
 * vehicle. A tap on the scan action passes a camera-permission check and then opens
 * ScanBindCodeActivity, whose JSON result is parsed into the view model's qrCodeResult. Observing
 * that value updates the screen; for Lite keys it opens either the naming screen or Lite key
 * activation, and for PRO keys the info row opens series selection. Both selection screens answer
 * through bindVehicleAL, which stores the model id in resultMessage and shows the confirm button.
 * A successful bind opens the main page or returns the sn to the caller.
 */
package com.quariria.nokey.ui.v3

import com.quariria.nokey.ui.startMainPage
import com.quariria.nokey.architecture.utils.setValueData
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.PermissionUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.gone
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setValueData
import com.quariria.android.utils.visible
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isVwSdk
import com.quariria.jsbridge.bean.net.response.QRCodeResultBean
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.component.permission.AppPermissions
import com.quariria.nokey.databinding.NokeyActivityAddNewVehicleBinding
import com.quariria.nokey.network.converter.CustomJson
import com.quariria.nokey.ui.bind.VehicleSelectSeriesActivity
import com.quariria.nokey.ui.lite.SelectLiteActiveKeyActivity
import com.quariria.nokey.ui.setting.VehicleSetVehicleNameActivity
import com.quariria.nokey.ui.v2.control.bean.KeyVersion

class AddNewVehicleActivity :
    AppActivity<AddNewVehicleViewModel, NokeyActivityAddNewVehicleBinding>() {

    private val vinLazy by lazy {
        IntentOptions.getVin(intent)
    }

    /**
     * Shared by Lite key activation and PRO series selection, so one result handler serves both.
     * It stays unassigned until registerLaunchers runs, and launching before that throws.
     */
    private lateinit var bindVehicleAL: ActivityResultLauncher<Intent>

    override fun initData() {
        super.initData()

        // A non-null scan result also fires for PRO codes, so they get the completed-scan state
        // but no screen is opened here.
        viewModel?.qrCodeResult?.observeSafe(this) {
            if (it != null) {
                mBinding?.tvScanContent?.text = R.string.app_addVehicle_scan_completed.id2String()
                mBinding?.tvScanAction?.gone()
                mBinding?.imgScanOK?.visible()
                mBinding?.layoutInfo?.visible()
                mBinding?.tvInfoTitle?.setTextColor(R.color.W85.id2Color())

                if (it.getBizType() == KeyVersion.Lite.type) {
                    when {
                        // A Lite key with studyFlag 1 skips activation and goes straight to
                        // naming. It uses startActivity, so no model id comes back from there.
                        it.getStudyFlag() == 1 -> {
                            //已被学习
                            val intent = Intent(this, VehicleSetVehicleNameActivity::class.java)
                            IntentOptions.setSn(intent, it.getSn())
                            intent.putExtra("keyAction", 100)
                            startActivity(intent)
                        }
                        else -> {
                            val intent = Intent(this, SelectLiteActiveKeyActivity::class.java)
                            IntentOptions.setSn(intent, it.getSn())
                            IntentOptions.setPin(intent, it.getPin())
                            bindVehicleAL.launch(intent)
                        }
                    }
                }
            }
        }

        // In the VW SDK environment this opens the main page; otherwise it hands the scanned sn
        // back to the caller. Both paths finish this screen.
        viewModel?.bindSuccess?.observeSafe(this) {
            if (EnvironmentService.isVwSdk()) {
                startMainPage()
            } else {
                val intent = Intent()
                IntentOptions.setSn(intent, viewModel?.qrCodeResult?.value?.getSn())
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
        }

        // registerForActivityResult must run before the activity reaches STARTED. The click
        // handlers below depend on these launchers already being assigned.
        registerLaunchers()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.tvScanAction?.setOnClickListener {
            // A second tap on the same view within 1000 ms is ignored, so only one permission
            // dialog or scan can be started.
            if (!DebouncingUtils.isValid(it, 1000))
                return@setOnClickListener

            requestCameraPermission()
        }

        mBinding?.layoutInfo?.setOnClickListener {
            viewModel?.qrCodeResult?.value?.let {
                // Only PRO codes open series selection from the info row. For any other bizType,
                // or before a scan, the tap does nothing.
                if (it.getBizType() == KeyVersion.PRO.type) {
                    val intent = Intent(this, VehicleSelectSeriesActivity::class.java)
                    IntentOptions.setSn(intent,it.getSn())
                    IntentOptions.setPin(intent,it.getPin())

                    // The model id chosen earlier, if any, goes to the selection screen. It is
                    // null before the first selection and an empty string after a result that
                    // carried no id.
                    IntentOptions.setModelId(intent, viewModel?.resultMessage?.value)

                    bindVehicleAL.launch(intent)
                }
            }
        }

        mBinding?.tvOk?.setOnClickListener {
            // The VIN is read from the launching intent on each tap rather than from the scan.
            val vin = IntentOptions.getVin(intent)
            val sn = viewModel?.qrCodeResult?.value?.getSn()
            val pin = viewModel?.qrCodeResult?.value?.getPin()
            val modelId = viewModel?.resultMessage?.value

            LogUtils.logi(
                TAG,
                "OnClick " + "vehicleSN:" + sn + " " + "vehiclePIN:" + pin + " " + "vehicleModelId:" + modelId
            )

            when {

                // Stops the bind if any value is missing, for example when no code has been
                // scanned yet so sn and pin are null.
                modelId == null || pin == null || sn == null -> {
                    showToast(R.string.app_common_msg_error_incomplete_param.id2String())

                }
                // The VIN-carrying bind is used only when a VIN was supplied and the VW SDK
                // environment is active. A null or empty VIN falls through to the plain bind.
                !vin.isNullOrEmpty() && EnvironmentService.isVwSdk() -> {
                    viewModel?.bindVehicleWithVin(sn, pin, modelId, vin)

                }
                else -> {
                    viewModel?.bindVehicle(sn, pin, modelId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int = R.layout.nokey_activity_add_new_vehicle

    lateinit var cameraPermissionAL: ActivityResultLauncher<String>
    lateinit var scanQrLauncher: ActivityResultLauncher<Intent>

    /**
     * If the permission is already held, no dialog is shown. Otherwise the user must confirm
     * before the system prompt appears, and cancelling only shows a toast.
     */
    private fun requestCameraPermission() {

        // Check if camera permission is already granted
        if (PermissionUtils.isGranted(AppPermissions.getCameraPermission())) {
            // Permission already granted, start scanning directly
            startScan()
            return
        }

        // Ask for camera permission
        showMultiDialog(
            content = R.string.app_addVehicle_scan_need_camera_permission.id2String(),
            sure = {
                cameraPermissionAL.launch(AppPermissions.getCameraPermission())
            },
            cancel = {
                showToast(R.string.app_addVehicle_permission_apply_camera.id2String())
            }
        )
    }

    private fun registerLaunchers() {
        // Initialize the permission launcher
        cameraPermissionAL =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    // Permission granted, start scanning
                    startScan()
                } else {
                    // Permission denied, show message
                    showLongToast(R.string.app_addVehicle_need_camera_permission_scan_qr.id2String())
                }
            }

        scanQrLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val extraData = result.data?.let { IntentOptions.getExtraData(it) }

                    // A cancelled scan or an empty payload leaves any earlier scan result in
                    // place.
                    if (!extraData.isNullOrEmpty()) {
                        val qrCodeResult = CustomJson.gson.fromJson(
                            extraData,
                            QRCodeResultBean::class.java
                        )

                        // Setting qrCodeResult triggers the observer registered in initData.
                        viewModel?.qrCodeResult?.setValueData(qrCodeResult)
                    }
                }
            }

        bindVehicleAL =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        mBinding?.tvInfoContent?.text = IntentOptions.getModelName(it)

                        // A missing model id is stored as an empty string, so resultMessage is not
                        // null after any OK result.
                        viewModel?.resultMessage?.setValueData(IntentOptions.getModelId(it) ?: "")

                        // The confirm button and tick depend on whether a non-empty model id came
                        // back. A result without an id keeps the user from binding.
                        mBinding?.tvOk?.visible(!IntentOptions.getModelId(it).isNullOrEmpty())
                        mBinding?.imgInfoOK?.visible(!IntentOptions.getModelId(it).isNullOrEmpty())
                    }
                }
            }
    }

    /**
     * Reached both from the already-granted path and from the permission callback.
     */
    private fun startScan() {
        // The scanner hands back the checked code as extraData, which scanQrLauncher reads.
        scanQrLauncher.launch(Intent(this, ScanBindCodeActivity::class.java))
    }
}
