/*
 * Checks and requests Android runtime permissions addressed by short string ids, and wraps every
 * request in a DialogHint prompt. For checks, an id maps to one Android permission. For requests,
 * it maps to a group, and the media ids choose READ_MEDIA_* permissions on API 33 and later but
 * READ_EXTERNAL_STORAGE below that. The request methods share a flow: the first request for an id,
 * remembered in the "permissionHelp" preferences, asks the system for the permissions not yet
 * granted. Later calls ask again when the system wants a rationale shown, and otherwise send the
 * user to this app's settings page. Request paths cast the Context to Activity.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.PrivacySettingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static; the only state lives in the "permissionHelp" SharedPreferences record
 * and in the counters bumped on PrivacySettingActivity.
 */
public class PermissionHelp {

  /**
   * Permission groups returned by findPrivacyPermissions and requested together in one system
   * call; getRequestPermissionStrings drops already granted entries only from groups of two or
   * more.
   */
  private static final String[] CAMERA = new String[] {Manifest.permission.CAMERA};
  private static final String[] LOCATION = new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
  private static final String[] MICROPHONE = new String[] {Manifest.permission.RECORD_AUDIO};
  /**
   * readStorage and STORAGE hold the same single permission: the STORAGE_READ id returns the first
   * without bumping a counter, while the STORAGE id returns the second and bumps
   * PrivacySettingActivity.storageInt.
   */
  private static final String[] readStorage = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE};
  private static final String[] STORAGE = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE};
  /**
   * Requested for the BLUETOOTH id; these are the runtime Bluetooth permissions that Android 12
   * (API 31) introduced.
   */
  private static final String[] BLUETOOTH = new String[] {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
  private static final String[] POSTNOTICATIONS = new String[] {Manifest.permission.POST_NOTIFICATIONS};

  private static final String[] STORAGE_NEW_IVA = new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
  private static final String[] STORAGE_NEW_IV = new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
  private static final String[] STORAGE_NEW_I = new String[] {Manifest.permission.READ_MEDIA_IMAGES};
  private static final String[] STORAGE_NEW_I_V_W = new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};


  /**
   * The constant TEXT_REQUEST_PERMISSION_CAMERA_SKB.
   */
  public static final int TEXT_REQUEST_PERMISSION_CAMERA_SKB = R.string.text_permission_6;
  /**
   * The constant TEXT_REQUEST_PERMISSION_STORAGE.
   */
  public static final int TEXT_REQUEST_PERMISSION_STORAGE = R.string.text_permission_1;
  /**
   * The constant TEXT_REQUEST_PERMISSION_BLUETOOTH_REALNAME.
   */
  public static final int TEXT_REQUEST_PERMISSION_BLUETOOTH_REALNAME = R.string.text_permission_8;

  /**
   * String resource id for prompt text; it shares text_permission_3 with
   * TEXT_REQUEST_PERMISSION_LOCATION, so both show the same text.
   */
  public static final int TEXT_REQUEST_PERMISSION_BLUETOOTH_REALNAME1 = R.string.text_permission_3;

  /**
   * The constant TEXT_REQUEST_PERMISSION_STORAGE_ONLY.
   */
  public static final int TEXT_REQUEST_PERMISSION_STORAGE_ONLY = R.string.text_permission_10;
  /**
   * The constant TEXT_REQUEST_PERMISSION_AUTDIO.
   */
  public static final int TEXT_REQUEST_PERMISSION_AUTDIO = R.string.text_permission_11;


  /**
   * The constant TEXT_REQUEST_PERMISSION_LOCATION_SKB.
   */
  public static final int TEXT_REQUEST_PERMISSION_LOCATION_SKB = R.string.text_permission_4;
  /**
   * The constant TEXT_REQUEST_PERMISSION_MAILLIST_SKB.
   */
  public static final int TEXT_REQUEST_PERMISSION_MAILLIST_SKB = R.string.text_permission_5;

  /**
   * Shares text_permission_8 with TEXT_REQUEST_PERMISSION_BLUETOOTH_REALNAME, so both resolve to
   * the same text.
   */
  public static final int TEXT_REQUEST_PERMISSION_BLUETOOTH_SKB = R.string.text_permission_8;



  /**
   * The constant TEXT_REQUEST_PERMISSION_LOCATION.
   */
  public static final int TEXT_REQUEST_PERMISSION_LOCATION = R.string.text_permission_3;
  /**
   * The constant TEXT_REQUEST_PERMISSION_CAMERA.
   */
  public static final int TEXT_REQUEST_PERMISSION_CAMERA = R.string.text_permission_6;

  /**
   * The constant TEXT_REQUEST_PERMISSION_POST_NOTIFICATION.
   */
  public static final int TEXT_REQUEST_PERMISSION_POST_NOTIFICATION = R.string.text_permission_12;

  /** The constant PERMISSION_CAMERA. */
  public static final String PERMISSION_CAMERA = "CAMERA";
  /**
   * Ids accepted by the two lookup switches, which differ. LOCATION, BLUETOOTH, STORAGE,
   * IMAGES_VIDEO and IMAGES_VIDEO_AUDIO are handled only by findPrivacyPermissions (requests).
   * FINE_LOCATION, COARSE_LOCATION, SCAN, CONNECT, VIDEO and AUDIO are handled only by
   * findPrivacyPermission (checks). The id string is also what isFirstRequest records.
   */
  public static final String PERMISSION_LOCATION = "LOCATION";
  public static final String PERMISSION_STORAGE = "STORAGE";
  public static final String PERMISSION_RECORD_AUDIO = "RECORD_AUDIO";
  public static final String PERMISSION_STORAGE_READ = "STORAGE_READ";
  public static final String PERMISSION_BLUETOOTH = "BLUETOOTH";
  public static final String PERMISSION_BLUETOOTH_SCAN = "SCAN";
  public static final String PERMISSION_NOTICE = "NOTICE";
  public static final String PERMISSION_FINE_LOCATION = "FINE_LOCATION";
  public static final String PERMISSION_COARSE_LOCATION = "COARSE_LOCATION";
  public static final String PERMISSION_BLUETOOTH_CONNECT = "CONNECT";
  public static final String PERMISSION_READ_IMAGES = "IMAGES";
  public static final String PERMISSION_READ_IMAGES_VIDEO = "IMAGES_VIDEO";
  public static final String PERMISSION_READ_IMAGES_VIDEO_AUDIO = "IMAGES_VIDEO_AUDIO";
  public static final String PERMISSION_READ_VIDEO = "VIDEO";
  public static final String PERMISSION_READ_AUDIO = "AUDIO";


  /**
   * Acts only below Android 12 (API 31): when there is no adapter or it is switched off, it starts
   * the system ACTION_REQUEST_ENABLE screen. A SecurityException on that path is caught and
   * dropped.
   */
  private static void openBlueTooth(final Context context) {
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
      }else {
        final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
          Intent enableBluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
          context.startActivity(enableBluetoothIntent);
        }
      }
    }catch (SecurityException e){
    }
  }

  /**
   * True only when context is non-null, the notification service is present and
   * areNotificationsEnabled() reports true; any null along the way yields false.
   */
  public static boolean postNotificationIsOpen(Context context){
    if (context != null){
      NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
      if (notificationManager != null){
        return notificationManager.areNotificationsEnabled();
      }
    }
    return false;
  }

  /**
   * On API 33+, type 1 needs images; types 2 and 5 need images and video; type 3 needs images,
   * video and audio; any other type returns false. Below API 33 the type is ignored and only
   * READ_EXTERNAL_STORAGE is checked. Example: type 2 on API 34 with images granted but video
   * denied returns false.
   */
  public static boolean checkStoragePermission(Context context, int type){
    if (Build.VERSION.SDK_INT >= 33){
      switch (type){
        case 1 :
          return checkPrivacyPermission(context, "IMAGES");
        case 2 :
        case 5:
          return checkPrivacyPermission(context, "IMAGES") && checkPrivacyPermission(context, "VIDEO");
        case 3:
          return checkPrivacyPermission(context, "IMAGES") && checkPrivacyPermission(context, "VIDEO")
              && checkPrivacyPermission(context, "AUDIO");
        default:
          return false;
      }
    } else {
      return checkPrivacyPermission(context, PERMISSION_STORAGE_READ);
    }
  }

  /**
   * Compares against 0, which is PackageManager.PERMISSION_GRANTED. Only ids listed in
   * findPrivacyPermission map to a permission, so location is checked with FINE_LOCATION or
   * COARSE_LOCATION.
   */
  public static boolean checkPrivacyPermission(Context context, String permission){
    return ContextCompat.checkSelfPermission(context, findPrivacyPermission(permission)) == 0;
  }

  /**
   * Maps a single id to a single permission for checks. It returns READ_MEDIA_* names on every API
   * level; checkStoragePermission calls them only on API 33 and later.
   */
  private static String findPrivacyPermission(String permission){
    switch (permission){
      case PERMISSION_STORAGE_READ :
        return Manifest.permission.READ_EXTERNAL_STORAGE;
      case PERMISSION_FINE_LOCATION :
        return Manifest.permission.ACCESS_FINE_LOCATION;
      case PERMISSION_COARSE_LOCATION :
        return Manifest.permission.ACCESS_COARSE_LOCATION;
      case PERMISSION_RECORD_AUDIO :
        return Manifest.permission.RECORD_AUDIO;
      case PERMISSION_BLUETOOTH_CONNECT :
        return Manifest.permission.BLUETOOTH_CONNECT;
      case PERMISSION_BLUETOOTH_SCAN :
        return Manifest.permission.BLUETOOTH_SCAN;
      case PERMISSION_NOTICE :
        return Manifest.permission.POST_NOTIFICATIONS;
      case PERMISSION_CAMERA :
        return Manifest.permission.CAMERA;
      case PERMISSION_READ_AUDIO :
        return Manifest.permission.READ_MEDIA_AUDIO;
      case PERMISSION_READ_VIDEO :
        return Manifest.permission.READ_MEDIA_VIDEO;
      case PERMISSION_READ_IMAGES :
        return Manifest.permission.READ_MEDIA_IMAGES;
      default:
        return "";
    }
  }

  /**
   * Shows a DialogHint prompt with the permission argument as its text, passing the caller's
   * listener alongside one that tries to switch Bluetooth on through openBlueTooth. No runtime
   * permission is requested here.
   */
  public static void requestPrivacyPermission(final Context context, String permission, final DialogHint.OnClickOKListener onClickOKListener){
    DialogHint.showPromptDialogforPermission(context, new DialogHint.OnClickOKListener() {
      @Override
      public void onClickOK() {
        openBlueTooth(context);
      }
    }, onClickOKListener, permission);
  }

  /**
   * Same prompt as the three-argument form, but its listener goes through openBlueToothRealname,
   * so the enable-Bluetooth result returns to the Activity under requestCode; context must
   * therefore be an Activity.
   */
  public static void requestPrivacyPermissionRealname(final Context context, String permission, final DialogHint.OnClickOKListener onClickOKListener,final int requestCode){
    DialogHint.showPromptDialogforPermission(context, new DialogHint.OnClickOKListener() {
      @Override
      public void onClickOK() {
        openBlueToothRealname(context,requestCode);
      }
    }, onClickOKListener, permission);
  }

  /**
   * True when either the GPS or the network location provider is enabled in system settings; this
   * reports location services, not the location permission.
   */
  public static boolean isOpenLocationFunction(Context context){
    LocationManager mLocationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
    boolean gpsIsCan = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    boolean mobileNetworkIsCan = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    return gpsIsCan || mobileNetworkIsCan;
  }

  /**
   * Below API 31, starts the enable-Bluetooth screen with startActivityForResult, so the outcome
   * arrives in the Activity's onActivityResult under requestCode. Only SecurityException is
   * caught.
   */
  private static void openBlueToothRealname(final Context context,final int requestCode) {
    try {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
          Intent enableBluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
          ((Activity) context).startActivityForResult(enableBluetoothIntent, requestCode);
        }
      }
    }catch (SecurityException e){
    }
  }

  /**
   * Request flow with request code 1. On the first call for this id, the prompt's OK requests the
   * missing permissions, computed at click time. On later calls, if every permission in the group
   * wants a rationale, the prompt requests again. Otherwise, the state after a "don't ask again"
   * refusal, OK opens this app's details page in system settings.
   */
  public static void requestPrivacyPermission(final Context context, final String permission, final String message, final DialogHint.OnClickOKListener onClickOKListener) {

    // Resolved before isFirstRequest, so the PrivacySettingActivity counter for this id is bumped
    // on every call, whichever branch follows.
    final String[] permissionStrs = findPrivacyPermissions(permission);

    // isFirstRequest also records the id, so this branch runs once per id until app data is
    // cleared.
    if (isFirstRequest(context, permission)) {
      DialogHint.showPromptDialogforPermission(context, new DialogHint.OnClickOKListener() {
        @Override
        public void onClickOK() {
          String[] requestPermissions = getRequestPermissionStrings(permissionStrs, context);
          // When every permission of a multi-permission group is already granted, the filtered
          // array is empty and no system request is made.
          if (requestPermissions.length > 0){
              ActivityCompat.requestPermissions((Activity) context, requestPermissions, 1);
          }
        }
      }, onClickOKListener, message);
      return;
    }
    // For LOCATION, both fine and coarse must want a rationale; a single false entry sends the
    // user to settings instead.
    if (isShouldShowRequestPermissionRationale(permissionStrs, context)) {
      final String[] requestPermissions = getRequestPermissionStrings(permissionStrs, context);
      DialogHint.showPromptDialogforPermission(context, new DialogHint.OnClickOKListener() {
        @Override
        public void onClickOK() {
          if (requestPermissions.length > 0){
            ActivityCompat.requestPermissions((Activity) context, requestPermissions, 1);
          }
        }
      }, onClickOKListener, message);
    } else {
        DialogHint.showPromptDialogforPermission(context, new DialogHint.OnClickOKListener() {
          @Override
          public void onClickOK() {
            // The URI names this app's package literally, so the details screen opened is this
            // app's own.
            Uri mPackageURI = Uri.parse("package:cn.co.alridor.smartGLINKSHIJI");
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, mPackageURI);
            context.startActivity(intent);
          }
        }, onClickOKListener, message);
      }
  }


  /**
   * Like the request-code overload of requestPrivacyPermission, except that after the first call
   * it always requests again through the prompt, with no rationale check and no settings fallback.
   * On later calls, the missing permissions are computed when the prompt is shown, not when OK is
   * clicked.
   */
  public static void requestPrivacyPermissionForResult(final Context context, final String permission, final String message, final DialogHint.OnClickOKListener onClickOKListener,final int requestCode) {

    final String[] permissionStrs = findPrivacyPermissions(permission);

    if (isFirstRequest(context, permission)) {
      DialogHint.showPromptDialogforPermission(context, new DialogHint.OnClickOKListener() {
        @Override
        public void onClickOK() {
          String[] requestPermissions = getRequestPermissionStrings(permissionStrs, context);
          if (requestPermissions.length > 0){
            ActivityCompat.requestPermissions((Activity) context, requestPermissions, requestCode);
          }
        }
      }, onClickOKListener, message);
      return;
    }

    final String[] requestPermissions = getRequestPermissionStrings(permissionStrs, context);
      DialogHint.showPromptDialogforPermission(context, new DialogHint.OnClickOKListener() {
        @Override
        public void onClickOK() {
          if (requestPermissions.length > 0){
            ActivityCompat.requestPermissions((Activity) context, requestPermissions, requestCode);
          }
        }
      }, onClickOKListener, message);
    }


  /**
   * The same settings jump the fallback branches use, callable directly.
   */
  public static void skipToAppSetting(Context context){
    Uri mPackageURI = Uri.parse("package:cn.co.alridor.smartGLINKSHIJI");
    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, mPackageURI);
    context.startActivity(intent);
  }

  /**
   * Maps an id to the permission group to request. As a side effect, it increments a static
   * counter on PrivacySettingActivity for the location, microphone, storage-type and camera ids;
   * BLUETOOTH, STORAGE_READ and NOTICE bump nothing, and unknown ids return null. Example:
   * IMAGES_VIDEO returns READ_MEDIA_IMAGES and READ_MEDIA_VIDEO on API 33, but
   * READ_EXTERNAL_STORAGE on API 30.
   */
  private static String[] findPrivacyPermissions(String permission) {
    switch (permission){
      case PERMISSION_LOCATION :
          PrivacySettingActivity.locationInt ++;
          return LOCATION;
      case PERMISSION_RECORD_AUDIO :
        PrivacySettingActivity.macInt ++;
        return MICROPHONE;
      case PERMISSION_BLUETOOTH :
        return BLUETOOTH;
      case PERMISSION_STORAGE_READ :
        return readStorage;
      case PERMISSION_STORAGE :
        PrivacySettingActivity.storageInt ++;
        return STORAGE;
      case PERMISSION_CAMERA :
        PrivacySettingActivity.cameraInt ++;
        return CAMERA;
      case PERMISSION_NOTICE :
        return POSTNOTICATIONS;
      case PERMISSION_READ_IMAGES :
        PrivacySettingActivity.storageInt ++;
        if (Build.VERSION.SDK_INT >= 33){
          return STORAGE_NEW_I;
        }
        return STORAGE;
      case PERMISSION_READ_IMAGES_VIDEO :
        PrivacySettingActivity.storageInt ++;
        if (Build.VERSION.SDK_INT >= 33){
          return STORAGE_NEW_IV;
        }
        return STORAGE;
      case PERMISSION_READ_IMAGES_VIDEO_AUDIO :
        PrivacySettingActivity.storageInt ++;
        if (Build.VERSION.SDK_INT >= 33){
          return STORAGE_NEW_IVA;
        }
        return STORAGE;
      default:
        return null;
    }
  }

  /**
   * Same three-branch flow as the four-argument overload, but it passes requestCode to
   * requestPermissions, so the result reaches onRequestPermissionsResult under the caller's code.
   */
  public static void requestPrivacyPermission(final Context context, final String permission, final String message, final DialogHint.OnClickOKListener onClickOKListener, final int requestCode) {

    final String[] permissionStrs = findPrivacyPermissions(permission);

    if (isFirstRequest(context, permission)) {
      DialogHint.showPromptDialogforPermission(context, new DialogHint.OnClickOKListener() {
        @Override
        public void onClickOK() {
          String[] requestPermissions = getRequestPermissionStrings(permissionStrs, context);
          if (requestPermissions.length > 0){
              ActivityCompat.requestPermissions((Activity) context, requestPermissions, requestCode);
          }
        }
      }, onClickOKListener, message);
      return;
    }
    if (isShouldShowRequestPermissionRationale(permissionStrs, context)) {
      final String[] requestPermissions = getRequestPermissionStrings(permissionStrs, context);
      DialogHint.showPromptDialogforPermission(context, new DialogHint.OnClickOKListener() {
        @Override
        public void onClickOK() {
          if (requestPermissions.length > 0){
            ActivityCompat.requestPermissions((Activity) context, requestPermissions, requestCode);
          }
        }
      }, onClickOKListener, message);
    } else {
      DialogHint.showPromptDialogforPermission(context, new DialogHint.OnClickOKListener() {
        @Override
        public void onClickOK() {
          Uri mPackageURI = Uri.parse("package:cn.co.alridor.smartGLINKSHIJI");
          Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, mPackageURI);
          context.startActivity(intent);
        }
      }, onClickOKListener, message);
    }
  }

  /**
   * Groups of two or more are filtered down to permissions not yet granted; for example, LOCATION
   * with fine granted and coarse denied yields only ACCESS_COARSE_LOCATION. A single-permission
   * group is returned unchanged even when already granted, so the callers' length check never
   * blocks it.
   */
  private static String[] getRequestPermissionStrings(String[] permissionStrs, Context context) {
    if (permissionStrs.length > 1){
      List<String> permissionStringList = new ArrayList<>();
      for (String permissionStr : permissionStrs){
        if(ContextCompat.checkSelfPermission(context, permissionStr) != PackageManager.PERMISSION_GRANTED){
          permissionStringList.add(permissionStr);
        }
      }
      return permissionStringList.toArray(new String[permissionStringList.size()]);
    }else{
      return permissionStrs;
    }

  }
  /**
   * True only when the system wants a rationale for every permission in the group. One false entry
   * makes it false, and an empty array gives true.
   */
  private static boolean isShouldShowRequestPermissionRationale(String[] permissionStrs, Context context) {
    boolean shouldShow = true;
    for (String str : permissionStrs){
      if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, str)){
        shouldShow = false;
      }
    }
    return shouldShow;
  }

  // Records the permission id as requested; returns true only the first time it is seen.
  private static boolean isFirstRequest(Context context, String permission) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("permissionHelp", Context.MODE_PRIVATE);
    if (sharedPreferences.contains("permissionIds")) {
      String permissionIds = sharedPreferences.getString("permissionIds", "");
      // Ids are kept in one string joined by ";", e.g. "CAMERA" becomes "CAMERA;LOCATION" after a
      // first LOCATION request. Membership is tested with String.contains on that whole string.
      if (permissionIds != null && !permissionIds.contains(permission)) {
        permissionIds = permissionIds + ";" + permission;
        sharedPreferences.edit().putString("permissionIds", permissionIds).apply();
        return true;
      }
      return false;
    }
    // For the very first id the key does not exist yet, so it is created holding this id alone.
    // apply() writes to disk asynchronously but updates memory at once, so a repeat call in the
    // same process already sees the id.
    sharedPreferences.edit().putString("permissionIds", permission).apply();
    return true;
  }

  /**
   * Same flow as the four-argument overload with request code 1, except that a non-null
   * PermissionRequest replaces ActivityCompat.requestPermissions and receives the Activity and the
   * array to request. In the first branch the callback is reached only for a non-empty array; in
   * the rationale branch it gets the array without that check.
   */
  public static void requestPrivacyPermission(final Context context, final String permission, final String message, final DialogHint.OnClickOKListener onClickOKListener, final PermissionRequest permissionRequest) {
    final String[] permissionStrs = findPrivacyPermissions(permission);
    if (isFirstRequest(context, permission)) {
      DialogHint.showPromptDialogforPermission(context, new DialogHint.OnClickOKListener() {
        @Override
        public void onClickOK() {
          String[] requestPermissions = getRequestPermissionStrings(permissionStrs, context);
          if (requestPermissions.length > 0){
            if (permissionRequest != null){
              permissionRequest.onPermissionRequest((Activity) context, requestPermissions);
            } else {
              ActivityCompat.requestPermissions((Activity) context, requestPermissions, 1);
            }
          }
        }
      }, onClickOKListener, message);
      return;
    }
    if (isShouldShowRequestPermissionRationale(permissionStrs, context)) {
      final String[] requestPermissions = getRequestPermissionStrings(permissionStrs, context);
      DialogHint.showPromptDialogforPermission(context, new DialogHint.OnClickOKListener() {
        @Override
        public void onClickOK() {
          if (permissionRequest != null){
            permissionRequest.onPermissionRequest((Activity) context, requestPermissions);
          } else {
            if (requestPermissions.length > 0){
              ActivityCompat.requestPermissions((Activity) context, requestPermissions, 1);
            }
          }
        }
      }, onClickOKListener, message);
    } else {
      DialogHint.showPromptDialogforPermission(context, new DialogHint.OnClickOKListener() {
        @Override
        public void onClickOK() {
          Uri mPackageURI = Uri.parse("package:cn.co.alridor.smartGLINKSHIJI");
          Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, mPackageURI);
          context.startActivity(intent);
        }
      }, onClickOKListener, message);
    }
  }

  /**
   * Hook that issues the system request itself: ac is the context cast to Activity, and
   * tmpPermissions holds the permissions still to request.
   */
  public interface PermissionRequest {
    void onPermissionRequest(Activity ac, String[] tmpPermissions);
  }
}
