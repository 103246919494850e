package cn.co.alridor.smartGLINKSHIJI.activity;

/**
 * Holds only compile-time String constants and no behaviour. Java copies each constant's value
 * into every class that reads it when that class is compiled, so a changed value takes effect only
 * after all callers are rebuilt. Each value is an exact, case-sensitive key. Keep every value
 * distinct, because two names sharing one string could not be told apart once passed around as
 * text.
 */
public class ActivityFactory {
    public static final String ACTION_INFORMATION = "information";//资讯
    public static final String ACTION_BINDING_CAR = "action_binding_car";// 登录后无车绑定
    public static final String ACTION_ACTIVATION_NOCAR = "activation_nocar";// 激活首页弹框
    public static final String ACTION_MENULIST_NOCAR = "menulist_nocar";// 首页底部点击弹出列表（没车）
    public static final String ACTION_ADD_TIME_CHART = "add_time_chart";//添加时间图表
    public static final String ACTION_INVALID_CARD_STOCK = "my_invalid_card_stock";//过期卡券
    /**
     * The name ends in _TOP, but the value "my_maintain_interests" has no such suffix, and the
     * same holds for "my_maintain_warrantyrights" on the next line. The name does not predict the
     * value, so read the literal.
     */
    public static final String ACTION_MAINTAIN_INTERESTS_TOP = "my_maintain_interests";//维修权益
    public static final String ACTION_MAINTAIN_WARRANTY_TOP = "my_maintain_warrantyrights";//保修权益
    public static final String ACTION_INTELLIGENT_INTERNET_ACCOUNT = "intelligent_internet_account";//智能互联账户
    public static final String ACTION_BIND_PHONE_NUMBER_TOP = "bind_phone_number_top";   //绑定手机号码
    public static final String ACTION_BIND_PHONE_NUMBER_BINDING = "bind_phone_number_binding";   //绑定手机号码-绑定
    public static final String ACTION_BIND_PHONE_NUMBER_VERIFICATION = "bind_phone_number_verification";   //绑定手机号码-验证
    public static final String ACTION_CHANGE_ADDRESS_TOP = "change_address_top";   //更换地址
    /**
     * ACTION_CHANGE_PASSWROD_OVER's value is this one plus "_over", so a prefix match on
     * "change_passwrod" accepts both.
     */
    public static final String ACTION_CHANGE_PASSWROD_MSG = "change_passwrod";   //修改密码
    public static final String ACTION_CHANGE_PASSWROD_OVER = "change_passwrod_over";   //修改完的页面
    public static final String ACTION_INFORMATION_NOTIFICATION_TOP = "my_information_notification_top";  //我的信息通知
    public static final String ACTION_MYCARD_STOCK = "my_card_stock";//卡券库存
    public static final String ACTION_ELECTRONIC_MANUAL_MENU = "electronic_manual_menu";  //电子说明书
    public static final String ACTION_ELECTRONIC_MANUAL_DETAIL = "electronic_manual_detail";  //电子说明书详情
    public static final String ACTION_ELECTRONIC_MANUAL_PROTOCOL = "electronic_manual_protocol";  //电子说明书声明协议
    public static final String ACTION_MYCAR_INFO = "mycar-info";
    public static final String ACTION_MYCAR_DETAILDE_INFO = "mycar-detailed-info";
    public static final String ACTION_MYCAR_INFO_TOP = "mycar-info-Top"; //有车主车辆信息页面
    public static final String ACTION_MYCAR_DETAIL_NOTICE_HISTORY = "mycar-detail-notice-history"; //历史提醒详情
    public static final String ACTION_MYCAR_NOTICE_HISTORY = "mycar-notice-history"; //有车主车辆预警信息
    public static final String ACTION_MYCAR_EXPLANATION = "mycar-explanation"; //使用说明
    /**
     * This value is ACTION_MYCAR_INFO_TOP's "mycar-info-Top" plus "-old". A startsWith test for
     * "mycar-info-Top" matches both, so compare whole values. The capital T is part of both keys:
     * "mycar-info-Top" and "mycar-info-top" are different strings under equals().
     */
    public static final String ACTION_MYCAR_INFO_TOP_OLD = "mycar-info-Top-old";
    public static final String ACTION_CAR_FINDER_TOP = "car-finder-top";
    public static final String ACTION_CAR_FINDER_EXPLAIN = "car-finder-explain";  //变色撒用法说明页面
    /**
     * The value reads "lanp", so it does not contain ACTION_HAZARD_LAMP_ON's "hazard-lamp-on". A
     * substring test for that value will not pick this one up.
     */
    public static final String ACTION_CAR_FINDER_HAZARD_LAMP_ON = "car-finder-hazard-lanp-on";  //SOP防盗请求重新发送
    public static final String ACTION_HAZARD_LAMP_ON = "hazard-lamp-on";  //重发警告灯闪烁
    public static final String ACTION_MYCAR_SET = "mycar-setting";
    public static final String ACTION_MYCAR_SETTING_SUPPORT_ADDRESS = "mycar-setting-supportAddress";
    public static final String ACTION_MYCAR_SETTING_SUPPORT_ADDRESS_COMPLETION = "mycar-setting-supportAddress-completion";
    /**
     * "mycar-remote" is a prefix of the explain, complete and cancel values below and of
     * ACTION_MYCAR_REMOTE_CHECK's "mycar-remote-check". Only a whole-string comparison keeps them
     * apart, and any new value starting with this prefix widens the overlap.
     */
    public static final String ACTION_MYCAR_SET_REMOTE = "mycar-remote";
    public static final String ACTION_MYCAR_SET_REMOTE_EXPLAIN = "mycar-remote-explain";
    public static final String ACTION_MYCAR_SET_REMOTE_COMPLETE = "mycar-remote-complete";
    public static final String ACTION_MYCAR_SET_REMOTE_CANCEL = "mycar-remote-cancel";
    public static final String ACTION_MYCAR_SET_REMOTE_CANCEL_EXPLAIN = "mycar-remote-cancel-explain";
    public static final String ACTION_MYCAR_SET_REMOTE_CANCEL_COMPLETE = "mycar-remote-cancel-complete";
    public static final String ACTION_MYCAR_SET_REMOTE_CANCEL_ERROR = "mycar-remote-cancel-error";
    /**
     * Same prefix relation: "mycar-gsecurity" begins each of the five values that follow.
     */
    public static final String ACTION_MYCAR_SET_GSECURITY = "mycar-gsecurity";
    public static final String ACTION_MYCAR_SET_GSECURITY_EXPLAIN = "mycar-gsecurity-explain";
    public static final String ACTION_MYCAR_SET_GSECURITY_CHECK = "mycar-gsecurity-check";
    public static final String ACTION_MYCAR_SET_GSECURITY_COMPLETE = "mycar-gsecurity-complete";
    public static final String ACTION_MYCAR_SET_GSECURITY_CARELESS_NOTICE = "mycar-gsecurity-careless";
    public static final String ACTION_MYCAR_SET_GSECURITY_SUPPORT_ADDRESS = "mycar-gsecurity-support";
    public static final String ACTION_MYDEALER_SALESPERSON_EDIT = "mydealer-salesperson-edit";   //负责联系人编辑
    /**
     * This value starts with "der-search-", as do the two salesperson-success and
     * shop-info/shop-map values, while the DLR_SEARCH_AREA group uses "dlrsearch-". The two
     * families share no prefix, so a check written for one does not cover the other.
     */
    public static final String ACTION_DLR_SEARCH_SALESPERSON_EDIT = "der-search-salesperson-edit";  //该店专属人员

    // 激活
    public static final String ACTION_ACCOUNT_ACTIVATION = "account_activation"; //激活提示页面
    public static final String ACTION_ACCOUNTSECURITY_NOCAR = "account_and_security_nocar";//无车页面。点击未激活保存后跳转
    public static final String ACTION_ACCOUNTING = "accounting";
    public static final String ACTION_ACTIVE_INFORMATION = "carlife_active_information";//咨询详情
    public static final String ACTION_ACTIVE_INFO = "active_active_info";//首页天气区域->详情按钮
    public static final String ACTION_ACTIVE_FREE_INFO = "active_active_free_info";//首页我的服务->免费点检->查看全部->当前里程
    /**
     * Every use of this constant compiles with a deprecation warning. Its value "g_book_top_new"
     * differs from ACTION_GBOOK_SET's "g-book" in both separator and suffix, so neither can stand
     * in for the other.
     */
    @Deprecated
    public static final String ACTION_GBOOK_TOP_NEW = "g_book_top_new";//G-BOOK入口基本信息
    public static final String ACTION_GBOOK_SDS = "action_gbook_sds";//G-BOOK SDS
    public static final String ACTION_G_SECURITY = "g-security";//安心提醒详情
    public static final String ACTION_GBOOK_SET = "g-book";//G-BOOK入口基本信息
    /**
     * The uppercase "G-BOOK" is part of this key and the next two, and each mixes hyphen and
     * underscore. Copy the literal exactly, since nothing here folds case or separators.
     */
    public static final String ACTION_GBOOK_PAYMENT_INFO = "G-BOOK_payment_info";//G-BOOK入口合同信息
    public static final String ACTION_GBOOK_CONTRACT_INFO = "G-BOOK_contract_info";//G-BOOK入口合同信息
    public static final String ACTION_GBOOK_APPLY_INFO = "G-BOOK_apply_info";//G-BOOK入口身份信息申请
    public static final String ACTION_GBOOK_BURNINGFEE = "g_book_burning_fee";

    //维修
    public static final String ACTION_CARSERVICE_TOP = "carservice_active_top";
    public static final String ACTION_CARSERVICE_MAINENANCE = "carservice_active_maintenance";//汽车维修保养
    public static final String ACTION_ACTIVE_SERVICE_RESERVATION = "carservice_active_servicereservation";  //汽车维修保养-保养预约
    public static final String ACTION_ACTIVE_SERVOCE_ORDER = "carservice_active_service_order";//保养预约页面
    public static final String ACTION_ACTIVE_SERVOCEORDER_CANCEL = "carservice_active_serviceorder_cancel";//保养预约取消
    public static final String ACTION_ACTIVE_SERVOCEORDER_MODIFY = "carservice_active_serviceorder_modify";//保养预约修改
    public static final String ACTION_ACTIVE_RESERVATION_DETAIL = "carservice_active_reservation_detail";// 预约详情
    public static final String ACTION_ACTIVE_RESERVATION_END= "carservice_active_reservation_end";
    public static final String ACTION_MAINTENANCEPROCESS_DETAIL = "maintenanceprocess_detail";
    public static final String ACTION_ACCOUNT_DIRECTION = "account_direction";
    public static final String ACTION_GUARANTEE_DETAIL = "guarantee_detail";
    //数字辨识
    public static final String ACTION_DISCERN = "number-discern";
    public static final String ACTION_DISCERN_RESULT = "number_discern_result";
    //常用功能内相机跳转
    public static final String ACTION_CAMERA = "credentials-camera";
    public static final String ACTION_CROPPICTURE = "crop_picture";//裁剪图片，点击确定返回上一个页面并传递url

    public static final String ACTION_MESSAGE_CENTER = "message_center";//个人中心-消息中心
    //注册拨打客服短信
    public static final String ACTION_DIAL = "dial";
    public static final String ACTION_DIAL_NEED_RESULT = "dial-need-result";

    //无车主点击app下半页面跳转
    public static final String ACTION_MENULIST_TOURIST = "menulist_tourist";  //弹框界面

    // 绑定充电桩
    public static final String ACTION_BIND_CHARGING_PILE = "bind_charging_pile";

    // 充电桩详情
    public static final String ACTION_CHARGING_PILE_DETAIL = "charging_pile_detail";

    // 已绑定充电桩
    public static final String ACTION_BIND_PILE_DETAIL = "bind_pile_detail";

    // 充电桩地图搜索
    public static final String ACTION_CHARGING_STATION_MAP = "charging_station_map";

    // 充电站详情
    public static final String ACTION_CHARGING_STATION_DETAIL = "charging_station_detail";

    // 确认订单（充电付款）
    public static final String ACTION_CHARGE_PAYMENT = "charge_payment";

    // 缴费记录
    public static final String ACTION_CHARGING_RECORD = "charging_record";

    //绑定充值卡
    public static final String ACTION_BIND_RECHARGE_CARD = "bind_recharge_card";

    //缴费记录详情
    public static final String ACTION_CHARGINGRECORD_DETAIL = "chargingrecord_detail";

    // 充电评价
    public static final String ACTION_CHARGING_APPRAISE = "charging_appraise";

    public static final String ACTION_CHARGINGSTATION_APPRAISE = "chargingstation_appraise";

    // 开具发票
    public static final String ACTION_INVOICING = "invoicing";

    // 开具发票详情
    public static final String ACTION_INVOICING_DETAIL = "invoicing_detail";

    //开具发票完成
    public static final String ACTION_INVOICING_END = "invoicing_end";

    // 发票详情
    public static final String ACTION_INVOICE_DETAIL = "invoice_detail";




    //导航
    public static final String ACTION_G_CUSTOM_TOP = "gcustom-top";
    public static final String ACTION_G_MEMORY_LIST = "g-memory";
    public static final String ACTION_G_MEMORY_DETAIL = "g-item";
    public static final String ACTION_G_MEMORY_DETAIL_MAP = "g-memory-detail-map";
    public static final String ACTION_G_MEMORY_LIST_EDIT = "g-memory-edit";
    /**
     * "drivePlan" and ACTION_DRIVEPLAN's "drive-plan" are separate keys despite their
     * near-identical names, and they are not interchangeable.
     */
    public static final String ACTION_DRIVE_PLAN = "drivePlan";
    public static final String ACTION_GO_HERE = "goHere";
    public static final String ACTION_MARKET = "market";
    public static final String ACTION_HOMELINK_LIST = "homelink_list";  //HOMELINK列表
    public static final String ACTION_HOMELINK_AGREEMENT = "homelink_agreement";  //HOMELINK协议
    public static final String ACTION_CAR_LECTUREROOM = "car-loving_lecture_hall";  //车控讲堂
    public static final String ACTION_G_CUSTOM_PRESENT_SETTING = "g-custom-present-setting";  //礼品心意设定
    public static final String ACTION_G_CUSTOM_PRESENT_SETTING_COMPLETE = "g-custom-present-setting-complete";  //礼品心意设定完成
    public static final String ACTION_G_CUSTOM_PRESENT_SETTING_CHECK = "g-custom-present-setting-check";  //礼品心意设定确认
    public static final String ACTION_G_CUSTOM_PRESENT_SETTING_DETAIL = "g-custom-present-setting-detail";  //礼品心意设定详细

    //预约确认
    public static final String ACTION_G_CUSTOM_SETTING_RESERVE_CHECK = "g-custom-setting-reserve-check";
    /**
     * The setting-reserve values begin with "g-custom-setting-", which differs from the "gcustom-"
     * prefix used by the top and history constants. A check on one prefix misses the other.
     */
    public static final String ACTION_G_CUSTOM_SETTING_RESERVE_CANCEL_COMPLETE = "g-custom-setting-reserve-cancel-complete";
    public static final String ACTION_HDN = "harmonious-driving-navigator";
    //历史一览
    public static final String ACTION_G_CUSTOM_HISTORY_LIST = "gcustom-historylist";
    //历史一览详细
    public static final String ACTION_G_CUSTOM_HISTORY_DETAIL = "gcustom-historydetail";

    /**
     * "history" is a prefix of ACTION_HISTORY_DETAIL's "history_detail". It has no textual link to
     * the "gcustom-history" values above.
     */
    public static final String ACTION_HISTORY_LIST = "history";
    //历史一览详细
    public static final String ACTION_HISTORY_DETAIL = "history_detail";
    public static final String ACTION_G_CUSTOM_EXPLAIN = "g-custom-explain";

    //e-lexus
    public static final String ACTION_E_LEXUS_SIGN_UP = "e-lexus-sign-up";

    public static final String ACTION_E_LEXUS_EXPLAIN = "e-lexus-explain";

    public static final String ACTION_E_LEXUS_VEHICLE_LINK = "e-lexus-vehicle-link";

    public static final String ACTION_E_LEXUS_CONFIRM = "e-lexus-confirm";

    public static final String ACTION_E_LEXUS_VEHICLE_SELECT = "e-lexus-vehicle-select";

    public static final String ACTION_E_LEXUS_VEHICLE_LINK_COMPLETE = "e-lexus-vehicle-link-complete";
    /**
     * "g-custom-error" shares the "g-custom-" prefix with the present-setting, setting-reserve and
     * explain values, not the "gcustom-" one.
     */
    public static final String ACTION_G_CUSTOM_ERROR="g-custom-error";


    public static final String ACTION_DEALER_ROUTE_GENERATED = "dealer_route_generated";

    public static final String ACTION_ADD_AUTHORIZE_USER = "add_authorize_user";


    //车辆详细信息-健康诊断报告
    public static final String ACTION_Health_Diagnosis_Report="HealthDiagnosisReport";

    public static final String ACTION_CARLIFE_INFORMATION = "carlife_web_information";
    //登录
    public static final String ACTION_LOGIN = "login";

    //连接
    public static final String ACTION_LINK = "link";

    //指纹识别入口
    public static final String ACTION_FINGERPRINT_IDENTIFICATION = "fingerprint_identification";

    //指纹识别协议
    public static final String ACTION_FINGERPRINT_PROTOCOL = "fingerprint_protocol";

    //指纹识别验证
    public static final String ACTION_FINGERPRINT_VERIFY = "fingerprint_verify";

    //卡再处理中详细
    public static final String ACTION_MAINTENANCEDETAIL_PARTS="parts";

    //免责协议
    public static final String ACTION_DISCLAIMER = "disclaimer_action";

    //取消引导款免责协议
    public static final String ACTION_CANCLE_DISCLAIMER = "cancle_disclaimer";

    //选择消息提醒
    public static final String ACTION_GBOOK_INTEGRAL_SET = "g-book_integral";
    //第一次进入G Book设置积分
    public static final String ACTION_GBOOK_NEW_INTEGRAL_SET_ONE = "g-book_integral_new_one";//第一页
    /**
     * Both new-integral values begin with ACTION_GBOOK_INTEGRAL_SET's "g-book_integral", which
     * itself joins a hyphen and an underscore.
     */
    public static final String ACTION_GBOOK_NEW_INTEGRAL_SET_TWO = "g-book_integral_new_two";//第二页

    //取消授权
    public static final String  ACTION_CANCEL_AUTHORIZATION  = "cancel_authorization";

    //查看客服信息（取消授权）
    public static final String  ACTION_CONTACT_INFO  = "contact-info";
    //更改权限
    public static final String ACTION_AUTHORIZATION_GRANTED_PERMISSION = "authorization_grantion";

    //更改权限后台授权
    public static final String ACTION_AUTHORIZATION_GRANTED_CHANGE_PERMISSION = "authorization_change_grantion";

    // 客户其他账号授权
    public static final String ACTION_AUTHORIZE_OTHRER_USERS = "authorize_other_users";

    // 查看其他账号授权
    public static final String ACTION_AUTHORIZATION_OTHER_AUTHENTICATION = "authorization_other_user";

    // 绑定客户
    public static final String ACTION_CUSTODIAN_SET = "custodian_set";
    public static final String ACTION_MYCAR_HEALTH_CHECK_REPORT = "mycar-health-check-report"; //车辆健康检查
    public static final String ACTION_MYCAR_MAINTENACE_REPORT = "mycar-maintenance-report"; //保养报告
    /**
     * The four reservation constants share one trailing note but carry distinct values.
     * "mycar-maintenance-reserve" is a prefix of the confirm, success and explain values.
     */
    public static final String ACTION_MYCAR_MAINTENACE_RESERVE = "mycar-maintenance-reserve"; //保养预约
    public static final String ACTION_MYCAR_MAINTENACE_RESERVE_CONFIRM = "mycar-maintenance-reserve-confirm"; //保养预约
    public static final String ACTION_MYCAR_MAINTENACE_RESERVE_SUCCESS = "mycar-maintenance-reserve-success"; //保养预约
    public static final String ACTION_MYCAR_MAINTENACE_RESERVE_EXPLAIN = "mycar-maintenance-reserve-explain"; //保养预约

    public static final String ACTION_MYCAR_REMOTE_CHECK="mycar-remote-check";

    public static final String ACTION_MYCAR_WARNING_INFO="mycar-warning-info";

    public static final String ACTION_MYCARINFO_CHECK_GBOOK="mycarinfo_remotecheck_gbook";
    public static final String ACTION_MYCARSETTING_GSECURITY="mycarsetting_gsecurity_gbook";


    /**
     * The values in this group start with "mydealer-remore" even though the names say REMOTE, and
     * this first one has no hyphen before "mail". Look up users by the literal, since it cannot be
     * derived from the name.
     */
    public static final String ACTION_MYDEALER_REMOTEMAIL_DELETE_SUCCESS = "mydealer-remoremail-delete-success";
    public static final String ACTION_MYDEALER_REMOTE_MAINTE_MAIL = "mydealer-remore-mainte-mail";
    public static final String ACTION_MYDEALER_REMOTE_MAINTE_MAIL_CONFIRM = "mydealer-remore-mainte-mail-confirm";
    public static final String ACTION_MYDEALER_REMOTE_MAINTE_MAIL_SUCCESS = "mydealer-remore-mainte-mail-success";
    public static final String ACTION_MYDEALER_REMOTE_MAINTE_MAIL_EXPLAIN = "mydealer-remore-mainte-mail-explain";
    public static final String ACTION_DLR_SEARCH_SHOP_INFO = "der-search-shopinfo";
    public static final String ACTION_DLR_SEARCH_SHOP_MAP = "der-search-shopmap";
    public static final String ACTION_DRIVEPLAN = "drive-plan";


    public static final String ACTION_MYDEALER_SALESPERSON_SUCCESS = "mydealer-salesperson-edit-success";
    public static final String ACTION_DLR_SEARCH_SALESPERSON_SUCCESS = "der-search-salesperson-edit-success";

    public static final String ACTION_CAR_POSITION = "car-position";
    public static final String ACTION_CAR_POSITION_DETAIL = "car-position-detail";

    public static final String ACTION_G_BOOK_CANCELLATION = "g-book-cancellation";
    public static final String ACTION_G_BOOK_CANCELLATION_2 = "g-book-cancellation-2";
    public static final String ACTION_G_BOOK_ENTRY_COMPLETED = "g-book-entry-completed";
    public static final String ACTION_G_BOOK_ENTRY_COMPLETED_WITH_CALL = "g-book-entry-completed-with-call";
    /**
     * "g-book-entry-edit" begins the with-call, opshist and setting values that follow, and
     * "g-book-entry-completed" likewise begins its own variants.
     */
    public static final String ACTION_G_BOOK_ENTRY_EDIT = "g-book-entry-edit";
    public static final String ACTION_G_BOOK_ENTRY_EDIT_WITH_CALL = "g-book-entry-edit-with-call";
    public static final String ACTION_G_BOOK_NEW_ENTRY_COMPLETED = "g-book-new-entry-completed";
    public static final String ACTION_G_BOOK_NEW_ENTRY_EDIT = "g-book-new-entry-edit";
    public static final String ACTION_G_BOOK_NEW_ENTRY_EDIT_WITH_AGREE = "g-book-new-entry-edit-with-agree";
    public static final String ACTION_G_BOOK_SETTINGS = "g-book-settings";
    public static final String ACTION_G_BOOK_SETTINGS_UPDATED = "g-book-settings-updated";
    /**
     * "opshist" here versus "ops-hist" in ACTION_G_BOOK_ENTRY_COMPLETED_OPS_HIST shows that
     * separators differ inside this group. Values cannot be built from a pattern.
     */
    public static final String ACTION_G_BOOK_ENTRY_EDIT_OPSHIST = "g-book-entry-edit-opshist";
    public static final String ACTION_G_BOOK_ENTRY_COMPLETED_OPS_HIST = "g-book-entry-completed-ops-hist";
    public static final String ACTION_G_BOOK_ENTRY_EDIT_SETTING = "g-book-entry-edit-setting";
    public static final String ACTION_G_BOOK_ENTRY_COMPLETED_OPS_SETTING = "g-book-entry-completed-ops-setting";

    public static final String ACTION_DLR_SEARCH_AREA = "dlrsearch-area";
    public static final String ACTION_DLR_SEARCH_PLACE = "dlrsearch-place";
    public static final String ACTION_DLR_SEARCH_TOP = "dlrsearch-top";
    public static final String ACTION_DLR_SEARCH_NEARLIST = "dlrsearch-nearlist";
    public static final String ACTION_DLR_SEARCH_NEARMAP = "dlrsearch-nearmap";
    public static final String ACTION_DLR_SEARCH_DETAIL = "dlrsearch-detail";
    public static final String ACTION_DLR_SEARCH_DETAILMAP = "dlrsearch-detailmap";

    public static final String ACTION_GBOOKTOP_AUTHORIZED = "gbooktop_authorized";
    public static final String ACTION_GBOOKTOP_GBOOK = "gbooktop_gbook";
    public static final String ACTION_GBOOK_TOP_AUTHORIZED_24 = "g_book_top_authorized_24";
    public static final String ACTION_CONTRACT_INFO = "contract_info";

    public static final String ACTION_MENU_TABLE = "menu-table";

    public static final String ACTION_MENU = "menu";

    /**
     * The name says CARLIFT, but the value is "carlife_details". ACTION_ACTIVE_INFORMATION and
     * ACTION_CARLIFE_INFORMATION also start with "carlife_", so a prefix check on "carlife_"
     * groups all three.
     */
    public static final String ACTION_CARLIFT_DETAILS = "carlife_details";

    public static final String ACTION_FAQ = "faq";

    public static final String ACTION_COMMON_QUESTION = "common-question";

    /**
     * 打开浏览器
     */
    public static final String ACTION_BROWSE = "External-Browse";
    /**
     * 发送邮件
     */
    public static final String ACTION_EMAIL = "email";

    /**
     * 号码辨识介绍页
     */
    public static final String ACTION_LOGIN_MSG = "login-msg";

    public static final String ACTION_MYCAR_HEALTH_CHECK_EXPLAIN = "mycar-health-check-explain";

    /**
     * These values, like ACTION_LOGIN_MSG's "login-msg", all begin with ACTION_LOGIN's "login".
     * Only a whole-value comparison separates them.
     */
    public static final String ACTION_LOGIN_SPLASH = "login-splash";  //新登录号码辨识先注册
    /**
     * The value is spelled "login-operaotr", not as the name reads.
     */
    public static final String ACTION_LOGIN_OPERATOR = "login-operaotr"; //登录操作
    public static final String ACTION_LOGIN_HELP = "login-help"; //登录问好_说明页面

    public static final String ACTION_LOGIN_CHECK="login-check";
    public static final String ACTION_LOGIN_FIRST_TIME = "login-first-time";//初次登录页面
    public static final String ACTION_LOGIN_FINGER = "login-fingerprint";//登录到指纹

    //密码找回
    public static final String ACTION_LOGIN_FINDID="findid";

}
