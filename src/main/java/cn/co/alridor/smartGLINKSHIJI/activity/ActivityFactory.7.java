package cn.co.alridor.smartGLINKSHIJI.activity;
import cn.co.alridor.smartGLINKSHIJI.R;

import java.util.HashMap;

/**
 * Holds the title resource ids and string keys for the app's screens, plus one shared instance
 * whose maps tie String keys to an activity path, a title, a layout, a tab type and a start-up
 * mode. Public titles are read from outside; private ones are usable only inside this class.
 */
public class ActivityFactory
{
    // タブタイプ
    private enum TabType
    {
        /**
         * TabType is private, so a mapTab value can only be read or switched on inside this class.
         */
        SPOT,           // SPOTアプリ
        OPS,            // OPSアプリ
        ZENRYOKU,       // 全力案内アプリ
        MENU_GLINK,     // メニュー画面
        MYCARINFO_GLINK,// 我的C信息界面
        MYCARSET_GLINK, // 我的C设置界面
        MYDEALER_GLINK, // 我的E服务商界面
        LOD_GLINK,      // 用户登录等界面
        SETTING_GLINK,  // 各种设置画面
        MENU_NOCAR      // メニュー画面(車未登録)
    }

    // 各画面のタイトル
    private static final int TITLE_INFORMATION = R.string.form_title_information;
    public static final int TITLE_LINK = R.string.form_title_link;
    public static final int TITLE_VERSION_UP_LINK = R.string.form_title_version_up_link;
    public static final int TITLE_WHATS_NEW = R.string.form_title_whats_new;
    public static final int TITLE_NEWS = R.string.form_title_news;
    /**
     * Title ids are not unique. This shares form_title_link with TITLE_LINK, and every *_EXPLAIN
     * entry shares form_title_explanation. A title id therefore cannot be traced back to a single
     * screen.
     */
    public static final int TITLE_RELATED_SITE = R.string.form_title_link;
    public static final int TITLE_OFFICIAL_SITE = R.string.form_title_official_link;
    public static final int TITLE_TRAFFIC_INFO = R.string.form_title_traffic;
    public static final int TITLE_TRAFFIC_LIST = R.string.form_title_traffic_list;
    public static final int TITLE_TRAFFIC_TOP = R.string.form_title_traffic_information;
    public static final int TITLE_OPS = R.string.form_title_ops;
    private static final int TITLE_OPS_RECEIVES = R.string.form_title_ops_receives;
    private static final int TITLE_OPS_RECEIVES_SPOT = R.string.form_title_ops_receives_spot;
    private static final int TITLE_OPS_RECEIVES_DETAIL = R.string.form_title_ops_receives_detail;
    public static final int TITLE_OPS_SETUP = R.string.form_title_ops_setup;
    private static final int TITLE_SPOT_LIST = R.string.form_title_spot_list;
    private static final int TITLE_SPOT_DETAIL = R.string.form_title_spot_detail;
    private static final int TITLE_HDN = R.string.form_title_hdn;
    private static final int TITLE_MYCAR_INFO_TOP = R.string.form_title_mycar_info_top;
    private static final int TITLE_MYCAR_INFO = R.string.form_title_mycar_info;
    private static final int TITLE_MYCARINFO_CHECK_GBOOK = R.string.from_btn_car_info;
    private static final int TITLE_MYCAR_EXPLANATION = R.string.form_title_explanation;
    private static final int TITLE_MYCAR_REMOTE_CHECK = R.string.form_title_remote_check;
    public static final int TITLE_MYCAR_SET_GSECURITY = R.string.form_title_g_security;
    private static final int TITLE_MYCARSETTING_GSECURITY = R.string.ttl_btn_update;
    private static final int TITLE_SECURITY_CAMERA_PAINT = R.string.form_title_security_camera_paint;

    private static final int TITLE_MYCAR_MAINTENACE_REPORT = R.string.form_title_maintenance_report;
    private static final int TITLE_MYDEALER_NEW_DMAIL = R.string.form_title_d_mail_new;
    private static final int TITLE_MYDEALER_RECEIVE_DMAIL = R.string.form_title_remote_maintenance_mail;
    private static final int TITLE_MYDEALER_SEND_DMAIL = R.string.form_title_d_mail_send;
    private static final int TITLE_MYDEALER_MAINTENACE = R.string.form_title_check_reservation;
    private static final int TITLE_MYDEALER_TOP = R.string.form_title_my_dealer;
    private static final int TITLE_MYDEALER_SHOP_INFO = R.string.form_title_store_info;
    /**
     * Same resource as TITLE_MYDEALER_SHOP_INFO and TITLE_MYDEALER_SHOPMAP_OLD, so the shop info
     * and shop map screens share a title.
     */
    private static final int TITLE_MYDEALER_SHOP_MAP = R.string.form_title_store_info;
    /**
     * Same resource as TITLE_MYDEALER_RECEIVE_DMAIL.
     */
    private static final int TITLE_REMOTE_MAINTENANCE_MAIL = R.string.form_title_remote_maintenance_mail;
    /**
     * Same resource as TITLE_TRAFFIC_INFO.
     */
    private static final int TITLE_TRAFFIC = R.string.form_title_traffic;
    private static final int TITLE_ZENRYOKU_GUIDE = R.string.form_title_zenryoku;
    /**
     * Title id 0 never names an Android resource, because valid resource ids are nonzero. This
     * entry and every other 0 below mean a screen with no title string. Resources.getString(0)
     * throws NotFoundException, so 0 has to be checked before a title is resolved.
     */
    public static final int TITLE_INFORMATION_NOTIFICATION_TOP = 0;
    private static final int TITLE_SUB_MENU = R.string.form_title_application;
    public static final int TITLE_SMART_G_BOOK_CANCELLATION = R.string.form_title_smart_g_book_cancellation;
    public static final int TITLE_SMART_G_LINK_AND_THE = R.string.form_btn_about_lexus;
    public static final int TITLE_SUPPORT_ADDRESS = R.string.form_title_setup_of_notice_place;
    public static final int TITLE_PAUSE_INADVERTENTLY = R.string.form_btn_suspend_carelessly_notice;
    public static final int TITLE_MYCAR_SET_REMOTE = R.string.form_title_remote_op;
    public static final int TITLE_MYCAR_SET_REMOTE_EXPLAIN = R.string.form_title_explanation;
    public static final int TITLE_MYCAR_SET_REMOTE_COMPLETE = R.string.form_title_compl_of_remote_op;
    public static final int TITLE_MYCAR_SET_REMOTE_CANCEL = R.string.form_title_remote_op_cancel;
    public static final int TITLE_MYCAR_SET_REMOTE_CANCEL_EXPLAIN = R.string.form_title_explanation;
    public static final int TITLE_MYCAR_SET_REMOTE_CANCEL_COMPLETE = R.string.form_title_cancel_of_remote_op;
    public static final int TITLE_MYCAR_SET_REMOTE_CANCEL_ERROR = R.string.form_title_returned_remote_op;
    public static final int TITLE_MYCAR_SET_GSECURITY_EXPLAIN = R.string.form_title_explanation;
    public static final int TITLE_MYCAR_SET_GSECURITY_CHECK = R.string.form_title_g_security_check;
    public static final int TITLE_MYCAR_SET_GSECURITY_COMPLETE = R.string.form_title_compl_of_g_security;
    public static final int TITLE_MYCAR_SET_GSECURITY_CARELESS_NOTICE = R.string.form_title_suspend_carelessly_notice;
    public static final int TITLE_MYCAR_MAINTENACE_RESERVE = R.string.form_title_mycar_maintenace_reserve;
    public static final int TITLE_MYCAR_MAINTENACE_RESERVE_EXPLAIN = R.string.form_title_explanation;
    public static final int TITLE_MYCAR_MAINTENACE_RESERVE_SUCCESS = R.string.form_btn_returns_to_warning_notice;
    /**
     * Same resource as TITLE_MYCAR_MAINTENACE_RESERVE. The success step instead uses a button
     * string as its title.
     */
    public static final int TITLE_MYCAR_MAINTENACE_RESERVE_CONFIRM = R.string.form_title_mycar_maintenace_reserve;
    public static final int TITLE_MYDEALER_REMOTE_MAIL = R.string.form_title_mydealer_remote_mente_mail;
    public static final int TITLE_MYDEALER_REMOTE_MAINTE_MAIL = R.string.form_title_mydealer_remote_mente_mail;
    public static final int TITLE_MYDEALER_REMOTE_MAINTE_MAIL_EXPLAIN = R.string.form_title_explanation;
    /**
     * Success, confirm and the base remote mail screen all show
     * form_title_mydealer_remote_mente_mail. Only the explain step shows a different title.
     */
    public static final int TITLE_MYDEALER_REMOTE_MAINTE_MAIL_SUCCESS = R.string.form_title_mydealer_remote_mente_mail;
    public static final int TITLE_MYDEALER_REMOTE_MAINTE_MAIL_CONFIRM = R.string.form_title_mydealer_remote_mente_mail;
    public static final int TITLE_MYCAR_HEALTH_CHECK_EXPLAIN = R.string.form_title_explanation;
    private static final int TITLE_MYCAR_HEALTH_CHECK_REPORT = R.string.form_title_health_check_report;
    private static final int TITLE_MYCAR_DETAILDE_INFO = R.string.form_title_detailed_info;
    public static final int TITLE_MYCAR_SET = R.string.form_title_mycar_setup;
    private static final int TITLE_MYCAR_WARNING_INFO = R.string.form_title_warning_info;
    private static final int TITLE_MYCAR_NOTICE_HISTORY = R.string.form_title_notice_history;
    private static final int TITLE_MYCAR_DETAIL_NOTICE_HISTORY = R.string.form_title_detail_notice_history;
    public static final int TITLE_MYDEALER_SALESPERSON_EDIT = R.string.form_title_mydealer_salesperson;
    public static final int TITLE_MYDEALER_SALESPERSON_SUCCESS = R.string.form_title_mydealer_salesperson_success;
    public static final int TITLE_MYDEALER_SHOPMAP_OLD = R.string.form_title_store_info;
    public static final int TITLE_HOMELINK_LIST = R.string.homelink_title;
    public static final int TITLE_HOMELINK_AGREEMENT = R.string.baidulinkexplain_title;
    private static final int TITLE_SERVICESTOP_EXPLAIN = R.string.form_title_G_gook;
    public static final int TITLE_PASSWORD_SET = R.string.psdsetting_text_title;
    /**
     * Same resource as TITLE_PASSWORD_SET. The car and no-car variants show one title and differ
     * only by the String key they are registered under.
     */
    public static final int TITLE_PASSWORDSET_NOCAR = R.string.psdsetting_text_title;
    public static final int TITLE_PASSWORD_COMPLETION = R.string.me_title_change_password;

    public static final int TITLE_LOGIN_FINGER = R.string.fingerlogin_text_title;
    public static final int TITLE_LOGIN_HELP = R.string.loginhelp_text_title;
    public static final int TITLE_PRIVACY_AGREEMENTS = R.string.me_title_privacy_agreements;
    public static final int TITLE_PRIVACY_AGREEMENTS_NOCAR = R.string.text_privacy_agreements_title;
    public static final int TITLE_SECRECY_AGREEMENTS = R.string.me_title_privacy_agreements;
    /**
     * Same resource as TITLE_SECRECY_AGREEMENTS and TITLE_PRIVACY_AGREEMENTS.
     * TITLE_PRIVACY_AGREEMENTS_NOCAR uses a different string, so the privacy and secrecy no-car
     * screens show different titles.
     */
    public static final int TITLE_SECRECY_AGREEMENTS_NOCAR = R.string.me_title_privacy_agreements;
    public static final int TITLE_QUESTIONNAIRE = R.string.text_questionnaire_title;
    public static final int TITLE_QRCODE_CAPTURE = R.string.charging_appraise_title;
    public static final int TITLE_MESSAGE_CENTER = R.string.mv_msgtype_title;

    public static final int TITLE_INVOICING = R.string.charging_invoice_title;
    public static final int TITLE_INVOICING_END = R.string.charging_invoicedetail_title;
    /**
     * Same resource as TITLE_INVOICING_END. TITLE_INVOICE_DETAIL uses a separate resource,
     * charging_invoicesdetail_title.
     */
    public static final int TITLE_INVOICING_DETAIL = R.string.charging_invoicedetail_title;
    public static final int TITLE_INVOICE_DETAIL = R.string.charging_invoicesdetail_title;
    public static final int TITLE_REMOTE_ANIMATION = R.string.remote_air_conditioner;
    public static final int TITLE_REMOTE_CHARGING = R.string.remote_charging;
    public static final int TITLE_REMOTE_CHARGING_TIME_SETTING = R.string.charging_time_setting;
    public static final int TITLE_REMOTE_CHARGING_INSTRUCTIONS = R.string.remote_charging_instructions;

    public static final int TITLE_MYINFO = R.string.form_btn_tab_me;
    public static final int TITLE_OWNERS_CARLIFE = R.string.form_btn_tab_carlife;
    public static final int TITLE_MYLEXUS = R.string.me_title_my_lexus;
    public static final int TITLE_VEHICLETYPES_OVERVIEW = R.string.vehicletypes_overview_title;
    public static final int TITLE_WARNINGLAMP_INQUIRY = R.string.warninglamp_inquiry_title;
    public static final int TITLE_OWNERS_DESK = R.string.gbook_phone_center;
    public static final int TITLE_Maintenance_Details = R.string.maintenance_details_oil;
    public static final int TITLE_HAZARD_LAMP_ON = R.string.form_title_hazard_lamp_on;
    public static final int TITLE_WEBSITE_HEAD = R.string.form_carlife_text_home;
    public static final int TITLE_ROUTE_INFORMATION = R.string.route_information;
    public static final int TITLE_INTELLIGENT_INTERNET_ACCOUNT = R.string.intelligent_internet_account;
    public static final int TITLE_USERINFO_PERFECT = R.string.userinfo_btn_title;
    public static final int TITLE_USERINFO_PERFECT_AREA = R.string.selectadrs_text_title;
    public static final int TITLE_USERINFO_PERFECT_ADD_ADDRESS = R.string.setadrs_text_title;
    public static final int TITLE_USERINFO_PERFECT_FINGERPRINT = R.string.setfingerprint_text_title;
    /**
     * Same resource as TITLE_USERINFO_PERFECT. The no-car variant differs only by its key.
     */
    public static final int TITLE_USERINFOPERFECT_NOCAR = R.string.userinfo_btn_title;
    public static final int TITLE_SELECTDEALER_LIST = R.string.selectdealer_text_title;
    /**
     * Same resource as TITLE_SELECTDEALER_LIST. The list and detail screens share a title.
     */
    public static final int TITLE_SELECTDEALER_DETAIL = R.string.selectdealer_text_title;
    public static final int TITLE_TOOLBOX_TOP = R.string.form_title_tool_box;
    public static final int TITLE_TOOLBOX_WIFI_BOX = R.string.form_title_tool_box_wifi_box;
    public static final int TITLE_TOOLBOX_PASS_THROUGH_ROADMAP = R.string.form_title_tool_box_pass_road;
    public static final int TITLE_TOOLBOX_TRAFFIC_INFOMATION = R.string.form_title_tool_box_traffic_info;
    /**
     * A 0 title, like TITLE_INFORMATION_NOTIFICATION_TOP: no string resource is attached. The same
     * holds for every 0 down to TITLE_INVALID_CARD_STOCK.
     */
    public static final int TITLE_MYMAINTENANCE_RECORD = 0; // 我的保养记录
    public static final int TITLE_HISTORY_DETAIL = 0; // 我的保养记录详细画面
    public static final int TITLE_HISTORY_LIST = R.string.form_title_history_list;
    public static final int TITLE_Health_Diagnosis_Report = 0; // 爱车健康诊断报告
    public static final int TITLE_MAINTAIN_INTERESTS_TOP = 0; // 保养的权益
    public static final int TITLE_MAINTENANCEPROCESS_DETAIL = R.string.maintenanceprocess_text_title;
    public static final int TITLE_MAINTENANCEDETAIL_PARTS = R.string.parts_text_title;
    public static final int TITLE_MAINTAIN_WARRANTY_TOP = 0;
    public static final int TITLE_MY_SETTING = 0; // 设定画面
    public static final int TITLE_PRIVACYNEW_AGREEMENTS = R.string.text_privacy_agreements_title;
    public static final int TITLE_MYSETTING_NOCAR = R.string.form_me_setting;
    public static final int TITLE_VININPUT = 0; // VIN输入画面
    public static final int TITLE_VALIDITY_DRIVER_LICENSE_TOP = 0; // 我的驾驶证有效期
    public static final int TITLE_MY_COLLECTION_TOP = 0; // 我的收藏列表页
    public static final int TITLE_PRODUCTSINFO = R.string.form_carlife_text_manage;
    public static final int TITLE_USER_PROFILE = 0; // 个人资料总览
    public static final int TITLE_PERSONAL_INFORMATION = 0; // 个人信息设置
    public static final int TITLE_MY_ACCOUNT_SECURITY = 0; // 帐号安全
    public static final int TITLE_PRE_MEMBER_INFO_2 = R.string.form_title_pre_member_info_2;
    public static final int TITLE_VEHICLE_HOME = 0; // 爱车主页画面
    public static final int TITLE_VEHICLE_HOME_NO_CAR = 0; // 爱车主页画面（没有车）
    public static final int TITLE_TRANSFER_OWNERSHIP = 0; // 过户选择画面
    public static final int TITLE_TRANSFER_OWNERSHIP_SETTING_PERSON = 0; // 过户设定画面
    public static final int TITLE_TRANSFER_CONTROL = 0;
    public static final int TITLE_TRANSFER_CONTROL_SETTING_PERSON = 0;
    public static final int TITLE_OWNERSHIP_SETTING = 0;
    /**
     * Same resource as TITLE_REMOTE_AIR_CONDITIONER and TITLE_REMOTE_ANIMATION, so all three
     * screens show one title.
     */
    public static final int TITLE_REMOTE_OPERATION = R.string.remote_air_conditioner;
    public static final int TITLE_REMOTE_AIR_CONDITIONER = R.string.remote_air_conditioner;
    public static final int TITLE_REMOTE_TEMPERATURE_CONTROL = R.string.remote_temperature_control;
    public static final int TITLE_NEARBY_DEALEAR_LIST_SEARCH = 0; // 附近经销商查询（列表）画面
    public static final int TITLE_MY_ADDRESS_LIST = 0; // 地址数据一览
    public static final int TITLE_MYCARD_STOCK = 0;
    public static final int TITLE_INVALID_CARD_STOCK = 0;

    public static final int TITLE_MY_ROUTE_LIST = R.string.form_title_myroute_list;

    /**
     * Same resource as TITLE_MY_ROUTE_LIST, so both screens show one title.
     */
    public static final int TITLE_MY_ROOT = R.string.form_title_myroute_list;

    public static final int TITLE_RESUMETOP = R.string.me_title_my_resume;
    /**
     * Same resource as TITLE_RESUMETOP.
     */
    public static final int TITLE_RESUMETOPDETAIL = R.string.me_title_my_resume;
    public static final int TITLE_VERSION_INFORMATION = R.string.me_title_version_information;
    public static final int TITLE_TIMO = R.string.form_title_timo;

    public static final int TITLE_SERVOCEORDER_CANCELEND = R.string.serviceorder_cancelend_title;
    public static final int TITLE_SERVOCEORDER_MODIFYEND = R.string.serviceorder_modifyend_title;
    public static final int TITLE_SERVOCEORDER_NONE = R.string.service_order_title;

    public static final int TITLE_SETTING_ID_PASSWORD = R.string.form_title_customer_id;
    public static final int TITLE_SETTING_G_SECURITY_CODE = R.string.form_title_customer_pin;
    public static final int TITLE_SETTING_PERSONAL_INFO = R.string.form_title_customer_privacy;
    public static final int TITLE_SETTING_TOP = R.string.form_title_settings;
    public static final int TITLE_SETTING_SUPPORT_ADLRESS = R.string.form_title_customer_support;
    public static final int TITLE_SETTING_CUSTOMER_INFO = R.string.form_title_G_gook_account;
    public static final int TITLE_SETTING_USE_SET = R.string.form_title_use_settings;
    public static final int TITLE_SETTING_DETAILS = R.string.form_title_customer_statement;
    private static final int TITLE_SETTING_SUPPORT_ADDRESS_GBOOK = R.string.form_title_customer_support;

    private static final int TITLE_SETTINGS_LOGIN_SIMPLE = R.string.form_title_settings_login_simple;

    public static final int TITLE_SETTING_VEHICLE_SELECT = R.string.form_title_setting_vehicle_select;
    public static final int TITLE_SETTING_VEHICLE_LINK = R.string.form_title_setting_vehicle_link;
    public static final int TITLE_SETTING_VEHICLE_LINK_RELEASE = R.string.form_title_setting_vehicle_link_release;
    public static final int TITLE_SETTING_E_LEXUS_ID_CHANGE = R.string.form_title_setting_elexus_id_change;
    public static final int TITLE_SETTING_E_LEXUS_PW_CHANGE = R.string.form_title_setting_elexus_pw_change;
    public static final int TITLE_SETTING_E_LEXUS_CHANGE_COMPLETE = R.string.form_title_setting_elexus_change_complete;
    public static final int TITLE_SETTING_GBOOK_CONTINUED_USE = R.string.form_title_setting_gbook_continued_use;

    /**
     * A 0 title, like the entries above: no string resource behind it.
     */
    public static final int TITLE_LOGIN_FINDID = 0;
    public static final int TITLE_SKB_FINDID = 0;
    public static final int TITLE_MY_PRIVACY_AGREEMENT = R.string.text_privacy_agreements_title;

    private static final int TITLE_WARNING_NOTICE = R.string.form_title_warning_notice;
    public static final int TITLE_WARNING_NOTICE_DETAIL = R.string.form_title_warning_notice_detail;

    /**
     * These keys are matched by their literal text, not by the constant name, and several values
     * are spelled differently from their names. For example, TRAFFIC_MAP_SERVEIC holds
     * "traffic_map". Editing a literal means a key written with the old text no longer matches.
     */
    public static final String TRAFFIC_LIMITING_SERVEIC = "traffic_limiting_serveic";
    public static final String TRAFFIC_LIMIT_CITY_NAME = "traffic_limit_city_name";
    public static final String TRAFFIC_LIMIT_CITY_CODE = "traffic_limit_city_code";
    public static final String TRAFFIC_WAY_SERVICE = "traffic_way_service";
    public static final String TRAFFIC_MAP_SERVEIC = "traffic_map";
    public static final String TRAFFIC_WAY_PREICTED_INPUT_TYEP = "traffic_way_preicted_input_tyep";
    /**
     * The value is "traffic_way_preintend_start", unlike the "preictend" spelling in the
     * neighbouring keys. It must be matched exactly as written.
     */
    public static final String TRAFFIC_WAY_PREICTEND_START = "traffic_way_preintend_start";
    public static final String TRAFFIC_WAY_PREICTEND_STOP = "traffic_way_preictend_stop";
    public static final String TRAFFIC_WAY_PREICTEND_INPUTBOX = "traffic_way_preictend_inputbox";
    public static final String TRAFFIC_WAY_PREICTEND_START_TIME = "traffic_way_preictend_start_time";

    /**
     * These codes are Strings, so a match needs equals() on the exact text, not ==. TRAFFICCODI1
     * holds "1", which is also the value of WEEKBOOLEAN, so equals() between those two returns
     * true.
     */
    public final static String TRAFFICCODI1 = "1";
    public final static String TRAFFICCODI2 = "2";

    /**
     * Same text as TRAFFICCODI1. A value of "1" cannot show which of the two constants produced
     * it.
     */
    public final static String WEEKBOOLEAN = "1";
    public final static String TRAFFICCODI3 = "3";


    // 全力案内のモード
    public static final String ZENRYOKU_MODE_SEARCH = "search";
    /**
     * Mode values for 全力案内, alongside ZENRYOKU_MODE_SEARCH. They are lowercase String literals, so
     * a match with equals() needs exactly this case.
     */
    public static final String ZENRYOKU_MODE_CAR = "car";
    public static final String ZENRYOKU_MODE_WALK = "walk";

    /**
     * Created eagerly during class initialization, and the JVM's class-init lock makes that happen
     * only once. The instance fields below, the five HashMaps, therefore exist before any caller
     * can reach this object. Construction runs at this point of static initialization. If the
     * constructor reads a static field declared below this line that is not a compile-time
     * constant, it still sees that field's default value. HashMap.get returns null for a key that
     * was never registered. For mapTitle that is a null Integer, which is different from a
     * registered title of 0.
     */
    private static ActivityFactory activityFactory = new ActivityFactory();

    // Activityパス
    private HashMap<String, String> mapActivity = new HashMap<String, String>();
    // 各タイトル
    private HashMap<String, Integer> mapTitle = new HashMap<String, Integer>();
    // 各Layout
    private HashMap<String, Integer> mapLayout = new HashMap<String, Integer>();
    // Tabリスト
    private HashMap<String, TabType> mapTab = new HashMap<String, TabType>();
    // 各タブの起動モード
    private HashMap<String, String> mapStartUpMode = new HashMap<String, String>();
}
