/*
 * Checks whether permissions are granted, with the method chosen by the app's target SDK rather
 * than the device's: from target 23 up it reads the runtime permission state, below that it asks
 * AppOpsManager for the permission's app-op mode. The array overload combines the
 * single-permission check over every entry, and getPermissionMsg supplies the message shown in
 * PermissionManager's settings dialog.
 */
package com.quariria.dk.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Android6.0运行时权限功能类
 */
public class PermissionHelper {


    public static String getPermissionMsg(){
        return "在设置-应用-示例应用-权限打开相应权限，以正常使用";
    }

    //是否含有全部的权限
    public static boolean hasPermission(Context context,
                                        @NonNull String[] permissions) {
        boolean hasAllGranted = true;
        // An empty array has nothing missing, so it counts as fully granted.
        if (permissions.length == 0) {
            return hasAllGranted;
        }

        // The loop does not stop at the first failure, so every permission is checked.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                hasAllGranted = false;
            }
        }
        return hasAllGranted;
    }


    //判断是否有某项权限
    public static boolean hasPermission(Context context,
                                        String permission) {
        try {
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            //6.0才用动态权限
            if (targetSdkVersion >= Build.VERSION_CODES.M) {
                return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                // targetSdkVersion<23
                AppOpsManager appOpsManager = (AppOpsManager)
                        context.getSystemService(Context.APP_OPS_SERVICE);
                String op = null;
                // Permissions with no matching app-op map to null, which makes the result false.
                op = AppOpsManagerCompat.permissionToOp(permission);
                // Only MODE_ALLOWED counts as granted; ignored or errored modes return false.
                return (op != null) &&
                        (appOpsManager != null) &&
                        (appOpsManager.noteProxyOp(op, context.getPackageName()) ==
                                AppOpsManager.MODE_ALLOWED);
            }
        } catch (RuntimeException e) {
            // Any RuntimeException from these calls, such as a SecurityException, is reported as
            // not granted.
            e.printStackTrace();
            return false;
        }
    }

}
