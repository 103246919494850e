/*
 * Walks a vehicle fragment through a chain of system checks: location permissions, then location
 * services being on, then Bluetooth permissions, then Bluetooth being switched on. Each step
 * either moves to the next check or sends the user to a system screen through one of six activity
 * result launchers stored on the fragment. The callbacks for those launchers re-read the real
 * state and continue the chain. Full success ends in onBlePermissionGranted, while most refusals
 * and cancelled dialogs end in onLocationPermissionGranted.
 */
package com.quariria.nokey.ui.v2.control.baseVehicle

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.PermissionUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.environment.EnvironmentService
import com.quariria.nokeeu.key.tools.BleTool
import com.quariria.nokey.R
import com.quariria.nokey.component.permission.AppPermissions

/**
 * The per-permission result map is ignored; the grant state is queried again instead. On refusal
 * it offers the app-settings dialog rather than ending the chain.
 */
private fun onLocationPermissionsResult(fragment: BaseVehicleFragment<*,*>, result: Map<String, Boolean>) {
    val hasLocationPermission = fragment.hasLocationPermission()
    LogUtils.logi("BaseVehicleFragment", "locationActivityLauncher hasLocationPermission: $hasLocationPermission")
    if (hasLocationPermission) {
        fragment.checkLocationEnabled()
    } else {
        fragment.showLocationPermissionDialog()
    }
}


/**
 * The result code is not used; location services are read again after the user returns from the
 * location-source settings screen.
 */
private fun onLocationSettingsResult(fragment: BaseVehicleFragment<*, *> , result: ActivityResult) {
    if (fragment.isLocationEnabled()) {
        fragment.checkBleAndPermission()
    } else {
        fragment.onLocationPermissionGranted()
    }
}

/**
 * Runs after returning from the app details page opened for the nearby permission. If the
 * permission is now granted, it asks to enable Bluetooth without first checking whether it is
 * already on.
 */
private fun onBlePermissionResult(fragment: BaseVehicleFragment<*, *> , result: ActivityResult) {
    val hasBlePermission = fragment.hasBlePermission()
    LogUtils.logi("BaseVehicleFragment", "openBlePermissionLauncher hasBlePermission: $hasBlePermission")
    if (hasBlePermission) {
        fragment.enableBleActivityLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    } else {
        fragment.onLocationPermissionGranted()
    }
}

/**
 * Only RESULT_OK from the system enable prompt counts as success; a cancel or any other code goes
 * to onLocationPermissionGranted.
 */
private fun onBleEnableResult(fragment: BaseVehicleFragment<*, *> , result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        fragment.onBlePermissionGranted()
    } else {
        fragment.onLocationPermissionGranted()
    }
}

/**
 * Returns true if either the GPS or the network provider is enabled, for example GPS off and
 * network on gives true. A missing LocationManager gives false.
 */
fun BaseVehicleFragment<*, *>.isLocationEnabled(): Boolean {
    val gpsManager: LocationManager? =
        EnvironmentService.appContext.getSystemService(Context.LOCATION_SERVICE)
                as? LocationManager

    val hasGPSPermission = gpsManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
        ?: false

    val hasNetworkPermission = gpsManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ?: false


    return  hasGPSPermission || hasNetworkPermission
}

/**
 * All listed location permissions must be granted; an empty list would count as granted.
 */
fun BaseVehicleFragment<*, *>.hasLocationPermission(): Boolean {
    return AppPermissions.getLocationPermissions().map {
        PermissionUtils.isGranted(it)
    }.all { it }
}

/**
 * AndroidX requires these registrations during fragment initialization, before the fragment is
 * started. Each later launch() depends on its field being set here.
 */
fun BaseVehicleFragment<*, *>.registerActivityResultLaunchers() {
    locationActivityLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> onLocationPermissionsResult(this, result) }

    openLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onLocationResult(this, result) }

    gpsActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onLocationSettingsResult(this, result) }

    enable31BleActivityLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result -> onBlePermissionsResult(this, result) }

    openBlePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onBlePermissionResult(this, result) }

    enableBleActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onBleEnableResult(this, result) }
}

/**
 * This dialog cannot be dismissed by tapping outside. Confirming opens this app's details page,
 * and returning from it lands in onBlePermissionResult.
 */
fun BaseVehicleFragment<*, *>.showNearbyPermissionDialog() {
    showMultiDialog(title = id2String(R.string.app_common_kind_tips),
        content = id2String(R.string.app_ble_permission_dialog_open_near_setting),
        positiveBtn = R.string.app_common_dialog_go_open,
        confirmListener = { /*跳转到设置页面*/
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", EnvironmentService.applicationId, null)
            }
            openBlePermissionLauncher.launch(intent)
        }, cancelListener = {
            onLocationPermissionGranted()
        }, cancelable = false)
}
/**
 * Returning from the app details page lands in onLocationResult.
 */
fun BaseVehicleFragment<*, *>.showLocationPermissionDialog() {
    showMultiDialog(title = id2String(R.string.app_common_kind_tips),
        content = id2String(R.string.app_ble_permission_dialog_open_location_setting),
        positiveBtn = R.string.app_common_dialog_go_open,
        confirmListener = { /*跳转到设置页面*/
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", EnvironmentService.applicationId, null)
            }
            openLocationPermissionLauncher.launch(intent)
        }, cancelListener = {
            onLocationPermissionGranted()
        }, cancelable = false)
}

private fun onBlePermissionsResult(
    fragment: BaseVehicleFragment<*, *>,
    result: Map<String, Boolean>) {
    // An empty result map counts as a denial, as does any single false value. For example, {scan:
    // true, connect: false} shows the nearby dialog.
    if ((result.isNotEmpty() && result.values.all { it }).not()) {
        fragment.showNearbyPermissionDialog()
    } else {
        fragment.enableBleActivityLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }
}

fun BaseVehicleFragment<*, *>.hasBlePermission(): Boolean {
    // Bluetooth runtime permissions only exist from API 31 (S), so on earlier versions this
    // reports true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        return AppPermissions.getBluetoothPermissions().map {
            PermissionUtils.isGranted(it)
        }.all { it }
    } else {
        return true //低于31版本时为True
    }
}

/**
 * Unlike the first request's callback, a refusal here ends the chain instead of showing the
 * settings dialog again, so the user is not sent back in a loop.
 */
private fun onLocationResult(
    fragment: BaseVehicleFragment<*, *>,
    result: ActivityResult) {
    val hasLocationPermission = fragment.hasLocationPermission()
    LogUtils.logi("BaseVehicleFragment", "openLocationPermissionLauncher hasLocationPermission: $hasLocationPermission")
    if (hasLocationPermission) {
        fragment.checkLocationEnabled()
    } else {
        fragment.onLocationPermissionGranted()
    }
}

/**
 * 判断蓝牙是否已开启
 */
fun BaseVehicleFragment<*, *>.isBleEnabled(): Boolean {
    return BleTool.isBleEnable(context)
}

/**
 * 检测蓝牙和权限
 */
fun BaseVehicleFragment<*, *>.checkBleAndPermission() {
    val hasBlePermission = hasBlePermission()
    // Bluetooth must be both switched on and permitted to finish the chain here.
    if (isBleEnabled() && hasBlePermission) {
        onBlePermissionGranted()
    } else {
        // From S onward, permissions are requested even when only the adapter is off. The
        // permission callback then asks to enable Bluetooth, so both cases converge on
        // enableBleActivityLauncher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            enable31BleActivityLauncher.launch(AppPermissions.getBluetoothPermissions())
        } else {
            enableBleActivityLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }
}

/**
 * This is the location-services stage. When services are off, the settings screen is opened, and
 * onLocationSettingsResult re-checks and continues into checkBleAndPermission.
 */
fun BaseVehicleFragment<*, *>.checkLocationEnabled() {
    val hasGPS = isLocationEnabled()
    LogUtils.logi("BaseVehicleFragment", "checkGPS hasGPSPermission: $hasGPS")

    if (hasGPS) {
        checkBleAndPermission()
    } else {
        showMultiDialog(title = id2String(R.string.app_common_kind_tips),
            content = id2String(R.string.app_ble_permission_dialog_open_location),
            positiveBtn = R.string.app_common_dialog_go_open,
            confirmListener = {
                gpsActivityLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }, cancelListener = {
                onLocationPermissionGranted()
            }, cancelable = false)
    }
}
