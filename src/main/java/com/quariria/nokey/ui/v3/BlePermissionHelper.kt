/*
 * Drives the Bluetooth readiness flow of BleConnectActivity as a chain of activity-result
 * callbacks. registerPermissionLaunchers must run first, because every later step launches one of
 * the launchers it stores on the activity. Location permission is checked first, then location
 * services, then Bluetooth permission and the Bluetooth enable prompt. When all of these are
 * satisfied, the chain ends in onReconnectRequired. Each refusal either shows a non-cancelable
 * dialog that routes into system settings, or ends in reset(), which is also what every dialog's
 * cancel button calls.
 */
package com.quariria.nokey.ui.v3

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
 * Result of the runtime location permission request. The map is ignored and the grant state is
 * re-read, so a denial leads to the dialog that sends the user to app settings.
 */
private fun BleConnectActivity.onLocationPermissionsResult(map: Map<String, Boolean>) {
    val hasLocationPermissionFlag = hasLocationPermission()
    LogUtils.logi("BaseVehicleFragment", "locationActivityLauncher hasLocationPermission: $hasLocationPermissionFlag")
    if (hasLocationPermissionFlag) {
        checkLocationService()
    } else {
        showLocationPermissionDialog()
    }
}

/**
 * Called on return from the app details settings page. The result code is ignored and the
 * permission is re-checked. Refusing a second time ends the flow with reset() rather than showing
 * the dialog again.
 */
private fun BleConnectActivity.onLocationPermissionResult(result: ActivityResult) {
    val hasLocationPermissionFlag = hasLocationPermission()
    LogUtils.logi("BaseVehicleFragment", "openLocationPermissionLauncher hasLocationPermission: $hasLocationPermissionFlag")
    if (hasLocationPermissionFlag) {
        checkLocationService()
    } else {
        reset()
    }
}

/**
 * Called on return from the location source settings screen. Continues to the Bluetooth checks
 * only if a location provider is now on.
 */
private fun BleConnectActivity.onLocationServiceResult(result: ActivityResult) {
    if (isLocationServiceEnabled()) {
        ensureBleReady()
    } else {
        reset()
    }
}

private fun BleConnectActivity.onBlePermissionsResult(map: Map<String, Boolean>) {
    // The isNotEmpty guard is needed because all on an empty collection returns true, so an empty
    // result would otherwise count as a full grant.
    if (map.isNotEmpty() && map.values.all { it }) {
        enableBleActivityLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    } else {
        showAppPermissionDialog()
    }
}

/**
 * Called on return from app settings after a Bluetooth permission refusal. The permission is
 * re-checked and the flow goes straight to the enable prompt if it is now granted.
 */
private fun BleConnectActivity.onBlePermissionResult(result: ActivityResult) {
    val hasBluetoothPermissionFlag = hasBlePermission()
    LogUtils.logi("BaseVehicleFragment", "openBlePermissionLauncher hasBlePermission: $hasBluetoothPermissionFlag")
    if (hasBluetoothPermissionFlag) {
        enableBleActivityLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    } else {
        reset()
    }
}

private fun BleConnectActivity.onBleEnableResult(result: ActivityResult) {
    // RESULT_OK from the ACTION_REQUEST_ENABLE screen means the user agreed to turn Bluetooth on.
    // Any other code ends the flow.
    if (result.resultCode == Activity.RESULT_OK) {
        onReconnectRequired()
    } else {
        reset()
    }
}

/**
 * Counts location as on if either the GPS or the network provider is enabled. A missing
 * LocationManager yields false.
 */
fun BleConnectActivity.isLocationServiceEnabled(): Boolean {
    val locationManager = EnvironmentService.appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    val gps = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val network = locationManager != null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    return gps || network
}

fun BleConnectActivity.hasLocationPermission(): Boolean {
    // Requires every entry of LOCATION_PERMISSIONS to be granted. An empty list would pass.
    return AppPermissions.LOCATION_PERMISSIONS.map { PermissionUtils.isGranted(it) }.all { it }
}

/**
 * Stores six launchers on the activity, one per step of the flow, each forwarding its result to
 * the matching private handler above.
 */
fun BleConnectActivity.registerPermissionLaunchers() {
    locationActivityLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
        onLocationPermissionsResult(map)
    }
    openLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLocationPermissionResult(result)
        }
    gpsActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onLocationServiceResult(result)
    }
    enable31BleActivityLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            onBlePermissionsResult(map)
        }
    openBlePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onBlePermissionResult(result)
        }
    enableBleActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onBleEnableResult(result)
        }
}

fun BleConnectActivity.showAppPermissionDialog() {
    // The dialog cannot be dismissed by tapping outside, so the user must choose between opening
    // settings and reset().
    showMultiDialog(id2String(R.string.app_common_kind_tips),
        id2String(R.string.app_ble_permission_dialog_open_near_setting),
        R.string.app_common_dialog_go_open,
        {
            // The package URI built from applicationId opens this app's own details page, where
            // permissions can be granted by hand.
            openBlePermissionLauncher.launch(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                        "package",
                        EnvironmentService.applicationId, null
                    )
                )
            )
        },
        cancel = {
            reset()
        },
        cancelable = false)
}

/**
 * Same dialog pattern as showAppPermissionDialog, but its return is handled by
 * onLocationPermissionResult.
 */
fun BleConnectActivity.showLocationPermissionDialog() {
    showMultiDialog(id2String(R.string.app_common_kind_tips),
        id2String(R.string.app_ble_permission_dialog_open_location_setting),
        R.string.app_common_dialog_go_open,
        {
            openLocationPermissionLauncher.launch(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                        "package",
                        EnvironmentService.applicationId, null
                    )
                )
            )
        },
        cancel = {
            reset()
        },
        cancelable = false)
}

fun BleConnectActivity.isBleEnabled(): Boolean {
    return BleTool.isBleEnable(this)
}

fun BleConnectActivity.hasBlePermission(): Boolean {
    // Checked only on Android 12 and later. On earlier versions no runtime Bluetooth permission is
    // required here, so the check always returns true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S/*12*/) return AppPermissions.BLUETOOTH_PERMISSIONS.map {
        PermissionUtils.isGranted(it)
    }.all { it }
    return true
}

fun BleConnectActivity.ensureBleReady() {
    val hasPermission = hasBlePermission()
    // If Bluetooth is on and permitted, the flow finishes at once without launching anything.
    if (isBleEnabled() && hasPermission) {
        onReconnectRequired()
        return
    }
    // On Android 12 and later the permissions are requested even when they are already granted but
    // Bluetooth is off. The grant then comes back all true and onBlePermissionsResult moves on to
    // the enable prompt.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S/*12*/) {
        enable31BleActivityLauncher.launch(AppPermissions.BLUETOOTH_PERMISSIONS)
        return
    }
    // Below Android 12 the only possible gap is Bluetooth being off, so the enable prompt is shown
    // directly.
    enableBleActivityLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
}

fun BleConnectActivity.checkLocationService() {
    val hasGPSPermission = isLocationServiceEnabled()
    LogUtils.logi("BaseVehicleFragment", "checkGPS hasGPSPermission: $hasGPSPermission")
    if (hasGPSPermission) {
        ensureBleReady()
    } else {
        // With location off, the user is sent to the location source settings. The outcome is
        // handled by onLocationServiceResult.
        showMultiDialog(id2String(R.string.app_common_kind_tips),
            id2String(R.string.app_ble_permission_dialog_open_location),
            R.string.app_common_dialog_go_open,
            {
                gpsActivityLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            },
            cancel = {
                reset()
            },
            cancelable = false)
    }
}
