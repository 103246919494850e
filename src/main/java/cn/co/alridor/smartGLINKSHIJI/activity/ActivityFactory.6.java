package cn.co.alridor.smartGLINKSHIJI.activity;
import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Holds only constants: title string ids, layout ids, activity names, intent keys, result, request
 * and notification codes. Many titles and layouts point at the same resource, so they are equal
 * int values, and an equality test or a map keyed on them cannot tell those screens apart. A title
 * of 0 is not a valid resource id on Android, and getString(0) throws, so a 0 title has to be
 * handled as having no title.
 */
public class ActivityFactory {

	/** 目录前缀 */
	private static final String PACKAGE_ACTIVITIES = "cn.co.alridor.smartGLINKSHIJI.activity.";
	/** DLR搜索TOP页 */
	private static final int TITLE_DLR_SEARCH_TOP = R.string.form_title_search_of_dealer;
	/** DLR搜索地域页 */
	private static final int TITLE_DLR_SEARCH_AREA = R.string.form_title_search_of_place_list;
	/** 驾驶计划 */
	public static final int TITLE_DRIVE_PLAN = R.string.form_title_drive_plan;
	/** 驾驶计划 */
	public static final int TITLE_DRIVEPLAN = R.string.form_title_drive_plan;
	/** DLR搜索结果页 */
	private static final int TITLE_DLR_SEARCH_NEARLIST = R.string.form_title_nearby_dealer;
	/** DLR附近搜索结果--MAP页 */
	private static final int TITLE_DLR_SEARCH_NEARMAP = R.string.form_title_nearby_dealer;
	/** DLR搜索结果页 */
	private static final int TITLE_DLR_SEARCH_DETAIL = R.string.form_title_store_info;
	/** DLR搜索结果页 */
	private static final int TITLE_DLR_SEARCH_DETAILMAP = R.string.form_title_selected_area_name;
	/** DLR搜索结果页 */
	public static final int TITLE_DLR_SEARCH_SALESPERSON_SUCCESS = R.string.form_title_mydealer_salesperson_success;
	/** DLR搜索地域页 */
	private static final int TITLE_DLR_SEARCH_PLACE = R.string.form_title_selected_area_name;

	/**
	 * 功能：Create account--》direction页面
	 */
	public static final int TITLE_ACCOUNT_DIRECTION = R.string.direction_text_title;

	/**
	 * 功能：ACTIVATION页面
	 */
	public static final int TITLE_ACCOUNT_ACTIVATION = R.string.activation_text_title;

	/**
	 * 功能：Create account-->ACTIVATION页面
	 */
	public static final int TITLE_ACTIVATION_NOCAR = R.string.activation_text_title;

	/**
	 * 功能：账户与安全（无车）
	 */
	public static final int TITLE_ACCOUNTSECURITY_NOCAR = R.string.my_account_and_security;

	/**
	 * 功能：免责声明页面
	 */
	public static final int TITLE_DISCLAIMER = 0;

	/**
	 * 功能：取消授权页面
	 */
	public static final int TITLE_CANCEL_AUTHORIZATION = 0;

	/**
	 * 功能：授权他人页面
	 */
	public static final int TITLE_AUTHORIZE_OTHRER_USERS = 0;

	/**
	 * 功能：授权他人页面增加授权人页面
	 */
	public static final int TITLE_ADD_AUTHORIZE_USER = 0;

	/**
	 * 功能：授权他人页面增加绑定车辆页面
	 */
	public static final int TITLE_BINDING_CAR = 0;

	/**
	 * 功能：登录密码修改修改失败页面
	 */
	public static final int TITLE_CHANGE_PASSWROD_OVER = 0;

	/**
	 * 功能：登录密码修改修改成功页面
	 */
	public static final int TITLE_CHANGE_PASSWROD_MSG = 0;

	/**
	 * 功能：电子手册目录页面
	 */
	public static final int TITLE_ELECTRONIC_MANUAL_MENU = R.string.electronic_manual_title;

	/**
	 * 功能：电子手册内容页面
	 */
	public static final int TITLE_ELECTRONIC_MANUAL_DETAIL = R.string.electronic_manual_title;

	/**
	 * 功能：车型一览页面
	 */
	private static final int LAYOUT_VEHICLETYPES_OVERVIEW = R.layout.activity_vehicletypes;

	/**
	 * 电子手册协议
	 */
	public static final int TITLE_ELECTRONIC_MANUAL_PROTOCOL = R.string.electronic_manual_protocol_title;

	/**
	 * 功能：车型信息
	 */
	private static final int LAYOUT_VEHICLE_HOME = R.layout.activity_vehicle_home;

	/**
	 * 功能：No car vehicle home
	 */
	private static final int LAYOUT_VEHICLE_HOME_NO_CAR = R.layout.activity_vehicle_home;

	/**
	 * 功能：User profile
	 */
	private static final int LAYOUT_USER_PROFILE = R.layout.activity_user_profile;

	/**
	 * 功能：警告灯咨询
	 */
	private static final int LAYOUT_WARNINGLAMP_INQUIRY = R.layout.activity_warninglamp_inquiry;

	/**
	 * 功能：输入VIN
	 */
	private static final int LAYOUT_VININPUT = R.layout.activity_vin;

	/**
	 * 功能：Web页面
	 */
	private static final int LAYOUT_WEBSITE_WEB = R.layout.form_owners_website_layout;

	/**
	 * 功能：用户信息完善--无车
	 */
	private static final int LAYOUT_USERINFOPERFECT_NOCAR = R.layout.activity_userinfoperfect_nocar;

	/**
	 * 功能：说明页面
	 */
	private static final int LAYOUT_SMART_G_LINK_AND_THE = R.layout.form_information_explain_layout_what_is_lexusclub;

	/**
	 * 功能：百度地图详细界面
	 */
	private static final int MAP_DETAIL_BAIDU_LAYOUT = R.layout.form_map_detail_activity_baidu;

	/**
	 * 功能：百度地图
	 */
	public static final String MAP_DETAIL_BAIDU_ACTIVITY = "MapDetailActivityBaidu";

	/**
	 * 消息内容页面
	 */
	public static final String MESSAGE_CONTENT_ACTIVITY = "MessageContentActivity";
	private static final int MESSAGE_CONTENT_LAYOUT = R.layout.activity_message_content;
	public static final int MESSAGE_CONTENT_STRINTG = R.string.form_message_content;

	/**
	 * Extra key for the message content screen. The writer and the reader must use the same string
	 * value.
	 */
	public static final String MESSAGE_CONTENT_KEY = "message_content_key";
	/*** 权限 取消授权 */
	public static final int TITLE_CANCLE_DISCLAIMER = 0;
	/*** 经销商路线生成 */
	public static final int TITLE_DEALER_ROUTE_GENERATED = 0;
	/*** 授权其他人 授予权限 */
	public static final int TITLE_AUTHORIZATION_GRANTED_PERMISSION = 0;
	/*** 授权其他人 修改权限 */
	public static final int TITLE_AUTHORIZATION_GRANTED_CHANGE_PERMISSION = 0;
	/*** 授权其他人 其他认证 */
	public static final int TITLE_AUTHORIZATION_OTHER_AUTHENTICATION = 0;
	/** 搜索附近的充电站 */
	public static final int TITLE_CHARGING_STATION_MAP = 0;
	/** G BOOK充费 */
	public static final int TITLE_CHARGE_PAYMENT = 0;

	/** 指纹指纹识别 */
	public static final int TITLE_FINGERPRINT_IDENTIFICATION = 0;
	/** 指纹协议 */
	public static final int TITLE_FINGERPRINT_PROTOCOL = R.string.fingerprintinfo_text_title;
	/** 指纹校验 */
	public static final int TITLE_FINGERPRINT_VERIFY = R.string.verifyfingerprint_text_title;
	/*** G BOOK 点数充值 */
	public static final int TITLE_GBOOK_BURNINGFEE = 0;
	/*** G BOOK SDS */
	public static final int TITLE_GBOOK_SDS = 0;
	/*** G BOOK TOP 授权24 */
	public static final int TITLE_GBOOK_TOP_AUTHORIZED_24 = 0;
	/*** G BOOK TOP（新） */
	public static final int TITLE_GBOOK_TOP_NEW = 0;
	/*** 修改地址top页*/
	public static final int TITLE_CHANGE_ADDRESS_TOP = 0;
	/*** 绑定电话号码 */
	public static final int TITLE_BIND_PHONE_NUMBER_BINDING = 0;
	/**
	 * Both hold 0, like the binding title above, so they equal each other and every other 0 title.
	 */
	public static final int TITLE_BIND_PHONE_NUMBER_TOP = 0;
	public static final int TITLE_BIND_PHONE_NUMBER_VERIFICATION = 0;
	/** 汽车维护 */
	public static final int TITLE_CARSERVICE_MAINENANCE = R.string.carservice_text_maintenance;
	/** 汽车服务 */
	public static final int TITLE_CARSERVICE_TOP = R.string.form_btn_tab_carservice;
	/*** 01801 维护预约（冲电端） */
	public static final String MESSIGE01801 = "01801";
	/*** 01802 取消预约（冲电端） */
	public static final String MESSIGE01802 = "01802";
	/*** 01803 联系客服（冲电端） */
	public static final String MESSIGE01803 = "01803";
	/** 02001 流程结束 */
	public static final String MESSIGE02001 = "02001";

	/*** 18001 点检（车机端） */
	public static final String MESSIGE18001 = "18001";
	/*** 18002 维护保养预约（车机端） */
	public static final String MESSIGE18002 = "18002";
	/*** 18003 预登日预约（车机端） */
	public static final String MESSIGE18003 = "18003";

	/*** 25001 Informted to the driver to continue Insurance(车机端用) */
	public static final String MESSIGE25001 = "25001";
	/**
	 * Message codes are kept as strings so that a leading zero survives: "01801" parsed as an int
	 * becomes 1801 and no longer matches. Compare these codes with equals, not ==.
	 */
	public static final String MESSIGE60001 = "60001";
	/** 趋势图 */
	public static final int TITLE_ADD_TIME_CHART = R.string.add_time_chart;

	/**
	 * Activity names are simple class names with no package. Joined to PACKAGE_ACTIVITIES, whose
	 * trailing dot supplies the separator, "PureActivity" gives
	 * "cn.co.alridor.smartGLINKSHIJI.activity.PureActivity". Renaming the class does not update
	 * this string.
	 */
	public static final String PURE_ACTIVITY = "PureActivity";
	/**
	 * 空列表
	 */
	public static final String PURE_KEY = "pure_key";
	/**
	 * 空列表
	 */
	public static final int PURE_STRINTG = R.string.form_pure;
	private static final int PURE_LAYOUT = R.layout.form_pure_layout;

	/**
	 * 邮件相关
	 */
	public static final String MESSAGE_ACTIVITY = "MessageActivity";
	public static final int MESSAGE_STRINTG = R.string.form_message;
	private static final int MESSAGE_LAYOUT = R.layout.form_messige_layout;
	/**
	 * MESSAGE_KEY and MESSAGE_SERVEIC are extra keys. The string value is what gets matched, not
	 * the constant name.
	 */
	public static final String MESSAGE_KEY = "message_key";
	public static final String MESSAGE_SERVEIC = "message_serveic";
	/**
	 * owners_secondary
	 */
	public static final String OWNERS_SECONDARY_WEB = "owners_secondary";
	/**
	 * Uses the same layout as LAYOUT_WEBSITE_WEB (form_owners_website_layout), so both screens
	 * share one view tree and its view ids.
	 */
	public static final String OWNERS_SECONDARY_WEB_ACTIVITY = "WebSiteActivity";
	public static final int OWNERS_SECONDARY_WEB_STRINTG = R.string.form_carlife_text_manage;
	public static final int OWNERS_SECONDARY_WEB_LAYOUT = R.layout.form_owners_website_layout;

	/**
	 * map_detail_baidu
	 */
	public static final String MAP_DETAIL_BAIDU_NEW = "map_detail_baidu_key";
	/**
	 * Same string id as TITLE_G_MEMORY_DETAIL.
	 */
	public static final int MAP_DETAIL_BAIDU_STRINTG = R.string.form_title_g_memory_detail;

	// 随车工具
	public static final int LAYOUT_TOOLBOX_TOP = R.layout.form_list_glink_layout;

	// 子菜单
	private static final int LAYOUT_SUB_MENU = R.layout.form_menu_sub_list_layout;

	// 单点登录提示
	private static final int LAYOUT_SINGLESIGNONALERT = R.layout.layout_singlesignon;

	// SKB首页
	private static final int LAYOUT_SKB_HOME = R.layout.activity_skb_home_list;

	// 驾驶证有效期
	private static final int LAYOUT_VALIDITY_DRIVER_LICENSE_TOP = R.layout.my_dirver_license_layout;

	// 切换授权 / 转让
	private static final int LAYOUT_TRANSFER_CONTROL = R.layout.transfer_ownership_layout;
	/**
	 * Both transfer constants load transfer_ownership_layout, while the two setting-person
	 * constants below load transfer_control_layout. The constant name does not say which file is
	 * inflated.
	 */
	private static final int LAYOUT_TRANSFER_OWNERSHIP = R.layout.transfer_ownership_layout;

	// USER_INFO_切换授权
	private static final int LAYOUT_TRANSFER_CONTROL_SETTING_PERSON = R.layout.transfer_control_layout;

	// USER_INFO_设置他人
	private static final int LAYOUT_TRANSFER_OWNERSHIP_SETTING_PERSON = R.layout.transfer_control_layout;

	/** 用户信息--完善 Layout */
	private static final int LAYOUT_USERINFO_PERFECT = R.layout.activity_userinfo_perfect;
	/** 用户信息--完善填写地址页面 Layout */
	private static final int LAYOUT_USERINFO_PERFECT_ADD_ADDRESS = R.layout.activity_address_set;
	/** 选择地区页面 **/
	private static final int LAYOUT_USERINFO_PERFECT_AREA = R.layout.activity_address_select;
	/** 用户信息--发送指纹验证 LAYOUT */
	private static final int LAYOUT_USERINFO_PERFECT_FINGERPRINT = R.layout.activity_fingerprint_set;
	/** 服务信息 */
	public static final int TITLE_ACTIVE_INFORMATION = R.string.form_carlife_text_service;
	/**
	 * TITLE_CARLIFE_INFORMATION carries the same string id as TITLE_ACTIVE_INFORMATION, so the two
	 * values are equal.
	 */
	public static final int TITLE_ACTIVE_INFO = R.string.form_carlife_text_service_info;
	public static final int TITLE_ACTIVE_FREE_INFO = R.string.car_service_free_maintenance_program;
	public static final int TITLE_CARLIFE_INFORMATION = R.string.form_carlife_text_service;
	/** 服务预约 */
	public static final int TITLE_ACTIVE_SERVICE_RESERVATION = R.string.resume_service_resume;
	public static final int TITLE_ACTIVE_RESERVATION_DETAIL = R.string.resume_service_resume_detail;
	public static final int TITLE_ACTIVE_RESERVATION_END = R.string.resume_service_resume_end;
	/** 服务订单 */
	public static final int TITLE_ACTIVE_SERVOCE_ORDER = R.string.service_order_title;
	public static final int TITLE_ACTIVE_SERVOCEORDER_CANCEL = R.string.serviceorder_cancel_title;
	public static final int TITLE_ACTIVE_SERVOCEORDER_MODIFY = R.string.serviceorder_modify_title;
	/** 汽车讲堂 **/
	public static final int TITLE_CAR_LECTUREROOM = R.string.car_lectureroom_title;
	/** 商品详情 **/
	public static final int TITLE_CARLIFT_DETAILS = R.string.text_productdetails_title;
	/** 保修详情 **/
	public static final int TITLE_GUARANTEE_DETAIL = R.string.guarantee_history_detail_title;
	/** 摄像头 / 图片裁剪 / 身份证识别 / 保管人 **/
	public static final int TITLE_CAMERA = R.string.carema_text_title;
	public static final int TITLE_CROPPICTURE = R.string.text_crop_title;
	public static final int TITLE_DISCERN = R.string.identitycard_text_title;
	/**
	 * The result screen shares the identity card title with TITLE_DISCERN.
	 */
	public static final int TITLE_DISCERN_RESULT = R.string.identitycard_text_title;
	public static final int TITLE_CUSTODIAN_SET = R.string.custodian_text_title;

	/** 充电桩 / 充电卡 / 充电记录 */
	public static final int TITLE_BIND_CHARGING_PILE = R.string.bind_charging_pile;
	/**
	 * The pile detail screen shows the same title as the bind-pile screen.
	 */
	public static final int TITLE_BIND_PILE_DETAIL = R.string.bind_charging_pile;
	public static final int TITLE_BIND_RECHARGE_CARD = R.string.bind_recharge_card;
	public static final int TITLE_CHARGING_PILE_DETAIL = R.string.charging_pile_detail;
	public static final int TITLE_CHARGING_RECORD = R.string.charging_record_title;
	public static final int TITLE_CHARGINGRECORD_DETAIL = R.string.charging_record_detail_title;
	public static final int TITLE_CHARGING_APPRAISE = R.string.charging_appraise_title;
	public static final int TITLE_CHARGINGSTATION_APPRAISE = R.string.charging_recordstation_appraise_title;
	public static final int TITLE_CHARGING_STATION_DETAIL = R.string.title_detail;

	/**
	 * 邮件发送返回
	 */
	public static final int RESULT_DMAIL_SEND = 103;
	/**
	 * 保养检查发送返回
	 */
	public static final int RESULT_CHECK_OF_MAINTENACE_SEND = 104;
	/**
	 * Result codes 100 to 105 are all taken by this group and the two above it (103 and 104). A
	 * new code must avoid that range and stay clear of Activity.RESULT_OK (-1) and RESULT_CANCELED
	 * (0).
	 */
	public static final int RESULT_BACK_TO_RECEIVES = 100;
	public static final int RESULT_TERMINATE_ENABLED = 101;
	public static final int RESULT_RELOAD_LIST = 102;
	public static final int RESULT_MAIL_LIST_RELOAD = 105;

	/** 请求码 */
	public static final int REQUEST_ENABLE_BLUETOOTH = 1;
	/**
	 * Request codes 1 to 5 are each used once. A new code must be unique and not negative, because
	 * startActivityForResult with a negative request code delivers no result.
	 */
	public static final int REQUEST_CALL = 2;
	public static final int REQUEST_DIAL = 3;
	public static final int REQUEST_NORMAL = 4;
	public static final int REQUEST_VOICE_RECOGNITION = 5;

	/** 通知ID */
	public static final int NOTIFICATION_G_SENSOR = 1000;
	/**
	 * Posting again with the same id replaces the shown notification, so 1000 and 1001 each keep
	 * at most one notification of their kind on screen. A new kind needs its own id.
	 */
	public static final int NOTIFICATION_OPS = 1001;

	/** 启动参数 */
	public static final String PARAM_AUTO_CALL = "auto-call";
	/**
	 * These strings are the keys of Intent extras, and only the string value is matched. Changing
	 * a value stays consistent only where both the writer and the reader use the constant and not
	 * a literal. Some keys use hyphens ("auto-call", "use-tab") and the rest use camel case.
	 */
	public static final String PARAM_FORMBUTTONTEXT = "formButtonText";
	public static final String PARAM_FORMCLASS = "formClass";
	public static final String PARAM_FORMID = "formId";
	public static final String PARAM_FORMITEM = "formItem";
	public static final String PARAM_FORMITEM_CHILD_LIST = "formItemChildList";
	public static final String PARAM_FORMITEM_LIST = "formItemList";
	public static final String PARAM_FORMITEM_OPTION_LIST = "formItemOptionList";
	public static final String PARAM_FORMTITLE = "formTitle";
	public static final String PARAM_G_BOOK_USER = "gBookUser";
	public static final String PARAM_G_SENSOR_ALARM = "gSensorAlarm";
	public static final String PARAM_G_SENSOR_DETECT = "gSensorDetect";
	public static final String PARAM_G_SENSOR_HELPNET_ID = "gSensorHelpNetId";
	public static final String PARAM_G_SENSOR_NEED_ALARM = "gSensorNeedAlarm";
	public static final String PARAM_G_SENSOR_TEL_NO = "gSensorTelNo";
	public static final String PARAM_RESID = "resId";
	public static final String PARAM_STARTUP_MODE = "mode";
	public static final String PARAM_USE_TAB = "use-tab";
	public static final String PARAM_ZENRYOKU_USER = "zenryokuUser";

	/** 启动模式 */
	public static final String STARTUP_MODE_MENU = "sgtop";
	/**
	 * Startup modes must be compared whole with equals: "operator" is a prefix of "operatortop",
	 * and "opehistory" is a prefix of "opehistory-service", so a startsWith test would take one
	 * mode for the other.
	 */
	public static final String STARTUP_MODE_OPS = "operatortop";
	public static final String STARTUP_MODE_OPS_OLD = "operator";
	public static final String STARTUP_MODE_OPS_RECEIVES = "opehistory";
	public static final String STARTUP_MODE_OPS_RECEIVES_SERVICE = "opehistory-service";

	private static final int TITLE_CONTACT_INFO = R.string.form_title_contact_info;
	public static final int TITLE_CONTRACT_INFO = R.string.form_title_customer_operator_statement;
	private static final int TITLE_ACCOUNTING = R.string.form_title_accounting;
	public static final int TITLE_COMMON_QUESTION = R.string.form_title_faq;
	/**
	 * TITLE_FAQ and TITLE_COMMON_QUESTION are the same string id.
	 */
	public static final int TITLE_FAQ = R.string.form_title_faq;
	public static final int TITLE_EMAIL = R.string.form_title_email;

	/** 寻车 */
	public static final int TITLE_CAR_FINDER_TOP = R.string.form_title_car_finder;
	public static final int TITLE_CAR_FINDER_EXPLAIN = R.string.form_title_explanation;
	public static final int TITLE_CAR_FINDER_HAZARD_LAMP_ON = R.string.form_title_hazard_lamp_on;
	public static final int TITLE_CAR_POSITION = R.string.form_title_detected_car_position;
	public static final int TITLE_CAR_POSITION_DETAIL = R.string.form_title_car_position_detail;

	/** E-LEXUS */
	public static final int TITLE_E_LEXUS_CONFIRM = R.string.form_title_e_lexus_confirm;
	public static final int TITLE_E_LEXUS_EXPLAIN = R.string.form_title_e_lexus_explain;
	public static final int TITLE_E_LEXUS_SIGN_UP = R.string.form_title_e_lexus_sign_up;
	public static final int TITLE_E_LEXUS_VEHICLE_LINK = R.string.form_title_e_lexus_vehicle_link;
	public static final int TITLE_E_LEXUS_VEHICLE_LINK_COMPLETE = R.string.form_title_e_lexus_vehicle_link_complete;
	public static final int TITLE_E_LEXUS_VEHICLE_SELECT = R.string.form_title_e_lexus_vehicle_select;

	/** G-BOOK */
	private static final int TITLE_GBOOKTOP_AUTHORIZED = R.string.form_title_G_gook;
	/**
	 * The three G-BOOK top and settings titles all use form_title_G_gook. The apply, contract and
	 * payment titles below share one statement string.
	 */
	private static final int TITLE_GBOOKTOP_GBOOK = R.string.form_title_G_gook;
	public static final int TITLE_GBOOK_SET = R.string.form_title_G_gook;
	public static final int TITLE_GBOOK_APPLY_INFO = R.string.form_title_customer_gbook_operator_statement;
	public static final int TITLE_GBOOK_CONTRACT_INFO = R.string.form_title_customer_gbook_operator_statement;
	public static final int TITLE_GBOOK_PAYMENT_INFO = R.string.form_title_customer_gbook_operator_statement;
	public static final int TITLE_GBOOK_INTEGRAL_SET = R.string.form_btn_insurance_point_help;
	public static final int TITLE_GBOOK_NEW_INTEGRAL_SET_ONE = R.string.form_btn_insurance_title_one;
	public static final int TITLE_GBOOK_NEW_INTEGRAL_SET_TWO = R.string.form_btn_insurance_title_two;
	public static final int TITLE_G_BOOK_CANCELLATION = R.string.form_title_g_book_cancellation;
	public static final int TITLE_G_BOOK_CANCELLATION_2 = R.string.form_title_g_book_cancellation_2;
	private static final int TITLE_G_BOOK_ENTRY_COMPLETED = R.string.form_title_g_book_entry_completed;
	private static final int TITLE_G_BOOK_ENTRY_EDIT = R.string.form_title_g_book_entry_edit;
	public static final int TITLE_G_BOOK_SETTINGS = R.string.form_title_g_book_settings;

	/** G-CUSTOMIZE */
	public static final int TITLE_G_CUSTOM_ERROR = R.string.form_title_g_customize;
	/**
	 * Shares form_title_explanation with TITLE_CAR_FINDER_EXPLAIN. Every other title in this group
	 * uses form_title_g_customize, so they are all one value.
	 */
	public static final int TITLE_G_CUSTOM_EXPLAIN = R.string.form_title_explanation;
	private static final int TITLE_G_CUSTOM_HISTORY_DETAIL = R.string.form_title_g_customize;
	private static final int TITLE_G_CUSTOM_HISTORY_LIST = R.string.form_title_g_customize;
	public static final int TITLE_G_CUSTOM_PRESENT_SETTING = R.string.form_title_g_customize;
	public static final int TITLE_G_CUSTOM_PRESENT_SETTING_CHECK = R.string.form_title_g_customize;
	public static final int TITLE_G_CUSTOM_PRESENT_SETTING_COMPLETE = R.string.form_title_g_customize;
	public static final int TITLE_G_CUSTOM_PRESENT_SETTING_DETAIL = R.string.form_title_g_customize;
	public static final int TITLE_G_CUSTOM_SETTING_RESERVE_CHECK = R.string.form_title_g_customize;
	public static final int TITLE_G_CUSTOM_SETTING_RESERVE_COMPLETE = R.string.form_title_g_customize;
	private static final int TITLE_G_CUSTOM_TOP = R.string.form_title_g_customize;

	/** G-MEMORY / G-SECURITY */
	private static final int TITLE_G_MEMORY_DETAIL = R.string.form_title_g_memory_detail;
	/**
	 * The list and list-edit screens show one title.
	 */
	private static final int TITLE_G_MEMORY_LIST = R.string.form_title_g_memory_list;
	private static final int TITLE_G_MEMORY_LIST_EDIT = R.string.form_title_g_memory_list;
	private static final int TITLE_G_SECURITY = R.string.form_title_g_security;

	/**
	 * The R.layout field names repeat the layout file names exactly as the files are spelled. A
	 * constant can be renamed freely, but changing the R name means renaming the file under
	 * res/layout.
	 */
	public static final int LAYOUT_VERSION_UP_LINK = R.layout.form_version_up_link_rayout;
	public static final int LAYOUT_SETTING_USE_SET = R.layout.form_setting_userset_layout;
	private static final int LAYOUT_SETTING_USAGE_DETAILS = R.layout.form_setting_usage_detailes_layout;
	private static final int LAYOUT_SET_SUPPORTADDRESS_COMPLETION = R.layout.form_mycarsetting_compl_of_g_security_rayout;
	public static final int LAYOUT_SETTING_VEHICLE_LINK = R.layout.form_e_lexus_club_vehice_link_layout;
	public static final int LAYOUT_SETTING_VEHICLE_SELECT = R.layout.form_setting_vehicle_select_layout;
	public static final int LAYOUT_SETTING_VEHICLE_LINK_RELEASE = R.layout.form_setting_vehicle_link_release_layout;

	private static final int LAYOUT_VERSION_INFORMATION = R.layout.form_version_information_layout;
	private static final int LAYOUT_WARNING_NOTICE_DETAIL = R.layout.form_mycarinfo_warning_notice_detail_layout;
	private static final int LAYOUT_WARNING_NOTICE = R.layout.form_mycarinfo_warning_notice_layout;

	// 总力相关
	private static final int LAYOUT_ZENRYOKU_GUIDE = R.layout.form_zenryoku_guide_layout;

}
