/*
 * Shows permission rows for camera, storage, location and microphone, and lets the user grant each
 * one or manage it. A tap on a row checks the permission through PermissionHelp. If the permission
 * is missing, the tap sends a request with an explanation string and a row code from 1201 to 1204;
 * if it is already granted, the app settings page opens instead. onRequestPermissionsResult
 * matches those codes and, after a denial, opens the system app-details page only when that row's
 * static counter is above 2. onResume repaints the row labels, so changes made elsewhere show when
 * the user comes back.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityPrivacySettingBinding;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.PrivacySettingModel;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;

/**
 * 各种权限管理界面
 */
public class PrivacySettingActivity extends MvBaseActivity<PrivacySettingModel, ActivityPrivacySettingBinding> implements View.OnClickListener {
    /**
     * Per-row counters read by onRequestPermissionsResult: a denial leads to the settings page
     * only when the matching counter is greater than 2. Being static, they are shared by every
     * instance of this screen and keep their values after it finishes, for as long as the process
     * lives.
     */
    public static int cameraInt, storageInt, locationInt, macInt, maillistInt;

    @Override
    public void onClick(View v) {
        // Each permission row follows one rule. When not granted, it asks for the permission with
        // its own request code. When granted, it opens the app settings page, where the user can
        // change the permission.
        switch (v.getId()) {
            case R.id.text_permission_camera://相机
                if (!PermissionHelp.checkPrivacyPermission(this, "CAMERA")) {
                    PermissionHelp.requestPrivacyPermissionForResult(this, "CAMERA", getResources().getString(R.string.text_permission_6),
                            null, 1201);
                } else {
                    PermissionHelp.skipToAppSetting(this);
                }
                break;
            case R.id.text_permission_storage: //存储
                // Storage is tested with checkStoragePermission(this, 5) but requested as the
                // "IMAGES_VIDEO" group, and the answer comes back under code 1202.
                if (!PermissionHelp.checkStoragePermission(this, 5)) {
                    PermissionHelp.requestPrivacyPermissionForResult(this, "IMAGES_VIDEO", getResources().getString(R.string.text_permission_1),
                            null, 1202);
                } else {
                    PermissionHelp.skipToAppSetting(this);
                }
                break;
            case R.id.text_permission_location: //位置
                // Location counts as granted only when both fine and coarse are held. Missing
                // either one requests the whole "LOCATION" group under code 1203, and
                // initViewStatus applies the same test that needs both.
                if (!PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION") || !PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION")) {
                    PermissionHelp.requestPrivacyPermissionForResult(this, "LOCATION", getResources().getString(R.string.text_permission_3),
                            null, 1203);
                } else {
                    PermissionHelp.skipToAppSetting(this);
                }
                break;
            case R.id.text_permission_mac: //麦克风
                // The microphone row is keyed on "RECORD_AUDIO" and answered under code 1204.
                if (!PermissionHelp.checkPrivacyPermission(this, "RECORD_AUDIO")) {
                    PermissionHelp.requestPrivacyPermissionForResult(this, "RECORD_AUDIO", getResources().getString(R.string.text_permission_11),
                            null, 1204);
                } else {
                    PermissionHelp.skipToAppSetting(this);
                }
                break;
            // The back image only closes the screen, with no result set.
            case R.id.img_privacy_back:
                finish();
                break;
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The super call runs first so the base activity still gets its share of the callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1201://相机授权结果回调
                // Acts only on a result with exactly one entry, naming android.permission.CAMERA;
                // any other array shape falls through to break without action.
                if (permissions.length == 1 && "android.permission.CAMERA".equals(permissions[0]) && grantResults.length == 1 ) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        // For example, a denial with cameraInt 3 opens the settings page, while
                        // cameraInt 2 does nothing and the row stays as it was.
                        if (cameraInt > 2){
                            // The "package:" URI with the app id is what
                            // ACTION_APPLICATION_DETAILS_SETTINGS takes to open the details page
                            // for one package.
                            Uri packageURI = Uri.parse("package:" + "cn.co.alridor.smartGLINKSHIJI");
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,packageURI);
                            startActivity(intent);
                        }
                    }
                }
                break;
            case 1202://存储授权结果回调
                // The storage result must hold exactly two entries, with READ_EXTERNAL_STORAGE in
                // either slot. A denial of either entry counts as a denial of the row.
                if (permissions.length == 2 &&
                        ("android.permission.READ_EXTERNAL_STORAGE".equals(permissions[0]) || "android.permission.READ_EXTERNAL_STORAGE".equals(permissions[1])) &&
                        grantResults.length == 2) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                        if (storageInt > 2){
                            Uri packageURI = Uri.parse("package:" + "cn.co.alridor.smartGLINKSHIJI");
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,packageURI);
                            startActivity(intent);
                        }
                    }
                }
                break;
            case 1203://位置授权结果回调
                // Location needs the same two-entry shape, keyed on ACCESS_FINE_LOCATION in either
                // slot, so granting only one of the two still takes the denial path.
                if (permissions.length == 2 &&
                        ("android.permission.ACCESS_FINE_LOCATION".equals(permissions[0]) || "android.permission.ACCESS_FINE_LOCATION".equals(permissions[1])) &&
                        grantResults.length == 2) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                        if (locationInt > 2){
                            Uri packageURI = Uri.parse("package:" + "cn.co.alridor.smartGLINKSHIJI");
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,packageURI);
                            startActivity(intent);
                        }
                    }
                }
                break;
            case 1204: //麦克风授权结果回调
                // The microphone result mirrors the camera case: one entry,
                // android.permission.RECORD_AUDIO, gated by macInt.
                if (permissions.length == 1 && "android.permission.RECORD_AUDIO".equals(permissions[0]) && grantResults.length == 1 ) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        if (macInt > 2){
                            Uri packageURI = Uri.parse("package:" + "cn.co.alridor.smartGLINKSHIJI");
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,packageURI);
                            startActivity(intent);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
    @Override
    protected void afterCreate() {
        // The mail-list row is registered too, but onClick has no case for its id, so a tap on it
        // passes through the switch without effect.
        viewDataBind.textPermissionCamera.setOnClickListener(this);
        viewDataBind.textPermissionStorage.setOnClickListener(this);
        viewDataBind.textPermissionLocation.setOnClickListener(this);
        viewDataBind.textPermissionMaillist.setOnClickListener(this);
        viewDataBind.textPermissionMac.setOnClickListener(this);
        viewDataBind.imgPrivacyBack.setOnClickListener(this);
    }

    private void initViewStatus() {
         // Only a granted permission changes its row, to the opened text in color_333333. A row
         // whose permission is missing keeps whatever text and color it already shows.
         if (PermissionHelp.checkPrivacyPermission(this, "CAMERA")){
             viewDataBind.textPermissionCamera.setTextColor(getResources().getColor(R.color.color_333333,null));
             viewDataBind.textPermissionCamera.setText(R.string.text_permission_opened);
         }
        if (PermissionHelp.checkStoragePermission(this, 5)){
            viewDataBind.textPermissionStorage.setTextColor(getResources().getColor(R.color.color_333333,null));
            viewDataBind.textPermissionStorage.setText(R.string.text_permission_opened);
        }
        if (PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION") && PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION")){
            viewDataBind.textPermissionLocation.setTextColor(getResources().getColor(R.color.color_333333,null));
            viewDataBind.textPermissionLocation.setText(R.string.text_permission_opened);
        }
        if (PermissionHelp.checkPrivacyPermission(this, "RECORD_AUDIO")){
            viewDataBind.textPermissionMac.setTextColor(getResources().getColor(R.color.color_333333,null));
            viewDataBind.textPermissionMac.setText(R.string.text_permission_opened);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing in onResume rather than afterCreate picks up answers from the permission
        // dialog and from the system settings page when this screen returns to the front.
        initViewStatus();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }
}
