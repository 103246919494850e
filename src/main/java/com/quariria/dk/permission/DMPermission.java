package com.quariria.dk.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quariria.dk.util.DMArrays;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请 帮助类
 */
public class DMPermission {

    /**
     * Returns true as soon as any one permission is not granted. An empty list counts as nothing
     * denied, so the result is false.
     */
    public static boolean hasDenied(Context context, String... permissions) {
        if (DMArrays.length(permissions) <= 0) return false;
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 申请权限, 请求调用系统权限申请弹窗, 申请结果会返回到 {@link FragmentActivity} 的
     * {@link android.app.Activity#onRequestPermissionsResult(int, String[], int[])} 方法
     *
     * 如果希望申请结果返回到 {@link Fragment} 中使用 {@link Fragment#requestPermissions(String[], int)}
     * 使用此方法可能会出现意外问题
     *
     * @param activity    依附的 {@link FragmentActivity}, 如果是 Fragment, 传入依附的 {@link FragmentActivity}
     * @param requestCode 请求标识码
     * @param permissions 请求权限
     */
    public static void request(@NonNull FragmentActivity activity, int requestCode, String... permissions) {
        // An empty list requests nothing, so no result callback arrives either.
        if (DMArrays.length(permissions) <= 0) return;
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * The result goes to this fragment's own onRequestPermissionsResult, not to the host
     * activity's.
     */
    public static void request(@NonNull Fragment fragment, int requestCode, String... permissions) {
        if (DMArrays.length(permissions) <= 0) return;
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * 处理权限申请结果,对应的结果方法, 通过回调
     */
    public static <T extends Fragment & PermissionCallback> void handleResult(int requestCode,
                                                                       @NonNull String[] permissions,
                                                                       @NonNull int[] grantResults,
                                                                       T callback) {
        // A fragment that is not attached to an activity gets no callback at all, because the
        // rationale check needs an activity.
        FragmentActivity activity = callback.getActivity();
        if (activity == null) return;
        handleResult(requestCode, permissions, grantResults, activity, callback);
    }

    /**
     * The activity supplies the rationale check and also receives the callback.
     */
    public static <T extends FragmentActivity & PermissionCallback> void handleResult(int requestCode,
                                                                               @NonNull String[] permissions,
                                                                               @NonNull int[] grantResults,
                                                                               T callback) {
        handleResult(requestCode, permissions, grantResults, callback, callback);
    }

    /**
     * At most one callback fires (none for an interrupted request): onPermissionDenied if any permission failed, otherwise
     * onPermissionGranted. grantResults is read by the same index as permissions, so it must be at
     * least as long.
     */
    private static void handleResult(int requestCode,
                                     @NonNull String[] permissions,
                                     @NonNull int[] grantResults,
                                     FragmentActivity activity,
                                     PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean permanentDenied = false;
        for (int i = 0, size = DMArrays.length(permissions); i < size; i++) {
            String permission = permissions[i];

            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // After a denial, false here means the system will not show the prompt again, e.g.
                // "don't ask again" was checked. One such permission marks the whole denial as
                // permanent.
                boolean showRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        activity, permission);
                if (!showRequestPermissionRationale) {
                    permanentDenied = true;
                }
            }
        }

        // An interrupted request arrives with empty arrays; it is treated as cancelled and fires no
        // callback.
        if (granted.isEmpty() && denied.isEmpty()) return;
        if (!denied.isEmpty()) {
            callback.onPermissionDenied(requestCode, denied, permanentDenied);
        } else {
            callback.onPermissionGranted(requestCode, granted);
        }
    }

    /**
     * 权限申请回调接口
     */
    public interface PermissionCallback {

        /**
         * 权限申请成功回调
         *
         * @param requestCode  requestCode 请求码
         * @param permissions 申请成功的权限列表
         */
        default void onPermissionGranted(int requestCode, List<String> permissions) {
        }

        /**
         * 权限申请失败回调
         *
         * @param requestCode  requestCode 请求码
         * @param permissions 申请失败的权限列表
         * @param deniedForever 是否为不再提示后的拒绝
         */
        default void onPermissionDenied(int requestCode,
                                        List<String> permissions,
                                        boolean deniedForever) {
        }
    }
}
