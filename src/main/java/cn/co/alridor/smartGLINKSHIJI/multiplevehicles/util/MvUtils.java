/*
 * Static helpers for the multi-vehicle screens. They default null strings, build fastjson request
 * bodies for push registration and remote operation results, and AES-encrypt text with a random
 * IV. That IV is kept in the static initVector, so decrypt works only with the output of the
 * latest encrypt call in this process. Other helpers cache banner and message lists as JSON text
 * through GbookServiceHelp, turn coordinate strings into a LatLng, compare a stored guide version
 * and open the "com.dk.home" module with a list of VINs.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocationBaidu;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.adapter.MvCarListAdapter;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.BannerBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.ImageDetail;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceDataBanner;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceDataMsgList;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.SwitchCarDetailBean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.module.communication.ModuleCall;
import com.module.communication.ipc.bean.ElcVehicleInfo;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import java.util.TimeZone;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;

public class MvUtils {

  /**
   * Returns "" for null, so callers can call methods on the result or put it into JSON without a
   * null check.
   */
  public static String nullSafe(String e)  {
    return e == null ? "" : e;
  }

  /**
   * A null value becomes "2", and any other value, including "", passes through unchanged.
   */
  public static String nullSafeNum(String e)  {

    return e == null ? "2" : e;
  }

  /**
   * A null value becomes "0", and any other value passes through unchanged.
   */
  public static String nullSafeFloat(String s)  {

    return s == null ? "0" : s;
  }

  /**
   * createPushInfoObject maps an identification of "0" to authorizationRelationship 0 and one of
   * "3" to 1.
   */
  public static String identification_0 = "0";

  public static String identification_3 = "3";


  /**
   * The guid, pushId, pushDeviceType, androidManufacturer and appId keys are added only when a
   * GBookUser is logged in. vehicleInfo is always present and is an empty array for a null or
   * empty list.
   */
  public static JSONObject createPushInfoObject(List<MvCarDetailBean> carList) {
    JSONObject obj = new JSONObject();
    GBookUser userGbo = AppMain.getGBookUser();
    if (userGbo != null) {
      obj.put("guid", MvUtils.nullSafe(userGbo.getUserGuid()));
      obj.put("pushId", MvUtils.nullSafe(AppMain.getInstance().pushDeviceId));
      obj.put("pushDeviceType", 1);
      obj.put("androidManufacturer",
              MvUtils.nullSafe(Build.MANUFACTURER).toLowerCase());
      obj.put("appId", "2");
    }
    // 1.车辆信息JSONArray
    JSONArray vehicleInfoArray = new JSONArray();
    if (carList != null && carList.size() > 0) {
      for (MvCarDetailBean carDetailBean : carList) {
        // Rows whose view type is VIEW_TYPE_TITLE are list headers rather than vehicles, so they
        // add no entry.
        if (MvCarListAdapter.VIEW_TYPE_TITLE.equals(carDetailBean.getViewType().get())) {
          continue;
        }

        // Vehicle节点
        JSONObject vehicleInfo = new JSONObject();
        vehicleInfo.put("vin", MvUtils.nullSafe(carDetailBean.getCarVin().get()));
        vehicleInfo.put("ownersId", MvUtils.nullSafe(carDetailBean.getOwnersId().get())+"");

        String authorizationRelationship = MvUtils.nullSafe(carDetailBean.getIdentification().get());
        // 授权关系
        if (!"".equals(authorizationRelationship)
            && authorizationRelationship.equals(identification_0)) {
          // For example, identification "0" gives 0 and "3" gives 1. Any other value, such as "1",
          // leaves authorizationRelationship out of the entry altogether.
          vehicleInfo.put("authorizationRelationship", 0);
        } else if (!"".equals(authorizationRelationship)
            && authorizationRelationship.equals(identification_3)) {
          vehicleInfo.put("authorizationRelationship", 1);
        }
        vehicleInfoArray.add(vehicleInfo);
      }
    }
    obj.put("vehicleInfo", vehicleInfoArray);
    return obj;
  }

  /**
   * Holds the IV text of the most recent encrypt call, and decrypt reads it. A later encrypt call
   * replaces it, even one that returns null.
   */
  public static String initVector;

  /**
   * 加密
   */
  public static String encrypt(String plainText) {

    try {
      SecureRandom rd = new SecureRandom();
      StringBuilder ivstrb = new StringBuilder(16);
      String base = "qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM0123456789";
      // Draws 16 characters from a 62-character ASCII alphabet, so the IV is 16 UTF-8 bytes, the
      // block size that AES/CBC requires.
      for (int i = 0; i < 16; i++) {
        int number = rd.nextInt(base.length());
        ivstrb.append(base.charAt(number));
      }

      // The key's UTF-8 bytes serve directly as the AES key, so their length must be 16, 24 or 32.
      // Any other length makes init throw, and the method returns null.
      String key = GbmoInterface.getServiceVal("ENCRYPTION_KEY");
      initVector = ivstrb.toString();
      if (key == null || "".equals(key)) {
        return null;
      }
      if ("".equals(initVector)) {
        return null;
      }
      // A null or empty plaintext returns null rather than a ciphertext.
      if (plainText == null || "".equals(plainText)) {
        return null;
      }

      IvParameterSpec iv = new IvParameterSpec(initVector.getBytes(StandardCharsets.UTF_8));
      SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");

      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");

      cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
      byte[] encrypted = cipher.doFinal(plainText.getBytes());
      // Only the ciphertext is Base64-encoded. The IV is not part of the output, so a reader needs
      // initVector separately.
      return Base64.getEncoder().encodeToString(encrypted);
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return null;
  }

  /**
   * Decrypts with the stored initVector. Returns null when no key is set or encrypt has not run,
   * and also when anything throws, such as null or bad Base64 input or a padding failure.
   */
  public static String decrypt(String encrypted) {
    try {
      String key = GbmoInterface.getServiceVal("ENCRYPTION_KEY");

      if (key == null || initVector == null || "".equals(key) || "".equals(initVector)) {
        return null;
      }

      IvParameterSpec iv = new IvParameterSpec(initVector.getBytes(StandardCharsets.UTF_8));
      SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
      cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
      byte[] original = cipher.doFinal(Base64.getDecoder().decode(encrypted));
      // Both encrypt and decrypt use the platform default charset for the plaintext, so the round
      // trip keeps the text unchanged.
      return new String(original);
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return null;
  }

  //判断数字字符串
  public static boolean isNumber(String str) {
    Pattern pattern = Pattern.compile("[0-9]*");
    return pattern.matcher(str).matches();
  }

  /**
   * 获取状态栏高度
   *
   * @param context ：上下文context
   * @return 返回状态栏高度的像素值
   */
  public static int getStatusBarHeight(Context context) {
    int result = 0;
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    // Returns 0 when the system defines no status_bar_height dimension.
    if (resourceId > 0) {
      // 根据资源ID获取响应的尺寸值
      result = context.getResources().getDimensionPixelSize(resourceId);
    }

    return result;
  }


  /**
   * 检查网络连接
   */
  public static boolean checkNetState(Context context) {
    boolean netstate = false;
    ConnectivityManager connectivityManager = (ConnectivityManager)
        context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Returns false when there is no active network, and true while it is connected or still
    // connecting.
    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
    if (info != null) {
      netstate = info.isConnectedOrConnecting();
    }
    return netstate;
  }

  /**
   * Returns null when nothing is cached or when any lookup or parse step throws.
   */
  public static List<ImageDetail> getLocalBannerData() {
    List<ImageDetail> datas = null;
    try {
      GbookServiceHelp help = new GbookServiceHelp();
      // 从数据库中获取缓存的最新的Banner数据
      ServiceDataBanner bannerData = help.findServiceDataBannerData();
      if (bannerData != null) {
        // xmlInfo holds the JSON array text that saveLocalBannerData writes.
        datas = JSONArray.parseArray(bannerData.getXmlInfo()).toJavaList(ImageDetail.class);
      }

      help.close();
    } catch (Exception ignored) {
      return null;
    }
    return datas;
  }

  /**
   * A null list writes nothing, and an empty list stores "[]". Any exception is swallowed, so the
   * caller gets no sign that the write failed.
   */
  public static void saveLocalBannerData(List<ImageDetail> datas) {
    try {
      if (datas != null) {
        JSONArray jsonArray = new JSONArray();
        jsonArray.addAll(datas);
        String bannerStr = jsonArray.toJSONString();
        GbookServiceHelp help = new GbookServiceHelp();
        // 将banner数据储存到数据库中
        help.addServiceDataBannerData(bannerStr);
        help.close();
      }
    } catch (Exception ignored) {

    }
  }

  /**
   * Works like getLocalBannerData but for the message list, and returns null when there is no
   * cached row or on any exception.
   */
  public static List<BannerBean> getLocaMsgListData() {
    List<BannerBean> datas = null;
    try {
      GbookServiceHelp help = new GbookServiceHelp();

      ServiceDataMsgList msgListData = help.findServiceDataMsgListData();
      if (msgListData != null) {
        datas = JSONArray.parseArray(msgListData.getXmlInfo()).toJavaList(BannerBean.class);
      }

      help.close();
    } catch (Exception ignored) {
      return null;
    }
    return datas;
  }


  /**
   * Stores the list in the message-list table as JSON array text. A null list writes nothing, and
   * errors are swallowed.
   */
  public static void saveLocalMsgListData(List<BannerBean> datas) {
    try {
      if (datas != null) {
        JSONArray jsonArray = new JSONArray();
        jsonArray.addAll(datas);
        String msgListStr = jsonArray.toJSONString();

        GbookServiceHelp help = new GbookServiceHelp();
        // 将消息列表数据储存到数据库中
        help.addServiceDataMsgListData(msgListStr);
        help.close();
      }
    } catch (Exception ignored) {

    }
  }

  /**
   * vin is the logged-in user's VIN, or "" when there is no user. target, operation and status are
   * put exactly as given.
   */
  public static JSONObject createUpdateRemoteOperateResultObject(String target,
                                                                 String operation,
                                                                 String status,
                                                                 String statusUploadTime,
                                                                 String appRequestNo) {
    JSONObject obj = new JSONObject();
    GBookUser userGbo = AppMain.getGBookUser();
    if (userGbo != null) {
      obj.put("vin", MvUtils.nullSafe(userGbo.getVIN()));
    } else {
      obj.put("vin", "");
    }
    obj.put("target", target);
    obj.put("operation", operation);
    obj.put("status", status);
    obj.put("appRequestNo", MvUtils.nullSafe(appRequestNo));
    // A null or empty time is replaced by the current UTC time as yyyy-MM-dd'T'HH:mm:ss.SSS
    // followed by a literal Z. The value becomes "" if formatting throws.
    if (statusUploadTime == null || "".equals(statusUploadTime)) {
      try {
        SimpleDateFormat sdf = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CHINA);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        obj.put("statusUploadTime",
            sdf.format(new Date()));
      } catch (Exception e) {
        obj.put("statusUploadTime", "");
      }
    } else {
      obj.put("statusUploadTime", statusUploadTime);
    }

    return obj;
  }

  /**
   * The body holds only the current user's VIN, or "" when nobody is logged in.
   */
  public static JSONObject creategetRemoteOperateResultObject() {
    JSONObject obj = new JSONObject();
    GBookUser userGbo = AppMain.getGBookUser();

    if (userGbo != null) {
      obj.put("vin", MvUtils.nullSafe(userGbo.getVIN()));
    } else {
      obj.put("vin", "");
    }

    return obj;
  }

  /**
   * Keeps the text before the first full-width comma "，". For example, "A，B" gives "A" and "，B"
   * gives "". An input of only "，" splits into an empty array, and the resulting exception returns
   * "".
   */
  public static String getCutString(String address) {
    try {
      if (address != null && !"".equals(address)) {
        if (address.contains("，")) {
          String[] arrays = address.split("，");
          return arrays[0];
        } else {
          return address;
        }
      } else {
        return "";
      }
    } catch (Exception e) {
      return "";
    }
  }

  public static boolean checkCoordinatesFormat(String str) {
    if (str == null || str.equals("")) {
      return false;
    } else {
      str = str.replace("+", "");
      str = str.replace("-", "");
      String[] strs = str.split("\\.");
      if (strs.length != 4) {
        return false;
      } else {
        try {
          for (int i = 0; i < strs.length; i++) {
            Integer.parseInt(strs[i]);
          }
        } catch (NumberFormatException e) {
          return false;
        }
      }
      return true;
    }
  }

  /**
   * Returns null when either value is null, empty, "-1" or badly formatted, or when both are the
   * all-zero form.
   */
  public static LatLng getLatLonData(String latA, String lonA) {
    LatLng point = null;
    if (latA == null || "".equals(latA) || lonA == null || "".equals(lonA)
        || "-1".equals(latA) || "-1".equals(lonA)) {
      return point;
    }
    boolean latCheck = checkCoordinatesFormat(latA);
    boolean lonCheck = checkCoordinatesFormat(lonA);
    if (!latCheck || !lonCheck) {
      return point;
    }
    // Only a pair where both values are zero is rejected. A single zero coordinate goes on to be
    // converted.
    if (latA.equals("+00.00.00.00") && lonA.equals("+00.00.00.00")) {
      return point;
    } else if (latA.equals("+0.00.00.00") && lonA.equals("+0.00.00.00")) {
      return point;
    }
    String latValue = MyLocationBaidu.getLocationValue(latA, "lat");
    String lonValue = MyLocationBaidu.getLocationValue(lonA, "lon");
    // The value from getLocationValue is divided by 1,000,000, so "35123456" becomes 35.123456. A
    // non-numeric value throws out of this method.
    double lat = Double.parseDouble(latValue) / Math.pow(10, 6);
    double lon = Double.parseDouble(lonValue) / Math.pow(10, 6);

    point = new LatLng(lat, lon);
    return point;
  }

  public static int getDkBtnImg(boolean send, boolean product, boolean reservation) {
    int imgId;
    // When send or product is false, the image is always vehicle_skb_g, whatever reservation is.
    if (send && product) {
      if (reservation) {
        imgId = R.drawable.vehicle_carcheck_skb;
      } else {
        imgId = R.drawable.vehicle_skb_a;
      }
    } else {
      imgId = R.drawable.vehicle_skb_g;
    }
    return imgId;
  }

  /**
   * Returns false when no VehicleGuide version is stored. Otherwise it returns true when the app
   * version is at or below the stored one: stored "2.1" with app "2.0" gives true, and app "2.2"
   * gives false.
   */
  public static boolean compareVersion(Context context) {
    float currentVersion = 0;
    float nev;

    SharedPreferences sp = context.getSharedPreferences("skb_guide", Context.MODE_PRIVATE);
    String srcVersion = sp.getString("VehicleGuide", "");

    String nv = AppMain.getVersion();

    if ("".equals(srcVersion)) {
      return false;
    }

    try {
      nev = Float.parseFloat(srcVersion);
      if (nv != null && !"".equals(nv)) {
        // A null or empty app version leaves currentVersion at 0, which gives true.
        currentVersion = Float.parseFloat(nv);
      }

      if (currentVersion <= nev) {
        return true;
      } else {
        return false;
      }

    } catch (Exception e) {
      // A version that is not a single float, such as "2.1.3", lands here and counts as true.
      return true;
    }
  }

  /**
   * Passes only the non-empty VINs from datas to the module. A screen view named by flag is
   * tracked when AppMain.onOff is "1" and a tracker is given.
   */
  public static void clickDk(Activity context, String carVin, Tracker tracker,
                             List<SwitchCarDetailBean> datas, String flag) {
    List<ElcVehicleInfo> dkData = new ArrayList<>();
    if (datas != null && !datas.isEmpty()) {
      for (SwitchCarDetailBean detailBean : datas) {
        if (detailBean.getCarVin() != null && !detailBean.getCarVin().isEmpty()) {
          ElcVehicleInfo bean = new ElcVehicleInfo();
          bean.setVin(detailBean.getCarVin());
          dkData.add(bean);
        }
      }
    }

    if (AppMain.onOff.equals("1") && tracker != null) {
      TrackHelper.track().screen(AppMain.getPiwikPath("/" + flag))
                 .title(flag)
                 .dimension(2, flag)
                 .with(tracker);
    }

    try {

      Bundle bundle = new Bundle();
      bundle.putString("leb_ipc_vin", carVin);
      bundle.putInt("key_type", 0);
      // The cast works because dkData is an ArrayList, which is Serializable.
      bundle.putSerializable("key_vehicle_list", (Serializable) dkData);
      ModuleCall.openActivity(context, "com.dk.home", bundle);

    } catch (Exception e) {

      // A failure to open the module is only printed, and the caller is not told.
      e.printStackTrace();
    }
  }

}
