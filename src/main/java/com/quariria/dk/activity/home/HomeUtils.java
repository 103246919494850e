/*
 * Static helpers behind the home screen: they turn a VehicleBean's status, role and LUK
 * permissions into description text, visibility flags and button availability, and read a
 * VehicleInfoStatusBean for door, trunk and sliding-door state. The current vehicle comes from
 * VehicleLiveData, with a fallback to the JSON saved under the last-vehicle preference, and its
 * ECU id drives the Bluetooth connection check through BleManager. Other helpers route home-screen
 * clicks to activities with the vehicle in a Bundle, reverse-geocode or measure vehicle positions
 * with the Baidu map SDK, and clear sign-in and vehicle state. A Vibrator and a MediaPlayer are
 * held in static fields, so start and stop calls from any caller act on the same instance.
 */
package com.quariria.dk.activity.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.digikey.skc.DSPSDKSecureKeyManager;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.quariria.dk.R;
import com.quariria.dk.activity.enable.QuaririaDkEnableNewActivity;
import com.quariria.dk.activity.friend.list.DKFriendsListActivity;
import com.quariria.dk.activity.key.QuaririaDkKeyInfoActivity;
import com.quariria.dk.activity.location.QuaririaDkLocationActivity;
import com.quariria.dk.activity.set.QuaririaMoreActionActivity;
import com.quariria.dk.activity.set.QuaririaVehicleSettingActivity;
import com.quariria.dk.activity.share.QuaririaDkShareActivity;
import com.quariria.dk.activity.vehicles.GisType;
import com.quariria.dk.activity.vehicles.QuaririaDkVehiclesActivity;
import com.quariria.dk.activity.vehicles.QuaririaPluginVehicleLocation;
import com.quariria.dk.analysis.DKPAnalysisEvent;
import com.quariria.dk.api.dk.BleManager;
import com.quariria.dk.constants.PermissionEnum;
import com.quariria.dk.db.DKDBManager;
import com.quariria.dk.factory.AccessTokenLiveData;
import com.quariria.dk.factory.VehicleLiveData;
import com.quariria.dk.http.request.QuaririaPluginAccessTokenBusiness;
import com.quariria.dk.http.response.HomeViewStatus;
import com.quariria.dk.http.response.KeyStatus;
import com.quariria.dk.http.response.LukBean;
import com.quariria.dk.http.response.RoleType;
import com.quariria.dk.http.response.VehicleType;
import com.quariria.dk.http.response.vehicles.DkVehicleStatus;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.QuaririaPluginTimeUtil;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public class HomeUtils {
    private final String TAG = "HomeUtils";
    /**
     * Shared between calls; doLightVibrator creates it on demand and stopVibrator drops it, so the
     * next vibration fetches the system service again.
     */
    static Vibrator vibrator;
    /**
     * Replays already done by the completion listener in startPlayerMedia; every call to
     * startPlayerMedia sets it back to 0, and replays stop once it passes 1, giving at most three
     * plays in a row.
     */
    public static int count;
    /**
     * The one player for the disconnect warning; it is null before the first start and after
     * stopPlayerMedia releases it.
     */
    public static MediaPlayer mMediaPlayer;

    /**
     * Builds the key description for a vehicle and returns it in a Bundle under "desc", with
     * "bgColor" holding a color resource id. Start and expiry times are converted from the LUK's
     * UTC strings first and stay empty when the LUK or the time is missing, so the texts that
     * embed them can show blanks.
     */
    public static Bundle getKeyDesc(Context context, VehicleBean bean) {
        String startTime = "";
        String endTime = "";
        LukBean luk = bean.getLuk();
        if (luk != null && QuaririaPluginTextUtils.isNotEmpty(bean.getLuk().getStartTime())) {
            startTime = QuaririaPluginTimeUtil.UTCStr2Normal(bean.getLuk().getStartTime(), QuaririaPluginTimeUtil.YYYYMMDDHHMMTZ00000);
        }
        if (bean.getLuk() != null && QuaririaPluginTextUtils.isNotEmpty(bean.getLuk().getExpireTime())) {
            endTime = QuaririaPluginTimeUtil.UTCStr2Normal(bean.getLuk().getExpireTime(), QuaririaPluginTimeUtil.YYYYMMDDHHMMTZ00000);
        }
        String desc = "";
        // No branch below changes this, so every returned Bundle carries the yellow color
        // resource.
        int bgColor = R.color.dk_plugin_yellow;
        // Statuses are checked in order; any status not listed, an enabled one for example, falls
        // to the last branch, which shows both start and end time.
        if (bean.getVehicleStatus() == DkVehicleStatus.REVOCATION.getStatus()) {
            if (bean.getRoleType() == RoleType.FAMILY.getType()) {
                desc = context.getString(R.string.key_revocation_family);
                // For a family member a revoked key also deletes the vehicle's local database
                // record by VIN, so this call changes stored data, not only text.
                DKDBManager.getInstance().removeVehicleData(bean.getVinNo());
            } else {
                desc = context.getString(R.string.key_revocation);
            }
        } else if (bean.getVehicleStatus() == DkVehicleStatus.REPAY.getStatus()) {
            desc = context.getString(R.string.key_returned);
        } else if (bean.getVehicleStatus() == DkVehicleStatus.FREEZE.getStatus()) {
            if (bean.getRoleType() == RoleType.OWNER.getType()) {
                desc = context.getString(R.string.owner_key_valid_invalided);
            } else {
                desc = context.getString(R.string.key_valid_invalided);
            }
        } else if (bean.getVehicleStatus() == DkVehicleStatus.CONTRACT_TIMEOUT.getStatus()) {
            if (bean.getRoleType() == RoleType.OWNER.getType()) {
                desc = context.getString(R.string.owner_key_valid_invalided);
            } else {
                desc = context.getString(R.string.key_valid_invalided);
            }
        } else if (bean.getVehicleStatus() == DkVehicleStatus.KEYNOSTART.getStatus()) {
            desc = context.getString(R.string.key_status_will_valid, startTime);
        } else if (bean.getVehicleStatus() == DkVehicleStatus.TIMEOUT.getStatus()) {
            desc = context.getString(R.string.key_valid_timeout);
        } else {
            desc = context.getString(R.string.key_status_invalid, startTime, endTime);
        }
        Bundle bundle = new Bundle();
        bundle.putString("desc", desc);
        bundle.putInt("bgColor", bgColor);
        return bundle;
    }

    /**
     * 1. 开闭后备箱 TRUNK_UNLOCK
     * 2. BD
     */
    public static boolean isShowTrunk(VehicleBean vehicleBean) {
        boolean isShow = false;
        // Permissions are matched by enum constant name, so the list must hold those exact
        // strings; a null bean, LUK or permission list falls through to false.
        if (vehicleBean != null && vehicleBean.getLuk() != null && vehicleBean.getLuk().getPermissions() != null) {
            return vehicleBean.getLuk().getPermissions().contains(PermissionEnum.TRUNK_UNLOCK.name()) ||
                    vehicleBean.getLuk().getPermissions().contains(PermissionEnum.BD.name());
        }
        return isShow;
    }

    /**
     * 1. 闭锁 DOOR_LOCK
     * 2. 解锁 DOOR_UNLOCK
     */
    public static boolean isShowLock(VehicleBean vehicleBean) {
        boolean isShow = false;
        // True if either the lock or the unlock permission name is present; one of the two is
        // enough to show the lock control.
        if (vehicleBean != null && vehicleBean.getLuk() != null && vehicleBean.getLuk().getPermissions() != null) {
            return vehicleBean.getLuk().getPermissions().contains(PermissionEnum.DOOR_LOCK.name()) ||
                    vehicleBean.getLuk().getPermissions().contains(PermissionEnum.DOOR_UNLOCK.name());
        }
        return isShow;
    }

    /**
     * 1. LSSD
     */
    public static boolean isShowLSSD(VehicleBean vehicleBean) {
        boolean isShow = false;
        // Same null handling as the other permission checks: any missing level of the chain gives
        // false.
        if (vehicleBean != null && vehicleBean.getLuk() != null && vehicleBean.getLuk().getPermissions() != null) {
            return vehicleBean.getLuk().getPermissions().contains(PermissionEnum.LSSD.name());
        }
        return isShow;
    }

    /**
     * 1. RSSD
     */
    public static boolean isShowRSSD(VehicleBean vehicleBean) {
        boolean isShow = false;
        // Mirrors isShowLSSD, but for the RSSD permission name.
        if (vehicleBean != null && vehicleBean.getLuk() != null && vehicleBean.getLuk().getPermissions() != null) {
            return vehicleBean.getLuk().getPermissions().contains(PermissionEnum.RSSD.name());
        }
        return isShow;
    }

    /**
     * Reverse-geocodes the vehicle position into one address string, emitted by a Flowable that
     * completes after that single item.
     */
    public static Flowable<String> getAddress(QuaririaPluginVehicleLocation vehicleLocation) {
        //获取地址
        LatLng llD = new LatLng(vehicleLocation.getLatitude(), vehicleLocation.getLongitude());
        LatLng carLocation = llD;
        // Positions tagged GAODE are converted before they reach the Baidu geocoder; every other
        // GIS type is used as stored.
        if (vehicleLocation.getGisType() == GisType.GAODE.getType()) {
            carLocation = convertGPSToBaidu(llD);
        }
        final LatLng llDest = carLocation;
        DkLogUtils.d(HomeUtils.class,"开始解析地址1");
        // Nothing runs until subscription: each subscriber gets its own GeoCoder, which is
        // destroyed in the result callback after emitting, and BUFFER holds the item until it is
        // requested.
        return Flowable.create(e -> {
            DkLogUtils.d(HomeUtils.class, "开始解析地址");
            GeoCoder tSolutions;
            tSolutions = GeoCoder.newInstance();
            tSolutions.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

                // Only reverseGeoCode is requested below, so this forward-geocoding callback has
                // no work.
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    DkLogUtils.d(HomeUtils.class, "解析地址结束");
                    List<PoiInfo> poiList = reverseGeoCodeResult.getPoiList();
                    String locationStr = reverseGeoCodeResult.getAddress();
                    // When POIs come back, the first one replaces the plain address with its
                    // address plus name, prefixed by its city unless it already starts with it;
                    // city "X", address "Y Road", name "Z" gives "XY RoadZ".
                    if (poiList != null && poiList.size() > 0) {
                        PoiInfo info = poiList.get(0);
                        String cityStr = info.getCity();
                        locationStr = info.getAddress() + info.getName();
                        if (!locationStr.startsWith(cityStr)) {
                            locationStr =
                                    cityStr + locationStr;
                        }
                    }
                    DkLogUtils.d(HomeUtils.class, "经纬度：" + locationStr);
                    // An empty or missing address is sent as an empty string, so each result
                    // callback yields exactly one item before completion.
                    if (QuaririaPluginTextUtils.isNotEmpty(locationStr)) {
                        e.onNext(locationStr);
                    } else {
                        e.onNext("");
                    }
                    e.onComplete();
                    tSolutions.destroy();
                }
            });
            DkLogUtils.i(HomeUtils.class, "用来解析地址的经纬度：latitude == " + llDest.latitude + "  " + "longitude == " + llDest.longitude);
            // The request is asynchronous; the result arrives in the listener registered above.
            tSolutions.reverseGeoCode(new ReverseGeoCodeOption().location(llDest));
        }, BackpressureStrategy.BUFFER);
    }


    /**
     * Logs out of the secure key SDK, clears vehicle state including any Bluetooth link, then
     * blanks the saved token, last device id and token ticket and resets protocol consent to
     * false, so a later start finds no token, vehicle or consent.
     */
    public static void clearData() {
        DSPSDKSecureKeyManager.getInstance().logout();
        clearVehicleData();
        AccessTokenLiveData.getInstance().setValue(null);
        QuaririaPluginAccessTokenBusiness.getInstance().clearSendModel();
        QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).setValue("quariria_elc_dk_last_deviceId", "");
        QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).setValue("quariria_elc_access_token", "");
        QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).setValue("quariria_elc_dk_agree_protocol", false);
        QuaririaPluginAccessTokenBusiness.getInstance().setTokenTicket("");
    }

    /**
     * Reads the live vehicle before clearing it, so the Bluetooth link can still be closed by its
     * ECU id; then clears the live value, the database copy and both saved vehicle preferences.
     */
    public static void clearVehicleData() {
        VehicleBean bean = VehicleLiveData.getInstance().getValue();
        if (bean != null && QuaririaPluginTextUtils.isNotEmpty(bean.getEcuId()) && BleManager.getInstance().isConnected(bean.getEcuId())) {
            BleManager.getInstance().disconnectVehicle(bean.getEcuId());
        }
        VehicleLiveData.getInstance().setValue(null);
        DKDBManager.getInstance().clearVehicleData();
        QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).setValue("quariria_elc_dk_last_vehicle", "");
        QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).setValue("quariria_elc_dk_vehicles", "");
    }

    /**
     * When no vehicle is live, the JSON saved under the last-vehicle preference is parsed instead;
     * a vehicle that cannot be found or has no ECU id counts as not connected.
     */
    public static boolean isConnectedVehicle() {
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        if (vehicleBean == null) {
            Gson nGson = new Gson();
            vehicleBean = nGson.fromJson(QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).getValue("quariria_elc_dk_last_vehicle"), VehicleBean.class);
        }
        if (vehicleBean != null && QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getEcuId())) {
            return BleManager.getInstance().isConnected(vehicleBean.getEcuId());
        }
        return false;
    }

    /**
     * 根据车辆状态与角色计算首页各区域的显示状态
     */
    public static HomeViewStatus getHomeViewStatus(VehicleBean vehicleBean) {
        HomeViewStatus viewStatus = new HomeViewStatus();
        // No vehicle: only the empty state is shown.
        if (vehicleBean == null) {
            viewStatus.setShowEmpty(true);
            viewStatus.setShowEnable(false);
            viewStatus.setShowEnablePre(false);
            viewStatus.setShowCmd(false);
            viewStatus.setShowConnect(false);
            viewStatus.setShowDesc(false);
            return viewStatus;
        }
        int vehicleStatus = vehicleBean.getVehicleStatus();
        if (vehicleBean.getRoleType() == RoleType.OWNER.getType()) {//车主
            // An owner whose status is UNDOWNLOAD or DOWNLOADED gets just the enable and
            // pre-enable sections.
            if ((vehicleStatus == DkVehicleStatus.UNDOWNLOAD.getStatus()
                    || vehicleStatus == DkVehicleStatus.DOWNLOADED.getStatus())) {
                viewStatus.setShowEnable(true);
                viewStatus.setShowEnablePre(true);
                viewStatus.setShowEmpty(false);
                viewStatus.setShowCmd(false);
                viewStatus.setShowConnect(false);
                viewStatus.setShowDesc(false);
                return viewStatus;
            } else {
                viewStatus.setShowEnable(false);
                viewStatus.setShowEnablePre(false);
                viewStatus.setShowEmpty(false);
                viewStatus.setShowCmd(true);
                // The description shows only for FREEZE. The contract notice shows for
                // CONTRACT_TIMEOUT, or for ENABLED with 31 days or fewer left: 20 days gives true,
                // 40 gives false, and an expiry already past gives a negative count that also
                // qualifies.
                viewStatus.setShowDesc(vehicleStatus == DkVehicleStatus.FREEZE.getStatus());
                viewStatus.setShowContract(vehicleStatus == DkVehicleStatus.CONTRACT_TIMEOUT.getStatus() ||
                        (vehicleStatus == DkVehicleStatus.ENABLED.getStatus() && checkContractDay(vehicleBean) <= 31));
                // The connect prompt is hidden for contract timeout and freeze; otherwise it is
                // shown while no Bluetooth link exists.
                viewStatus.setShowConnect((vehicleStatus == DkVehicleStatus.CONTRACT_TIMEOUT.getStatus()
                        || vehicleStatus == DkVehicleStatus.FREEZE.getStatus()) ? false : !isConnectedVehicle());
                return viewStatus;
            }
        } else {//非车主
            // Non-owners always get the command area and never the enable or contract parts.
            viewStatus.setShowCmd(true);
            viewStatus.setShowEmpty(false);
            viewStatus.setShowEnable(false);
            viewStatus.setShowEnablePre(false);
            viewStatus.setShowContract(false);
            // The connect prompt needs a VALID key and no current link; any other key status hides
            // it.
            viewStatus.setShowConnect(vehicleBean.getKeyStatus() == KeyStatus.VALID.getStatus() ? !isConnectedVehicle() : false);
            // The description shows for role types at or above FRIEND, or for any INVALID key.
            viewStatus.setShowDesc(vehicleBean.getRoleType() >= RoleType.FRIEND.getType()
                    || vehicleBean.getKeyStatus() == KeyStatus.INVALID.getStatus());
            return viewStatus;
        }
    }

    /**
     * Whole days from now to the contract expiry, both in milliseconds; integer division truncates
     * toward zero, so 36 hours left gives 1 and an expiry 36 hours ago gives -1.
     */
    public static int checkContractDay(VehicleBean vehicleBean) {
        long currentTime = System.currentTimeMillis();
        long contractExpireTime = vehicleBean.getContractExpireTime();
        int day = 0;
        day = (int) ((contractExpireTime - currentTime) / (24 * 60 * 60 * 1000));
        DkLogUtils.i(HomeUtils.class, "checkContractDay currentTime: " + currentTime + "contractExpireTime: " + contractExpireTime + " day: " + day);
        return day;
    }

    public static String showContractDay(VehicleBean vehicleBean) {
        if (vehicleBean == null) return "";
        // The count is put into a fixed Chinese sentence; a past expiry puts a negative number in
        // it.
        return "您的智能互联服务将于" + checkContractDay(vehicleBean) + "天后到期";
    }

    /**
     * True when any of the four door unlock flags is set, so one unlocked door is enough; a null
     * bean gives false.
     */
    public static boolean getLockStatus(VehicleInfoStatusBean bean) {
        if (bean != null) {
            return bean.isLeftBehindDoorUnLock() || bean.isLeftFrontDoorUnLock() || bean.isRightFrontDoorUnLock() || bean.isRightBehindDoorUnLock();
        }
        return false;
    }

    /**
     * Unlike getLockStatus, all four doors must report unlocked; null gives false.
     */
    public static boolean isAllDoorUnLock(VehicleInfoStatusBean bean) {
        return bean != null && bean.isLeftBehindDoorUnLock() && bean.isLeftFrontDoorUnLock() && bean.isRightFrontDoorUnLock()
                && bean.isRightBehindDoorUnLock();
    }

    /**
     * True if any of the four doors reports open; a null bean gives false.
     */
    public static boolean isDoorOpen(VehicleInfoStatusBean bean) {
        if (bean != null) {
            return bean.isLeftFrontDoorOpen() || bean.isLeftBehindDoorOpen() || bean.isRightFrontDoorOpen() || bean.isRightBehindDoorOpen();
        }
        return false;
    }

    public static boolean isTrunkOpen(VehicleBean vehicleBean, VehicleInfoStatusBean bean) {
        // The flag read depends on the model found from the VMI number: models accepted by
        // isBaseTo975OrD235 or isBaseToD296 use the trunk-door unlock flag, back-door models use
        // the back-door open flag. A null status bean gives false, but vehicleBean is dereferenced
        // whenever the status bean is present.
        return bean != null && (VehicleType.isBaseTo975OrD235(vehicleBean.getVmiNo()) && (bean.isTrunkDoorUnLock())
                || (VehicleType.isBackDoorVehicle(vehicleBean.getVmiNo()) && bean.isBackDoorOpen())
                || (VehicleType.isBaseToD296(vehicleBean.getVmiNo()) && bean.isTrunkDoorUnLock()));
    }

    public static boolean isLSSDOpen(VehicleBean vehicleBean, VehicleInfoStatusBean bean) {
        // Only for models that isSlidVehicle accepts; the left rear door's open flag is what
        // decides.
        return bean != null && VehicleType.isSlidVehicle(vehicleBean.getVmiNo()) && bean.isLeftBehindDoorOpen();
    }

    public static boolean isRSSDOpen(VehicleBean vehicleBean, VehicleInfoStatusBean bean) {
        // Same rule as isLSSDOpen, reading the right rear door's open flag.
        return bean != null && VehicleType.isSlidVehicle(vehicleBean.getVmiNo()) && bean.isRightBehindDoorOpen();
    }

    /**
     * Maps the clicked view's id to a target activity and passes the live vehicle, possibly null,
     * under "dk_vehicleBean"; an unknown id, or a branch that leaves cls null, starts nothing.
     */
    public static void gotoActivity(Activity context, View v) {
        Class cls = null;
        int requestCode = 0;
        Bundle bundle = new Bundle();
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        bundle.putSerializable("dk_vehicleBean", vehicleBean);
        // The location label opens the location screen unless its text says there is no vehicle
        // location; either way an analytics event records the case, 0 for opened and 1 for not.
        if (v.getId() == R.id.lastLocationTv) {
            String content = ((TextView)v).getText().toString();
            if (!content.contains("没有车辆位置")) {
                cls = QuaririaDkLocationActivity.class;
                DKPAnalysisEvent.eventLastLocation(vehicleBean,0);
            } else {
                DKPAnalysisEvent.eventLastLocation(vehicleBean,1);
            }

        } else if (v.getId() == R.id.moreServiceLayout) {
            cls = QuaririaMoreActionActivity.class;
        } else if (v.getId() == R.id.vehicleSetLayout) {
            cls = QuaririaVehicleSettingActivity.class;
        } else if (v.getId() == R.id.shareKeyLayout) {
            cls = QuaririaDkShareActivity.class;
        } else if (v.getId() == R.id.keyLayout) {
            // Role types below FRIEND do not open key info; a null vehicle still opens it, only
            // without the role id extras.
            if (vehicleBean != null && vehicleBean.getRoleType() < RoleType.FRIEND.getType()) {
                return;
            }
            cls = QuaririaDkKeyInfoActivity.class;
            if (vehicleBean != null && QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getRoleId())) {
                bundle.putString("dk_roleId", vehicleBean.getRoleId());
                bundle.putInt("dk_keyinfo_source", 1);
            }
        } else if (v.getId() == R.id.enableBtn) {
            DKPAnalysisEvent.eventResultV2(vehicleBean,"001003001",0);
            cls = QuaririaDkEnableNewActivity.class;
            // Distinct request codes let the calling activity tell the enable result from the
            // vehicle-switch result in onActivityResult; other targets use 0.
            requestCode = 1;
        } else if (v.getId() == R.id.homeSwitchBtn) {
            cls = QuaririaDkVehiclesActivity.class;
            requestCode = 2;
            DKPAnalysisEvent.baseEvent("001002002",0);
        } else if (v.getId() == R.id.friendLayout) {
            cls = DKFriendsListActivity.class;
            DKPAnalysisEvent.baseEvent("001002003",0);
        }
        if (cls != null) {
            // The Activity parameter satisfies the cast inside startActivity.
            startActivity(context, cls, bundle, requestCode);
        }
    }

    /**
     * 获取钥匙的状态
     */
    public static String getKeyStatus(Context context, int keyStatus, int roleType, int invalidType) {
        DkLogUtils.i(HomeUtils.class, "获取钥匙状态：" + keyStatus);
        // Each matched status returns at once; an unmatched status ends with this empty string.
        String content = "";
        // A key that is not yet valid reads as needing enabling for an owner and needing
        // validation for anyone else, while ENABLE shows the enable text for every role.
        if (keyStatus == KeyStatus.WILLVALID.getStatus()) {
            if (roleType == RoleType.OWNER.getType()) {
                return context.getResources().getString(R.string.enable_need);
            } else {
                return context.getResources().getString(R.string.valid_need);
            }
        } else if (keyStatus == KeyStatus.ENABLE.getStatus()) {
            return context.getResources().getString(R.string.enable_need);
        } else if (keyStatus == KeyStatus.VALID.getStatus()) {
            return context.getResources().getString(R.string.key_valid);
        } else if (keyStatus == KeyStatus.INVALID.getStatus()) {
            // invalidType 1 selects the plain invalid text; any other value is shown as timed out.
            if (invalidType == 1) {
                return context.getResources().getString(R.string.key_invalid);
            } else {
                return context.getResources().getString(R.string.key_valid_timeout);
            }
        } else if (keyStatus == KeyStatus.PAUSE.getStatus()) {
            return context.getResources().getString(R.string.key_revocation);
        } else if (keyStatus == KeyStatus.CONTRACT.getStatus()) {
            return context.getResources().getString(R.string.contract_invalid);
        }
        return content;
    }

    /**
     * 判断是否需要显示位置信息
     * <p>
     * 车辆最后位置与手机当前位置的距离不超过500米时返回true
     */
    public static boolean isShowLocation(QuaririaPluginVehicleLocation vehicleLocation, QuaririaPluginVehicleLocation phoneLocation) {
        // A vehicle latitude or longitude of exactly 0 is taken as no position and gives false, as
        // does either location being null; the phone's coordinates get no such check.
        if (vehicleLocation != null && phoneLocation != null && vehicleLocation.getLatitude() != 0 && vehicleLocation.getLongitude() != 0) {
            DkLogUtils.d(HomeUtils.class, "车的位置：" + vehicleLocation.getLongitude() + "  " + vehicleLocation.getLatitude());
            LatLng llA = new LatLng(vehicleLocation.getLatitude(), vehicleLocation.getLongitude());
            LatLng llB = new LatLng(phoneLocation.getLatitude(), phoneLocation.getLongitude());
            // Only the vehicle point is converted for GAODE; the phone point goes to DistanceUtil
            // as given.
            if (vehicleLocation.getGisType() == GisType.GAODE.getType()) {
                llA = convertGPSToBaidu(llA);
                DkLogUtils.d(HomeUtils.class, "车的位置转换之后：" + llA.longitude + "  " + llA.latitude);
            }
            DkLogUtils.d(HomeUtils.class, "手机的位置：" + phoneLocation.getLongitude() + "  " + phoneLocation.getLatitude());
            // Distance is in meters, and exactly 500 still counts as near.
            double distance = DistanceUtil.getDistance(llA, llB);
            DkLogUtils.i(HomeUtils.class, "最后一次停车位置于当前位置的距离为：" + distance);
            if (distance <= 500.000) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always uses startActivityForResult, so packageContext must be an Activity or the cast throws
     * ClassCastException; a null bundle simply adds no extras.
     */
    public static void startActivity(Context packageContext, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(packageContext, cls);
        if (bundle != null)
            intent.putExtras(bundle);
        ((Activity) packageContext).startActivityForResult(intent, requestCode);
    }

    public static void setViewStatus(Context context, int vehicleStatus, ImageView shipperIcon,
                                     TextView shipperTitle) {
        // Only ENABLED vehicles get the colored share icon and fixed text color; every other
        // status gets the gray icon and the hint color.
        if (vehicleStatus == DkVehicleStatus.ENABLED.getStatus()) {
            shipperIcon.setImageResource(R.mipmap.ic_share);
            shipperTitle.setTextColor(Color.parseColor("#606F90"));
        } else {
            shipperIcon.setImageResource(R.mipmap.ic_share_gray);
            shipperTitle.setTextColor(ContextCompat.getColor(context, R.color.hint_color));
        }
    }

    /**
     * Plays one vibration of duration milliseconds at amplitude vSize on the shared vibrator;
     * without an application context it does nothing.
     */
    public static void doLightVibrator(long duration, int vSize) {
        Context context = QuaririaPluginApplicationUtils.getCurApplication();
        if (context == null) {
            return;
        }
        // The service is fetched again when none is cached or the cached one reports no vibrator
        // hardware.
        if (vibrator == null || (vibrator != null &&
                !vibrator.hasVibrator())) {
            vibrator = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);
        }
        if (vibrator != null) {
            try {
                VibrationEffect effect = null;
                // createOneShot accepts an amplitude from 1 to 255 or
                // VibrationEffect.DEFAULT_AMPLITUDE and a positive duration; out-of-range values
                // throw, and the catch below only prints the trace.
                effect = VibrationEffect.createOneShot(duration, vSize);
                vibrator.vibrate(effect);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void stopVibrator() {
        // Cancels any running vibration and drops the cached instance, so the next doLightVibrator
        // fetches the service anew.
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }


    public static void startPlayerMedia() {
        Application context = QuaririaPluginApplicationUtils.getCurApplication();
        if (context == null) {
            return;
        }
        // Reset even when the sound is already playing, which lets the sequence in progress run to
        // its full count again.
        count = 0;
        // A player that is missing or has stopped is released and rebuilt from the raw resource
        // rather than restarted; one still playing is left alone.
        if (mMediaPlayer == null || (mMediaPlayer != null && !mMediaPlayer.isPlaying())) {
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = MediaPlayer.create(context, R.raw.dkp_disconnect_warn);
            // 播放结束后再重复播放两次
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Counts 0 and 1 each trigger a replay, so two replays follow the first play;
                    // the null check covers stopPlayerMedia having cleared the field.
                    if (count <= 1) {
                        count++;
                        if (mMediaPlayer != null) {
                            mMediaPlayer.start();
                        }
                    }
                }
            });
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
            }
        }
    }

    public static void stopPlayerMedia() {
        // Stops, releases and clears the shared player, so the next startPlayerMedia builds a
        // fresh one.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public static LatLng convertGPSToBaidu(LatLng sourceLatLng) {
        // Runs the Baidu CoordinateConverter with source type COMMON and returns the converted
        // point; callers in this class pass positions tagged GAODE.
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(sourceLatLng);
        return converter.convert();
    }
}
