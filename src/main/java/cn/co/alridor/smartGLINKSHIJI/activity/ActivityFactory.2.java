package cn.co.alridor.smartGLINKSHIJI.activity;

// Holds constants that name the actions and activities used by the app.
public class ActivityFactory {

	/**
	 * Private constants can be read only inside this class. Another class needs the field made
	 * public or the literal repeated.
	 */
	private static final String ACTIVITY_CARSERVICE_MAINENANCE = "MyCarMaintenanceActivity";
	/**
	 * Every public constant here is a compile-time constant, so Java copies its text into each
	 * class that uses it. After changing a value, rebuild every user or it keeps the old text.
	 */
	public static final String ACTIVITY_CARSERVICE_TOP = "MyCarServiceTopSfodthreeActivity";
	private static final String ACTIVITY_ACTIVE_INFO = "ActiveInfoActivity";
	private static final String ACTIVITY_ACTIVE_FREE_INFO = "FreeMaintenanceActivity";

	private static final String ACTIVITY_ACTIVE_SERVOCE_ORDER = "ServiceOrderTopActivity";

	private static final String ACTIVITY_ACTIVE_SERVICE_RESERVATION = "MyCarServiceMaintenanceBookingActivity";


	private static final String ACTIVITY_ACTIVE_RESERVATION_END = "MyCarReservationEndActivity";

	private static final String ACTIVITY_ACTIVE_RESERVATION_DETAIL = "MyCarReservationDetailActivity";

	private static final String ACTIVITY_DEALER_ROUTE_GENERATED = "DealerRouteGeneratedActivity";

	private static final String ACTIVITY_ACTIVE_INFORMATION = "ServiceCentreActivity";

	private static final String ACTIVITY_ACTIVE_SERVOCEORDER_CANCEL = "ServiceOrderCancelActivity";

	private static final String ACTIVITY_ACTIVE_SERVOCEORDER_MODIFY = "ServiceOrderModifyActivity";

	/**
	 * These three share the carservice_active_serviceorder_ prefix and differ only in the last
	 * word.
	 */
	public static final String ACTION_SERVOCEORDER_MODIFYEND = "carservice_active_serviceorder_modifyend";

	public static final String ACTION_SERVOCEORDER_CANCELEND = "carservice_active_serviceorder_cancelend";

	public static final String ACTION_SERVOCEORDER_NONE = "carservice_active_serviceorder_none";

	private static final String ACTIVITY_CAR_POSITION = "CarPositionActivity";

	private static final String ACTIVITY_CAR_FINDER_EXPLAIN = "CarFinderExplanationActivity";

	private static final String ACTIVITY_CAR_FINDER_TOP = "CarFinderTopActivity";

	public static final String ACTION_USER_PROFILE = "action_user_profile";

	public static final String ACTIVITY_CAR_POSITION_DETAIL = "CarPositionDetailActivity";

	/**
	 * Named as an action, but the value is in the CamelCase style of the activity names, with no
	 * separator.
	 */
	public static final String ACTION_Maintenance_Details = "MaintenanceDetails";

	// 授权管理，授权他人
	private static final String ACTIVITY_AUTHORIZE_OTHRER_USERS = "AuthorizeOtherUsersActivity";
	// 授权，授权其他认证
	private static final String ACTIVITY_AUTHORIZATION_OTHER_AUTHENTICATION = "AuthorizeOtherAuthenticationActivity";
	// 授予权限页
	private static final String ACTIVITY_AUTHORIZATION_GRANTED_PERMISSION = "AuthorizationGrantedActivity";
	// 更改授予权限权限
	private static final String ACTIVITY_AUTHORIZATION_GRANTED_CHANGE_PERMISSION = "AuthorizationChangePermissionsActivity";
	// 校验手机号页面 1
	private static final String ACTIVITY_BIND_PHONE_NUMBER_VERIFICATION = "BindingPhoneVerificationActivity";

	// 新的输入手机号页面 2
	private static final String ACTIVITY_BIND_PHONE_NUMBER_BINDING = "BindPhoneNumberBindingActivity";
	// 修改密码页面3
	private static final String ACTIVITY_CHANGE_PASSWROD_MSG = "ChangePasswrodMsgAuthentyActivity";

	// 修改密码完成页面4
	private static final String ACTIVITY_CHANGE_PASSWROD_OVER = "ChangePasswordOverActivity";

	// 授权码页
	private static final String ACTIVITY_CANCEL_AUTHORIZATION = "CancelAuthorizationActivity";

	// 添加授权用户
	private static final String ACTIVITY_ADD_AUTHORIZE_USER = "AddAuthorizedUserActivity";

	// 放弃添加授权用户
	private static final String ACTIVITY_CANCLE_DISCLAIMER = "CancleDisclaimerActivity";

	// 保管设置
	private static final String ACTIVITY_CUSTODIAN_SET = "CustodianSetActivity";

	// 保证
	private static final String ACTIVITY_DISCLAIMER = "DisclaimerActivity";

	// 照相获取保证候补人相片
	private static final String ACTIVITY_CAMERA = "CameraActivity";

	// 照相后裁减
	private static final String ACTIVITY_CROPPICTURE = "CropActivity";

	// 识别获取保证候补人相片
	private static final String ACTIVITY_DISCERN = "DiscernActivity";
	// 识别完成
	private static final String ACTIVITY_DISCERN_RESULT = "DiscernResultActivity";
	// 首页

	public static final String ACTION_VEHICLE_HOME = "action_vehicle_home";
	/**
	 * The no-car values here and below are separate literals, and this one ends in _no_car while
	 * the others end in _nocar. Changing a base value never changes its no-car partner.
	 */
	public static final String ACTION_VEHICLE_HOME_NO_CAR = "action_vehicle_home_no_car";

	// 车生活解释页
	private static final String ACTIVITY_CARLIFT_DETAILS = "CarLifeDetailsActivity";

	// 音频详情页
	public static final String ACTION_ROUTE_INFORMATION = "route_information";
	private static final String ACTIVITY_CAR_LECTUREROOM = "CarLectureroomActivity";

	// HTML内容页面
	private static final String ACTIVITY_COMMON_WEB = "CommonWebActivity";
	// reg-memory

	public static final String ACTION_REGISTER_G_MEMORY = "reg-memory";

	// 车生活内容版
	private static final String ACTIVITY_CARLIFE_INFORMATION = "ProductActivity";

	// 注册
	private static final String ACTIVITY_ACCOUNT_DIRECTION = "AccountDirectionActivity";
	private static final String ACTIVITY_ACCOUNT_ACTIVATION = "AccountActivationActivity";

	// 隐私协议
	public static final String ACTION_PRIVACYNEW_AGREEMENTS = "privacy_new";
	// 隐私协议
	public static final String ACTION_PRIVACY_AGREEMENTS = "privacy_agreements";

	public static final String ACTION_PRIVACY_AGREEMENTS_NOCAR = "privacy_agreements_nocar";
	// 保密协议
	public static final String ACTION_SECRECY_AGREEMENTS = "secrecy_agreements";

	public static final String ACTION_SECRECY_AGREEMENTS_NOCAR = "secrecy_agreements_nocar";

	// 我的页面
	public static final String ACTION_MY_ROOT = "my-root";

	public static final String ACTION_MYINFO = "my_info";

	public static final String ACTION_MYSETTING_NOCAR = "mysetting_nocar";
	// 设置页面
	public static final String ACTION_MY_SETTING = "my_setting";
	// 密码修改页面
	public static final String ACTION_PASSWORD_SET = "set_password";

	public static final String ACTION_PASSWORDSET_NOCAR = "passwordset_nocar";
	// 更新地址一览页面设置
	public static final String ACTION_SUPPORT_ADDRESS = "supportAddress";

	// 更新地址自定义页面设置
	public static final String ACTION_SETTING_SUPPORT_ADDRESS = "setting-supportAddress";

	// 更新地址完成页面
	public static final String ACTION_SETTING_SUPPORT_ADDRESS_COMPLETION = "setting-supportAddress-completion";

	// Email地址一览页面
	public static final String ACTION_SETTING_SUPPORT_ADLRESS = "setting-support-address";

	// 注册用户信息页面
	public static final String ACTION_USERINFO_PERFECT = "userinfo_perfect";
	// 注册用户信息页面无车
	public static final String ACTION_USERINFOPERFECT_NOCAR = "userinfoperect_nocar";
	// 注册用户选择地区页面
	public static final String ACTION_USERINFO_PERFECT_AREA = "userinfo_perfect_area_select";
	public static final String ACTION_USERINFO_PERFECT_ADD_ADDRESS = "userinfo_perfect_add_address";

	public static final String ACTION_TRAFFIC_INFO = "traffic-info";
	/**
	 * traffic is a prefix of traffic-info above, so the two stay apart only under whole-string
	 * comparison. A startsWith test on traffic accepts both.
	 */
	public static final String ACTION_TRAFFIC = "traffic";

	// 通知app相关
	public static final String ACTION_SUB_MENU = "sub-menu";

	// 设定联系地址页面
	public static final String ACTION_SETTING_TOP = "setting-top";

	public static final String ACTION_PERSONAL_INFORMATION = "personal_information";

	// 定制订阅地址页面
	public static final String ACTION_SETTING_CUSTOMER_INFO = "setting-customer-info";

	// 详细设定项目
	public static final String ACTION_SETTING_DETAILS = "setting-details";

	// 个人信息
	public static final String ACTION_SETTING_PERSONAL_INFO = "setting-personal-info";

	public static final String ACTION_QRCODE_CAPTURE = "qrcode_capture";

	// 车辆的使用设定
	public static final String ACTION_SETTING_USE_SET = "setting-use-set";

	// 注销链接
	public static final String ACTION_SETTING_E_LEXUS_ID_CHANGE = "setting-e-lexus-id-change";

	// 更改密码
	public static final String ACTION_SETTING_E_LEXUS_PW_CHANGE = "setting-e-lexus-pw-change";

	// 更改完成
	public static final String ACTION_SETTING_E_LEXUS_CHANGE_COMPLETE = "setting-e-lexus-change-complete";

	/**
	 * The value starts with settings- while its neighbours use setting-, so a prefix test on
	 * setting- does not match it. The ninth character is s, not a hyphen.
	 */
	public static final String ACTION_SETTINGS_LOGIN_SIMPLE = "settings-login-simple";

	/**
	 * The value uses hyphens and then an underscore before use. Typing it with hyphens throughout
	 * gives a different string.
	 */
	public static final String ACTION_SETTING_GBOOK_CONTINUED_USE = "setting-gbook-continued_use";

	public static final String ACTION_SELECTDEALER_LIST = "selectdealer_list";

	public static final String ACTION_SELECTDEALER_DETAIL = "selectdealer_detail";

	// 车辆选择
	public static final String ACTION_SETTING_VEHICLE_SELECT = "setting-vehicle-select";
	// 车辆链接
	public static final String ACTION_SETTING_VEHICLE_LINK = "setting-vehicle-link";
	// 车辆链接(G-BOOK/WEB)
	public static final String ACTION_SETTING_SUPPORT_ADDRESS_GBOOK = "setting_support_address_gbook";

	public static final String ACTION_SETTING_VEHICLE_LINK_RELEASE = "setting-vehicle-link-release";

	/**
	 * The value reads setting-pin-completion, not the words of the constant name. Search logs or
	 * payloads for this literal, not the name.
	 */
	public static final String ACTION_SETTING_G_SECURITY_CODE_COMPLETION = "setting-pin-completion";
	public static final String ACTION_SETTING_G_SECURITY_CODE = "setting-g-security-code";
	// ID更改
	public static final String ACTION_SETTING_ID_PASSWORD = "setting-id-password";

	// 防误操作暂停
	public static final String ACTION_SETTING_PAUSE_INADVERTENTLY1 = "setting-pause-inadvertently1";

	// 骚扰用户暂停
	public static final String ACTION_SETTING_PAUSE_INADVERTENTLY2 = "setting-pause-inadvertently2";

	// 暂停完成页面
	public static final String ACTION_SETTING_PAUSE_INADVERTENTLY_COMPLETION = "setting-pause-inadvertently-completion";

	/**
	 * An exact String comparison accepts only this spelling of the value. It is not the spelling
	 * used in the constant name.
	 */
	public static final String ACTION_NEARBY_DEALEAR_LIST_SEARCH = "neaby_dealear_list_search";

	public static final String ACTION_MY_ADDRESS_LIST = "my_address_list";

	public static final String ACTION_MY_COLLECTION_TOP = "my_collection_top";
	//备份老的收藏店铺页面
	public static final String ACTION_MYDEALER_SHOPMAP_OLD = "action_mydealer_shopmap_old";
	// 客户贯通相关的interface action定义

	public static final String ACTION_OWNERS_DESK_CALL = "owners-desk_call";
	public static final String ACTION_OWNERS_DESK = "owners-desk";// 服务咨询
	public static final String ACTION_OFFICIAL_SITE = "official-site";// 广场
	public static final String ACTION_RELATED_SITE = "related-site";
	public static final String ACTION_OWNERS_CARLIFE = "owners-car";// 车生活
	public static final String ACTION_OWNERS_WEBSITE_WEB = "owners-website";
	public static final String ACTION_WHATS_NEW = "whats-new";
	/**
	 * skbhome has no separator, unlike the hyphenated values around it.
	 */
	public static final String ACTION_SKB_HOME = "skbhome";
	public static final String ACTION_ONLY_BROWSE = "only_browse";
	public static final String ACTION_OPS = "operator-service";// 紧急支援
	public static final String ACTION_ZENRYOKU_GUIDE = "zenryoku-guide";
	public static final String ACTION_ZENRYOKU = "zenryoku";
	public static final String ACTION_TIMO = "timo";
	public static final String ACTION_SINGLESIGNONALERT = "singlesignonalert";
	public static final String ACTION_SMART_G_BOOK_CANCELLATION = "smart-g-book-cancellation";
	public static final String ACTION_SMART_G_LINK_AND_THE = "smart-g-link-and-the";
	// OPS相关
	public static final String ACTION_OPS_CALL_CARNAVI = "ops-call-carnavi";
	public static final String ACTION_OPS_CALL_SMARTPHONE = "ops-call-smartphone";
	public static final String ACTION_OPS_CALL_SMARTPHONE_AUTO = "ops-call-smartphone-auto";
	/**
	 * Each later ops-receives value begins with this one, and ops-receives-dest is also a prefix
	 * of ops-receives-dest-edit. Prefix checks must test the longer values first.
	 */
	public static final String ACTION_OPS_RECEIVES = "ops-receives";
	public static final String ACTION_OPS_RECEIVES_CONCIERGE = "ops-receives-concierge";
	public static final String ACTION_OPS_RECEIVES_DEST = "ops-receives-dest";
	public static final String ACTION_OPS_RECEIVES_DEST_EDIT = "ops-receives-dest-edit";
	public static final String ACTION_OPS_RECEIVES_DETAIL = "ops-receives-detail";
	public static final String ACTION_OPS_RECEIVES_DETAIL_MAP = "ops-receives-detail-map";
	public static final String ACTION_OPS_RECEIVES_SPOT = "ops-receives-spot";
	public static final String ACTION_OPS_RECEIVES_SPOT_MAP = "ops-receives-spot-map";
	public static final String ACTION_OPS_SETUP = "ops-setup";

	// DLR相关
	public static final String ACTIVITY_DLR_SEARCH_AREA = "DlrSearchAreaActivity";
	public static final String ACTIVITY_DLR_SEARCH_DETAIL = "DlrSearchDetailActivity";
	public static final String ACTIVITY_DLR_SEARCH_DETAILMAP = "DlrSearchDetailMapActivity";
	public static final String ACTION_MYLEXUS = "my_lexus";
	public static final String ACTION_MY_ACCOUNT_SECURITY = "my_account_and_security";

	// 经销商相关
	public static final String ACTION_MYDEAL_MAINTENACE_CONFIRM = "mydeal-maintenace-confirm";
	public static final String ACTION_MYDEAL_MAINTENACE_INPUT = "mydeal-maintenace-input";
	public static final String ACTION_MYDEAL_MAINTENACE_REQUEST_SUCCESS = "mydeal-maintenace-request-success";
	public static final String ACTION_MYDEAL_NEW_MAIL = "mydeal-new_mail";
	public static final String ACTION_MYDEAL_RECEIVE_MAIL_DETAIL = "mydeal-receive_mail-detail";
	public static final String ACTION_MYDEAL_RECEIVE_MAIL_EDIT = "mydeal-receive_mail-edit";
	public static final String ACTION_MYDEAL_RECEIVE_MAIL_LIST = "mydeal-receive_mail-list";
	public static final String ACTION_MYDEAL_SEND_MAIL_DETAIL = "mydeal-send_mail-detail";
	public static final String ACTION_MYDEAL_SEND_MAIL_EDIT = "mydeal-send_mail-edit";
	public static final String ACTION_MYDEAL_SEND_MAIL_LIST = "mydeal-send_mail-list";
	public static final String ACTION_MYDEAL_SHOP_INFO = "mydeal-shopinfo";
	public static final String ACTION_MYDEAL_SHOP_MAP = "mydeal-shopmap";
	/**
	 * The value keeps a capital T. String.equals and switch on strings are case-sensitive, so
	 * mydeal-top would not match.
	 */
	public static final String ACTION_MYDEAL_TOP = "mydeal-Top";

	/**
	 * The value begins with action_ and ends with _top, words the constant name does not have.
	 */
	public static final String ACTION_MYMAINTENANCE_RECORD = "action_maintenance_record_top";
	public static final String ACTION_MY_PRIVACY_AGREEMENT = "my_privacy_agreement";
	public static final String ACTION_MY_ROUTE_LIST = "myroute";
	public static final String ACTION_NAVI = "navi";
	public static final String ACTION_NEWS = "news";
	public static final String ACTION_NEW_TRAFFIC_RESTRICTIONS = "new_traffic_restrictions";
	public static final String ACTION_NEW_TRAFFIC_ROUTE = "new_traffic_route";
	public static final String ACTION_OWNERSHIP_SETTING = "ownership_setting";
	public static final String ACTION_PASSWORD_COMPLETION = "action_password_completion";
	public static final String ACTION_PRODUCTSINFO = "products_info";
	public static final String ACTION_QUESTIONNAIRE = "questionnaire";
	public static final String ACTION_READ_MORE_GMAIL = "read-more-gmail";

	// 远程操作相关
	public static final String ACTION_REMOTE_AIR_CONDITIONER = "remote_air_conditioner";
	public static final String ACTION_REMOTE_ANIMATION = "remote_animation";
	public static final String ACTION_REMOTE_CHARGING = "remote_charging";
	public static final String ACTION_REMOTE_CHARGING_INSTRUCTIONS = "remote_charging_instructions";
	public static final String ACTION_REMOTE_CHARGING_TIME_SETTING = "remote_charging_time_setting";
	public static final String ACTION_REMOTE_MAINTENANCE_MAIL = "remote_maintenance_mail";
	public static final String ACTION_REMOTE_OPERATION = "remote_operation";
	public static final String ACTION_REMOTE_TEMPERATURE_CONTROL = "remote_temperature_control";

	/**
	 * resume_top is a prefix of resume_top_detail on the next line.
	 */
	public static final String ACTION_RESUMETOP = "resume_top";
	public static final String ACTION_RESUMETOPDETAIL = "resume_top_detail";
	public static final String ACTION_SECURITY_CAMERA_PAINT = "security_camera_paint";
	public static final String ACTION_SERVICESTOP_EXPLAIN = "servicestop_explain";

	/**
	 * spot is a prefix of every spot- value below. Only exact comparison separates them, or prefix
	 * checks ordered longest first.
	 */
	public static final String ACTION_SPOT = "spot";
	public static final String ACTION_SPOT_AUTOLOGIN = "spot-autologin";
	public static final String ACTION_SPOT_DETAIL = "spot-detail";
	public static final String ACTION_SPOT_DETAIL_EDIT = "spot-detail-edit";
	public static final String ACTION_SPOT_DETAIL_MAP = "spot-detail-map";
	public static final String ACTION_SPOT_LIST = "spot-list";

	public static final String ACTION_TOOLBOX_PASS_THROUGH_ROADMAP = "toolbox-pass-through-roadmap";
	public static final String ACTION_TOOLBOX_TOP = "toolbox-top";
	/**
	 * infomation is spelled as it stands in the value, and exact matching needs that spelling.
	 */
	public static final String ACTION_TOOLBOX_TRAFFIC_INFOMATION = "toolbox-traffic-infomation";
	public static final String ACTION_TOOLBOX_WIFI_BOX = "toolbox-wifi-box";

	public static final String ACTION_TRANSFER_CONTROL = "transfer_control";
	public static final String ACTION_TRANSFER_CONTROL_SETTING_PERSON = "transfer_control_setting_person";
	public static final String ACTION_TRANSFER_OWNERSHIP = "transfer_ownership";
	public static final String ACTION_TRANSFER_OWNERSHIP_SETTING_PERSON = "transfer_ownership_setting_person";

	public static final String ACTION_USERINFO_PERFECT_FINGERPRINT = "userinfo_perfect_fingerprint_set";
	/**
	 * The value starts with a capital V, and case-sensitive matching will not accept
	 * validity_driver_license.
	 */
	public static final String ACTION_VALIDITY_DRIVER_LICENSE_TOP = "Validity_driver_license";
	public static final String ACTION_VEHICLETYPES_OVERVIEW = "overview_of_vehicletypes";
	public static final String ACTION_VERSION_INFORMATION = "version_information";
	public static final String ACTION_VERSION_UP_LINK = "version-up-link";
	/**
	 * The value ends in _action, unlike the other action values.
	 */
	public static final String ACTION_VININPUT = "vininput_action";
	public static final String ACTION_WARNINGLAMP_INQUIRY = "warninglamp_inquiry";
	public static final String ACTION_WARNING_NOTICE = "warning_notice";
	/**
	 * This value uses hyphens while warning_notice above uses underscores, so the two do not share
	 * a prefix.
	 */
	public static final String ACTION_WARNING_NOTICE_DETAIL = "warning-notice-detail";

	private static final String ACTIVITY_ACCOUNTSECURITY_NOCAR = "AccountSecurityNoCarActivity";
	private static final String ACTIVITY_ACTIVATION_NOCAR = "AccountActivationNoCarActivity";
	private static final String ACTIVITY_ADD_TIME_CHART = "AddTimeChartActivity";
	private static final String ACTIVITY_BINDING_CAR = "BindingCarActivity";
	private static final String ACTIVITY_BIND_CHARGING_PILE = "BindChargingPileActivity";
	private static final String ACTIVITY_BIND_PHONE_NUMBER_TOP = "BindPhoneNumberTopActivity";
	private static final String ACTIVITY_BIND_PILE_DETAIL = "BindPileDetailActivity";
	private static final String ACTIVITY_BIND_RECHARGE_CARD = "BindRechargeCardActivity";
	/**
	 * Public, unlike most of the surrounding activity names, so other classes can refer to it.
	 */
	public static final String ACTIVITY_CAR_FINDER_HAZARD_LAMP_ON = "CarFinderHazardLampActivity";
	private static final String ACTIVITY_CHANGE_ADDRESS_TOP = "ChangeAddressActivity";

	// 充电相关
	private static final String ACTIVITY_CHARGE_PAYMENT = "ChargePaymentActivity";
	private static final String ACTIVITY_CHARGINGRECORD_DETAIL = "ChargingRecordDetailActivity";
	private static final String ACTIVITY_CHARGINGSTATION_APPRAISE = "ChargingStationAppraiseActivity";
	private static final String ACTIVITY_CHARGING_APPRAISE = "ChargingAppraiseActivity";
	private static final String ACTIVITY_CHARGING_PILE_DETAIL = "ChargingPileDetailActivity";
	private static final String ACTIVITY_CHARGING_RECORD = "ChargingRecordActivity";
	private static final String ACTIVITY_CHARGING_STATION_DETAIL = "ChargingStationDetailActivity";
	private static final String ACTIVITY_CHARGING_STATION_MAP = "ChargingStationMapActivity";

	private static final String ACTIVITY_COMMON_QUESTION = "ToolBoxCommonQuestionActivity";
	/**
	 * CommonWebActivity is the value of two constants in this class: the common web page and the
	 * contract info page. A lookup by value cannot tell those two apart. This one differs from
	 * them only by the GLink part.
	 */
	private static final String ACTIVITY_COMMON_WEB_GLINK = "CommonWebGLinkActivity";
	// 合同信息也由通用网页页面显示
	private static final String ACTIVITY_CONTRACT_INFO = "CommonWebActivity";
}
