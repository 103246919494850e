/*
 * Builds analytics events for vehicle control, sharing, friend and connection actions and passes
 * each one to DKPAnalyticsHelper.addEvent. Every static method fills an AnalyticsValue with fields
 * named by the KEY_ constants. It then sends that value under either a fixed event ID constant or
 * one the caller gives. Vehicle context comes either from a VehicleBean argument or from the
 * current value of VehicleLiveData, and most methods record nothing when that vehicle is null. VIN
 * and model fall back to empty strings when blank, and the error code is passed through as given,
 * with 0 meaning success per the method docs.
 */
package com.quariria.dk.analysis;

import cn.com.digikey.skc.DSPSDKSecureKeyManager;
import cn.com.digikey.skc.entity.DSPSDKSecureKey;

import com.quariria.ares.AnalyticsValue;
import com.quariria.dk.factory.VehicleLiveData;
import com.quariria.dk.http.request.share.QuaririaLendLimitedVehicleRequest;
import com.quariria.dk.http.response.share.ShareInfoBean;
import com.quariria.dk.http.response.share.SharedBean;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.key.util.TextUtils;

import java.util.ArrayList;

/**
 * 记录所有的埋点事件
 */
public class DKPAnalysisEvent {

    /**
     * Event IDs used as the first argument of addEvent. A few are fixed inside the methods below
     * (for example CONTROL_TRUNK in eventTrunkV2); the others reach addEvent through the methods
     * that take an eventId parameter. Unlike the rest, BASE_DATA is not final and can be
     * reassigned at run time.
     */
    public static String BASE_DATA = "001001001";
    public static final String EVENT_CMD_LSSD = "001002012";
    public static final String EVENT_CMD_RSSD = "001002013";
    public static final String PLAY_VIDEO = "001002001";
    public static final String APP_LOG = "000000000";
    public static final String UNCONNECTION_RETRY = "001002005";
    public static final String CONNECTED_UNLOCK = "001002006";
    public static final String CONNECTED_LOCK = "001002007";
    public static final String CONTROL_TRUNK = "001002008";
    public static final String CONNECTED_LAST_LOCATION = "001002009";
    public static final String CONNECTED_SHARE_KEY = "001002010";
    public static final String END_VEHICLE = "001002011";



    public static final String HELP_DKP = "001017001";
    public static final String HELP_CONNECTION = "001017002";
    public static final String HELP_CONTROL = "001017003";
    public static final String HELP_SHARE = "001017004";
    public static final String HELP_OTHER = "001017007";
    public static final String END_VEHICLE_KEYINFO = "001005001";
    public static final String CHOOSE_VEHICLE = "001001002";
    /**
     * REQUEST_AUTOCONNECTION is the fixed ID that eventConnect records under, whatever connectType
     * it is given.
     */
    public static final String REQUEST_AUTOCONNECTION = "001002004";
    public static final String LIST_FRIENDS = "001002003";
    public static final String SWITCH_VEHICLE = "001002002";
    public static final String LIST_VEHICLE_DISPLAY = "001006001";
    public static final String LIST_VEHICLE_CHOOSE = "001006002";
    public static final String LIST_VEHICLE_CLEAN = "001006003";
    public static final String HELP_FRIENDS = "001017005";
    public static final String HELP_APPOINTMENT = "001017006";
    public static final String ACTIVATE_FORWARD = "001003001";
    public static final String ACTIVATE_START = "001004001";
    public static final String ATHORITY_FORWARD="001019001";


    public static final String FRIENDINFO_EDIT = "001014001";
    public static final String FRIENDINFO_ADD = "001014003";
    public static final String FRIENDINFO_FAMILY = "001014002";
    /**
     * ADDED_DELETE is fixed into eventDeleteFriend.
     */
    public static final String ADDED_DELETE = "001014005";
    public static final String ADDED_FAMILY = "001014004";
    public static final String ADDED_NEWFRIEND = "001015001";
    public static final String ADDED_NEWFRIEND_REFUSE = "001015002";
    public static final String MORE_VEHICLESET = "001009001";
    public static final String MORE_SHARERECORD = "001009002";
    public static final String MORE_HELP = "001009003";


    public static final String SHAREKEY_BUTTON = "001007001";
    public static final String SHAREKEY_RECORD = "001007002";
    public static final String SHAREKEY_FRIENDS_SEARCH = "001008001";
    /**
     * SHARERECORD_VEHICLE_SELECT is fixed into eventSharedVehicle, so every shared-vehicle record
     * uses this ID.
     */
    public static final String SHARERECORD_VEHICLE_SELECT = "001010001";
    public static final String SHARERECORD_VEHICLE_CLEAN = "001010002";
    public static final String SHARERECORD_RENEW = "001011001";
    public static final String SHARERECORD_REVOKE = "001011002";


    public static final String LIST_FIRENDS_ADD = "001012001";
    public static final String ADDFIREND_ADRBOOK = "001013001";
    public static final String ADDFRIEND_SEARCH = "001013002";

    public static final String HELP_SERVICE = "001017008";
    /**
     * VEHICLEALERT_GET is fixed into eventDisconnectWarn.
     */
    public static final String VEHICLEALERT_GET = "001018001";
    public static final String VEHICLESET_VISIABLE = "001016001";
    public static final String VEHICLESET_UPDATE = "001016002";

//    埋点公用字段
    public static final String KEY_SOURCE_ID = "source_id";
    /**
     * These strings are the field names written into each AnalyticsValue. Renaming a value changes
     * that field in every payload that uses the constant, not in just one event.
     */
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_DEVICE_ID = "device_id";
    public static final String KEY_EVENT_ID = "event_id";
    public static final String KEY_EVENT_TIME = "event_time";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_OS = "os";
    public static final String KEY_OS_VERSION = "os_version";
    public static final String KEY_PHONE_BRAND = "phone_brand";
    public static final String KEY_PHONE_MODEL = "phone_model";
    public static final String KEY_APP_VERSION = "app_version";
    /**
     * KEY_TYPE names the payload field key_type; eventSharedVehicle writes its keyType argument
     * under it.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_SHARE_START_TIME = "share_start_time";
    public static final String KEY_SHARE_END_TIME = "share_end_time";
    public static final String KEY_SHARE_USERID = "share_user_id";
    public static final String KEY_ID = "key_id";
    /**
     * Filled from the permission of a share's luk object in eventSharedVehicle, eventShareKey and
     * eventUpdateKey.
     */
    public static final String KEY_CONTROL_TYPE = "vehicle_control_type";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_GUID = "guid";
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_VCK_VERSION = "vck_version";
    public static final String KEY_ADD_USERID = "add_user_id";
    public static final String KEY_APP_BUILD = "app_build";
    public static final String KEY_REPORT_TIME = "report_time";
    public static final String KEY_VIN = "vin";
    public static final String KEY_VEHICLE_MODEL = "vehicle_model";
    public static final String  KEY_VEHICLE_ID="vehicleId";
    public static final String  KEY_RESOLUTION_RATIO="resolution_ratio";
    public static final String KEY_ROLE_TYPE="role_type";



    /**
     * 车辆基本数据存入
     *
     * @param errorCode 成功代码 0  失败 获取 错误code
     */
    public static void baseEvent(String eventID, int errorCode) {
        // Unlike the other vehicle-based methods, this one does not return on a null vehicle. With
        // no current vehicle, it still records the event with vin and vehicle_model both "" and
        // the given error code.
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        DKPAnalyticsHelper.getInstance().addEvent(eventID, new AnalyticsValue()
                .put(KEY_VIN, vehicleBean != null && QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVinNo()) ? vehicleBean.getVinNo() : "")
                .put(KEY_VEHICLE_MODEL, vehicleBean != null && QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVmiNo()) ? vehicleBean.getVmiNo() : "")
                .put(KEY_ERROR_CODE, errorCode));
    }

    /**
     * 记录事件使用的车辆
     *
     */
    public static void eventChooseVehicle(String vin, String vinNo, String eventId) {
        // The vin argument is stored as given with no empty check. The vinNo argument goes under
        // the vehicle model field, or "" when null or empty. The error code is always 0.
        DKPAnalyticsHelper.getInstance().addEvent(eventId, new AnalyticsValue()
                .put(KEY_VIN, vin)
                .put(KEY_VEHICLE_MODEL, TextUtils.isNotEmpty(vinNo) ? vinNo : "")
                .put(KEY_ERROR_CODE, 0));
    }


    /**
     * 车辆后备箱打开事件
     *
     * @param errorCode 0 成功  失败返回 错误code
     */
    public static void eventTrunkV2(VehicleBean vehicleBean, int errorCode) {
        // With no vehicle, no trunk event is recorded at all, not even a failure.
        if (vehicleBean == null) {
            return;
        }
        // Empty VIN or VMI numbers become "", so the fields are always present. role_type is added
        // here but not in baseEvent.
        DKPAnalyticsHelper.getInstance().addEvent(CONTROL_TRUNK, new AnalyticsValue()
                .put(KEY_VIN, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVinNo()) ? vehicleBean.getVinNo() : "")
                .put(KEY_VEHICLE_MODEL, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVmiNo()) ? vehicleBean.getVmiNo() : "")
                .put(KEY_ERROR_CODE, errorCode)
                .put(KEY_ROLE_TYPE,vehicleBean.getRoleType()));
    }


    /**
     * 获取最后位置事件
     *
     * @param errorCode 成功代码0 失败 错误code
     */
    public static void eventLastLocation(VehicleBean vehicleBean, int errorCode) {
        if (vehicleBean == null) {
            return;
        }
        // Latitude and longitude are each "" when the vehicle has no location object. For example,
        // a bean with VIN set and getLocation() null records both coordinates as "" alongside the
        // error code.
        DKPAnalyticsHelper.getInstance().addEvent(CONNECTED_LAST_LOCATION, new AnalyticsValue()
                .put(KEY_VIN, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVinNo()) ? vehicleBean.getVinNo() : "")
                .put(KEY_VEHICLE_MODEL, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVmiNo()) ? vehicleBean.getVmiNo() : "")
                .put(KEY_ERROR_CODE, errorCode)
                .put(KEY_LATITUDE, vehicleBean.getLocation() == null ? "" : vehicleBean.getLocation().getLatitude())
                .put(KEY_LONGITUDE, vehicleBean.getLocation() == null ? "" : vehicleBean.getLocation().getLongitude())
                .put(KEY_ROLE_TYPE,vehicleBean.getRoleType()));
    }

    /**
     * 左侧车窗控制事件
     *
     * @param errorCode 0成功  失败 返回 error code
     */
    public static void eventLSSDV2(VehicleBean vehicleBean, int errorCode) {
        // Same null rule as eventTrunkV2: a missing vehicle means nothing is recorded.
        if (vehicleBean == null) {
            return;
        }
        // Payload matches eventTrunkV2 field for field; only the event ID differs.
        DKPAnalyticsHelper.getInstance().addEvent(EVENT_CMD_LSSD, new AnalyticsValue()
                .put(KEY_VIN, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVinNo()) ? vehicleBean.getVinNo() : "")
                .put(KEY_VEHICLE_MODEL, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVmiNo()) ? vehicleBean.getVmiNo() : "")
                .put(KEY_ERROR_CODE, errorCode)
                .put(KEY_ROLE_TYPE,vehicleBean.getRoleType()));
    }

    /**
     * 右侧车窗控制事件
     *
     * @param errorCode 0成功  失败 code
     */
    public static void eventRSSDV2(VehicleBean vehicleBean, int errorCode) {
        if (vehicleBean == null) {
            return;
        }
        // Same payload as eventLSSDV2, recorded under EVENT_CMD_RSSD instead.
        DKPAnalyticsHelper.getInstance().addEvent(EVENT_CMD_RSSD, new AnalyticsValue()
                .put(KEY_VIN, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVinNo()) ? vehicleBean.getVinNo() : "")
                .put(KEY_VEHICLE_MODEL, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVmiNo()) ? vehicleBean.getVmiNo() : "")
                .put(KEY_ERROR_CODE, errorCode)
                .put(KEY_ROLE_TYPE,vehicleBean.getRoleType()));
    }

    /**
     * 车辆切换事件
     *
     * @param errorCode 成功 0  失败 错误code
     * @param switchType 车辆切换方式
     */
    public static void eventSendToFamily(String eventId, String addUserId, int switchType, int errorCode) {
        // Takes the vehicle from VehicleLiveData rather than a parameter, so the result depends on
        // which vehicle is current at the time of the call.
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        if (vehicleBean == null) {
            return;
        }

        AnalyticsValue analyticsValue = new AnalyticsValue()
                .put(KEY_VIN, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVinNo()) ? vehicleBean.getVinNo() : "")
                .put(KEY_VEHICLE_MODEL, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVmiNo()) ? vehicleBean.getVmiNo() : "")
                .put("switch_type", switchType)
                .put(KEY_ERROR_CODE, errorCode);

        // add_user_id is added only when non-empty. A null or "" addUserId leaves the field out of
        // the payload entirely, rather than sending it as "".
        if (TextUtils.isNotEmpty(addUserId)) {
            analyticsValue.put(KEY_ADD_USERID, addUserId);
        }

        DKPAnalyticsHelper.getInstance().addEvent(eventId, analyticsValue);
    }

    /**
     * 车辆连接类型事件
     *
     * @param connectType 连接方式
     * @param errorCode   0 成功 失败code
     */
    public static void eventConnect(int connectType, int errorCode) {
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        if (vehicleBean == null) {
            return;
        }
        // connect_type is a literal key; the event ID is always REQUEST_AUTOCONNECTION.
        DKPAnalyticsHelper.getInstance().addEvent(REQUEST_AUTOCONNECTION, new AnalyticsValue()
                .put(KEY_VIN, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVinNo()) ? vehicleBean.getVinNo() : "")
                .put(KEY_VEHICLE_MODEL, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVmiNo()) ? vehicleBean.getVmiNo() : "")
                .put("connect_type", connectType)
                .put(KEY_ERROR_CODE, errorCode));
    }



    /**
     * 分享车辆的记录
     */
    public static void eventSharedVehicle(SharedBean sharedBean, int keyType) {
        // The current vehicle is needed only for its ECU id in the key lookup. VIN, model,
        // permission, times and user come from sharedBean instead.
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        if (vehicleBean == null) {
            return;
        }
        DSPSDKSecureKey DSPSDKSecureKey = DSPSDKSecureKeyManager.getInstance().queryLocalKey(vehicleBean.getEcuId()); //查询sdk中保存的钥匙
        // key_id falls back to "" when the SDK has no local key for that ECU id. The error code is
        // always 0 here, since this records a share that is already listed.
        DKPAnalyticsHelper.getInstance().addEvent(SHARERECORD_VEHICLE_SELECT, new AnalyticsValue().put(KEY_TYPE, keyType)
                .put(KEY_VIN, QuaririaPluginTextUtils.isNotEmpty(sharedBean.getVinNo()) ? sharedBean.getVinNo() : "")
                .put(KEY_VEHICLE_MODEL, QuaririaPluginTextUtils.isNotEmpty(sharedBean.getVmiNo()) ? sharedBean.getVmiNo() : "")
                .put(KEY_CONTROL_TYPE, sharedBean.getLuk().getPermission())
                .put(KEY_ID, DSPSDKSecureKey != null ? DSPSDKSecureKey.getKeyId() : "")
                .put(KEY_SHARE_START_TIME, sharedBean.getLuk().getStartTime())
                .put(KEY_SHARE_END_TIME, sharedBean.getLuk().getExpireTime())
                .put(KEY_SHARE_USERID, sharedBean.getUserId())
                .put(KEY_ERROR_CODE, 0));
    }

    /**
     * 好友详情-删除好友
     *
     * @param userId    好友ID     当前好友ID
     * @param errorCode 0        成功 失败code
     */
    public static void eventDeleteFriend(String userId, int errorCode) {
        // Carries no vehicle fields, so it works even when no vehicle is selected. delete_user_id
        // is a literal key.
        DKPAnalyticsHelper.getInstance().addEvent(ADDED_DELETE, new AnalyticsValue().put("delete_user_id", userId)
                .put(KEY_ERROR_CODE, errorCode));
    }


    /**
     * 车辆断开预警
     *
     * @param errorCode   0 成功 失败 code
     * @param alertTypes  预警类型
     */
    public static void eventDisconnectWarn(ArrayList<Integer> alertTypes, int errorCode) {
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        if (vehicleBean == null) {
            return;
        }
        // The alert type list is put into the payload as a single value; how it is serialized is
        // up to AnalyticsValue.
        DKPAnalyticsHelper.getInstance().addEvent(VEHICLEALERT_GET, new AnalyticsValue()
                .put(KEY_VIN, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVinNo()) ? vehicleBean.getVinNo() : "")
                .put(KEY_VEHICLE_MODEL, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVmiNo()) ? vehicleBean.getVmiNo() : "")
                .put("alert_type", alertTypes)
                .put(KEY_ERROR_CODE, errorCode));
    }



    /**
     * 操作结果
     */
    public static void eventResultV2(VehicleBean vehicleBean, String eventId, int errorCode) {
        // Same payload as eventResult, but the vehicle comes from the caller instead of
        // VehicleLiveData.
        if (vehicleBean == null) {
            return;
        }
        DKPAnalyticsHelper.getInstance().addEvent(eventId, new AnalyticsValue()
                .put(KEY_VIN, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVinNo()) ? vehicleBean.getVinNo() : "")
                .put(KEY_VEHICLE_MODEL, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVmiNo()) ? vehicleBean.getVmiNo() : "")
                .put(KEY_ERROR_CODE, errorCode)
                .put(KEY_ROLE_TYPE,vehicleBean.getRoleType()));
    }

    /**
     * 埋点事件做统一处理
     */
    public static void eventResult(String eventId, int errorCode) {
        // Generic recorder for any event ID: VIN, model, error code and role type of the current
        // vehicle, or nothing if none is set.
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        if (vehicleBean == null) {
            return;
        }
        DKPAnalyticsHelper.getInstance().addEvent(eventId, new AnalyticsValue()
                .put(KEY_VIN, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVinNo()) ? vehicleBean.getVinNo() : "")
                .put(KEY_VEHICLE_MODEL, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVmiNo()) ? vehicleBean.getVmiNo() : "")
                .put(KEY_ERROR_CODE, errorCode)
                .put(KEY_ROLE_TYPE,vehicleBean.getRoleType()));
    }

    /**
     * 共享钥匙操作
     */
    public static void eventShareKey(String eventId, QuaririaLendLimitedVehicleRequest request, int errorCode) {
        // The vehicle's ECU id selects the local key whose id is reported. The share details come
        // from the request's luk object and limited user id.
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        if (vehicleBean == null) {
            return;
        }
        DSPSDKSecureKey DSPSDKSecureKey = DSPSDKSecureKeyManager.getInstance().queryLocalKey(vehicleBean.getEcuId()); //查询sdk中保存的钥匙
        // Unlike eventSharedVehicle, this passes the caller's error code through instead of a
        // fixed 0, and it adds role_type.
        DKPAnalyticsHelper.getInstance().addEvent(eventId, new AnalyticsValue()
                .put(KEY_VIN, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVinNo()) ? vehicleBean.getVinNo() : "")
                .put(KEY_VEHICLE_MODEL, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVmiNo()) ? vehicleBean.getVmiNo() : "")
                .put(KEY_ERROR_CODE, errorCode)
                .put(KEY_CONTROL_TYPE, request.getLuk().getPermission())
                .put(KEY_SHARE_START_TIME, request.getLuk().getStartTime())
                .put(KEY_SHARE_END_TIME, request.getLuk().getExpireTime())
                .put(KEY_SHARE_USERID, request.getLimitedUserId())
                .put(KEY_ID, DSPSDKSecureKey != null ? DSPSDKSecureKey.getKeyId() : "")
                .put(KEY_ROLE_TYPE,vehicleBean.getRoleType()));
    }

    /**
     * 更新被分享钥匙
     */
    public static void eventUpdateKey(String eventId, ShareInfoBean request, int errorCode) {
        // Mirrors eventShareKey, but reads share details from a ShareInfoBean and leaves out
        // role_type.
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        if (vehicleBean == null) {
            return;
        }
        DSPSDKSecureKey DSPSDKSecureKey = DSPSDKSecureKeyManager.getInstance().queryLocalKey(vehicleBean.getEcuId()); //查询sdk中保存的钥匙
        DKPAnalyticsHelper.getInstance().addEvent(eventId, new AnalyticsValue()
                .put(KEY_VIN, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVinNo()) ? vehicleBean.getVinNo() : "")
                .put(KEY_VEHICLE_MODEL, QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getVmiNo()) ? vehicleBean.getVmiNo() : "")
                .put(KEY_CONTROL_TYPE, request.getLuk().getPermission())
                .put(KEY_SHARE_START_TIME, request.getLuk().getStartTime())
                .put(KEY_SHARE_END_TIME, request.getLuk().getExpireTime())
                .put(KEY_SHARE_USERID, request.getLimitedUserId())
                .put(KEY_ID, DSPSDKSecureKey != null ? DSPSDKSecureKey.getKeyId() : "")
                .put(KEY_ERROR_CODE, errorCode));
    }


}
