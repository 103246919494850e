package cn.co.alridor.smartGLINKSHIJI.activity;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Central table of constants shared across screens: screen names and Intent/Bundle extra keys as
 * Strings, and layout and string resource ids as ints. Every String here is a compile-time
 * constant, so Java copies its value into each class that reads it; after changing a value,
 * recompile every user or old copies remain.
 */
public class ActivityFactory {

    /**
     * 设置客户信息界面
     */
    public static final String ACTIVITY_SETTING_CUSTOMER_INFO = "SettingCustomerInfoActivity";

    /**
     * 设置个人信息界面
     */
    public static final String ACTIVITY_SETTING_PERSONAL_INFO = "SettingPersonalInfoActivity";

    /**
     * 设置主界面
     */
    public static final String ACTIVITY_SETTING_TOP = "SettingTopActivity";

    /**
     * 车辆选择界面
     */
    public static final String ACTIVITY_SETTING_VEHICLE_SELECT = "SettingVehicleSelectActivity";

    /**
     * 车辆链接界面
     */
    public static final String ACTIVITY_SETTING_VEHICLE_LINK = "SettingVehicleLinkActivity";

    /**
     * 车辆链接解除界面
     */
    public static final String ACTIVITY_SETTING_VEHICLE_LINK_RELEASE = "SettingVehicleLinkReleaseActivity";

    public static final String ACTIVITY_SETTING_E_LEXUS_CHANGE_COMPLETE = "SettingElexusChangeCompleteActivity";

    /**
     * 雷克萨斯链接主界面
     */
    public static final String ACTIVITY_SETTING_E_LEXUS_VEHICLE_LINK = "ELexusVehicleLinkActivity";

    public static final String ACTIVITY_SETTING_E_LEXUS_ID_CHANGE = "SettingElexusIdChangeActivity";

    /**
     * 雷克萨斯密码主界面
     */
    public static final String ACTIVITY_SETTING_E_LEXUS_PW_CHANGE = "SettingElexusPwChangeActivity";

    public static final String ACTIVITY_SETTING_USE_SET = "SettingUseSetActivity";

    private static final String ACTIVITY_SETTING_GBOOK_CONTINUED_USE = "SettingGBookContinuedUseActivity";
    private static final String ACTIVITY_SETTING_USAGE_DETAILS = "SettingUsageDetailesActivity";
    private static final String ACTIVITY_SETTING_SUPPORTADDRESS = "SettingSupportAddressActivity";
    private static final String ACTIVITY_SETTING_SUPPORTADDRESS_COMPLETION = "SettingSupportAddressCompletionActivity";
    /**
     * The value names the ChangePasswordTopActivity screen, whatever the constant name suggests.
     */
    private static final String ACTIVITY_SETTING_G_SECURITY_CODE = "ChangePasswordTopActivity";

    private static final String ACTIVITY_SETTING_SUPPORT_ADDRESS_GBOOK = "SettingSupportAddressGbookActivity";

    //海互聯G-LINK登陆界面
    private static final String ACTIVITY_SMART_G_LINK_AND_THE = "LoginSmartGLinkAndTheActivity";

    //个人信息界面
    private static final String ACTIVITY_USER_PROFILE = "UserProfileActivity";

    private static final String ACTIVITY_SKB_FINDID = "SkbHomeActivity";

    public static final String ACTIVITY_SUB_MENU = "MenuSubListActivity";

    private static final String ACTIVITY_VEHICLE_HOME = "VehicleHomeActivity";

    private static final String ACTIVITY_VEHICLE_HOME_NO_CAR = "VehicleHomeNoCarActivity";
    private static final String ACTIVITY_WARNINGLAMP_INQUIRY = "WarningLampInquiryActivity";
    private static final String ACTIVITY_ZENRYOKU_GUIDE = "ZenryokuGuideActivity";

    /**
     * Unlike its neighbours, this value is a lower-case key rather than a name ending in Activity.
     */
    public static final String ACTIVITY_SERVEIC = "active_serveic";
    private static final String ACTIVITY_SERVICESTOP_EXPLAIN = "ServiceStopExplainActivity";
    private static final String ACTIVITY_SERVOCEORDER_CANCELEND = "ServiceOrderCancelEndActivity";
    private static final String ACTIVITY_SERVOCEORDER_MODIFYEND = "ServiceOrderModifyEndActivity";
    private static final String ACTIVITY_SERVOCEORDER_NONE = "ServiceOrderNoneActivity";

    public static final String ACTIVITY_TOOLBOX_TOP = "ToolBoxTopActivity";

    public static final String ACTIVITY_VERSION_UP_LINK = "VersionUpLinkActivity";

    /**
     * Extra keys are matched exactly and case-sensitively. The sender's put and the receiver's get
     * must use the same constant, and a changed value silently returns null or a default for
     * anything still stored under the old key.
     */
    public static final String KEY_LOCATION = "location";
    public static final String KEY_DATETIME = "datetime";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_READ = "read";

    public static final String KEY_RECEIVES = "receives";
    public static final String KEY_REMOTE_INFO = "remoteInfo";
    /**
     * Protected rather than public, so only this package and subclasses can read these three
     * modify-order keys.
     */
    protected static final String KEY_MODIFYORDER_CONT = "modifycont";
    protected static final String KEY_MODIFYORDER_REMARK = "modifyremark";
    protected static final String KEY_MODIFYORDER_TIME = "modifytime";
    public static final String KEY_SHOP_NAME = "shopname";
    public static final String KEY_SHOP_ADDRESS = "shopaddress";
    public static final String KEY_TELNO = "telno";
    public static final String KEY_SPOT_NAME = "spotName";
    public static final String KEY_TYPE_TYPECODE = "typecode";
    public static final String KEY_TYPE_VALUE = "typevalue";
    public static final String KEY_REQUEST_STATUS = "requestStatus";
    public static final String KEY_CUSTOMIZE_ID = "customizeId";

    /**
     * Resource ids come from the generated R class and can change from one build to the next, so
     * keep them in memory only and never persist them across builds.
     */
    private static final int LAYOUT_COMMON_WEB = R.layout.form_web_layout;

    private static final int LAYOUT_GBOOKTOP_AUTHORIZED=R.layout.activity_gbook_top_authorized;
    private static final int LAYOUT_GBOOKTOP_GBOOK=R.layout.activity_gbook_top_gbook;

    public static final String KEY_GROUP_ID = "groupId";
    public static final String KEY_ITEM_ID = "itemId";
    public static final String KEY_SET_ITEM_ID = "setItemId";
    public static final String KEY_GROUP_NAME = "groupName";
    public static final String KEY_ITEM_NAME = "itemName";
    public static final String KEY_SET_ITEM_NAME = "setItemName";
    /**
     * The key string is "itemEditable", not "setItemEditable"; the value, not the constant name,
     * is what gets stored and looked up.
     */
    public static final String KEY_SET_ITEM_EDITABLE = "itemEditable";
    public static final String KEY_ITEMS_SET_KIND = "itemsSetKind";

    private static final String  ACTIVITY_VININPUT= "VinInputActivity";
    private static final String  ACTIVITY_WARNING_NOTICE= "MyCarInfoWarningNoticeActivity";
    private static final String  ACTIVITY_WARNING_NOTICE_DETAIL= "MyCarInfoWarningNoticeDetailActivity";

    private static final String  ACTIVITY_VEHICLETYPES_OVERVIEW="VehicleTypesActivity";

    /**
     * FORM_DATA and FORM_PARAMS are separate keys, so form data and form parameters can travel in
     * the same Bundle without colliding.
     */
    public static final String FORM_DATA = "formData";
    public static final String FORM_PARAMS = "formParams";

    /**
     * Key and screen name for the insurance point help screen; INSURANCE_POINT_HELP_LAYOUT and
     * INSURANCE_POINT_HELP_STRINTG below give its layout and title.
     */
    public static final String INSURANCE_POINT_HELP = "insurance_point_help_key";
    public static final String INSURANCE_POINT_HELP_ACTIVITY = "InsurancePointHelpActivity";

    private static final String ACTIVITY_USERINFOPERFECT_NOCAR = "UserInfoPerfectNoCarActivity";
    private static final String ACTIVITY_USERINFO_PERFECT = "UserInfoPerfectActivity";
    private static final String ACTIVITY_USERINFO_PERFECT_ADD_ADDRESS = "AddAddressActivity";
    private static final String ACTIVITY_USERINFO_PERFECT_AREA = "AreaSelectActivity";
    private static final String ACTIVITY_USERINFO_PERFECT_FINGERPRINT = "FingerprintSetActivity";
    private static final String ACTIVITY_SINGLESIGNONALERT = "SingleSignOnAlert";


    private static final String  ACTIVITY_VALIDITY_DRIVER_LICENSE_TOP= "DirverValidityLicnseTopActivity";

    /**
     * These are Strings, not ints, so compare them with equals, not with ==, against values read
     * at run time, for example 6 against "6".
     */
    public static final String DEALEAR_NAME_6 = "6";

    public static final String DEALEAR_NAME_5 = "5";

    private final static int LAYOUT_ACCOUNT_DIRECTION = R.layout.activity_direction;
    private static final int LAYOUT_ACCOUNT_ACTIVATION = R.layout.activity_activation;
    private static final int LAYOUT_CARSERVICE_TOP = R.layout.activity_sfod3_carservice;
    private static final int LAYOUT_ACTIVE_INFO = R.layout.activity_active_info;
    private static final int LAYOUT_CAR_LECTUREROOM = R.layout.activity_lectureroom;
    private static final int LAYOUT_ACTIVE_SERVICE_RESERVATION = R.layout.layout_maintenance_booking;
    private static final int LAYOUT_ACCOUNTSECURITY_NOCAR  = R.layout.activity_accountsecurity_nocar;
    private static final int LAYOUT_ACTIVATION_NOCAR  = R.layout.activity_activation_nocar;

    private static final int LAYOUT_ACTIVE_FREE_INFO = R.layout.activity_freemaintenance;
    private static final int LAYOUT_BIND_RECHARGE_CARD = R.layout.activity_bind_recharge_card;
    private static final int LAYOUT_DEALER_ROUTE_GENERATED = R.layout.dealer_generate_route;
    private static final int LAYOUT_CARLIFE_INFORMATION = R.layout.form_owners_product_layout;
    private static final int LAYOUT_ACTIVE_INFORMATION = R.layout.form_owners_service_centre;
    /**
     * Extra keys for the E-LEXUS car list, link state and VIN handed between E-LEXUS screens.
     */
    public static final String KEY_E_LEXUS_CARLIST = "eLexuscarlist";
    public static final String KEY_E_LEXUS_LINK = "eLexuslink";
    public static final String KEY_E_LEXUS_VIN = "eLexusvin";
    private static final int LAYOUT_GBOOK_TOP_NEW = R.layout.gbook_top_new_layout;

    public static final String KEY_BEFORE_ACTIVITY = "beforeActivity";
    private static final int LAYOUT_ACTIVE_SERVOCE_ORDER = R.layout.layout_serviceorder;
    private static final int LAYOUT_ACTIVE_SERVOCEORDER_MODIFY = R.layout.layout_serviceorder_modify;
    private static final int LAYOUT_ACTIVE_SERVOCEORDER_CANCEL= R.layout.layout_serviceorder_cancel;

    private static final int LAYOUT_ELECTRONIC_MANUAL_DETAIL =R.layout.activity_electronicmanualdetail;
    private static final int LAYOUT_ELECTRONIC_MANUAL_MENU= R.layout.activity_electronicmanualmenu;
    private static final int LAYOUT_ELECTRONIC_MANUAL_PROTOCOL =R.layout.activity_electronicmanualprotocol;

    private static final int  LAYOUT_ACTIVE_RESERVATION_END= R.layout.layout_booking_end;
    private static final int  LAYOUT_ACTIVE_RESERVATION_DETAIL = R.layout.layout_booking_detail;

    private static final String ACTIVITY_VERSION_INFORMATION = "VersionInformationActivity";


    /**
     * Public, unlike most layout ids here, so classes outside this one can read it.
     */
    public static final int  LAYOUT_CAR_FINDER_HAZARD_LAMP_ON=R.layout.form_carfinder_hazard_lamp_layout;

    private static final String ACTIVITY_SPOT = "SpotMapActivity";
    private static final String ACTIVITY_SPOT_LIST = "SpotListActivity";
    private static final String ACTIVITY_SPOT_DETAIL = "SpotDetailActivity";

    private static final String ACTIVITY_SELECTDEALER_DETAIL = "SelectDealerDetailActivity";
    private static final String ACTIVITY_SELECTDEALER_LIST = "SelectDealerListActivity";

    /**
     * LAYOUT_DLR_SEARCH_TOP, LAYOUT_DLR_SEARCH_AREA and LAYOUT_DLR_SEARCH_NEARLIST share
     * form_list_glinl_normal_layout, so a change to that file reaches all three dealer search
     * screens.
     */
    public static final int LAYOUT_DLR_SEARCH_TOP = R.layout.form_list_glinl_normal_layout;
    public static final int LAYOUT_DLR_SEARCH_PLACE = R.layout.form_dealer_search_exlist_layout;
    public static final int LAYOUT_DLR_SEARCH_AREA = R.layout.form_list_glinl_normal_layout;
    public static final int LAYOUT_DLR_SEARCH_NEARLIST = R.layout.form_list_glinl_normal_layout;
    public static final int LAYOUT_DLR_SEARCH_NEARMAP = R.layout.form_dealer_search_nearmap_layout;
    public static final int LAYOUT_DLR_SEARCH_DETAIL = R.layout.form_dealer_search_detail_layout;
    public static final int LAYOUT_DLR_SEARCH_DETAILMAP = R.layout.form_dealer_search_detailmap_layout;
    public static final int LAYOUT_DLR_SEARCH_SALESPERSON_SUCCESS = R.layout.form_dlr_search_salesperson_edit_success_layout;


    // E-LEXUS CLUB
    public static final int LAYOUT_E_LEXUS_EXPLAIN = R.layout.form_e_lexus_club_explanation_layout;
    /**
     * E-LEXUS CLUB confirm, sign-up, vehicle link, link-complete and vehicle-select layouts, one
     * per step.
     */
    public static final int LAYOUT_E_LEXUS_CONFIRM = R.layout.form_e_lexus_club_confirm_layout;
    public static final int LAYOUT_E_LEXUS_SIGN_UP = R.layout.form_e_lexus_club_signup_layout;
    public static final int LAYOUT_E_LEXUS_VEHICLE_LINK = R.layout.form_e_lexus_club_vehice_link_layout;
    public static final int LAYOUT_E_LEXUS_VEHICLE_LINK_COMPLETE = R.layout.form_e_lexus_club_vehicle_link_complte_layout;
    public static final int LAYOUT_E_LEXUS_VEHICLE_SELECT = R.layout.form_e_lexus_club_vehicle_select_layout;


    /**
     * Extra keys for the E-LEXUS id and two password fields; keep PASS1 and PASS2 distinct so the
     * two entries do not overwrite each other in one Bundle.
     */
    public static final String KEY_E_LEXUS_IDENTIFY = "eLexusIdentify";
    public static final String KEY_E_LEXUS_PASS2 = "eLexusPass2";
    public static final String KEY_E_LEXUS_PASS1 = "eLexusPass1";
    public static final String KEY_E_LEXUS_ID = "eLexusId";


    /**
     * Same layout id as LAYOUT_GBOOK; the two cannot be told apart by value.
     */
    private static final int LAYOUT_GBOOK_TOP_AUTHORIZED_24 = R.layout.form_gbook_top_layout;
    private static final int LAYOUT_GBOOK_NEW_INTEGRAL_LAYOUT_ONE = R.layout.form_gbook_top_insurance_one_layout;
    private static final int LAYOUT_GBOOK_NEW_INTEGRAL_LAYOUT_TWO = R.layout.form_gbook_top_insurance_two_layout;
    private static final int LAYOUT_GBOOK_INTEGRAL_LAYOUT = R.layout.form_gbook_top_insurance_layout;



    private static final int LAYOUT_AUTHORIZE_OTHRER_USERS = R.layout.authorize_other_users_layout;
    private static final int LAYOUT_AUTHORIZATION_OTHER_AUTHENTICATION = R.layout.activity_authorize_other_users;
    private static final int LAYOUT_GBOOK = R.layout.form_gbook_top_layout;
    /**
     * Same layout id as LAYOUT_AUTHORIZATION_GRANTED_CHANGE_PERMISSION; granting and changing a
     * permission share one layout file.
     */
    private static final int LAYOUT_AUTHORIZATION_GRANTED_PERMISSION = R.layout.authorization_granted;
    private static final int LAYOUT_ADD_AUTHORIZE_USER = R.layout.add_authorized_user_layout;
    /**
     * LAYOUT_GBOOK_CONTRACT_INFO, LAYOUT_GBOOK_PAYMENT_INFO, LAYOUT_GBOOK_APPLY_INFO,
     * LAYOUT_CONTRACT_INFO and LAYOUT_COMMON_WEB all hold the id of form_web_layout. An edit to
     * that one layout file changes every one of these screens; give a screen its own layout before
     * changing its look alone.
     */
    private static final int LAYOUT_GBOOK_CONTRACT_INFO = R.layout.form_web_layout;
    private static final int LAYOUT_GBOOK_PAYMENT_INFO = R.layout.form_web_layout;
    private static final int LAYOUT_GBOOK_APPLY_INFO = R.layout.form_web_layout;
    private static final int LAYOUT_BIND_CHARGING_PILE = R.layout.activity_bind_charging_pile;
    private static final int LAYOUT_CHARGING_RECORD = R.layout.activity_charging_record;
    private static final int LAYOUT_CHARGE_PAYMENT = R.layout.activity_charge_payment;
    private static final int LAYOUT_CHARGING_APPRAISE = R.layout.activity_charging_appraise;
    private static final int LAYOUT_CHARGINGSTATION_APPRAISE = R.layout.activity_chargingstation_appraise;
    private static final int LAYOUT_CHARGING_STATION_MAP = R.layout.activity_charging_station_map;
    private static final int LAYOUT_CHARGING_STATION_DETAIL = R.layout.activity_charging_station_detail;
    private static final int LAYOUT_BIND_PILE_DETAIL = R.layout.activity_bind_pile_detail;
    private static final int LAYOUT_CHARGING_PILE_DETAIL = R.layout.activity_charging_pile_detail;
    private static final int LAYOUT_CHARGINGRECORD_DETAIL = R.layout.activity_chargingrecord_detail;
    private static final int LAYOUT_AUTHORIZATION_GRANTED_CHANGE_PERMISSION = R.layout.authorization_granted;
    private static final int LAYOUT_CANCEL_AUTHORIZATION = R.layout.cancel_authorization_layout;
    private static final int LAYOUT_GBOOK_SDS = R.layout.form_gbook_sds_layout;
    private static final int LAYOUT_GBOOK_BURNINGFEE = R.layout.g_book_burning_fee;
    private static final int LAYOUT_CAR_FINDER_EXPLAIN = R.layout.form_carfinder_explanation_layout;
    private static final int LAYOUT_CAR_FINDER_TOP = R.layout.form_carfinder_top_layout;
    private static final int LAYOUT_CAR_POSITION =R.layout.form_car_detected_car_position;
    private static final int LAYOUT_CAR_POSITION_DETAIL = R.layout.form_carposition_detail_layout;
    private static final int LAYOUT_COMMON_WEB_GLINK = R.layout.form_g_link_web_layout;
    private static final int LAYOUT_ADD_TIME_CHART = R.layout.activity_add_time_chart;
    private static final int LAYOUT_CUSTODIAN_SET = R.layout.activity_custodian_set;
    private static final int LAYOUT_CARSERVICE_MAINENANCE = R.layout.layout_maintenance_new;

    public static final int INSURANCE_POINT_HELP_LAYOUT = R.layout.form_insurance_point_help_layout;
    /**
     * This is a string resource id, not a layout id, despite sitting among layouts; pass it to
     * getString or setTitle, not to setContentView.
     */
    public static final int INSURANCE_POINT_HELP_STRINTG = R.string.form_insurance_point_help_title;

    private static final int LAYOUT_CANCLE_DISCLAIMER =  R.layout.cancel_disclaimer_layout;

    private static final int LAYOUT_BIND_PHONE_NUMBER_BINDING =  R.layout.bind_phone_number_binding_layout;
    private static final int LAYOUT_BIND_PHONE_NUMBER_VERIFICATION =  R.layout.bind_phone_number_verification_layout;
    private static final int LAYOUT_BIND_PHONE_NUMBER_TOP =  R.layout.my_bind_phone_top_layout;
    private static final int LAYOUT_DISCLAIMER =R.layout.form_information_explain_layout_disclaimer;

    private static final int LAYOUT_CAMERA =  R.layout.activity_camera;
    private static final int LAYOUT_CROPPICTURE =  R.layout.activity_crop;
    private static final int LAYOUT_CONTRACT_INFO = R.layout.form_web_layout;
    private static final int LAYOUT_COMMON_QUESTION = R.layout.form_information_explain_layout;
    private static final int LAYOUT_DISCERN =  R.layout.activity_discern;
    private static final int LAYOUT_DISCERN_RESULT =  R.layout.activity_discern_result;
    private static final int LAYOUT_BINDING_CAR =  R.layout.activity_binding_car;
    private static final int LAYOUT_GUARANTEE_DETAIL =  R.layout.activity_guaranteedetail;
    private static final int LAYOUT_CARLIFT_DETAILS =  R.layout.activity_details;
    private static final int LAYOUT_DETAIL = R.layout.form_detail_layout;
    public static final int LAYOUT_DETAIL_EDIT = R.layout.form_detail_edit_layout;
    private static final int LAYOUT_CHANGE_ADDRESS_TOP = R.layout.activity_address_change;



    private static final int LAYOUT_FINGERPRINT_VERIFY =  R.layout.activity_fingerprint_verify;
    private static final int LAYOUT_FINGERPRINT_PROTOCOL =  R.layout.activity_fingerprint_protocol;

    private static final int LAYOUT_FINGERPRINT_IDENTIFICATION = R.layout.fingerprint_identification_layout;

    private static final int LAYOUT_CHANGE_PASSWROD_MSG =  R.layout.change_psd_msg_authentication_layout;
    private static final int LAYOUT_CHANGE_PASSWROD_OVER =  R.layout.change_password_over;

    private static final String ACTIVITY_SETTING_PAUSE_INADVERTENTLY1 = "SettingPauseInadvertently1Activity";

    /**
     * This and ACTIVITY_SETTING_PAUSE_INADVERTENTLY_COMPLETION hold the same string, so any
     * comparison by value cannot tell the two apart; both resolve to one screen name.
     */
    private static final String ACTIVITY_SETTING_PAUSE_INADVERTENTLY2 = "MyCarSettingRemoteCancelCompleteActivity";

    private static final String ACTIVITY_SETTING_PAUSE_INADVERTENTLY_COMPLETION = "MyCarSettingRemoteCancelCompleteActivity";

    private static final String ACTIVITY_TRANSFER_CONTROL = "TransferControlActivity";
    private static final String ACTIVITY_TRANSFER_CONTROL_SETTING_PERSON = "TransferControlSettingPersonActivity";
    private static final String ACTIVITY_TRANSFER_OWNERSHIP = "TransferOwnershipActivity";
    private static final String ACTIVITY_TRANSFER_OWNERSHIP_SETTING_PERSON = "TransferOwnershipSettingPersonActivity";

    /**
     * An Intent action string. It reaches a component only if it equals, character for character,
     * an action that component declares in its intent filter.
     */
    public static final String INTENT_ACTION_ZENRYOKU = "jp.co.ubiqlink.action.GBNavi";

    private static final int LAYOUT_G_BOOK_ENTRY_COMPLETED_OPS_HIST = R.layout.form_g_book_entry_completed_ops_hist_layout;
    private static final int LAYOUT_G_BOOK_ENTRY_COMPLETED = R.layout.form_g_book_entry_completed_layout;
}
