/*
 * Singleton that requests runtime permissions for an Activity and passes the outcome to one
 * pending PermissionResultAction. It can also show a dialog that offers to open the app's
 * permission settings. applyPermission drops permissions already held, then either reports success
 * at once or asks the system with request code 18. The Activity must forward its
 * onRequestPermissionsResult here, which calls onGranted or onDenied and clears the pending
 * action. The instance keeps only the latest action, activity and dialog listener, so a newer call
 * replaces the older state.
 */
package com.quariria.dk.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quariria.dk.log.DkLogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Android6.0运行时权限管理帮助类
 */

public class PermissionManager {

    /**
     * Created eagerly, so every caller shares the same pending action and dialog state.
     */
    private static PermissionManager instance = new PermissionManager();
    /**
     * Set by showPermissionDialog and used only by the settings button, which clears it after use.
     */
    private Activity activity;
    /**
     * Set by applyPermission and cleared after an immediate grant or after any permission result.
     */
    private PermissionResultAction resultAction;

    private PermissionManager() {

    }
    public static PermissionManager getInstance() {
        return instance;
    }

    public boolean hasPermission(Context context, String permission){
        return PermissionHelper.hasPermission(context, permission);
    }

    public boolean hasPermission(Context context, String[] permissions){
        return PermissionHelper.hasPermission(context, permissions);
    }

    /**
     * The context must be an Activity because it is cast. The request uses code 100, which
     * onRequestPermissionsResult does not dispatch to resultAction.
     */
    private boolean RequestPermissions(Context context, String permission) {
        int hasPermission = ContextCompat.checkSelfPermission(context, permission);
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            DkLogUtils.i("requestMyPermissions",  ": 【 " + permission + " 】没有授权，申请权限");
            ActivityCompat.requestPermissions(((Activity) context), new String[]{permission}, 100);
            return false;
        }
        DkLogUtils.i("requestMyPermissions",  ": 【 " + permission + " 】有权限");
        return true;

    }

    /**
     * Below Q, background location is not a separate permission, so it counts as granted.
     */
    public boolean checkBackgroundLocation(Context context){
        //判断后台定位权限
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)== PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * From API 30 this checks all-files access; on older versions it always returns true.
     */
    public boolean checkExternalPermission(Context context){
        //判断存储权限
        if(Build.VERSION.SDK_INT >= 30){
            return Environment.isExternalStorageManager();
        }
        return true;
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33; below that it always returns
     * true.
     */
    public boolean checkPostNotification(Context context){
        //判断通知权限
        if(Build.VERSION.SDK_INT >= 33){
            return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)== PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * onRequestPermissionsResult dispatches only this code to resultAction.
     */
    private static final int PERMISSION_REQUEST_CODE = 18;

    public void applyPermission(Activity activity, String[] permissions, PermissionResultAction resultAction) {
        // The action is stored before the request starts so the asynchronous result can find it.
        this.resultAction = resultAction;
        askPerMission(activity, permissions, resultAction);
    }
    private void askPerMission(Activity activity, String[] permissions, PermissionResultAction permissionResultAction) {
        // A null or empty array calls onGranted at once, without a system request.
        if (permissions == null || permissions.length == 0) {
            resultAction = null;
            if(permissionResultAction!=null){
                permissionResultAction.onGranted();
            }
            return;
        }

        List<String> list = new ArrayList<>();
        // For example, with {CAMERA, ACCESS_FINE_LOCATION} and the camera already granted, only
        // ACCESS_FINE_LOCATION is requested.
        for (String per : permissions) {
            if (!PermissionHelper.hasPermission(activity, per)) {
                list.add(per);
            }
        }
        if (list.size() > 0) {
            requestPermission(activity, list.toArray(new String[0]));
        } else {
            resultAction = null;
            if (permissionResultAction != null) {
                permissionResultAction.onGranted();
            }
        }
    }



    private void requestPermission(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
    }

    /**
     * 权限请求结果回调
     *
     * @param requestCode  请求码
     * @param permissions  请求的权限
     * @param grantResults 权限请求结果
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean all = grantResults.length > 0;
            ArrayList<String> showPermissions = new ArrayList<>();
            int length = grantResults.length;
            // Denials are collected by position, so permissions must be at least as long as
            // grantResults. An empty grantResults counts as denied.
            for (int i = 0; i < length; i++) {
                // For example, {CAMERA, ACCESS_FINE_LOCATION} with results {GRANTED, DENIED} sets
                // all to false and calls onDenied with [ACCESS_FINE_LOCATION].
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    all = false;
                    showPermissions.add(permissions[i]);
                }
            }
            if (all) {
                resultAction.onGranted();
            } else {
                resultAction.onDenied(showPermissions);
            }
        }
        // The action is cleared for every request code, including codes this class did not send.
        resultAction = null;
    }

    /**
     * Stored after the dialog is shown and cleared by either button.
     */
    private PermissionDialogListener mSetDialogListener;
    /**
     * The settings button opens the settings through the stored activity, notifies the listener,
     * and then clears both so each is used once.
     */
    private DialogInterface.OnClickListener mSetPermissionListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (activity != null) {
                PermissionSettings.goSetting(activity);
                activity = null;
            }

            if (mSetDialogListener != null) {
                mSetDialogListener.goSetting();
                mSetDialogListener = null;
            }
        }
    };
    private DialogInterface.OnClickListener mCancelSetPermissionListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (mSetDialogListener != null) {
                mSetDialogListener.cancel();
            }

            mSetDialogListener = null;
        }
    };

    /**
     * A new call overwrites the activity and listener left by an earlier dialog.
     */
    public void showPermissionDialog(Activity activity, PermissionDialogListener dialogListener) {
        this.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("权限设置")
                .setMessage(PermissionHelper.getPermissionMsg())
                .setPositiveButton("去设置", mSetPermissionListener)
                .setNegativeButton("取消", mCancelSetPermissionListener);
        builder.create().show();

        mSetDialogListener = dialogListener;
    }


}
