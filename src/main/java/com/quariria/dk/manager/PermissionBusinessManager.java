/*
 * Singleton that moves a runtime-permission flow forward one step each time a permission result
 * arrives. Each step checks whether the permission it asked for is now held: if it is not, a
 * dialog finishes the activity; if it is, the next missing permission is requested. The order is
 * location, then background location (Q and up), then the S permission set (S and up), then
 * POST_NOTIFICATIONS (Tiramisu and up), and finally checkNotification. The caller must pass each
 * request code back into dealPermissionResult, and the flow only completes through the callback
 * once notifications are enabled.
 */
package com.quariria.dk.manager;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quariria.dk.R;
import com.quariria.dk.api.IDKCallback;
import com.quariria.dk.api.bean.QuaririaValue;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.permission.PermissionHelper;
import com.quariria.dk.permission.PermissionManager;
import com.quariria.dk.permission.Permissions;
import com.quariria.dk.util.QuaririaPluginDeviceUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;

/**
 * 权限处理管理类
 */
public class PermissionBusinessManager {
    private static final String TAG = "PermissionBusinessManager";

    /**
     * dealPermissionResult branches on these codes, so each step must keep a distinct value; CALL
     * is handled separately from the location chain.
     */
    private static final int REQUEST_CODE_BACKGROUND = 10005;
    private static final int REQUEST_CODE_BLE = 10004;
    public static final int REQUEST_CODE_LOCATION = 10003;
    public static final int REQUEST_CODE_CALL = 10002;

    private static final int REQUEST_CODE_NOTIFICATION = 10006;
    public static final int REQUEST_CODE_SETTING = 10001;

    /**
     * The instance is created when Holder is first loaded, and class initialization guarantees
     * that exactly one instance exists.
     */
    public static PermissionBusinessManager getInstance() {
        return Holder.holder;
    }

    /**
     * Decides from the permissions currently held rather than from the result arrays, so each
     * branch re-checks and then skips ahead. Example: on Tiramisu with location granted but
     * background location missing, a LOCATION result requests code 10005; a grant under 10005 then
     * requests 10004, then 10006, and a 10006 result ends in checkNotification. Unknown codes are
     * only logged.
     */
    public void dealPermissionResult(Activity activity, int requestCode, IDKCallback<Void> callback) {
        if (requestCode == REQUEST_CODE_LOCATION) {
            DkLogUtils.d(TAG, "requestCode == REQUEST_CODE_LOCATION");
            if (!PermissionManager.getInstance().hasPermission(activity, Permissions.getLowQPermission())) {
                showPermissionWarn(activity);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionManager.getInstance().hasPermission(activity, Permissions.BACKGROUND_LOCATION)) {
                ActivityCompat.requestPermissions(activity, new String[]{Permissions.BACKGROUND_LOCATION}, REQUEST_CODE_BACKGROUND);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !PermissionManager.getInstance().hasPermission(activity, Permissions.getSPermission())) {
                ActivityCompat.requestPermissions(activity, Permissions.getSPermission(), REQUEST_CODE_BLE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE_NOTIFICATION);
            } else {
                checkNotification(activity, callback);
            }
        } else if (requestCode == REQUEST_CODE_BACKGROUND) {
            DkLogUtils.d(TAG, "requestCode == REQUEST_CODE_BACKGROUND");
            if (!PermissionManager.getInstance().hasPermission(activity, Permissions.BACKGROUND_LOCATION)) {
                showPermissionWarn(activity);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !PermissionManager.getInstance().hasPermission(activity, Permissions.getSPermission())) {
                ActivityCompat.requestPermissions(activity, Permissions.getSPermission(), REQUEST_CODE_BLE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE_NOTIFICATION);
            } else {
                checkNotification(activity, callback);
            }
        } else if (requestCode == REQUEST_CODE_CALL) {
            DkLogUtils.d(TAG, "requestCode == REQUEST_CODE_CALL");
            // A denial of CALL_PHONE is silent; the call is placed only if the permission is now
            // held.
            if (PermissionHelper.hasPermission(activity, Permissions.CALL_PHONE)) {
                QuaririaPluginDeviceUtils.callPhone(activity, activity.getString(R.string.tell));
            }
        } else if (requestCode == REQUEST_CODE_BLE) {
            DkLogUtils.d(TAG, "requestCode == REQUEST_CODE_BLE");
            if (!PermissionManager.getInstance().hasPermission(activity, Permissions.getSPermission())) {
                showPermissionWarn(activity);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE_NOTIFICATION);
            } else {
                checkNotification(activity, callback);
            }
        } else if (requestCode == REQUEST_CODE_NOTIFICATION) {
            DkLogUtils.d(TAG, "requestCode == REQUEST_CODE_NOTIFICATION");
            // A denied notification permission is not treated as fatal here; checkNotification
            // then looks at whether notifications are actually enabled.
            checkNotification(activity, callback);
        } else {
            DkLogUtils.d(TAG, "requestCode == " + requestCode);
        }
    }

    /**
     * Confirming the dialog finishes the activity, which ends the permission flow.
     */
    private void showPermissionWarn(Activity activity) {
        QuaririaPluginDialogUtils.showAppDialog(activity, "未给予足够权限，将退出数字钥匙。", activity.getString(R.string.tv_confirm),
                false, dialog -> {
                    activity.finish();
                });
    }

    /**
     * When notifications are disabled, this opens the notification settings with
     * REQUEST_CODE_SETTING and does not invoke the callback on that path.
     */
    private void checkNotification(Activity activity, IDKCallback<Void> callback) {
        boolean enableNotification = QuaririaPluginDeviceUtils.areNotificationsEnabled(activity);
        if (!enableNotification) {
            QuaririaPluginDeviceUtils.gotoNotificationSetting(activity, PermissionBusinessManager.REQUEST_CODE_SETTING);
        } else {
            callback.onResult(QuaririaValue.getSuccess());
        }
    }

    private static class Holder {
        private static final PermissionBusinessManager holder = new PermissionBusinessManager();
    }

}
