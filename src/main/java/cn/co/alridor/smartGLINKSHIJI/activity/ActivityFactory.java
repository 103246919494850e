/*
 * Maps a screen action string to what is needed to open that screen. The singleton fills five
 * HashMaps once, keyed by action: activity class name, title resource, layout resource, bottom-tab
 * group, and start-up mode to action. getNextActivity, getNextFormTitle and getNextFormResourceID
 * read them, prepareNextFormParams packs their results into a Bundle, and the goto methods nest
 * that Bundle under "formParams" and start the class found by Class.forName with different task
 * flags. An unknown non-null action still opens CommonWebActivity with form_web_layout and a blank
 * title. Other methods highlight tabs, pick an operator-service screen, launch services and clear
 * saved login preferences.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.PushUploadInfoService;
import cn.co.alridor.smartGLINKSHIJI.net.SingleSignOnService;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.vehicle.net.GetAccessTokenService;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;

import java.util.HashMap;

// Holds constants that name the actions and activities used by the app.



/**
 * 画面遷移を行うファクトリークラス
 */




public class ActivityFactory {
    /**
     * Every ACTION_ value is a key for the lookup tables filled in the private constructor, and
     * HashMap matches keys by exact, case-sensitive equality. For this key the constructor
     * registers InformationMenuActivity, form_list_layout and the form_title_information title, so
     * getNextActivity returns "cn.co.alridor.smartGLINKSHIJI.activity.InformationMenuActivity" and
     * getNextFormResourceID returns form_list_layout.
     */
    public static final String ACTION_INFORMATION = "information";//资讯
    /**
     * Registered with BindingCarActivity, activity_binding_car and a title id of 0.
     * getNextFormTitle treats 0 as "no title" and returns an empty string, so this screen gets a
     * blank form title unless setTitle has registered a different id for the key beforehand.
     */
    public static final String ACTION_BINDING_CAR = "action_binding_car";// 登录后无车绑定
    /**
     * Registered with AccountActivationNoCarActivity and activity_activation_nocar, and with
     * activation_text_title, the same title resource used by "account_activation", so both
     * activation screens resolve to the same heading text.
     */
    public static final String ACTION_ACTIVATION_NOCAR = "activation_nocar";// 激活首页弹框
    /**
     * The constructor gives this key an activity and a layout but no title entry, so
     * getNextFormTitle returns "". It is the only key mapped to TabType.MENU_NOCAR, which
     * setTabMenuSelected handles in the same branch as MENU_GLINK, so the menu tab is highlighted.
     */
    public static final String ACTION_MENULIST_NOCAR = "menulist_nocar";// 首页底部点击弹出列表（没车）
    public static final String ACTION_ADD_TIME_CHART = "add_time_chart";//添加时间图表
    public static final String ACTION_INVALID_CARD_STOCK = "my_invalid_card_stock";//过期卡券
    public static final String ACTION_MAINTAIN_INTERESTS_TOP = "my_maintain_interests";//维修权益
    public static final String ACTION_MAINTAIN_WARRANTY_TOP = "my_maintain_warrantyrights";//保修权益
    /**
     * Registered in the last group of the constructor with IntelligentInternetAccountActivity, the
     * intelligent_internet_account title and its own layout; it has no tab entry, so
     * setTabMenuSelected leaves every tab as it is for this form.
     */
    public static final String ACTION_INTELLIGENT_INTERNET_ACCOUNT = "intelligent_internet_account";//智能互联账户
    /**
     * The three bind-phone keys each open their own activity class with its own layout, and all
     * three are registered with title 0, so none of them receives a title from getNextFormTitle; a
     * screen that needs one must register it with setTitle before prepareNextFormParams is called.
     */
    public static final String ACTION_BIND_PHONE_NUMBER_TOP = "bind_phone_number_top";   //绑定手机号码
    public static final String ACTION_BIND_PHONE_NUMBER_BINDING = "bind_phone_number_binding";   //绑定手机号码-绑定
    public static final String ACTION_BIND_PHONE_NUMBER_VERIFICATION = "bind_phone_number_verification";   //绑定手机号码-验证
    public static final String ACTION_CHANGE_ADDRESS_TOP = "change_address_top";   //更换地址
    /**
     * The constructor literal uses exactly this spelling, "change_passwrod"; a lookup with any
     * other spelling misses every table and resolves to CommonWebActivity with form_web_layout and
     * an empty title instead of ChangePasswrodMsgAuthentyActivity.
     */
    public static final String ACTION_CHANGE_PASSWROD_MSG = "change_passwrod";   //修改密码
    public static final String ACTION_CHANGE_PASSWROD_OVER = "change_passwrod_over";   //修改完的页面
    /**
     * Besides normal lookups, this key is also the target of the start-up mode
     * "InformationNoticationActivity", so getStartUpAction returns it when AppMain reports that
     * mode, and the caller then opens InformationNoticationActivity.
     */
    public static final String ACTION_INFORMATION_NOTIFICATION_TOP = "my_information_notification_top";  //我的信息通知
    public static final String ACTION_MYCARD_STOCK = "my_card_stock";//卡券库存
    /**
     * The menu and detail keys of the electronic manual share the electronic_manual_title
     * resource, while the protocol key has its own electronic_manual_protocol_title; each of the
     * three has its own activity class and layout.
     */
    public static final String ACTION_ELECTRONIC_MANUAL_MENU = "electronic_manual_menu";  //电子说明书
    public static final String ACTION_ELECTRONIC_MANUAL_DETAIL = "electronic_manual_detail";  //电子说明书详情
    public static final String ACTION_ELECTRONIC_MANUAL_PROTOCOL = "electronic_manual_protocol";  //电子说明书声明协议
    /**
     * This key has only a title entry (form_title_mycar_info). With no activity or layout
     * registered, getNextActivity falls back to CommonWebActivity and getNextFormResourceID to
     * form_web_layout, so it opens a generic web screen titled with that string.
     */
    public static final String ACTION_MYCAR_INFO = "mycar-info";
    public static final String ACTION_MYCAR_DETAILDE_INFO = "mycar-detailed-info";
    /**
     * Note the capital T: "mycar-info-Top" and "mycar-info-top" are different keys. This one opens
     * MyCarInfoTopActivity with form_mycar_service_top_layout and is in the MYCARINFO_GLINK tab
     * group; form_mycarinfo_top_layout belongs to the "-old" key instead.
     */
    public static final String ACTION_MYCAR_INFO_TOP = "mycar-info-Top"; //有车主车辆信息页面
    public static final String ACTION_MYCAR_DETAIL_NOTICE_HISTORY = "mycar-detail-notice-history"; //历史提醒详情
    public static final String ACTION_MYCAR_NOTICE_HISTORY = "mycar-notice-history"; //有车主车辆预警信息
    public static final String ACTION_MYCAR_EXPLANATION = "mycar-explanation"; //使用说明
    /**
     * Registered with MyCarInfoTopActivityOld and form_mycarinfo_top_layout only; there is no
     * title or tab entry, so the form title is "" and setTabMenuSelected highlights nothing for
     * it.
     */
    public static final String ACTION_MYCAR_INFO_TOP_OLD = "mycar-info-Top-old";
    public static final String ACTION_CAR_FINDER_TOP = "car-finder-top";
    public static final String ACTION_CAR_FINDER_EXPLAIN = "car-finder-explain";  //变色撒用法说明页面
    /**
     * The stored value reads "lanp", and the constructor uses that same literal, so only this
     * exact string finds CarFinderHazardLampActivity and form_carfinder_hazard_lamp_layout; the
     * similar "hazard-lamp-on" key below opens a different class.
     */
    public static final String ACTION_CAR_FINDER_HAZARD_LAMP_ON = "car-finder-hazard-lanp-on";  //SOP防盗请求重新发送
    /**
     * Opens CommonWebGLinkActivity with form_g_link_web_layout and the form_title_hazard_lamp_on
     * title, the same title string used by the "lanp" key above, so the two screens look alike in
     * their headings but are different classes.
     */
    public static final String ACTION_HAZARD_LAMP_ON = "hazard-lamp-on";  //重发警告灯闪烁
    /**
     * The "mycar-setting" title is put into mapTitle twice with the same resource; HashMap keeps
     * only the last value, so both puts must change together or the later one silently wins.
     */
    public static final String ACTION_MYCAR_SET = "mycar-setting";
    /**
     * MyCarSettingSupportAddressActivity opens with form_mycar_support_address_edit_layout, the
     * same layout that "setting-supportAddress" and "setting-support-address" use, though those
     * two open SettingSupportAddressActivity instead.
     */
    public static final String ACTION_MYCAR_SETTING_SUPPORT_ADDRESS = "mycar-setting-supportAddress";
    /**
     * Opens MyCarSettingRemoteCancelCompleteActivity with
     * form_mycarsetting_compl_of_g_security_rayout and the form_title_setup_of_notice_place title,
     * and is in the MYCARSET_GLINK tab group; the class is shared with the remote-cancel
     * completion and both pause-inadvertently keys 2 and completion.
     */
    public static final String ACTION_MYCAR_SETTING_SUPPORT_ADDRESS_COMPLETION = "mycar-setting-supportAddress-completion";
    /**
     * The remote-operation keys all sit in the MYCARSET_GLINK tab group. The complete,
     * cancel-complete and cancel-error keys share form_mycarsetting_compl_of_remote_op_rayout but
     * open three different activity classes with three different titles, so the class, not the
     * layout, decides behaviour.
     */
    public static final String ACTION_MYCAR_SET_REMOTE = "mycar-remote";
    public static final String ACTION_MYCAR_SET_REMOTE_EXPLAIN = "mycar-remote-explain";
    public static final String ACTION_MYCAR_SET_REMOTE_COMPLETE = "mycar-remote-complete";
    public static final String ACTION_MYCAR_SET_REMOTE_CANCEL = "mycar-remote-cancel";
    public static final String ACTION_MYCAR_SET_REMOTE_CANCEL_EXPLAIN = "mycar-remote-cancel-explain";
    public static final String ACTION_MYCAR_SET_REMOTE_CANCEL_COMPLETE = "mycar-remote-cancel-complete";
    public static final String ACTION_MYCAR_SET_REMOTE_CANCEL_ERROR = "mycar-remote-cancel-error";
    /**
     * The gsecurity keys each register activity, title and layout twice over (entry block and
     * later bulk blocks), always with the same values, and each is in MYCARSET_GLINK; the explain
     * key reuses the shared form_title_explanation string.
     */
    public static final String ACTION_MYCAR_SET_GSECURITY = "mycar-gsecurity";
    public static final String ACTION_MYCAR_SET_GSECURITY_EXPLAIN = "mycar-gsecurity-explain";
    public static final String ACTION_MYCAR_SET_GSECURITY_CHECK = "mycar-gsecurity-check";
    public static final String ACTION_MYCAR_SET_GSECURITY_COMPLETE = "mycar-gsecurity-complete";
    /**
     * Unlike its neighbours this key opens CommonWebGLinkActivity, with form_g_link_web_layout and
     * the form_title_suspend_carelessly_notice title, so its content comes from the generic web
     * screen rather than a dedicated class.
     */
    public static final String ACTION_MYCAR_SET_GSECURITY_CARELESS_NOTICE = "mycar-gsecurity-careless";
    /**
     * This key appears only in mapTab. Lookups therefore give CommonWebActivity, form_web_layout
     * and an empty title, while setTabMenuSelected still highlights the MYCARSET_GLINK tab for it.
     */
    public static final String ACTION_MYCAR_SET_GSECURITY_SUPPORT_ADDRESS = "mycar-gsecurity-support";
    /**
     * Both salesperson-edit keys open MyDealerSalespersonEditActivity with the same layout. They
     * differ in title: this one uses form_title_mydealer_salesperson, the "der-search" key uses
     * form_title_mydealer_salesperson_success, and only this one has a MYDEALER_GLINK tab entry.
     */
    public static final String ACTION_MYDEALER_SALESPERSON_EDIT = "mydealer-salesperson-edit";   //负责联系人编辑
    public static final String ACTION_DLR_SEARCH_SALESPERSON_EDIT = "der-search-salesperson-edit";  //该店专属人员

    // 激活
    public static final String ACTION_ACCOUNT_ACTIVATION = "account_activation"; //激活提示页面
    /**
     * Registered with AccountSecurityNoCarActivity, activity_accountsecurity_nocar and the
     * my_account_and_security title; the related "my_account_and_security" key opens
     * AccountAndSecurityActivity with title 0, so only this no-car variant shows a title.
     */
    public static final String ACTION_ACCOUNTSECURITY_NOCAR = "account_and_security_nocar";//无车页面。点击未激活保存后跳转
    /**
     * Opens CommonWebActivity explicitly with form_web_layout and form_title_accounting; the
     * explicit entry matters only for the title, because an unregistered key would reach the same
     * class and layout but with an empty title.
     */
    public static final String ACTION_ACCOUNTING = "accounting";
    /**
     * Opens ServiceCentreActivity with form_owners_service_centre. It is also the target of
     * start-up mode "active_serveic" (the value of ACTIVITY_SERVEIC), so getStartUpAction can lead
     * straight to this screen.
     */
    public static final String ACTION_ACTIVE_INFORMATION = "carlife_active_information";//咨询详情
    public static final String ACTION_ACTIVE_INFO = "active_active_info";//首页天气区域->详情按钮
    /**
     * Registered with FreeMaintenanceActivity, activity_freemaintenance and the
     * car_service_free_maintenance_program title; the three puts for this key list title first,
     * but order among different tables has no effect.
     */
    public static final String ACTION_ACTIVE_FREE_INFO = "active_active_free_info";//首页我的服务->免费点检->查看全部->当前里程
    /**
     * Though marked deprecated, the key is still fully registered: GBookTopNewActivity,
     * gbook_top_new_layout, title 0 and the MYCARSET_GLINK tab, so lookups by it keep working.
     */
    @Deprecated
    public static final String ACTION_GBOOK_TOP_NEW = "g_book_top_new";//G-BOOK入口基本信息
    /**
     * Registered with GBookSDSActivity, form_gbook_sds_layout and title 0, so the form title
     * resolves to an empty string.
     */
    public static final String ACTION_GBOOK_SDS = "action_gbook_sds";//G-BOOK SDS
    /**
     * Only a title entry exists for "g-security", so the screen resolves to CommonWebActivity with
     * form_web_layout; it is a different key from "mycar-gsecurity", which has its own activity.
     */
    public static final String ACTION_G_SECURITY = "g-security";//安心提醒详情
    /**
     * Opens GBookTopActivity with form_gbook_top_layout, the layout also used by
     * "g_book_top_authorized_24", and is in the MYCARSET_GLINK tab group.
     */
    public static final String ACTION_GBOOK_SET = "g-book";//G-BOOK入口基本信息
    /**
     * The payment, contract and apply keys all resolve to CommonWebActivity with form_web_layout
     * and form_title_customer_gbook_operator_statement; only the action string, carried as formId,
     * tells the three apart once the screen is open.
     */
    public static final String ACTION_GBOOK_PAYMENT_INFO = "G-BOOK_payment_info";//G-BOOK入口合同信息
    public static final String ACTION_GBOOK_CONTRACT_INFO = "G-BOOK_contract_info";//G-BOOK入口合同信息
    public static final String ACTION_GBOOK_APPLY_INFO = "G-BOOK_apply_info";//G-BOOK入口身份信息申请
    /**
     * Registered with GBookBurningFeeActivity, the g_book_burning_fee layout and title 0.
     */
    public static final String ACTION_GBOOK_BURNINGFEE = "g_book_burning_fee";

    //维修
    public static final String ACTION_CARSERVICE_TOP = "carservice_active_top";
    /**
     * The car-service keys each register activity, layout and title. This one opens
     * MyCarMaintenanceActivity with layout_maintenance_new and the carservice_text_maintenance
     * title.
     */
    public static final String ACTION_CARSERVICE_MAINENANCE = "carservice_active_maintenance";//汽车维修保养
    /**
     * Opens MyCarServiceMaintenanceBookingActivity with layout_maintenance_booking and
     * resume_service_resume; the detail and end keys below follow the same pattern with their own
     * classes and resume_service_resume_detail and resume_service_resume_end titles.
     */
    public static final String ACTION_ACTIVE_SERVICE_RESERVATION = "carservice_active_servicereservation";  //汽车维修保养-保养预约
    /**
     * The value contains "servoce"-free "service_order" while the constant name reads SERVOCE;
     * lookups go by the value, which opens ServiceOrderTopActivity with layout_serviceorder and
     * service_order_title.
     */
    public static final String ACTION_ACTIVE_SERVOCE_ORDER = "carservice_active_service_order";//保养预约页面
    /**
     * Cancel and modify open ServiceOrderCancelActivity and ServiceOrderModifyActivity; their
     * "end" counterparts (the cancelend and modifyend keys) open separate classes, and
     * "carservice_active_serviceorder_none" reuses service_order_title.
     */
    public static final String ACTION_ACTIVE_SERVOCEORDER_CANCEL = "carservice_active_serviceorder_cancel";//保养预约取消
    public static final String ACTION_ACTIVE_SERVOCEORDER_MODIFY = "carservice_active_serviceorder_modify";//保养预约修改
    public static final String ACTION_ACTIVE_RESERVATION_DETAIL = "carservice_active_reservation_detail";// 预约详情
    public static final String ACTION_ACTIVE_RESERVATION_END= "carservice_active_reservation_end";
    /**
     * Opens MaintenanceProcessDetailActivity with activity_maintenanceprocess_detail and the
     * maintenanceprocess_text_title title.
     */
    public static final String ACTION_MAINTENANCEPROCESS_DETAIL = "maintenanceprocess_detail";
    /**
     * Registered with AccountDirectionActivity, activity_direction and direction_text_title.
     */
    public static final String ACTION_ACCOUNT_DIRECTION = "account_direction";
    /**
     * Opens GuaranteeDetailActivity with activity_guaranteedetail and
     * guarantee_history_detail_title.
     */
    public static final String ACTION_GUARANTEE_DETAIL = "guarantee_detail";
    //数字辨识
    public static final String ACTION_DISCERN = "number-discern";
    /**
     * The discern pair is spelled differently: "number-discern" uses a hyphen and this result key
     * an underscore. Both share identitycard_text_title and open DiscernActivity and
     * DiscernResultActivity respectively.
     */
    public static final String ACTION_DISCERN_RESULT = "number_discern_result";
    //常用功能内相机跳转
    public static final String ACTION_CAMERA = "credentials-camera";
    /**
     * Opens CropActivity with activity_crop and text_crop_title.
     */
    public static final String ACTION_CROPPICTURE = "crop_picture";//裁剪图片，点击确定返回上一个页面并传递url

    /**
     * Maps to MvNoticeTopActivity, which getNextActivity moves from the activity package to the
     * multiplevehicles package, giving
     * "cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvNoticeTopActivity". Start-up mode
     * "MvNoticeTopActivity" also leads here.
     */
    public static final String ACTION_MESSAGE_CENTER = "message_center";//个人中心-消息中心
    //注册拨打客服短信
    public static final String ACTION_DIAL = "dial";
    /**
     * Both dial keys map to an empty activity name and layout 0. getNextActivity then returns ""
     * without a package prefix, and if that reaches gotoNextForm, Class.forName("") throws
     * ClassNotFoundException, which is caught and logged, so no screen starts.
     */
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

    /**
     * Opens ChargingStationAppraiseActivity with activity_chargingstation_appraise and
     * charging_recordstation_appraise_title.
     */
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
    /**
     * Opens GMemoryListActivity with form_list_layout; the "g-memory-edit" key uses the same title
     * but GMemoryListForEditActivity and form_list_edit_layout.
     */
    public static final String ACTION_G_MEMORY_LIST = "g-memory";
    /**
     * The value "g-item" opens GMemoryDetailActivity with the generic form_detail_layout and
     * form_title_g_memory_detail.
     */
    public static final String ACTION_G_MEMORY_DETAIL = "g-item";
    /**
     * This key has a title and form_map_detail_layout but no activity entry, so getNextActivity
     * falls back to CommonWebActivity; the resulting bundle pairs CommonWebActivity with a
     * map-detail layout id.
     */
    public static final String ACTION_G_MEMORY_DETAIL_MAP = "g-memory-detail-map";
    public static final String ACTION_G_MEMORY_LIST_EDIT = "g-memory-edit";
    /**
     * "drivePlan" has only a title, so it resolves to CommonWebActivity with form_web_layout; the
     * separate "drive-plan" key opens CommonWebGLinkActivity with form_g_link_web_layout, and both
     * share form_title_drive_plan.
     */
    public static final String ACTION_DRIVE_PLAN = "drivePlan";
    /**
     * Mapped to an empty activity name and layout 0, like "market", "navi" and "reg-memory";
     * getNextActivity returns "" for all four, so these actions cannot open a screen through
     * gotoNextForm.
     */
    public static final String ACTION_GO_HERE = "goHere";
    public static final String ACTION_MARKET = "market";
    /**
     * The HomeLink pair is one of the few entries the constructor registers through the class
     * constants rather than string literals, so changing ACTIVITY_HOMELINK_LIST,
     * TITLE_HOMELINK_LIST or LAYOUT_HOMELINK_LIST changes its lookup results directly.
     */
    public static final String ACTION_HOMELINK_LIST = "homelink_list";  //HOMELINK列表
    public static final String ACTION_HOMELINK_AGREEMENT = "homelink_agreement";  //HOMELINK协议
    /**
     * Registered with CarLectureroomActivity, activity_lectureroom and car_lectureroom_title.
     */
    public static final String ACTION_CAR_LECTUREROOM = "car-loving_lecture_hall";  //车控讲堂
    /**
     * The present-setting keys each open their own GCustom class with its own layout, all share
     * form_title_g_customize, and all are in the MYCARSET_GLINK tab group.
     */
    public static final String ACTION_G_CUSTOM_PRESENT_SETTING = "g-custom-present-setting";  //礼品心意设定
    public static final String ACTION_G_CUSTOM_PRESENT_SETTING_COMPLETE = "g-custom-present-setting-complete";  //礼品心意设定完成
    public static final String ACTION_G_CUSTOM_PRESENT_SETTING_CHECK = "g-custom-present-setting-check";  //礼品心意设定确认
    public static final String ACTION_G_CUSTOM_PRESENT_SETTING_DETAIL = "g-custom-present-setting-detail";  //礼品心意设定详细

    //预约确认
    public static final String ACTION_G_CUSTOM_SETTING_RESERVE_CHECK = "g-custom-setting-reserve-check";
    /**
     * Opens GCustomSettingReserveCancelCompleteActivity with
     * form_g_custom_compl_of_reservation_cancel_layout.
     */
    public static final String ACTION_G_CUSTOM_SETTING_RESERVE_CANCEL_COMPLETE = "g-custom-setting-reserve-cancel-complete";
    /**
     * Only a title (form_title_hdn) is registered for this key, so it resolves to
     * CommonWebActivity with form_web_layout.
     */
    public static final String ACTION_HDN = "harmonious-driving-navigator";
    //历史一览
    public static final String ACTION_G_CUSTOM_HISTORY_LIST = "gcustom-historylist";
    //历史一览详细
    public static final String ACTION_G_CUSTOM_HISTORY_DETAIL = "gcustom-historydetail";

    /**
     * "history" has only the form_title_history_list title and falls back to CommonWebActivity;
     * the "history_detail" key has its own MyMaintenanceDetail class and layout.
     */
    public static final String ACTION_HISTORY_LIST = "history";
    //历史一览详细
    public static final String ACTION_HISTORY_DETAIL = "history_detail";
    /**
     * Opens GCustomPresentSettingExplanationActivity with
     * form_g_custom_explanation_of_customize_layout and form_title_explanation, a title string
     * shared by many explanation screens.
     */
    public static final String ACTION_G_CUSTOM_EXPLAIN = "g-custom-explain";

    //e-lexus
    public static final String ACTION_E_LEXUS_SIGN_UP = "e-lexus-sign-up";

    /**
     * The sign-up, confirm, vehicle-select, vehicle-link, link-complete and explain keys in this
     * group each open a dedicated class with a dedicated layout and title; none has a tab entry.
     */
    public static final String ACTION_E_LEXUS_EXPLAIN = "e-lexus-explain";

    /**
     * "e-lexus-vehicle-link" and "setting-vehicle-link" both use
     * form_e_lexus_club_vehice_link_layout but open different classes, and only the setting key is
     * in the SETTING_GLINK tab group.
     */
    public static final String ACTION_E_LEXUS_VEHICLE_LINK = "e-lexus-vehicle-link";

    public static final String ACTION_E_LEXUS_CONFIRM = "e-lexus-confirm";

    public static final String ACTION_E_LEXUS_VEHICLE_SELECT = "e-lexus-vehicle-select";

    public static final String ACTION_E_LEXUS_VEHICLE_LINK_COMPLETE = "e-lexus-vehicle-link-complete";
    /**
     * Opens GCustomErrorActivity with form_g_custom_error_layout, title form_title_g_customize and
     * the MYCARSET_GLINK tab.
     */
    public static final String ACTION_G_CUSTOM_ERROR="g-custom-error";


    /**
     * Registered with DealerRouteGeneratedActivity, dealer_generate_route and title 0.
     */
    public static final String ACTION_DEALER_ROUTE_GENERATED = "dealer_route_generated";

    /**
     * Registered with AddAuthorizedUserActivity, add_authorized_user_layout and title 0.
     */
    public static final String ACTION_ADD_AUTHORIZE_USER = "add_authorize_user";


    //车辆详细信息-健康诊断报告
    public static final String ACTION_Health_Diagnosis_Report="HealthDiagnosisReport";

    /**
     * Opens ProductActivity with form_owners_product_layout and form_carlife_text_service, the
     * same title used by "carlife_active_information".
     */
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
     * The two "new integral" keys open GBookIntegralOneActivity and GBookIntegralTwoActivity with
     * separate layouts and titles; the plain "g-book_integral" key opens GBookIntegralActivity.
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
    /**
     * The health-check report key opens MyCarInfoHealthCheckReportActivity and is in the
     * MYCARINFO_GLINK tab group, as is "mycar-maintenance-report" on the next line.
     */
    public static final String ACTION_MYCAR_HEALTH_CHECK_REPORT = "mycar-health-check-report"; //车辆健康检查
    public static final String ACTION_MYCAR_MAINTENACE_REPORT = "mycar-maintenance-report"; //保养报告
    /**
     * The four maintenance-reserve keys (reserve, confirm, success, explain) all sit in
     * MYCARINFO_GLINK. Reserve and confirm share form_title_mycar_maintenace_reserve; success uses
     * the form_btn_returns_to_warning_notice string as its title.
     */
    public static final String ACTION_MYCAR_MAINTENACE_RESERVE = "mycar-maintenance-reserve"; //保养预约
    public static final String ACTION_MYCAR_MAINTENACE_RESERVE_CONFIRM = "mycar-maintenance-reserve-confirm"; //保养预约
    public static final String ACTION_MYCAR_MAINTENACE_RESERVE_SUCCESS = "mycar-maintenance-reserve-success"; //保养预约
    /**
     * Its layout, form_mycarinfo_maintenance_reserve_explain_layout, is also used by
     * "mydealer-remore-mainte-mail-explain", although the two keys open different activity
     * classes.
     */
    public static final String ACTION_MYCAR_MAINTENACE_RESERVE_EXPLAIN = "mycar-maintenance-reserve-explain"; //保养预约

    /**
     * Opens MyCarInfoRemoteCheckActivity with form_mycarinfo_remote_check_layout, the
     * form_title_remote_check title and the MYCARINFO_GLINK tab.
     */
    public static final String ACTION_MYCAR_REMOTE_CHECK="mycar-remote-check";

    /**
     * Opens MyCarInfoWarningInfoActivity with form_title_warning_info and the MYCARINFO_GLINK tab.
     */
    public static final String ACTION_MYCAR_WARNING_INFO="mycar-warning-info";

    /**
     * Opens MyCarInfoRemoteCheckGbookActivity with the from_btn_car_info string as its title.
     */
    public static final String ACTION_MYCARINFO_CHECK_GBOOK="mycarinfo_remotecheck_gbook";
    /**
     * Opens MyCarSettingGSecurityGbookActivity with the ttl_btn_update string as its title.
     */
    public static final String ACTION_MYCARSETTING_GSECURITY="mycarsetting_gsecurity_gbook";


    /**
     * Opens MyDealerSalespersonEditSuccessActivity with the salesperson success layout, but with
     * the form_title_mydealer_remote_mente_mail title and its own MYDEALER_GLINK tab entry; only
     * the title and formId distinguish it from the salesperson success screen.
     */
    public static final String ACTION_MYDEALER_REMOTEMAIL_DELETE_SUCCESS = "mydealer-remoremail-delete-success";
    /**
     * The remote-maintenance-mail keys are spelled "remore" in both the constants and the
     * constructor literals, and lookups must use that spelling; all four are in the MYDEALER_GLINK
     * tab group.
     */
    public static final String ACTION_MYDEALER_REMOTE_MAINTE_MAIL = "mydealer-remore-mainte-mail";
    public static final String ACTION_MYDEALER_REMOTE_MAINTE_MAIL_CONFIRM = "mydealer-remore-mainte-mail-confirm";
    public static final String ACTION_MYDEALER_REMOTE_MAINTE_MAIL_SUCCESS = "mydealer-remore-mainte-mail-success";
    public static final String ACTION_MYDEALER_REMOTE_MAINTE_MAIL_EXPLAIN = "mydealer-remore-mainte-mail-explain";
    /**
     * Opens the class named "MyDealerShopInfoNewActivit" (no trailing y), the same as
     * "mydeal-shopinfo"; Class.forName needs that exact name, so it must match the real class name
     * character for character.
     */
    public static final String ACTION_DLR_SEARCH_SHOP_INFO = "der-search-shopinfo";
    /**
     * Opens MyDealerShopMapActivity with form_mydealer_shop_map_layout, like "mydeal-shopmap", but
     * without a tab entry.
     */
    public static final String ACTION_DLR_SEARCH_SHOP_MAP = "der-search-shopmap";
    /**
     * Opens CommonWebGLinkActivity; its layout form_g_link_web_layout is registered in a later
     * bulk block, apart from the activity and title.
     */
    public static final String ACTION_DRIVEPLAN = "drive-plan";


    /**
     * The two success keys open different classes: MyDealerSalespersonEditSuccessActivity here and
     * DlrSearchSalespersonEditSuccessActivity for the "der-search" variant, each with its own
     * layout.
     */
    public static final String ACTION_MYDEALER_SALESPERSON_SUCCESS = "mydealer-salesperson-edit-success";
    public static final String ACTION_DLR_SEARCH_SALESPERSON_SUCCESS = "der-search-salesperson-edit-success";

    /**
     * Opens CarPositionActivity with form_car_detected_car_position and
     * form_title_detected_car_position; the detail key opens CarPositionDetailActivity.
     */
    public static final String ACTION_CAR_POSITION = "car-position";
    public static final String ACTION_CAR_POSITION_DETAIL = "car-position-detail";

    /**
     * Both cancellation keys have only title entries, so each resolves to CommonWebActivity with
     * form_web_layout and its own cancellation title.
     */
    public static final String ACTION_G_BOOK_CANCELLATION = "g-book-cancellation";
    public static final String ACTION_G_BOOK_CANCELLATION_2 = "g-book-cancellation-2";
    /**
     * Every "g-book-entry" and "g-book-settings" key opens GBookEntryActivity; only the layout id
     * and the formId tell that class which variant to show, so adding a variant means a new key
     * with its own layout, not a new class.
     */
    public static final String ACTION_G_BOOK_ENTRY_COMPLETED = "g-book-entry-completed";
    public static final String ACTION_G_BOOK_ENTRY_COMPLETED_WITH_CALL = "g-book-entry-completed-with-call";
    public static final String ACTION_G_BOOK_ENTRY_EDIT = "g-book-entry-edit";
    public static final String ACTION_G_BOOK_ENTRY_EDIT_WITH_CALL = "g-book-entry-edit-with-call";
    /**
     * The three "new-entry" keys open GBookNewEntryActivity; completed uses
     * form_g_book_new_entry_completed_layout and both edit keys share
     * form_g_book_new_entry_edit_layout.
     */
    public static final String ACTION_G_BOOK_NEW_ENTRY_COMPLETED = "g-book-new-entry-completed";
    public static final String ACTION_G_BOOK_NEW_ENTRY_EDIT = "g-book-new-entry-edit";
    public static final String ACTION_G_BOOK_NEW_ENTRY_EDIT_WITH_AGREE = "g-book-new-entry-edit-with-agree";
    /**
     * "g-book-settings" uses the entry-edit layout and edit title, while "g-book-settings-updated"
     * uses form_g_book_entry_updated_layout with the completed title.
     */
    public static final String ACTION_G_BOOK_SETTINGS = "g-book-settings";
    public static final String ACTION_G_BOOK_SETTINGS_UPDATED = "g-book-settings-updated";
    /**
     * The opshist and setting edit variants share form_g_book_entry_edit_layout; their completed
     * counterparts below have dedicated ops-hist and ops-setting layouts.
     */
    public static final String ACTION_G_BOOK_ENTRY_EDIT_OPSHIST = "g-book-entry-edit-opshist";
    public static final String ACTION_G_BOOK_ENTRY_COMPLETED_OPS_HIST = "g-book-entry-completed-ops-hist";
    public static final String ACTION_G_BOOK_ENTRY_EDIT_SETTING = "g-book-entry-edit-setting";
    public static final String ACTION_G_BOOK_ENTRY_COMPLETED_OPS_SETTING = "g-book-entry-completed-ops-setting";

    /**
     * The dealer-search keys register activity, title and layout in one block and the layouts
     * again later. Top, area and nearlist all use form_list_glinl_normal_layout, but different
     * activity classes.
     */
    public static final String ACTION_DLR_SEARCH_AREA = "dlrsearch-area";
    public static final String ACTION_DLR_SEARCH_PLACE = "dlrsearch-place";
    public static final String ACTION_DLR_SEARCH_TOP = "dlrsearch-top";
    public static final String ACTION_DLR_SEARCH_NEARLIST = "dlrsearch-nearlist";
    /**
     * Nearmap and nearlist share form_title_nearby_dealer; nearmap has its own
     * form_dealer_search_nearmap_layout.
     */
    public static final String ACTION_DLR_SEARCH_NEARMAP = "dlrsearch-nearmap";
    public static final String ACTION_DLR_SEARCH_DETAIL = "dlrsearch-detail";
    /**
     * Detailmap and place share form_title_selected_area_name as their title.
     */
    public static final String ACTION_DLR_SEARCH_DETAILMAP = "dlrsearch-detailmap";

    /**
     * Both "gbooktop" keys use form_title_G_gook and the MYCARSET_GLINK tab, with
     * activity_gbook_top_authorized and activity_gbook_top_gbook layouts.
     */
    public static final String ACTION_GBOOKTOP_AUTHORIZED = "gbooktop_authorized";
    public static final String ACTION_GBOOKTOP_GBOOK = "gbooktop_gbook";
    /**
     * Opens GBookTopAuthorized24Activity with form_gbook_top_layout, title 0 and the
     * MYCARSET_GLINK tab.
     */
    public static final String ACTION_GBOOK_TOP_AUTHORIZED_24 = "g_book_top_authorized_24";
    /**
     * Opens CommonWebActivity with form_web_layout and form_title_customer_operator_statement.
     */
    public static final String ACTION_CONTRACT_INFO = "contract_info";

    /**
     * Registered with MenuTableActivity and form_menu_table_layout but no title, so its form title
     * is ""; it belongs to the MENU_GLINK tab group.
     */
    public static final String ACTION_MENU_TABLE = "menu-table";

    /**
     * Opens MenuListActivity with activity_sfod3_menu, no title, and the MENU_GLINK tab.
     */
    public static final String ACTION_MENU = "menu";

    /**
     * Opens CarLifeDetailsActivity with activity_details and text_productdetails_title.
     */
    public static final String ACTION_CARLIFT_DETAILS = "carlife_details";

    /**
     * "faq" has only a title and resolves to CommonWebActivity; "common-question" shares
     * form_title_faq but opens ToolBoxCommonQuestionActivity with form_information_explain_layout.
     */
    public static final String ACTION_FAQ = "faq";

    /**
     * Its activity, title and layout are registered in three separate places in the constructor;
     * all three must be kept in step when the screen changes.
     */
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

    /**
     * Opens MyCarInfoItemConsumablesExplanationActivity with form_title_explanation and the
     * MYCARINFO_GLINK tab.
     */
    public static final String ACTION_MYCAR_HEALTH_CHECK_EXPLAIN = "mycar-health-check-explain";

    /**
     * Opens LoginSplashActivity with form_login_splash_layout. None of the login keys registers a
     * title, so getNextFormTitle returns "" for each of them.
     */
    public static final String ACTION_LOGIN_SPLASH = "login-splash";  //新登录号码辨识先注册
    /**
     * The value is spelled "login-operaotr", and the constructor uses the same literal, so only
     * that spelling finds LoginOperatorActivity.
     */
    public static final String ACTION_LOGIN_OPERATOR = "login-operaotr"; //登录操作
    /**
     * Opens LoginHelpActivity with activity_login_help and loginhelp_text_title; unlike the other
     * login keys it has a title.
     */
    public static final String ACTION_LOGIN_HELP = "login-help"; //登录问好_说明页面

    /**
     * Opens LoginCheckActivity with form_login_check_layout.
     */
    public static final String ACTION_LOGIN_CHECK="login-check";
    /**
     * Opens the same LoginActivity as "login" but with form_login_first_time_layout, so the layout
     * id in resId is what makes this a different screen.
     */
    public static final String ACTION_LOGIN_FIRST_TIME = "login-first-time";//初次登录页面
    /**
     * Opens LoginFingerPrintActivity with activity_login_fingerprint and fingerlogin_text_title.
     */
    public static final String ACTION_LOGIN_FINGER = "login-fingerprint";//登录到指纹

    //密码找回
    public static final String ACTION_LOGIN_FINDID="findid";

	/**
	 * ACTIVITY_ values are simple class names. getNextActivity prefixes
	 * "cn.co.alridor.smartGLINKSHIJI.activity.", so each class must sit in that package
	 * (MvNoticeTopActivity is moved to multiplevehicles). The constructor registers most entries
	 * with literals equal to these values, so changing a constant alone does not change what
	 * lookups return.
	 */
	private static final String ACTIVITY_CARSERVICE_MAINENANCE = "MyCarMaintenanceActivity";
	/**
	 * This value is also a start-up mode key: mapStartUpMode maps
	 * "MyCarServiceTopSfodthreeActivity" to "carservice_active_top", which opens the same class.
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
	 * The "end" and "none" service-order keys sit among the activity names; each is registered
	 * with its own class (ServiceOrderModifyEndActivity, ServiceOrderCancelEndActivity,
	 * ServiceOrderNoneActivity) and layout.
	 */
	public static final String ACTION_SERVOCEORDER_MODIFYEND = "carservice_active_serviceorder_modifyend";

	public static final String ACTION_SERVOCEORDER_CANCELEND = "carservice_active_serviceorder_cancelend";

	public static final String ACTION_SERVOCEORDER_NONE = "carservice_active_serviceorder_none";

	private static final String ACTIVITY_CAR_POSITION = "CarPositionActivity";

	private static final String ACTIVITY_CAR_FINDER_EXPLAIN = "CarFinderExplanationActivity";

	private static final String ACTIVITY_CAR_FINDER_TOP = "CarFinderTopActivity";

	/**
	 * One of the few keys the constructor registers through constants: UserProfileActivity,
	 * LAYOUT_USER_PROFILE and TITLE_USER_PROFILE, which is 0, so the form title is "".
	 */
	public static final String ACTION_USER_PROFILE = "action_user_profile";

	public static final String ACTIVITY_CAR_POSITION_DETAIL = "CarPositionDetailActivity";

	/**
	 * Registered with MaintenanceDetailsActivity, the maintenance_details layout and the
	 * maintenance_details_oil title.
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
	 * Both vehicle-home keys use activity_vehicle_home and the MYCARSET_GLINK tab; only the
	 * activity class differs (VehicleHomeActivity or VehicleHomeNoCarActivity).
	 */
	public static final String ACTION_VEHICLE_HOME_NO_CAR = "action_vehicle_home_no_car";

	// 车生活解释页
	private static final String ACTIVITY_CARLIFT_DETAILS = "CarLifeDetailsActivity";

	// 音频详情页
	public static final String ACTION_ROUTE_INFORMATION = "route_information";
	/**
	 * The CarLectureroomActivity name here matches the literal registered for
	 * "car-loving_lecture_hall".
	 */
	private static final String ACTIVITY_CAR_LECTUREROOM = "CarLectureroomActivity";

	// HTML内容页面
	private static final String ACTIVITY_COMMON_WEB = "CommonWebActivity";
	// reg-memory

	public static final String ACTION_REGISTER_G_MEMORY = "reg-memory";

	// 车生活内容版
	private static final String ACTIVITY_CARLIFE_INFORMATION = "ProductActivity";

	// 注册
	private static final String ACTIVITY_ACCOUNT_DIRECTION = "AccountDirectionActivity";
	/**
	 * AccountActivationActivity is registered for "account_activation" with activity_activation.
	 */
	private static final String ACTIVITY_ACCOUNT_ACTIVATION = "AccountActivationActivity";

	// 隐私协议
	public static final String ACTION_PRIVACYNEW_AGREEMENTS = "privacy_new";
	// 隐私协议
	public static final String ACTION_PRIVACY_AGREEMENTS = "privacy_agreements";

	/**
	 * The no-car privacy key opens PrivacyAgreementsNoCarActivity with
	 * activity_privacy_agreements, the same layout as "privacy_new".
	 */
	public static final String ACTION_PRIVACY_AGREEMENTS_NOCAR = "privacy_agreements_nocar";
	// 保密协议
	public static final String ACTION_SECRECY_AGREEMENTS = "secrecy_agreements";

	/**
	 * Both secrecy keys use form_secrecy_agreements_layout and me_title_privacy_agreements; only
	 * the class differs.
	 */
	public static final String ACTION_SECRECY_AGREEMENTS_NOCAR = "secrecy_agreements_nocar";

	// 我的页面
	public static final String ACTION_MY_ROOT = "my-root";

	/**
	 * Opens MyInfoActivity and is mapped to the MYDEALER_GLINK tab group, so setTabMenuSelected
	 * highlights the mine tab for it; start-up mode "MyInfoActivity" also leads to this key.
	 */
	public static final String ACTION_MYINFO = "my_info";

	/**
	 * Opens MySettingNoCarActivity with activity_mysetting and form_me_setting.
	 */
	public static final String ACTION_MYSETTING_NOCAR = "mysetting_nocar";
	// 设置页面
	public static final String ACTION_MY_SETTING = "my_setting";
	// 密码修改页面
	public static final String ACTION_PASSWORD_SET = "set_password";

	/**
	 * The password keys "set_password" and this one share activity_psdsetting and
	 * psdsetting_text_title but open different classes.
	 */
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
	/**
	 * Opens AddAddressActivity with activity_address_set and setadrs_text_title.
	 */
	public static final String ACTION_USERINFO_PERFECT_ADD_ADDRESS = "userinfo_perfect_add_address";

	/**
	 * Opens CommonWebGLinkActivity with form_g_link_web_layout and form_title_traffic; the
	 * "traffic" key shares that title but only has a title entry.
	 */
	public static final String ACTION_TRAFFIC_INFO = "traffic-info";
	public static final String ACTION_TRAFFIC = "traffic";

	// 通知app相关
	public static final String ACTION_SUB_MENU = "sub-menu";

	// 设定联系地址页面
	public static final String ACTION_SETTING_TOP = "setting-top";

	/**
	 * Opens MyPersonalInformationActivity with my_personal_information_layout and title 0.
	 */
	public static final String ACTION_PERSONAL_INFORMATION = "personal_information";

	// 定制订阅地址页面
	public static final String ACTION_SETTING_CUSTOMER_INFO = "setting-customer-info";

	// 详细设定项目
	public static final String ACTION_SETTING_DETAILS = "setting-details";

	// 个人信息
	public static final String ACTION_SETTING_PERSONAL_INFO = "setting-personal-info";

	/**
	 * Opens CaptureActivity with activity_capture; its title is charging_appraise_title, the same
	 * resource used by "charging_appraise".
	 */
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
	 * Only a title is registered, so this key resolves to CommonWebActivity with form_web_layout.
	 */
	public static final String ACTION_SETTINGS_LOGIN_SIMPLE = "settings-login-simple";

	/**
	 * Opens SettingGBookContinuedUseActivity with its own layout and title; it has no tab entry.
	 */
	public static final String ACTION_SETTING_GBOOK_CONTINUED_USE = "setting-gbook-continued_use";

	/**
	 * Both select-dealer keys share selectdealer_text_title; the detail key uses
	 * activity_selectdealer_detail_new.
	 */
	public static final String ACTION_SELECTDEALER_LIST = "selectdealer_list";

	public static final String ACTION_SELECTDEALER_DETAIL = "selectdealer_detail";

	// 车辆选择
	public static final String ACTION_SETTING_VEHICLE_SELECT = "setting-vehicle-select";
	// 车辆链接
	public static final String ACTION_SETTING_VEHICLE_LINK = "setting-vehicle-link";
	// 车辆链接(G-BOOK/WEB)
	public static final String ACTION_SETTING_SUPPORT_ADDRESS_GBOOK = "setting_support_address_gbook";

	/**
	 * Opens SettingVehicleLinkReleaseActivity and is in the SETTING_GLINK tab group, like the
	 * other setting-vehicle keys.
	 */
	public static final String ACTION_SETTING_VEHICLE_LINK_RELEASE = "setting-vehicle-link-release";

	/**
	 * Opens SettingSupportAddressCompletionActivity with form_setting_completion_layout, the same
	 * class and layout as "setting-supportAddress-completion", but with form_title_customer_pin.
	 */
	public static final String ACTION_SETTING_G_SECURITY_CODE_COMPLETION = "setting-pin-completion";
	/**
	 * Opens ChangePasswordTopActivity with change_passwrod_top_layout, form_title_customer_pin and
	 * the SETTING_GLINK tab.
	 */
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
	 * Opens MyNearbyDealerListSearchActivity with title 0.
	 */
	public static final String ACTION_NEARBY_DEALEAR_LIST_SEARCH = "neaby_dealear_list_search";

	/**
	 * Opens MyAddressTopActivity with my_address_layout and title 0.
	 */
	public static final String ACTION_MY_ADDRESS_LIST = "my_address_list";

	/**
	 * Opens MyCollectionTopActivity with my_collection_top_layout and title 0.
	 */
	public static final String ACTION_MY_COLLECTION_TOP = "my_collection_top";
	//备份老的收藏店铺页面
	public static final String ACTION_MYDEALER_SHOPMAP_OLD = "action_mydealer_shopmap_old";
	// 客户贯通相关的interface action定义

	public static final String ACTION_OWNERS_DESK_CALL = "owners-desk_call";
	/**
	 * Both owners-desk keys open OwnersDeskActivity with form_owners_desk_layout and
	 * gbook_phone_center, and both are in the LOD_GLINK tab group.
	 */
	public static final String ACTION_OWNERS_DESK = "owners-desk";// 服务咨询
	/**
	 * Opens CommonWebActivity with form_web_layout and form_title_official_link.
	 */
	public static final String ACTION_OFFICIAL_SITE = "official-site";// 广场
	/**
	 * Opens CommonWebGLinkActivity; its layout form_g_link_web_layout is registered in a later
	 * block.
	 */
	public static final String ACTION_RELATED_SITE = "related-site";
	/**
	 * Opens CarLifeActivity with activity_sfod3_carlife and the LOD_GLINK tab; start-up mode
	 * "CarLifeActivity" also returns this key.
	 */
	public static final String ACTION_OWNERS_CARLIFE = "owners-car";// 车生活
	/**
	 * Opens WebSiteActivity with form_owners_website_layout and form_carlife_text_home;
	 * "owners_secondary" opens the same class and layout with form_carlife_text_manage.
	 */
	public static final String ACTION_OWNERS_WEBSITE_WEB = "owners-website";
	/**
	 * Opens InformationWhatsNewActivity; its title and form_information_explain_layout are added
	 * in later blocks.
	 */
	public static final String ACTION_WHATS_NEW = "whats-new";
	/**
	 * Opens SkbHomeActivity with activity_skb_home_list and title 0.
	 */
	public static final String ACTION_SKB_HOME = "skbhome";
	/**
	 * Opens OnlyBrowseActivity with activity_only_browse and no title.
	 */
	public static final String ACTION_ONLY_BROWSE = "only_browse";
	/**
	 * Opens OpsActivity with form_ops_layout and form_title_ops, in the OPS tab group; it is also
	 * the start-up action for modes "operatortop", "operator" and "opehistory".
	 */
	public static final String ACTION_OPS = "operator-service";// 紧急支援
	/**
	 * Opens ZenryokuGuideActivity with form_zenryoku_guide_layout and form_title_zenryoku;
	 * getFormItemOPS returns this key whenever opsNaviFlag is not "0" and zenryokuStatus is not
	 * "0".
	 */
	public static final String ACTION_ZENRYOKU_GUIDE = "zenryoku-guide";
	public static final String ACTION_ZENRYOKU = "zenryoku";
	/**
	 * Only a title (form_title_timo) is registered, so it resolves to CommonWebActivity.
	 */
	public static final String ACTION_TIMO = "timo";
	/**
	 * Opens SingleSignOnAlert with layout_singlesignon and no title; its class name has no
	 * "Activity" suffix, and Class.forName needs it exactly as written.
	 */
	public static final String ACTION_SINGLESIGNONALERT = "singlesignonalert";
	public static final String ACTION_SMART_G_BOOK_CANCELLATION = "smart-g-book-cancellation";
	/**
	 * Opens LoginSmartGLinkAndTheActivity with form_information_explain_layout_what_is_lexusclub
	 * and the form_btn_about_lexus string as title.
	 */
	public static final String ACTION_SMART_G_LINK_AND_THE = "smart-g-link-and-the";
	// OPS相关
	public static final String ACTION_OPS_CALL_CARNAVI = "ops-call-carnavi";
	/**
	 * Carnavi and smartphone call keys both open OpsCallActivity with different layouts;
	 * getFormItemOPS returns "ops-call-smartphone" when the phone number is usable and
	 * zenryokuStatus is "0".
	 */
	public static final String ACTION_OPS_CALL_SMARTPHONE = "ops-call-smartphone";
	/**
	 * Unlike the other call keys, the auto variant opens OpsActivity with form_ops_layout.
	 */
	public static final String ACTION_OPS_CALL_SMARTPHONE_AUTO = "ops-call-smartphone-auto";
	/**
	 * Opens OpsReceivesActivity with form_list_layout; start-up mode "opehistory-service" leads
	 * here.
	 */
	public static final String ACTION_OPS_RECEIVES = "ops-receives";
	public static final String ACTION_OPS_RECEIVES_CONCIERGE = "ops-receives-concierge";
	public static final String ACTION_OPS_RECEIVES_DEST = "ops-receives-dest";
	public static final String ACTION_OPS_RECEIVES_DEST_EDIT = "ops-receives-dest-edit";
	public static final String ACTION_OPS_RECEIVES_DETAIL = "ops-receives-detail";
	/**
	 * This key has title and layout (form_map_detail_layout) but no activity, so it resolves to
	 * CommonWebActivity with a map-detail layout id.
	 */
	public static final String ACTION_OPS_RECEIVES_DETAIL_MAP = "ops-receives-detail-map";
	public static final String ACTION_OPS_RECEIVES_SPOT = "ops-receives-spot";
	public static final String ACTION_OPS_RECEIVES_SPOT_MAP = "ops-receives-spot-map";
	/**
	 * Opens OpsSetupActivity with form_ops_setting_layout and form_title_ops_setup.
	 */
	public static final String ACTION_OPS_SETUP = "ops-setup";

	// DLR相关
	public static final String ACTIVITY_DLR_SEARCH_AREA = "DlrSearchAreaActivity";
	public static final String ACTIVITY_DLR_SEARCH_DETAIL = "DlrSearchDetailActivity";
	public static final String ACTIVITY_DLR_SEARCH_DETAILMAP = "DlrSearchDetailMapActivity";
	public static final String ACTION_MYLEXUS = "my_lexus";
	/**
	 * Opens AccountAndSecurityActivity with my_account_and_security and title 0.
	 */
	public static final String ACTION_MY_ACCOUNT_SECURITY = "my_account_and_security";

	// 经销商相关
	public static final String ACTION_MYDEAL_MAINTENACE_CONFIRM = "mydeal-maintenace-confirm";
	/**
	 * All mydeal maintenance keys share form_title_check_reservation and the MYDEALER_GLINK tab,
	 * with input, confirm and success layouts.
	 */
	public static final String ACTION_MYDEAL_MAINTENACE_INPUT = "mydeal-maintenace-input";
	public static final String ACTION_MYDEAL_MAINTENACE_REQUEST_SUCCESS = "mydeal-maintenace-request-success";
	/**
	 * Opens MyDealerNewMailActivity with form_mydealer_dmail_newmail_layout and
	 * form_title_d_mail_new.
	 */
	public static final String ACTION_MYDEAL_NEW_MAIL = "mydeal-new_mail";
	public static final String ACTION_MYDEAL_RECEIVE_MAIL_DETAIL = "mydeal-receive_mail-detail";
	public static final String ACTION_MYDEAL_RECEIVE_MAIL_EDIT = "mydeal-receive_mail-edit";
	/**
	 * The receive and send mail lists both open MyDealerMailListActivity with the same layout;
	 * only the title (remote maintenance mail versus d-mail send) and formId differ.
	 */
	public static final String ACTION_MYDEAL_RECEIVE_MAIL_LIST = "mydeal-receive_mail-list";
	public static final String ACTION_MYDEAL_SEND_MAIL_DETAIL = "mydeal-send_mail-detail";
	public static final String ACTION_MYDEAL_SEND_MAIL_EDIT = "mydeal-send_mail-edit";
	public static final String ACTION_MYDEAL_SEND_MAIL_LIST = "mydeal-send_mail-list";
	public static final String ACTION_MYDEAL_SHOP_INFO = "mydeal-shopinfo";
	public static final String ACTION_MYDEAL_SHOP_MAP = "mydeal-shopmap";
	/**
	 * The key value has a capital T ("mydeal-Top"); it opens MyDealerTopActivity with
	 * form_mydealer_top_layout and the MYDEALER_GLINK tab.
	 */
	public static final String ACTION_MYDEAL_TOP = "mydeal-Top";

	/**
	 * Opens MyMaintenanceRecordActivity with my_maintenance_record_top and title 0.
	 */
	public static final String ACTION_MYMAINTENANCE_RECORD = "action_maintenance_record_top";
	/**
	 * Opens MyPrivacyAgreememtActivity, spelled that way in the registered class name.
	 */
	public static final String ACTION_MY_PRIVACY_AGREEMENT = "my_privacy_agreement";
	/**
	 * Only a title is registered for "myroute", so it resolves to CommonWebActivity.
	 */
	public static final String ACTION_MY_ROUTE_LIST = "myroute";
	public static final String ACTION_NAVI = "navi";
	/**
	 * Opens InformationNewsActivity; title and layout are added in later blocks.
	 */
	public static final String ACTION_NEWS = "news";
	/**
	 * No table has this key, so lookups give CommonWebActivity, form_web_layout and an empty
	 * title; start-up mode "activity_traffic_restrictions" returns it.
	 */
	public static final String ACTION_NEW_TRAFFIC_RESTRICTIONS = "new_traffic_restrictions";
	/**
	 * No table has this key either, so the start-up mode "activity_traffic_route" leads to
	 * CommonWebActivity with form_web_layout.
	 */
	public static final String ACTION_NEW_TRAFFIC_ROUTE = "new_traffic_route";
	/**
	 * Opens OwnershipSettingActivity with ownership_setting_layout and title 0.
	 */
	public static final String ACTION_OWNERSHIP_SETTING = "ownership_setting";
	/**
	 * Opens SettingPasswordCompletionActivity with form_me_password_completion_layout and
	 * me_title_change_password.
	 */
	public static final String ACTION_PASSWORD_COMPLETION = "action_password_completion";
	public static final String ACTION_PRODUCTSINFO = "products_info";
	public static final String ACTION_QUESTIONNAIRE = "questionnaire";
	/**
	 * This key appears only in mapTab, in the MYDEALER_GLINK group, so it highlights the mine tab
	 * but resolves to CommonWebActivity.
	 */
	public static final String ACTION_READ_MORE_GMAIL = "read-more-gmail";

	// 远程操作相关
	public static final String ACTION_REMOTE_AIR_CONDITIONER = "remote_air_conditioner";
	/**
	 * The air-conditioner, operation and animation keys all use the remote_air_conditioner title
	 * with their own activity and layout.
	 */
	public static final String ACTION_REMOTE_ANIMATION = "remote_animation";
	/**
	 * Opens RemoteChargingActivity; the instructions and time-setting keys open
	 * InstructionsActivity and ChargingTimeSettingActivity.
	 */
	public static final String ACTION_REMOTE_CHARGING = "remote_charging";
	public static final String ACTION_REMOTE_CHARGING_INSTRUCTIONS = "remote_charging_instructions";
	public static final String ACTION_REMOTE_CHARGING_TIME_SETTING = "remote_charging_time_setting";
	/**
	 * Opens CommonWebGLinkActivity with form_g_link_web_layout and
	 * form_title_remote_maintenance_mail.
	 */
	public static final String ACTION_REMOTE_MAINTENANCE_MAIL = "remote_maintenance_mail";
	public static final String ACTION_REMOTE_OPERATION = "remote_operation";
	public static final String ACTION_REMOTE_TEMPERATURE_CONTROL = "remote_temperature_control";

	/**
	 * Both resume keys share me_title_my_resume; the detail key uses form_resume_top_detai.
	 */
	public static final String ACTION_RESUMETOP = "resume_top";
	public static final String ACTION_RESUMETOPDETAIL = "resume_top_detail";
	/**
	 * Opens CommonWebGLinkActivity with form_g_link_web_layout and
	 * form_title_security_camera_paint.
	 */
	public static final String ACTION_SECURITY_CAMERA_PAINT = "security_camera_paint";
	/**
	 * Opens ServiceStopExplainActivity with form_title_G_gook and the MYCARSET_GLINK tab.
	 */
	public static final String ACTION_SERVICESTOP_EXPLAIN = "servicestop_explain";

	/**
	 * "spot" and "spot-autologin" both open SpotMapActivity with form_map_layout and no title;
	 * every spot key is in the SPOT tab group.
	 */
	public static final String ACTION_SPOT = "spot";
	public static final String ACTION_SPOT_AUTOLOGIN = "spot-autologin";
	public static final String ACTION_SPOT_DETAIL = "spot-detail";
	public static final String ACTION_SPOT_DETAIL_EDIT = "spot-detail-edit";
	/**
	 * Has a title and form_map_detail_layout but no activity, so it resolves to CommonWebActivity.
	 */
	public static final String ACTION_SPOT_DETAIL_MAP = "spot-detail-map";
	public static final String ACTION_SPOT_LIST = "spot-list";

	public static final String ACTION_TOOLBOX_PASS_THROUGH_ROADMAP = "toolbox-pass-through-roadmap";
	/**
	 * Opens ToolBoxTopActivity with form_title_tool_box; its form_list_glink_layout is added in a
	 * later block.
	 */
	public static final String ACTION_TOOLBOX_TOP = "toolbox-top";
	/**
	 * Opens CommonWebActivity with form_title_tool_box_traffic_info, but has no layout entry, so
	 * getNextFormResourceID falls back to form_web_layout.
	 */
	public static final String ACTION_TOOLBOX_TRAFFIC_INFOMATION = "toolbox-traffic-infomation";
	public static final String ACTION_TOOLBOX_WIFI_BOX = "toolbox-wifi-box";

	/**
	 * Transfer-control and transfer-ownership share transfer_ownership_layout; their
	 * setting-person variants share transfer_control_layout. All four have title 0.
	 */
	public static final String ACTION_TRANSFER_CONTROL = "transfer_control";
	public static final String ACTION_TRANSFER_CONTROL_SETTING_PERSON = "transfer_control_setting_person";
	public static final String ACTION_TRANSFER_OWNERSHIP = "transfer_ownership";
	public static final String ACTION_TRANSFER_OWNERSHIP_SETTING_PERSON = "transfer_ownership_setting_person";

	/**
	 * Opens FingerprintSetActivity with activity_fingerprint_set and setfingerprint_text_title.
	 */
	public static final String ACTION_USERINFO_PERFECT_FINGERPRINT = "userinfo_perfect_fingerprint_set";
	/**
	 * The value starts with a capital V; it opens DirverValidityLicnseTopActivity, spelled that
	 * way in the registered name.
	 */
	public static final String ACTION_VALIDITY_DRIVER_LICENSE_TOP = "Validity_driver_license";
	/**
	 * Opens VehicleTypesActivity with activity_vehicletypes and vehicletypes_overview_title.
	 */
	public static final String ACTION_VEHICLETYPES_OVERVIEW = "overview_of_vehicletypes";
	/**
	 * Opens VersionInformationActivity with form_version_information_layout and
	 * me_title_version_information.
	 */
	public static final String ACTION_VERSION_INFORMATION = "version_information";
	/**
	 * Opens VersionUpLinkActivity with form_version_up_link_rayout and form_title_version_up_link.
	 */
	public static final String ACTION_VERSION_UP_LINK = "version-up-link";
	/**
	 * Opens VinInputActivity with activity_vin and title 0.
	 */
	public static final String ACTION_VININPUT = "vininput_action";
	/**
	 * Opens WarningLampInquiryActivity with activity_warninglamp_inquiry and
	 * warninglamp_inquiry_title.
	 */
	public static final String ACTION_WARNINGLAMP_INQUIRY = "warninglamp_inquiry";
	/**
	 * "warning_notice" and "warning-notice-detail" use an underscore and a hyphen respectively;
	 * both are in MYCARINFO_GLINK.
	 */
	public static final String ACTION_WARNING_NOTICE = "warning_notice";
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
	 * CarFinderHazardLampActivity is registered under the "car-finder-hazard-lanp-on" key.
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
	 * CommonWebGLinkActivity is registered for several keys that load their content through the
	 * G-link web layout, e.g. "drive-plan", "traffic-info" and "remote_maintenance_mail".
	 */
	private static final String ACTIVITY_COMMON_WEB_GLINK = "CommonWebGLinkActivity";
	// 合同信息也由通用网页页面显示
	private static final String ACTIVITY_CONTRACT_INFO = "CommonWebActivity";

	private static final String ACTIVITY_LOGIN = "LoginActivity";
	public static final String ACTIVITY_MYDEALER_TOP = "MyDealerTopActivity";
	private static final String ACTIVITY_INVALID_CARD_STOCK = "MyInvalidCardStockActivity";
	private static final String ACTIVITY_MYCARD_STOCK = "MyCardStockTopActivity";
	/**
	 * OwnersDeskActivity serves both owners-desk keys.
	 */
	public static final String ACTIVITY_OWNERS_DESK = "OwnersDeskActivity";
	/**
	 * WebSiteActivity serves "owners-website" and "owners_secondary";
	 * OWNERS_SECONDARY_WEB_ACTIVITY holds the same name.
	 */
	public static final String ACTIVITY_OWNERS_WEBSITE = "WebSiteActivity";
	public static final String ACTIVITY_OWNERS_CARLIFE = "CarLifeActivity";
	private static final String ACTIVITY_PRODUCTSINFO = "CarLifeProductsInfoActivity";
	// 封装登录页面
	private static final String ACTIVITY_LOGIN_HELP = "LoginHelpActivity";
	private static final String ACTIVITY_LOGIN_SPLASH = "LoginSplashActivity";
	private static final String ACTIVITY_LOGIN_MSG = "LoginMsgActivity";
	private static final String ACTIVITY_LOGIN_FINDID = "FindIdPasswordActivity";
	private static final String ACTIVITY_LOGIN_CHECK = "LoginCheckActivity";
	private static final String ACTIVITY_LOGIN_FINGER = "LoginFingerPrintActivity";
	/**
	 * LoginOperatorActivity is registered under the "login-operaotr" key.
	 */
	public static final String ACTIVITY_LOGIN_OPERATOR = "LoginOperatorActivity";
	// 封装菜单界面
	private static final String ACTIVITY_MENU = "MenuListActivity";
	/**
	 * MenuListNoCarActivity is paired with activity_menulist_nocar.
	 */
	private static final String ACTIVITY_MENULIST_NOCAR = "MenuListNoCarActivity";
	private static final String ACTIVITY_MENULIST_TOURIST = "MenuListTouristActivity";
	// 封装个人信息界面
	private static final String ACTIVITY_PERSONAL_INFORMATION = "MyPersonalInformationActivity";
	// 封装我的地址列表界面
	private static final String ACTIVITY_MY_ADDRESS_LIST = "MyAddressTopActivity";
	// 封装我的收藏界面
	private static final String ACTIVITY_MY_COLLECTION_TOP = "MyCollectionTopActivity";
	// 封装我的设置界面
	private static final String ACTIVITY_MY_SETTING = "MyAccountSecurityActivity";
	// 封装隐私协议界面
	private static final String ACTIVITY_MY_PRIVACY_AGREEMENT = "MyPrivacyAgreememtActivity";
	// 经销商保养预约跳转
	public static final String ACTIVITY_MYDEALER_MAINTENACE_INPUT = "MyDealerMaintenaceInputActivity";
	/**导航界面新交通限制规则*/
	public static final String ACTIVITY_NEW_TRAFFIC_RESTRICTIONS = "activity_traffic_restrictions";
	/**
	 * This value is a start-up mode key in mapStartUpMode, not a class name; getStartUpAction maps
	 * it to "new_traffic_route".
	 */
	public static final String ACTIVITY_NEW_TRAFFIC_ROUTE = "activity_traffic_route";
	// 经销商保养预约跳转
	public static final String ACTIVITY_MYDEALER_MAINTENACE_CONFIRM = "MyDealerMaintenaceConfirmActivity";
	// 经销商保养预约跳转
	public static final String ACTIVITY_MYDEALER_MAINTENACE_REQUEST_SUCCESS = "MyDealerMaintenaceRequestSuccessActivity";
	/**
	 * MenuTableActivity is registered for "menu-table".
	 */
	public static final String ACTIVITY_MENU_TABLE = "MenuTableActivity";
	// 经销商列表的跳转;
	public static final String ACTIVITY_DLR_SEARCH_PLACE = "DlrSearchPlaceActivity";
	public static final String ACTIVITY_DLR_SEARCH_NEARMAP = "DlrSearchNearMapActivity";
	public static final String ACTIVITY_DLR_SEARCH_NEARLIST = "DlrSearchNearListActivity";
	public static final String ACTIVITY_DLR_SEARCH_SALESPERSON_SUCCESS = "DlrSearchSalespersonEditSuccessActivity";
	/**
	 * DlrSearchTopActivity opens with form_list_glinl_normal_layout.
	 */
	public static final String ACTIVITY_DLR_SEARCH_TOP = "DlrSearchTopActivity";
	// 我的爱车保养预约的跳转
	public static final String ACTIVITY_MYCAR_MAINTENACE_RESERVE_SUCCESS = "MyCarInfoMainteReserveSuccessActivity";
	public static final String ACTIVITY_MYCAR_MAINTENACE_RESERVE_CONFIRM = "MyCarInfoMainteReserveConfirmActivity";
	public static final String ACTIVITY_MYCAR_MAINTENACE_RESERVE_EXPLAIN = "MyCarInfoMainteReserveExplainActivity";
	public static final String ACTIVITY_MYCAR_MAINTENACE_RESERVE = "MyCarInfoMainteReserveActivity";
	public static final String ACTIVITY_MYCAR_NOTICE_HISTORY = "MyCarInfoCarelessHistoryActivity";
	/**
	 * The careless-history detail class pairs with form_mycarinfo_careless_history__detail_layout
	 * (double underscore).
	 */
	public static final String ACTIVITY_MYCAR_DETAIL_NOTICE_HISTORY = "MyCarInfoCarelessHistoryDetailActivity";
	// 远程设置的跳转
	private static final String ACTIVITY_MYCAR_SET_REMOTE_COMPLETE = "MyCarSettingRemoteCompleteActivity";
	/**
	 * MyCarSettingRemoteExplanationActivity is registered for "mycar-remote-explain".
	 */
	private static final String ACTIVITY_MYCAR_SET_REMOTE_EXPLAIN = "MyCarSettingRemoteExplanationActivity";
	// 远程界面跳转
	public static final String ACTIVITY_MYCAR_EXPLANATION = "MyCarInfoRemoteCheckExplanationActivity";
	// 经销商销售顾问编辑成功界面
	public static final String ACTIVITY_MYDEALER_SALESPERSON_SUCCESS = "MyDealerSalespersonEditSuccessActivity";
	// 经销商销售顾问编辑界面
	public static final String ACTIVITY_MYDEALER_SALESPERSON_EDIT = "MyDealerSalespersonEditActivity";
	// 经销商远程保养邮件删除成功界面
	public static final String ACTIVITY_MYDEALER_REMOTEMAIL_DELETE_SUCCESS = "MyDealerSalespersonEditSuccessActivity";
	/**
	 * Shares its value with ACTIVITY_MYDEALER_SALESPERSON_SUCCESS above; both names point at the
	 * same class.
	 */
	public static final String ACTIVITY_MYDEALER_REMOTE_MAINTE_MAIL = "MyDealerRemoteMainteMailActivity";
	// 经销商远程保养邮件
	public static final String ACTIVITY_MYDEALER_REMOTE_MAINTE_MAIL_EXPLAIN = "MyDealerRemoteMainteMailExplainActivity";
	public static final String ACTIVITY_MYDEALER_REMOTE_MAINTE_MAIL_CONFIRM = "MyDealerRemoteMainteMailConfirmActivity";
	public static final String ACTIVITY_MYDEALER_REMOTE_MAINTE_MAIL_SUCCESS = "MyDealerRemoteMainteMailSuccessActivity";
	public static final String ACTIVITY_MYDEALER_SHOP_MAP = "MyDealerShopMapActivity";

	public static final String ACTIVITY_MYDEALER_DMAIL_LIST = "MyDealerMailListActivity";
	public static final String ACTIVITY_MYDEALER_DMAIL_DETAIL = "MyDealerMailDetailActivity";
	public static final String ACTIVITY_MYDEALER_DMAIL_EDIT = "MyDealerMailEditActivity";
	public static final String ACTIVITY_MYDEALER_NEW_DMAIL = "MyDealerNewMailActivity";
	/**
	 * The value has no trailing "y"; Class.forName loads it only if the class is named exactly
	 * "MyDealerShopInfoNewActivit".
	 */
	public static final String ACTIVITY_MYDEALER_SHOP_INFO = "MyDealerShopInfoNewActivit";

	// 新 消息中心;
	public static final String ACTIVITY_MESSAGE_CENTER = "MvNoticeTopActivity";
	/**
	 * InformationNoticationActivity is both a registered class and a start-up mode key.
	 */
	public static final String ACTIVITY_INFORMATION_NOTIFICATION_TOP = "InformationNoticationActivity";
	// 新的车辆健康诊断入口跳转
	public static final String ACTIVITY_Health_Diagnosis_Report = "CarHealthDiagnosisReportActivity";
	// 车辆信息的入口
	public static final String ACTIVITY_MYCAR_INFO_OLD = "MyCarInfoTopActivityOld";
	/**
	 * MyCarInfoTopActivity is registered for "mycar-info-Top".
	 */
	public static final String ACTIVITY_MYCAR_INFO = "MyCarInfoTopActivity";
	public static final String ACTIVITY_MYCAR_WARNING_INFO = "MyCarInfoWarningInfoActivity";
	public static final String ACTIVITY_MYCAR_REMOTE_CHECK = "MyCarInfoRemoteCheckActivity";
	/**
	 * This class is paired with form_mycar_info_explanation_of_consumables_layout.
	 */
	private static final String ACTIVITY_MYCAR_HEALTH_CHECK_EXPLAIN = "MyCarInfoItemConsumablesExplanationActivity";
	public static final String ACTIVITY_MYCAR_HEALTH_CHECK_REPORT = "MyCarInfoHealthCheckReportActivity";
	public static final String ACTIVITY_MYCAR_MAINTENACE_REPORT = "MyCarInfoMaintenanceReportActivity";
	private static final String ACTIVITY_MYDEALER_SHOPMAP_OLD = "MyDealerShopMapOldActivity";
	public static final String ACTIVITY_MYCAR_DETAILDE_INFO = "MyCarInfoDetailActivity";
	/**
	 * MyMaintenanceRecordActivity is registered for "action_maintenance_record_top".
	 */
	private static final String ACTIVITY_MYMAINTENANCE_RECORD = "MyMaintenanceRecordActivity";
	// 附近经销商列表查询;
	private static final String ACTIVITY_NEARBY_DEALEAR_LIST_SEARCH = "MyNearbyDealerListSearchActivity";
	private static final String ACTIVITY_Maintenance_Details = "MaintenanceDetailsActivity";
	/**
	 * The name has no "Activity" suffix: "MyMaintenanceDetail" is registered for "history_detail".
	 */
	private static final String ACTIVITY_HISTORY_DETAIL = "MyMaintenanceDetail";
	// 我的雷克萨斯的跳转
	private static final String ACTIVITY_MYLEXUS = "MyLexusActivity";
	// 保养的跳转页面
	private static final String ACTIVITY_MAINTAIN_WARRANTY_TOP = "MaintainWarrantyTopActivity";
	/**
	 * MaintainInterestsTopActivity is registered for "my_maintain_interests".
	 */
	private static final String ACTIVITY_MAINTAIN_INTERESTS_TOP = "MaintainInterestsTopActivity";
	// 封装仅浏览界面
	private static final String ACTIVITY_ONLY_BROWSE = "OnlyBrowseActivity";
	private static final String ACTIVITY_GUARANTEE_DETAIL = "GuaranteeDetailActivity";
	private static final String ACTIVITY_MAINTENANCEDETAIL_PARTS = "MaintenanceDetailPartsActivity";
	private static final String ACTIVITY_MAINTENANCEPROCESS_DETAIL = "MaintenanceProcessDetailActivity";
	private static final String ACTIVITY_INVOICING = "InvoicingActivity";
	private static final String ACTIVITY_INVOICE_DETAIL = "InvoiceDetailActivity";
	private static final String ACTIVITY_INVOICING_DETAIL = "InvoicingDetailActivity";
	private static final String ACTIVITY_INVOICING_END = "InvoicingEndActivity";
	private static final String ACTIVITY_RESUMETOP = "ResumeTopActivity";
	private static final String ACTIVITY_RESUMETOPDETAIL = "ResumeTopDetailActivity";
	private static final String ACTIVITY_MYCARSETTING_GSECURITY = "MyCarSettingGSecurityGbookActivity";
	private static final String ACTIVITY_MY_ACCOUNT_SECURITY = "AccountAndSecurityActivity";
	private static final String ACTIVITY_MYCARINFO_CHECK_GBOOK = "MyCarInfoRemoteCheckGbookActivity";
	private static final String ACTIVITY_ROUTE_INFORMATION = "RouteInformationActivity";
	/**
	 * MyInfoActivity is also a start-up mode key mapped to "my_info".
	 */
	public static final String ACTIVITY_MYINFO = "MyInfoActivity";
	private static final String ACTIVITY_INFORMATION = "InformationMenuActivity";
	private static final String ACTIVITY_OPS = "OpsActivity";
	private static final String ACTIVITY_OPS_SETUP = "OpsSetupActivity";
	/**
	 * OpsCallActivity serves both the carnavi and smartphone call keys.
	 */
	private static final String ACTIVITY_OPS_CALL = "OpsCallActivity";
	private static final String ACTIVITY_OPS_RECEIVES = "OpsReceivesActivity";
	private static final String ACTIVITY_OPS_RECEIVES_SPOT = "OpsReceivesSpotActivity";
	private static final String ACTIVITY_OPS_RECEIVES_SPOT_MAP = "OpsReceivesSpotMapActivity";
	private static final String ACTIVITY_OPS_RECEIVES_DEST = "OpsReceivesDestActivity";
	private static final String ACTIVITY_OPS_RECEIVES_DEST_EDIT = "OpsReceivesDestEditActivity";
	private static final String ACTIVITY_OPS_RECEIVES_DETAIL = "OpsReceivesDetailActivity";
	private static final String ACTIVITY_OPS_RECEIVES_CONCIERGE = "OpsReceivesConciergeActivity";
	private static final String ACTIVITY_INFO_NEWS = "InformationNewsActivity";
	private static final String ACTIVITY_INFO_WHATS_NEW = "InformationWhatsNewActivity";
	private static final String ACTIVITY_QUESTIONNAIRE = "QuestionnaireActivity";
	private static final String ACTIVITY_PRIVACY_AGREEMENTS = "PrivacyAgreementsActivity";
	private static final String ACTIVITY_PRIVACYNEW_AGREEMENTS = "PrivacyNewAgreementsActivity";
	private static final String ACTIVITY_SECRECY_AGREEMENTS = "SecrecyAgreementsActivity";
	private static final String ACTIVITY_PRIVACY_AGREEMENTS_NOCAR = "PrivacyAgreementsNoCarActivity";
	private static final String ACTIVITY_SECRECY_AGREEMENTS_NOCAR = "SecrecyAgreementsNoCarActivity";
	private static final String ACTIVITY_PASSWORD_SET = "PasswordSetActivity";
	private static final String ACTIVITY_PASSWORDSET_NOCAR = "PasswordSetNoCarActivity";
	private static final String ACTIVITY_MYSETTING_NOCAR = "MySettingNoCarActivity";
	private static final String ACTIVITY_PASSWORD_COMPLETION = "SettingPasswordCompletionActivity";
	private static final String ACTIVITY_MYCAR_SET = "MyCarSettingTopActivity";
	private static final String ACTIVITY_MYCAR_SET_GSECURITY = "MyCarSettingGSecurityActivity";
	private static final String ACTIVITY_MYCAR_SET_GSECURITY_EXPLAIN = "MyCarSettingGSecurityExplanationActivity";
	private static final String ACTIVITY_MYCAR_SET_GSECURITY_COMPLETE = "MyCarSettingGSecurityCompleteActivity";
	private static final String ACTIVITY_MYCAR_SET_GSECURITY_CHECK = "MyCarSettingGSecurityCheckActivity";
	private static final String ACTIVITY_MYCAR_SET_REMOTE_CANCEL = "MyCarSettingRemoteCancelActivity";
	private static final String ACTIVITY_MYCAR_SET_REMOTE_CANCEL_EXPLAIN = "MyCarSettingRemoteCancelExplanationActivity";
	private static final String ACTIVITY_MYCAR_SET_REMOTE_CANCEL_ERROR = "MyCarSettingRemoteCancelErrorActivity";
	private static final String ACTIVITY_MYCAR_SET_REMOTE_CANCEL_COMPLETE = "MyCarSettingRemoteCancelCompleteActivity";
	private static final String ACTIVITY_MYCAR_SET_REMOTE = "MyCarSettingRemoteActivity";
	private static final String ACTIVITY_MYCAR_SET_SUPPORTADDRESS = "MyCarSettingSupportAddressActivity";
	/**
	 * Shares its class name with the remote-cancel completion and both pause-inadvertently keys,
	 * so all of them open MyCarSettingRemoteCancelCompleteActivity.
	 */
	private static final String ACTIVITY_MYCAR_SET_SUPPORTADDRESS_COMPLETION = "MyCarSettingRemoteCancelCompleteActivity";

	private static final String ACTIVITY_QRCODE_CAPTURE = "CaptureActivity";
	private static final String ACTIVITY_OWNERSHIP_SETTING = "OwnershipSettingActivity";
	private static final String ACTIVITY_REMOTE_TEMPERATURE_CONTROL = "RemoteTemperatureControlActivity";
	private static final String ACTIVITY_REMOTE_ANIMATION = "RemoteAnimationActivity";
	private static final String ACTIVITY_REMOTE_OPERATION = "RemoteOperationActivity";
	private static final String ACTIVITY_REMOTE_CHARGING = "RemoteChargingActivity";
	private static final String ACTIVITY_REMOTE_CHARGING_TIME_SETTING = "ChargingTimeSettingActivity";
	private static final String ACTIVITY_REMOTE_CHARGING_INSTRUCTIONS = "InstructionsActivity";
	private static final String ACTIVITY_REMOTE_AIR_CONDITIONER = "RemoteAirConditionerActivity";
	/**
	 * GBookEntryActivity serves every "g-book-entry" and "g-book-settings" key; the layout id
	 * tells it which variant to show.
	 */
	private static final String ACTIVITY_G_BOOK_ENTRY = "GBookEntryActivity";
	private static final String ACTIVITY_G_BOOK_NEW_ENTRY = "GBookNewEntryActivity";

	/**
	 * GCustomTopActivity opens with form_g_custom_top_layout and the MYCARSET_GLINK tab.
	 */
	public static final String ACTIVITY_G_CUSTOM_TOP = "GCustomTopActivity";
	private static final String ACTIVITY_G_CUSTOM_EXPLAIN = "GCustomPresentSettingExplanationActivity";
	private static final String ACTIVITY_G_CUSTOM_PRESENT_SETTING = "GCustomPresentSettingActivity";
	private static final String ACTIVITY_G_CUSTOM_PRESENT_SETTING_CHECK = "GCustomPresentSettingCheckActivity";
	// 设置完成界面
	private static final String ACTIVITY_G_CUSTOM_PRESENT_SETTING_COMPLETE = "GCustomPresentSettingCompleteActivity";
	// 设置详情界面
	private static final String ACTIVITY_G_CUSTOM_PRESENT_SETTING_DETAIL = "GCustomPresentSettingDetailActivity";
	private static final String ACTIVITY_G_CUSTOM_SETTING_RESERVE_CHECK = "GCustomSettingReserveCheckActivity";
	private static final String ACTIVITY_G_CUSTOM_SETTING_RESERVE_CANCEL_COMPLETE = "GCustomSettingReserveCancelCompleteActivity";
	// 设置历史记录列表
	public static final String ACTIVITY_G_CUSTOM_HISTORY_LIST = "GCustomHistoryListActivity";
	// 设置历史记录详情
	public static final String ACTIVITY_G_CUSTOM_HISTORY_DETAIL = "GCustomHistoryDetailActivity";
	// G-memory 列表
	private static final String ACTIVITY_G_MEMORY_LIST = "GMemoryListActivity";
	// G-memory 编辑界面
	private static final String ACTIVITY_G_MEMORY_LIST_EDIT = "GMemoryListForEditActivity";
	// G-memory 详情界面
	private static final String ACTIVITY_G_MEMORY_DETAIL = "GMemoryDetailActivity";
	// G CUSTOM 错误窗口
	private static final String ACTIVITY_G_CUSTOM_ERROR = "GCustomErrorActivity";

	/**
	 * Both "gbooktop" classes use the form_title_G_gook title.
	 */
	private static final String ACTIVITY_GBOOKTOP_GBOOK = "GBookTopGbookActivity";
	private static final String ACTIVITY_GBOOKTOP_AUTHORIZED = "GBookTopAuthorizedActivity";

	private static final String ACTIVITY_GBOOK_SET = "GBookTopActivity";
	private static final String ACTIVITY_GBOOK_NEW_INTEGRAL_SET_ONE = "GBookIntegralOneActivity";
	private static final String ACTIVITY_GBOOK_NEW_INTEGRAL_SET_TWO = "GBookIntegralTwoActivity";
	private static final String ACTIVITY_GBOOK_TOP_AUTHORIZED_24 = "GBookTopAuthorized24Activity";
	/**
	 * Pointing at CommonWebActivity, like the contract and apply names below.
	 */
	private static final String ACTIVITY_GBOOK_PAYMENT_INFO = "CommonWebActivity";
	private static final String ACTIVITY_GBOOK_INTEGRAL_SET = "GBookIntegralActivity";
	private static final String ACTIVITY_GBOOK_TOP_NEW = "GBookTopNewActivity";
	 /**
	  * GBookSDSActivity is registered for "action_gbook_sds".
	  */
	 private static final String ACTIVITY_GBOOK_SDS="GBookSDSActivity";
	 private static final String ACTIVITY_GBOOK_APPLY_INFO="CommonWebActivity";
	 private static final String ACTIVITY_GBOOK_CONTRACT_INFO="CommonWebActivity";
	 private static final String ACTIVITY_GBOOK_BURNINGFEE="GBookBurningFeeActivity";
	// ELEXUS EXPLAIN & SIGN UP & CONFIRM & VEHICLE LINK & VEHICLE SELECT
	public static final String ACTIVITY_E_LEXUS_EXPLAIN = "ELexusExplainActivity";
	public static final String ACTIVITY_E_LEXUS_SIGN_UP = "ELexusSignUpActivity";
	public static final String ACTIVITY_E_LEXUS_CONFIRM = "ELexusConfirmActivity";
	public static final String ACTIVITY_E_LEXUS_VEHICLE_LINK = "ELexusVehicleLinkActivity";
	public static final String ACTIVITY_E_LEXUS_VEHICLE_SELECT = "ELexusVehicleSelectActivity";
	/**
	 * The link-complete class pairs with form_e_lexus_club_vehicle_link_complte_layout.
	 */
	public static final String ACTIVITY_E_LEXUS_VEHICLE_LINK_COMPLETE = "ELexusVehicleLinkCompleteActivity";

	private static final String ACTIVITY_FINGERPRINT_PROTOCOL = "FingerprintProtocolActivity";
	private static final String ACTIVITY_FINGERPRINT_IDENTIFICATION = "FingerprintIdentificationActivity";
	private static final String ACTIVITY_FINGERPRINT_VERIFY = "FingerprintVerifyActivity";

	/**
	 * IntelligentInternetAccountActivity is registered for "intelligent_internet_account".
	 */
	private static final String ACTIVITY_INTELLIGENT_INTERNET_ACCOUNT = "IntelligentInternetAccountActivity";

	private static final String ACTIVITY_HOMELINK_AGREEMENT = "HomeLinkExplainActivity";
	private static final String ACTIVITY_HOMELINK_LIST = "HomeLinkListActivity";
	private static final String ACTIVITY_ELECTRONIC_MANUAL_MENU = "ElectronicManualMenuActivity";
	private static final String ACTIVITY_ELECTRONIC_MANUAL_PROTOCOL = "ElectronicManualProtocolActivity";
	/**
	 * ElectronicManualDetailActivity pairs with activity_electronicmanualdetail.
	 */
	private static final String ACTIVITY_ELECTRONIC_MANUAL_DETAIL = "ElectronicManualDetailActivity";

    /**
     * SettingCustomerInfoActivity opens with form_list_glink_layout and form_title_G_gook_account.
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
     * SettingVehicleLinkActivity pairs with form_e_lexus_club_vehice_link_layout, a layout shared
     * with another linking screen.
     */
    public static final String ACTIVITY_SETTING_VEHICLE_LINK = "SettingVehicleLinkActivity";

    public static final String ACTIVITY_SETTING_VEHICLE_LINK_RELEASE = "SettingVehicleLinkReleaseActivity";

    /**
     * SettingElexusChangeCompleteActivity pairs with form_setting_elexus_change_complete_layout.
     */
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

    /**
     * SettingUseSetActivity opens with form_setting_userset_layout.
     */
    public static final String ACTIVITY_SETTING_USE_SET = "SettingUseSetActivity";

    private static final String ACTIVITY_SETTING_GBOOK_CONTINUED_USE = "SettingGBookContinuedUseActivity";
    /**
     * "SettingUsageDetailesActivity" is registered for "setting-details".
     */
    private static final String ACTIVITY_SETTING_USAGE_DETAILS = "SettingUsageDetailesActivity";
    private static final String ACTIVITY_SETTING_SUPPORTADDRESS = "SettingSupportAddressActivity";
    private static final String ACTIVITY_SETTING_SUPPORTADDRESS_COMPLETION = "SettingSupportAddressCompletionActivity";
    /**
     * ChangePasswordTopActivity is registered for "setting-g-security-code".
     */
    private static final String ACTIVITY_SETTING_G_SECURITY_CODE = "ChangePasswordTopActivity";

    private static final String ACTIVITY_SETTING_SUPPORT_ADDRESS_GBOOK = "SettingSupportAddressGbookActivity";

    //海互聯G-LINK登陆界面
    private static final String ACTIVITY_SMART_G_LINK_AND_THE = "LoginSmartGLinkAndTheActivity";

    //个人信息界面
    private static final String ACTIVITY_USER_PROFILE = "UserProfileActivity";

    /**
     * SkbHomeActivity is registered for "skbhome".
     */
    private static final String ACTIVITY_SKB_FINDID = "SkbHomeActivity";

    /**
     * MenuSubListActivity opens with form_menu_sub_list_layout and form_title_application.
     */
    public static final String ACTIVITY_SUB_MENU = "MenuSubListActivity";

    private static final String ACTIVITY_VEHICLE_HOME = "VehicleHomeActivity";

    /**
     * VehicleHomeNoCarActivity shares activity_vehicle_home with VehicleHomeActivity.
     */
    private static final String ACTIVITY_VEHICLE_HOME_NO_CAR = "VehicleHomeNoCarActivity";
    private static final String ACTIVITY_WARNINGLAMP_INQUIRY = "WarningLampInquiryActivity";
    private static final String ACTIVITY_ZENRYOKU_GUIDE = "ZenryokuGuideActivity";

    /**
     * Not a class name: "active_serveic" is a start-up mode key that getStartUpAction maps to
     * "carlife_active_information".
     */
    public static final String ACTIVITY_SERVEIC = "active_serveic";
    private static final String ACTIVITY_SERVICESTOP_EXPLAIN = "ServiceStopExplainActivity";
    private static final String ACTIVITY_SERVOCEORDER_CANCELEND = "ServiceOrderCancelEndActivity";
    private static final String ACTIVITY_SERVOCEORDER_MODIFYEND = "ServiceOrderModifyEndActivity";
    /**
     * ServiceOrderNoneActivity opens with layout_serviceorder_none.
     */
    private static final String ACTIVITY_SERVOCEORDER_NONE = "ServiceOrderNoneActivity";

    public static final String ACTIVITY_TOOLBOX_TOP = "ToolBoxTopActivity";

    /**
     * VersionUpLinkActivity is registered for "version-up-link".
     */
    public static final String ACTIVITY_VERSION_UP_LINK = "VersionUpLinkActivity";

    /**
     * These KEY_ constants are key names only; no method in this class reads or writes them.
     */
    public static final String KEY_LOCATION = "location";
    public static final String KEY_DATETIME = "datetime";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_READ = "read";

    public static final String KEY_RECEIVES = "receives";
    public static final String KEY_REMOTE_INFO = "remoteInfo";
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
    /**
     * KEY_CUSTOMIZE_ID and the other KEY_ names are plain strings; this class defines them but
     * does not put them into any bundle.
     */
    public static final String KEY_CUSTOMIZE_ID = "customizeId";

    /**
     * Equal to the fallback layout that getNextFormResourceID returns for a non-null action
     * missing from mapLayout.
     */
    private static final int LAYOUT_COMMON_WEB = R.layout.form_web_layout;

    /**
     * The constructor registers "gbooktop_authorized" with the same layout id as a literal.
     */
    private static final int LAYOUT_GBOOKTOP_AUTHORIZED=R.layout.activity_gbook_top_authorized;
    private static final int LAYOUT_GBOOKTOP_GBOOK=R.layout.activity_gbook_top_gbook;

    public static final String KEY_GROUP_ID = "groupId";
    public static final String KEY_ITEM_ID = "itemId";
    public static final String KEY_SET_ITEM_ID = "setItemId";
    public static final String KEY_GROUP_NAME = "groupName";
    public static final String KEY_ITEM_NAME = "itemName";
    public static final String KEY_SET_ITEM_NAME = "setItemName";
    public static final String KEY_SET_ITEM_EDITABLE = "itemEditable";
    /**
     * KEY_ITEMS_SET_KIND and its neighbours are not referenced by the methods of this class.
     */
    public static final String KEY_ITEMS_SET_KIND = "itemsSetKind";

    private static final String  ACTIVITY_VININPUT= "VinInputActivity";
    private static final String  ACTIVITY_WARNING_NOTICE= "MyCarInfoWarningNoticeActivity";
    private static final String  ACTIVITY_WARNING_NOTICE_DETAIL= "MyCarInfoWarningNoticeDetailActivity";

    /**
     * VehicleTypesActivity is registered for "overview_of_vehicletypes".
     */
    private static final String  ACTIVITY_VEHICLETYPES_OVERVIEW="VehicleTypesActivity";

    /**
     * FORM_DATA is defined here but not used by this class's methods.
     */
    public static final String FORM_DATA = "formData";
    /**
     * Same string as the wrapper key the goto methods use: each of them puts the prepared bundle
     * into a new Bundle under "formParams" before starting the screen.
     */
    public static final String FORM_PARAMS = "formParams";

    public static final String INSURANCE_POINT_HELP = "insurance_point_help_key";
    /**
     * Registered for "insurance_point_help_key" with INSURANCE_POINT_HELP_LAYOUT and
     * INSURANCE_POINT_HELP_STRINTG as layout and title.
     */
    public static final String INSURANCE_POINT_HELP_ACTIVITY = "InsurancePointHelpActivity";

    private static final String ACTIVITY_USERINFOPERFECT_NOCAR = "UserInfoPerfectNoCarActivity";
    private static final String ACTIVITY_USERINFO_PERFECT = "UserInfoPerfectActivity";
    private static final String ACTIVITY_USERINFO_PERFECT_ADD_ADDRESS = "AddAddressActivity";
    private static final String ACTIVITY_USERINFO_PERFECT_AREA = "AreaSelectActivity";
    private static final String ACTIVITY_USERINFO_PERFECT_FINGERPRINT = "FingerprintSetActivity";
    /**
     * The registered name is "SingleSignOnAlert", without an "Activity" suffix.
     */
    private static final String ACTIVITY_SINGLESIGNONALERT = "SingleSignOnAlert";


    /**
     * DirverValidityLicnseTopActivity is registered under "Validity_driver_license".
     */
    private static final String  ACTIVITY_VALIDITY_DRIVER_LICENSE_TOP= "DirverValidityLicnseTopActivity";

    public static final String DEALEAR_NAME_6 = "6";

    public static final String DEALEAR_NAME_5 = "5";

    /**
     * LAYOUT_ values are layout resource ids; getNextFormResourceID returns them as resId, and 0
     * means the key has no layout.
     */
    private final static int LAYOUT_ACCOUNT_DIRECTION = R.layout.activity_direction;
    private static final int LAYOUT_ACCOUNT_ACTIVATION = R.layout.activity_activation;
    private static final int LAYOUT_CARSERVICE_TOP = R.layout.activity_sfod3_carservice;
    private static final int LAYOUT_ACTIVE_INFO = R.layout.activity_active_info;
    private static final int LAYOUT_CAR_LECTUREROOM = R.layout.activity_lectureroom;
    /**
     * layout_maintenance_booking is registered for "carservice_active_servicereservation".
     */
    private static final int LAYOUT_ACTIVE_SERVICE_RESERVATION = R.layout.layout_maintenance_booking;
    private static final int LAYOUT_ACCOUNTSECURITY_NOCAR  = R.layout.activity_accountsecurity_nocar;
    private static final int LAYOUT_ACTIVATION_NOCAR  = R.layout.activity_activation_nocar;

    private static final int LAYOUT_ACTIVE_FREE_INFO = R.layout.activity_freemaintenance;
    private static final int LAYOUT_BIND_RECHARGE_CARD = R.layout.activity_bind_recharge_card;
    private static final int LAYOUT_DEALER_ROUTE_GENERATED = R.layout.dealer_generate_route;
    private static final int LAYOUT_CARLIFE_INFORMATION = R.layout.form_owners_product_layout;
    private static final int LAYOUT_ACTIVE_INFORMATION = R.layout.form_owners_service_centre;
    /**
     * The three KEY_E_ names are key strings only; this class does not read them.
     */
    public static final String KEY_E_LEXUS_CARLIST = "eLexuscarlist";
    public static final String KEY_E_LEXUS_LINK = "eLexuslink";
    public static final String KEY_E_LEXUS_VIN = "eLexusvin";
    /**
     * gbook_top_new_layout is registered for "g_book_top_new".
     */
    private static final int LAYOUT_GBOOK_TOP_NEW = R.layout.gbook_top_new_layout;

    /**
     * KEY_BEFORE_ACTIVITY is a key string; no method here sets it.
     */
    public static final String KEY_BEFORE_ACTIVITY = "beforeActivity";
    private static final int LAYOUT_ACTIVE_SERVOCE_ORDER = R.layout.layout_serviceorder;
    private static final int LAYOUT_ACTIVE_SERVOCEORDER_MODIFY = R.layout.layout_serviceorder_modify;
    private static final int LAYOUT_ACTIVE_SERVOCEORDER_CANCEL= R.layout.layout_serviceorder_cancel;

    private static final int LAYOUT_ELECTRONIC_MANUAL_DETAIL =R.layout.activity_electronicmanualdetail;
    private static final int LAYOUT_ELECTRONIC_MANUAL_MENU= R.layout.activity_electronicmanualmenu;
    private static final int LAYOUT_ELECTRONIC_MANUAL_PROTOCOL =R.layout.activity_electronicmanualprotocol;

    private static final int  LAYOUT_ACTIVE_RESERVATION_END= R.layout.layout_booking_end;
    /**
     * layout_booking_detail is registered for "carservice_active_reservation_detail".
     */
    private static final int  LAYOUT_ACTIVE_RESERVATION_DETAIL = R.layout.layout_booking_detail;

    private static final String ACTIVITY_VERSION_INFORMATION = "VersionInformationActivity";


    /**
     * Registered for the "car-finder-hazard-lanp-on" key.
     */
    public static final int  LAYOUT_CAR_FINDER_HAZARD_LAMP_ON=R.layout.form_carfinder_hazard_lamp_layout;

    private static final String ACTIVITY_SPOT = "SpotMapActivity";
    private static final String ACTIVITY_SPOT_LIST = "SpotListActivity";
    /**
     * SpotDetailActivity serves both "spot-detail" and "spot-detail-edit", which differ by layout.
     */
    private static final String ACTIVITY_SPOT_DETAIL = "SpotDetailActivity";

    private static final String ACTIVITY_SELECTDEALER_DETAIL = "SelectDealerDetailActivity";
    /**
     * SelectDealerListActivity opens with activity_selectdealer_list.
     */
    private static final String ACTIVITY_SELECTDEALER_LIST = "SelectDealerListActivity";

    /**
     * Top, area and nearlist share form_list_glinl_normal_layout; the activity class decides what
     * each shows.
     */
    public static final int LAYOUT_DLR_SEARCH_TOP = R.layout.form_list_glinl_normal_layout;
    public static final int LAYOUT_DLR_SEARCH_PLACE = R.layout.form_dealer_search_exlist_layout;
    public static final int LAYOUT_DLR_SEARCH_AREA = R.layout.form_list_glinl_normal_layout;
    public static final int LAYOUT_DLR_SEARCH_NEARLIST = R.layout.form_list_glinl_normal_layout;
    public static final int LAYOUT_DLR_SEARCH_NEARMAP = R.layout.form_dealer_search_nearmap_layout;
    public static final int LAYOUT_DLR_SEARCH_DETAIL = R.layout.form_dealer_search_detail_layout;
    public static final int LAYOUT_DLR_SEARCH_DETAILMAP = R.layout.form_dealer_search_detailmap_layout;
    /**
     * form_dlr_search_salesperson_edit_success_layout is registered for
     * "der-search-salesperson-edit-success".
     */
    public static final int LAYOUT_DLR_SEARCH_SALESPERSON_SUCCESS = R.layout.form_dlr_search_salesperson_edit_success_layout;


    // E-LEXUS CLUB
    public static final int LAYOUT_E_LEXUS_EXPLAIN = R.layout.form_e_lexus_club_explanation_layout;
    public static final int LAYOUT_E_LEXUS_CONFIRM = R.layout.form_e_lexus_club_confirm_layout;
    public static final int LAYOUT_E_LEXUS_SIGN_UP = R.layout.form_e_lexus_club_signup_layout;
    public static final int LAYOUT_E_LEXUS_VEHICLE_LINK = R.layout.form_e_lexus_club_vehice_link_layout;
    public static final int LAYOUT_E_LEXUS_VEHICLE_LINK_COMPLETE = R.layout.form_e_lexus_club_vehicle_link_complte_layout;
    /**
     * form_e_lexus_club_vehicle_select_layout is registered for "e-lexus-vehicle-select".
     */
    public static final int LAYOUT_E_LEXUS_VEHICLE_SELECT = R.layout.form_e_lexus_club_vehicle_select_layout;


    public static final String KEY_E_LEXUS_IDENTIFY = "eLexusIdentify";
    public static final String KEY_E_LEXUS_PASS2 = "eLexusPass2";
    public static final String KEY_E_LEXUS_PASS1 = "eLexusPass1";
    /**
     * KEY_E_LEXUS_ID and the other three identity keys here are plain strings not read by this
     * class.
     */
    public static final String KEY_E_LEXUS_ID = "eLexusId";


    /**
     * Same resource as LAYOUT_GBOOK below; "g-book" and "g_book_top_authorized_24" both open with
     * it.
     */
    private static final int LAYOUT_GBOOK_TOP_AUTHORIZED_24 = R.layout.form_gbook_top_layout;
    private static final int LAYOUT_GBOOK_NEW_INTEGRAL_LAYOUT_ONE = R.layout.form_gbook_top_insurance_one_layout;
    private static final int LAYOUT_GBOOK_NEW_INTEGRAL_LAYOUT_TWO = R.layout.form_gbook_top_insurance_two_layout;
    /**
     * form_gbook_top_insurance_layout is registered for "g-book_integral".
     */
    private static final int LAYOUT_GBOOK_INTEGRAL_LAYOUT = R.layout.form_gbook_top_insurance_layout;



    private static final int LAYOUT_AUTHORIZE_OTHRER_USERS = R.layout.authorize_other_users_layout;
    private static final int LAYOUT_AUTHORIZATION_OTHER_AUTHENTICATION = R.layout.activity_authorize_other_users;
    /**
     * form_gbook_top_layout, shared with LAYOUT_GBOOK_TOP_AUTHORIZED_24.
     */
    private static final int LAYOUT_GBOOK = R.layout.form_gbook_top_layout;
    private static final int LAYOUT_AUTHORIZATION_GRANTED_PERMISSION = R.layout.authorization_granted;
    private static final int LAYOUT_ADD_AUTHORIZE_USER = R.layout.add_authorized_user_layout;
    /**
     * The contract, payment and apply layouts are all form_web_layout, the same as the fallback
     * layout.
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
    /**
     * Same layout as LAYOUT_AUTHORIZATION_GRANTED_PERMISSION; both grant keys use
     * authorization_granted.
     */
    private static final int LAYOUT_AUTHORIZATION_GRANTED_CHANGE_PERMISSION = R.layout.authorization_granted;
    private static final int LAYOUT_CANCEL_AUTHORIZATION = R.layout.cancel_authorization_layout;
    private static final int LAYOUT_GBOOK_SDS = R.layout.form_gbook_sds_layout;
    private static final int LAYOUT_GBOOK_BURNINGFEE = R.layout.g_book_burning_fee;
    private static final int LAYOUT_CAR_FINDER_EXPLAIN = R.layout.form_carfinder_explanation_layout;
    private static final int LAYOUT_CAR_FINDER_TOP = R.layout.form_carfinder_top_layout;
    private static final int LAYOUT_CAR_POSITION =R.layout.form_car_detected_car_position;
    private static final int LAYOUT_CAR_POSITION_DETAIL = R.layout.form_carposition_detail_layout;
    /**
     * form_g_link_web_layout is the layout of every key that opens CommonWebGLinkActivity.
     */
    private static final int LAYOUT_COMMON_WEB_GLINK = R.layout.form_g_link_web_layout;
    private static final int LAYOUT_ADD_TIME_CHART = R.layout.activity_add_time_chart;
    private static final int LAYOUT_CUSTODIAN_SET = R.layout.activity_custodian_set;
    /**
     * layout_maintenance_new is registered for "carservice_active_maintenance".
     */
    private static final int LAYOUT_CARSERVICE_MAINENANCE = R.layout.layout_maintenance_new;

    /**
     * Used with INSURANCE_POINT_HELP and INSURANCE_POINT_HELP_STRINTG to register the insurance
     * help screen.
     */
    public static final int INSURANCE_POINT_HELP_LAYOUT = R.layout.form_insurance_point_help_layout;
    public static final int INSURANCE_POINT_HELP_STRINTG = R.string.form_insurance_point_help_title;

    private static final int LAYOUT_CANCLE_DISCLAIMER =  R.layout.cancel_disclaimer_layout;

    private static final int LAYOUT_BIND_PHONE_NUMBER_BINDING =  R.layout.bind_phone_number_binding_layout;
    private static final int LAYOUT_BIND_PHONE_NUMBER_VERIFICATION =  R.layout.bind_phone_number_verification_layout;
    private static final int LAYOUT_BIND_PHONE_NUMBER_TOP =  R.layout.my_bind_phone_top_layout;
    /**
     * form_information_explain_layout_disclaimer is registered for "disclaimer_action".
     */
    private static final int LAYOUT_DISCLAIMER =R.layout.form_information_explain_layout_disclaimer;

    private static final int LAYOUT_CAMERA =  R.layout.activity_camera;
    private static final int LAYOUT_CROPPICTURE =  R.layout.activity_crop;
    /**
     * Another form_web_layout alias, used by "contract_info".
     */
    private static final int LAYOUT_CONTRACT_INFO = R.layout.form_web_layout;
    /**
     * form_information_explain_layout is shared by "common-question", "whats-new" and "news".
     */
    private static final int LAYOUT_COMMON_QUESTION = R.layout.form_information_explain_layout;
    private static final int LAYOUT_DISCERN =  R.layout.activity_discern;
    private static final int LAYOUT_DISCERN_RESULT =  R.layout.activity_discern_result;
    private static final int LAYOUT_BINDING_CAR =  R.layout.activity_binding_car;
    private static final int LAYOUT_GUARANTEE_DETAIL =  R.layout.activity_guaranteedetail;
    private static final int LAYOUT_CARLIFT_DETAILS =  R.layout.activity_details;
    /**
     * form_detail_layout is shared by "g-item", "ops-receives-detail" and "spot-detail".
     */
    private static final int LAYOUT_DETAIL = R.layout.form_detail_layout;
    /**
     * form_detail_edit_layout is registered for "spot-detail-edit".
     */
    public static final int LAYOUT_DETAIL_EDIT = R.layout.form_detail_edit_layout;
    private static final int LAYOUT_CHANGE_ADDRESS_TOP = R.layout.activity_address_change;



    private static final int LAYOUT_FINGERPRINT_VERIFY =  R.layout.activity_fingerprint_verify;
    private static final int LAYOUT_FINGERPRINT_PROTOCOL =  R.layout.activity_fingerprint_protocol;

    /**
     * fingerprint_identification_layout is registered for "fingerprint_identification".
     */
    private static final int LAYOUT_FINGERPRINT_IDENTIFICATION = R.layout.fingerprint_identification_layout;

    private static final int LAYOUT_CHANGE_PASSWROD_MSG =  R.layout.change_psd_msg_authentication_layout;
    /**
     * change_password_over is registered for "change_passwrod_over".
     */
    private static final int LAYOUT_CHANGE_PASSWROD_OVER =  R.layout.change_password_over;

    private static final String ACTIVITY_SETTING_PAUSE_INADVERTENTLY1 = "SettingPauseInadvertently1Activity";

    /**
     * This name and the completion name below both point at
     * MyCarSettingRemoteCancelCompleteActivity, the class also used for the remote-cancel
     * completion screen.
     */
    private static final String ACTIVITY_SETTING_PAUSE_INADVERTENTLY2 = "MyCarSettingRemoteCancelCompleteActivity";

    private static final String ACTIVITY_SETTING_PAUSE_INADVERTENTLY_COMPLETION = "MyCarSettingRemoteCancelCompleteActivity";

    private static final String ACTIVITY_TRANSFER_CONTROL = "TransferControlActivity";
    private static final String ACTIVITY_TRANSFER_CONTROL_SETTING_PERSON = "TransferControlSettingPersonActivity";
    private static final String ACTIVITY_TRANSFER_OWNERSHIP = "TransferOwnershipActivity";
    /**
     * TransferOwnershipSettingPersonActivity is registered with transfer_control_layout.
     */
    private static final String ACTIVITY_TRANSFER_OWNERSHIP_SETTING_PERSON = "TransferOwnershipSettingPersonActivity";

    /**
     * Same action string that runZenryoku puts into its implicit Intent; if no installed app
     * handles it, startActivity throws ActivityNotFoundException and runZenryoku shows an error
     * dialog.
     */
    public static final String INTENT_ACTION_ZENRYOKU = "jp.co.ubiqlink.action.GBNavi";

    private static final int LAYOUT_G_BOOK_ENTRY_COMPLETED_OPS_HIST = R.layout.form_g_book_entry_completed_ops_hist_layout;
    /**
     * form_g_book_entry_completed_layout is registered for "g-book-entry-completed".
     */
    private static final int LAYOUT_G_BOOK_ENTRY_COMPLETED = R.layout.form_g_book_entry_completed_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // LOGIN
    // ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * レイアウト共有コード：LOGIN。
     */
    private static final int LAYOUT_LOGIN = R.layout.form_login_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // LOGIN操作者選択
    // ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * レイアウト共有コード：LOGIN_OPERATOR。
     */
    private static final int LAYOUT_LOGIN_OPERATOR = R.layout.form_login_operator_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // LOGIN確認
    // ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * レイアウト共有コード：LOGIN_CHECK。
     */
    private static final int LAYOUT_LOGIN_CHECK = R.layout.form_login_check_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // LOGIN_FINDID
    // ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * レイアウト共有コード：LOGIN_FINDID。
     */
    private static final int LAYOUT_LOGIN_FINDID = R.layout.activity_login_find_idandpassword;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // LOGIN_HELP
    // ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * レイアウト共有コード：LOGIN_HELP。
     */
    private static final int LAYOUT_LOGIN_HELP = R.layout.activity_login_help;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // LOGIN_FIRST_TIME
    // ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * レイアウト共有コード：LOGIN _FIRST_TIME。
     */
    private static final int LAYOUT_LOGIN_FIRST_TIME = R.layout.form_login_first_time_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // GLINK スプラッシュ画面（ローディング画面）
    // ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * レイアウト共有コード：LOGIN_SPLASH。
     */
    public static final int LAYOUT_LOGIN_SPLASH = R.layout.form_login_splash_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // LOGIN_FINGER
    // ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * レイアウト共有コード：LOGIN_FINGER
     */
    private static final int LAYOUT_LOGIN_FINGER = R.layout.activity_login_fingerprint;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // メニュー
    // ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * レイアウト共有コード：MENU。
     */
    private static final int LAYOUT_MENU = R.layout.activity_sfod3_menu;

    /**
     * MENU
     */
    private static final int LAYOUT_MENU_TABLE = R.layout.form_menu_table_layout;

    /**
     * form_my_lexus_layout is registered for "my_lexus".
     */
    private static final int LAYOUT_MYLEXUS = R.layout.form_my_lexus_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // MY SETTING
    // ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * レイアウト共有コード：MY_SETTING。
     */
    private static final int LAYOUT_MY_SETTING = R.layout.form_my_setting;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // レガシーコード用共有コード
    // ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 地図
     */
    public static final int LAYOUT_MAP = R.layout.form_map_layout;
    /**
     * 地点
     */
    private static final int LAYOUT_MAP_DETAIL = R.layout.form_map_detail_layout;
    /**
     * お知らせ・新着情報 画面遷移コード。
     */
    private static final int LAYOUT_INFO_NEWS = R.layout.form_information_explain_layout;
    /**
     * お知らせ・新着情報 画面遷移コード。
     */
    private static final int LAYOUT_INFO_WHATS_NEW = R.layout.form_information_explain_layout;
    /**
     * 操作・設定
     */
    private static final int LAYOUT_OPS_SETUP = R.layout.form_ops_setting_layout;
    /**
     * サービス履歴詳細
     */
    private static final int LAYOUT_HISTORY_DETAIL = R.layout.form_car_service_history_detail;
    /**
     * Homelink HOMELINK概要
     */
    private static final int LAYOUT_HOMELINK_AGREEMENT = R.layout.activity_homelink_explain;
    /**
     * Homelink 一覧
     */
    private static final int LAYOUT_HOMELINK_LIST = R.layout.activity_homelink_list;


    // /////////////////////////////////////////////////////////////////////////////////////
    // リモートオペレーション-エアコン用コード
    // /////////////////////////////////////////////////////////////////////////////////////
    /**
     * 温度設定の定数
     */
    private static final int LAYOUT_REMOTE_TEMPERATURE_CONTROL = R.layout.activity_remote_temperature_control;
    /**
     * remote air conditioner 操作
     */
    private static final int LAYOUT_REMOTE_AIR_CONDITIONER = R.layout.activity_remote_air_conditioner;
    /**
     * remote animation 操作
     */
    private static final int LAYOUT_REMOTE_ANIMATION = R.layout.activity_remote_animation;
    /**
     * Remote Operation 操作
     */
    private static final int LAYOUT_REMOTE_OPERATION = R.layout.activity_remote_operation;


    /**
     * メッセージセンター画面
     */
    private static final int LAYOUT_MESSAGE_CENTER = R.layout.activity_mv_msgtype;

    /**
     * maintenance_details is registered for "MaintenanceDetails".
     */
    private static final int LAYOUT_Maintenance_Details = R.layout.maintenance_details;


    // ////////////////////////////////////////////////////////////////////////////////////////
    // The Bool Main (グックメイン画面）
    // ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * レイアウト共有コード：OWNERS_DESK。
     */
    public static final int LAYOUT_OWNERS_DESK = R.layout.form_owners_desk_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // グックカーライフ画面
    // ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * レイアウト共有コード：OWNERS_CARLIFE。
     */
    public static final int LAYOUT_OWNERS_CARLIFE = R.layout.activity_sfod3_carlife;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // OPS
    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * レイアウト共有コード：OPS。
     */
    private static final int LAYOUT_OPS = R.layout.form_ops_layout;

    /**
     * レイアウト共有コード：OPS_CALL_CARNAVI
     */
    private static final int LAYOUT_OPS_CALL_CARNAVI = R.layout.form_ops_call_carnavi_layout;

    /**
     * レイアウト共有コード：OPS_CALL_SMARTPHONE
     */
    private static final int LAYOUT_OPS_CALL_SMARTPHONE = R.layout.form_ops_call_smartphone_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 受信設定（ハネック）
     */
    private static final int LAYOUT_OPS_RECEIVES_DEST_EDIT = R.layout.form_ops_receives_dest_edit_layout;
    /**
     * form_ops_receives_notice_layout is not registered for any key in the constructor.
     */
    public static final int LAYOUT_OPS_RECEIVES_NOTICE = R.layout.form_ops_receives_notice_layout;
    /**
     * form_ops_receives_spot_map_layout is registered for "ops-receives-spot-map".
     */
    private static final int LAYOUT_OPS_RECEIVES_SPOT_MAP = R.layout.form_ops_receives_spot_map_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // リストサンプル用のコード
    // ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * リストサンプル用のコード：LIST。
     */
    private static final int LAYOUT_LIST = R.layout.form_list_layout;

    /**
     * リストサンプル用のコード：LIST_EDIT。
     */
    private static final int LAYOUT_LIST_EDIT = R.layout.form_list_edit_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // Electric Vehicle Information
    // ////////////////////////////////////////////////////////////////////////////////////////

    // Charging Start
    private static final int LAYOUT_REMOTE_CHARGING = R.layout.activity_remote_charging;

    // Charging Instructions
    private static final int LAYOUT_REMOTE_CHARGING_INSTRUCTIONS = R.layout.activity_instructions;

    // Charging Time Setting
    private static final int LAYOUT_REMOTE_CHARGING_TIME_SETTING = R.layout.activity_charging_time_setting;


    // ////////////////////////////////////////////////////////////////////////////////////////
    // MY CAR INFO
    // ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * レイアウト共有コード：MYCAR_SET。
     */
    private static final int LAYOUT_MYCAR_SET = R.layout.form_mycarsetting_top_layout;

    /**
     * レイアウト共有コード：MYCAR_INFO
     */
    private static final int LAYOUT_MYCAR_INFO = R.layout.form_mycar_service_top_layout;

    /**
     * レイアウト共有コード：MYCAR_INFO_OLD
     */
    private static final int LAYOUT_MYCAR_INFO_OLD = R.layout.form_mycarinfo_top_layout;

    /**
     * レイアウト共有コード：MYCAR_DETAILDE_INFO
     */
    private static final int LAYOUT_MYCAR_DETAILDE_INFO = R.layout.form_mycarinfo_detailed_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * レイアウト共有コード：MYCAR_HEALTH_CHECK_REPORT
     */
    private static final int LAYOUT_MYCAR_HEALTH_CHECK_REPORT = R.layout.form_mycarinfo_health_check_report_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * レイアウト共有コード：MYCAR_HEALTH_CHECK_EXPLAIN
     */
    private static final int LAYOUT_MYCAR_HEALTH_CHECK_EXPLAIN = R.layout.form_mycar_info_explanation_of_consumables_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////



    /**
     * レイアウト共有コード：MYCAR_MAINTENACE_REPORT
     */
    private static final int LAYOUT_MYCAR_MAINTENACE_REPORT = R.layout.form_mycarinfo_maintenance_report_layout;

    /**
     * レイアウト共有コード： 定期メンテナンス予約 MYCAR_MAINTENACE_RESERVE
     */
    public static final int LAYOUT_MYCAR_MAINTENACE_RESERVE = R.layout.form_mycarinfo_maintenance_reserve_layout;

    /**
     * レイアウト共有コード：MYCAR_MAINTENACE_RESERVE_CONFIRM
     */
    public static final int LAYOUT_MYCAR_MAINTENACE_RESERVE_CONFIRM = R.layout.form_mycarinfo_maintenance_reserve_confirm_layout;

    /**
     * レイアウト共有コード：MYCAR_MAINTENACE_RESERVE_SUCCESS
     */
    public static final int LAYOUT_MYCAR_MAINTENACE_RESERVE_SUCCESS = R.layout.form_mycarinfo_maintenance_reserve_success_layout;

    /**
     * レイアウト共有コード：MYCAR_MAINTENACE_RESERVE_EXPLAIN
     */
    public static final int LAYOUT_MYCAR_MAINTENACE_RESERVE_EXPLAIN = R.layout.form_mycarinfo_maintenance_reserve_explain_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * レイアウト共有コード：MYCAR_WARNING_INFO
     */
    private static final int LAYOUT_MYCAR_WARNING_INFO = R.layout.form_mycarinfo_warning_info_layout;

    /**
     * レイアウト共有コード：MYCAR_NOTICE_HISTORY
     */
    private static final int LAYOUT_MYCAR_NOTICE_HISTORY = R.layout.form_mycarinfo_careless_history_layout;

    /**
     * レイアウト共有コード：MYCAR_DETAIL_NOTICE_HISTORY
     */
    private static final int LAYOUT_MYCAR_DETAIL_NOTICE_HISTORY = R.layout.form_mycarinfo_careless_history__detail_layout;
    /**
     * レイアウト共有コード：CUSTOM_TOP。
     */
    public static final int LAYOUT_G_CUSTOM_TOP = R.layout.form_g_custom_top_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////
    private static final int LAYOUT_MYINFO = R.layout.activity_sfod3_mine;
    /**
     * activity_mycarinfo_remote_check_gbook is registered for "mycarinfo_remotecheck_gbook".
     */
    private static final int LAYOUT_MYCARINFO_CHECK_GBOOK = R.layout.activity_mycarinfo_remote_check_gbook;
    private static final int LAYOUT_MYCARSETTING_GSECURITY = R.layout.activity_mycarsetting_g_security_gbook;
    private static final int LAYOUT_SERVOCEORDER_MODIFYEND = R.layout.layout_serviceorder_modifyend;
    private static final int LAYOUT_SERVOCEORDER_CANCELEND = R.layout.layout_serviceorder_cancelend;
    private static final int LAYOUT_SERVOCEORDER_NONE = R.layout.layout_serviceorder_none;
    private static final int LAYOUT_MYCAR_REMOTE_CHECK = R.layout.form_mycarinfo_remote_check_layout;
    /**
     * form_mycarinfo_remote_check_explanation_layout is registered for "mycar-explanation".
     */
    private static final int LAYOUT_MYCAR_EXPLANATION = R.layout.form_mycarinfo_remote_check_explanation_layout;
    /**
     * レイアウト共有コード：SETTING_TOP。
     */
    public static final int LAYOUT_SETTING_TOP = R.layout.form_list_glink_layout;
    /**
     * activity_login_msg is registered for "login-msg".
     */
    public static final int LAYOUT_LOGIN_MSG = R.layout.activity_login_msg;
    private static final int LAYOUT_MENULIST_NOCAR = R.layout.activity_menulist_nocar;
    /**
     * activity_menulist_tourist is registered for "menulist_tourist".
     */
    private static final int LAYOUT_MENULIST_TOURIST = R.layout.activity_menulist_tourist;

    private static final int LAYOUT_SELECTDEALER_LIST = R.layout.activity_selectdealer_list;
    /**
     * activity_selectdealer_detail_new is registered for "selectdealer_detail".
     */
    private static final int LAYOUT_SELECTDEALER_DETAIL = R.layout.activity_selectdealer_detail_new;

    private static final int LAYOUT_MYSETTING_NOCAR = R.layout.activity_mysetting;
    private static final int LAYOUT_PASSWORD_SET = R.layout.activity_psdsetting;
    /**
     * Same layout as LAYOUT_PASSWORD_SET; both password keys use activity_psdsetting.
     */
    private static final int LAYOUT_PASSWORDSET_NOCAR = R.layout.activity_psdsetting;
    private static final int LAYOUT_PRIVACY_AGREEMENTS = R.layout.form_privacy_agreements_layout;
    /**
     * activity_privacy_agreements is also LAYOUT_PRIVACYNEW_AGREEMENTS.
     */
    private static final int LAYOUT_PRIVACY_AGREEMENTS_NOCAR = R.layout.activity_privacy_agreements;

    /**
     * form_list_glink_layout, shared with SETTING_TOP and TOOLBOX_TOP.
     */
    public static final int LAYOUT_SETTING_CUSTOMER_INFO = R.layout.form_list_glink_layout;


    private static final int LAYOUT_SECRECY_AGREEMENTS = R.layout.form_secrecy_agreements_layout;
    /**
     * Same layout as LAYOUT_SECRECY_AGREEMENTS.
     */
    private static final int LAYOUT_SECRECY_AGREEMENTS_NOCAR = R.layout.form_secrecy_agreements_layout;

    private static final int LAYOUT_SERVICESTOP_EXPLAIN = R.layout.activity_servicestopexplain;
    private static final int LAYOUT_SETTING_GBOOK_CONTINUED_USE = R.layout.form_setting_g_book_continued_use_layout;
    /**
     * activity_setting_support_address_gbook is registered for "setting_support_address_gbook".
     */
    private static final int LAYOUT_SETTING_SUPPORT_ADDRESS_GBOOK = R.layout.activity_setting_support_address_gbook;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // G-BOOK 登録
    // ////////////////////////////////////////////////////////////////////////////////////////
    private static final int LAYOUT_G_BOOK_ENTRY_COMPLETED_OPS_SETTING = R.layout.form_g_book_entry_completed_ops_setting_layout;
    private static final int LAYOUT_G_BOOK_ENTRY_COMPLETED_WITH_CALL = R.layout.form_g_book_entry_completed_with_call_layout;
    private static final int LAYOUT_G_BOOK_ENTRY_EDIT = R.layout.form_g_book_entry_edit_layout;
    private static final int LAYOUT_G_BOOK_NEW_ENTRY_COMPLETED = R.layout.form_g_book_new_entry_completed_layout;
    private static final int LAYOUT_G_BOOK_NEW_ENTRY_EDIT = R.layout.form_g_book_new_entry_edit_layout;
    /**
     * form_g_book_entry_updated_layout is registered for "g-book-settings-updated".
     */
    private static final int LAYOUT_G_BOOK_SETTINGS_UPDATED = R.layout.form_g_book_entry_updated_layout;

    /**
     * レイアウト共有コード：CUSTOM_EXPLAIN。
     */
    private static final int LAYOUT_G_CUSTOM_EXPLAIN = R.layout.form_g_custom_explanation_of_customize_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * レイアウト共有コード：CUSTOM_PRESENT_SETTING。
     */
    private static final int LAYOUT_G_CUSTOM_PRESENT_SETTING = R.layout.form_g_custom_present_setting_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * レイアウト共有コード：CUSTOM_PRESENT_SETTING_DETAIL。
     */
    private static final int LAYOUT_G_CUSTOM_PRESENT_SETTING_DETAIL = R.layout.form_g_custom_present_setting_detail_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * レイアウト共有コード：CUSTOM_PRESENT_SETTING_CHECK。
     */
    private static final int LAYOUT_G_CUSTOM_PRESENT_SETTING_CHECK = R.layout.form_g_custom_present_setting_check_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * レイアウト共有コード：CUSTOM_PRESENT_SETTING_COMPLETE。
     */
    private static final int LAYOUT_G_CUSTOM_PRESENT_SETTING_COMPLETE = R.layout.form_g_custom_compl_of_customization_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * レイアウト共有コード：CUSTOM_ERROR。
     */
    private static final int LAYOUT_G_CUSTOM_ERROR = R.layout.form_g_custom_error_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * レイアウト共有コード：CUSTOM_HISTORY_LIST。
     */
    public static final int LAYOUT_G_CUSTOM_HISTORY_LIST = R.layout.form_g_custom_history_list_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * レイアウト共有コード：CUSTOM_HISTORY_DETAIL。
     */
    public static final int LAYOUT_G_CUSTOM_HISTORY_DETAIL = R.layout.form_g_custom_history_detail_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * レイアウト共有コード：CUSTOM_SETTING_RESERVE_CANCEL_COMPLETE。
     */
    private static final int LAYOUT_G_CUSTOM_SETTING_RESERVE_CANCEL_COMPLETE = R.layout.form_g_custom_compl_of_reservation_cancel_layout;


    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * レイアウト共有コード：CUSTOM_SETTING_RESERVE_Check。
     */
    private static final int LAYOUT_G_CUSTOM_SETTING_RESERVE_CHECK = R.layout.form_g_custom_setting_reserve_check_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * レイアウト共有コード：SETTING_PERSONAL_INFO。
     */
    public static final int LAYOUT_SETTING_PERSONAL_INFO = R.layout.form_setting_personal_layout;

    /**
     * レイアウト共有コード：SETTING_SUPPORTADDRESS_COMPLETION。
     */
    private static final int LAYOUT_SETTING_SUPPORTADDRESS_COMPLETION = R.layout.form_setting_completion_layout;


    /**
     * レイアウト共有コード：MYCAR_PAUSE_INADVERTENTLY。
     */
    private static final int LAYOUT_SETTING_PAUSE_INADVERTENTLY1 = R.layout.form_mycar_pause_inadvertently1_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////


    /**
     * レイアウト共有コード：MYCAR_SET_GSECURITY。
     */
    private static final int LAYOUT_MYCAR_SET_GSECURITY = R.layout.form_mycarsetting_g_security_layout;


    /**
     * レイアウト共有コード：MYCAR_SET_GSECURITY_CHECK。
     */
    private static final int LAYOUT_MYCAR_SET_GSECURITY_CHECK = R.layout.form_mycarsetting_g_security_check_layout;


    /**
     * レイアウト共有コード：MYCAR_SET_GSECURITY_COMPLETE。
     */
    private static final int LAYOUT_MYCAR_SET_GSECURITY_COMPLETE = R.layout.form_mycarsetting_compl_of_g_security_rayout;


    /**
     * レイアウト共有コード：MYCAR_SET_GSECURITY_EXPLAIN。
     */
    private static final int LAYOUT_MYCAR_SET_GSECURITY_EXPLAIN = R.layout.form_mycarsetting_explanation_of_g_security_layout;


    /**
     * An alias, not a separate resource: it always equals LAYOUT_MYCAR_SET_GSECURITY_COMPLETE, and
     * "setting-pause-inadvertently-completion" is registered with that same layout.
     */
    private static final int LAYOUT_PAUSE_INADVERTENTLY_COMPLETION = LAYOUT_MYCAR_SET_GSECURITY_COMPLETE;


    /**
     * レイアウト共有コード：MYCAR_SET_REMOTE。
     */
    private static final int LAYOUT_MYCAR_SET_REMOTE = R.layout.form_mycarsetting_remotesetting_layout;


    /**
     * レイアウト共有コード：MYCAR_SET_REMOTE_CANCEL。
     */
    private static final int LAYOUT_MYCAR_SET_REMOTE_CANCEL = R.layout.form_mycarsetting_remote_op_cancel_layout;


    /**
     * レイアウト共有コード：MYCAR_SET_REMOTE_CANCEL_EXPLAIN。
     */
    private static final int LAYOUT_MYCAR_SET_REMOTE_CANCEL_EXPLAIN = R.layout.form_mycarsetting_explanation_of_remote_op_cancel_layout;


    /**
     * レイアウト共有コード：MYCAR_SET_REMOTE_CANCEL_COMPLETE。
     */
    private static final int LAYOUT_MYCAR_SET_REMOTE_CANCEL_COMPLETE = R.layout.form_mycarsetting_compl_of_remote_op_rayout;


    /**
     * レイアウト共有コード：MYCAR_SET_REMOTE_CANCEL_ERROR。
     */
    private static final int LAYOUT_MYCAR_SET_REMOTE_CANCEL_ERROR = R.layout.form_mycarsetting_compl_of_remote_op_rayout;
    /**
     * レイアウト共有コード：MYCAR_SET_REMOTE_EXPLAIN。
     */
    private static final int LAYOUT_MYCAR_SET_REMOTE_EXPLAIN = R.layout.form_mycarsetting_explanation_of_remote_op_layout;


    /**
     * レイアウト共有コード：MYCAR_SET_REMOTE_COMPLETE。
     */
    private static final int LAYOUT_MYCAR_SET_REMOTE_COMPLETE = R.layout.form_mycarsetting_compl_of_remote_op_rayout;

    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * レイアウト共有コード：MYCAR_PAUSE_INADVERTENTLY。
     */
    private static final int LAYOUT_SETTING_PAUSE_INADVERTENTLY2 = R.layout.form_mycar_pause_inadvertently2_layout;


    //////////////////////////////////////////////////////////////////////////////////////////


    /**
     * レイアウト共有コード：MYDEALER_SHOP_MAP。
     */
    private static final int LAYOUT_MYDEALER_SHOP_MAP = R.layout.form_mydealer_shop_map_layout;


    /**
     * レイアウト共有コード：MYDEALER_SHOPMAP_OLD。
     */
    private static final int LAYOUT_MYDEALER_SHOPMAP_OLD = R.layout.form_mydealer_shop_map_layout;


    /**
     * レイアウト共有コード：MYMAINTENACE_RECORD(レガシーコートd)。
     */
    private static final int LAYOUT_MYMAINTENANCE_RECORD = R.layout.my_maintenance_record_top;

    /**
     * my_maintain_interests_layout and the warranty layout below belong to the two maintain keys.
     */
    private static final int LAYOUT_MAINTAIN_INTERESTS_TOP = R.layout.my_maintain_interests_layout;
    private static final int LAYOUT_MAINTAIN_WARRANTY_TOP = R.layout.my_maintain_warranty_layout;

    /**
     * レイアウト共有コード：MY_ACCOUNT_SECURITY（レガシーコートd）。
     */
    private static final int LAYOUT_MY_ACCOUNT_SECURITY = R.layout.my_account_and_security;

    /**
     * レイアウト共有コード：MY_COLLECTION_TOP（レガシーコートd）。
     */
    private static final int LAYOUT_MY_COLLECTION_TOP = R.layout.my_collection_top_layout;

    /**
     * my_address_layout is registered for "my_address_list".
     */
    private static final int LAYOUT_MY_ADDRESS_LIST = R.layout.my_address_layout;
    /**
     * レイアウト共有コード：PERSONAL_INFORMATION（レガシーコートd）。
     */
    private static final int LAYOUT_PERSONAL_INFORMATION = R.layout.my_personal_information_layout;

    /**
     * レイアウト共有コード：MAINTENANCEPROCESS_DETAIL
     */
    private static final int LAYOUT_MAINTENANCEPROCESS_DETAIL = R.layout.activity_maintenanceprocess_detail;

    /**
     * メンテナンスプロセス詳細で使用するパーツ詳細画面のGlobalID
     */
    private static final int LAYOUT_MAINTENANCEDETAIL_PARTS = R.layout.activity_maintenancedetail_parts;

    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 個人情報保護方針のグローバルID
     */
    private static final int LAYOUT_PRIVACYNEW_AGREEMENTS = R.layout.activity_privacy_agreements;

    /**
     * form_mycar_support_address_edit_layout is also LAYOUT_MYCAR_SET_SUPPORTADDRESS.
     */
    private static final int LAYOUT_SETTING_SUPPORTADDRESS = R.layout.form_mycar_support_address_edit_layout;
    /**
     * activity_only_browse is registered for "only_browse".
     */
    private static final int LAYOUT_ONLY_BROWSE = R.layout.activity_only_browse;
    /**
     * お知らせ・新着情報 画面遷移コード。
     */
    private static final int LAYOUT_INFORMATION_NOTIFICATION_TOP = R.layout.information_notifications_top_layout;
    /**
     * 近隣販売店検索 画面遷移コード。
     */
    private static final int LAYOUT_NEARBY_DEALEAR_LIST_SEARCH = R.layout.mynearby_dealer_lis_search_layout;
    /**
     * MYDEALER 画面遷移コード。
     */
    private static final int LAYOUT_MYDEALER_TOP = R.layout.form_mydealer_top_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * MYDEALER 画面遷移コード。
     */
    private static final int LAYOUT_MYDEALER_DMAIL_LIST = R.layout.form_mydealer_dmail_list_layout;
    /**
     * The detail, edit and new-mail layouts belong to the mydeal mail keys.
     */
    private static final int LAYOUT_MYDEALER_DMAIL_DETAIL = R.layout.form_mydealer_dmail_detail_layout;
    private static final int LAYOUT_MYDEALER_DMAIL_EDIT = R.layout.form_mydealer_dmail_edit_layout;
    private static final int LAYOUT_MYDEALER_NEW_DMAIL = R.layout.form_mydealer_dmail_newmail_layout;
    public static final int LAYOUT_MYDEALER_SALESPERSON_EDIT = R.layout.form_mydealer_salesperson_edit_layout;
    public static final int LAYOUT_MYDEALER_SALESPERSON_SUCCESS = R.layout.form_mydealer_salesperson_edit_success_layout;
    /**
     * Same layout as LAYOUT_MYDEALER_SALESPERSON_SUCCESS.
     */
    public static final int LAYOUT_MYDEALER_REMOTEMAIL_DELETE_SUCCESS = R.layout.form_mydealer_salesperson_edit_success_layout;

    public static final int LAYOUT_MYDEALER_REMOTE_MAINTE_MAIL = R.layout.form_mydealer_remote_mainte_mail_layout;
    public static final int LAYOUT_MYDEALER_REMOTE_MAINTE_MAIL_CONFIRM = R.layout.form_mydealer_remote_mainte_mail_confirm_layout;
    /**
     * Reuses form_mycarinfo_maintenance_reserve_explain_layout rather than a mail-specific layout.
     */
    public static final int LAYOUT_MYDEALER_REMOTE_MAINTE_MAIL_EXPLAIN = R.layout.form_mycarinfo_maintenance_reserve_explain_layout;
    public static final int LAYOUT_MYDEALER_REMOTE_MAINTE_MAIL_SUCCESS = R.layout.form_mydealer_remote_mainte_mail_success_layout;
    private static final int LAYOUT_MYDEALER_MAINTENACE_INPUT = R.layout.form_mydealer_maintenace_input_layout;
    private static final int LAYOUT_MYDEALER_MAINTENACE_CONFIRM = R.layout.form_mydealer_maintenace_confirm_layout;
    /**
     * form_mydealer_maintenace_request_success_layout is registered for
     * "mydeal-maintenace-request-success".
     */
    private static final int LAYOUT_MYDEALER_MAINTENACE_REQUEST_SUCCESS = R.layout.form_mydealer_maintenace_request_success_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////
    //	 CONCIERGE画面
    //////////////////////////////////////////////////////////////////////////////////////////
    public static final int LAYOUT_OPS_RECEIVES_CONCIERGE = R.layout.form_ops_receives_concierge_layout;

    // ////////////////////////////////////////////////////////////////////////////////////////
    //	 Invalid Card Stock画面
    //////////////////////////////////////////////////////////////////////////////////////////
    private static final int LAYOUT_INVALID_CARD_STOCK = R.layout.my_invalid_card_stock;

    ////////////////////////////////////////////////////////////////////////////////////////
    //	 Card Stock画面
    //////////////////////////////////////////////////////////////////////////////////////////
    private static final int LAYOUT_MYCARD_STOCK = R.layout.my_card_stock;

    ////////////////////////////////////////////////////////////////////////////////////////
    //	 MYDEALER 画面 SHOPMAP APP
    //////////////////////////////////////////////////////////////////////////////////////////
    private static final int LAYOUT_MYDEALER_SHOP_INFO = R.layout.mydealer_shop_info_new_layout;

    /**
     * activity_route_information is registered for "route_information".
     */
    private static final int LAYOUT_ROUTE_INFORMATION = R.layout.activity_route_information;

    /**
     * L-connect画面所有者认证
     */
    private static final int LAYOUT_OWNERSHIP_SETTING = R.layout.ownership_setting_layout;


    //////////////////////////////////////////////////////////////////////////////////////////
    //	25.対象者設定
    //////////////////////////////////////////////////////////////////////////////////////////
    private static final int LAYOUT_RESUMETOP = R.layout.form_resume_top;

    //////////////////////////////////////////////////////////////////////////////////////////
    //	25.対象者設定 詳細
    //////////////////////////////////////////////////////////////////////////////////////////
    private static final int LAYOUT_RESUMETOPDETAIL = R.layout.form_resume_top_detai;

    /**
     * activity_questionnaire is registered for "questionnaire".
     */
    private static final int LAYOUT_QUESTIONNAIRE = R.layout.activity_questionnaire;

    /**
     * activity_productsinfo is registered for "products_info".
     */
    private static final int LAYOUT_PRODUCTSINFO = R.layout.activity_productsinfo;

    // ////////////////////////////////////////////////////////////////////////////////////////
    //	 請求書
    //////////////////////////////////////////////////////////////////////////////////////////
    private static final int LAYOUT_INVOICE_DETAIL = R.layout.activity_invoice_detail;
    private static final int LAYOUT_INVOICING = R.layout.activity_invoicing;
    private static final int LAYOUT_INVOICING_DETAIL = R.layout.activity_invoicing_detail;
    /**
     * activity_invoicing_end is registered for "invoicing_end".
     */
    private static final int LAYOUT_INVOICING_END = R.layout.activity_invoicing_end;

    /**
     * レイアウト共有コード：Health_Diagnosis_Report。
     */
    private static final int LAYOUT_Health_Diagnosis_Report = R.layout.activity_health_diagnosis_report;


    /**
     * Same resource as LAYOUT_SETTING_SUPPORTADDRESS.
     */
    private static final int LAYOUT_MYCAR_SET_SUPPORTADDRESS = R.layout.form_mycar_support_address_edit_layout;
    private static final int LAYOUT_INTELLIGENT_INTERNET_ACCOUNT = R.layout.activity_intelligent_internet_account;

    /**
     * change_passwrod_top_layout is registered for "setting-g-security-code".
     */
    private static final int LAYOUT_SETTING_G_SECURITY_CODE = R.layout.change_passwrod_top_layout;


    /**
     * レイアウト共有コード：QRCODE_CAPTURE。
     */
    private static final int LAYOUT_QRCODE_CAPTURE = R.layout.activity_capture;
    /**
     * レイアウト共有コード：MY_PRIVACY_AGREEMENT。
     */
    private static final int LAYOUT_MY_PRIVACY_AGREEMENT = R.layout.activity_my_privacyagreement;


    public static final int LAYOUT_SETTING_E_LEXUS_CHANGE_COMPLETE = R.layout.form_setting_elexus_change_complete_layout;
    public static final int LAYOUT_SETTING_E_LEXUS_PW_CHANGE = R.layout.form_setting_elexus_pw_change_layout;
    public static final int LAYOUT_SETTING_E_LEXUS_ID_CHANGE = R.layout.form_setting_elexus_id_change_layout;
    /**
     * form_me_password_completion_layout is registered for "action_password_completion".
     */
    private static final int LAYOUT_PASSWORD_COMPLETION = R.layout.form_me_password_completion_layout;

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
	/**
	 * activity_message_content is registered for "message_content_key".
	 */
	private static final int MESSAGE_CONTENT_LAYOUT = R.layout.activity_message_content;
	/**
	 * form_message_content is the title registered for "message_content_key".
	 */
	public static final int MESSAGE_CONTENT_STRINTG = R.string.form_message_content;

	/**
	 * Registered with MessageContentActivity, MESSAGE_CONTENT_LAYOUT and MESSAGE_CONTENT_STRINTG.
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
	 * Top and verification titles are 0; getNextFormTitle returns "" for every title id of 0.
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
	 * Like the other MESSIGE codes this is kept as a String; codes with a leading zero, such as
	 * "01801", would lose that zero as an int (1801), so compare them as strings.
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
	/**
	 * form_pure_layout is registered for "pure_key".
	 */
	private static final int PURE_LAYOUT = R.layout.form_pure_layout;

	/**
	 * 邮件相关
	 */
	public static final String MESSAGE_ACTIVITY = "MessageActivity";
	/**
	 * form_message is the title registered for "message_key".
	 */
	public static final int MESSAGE_STRINTG = R.string.form_message;
	private static final int MESSAGE_LAYOUT = R.layout.form_messige_layout;
	public static final String MESSAGE_KEY = "message_key";
	/**
	 * "message_serveic" is a start-up mode key; getStartUpAction maps it to "message_key", which
	 * opens MessageActivity.
	 */
	public static final String MESSAGE_SERVEIC = "message_serveic";
	/**
	 * owners_secondary
	 */
	public static final String OWNERS_SECONDARY_WEB = "owners_secondary";
	/**
	 * Same class name as ACTIVITY_OWNERS_WEBSITE; "owners_secondary" and "owners-website" both
	 * open WebSiteActivity.
	 */
	public static final String OWNERS_SECONDARY_WEB_ACTIVITY = "WebSiteActivity";
	public static final int OWNERS_SECONDARY_WEB_STRINTG = R.string.form_carlife_text_manage;
	/**
	 * form_owners_website_layout, registered for both website keys.
	 */
	public static final int OWNERS_SECONDARY_WEB_LAYOUT = R.layout.form_owners_website_layout;

	/**
	 * map_detail_baidu
	 */
	public static final String MAP_DETAIL_BAIDU_NEW = "map_detail_baidu_key";
	/**
	 * form_title_g_memory_detail is the title registered for "map_detail_baidu_key".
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
	 * Same layout as LAYOUT_TRANSFER_CONTROL.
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
	 * form_carlife_text_service_info is registered for "active_active_info".
	 */
	public static final int TITLE_ACTIVE_INFO = R.string.form_carlife_text_service_info;
	public static final int TITLE_ACTIVE_FREE_INFO = R.string.car_service_free_maintenance_program;
	/**
	 * Same string as TITLE_ACTIVE_INFORMATION.
	 */
	public static final int TITLE_CARLIFE_INFORMATION = R.string.form_carlife_text_service;
	/** 服务预约 */
	public static final int TITLE_ACTIVE_SERVICE_RESERVATION = R.string.resume_service_resume;
	public static final int TITLE_ACTIVE_RESERVATION_DETAIL = R.string.resume_service_resume_detail;
	/**
	 * resume_service_resume_end is registered for "carservice_active_reservation_end".
	 */
	public static final int TITLE_ACTIVE_RESERVATION_END = R.string.resume_service_resume_end;
	/** 服务订单 */
	public static final int TITLE_ACTIVE_SERVOCE_ORDER = R.string.service_order_title;
	public static final int TITLE_ACTIVE_SERVOCEORDER_CANCEL = R.string.serviceorder_cancel_title;
	/**
	 * serviceorder_modify_title is registered for "carservice_active_serviceorder_modify".
	 */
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
	 * Same string as TITLE_DISCERN; both discern keys share identitycard_text_title.
	 */
	public static final int TITLE_DISCERN_RESULT = R.string.identitycard_text_title;
	public static final int TITLE_CUSTODIAN_SET = R.string.custodian_text_title;

	/** 充电桩 / 充电卡 / 充电记录 */
	public static final int TITLE_BIND_CHARGING_PILE = R.string.bind_charging_pile;
	/**
	 * Same string as TITLE_BIND_CHARGING_PILE.
	 */
	public static final int TITLE_BIND_PILE_DETAIL = R.string.bind_charging_pile;
	public static final int TITLE_BIND_RECHARGE_CARD = R.string.bind_recharge_card;
	public static final int TITLE_CHARGING_PILE_DETAIL = R.string.charging_pile_detail;
	public static final int TITLE_CHARGING_RECORD = R.string.charging_record_title;
	public static final int TITLE_CHARGINGRECORD_DETAIL = R.string.charging_record_detail_title;
	public static final int TITLE_CHARGING_APPRAISE = R.string.charging_appraise_title;
	public static final int TITLE_CHARGINGSTATION_APPRAISE = R.string.charging_recordstation_appraise_title;
	/**
	 * title_detail is registered for "charging_station_detail".
	 */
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
	 * These result codes (100 to 105) are distinct from each other and from the platform's
	 * RESULT_CANCELED (0), RESULT_OK (-1) and RESULT_FIRST_USER (1), so a caller can tell them
	 * apart in onActivityResult.
	 */
	public static final int RESULT_BACK_TO_RECEIVES = 100;
	public static final int RESULT_TERMINATE_ENABLED = 101;
	public static final int RESULT_RELOAD_LIST = 102;
	/**
	 * RESULT_MAIL_LIST_RELOAD is 105, one above RESULT_CHECK_OF_MAINTENACE_SEND (104).
	 */
	public static final int RESULT_MAIL_LIST_RELOAD = 105;

	/** 请求码 */
	public static final int REQUEST_ENABLE_BLUETOOTH = 1;
	/**
	 * Request codes 1 to 5 are distinct from each other.
	 */
	public static final int REQUEST_CALL = 2;
	public static final int REQUEST_DIAL = 3;
	/**
	 * The request code gotoNextForm passes to startActivityForResult when isResultOK is true, so
	 * every result-returning screen opened that way reports back with request code 4.
	 */
	public static final int REQUEST_NORMAL = 4;
	public static final int REQUEST_VOICE_RECOGNITION = 5;

	/** 通知ID */
	public static final int NOTIFICATION_G_SENSOR = 1000;
	/**
	 * The two notification ids (1000 and 1001) differ, so posting one does not replace the other.
	 */
	public static final int NOTIFICATION_OPS = 1001;

	/** 启动参数 */
	public static final String PARAM_AUTO_CALL = "auto-call";
	public static final String PARAM_FORMBUTTONTEXT = "formButtonText";
	/**
	 * Same key that prepareNextFormParams uses for the fully qualified class name, and that the
	 * goto methods read back with getString before calling Class.forName.
	 */
	public static final String PARAM_FORMCLASS = "formClass";
	/**
	 * Same key prepareNextFormParams uses for the raw action string from getNextFormId.
	 */
	public static final String PARAM_FORMID = "formId";
	public static final String PARAM_FORMITEM = "formItem";
	public static final String PARAM_FORMITEM_CHILD_LIST = "formItemChildList";
	public static final String PARAM_FORMITEM_LIST = "formItemList";
	public static final String PARAM_FORMITEM_OPTION_LIST = "formItemOptionList";
	/**
	 * Same key prepareNextFormParams uses for the resolved title text, "" when the key has no
	 * title or a title id of 0.
	 */
	public static final String PARAM_FORMTITLE = "formTitle";
	public static final String PARAM_G_BOOK_USER = "gBookUser";
	public static final String PARAM_G_SENSOR_ALARM = "gSensorAlarm";
	public static final String PARAM_G_SENSOR_DETECT = "gSensorDetect";
	public static final String PARAM_G_SENSOR_HELPNET_ID = "gSensorHelpNetId";
	public static final String PARAM_G_SENSOR_NEED_ALARM = "gSensorNeedAlarm";
	public static final String PARAM_G_SENSOR_TEL_NO = "gSensorTelNo";
	/**
	 * Same key prepareNextFormParams uses for the layout id from getNextFormResourceID.
	 */
	public static final String PARAM_RESID = "resId";
	/**
	 * The string "mode" is also the extra name runZenryoku sets on its navigation Intent.
	 */
	public static final String PARAM_STARTUP_MODE = "mode";
	public static final String PARAM_USE_TAB = "use-tab";
	public static final String PARAM_ZENRYOKU_USER = "zenryokuUser";

	/** 启动模式 */
	public static final String STARTUP_MODE_MENU = "sgtop";
	/**
	 * "operatortop", "operator" and "opehistory" all map to "operator-service" in mapStartUpMode.
	 */
	public static final String STARTUP_MODE_OPS = "operatortop";
	public static final String STARTUP_MODE_OPS_OLD = "operator";
	public static final String STARTUP_MODE_OPS_RECEIVES = "opehistory";
	/**
	 * "opehistory-service" maps to "ops-receives" in mapStartUpMode.
	 */
	public static final String STARTUP_MODE_OPS_RECEIVES_SERVICE = "opehistory-service";

	/**
	 * form_title_contact_info is the title registered for "contact-info".
	 */
	private static final int TITLE_CONTACT_INFO = R.string.form_title_contact_info;
	public static final int TITLE_CONTRACT_INFO = R.string.form_title_customer_operator_statement;
	/**
	 * form_title_accounting is the title registered for "accounting".
	 */
	private static final int TITLE_ACCOUNTING = R.string.form_title_accounting;
	public static final int TITLE_COMMON_QUESTION = R.string.form_title_faq;
	/**
	 * Same string as TITLE_COMMON_QUESTION.
	 */
	public static final int TITLE_FAQ = R.string.form_title_faq;
	public static final int TITLE_EMAIL = R.string.form_title_email;

	/** 寻车 */
	public static final int TITLE_CAR_FINDER_TOP = R.string.form_title_car_finder;
	public static final int TITLE_CAR_FINDER_EXPLAIN = R.string.form_title_explanation;
	public static final int TITLE_CAR_FINDER_HAZARD_LAMP_ON = R.string.form_title_hazard_lamp_on;
	public static final int TITLE_CAR_POSITION = R.string.form_title_detected_car_position;
	/**
	 * form_title_car_position_detail is registered for "car-position-detail".
	 */
	public static final int TITLE_CAR_POSITION_DETAIL = R.string.form_title_car_position_detail;

	/** E-LEXUS */
	public static final int TITLE_E_LEXUS_CONFIRM = R.string.form_title_e_lexus_confirm;
	public static final int TITLE_E_LEXUS_EXPLAIN = R.string.form_title_e_lexus_explain;
	public static final int TITLE_E_LEXUS_SIGN_UP = R.string.form_title_e_lexus_sign_up;
	public static final int TITLE_E_LEXUS_VEHICLE_LINK = R.string.form_title_e_lexus_vehicle_link;
	public static final int TITLE_E_LEXUS_VEHICLE_LINK_COMPLETE = R.string.form_title_e_lexus_vehicle_link_complete;
	/**
	 * form_title_e_lexus_vehicle_select is registered for "e-lexus-vehicle-select".
	 */
	public static final int TITLE_E_LEXUS_VEHICLE_SELECT = R.string.form_title_e_lexus_vehicle_select;

	/** G-BOOK */
	private static final int TITLE_GBOOKTOP_AUTHORIZED = R.string.form_title_G_gook;
	/**
	 * Same string as TITLE_GBOOKTOP_AUTHORIZED and TITLE_GBOOK_SET.
	 */
	private static final int TITLE_GBOOKTOP_GBOOK = R.string.form_title_G_gook;
	public static final int TITLE_GBOOK_SET = R.string.form_title_G_gook;
	public static final int TITLE_GBOOK_APPLY_INFO = R.string.form_title_customer_gbook_operator_statement;
	public static final int TITLE_GBOOK_CONTRACT_INFO = R.string.form_title_customer_gbook_operator_statement;
	/**
	 * Same string as the apply and contract titles above.
	 */
	public static final int TITLE_GBOOK_PAYMENT_INFO = R.string.form_title_customer_gbook_operator_statement;
	public static final int TITLE_GBOOK_INTEGRAL_SET = R.string.form_btn_insurance_point_help;
	public static final int TITLE_GBOOK_NEW_INTEGRAL_SET_ONE = R.string.form_btn_insurance_title_one;
	public static final int TITLE_GBOOK_NEW_INTEGRAL_SET_TWO = R.string.form_btn_insurance_title_two;
	public static final int TITLE_G_BOOK_CANCELLATION = R.string.form_title_g_book_cancellation;
	public static final int TITLE_G_BOOK_CANCELLATION_2 = R.string.form_title_g_book_cancellation_2;
	private static final int TITLE_G_BOOK_ENTRY_COMPLETED = R.string.form_title_g_book_entry_completed;
	private static final int TITLE_G_BOOK_ENTRY_EDIT = R.string.form_title_g_book_entry_edit;
	/**
	 * form_title_g_book_settings is not the title registered for "g-book-settings", which uses
	 * form_title_g_book_entry_edit.
	 */
	public static final int TITLE_G_BOOK_SETTINGS = R.string.form_title_g_book_settings;

	/** G-CUSTOMIZE */
	public static final int TITLE_G_CUSTOM_ERROR = R.string.form_title_g_customize;
	public static final int TITLE_G_CUSTOM_EXPLAIN = R.string.form_title_explanation;
	private static final int TITLE_G_CUSTOM_HISTORY_DETAIL = R.string.form_title_g_customize;
	private static final int TITLE_G_CUSTOM_HISTORY_LIST = R.string.form_title_g_customize;
	public static final int TITLE_G_CUSTOM_PRESENT_SETTING = R.string.form_title_g_customize;
	public static final int TITLE_G_CUSTOM_PRESENT_SETTING_CHECK = R.string.form_title_g_customize;
	public static final int TITLE_G_CUSTOM_PRESENT_SETTING_COMPLETE = R.string.form_title_g_customize;
	public static final int TITLE_G_CUSTOM_PRESENT_SETTING_DETAIL = R.string.form_title_g_customize;
	public static final int TITLE_G_CUSTOM_SETTING_RESERVE_CHECK = R.string.form_title_g_customize;
	public static final int TITLE_G_CUSTOM_SETTING_RESERVE_COMPLETE = R.string.form_title_g_customize;
	/**
	 * Every G-custom title above shares form_title_g_customize, except the explain screen.
	 */
	private static final int TITLE_G_CUSTOM_TOP = R.string.form_title_g_customize;

	/** G-MEMORY / G-SECURITY */
	private static final int TITLE_G_MEMORY_DETAIL = R.string.form_title_g_memory_detail;
	private static final int TITLE_G_MEMORY_LIST = R.string.form_title_g_memory_list;
	private static final int TITLE_G_MEMORY_LIST_EDIT = R.string.form_title_g_memory_list;
	/**
	 * form_title_g_security is the title registered for "g-security" and "mycar-gsecurity".
	 */
	private static final int TITLE_G_SECURITY = R.string.form_title_g_security;

	public static final int LAYOUT_VERSION_UP_LINK = R.layout.form_version_up_link_rayout;
	public static final int LAYOUT_SETTING_USE_SET = R.layout.form_setting_userset_layout;
	private static final int LAYOUT_SETTING_USAGE_DETAILS = R.layout.form_setting_usage_detailes_layout;
	/**
	 * Same resource as LAYOUT_MYCAR_SET_GSECURITY_COMPLETE.
	 */
	private static final int LAYOUT_SET_SUPPORTADDRESS_COMPLETION = R.layout.form_mycarsetting_compl_of_g_security_rayout;
	/**
	 * Same resource as LAYOUT_E_LEXUS_VEHICLE_LINK.
	 */
	public static final int LAYOUT_SETTING_VEHICLE_LINK = R.layout.form_e_lexus_club_vehice_link_layout;
	public static final int LAYOUT_SETTING_VEHICLE_SELECT = R.layout.form_setting_vehicle_select_layout;
	public static final int LAYOUT_SETTING_VEHICLE_LINK_RELEASE = R.layout.form_setting_vehicle_link_release_layout;

	private static final int LAYOUT_VERSION_INFORMATION = R.layout.form_version_information_layout;
	private static final int LAYOUT_WARNING_NOTICE_DETAIL = R.layout.form_mycarinfo_warning_notice_detail_layout;
	/**
	 * form_mycarinfo_warning_notice_layout is registered for "warning_notice".
	 */
	private static final int LAYOUT_WARNING_NOTICE = R.layout.form_mycarinfo_warning_notice_layout;

	// 总力相关
	private static final int LAYOUT_ZENRYOKU_GUIDE = R.layout.form_zenryoku_guide_layout;

    // タブタイプ
    private enum TabType
    {
        /**
         * No case in setTabMenuSelected handles SPOT, so spot screens fall into default and no tab
         * is highlighted.
         */
        SPOT,           // SPOTアプリ
        /**
         * setTabMenuSelected has an OPS case that does nothing, so OPS screens leave the tab bar
         * unchanged.
         */
        OPS,            // OPSアプリ
        /**
         * Handled like OPS: the case exists in setTabMenuSelected but changes nothing.
         */
        ZENRYOKU,       // 全力案内アプリ
        /**
         * Shares its branch with MENU_NOCAR: the menu tab icon becomes tab_icon_home_pre and its
         * text #333333.
         */
        MENU_GLINK,     // メニュー画面
        /**
         * Highlights the service tab (img_tab_service with tab_icon_service_pre).
         */
        MYCARINFO_GLINK,// 我的C信息界面
        /**
         * Highlights the tab showing img_tab_gbook with tab_icon_gbook_pre.
         */
        MYCARSET_GLINK, // 我的C设置界面
        /**
         * Highlights the mine tab (img_tab_mine); "my_info" belongs to this group as well as the
         * dealer screens.
         */
        MYDEALER_GLINK, // 我的E服务商界面
        /**
         * Highlights the life tab (img_tab_life with tab_icon_life_pre).
         */
        LOD_GLINK,      // 用户登录等界面
        /**
         * The only group highlighted by setSelected(true) on the settings button instead of
         * swapping an icon and colour.
         */
        SETTING_GLINK,  // 各种设置画面
        /**
         * Only "menulist_nocar" maps to this group.
         */
        MENU_NOCAR      // メニュー画面(車未登録)
    }

    // 各画面のタイトル
    private static final int TITLE_INFORMATION = R.string.form_title_information;
    /**
     * Same string as TITLE_RELATED_SITE.
     */
    public static final int TITLE_LINK = R.string.form_title_link;
    public static final int TITLE_VERSION_UP_LINK = R.string.form_title_version_up_link;
    public static final int TITLE_WHATS_NEW = R.string.form_title_whats_new;
    public static final int TITLE_NEWS = R.string.form_title_news;
    public static final int TITLE_RELATED_SITE = R.string.form_title_link;
    public static final int TITLE_OFFICIAL_SITE = R.string.form_title_official_link;
    public static final int TITLE_TRAFFIC_INFO = R.string.form_title_traffic;
    public static final int TITLE_TRAFFIC_LIST = R.string.form_title_traffic_list;
    /**
     * form_title_traffic_information is not registered for any key in the constructor.
     */
    public static final int TITLE_TRAFFIC_TOP = R.string.form_title_traffic_information;
    public static final int TITLE_OPS = R.string.form_title_ops;
    /**
     * form_title_ops_receives is shared by "ops-receives", "ops-receives-dest" and
     * "ops-receives-dest-edit".
     */
    private static final int TITLE_OPS_RECEIVES = R.string.form_title_ops_receives;
    private static final int TITLE_OPS_RECEIVES_SPOT = R.string.form_title_ops_receives_spot;
    private static final int TITLE_OPS_RECEIVES_DETAIL = R.string.form_title_ops_receives_detail;
    public static final int TITLE_OPS_SETUP = R.string.form_title_ops_setup;
    private static final int TITLE_SPOT_LIST = R.string.form_title_spot_list;
    private static final int TITLE_SPOT_DETAIL = R.string.form_title_spot_detail;
    private static final int TITLE_HDN = R.string.form_title_hdn;
    private static final int TITLE_MYCAR_INFO_TOP = R.string.form_title_mycar_info_top;
    private static final int TITLE_MYCAR_INFO = R.string.form_title_mycar_info;
    /**
     * A button string (from_btn_car_info) used as a title for "mycarinfo_remotecheck_gbook".
     */
    private static final int TITLE_MYCARINFO_CHECK_GBOOK = R.string.from_btn_car_info;
    private static final int TITLE_MYCAR_EXPLANATION = R.string.form_title_explanation;
    private static final int TITLE_MYCAR_REMOTE_CHECK = R.string.form_title_remote_check;
    public static final int TITLE_MYCAR_SET_GSECURITY = R.string.form_title_g_security;
    /**
     * A button string (ttl_btn_update) used as the title of "mycarsetting_gsecurity_gbook".
     */
    private static final int TITLE_MYCARSETTING_GSECURITY = R.string.ttl_btn_update;
    private static final int TITLE_SECURITY_CAMERA_PAINT = R.string.form_title_security_camera_paint;

    private static final int TITLE_MYCAR_MAINTENACE_REPORT = R.string.form_title_maintenance_report;
    private static final int TITLE_MYDEALER_NEW_DMAIL = R.string.form_title_d_mail_new;
    private static final int TITLE_MYDEALER_RECEIVE_DMAIL = R.string.form_title_remote_maintenance_mail;
    private static final int TITLE_MYDEALER_SEND_DMAIL = R.string.form_title_d_mail_send;
    private static final int TITLE_MYDEALER_MAINTENACE = R.string.form_title_check_reservation;
    private static final int TITLE_MYDEALER_TOP = R.string.form_title_my_dealer;
    private static final int TITLE_MYDEALER_SHOP_INFO = R.string.form_title_store_info;
    private static final int TITLE_MYDEALER_SHOP_MAP = R.string.form_title_store_info;
    private static final int TITLE_REMOTE_MAINTENANCE_MAIL = R.string.form_title_remote_maintenance_mail;
    private static final int TITLE_TRAFFIC = R.string.form_title_traffic;
    private static final int TITLE_ZENRYOKU_GUIDE = R.string.form_title_zenryoku;
    /**
     * 0 means getNextFormTitle returns "" for "my_information_notification_top".
     */
    public static final int TITLE_INFORMATION_NOTIFICATION_TOP = 0;
    private static final int TITLE_SUB_MENU = R.string.form_title_application;
    public static final int TITLE_SMART_G_BOOK_CANCELLATION = R.string.form_title_smart_g_book_cancellation;
    public static final int TITLE_SMART_G_LINK_AND_THE = R.string.form_btn_about_lexus;
    public static final int TITLE_SUPPORT_ADDRESS = R.string.form_title_setup_of_notice_place;
    /**
     * form_btn_suspend_carelessly_notice titles all three pause-inadvertently keys.
     */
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
    /**
     * The success screen's title is the form_btn_returns_to_warning_notice string, not a
     * form_title_ resource.
     */
    public static final int TITLE_MYCAR_MAINTENACE_RESERVE_SUCCESS = R.string.form_btn_returns_to_warning_notice;
    public static final int TITLE_MYCAR_MAINTENACE_RESERVE_CONFIRM = R.string.form_title_mycar_maintenace_reserve;
    public static final int TITLE_MYDEALER_REMOTE_MAIL = R.string.form_title_mydealer_remote_mente_mail;
    public static final int TITLE_MYDEALER_REMOTE_MAINTE_MAIL = R.string.form_title_mydealer_remote_mente_mail;
    public static final int TITLE_MYDEALER_REMOTE_MAINTE_MAIL_EXPLAIN = R.string.form_title_explanation;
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
    /**
     * Same string as TITLE_MYDEALER_SHOP_INFO and TITLE_MYDEALER_SHOP_MAP.
     */
    public static final int TITLE_MYDEALER_SHOPMAP_OLD = R.string.form_title_store_info;
    public static final int TITLE_HOMELINK_LIST = R.string.homelink_title;
    public static final int TITLE_HOMELINK_AGREEMENT = R.string.baidulinkexplain_title;
    /**
     * form_title_G_gook is also registered for "servicestop_explain".
     */
    private static final int TITLE_SERVICESTOP_EXPLAIN = R.string.form_title_G_gook;
    public static final int TITLE_PASSWORD_SET = R.string.psdsetting_text_title;
    public static final int TITLE_PASSWORDSET_NOCAR = R.string.psdsetting_text_title;
    public static final int TITLE_PASSWORD_COMPLETION = R.string.me_title_change_password;

    public static final int TITLE_LOGIN_FINGER = R.string.fingerlogin_text_title;
    public static final int TITLE_LOGIN_HELP = R.string.loginhelp_text_title;
    public static final int TITLE_PRIVACY_AGREEMENTS = R.string.me_title_privacy_agreements;
    public static final int TITLE_PRIVACY_AGREEMENTS_NOCAR = R.string.text_privacy_agreements_title;
    public static final int TITLE_SECRECY_AGREEMENTS = R.string.me_title_privacy_agreements;
    public static final int TITLE_SECRECY_AGREEMENTS_NOCAR = R.string.me_title_privacy_agreements;
    public static final int TITLE_QUESTIONNAIRE = R.string.text_questionnaire_title;
    /**
     * Same resource as TITLE_CHARGING_APPRAISE; the QR capture screen shows the appraise heading.
     */
    public static final int TITLE_QRCODE_CAPTURE = R.string.charging_appraise_title;
    public static final int TITLE_MESSAGE_CENTER = R.string.mv_msgtype_title;

    public static final int TITLE_INVOICING = R.string.charging_invoice_title;
    public static final int TITLE_INVOICING_END = R.string.charging_invoicedetail_title;
    public static final int TITLE_INVOICING_DETAIL = R.string.charging_invoicedetail_title;
    public static final int TITLE_INVOICE_DETAIL = R.string.charging_invoicesdetail_title;
    /**
     * Animation, operation and air-conditioner titles all use remote_air_conditioner.
     */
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
    public static final int TITLE_USERINFOPERFECT_NOCAR = R.string.userinfo_btn_title;
    public static final int TITLE_SELECTDEALER_LIST = R.string.selectdealer_text_title;
    public static final int TITLE_SELECTDEALER_DETAIL = R.string.selectdealer_text_title;
    public static final int TITLE_TOOLBOX_TOP = R.string.form_title_tool_box;
    public static final int TITLE_TOOLBOX_WIFI_BOX = R.string.form_title_tool_box_wifi_box;
    public static final int TITLE_TOOLBOX_PASS_THROUGH_ROADMAP = R.string.form_title_tool_box_pass_road;
    public static final int TITLE_TOOLBOX_TRAFFIC_INFOMATION = R.string.form_title_tool_box_traffic_info;
    /**
     * This TITLE_ group is 0, so each matching screen gets an empty form title from
     * getNextFormTitle.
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
    public static final int TITLE_REMOTE_OPERATION = R.string.remote_air_conditioner;
    public static final int TITLE_REMOTE_AIR_CONDITIONER = R.string.remote_air_conditioner;
    public static final int TITLE_REMOTE_TEMPERATURE_CONTROL = R.string.remote_temperature_control;
    public static final int TITLE_NEARBY_DEALEAR_LIST_SEARCH = 0; // 附近经销商查询（列表）画面
    public static final int TITLE_MY_ADDRESS_LIST = 0; // 地址数据一览
    public static final int TITLE_MYCARD_STOCK = 0;
    public static final int TITLE_INVALID_CARD_STOCK = 0;

    public static final int TITLE_MY_ROUTE_LIST = R.string.form_title_myroute_list;

    /**
     * Same resource as TITLE_MY_ROUTE_LIST; "my-root" is registered with form_title_myroute_list.
     */
    public static final int TITLE_MY_ROOT = R.string.form_title_myroute_list;

    public static final int TITLE_RESUMETOP = R.string.me_title_my_resume;
    public static final int TITLE_RESUMETOPDETAIL = R.string.me_title_my_resume;
    public static final int TITLE_VERSION_INFORMATION = R.string.me_title_version_information;
    public static final int TITLE_TIMO = R.string.form_title_timo;

    public static final int TITLE_SERVOCEORDER_CANCELEND = R.string.serviceorder_cancelend_title;
    public static final int TITLE_SERVOCEORDER_MODIFYEND = R.string.serviceorder_modifyend_title;
    /**
     * Same resource as TITLE_ACTIVE_SERVOCE_ORDER.
     */
    public static final int TITLE_SERVOCEORDER_NONE = R.string.service_order_title;

    public static final int TITLE_SETTING_ID_PASSWORD = R.string.form_title_customer_id;
    public static final int TITLE_SETTING_G_SECURITY_CODE = R.string.form_title_customer_pin;
    public static final int TITLE_SETTING_PERSONAL_INFO = R.string.form_title_customer_privacy;
    public static final int TITLE_SETTING_TOP = R.string.form_title_settings;
    public static final int TITLE_SETTING_SUPPORT_ADLRESS = R.string.form_title_customer_support;
    public static final int TITLE_SETTING_CUSTOMER_INFO = R.string.form_title_G_gook_account;
    public static final int TITLE_SETTING_USE_SET = R.string.form_title_use_settings;
    public static final int TITLE_SETTING_DETAILS = R.string.form_title_customer_statement;
    /**
     * Same resource as TITLE_SETTING_SUPPORT_ADLRESS.
     */
    private static final int TITLE_SETTING_SUPPORT_ADDRESS_GBOOK = R.string.form_title_customer_support;

    /**
     * form_title_settings_login_simple is the only entry registered for "settings-login-simple".
     */
    private static final int TITLE_SETTINGS_LOGIN_SIMPLE = R.string.form_title_settings_login_simple;

    public static final int TITLE_SETTING_VEHICLE_SELECT = R.string.form_title_setting_vehicle_select;
    public static final int TITLE_SETTING_VEHICLE_LINK = R.string.form_title_setting_vehicle_link;
    public static final int TITLE_SETTING_VEHICLE_LINK_RELEASE = R.string.form_title_setting_vehicle_link_release;
    public static final int TITLE_SETTING_E_LEXUS_ID_CHANGE = R.string.form_title_setting_elexus_id_change;
    public static final int TITLE_SETTING_E_LEXUS_PW_CHANGE = R.string.form_title_setting_elexus_pw_change;
    public static final int TITLE_SETTING_E_LEXUS_CHANGE_COMPLETE = R.string.form_title_setting_elexus_change_complete;
    public static final int TITLE_SETTING_GBOOK_CONTINUED_USE = R.string.form_title_setting_gbook_continued_use;

    public static final int TITLE_LOGIN_FINDID = 0;
    /**
     * Both are 0, so "findid" and "skbhome" have blank titles.
     */
    public static final int TITLE_SKB_FINDID = 0;
    public static final int TITLE_MY_PRIVACY_AGREEMENT = R.string.text_privacy_agreements_title;

    private static final int TITLE_WARNING_NOTICE = R.string.form_title_warning_notice;
    public static final int TITLE_WARNING_NOTICE_DETAIL = R.string.form_title_warning_notice_detail;

    public static final String TRAFFIC_LIMITING_SERVEIC = "traffic_limiting_serveic";
    public static final String TRAFFIC_LIMIT_CITY_NAME = "traffic_limit_city_name";
    public static final String TRAFFIC_LIMIT_CITY_CODE = "traffic_limit_city_code";
    public static final String TRAFFIC_WAY_SERVICE = "traffic_way_service";
    public static final String TRAFFIC_MAP_SERVEIC = "traffic_map";
    public static final String TRAFFIC_WAY_PREICTED_INPUT_TYEP = "traffic_way_preicted_input_tyep";
    /**
     * The value reads "preintend" while the neighbouring keys read "preictend"; code that writes
     * and reads this entry must both use the constant to agree on the key.
     */
    public static final String TRAFFIC_WAY_PREICTEND_START = "traffic_way_preintend_start";
    public static final String TRAFFIC_WAY_PREICTEND_STOP = "traffic_way_preictend_stop";
    public static final String TRAFFIC_WAY_PREICTEND_INPUTBOX = "traffic_way_preictend_inputbox";
    public static final String TRAFFIC_WAY_PREICTEND_START_TIME = "traffic_way_preictend_start_time";

    public final static String TRAFFICCODI1 = "1";
    public final static String TRAFFICCODI2 = "2";

    /**
     * WEEKBOOLEAN and TRAFFICCODI1 both hold "1", so equals cannot tell them apart.
     */
    public final static String WEEKBOOLEAN = "1";
    public final static String TRAFFICCODI3 = "3";


    // 全力案内のモード
    public static final String ZENRYOKU_MODE_SEARCH = "search";
    /**
     * ZENRYOKU_MODE_SEARCH ("search") is the value runZenryoku puts into its "mode" extra.
     */
    public static final String ZENRYOKU_MODE_CAR = "car";
    public static final String ZENRYOKU_MODE_WALK = "walk";

    /**
     * Created eagerly when the class is loaded, so the constructor runs once and every getInstance
     * call returns this same object with the same tables.
     */
    private static ActivityFactory activityFactory = new ActivityFactory();

    /**
     * Action to simple class name; a missing key makes getNextActivity use CommonWebActivity,
     * while a value of "" makes it return "".
     */
    private HashMap<String, String> mapActivity = new HashMap<String, String>();
    /**
     * Action to string resource id; a missing key or a value of 0 gives an empty title. setTitle
     * can add or replace entries after construction.
     */
    private HashMap<String, Integer> mapTitle = new HashMap<String, Integer>();
    /**
     * Action to layout id; a missing key gives form_web_layout and a value of 0 is returned as 0.
     */
    private HashMap<String, Integer> mapLayout = new HashMap<String, Integer>();
    /**
     * Action to bottom-tab group for setTabMenuSelected; keys need not appear in the other tables.
     */
    private HashMap<String, TabType> mapTab = new HashMap<String, TabType>();
    /**
     * Start-up mode to action, read only by getStartUpAction; the keys mix mode names and class
     * names.
     */
    private HashMap<String, String> mapStartUpMode = new HashMap<String, String>();

    private ActivityFactory() {
        // Each registration is a set of put calls sharing one key literal. A key needs only the
        // tables it uses, because getNextActivity, getNextFormTitle and getNextFormResourceID fall
        // back independently, so an entry missing from one table still works from the others.
        mapActivity.put("findid", "FindIdPasswordActivity");
        mapTitle.put("findid", 0);
        mapLayout.put("findid", R.layout.activity_login_find_idandpassword);

        mapActivity.put("fingerprint_identification", "FingerprintIdentificationActivity");
        mapTitle.put("fingerprint_identification", 0);
        mapLayout.put("fingerprint_identification", R.layout.fingerprint_identification_layout);

        mapActivity.put("skbhome", "SkbHomeActivity");
        mapTitle.put("skbhome", 0);
        mapLayout.put("skbhome", R.layout.activity_skb_home_list);

        mapActivity.put("change_address_top", "ChangeAddressActivity");
        mapTitle.put("change_address_top", 0);
        mapLayout.put("change_address_top", R.layout.activity_address_change);

        mapActivity.put("g_book_top_new", "GBookTopNewActivity");
        mapTitle.put("g_book_top_new", 0);
        mapLayout.put("g_book_top_new", R.layout.gbook_top_new_layout);
        // Only some early entries add a tab here; the bulk tab block further down adds the rest,
        // and a key written twice to mapTab keeps the last value.
        mapTab.put("g_book_top_new", TabType.MYCARSET_GLINK);

        mapActivity.put("g_book_top_authorized_24", "GBookTopAuthorized24Activity");
        mapTitle.put("g_book_top_authorized_24", 0);
        mapLayout.put("g_book_top_authorized_24", R.layout.form_gbook_top_layout);
        mapTab.put("g_book_top_authorized_24", TabType.MYCARSET_GLINK);

        // 生成路线
        mapActivity.put("dealer_route_generated", "DealerRouteGeneratedActivity");
        mapTitle.put("dealer_route_generated", 0);
        mapLayout.put("dealer_route_generated", R.layout.dealer_generate_route);

        mapActivity.put("authorization_other_user", "AuthorizeOtherAuthenticationActivity");
        mapTitle.put("authorization_other_user", 0);
        mapLayout.put("authorization_other_user", R.layout.activity_authorize_other_users);

        // 修改授权后的界面
        mapActivity.put("authorization_change_grantion", "AuthorizationChangePermissionsActivity");
        mapTitle.put("authorization_change_grantion", 0);
        mapLayout.put("authorization_change_grantion", R.layout.authorization_granted);

        // 授权后的界面
        mapActivity.put("authorization_grantion", "AuthorizationGrantedActivity");
        mapTitle.put("authorization_grantion", 0);
        mapLayout.put("authorization_grantion", R.layout.authorization_granted);

        // 验证手机绑定
        mapActivity.put("bind_phone_number_verification", "BindingPhoneVerificationActivity");
        mapTitle.put("bind_phone_number_verification", 0);
        mapLayout.put("bind_phone_number_verification", R.layout.bind_phone_number_verification_layout);

        // 手机绑定画面
        mapActivity.put("bind_phone_number_binding", "BindPhoneNumberBindingActivity");
        mapTitle.put("bind_phone_number_binding", 0);
        mapLayout.put("bind_phone_number_binding", R.layout.bind_phone_number_binding_layout);

        // 未绑定手机号提示页面
        mapActivity.put("bind_phone_number_top", "BindPhoneNumberTopActivity");
        mapTitle.put("bind_phone_number_top", 0);
        mapLayout.put("bind_phone_number_top", R.layout.my_bind_phone_top_layout);

        // 驾驶执照有效期
        mapActivity.put("Validity_driver_license", "DirverValidityLicnseTopActivity");
        mapTitle.put("Validity_driver_license", 0);
        mapLayout.put("Validity_driver_license", R.layout.my_dirver_license_layout);

        mapActivity.put("my_maintain_warrantyrights", "MaintainWarrantyTopActivity");
        mapTitle.put("my_maintain_warrantyrights", 0);
        mapLayout.put("my_maintain_warrantyrights", R.layout.my_maintain_warranty_layout);

        mapActivity.put("my_maintain_interests", "MaintainInterestsTopActivity");
        mapTitle.put("my_maintain_interests", 0);
        mapLayout.put("my_maintain_interests", R.layout.my_maintain_interests_layout);

        mapActivity.put("my_information_notification_top", "InformationNoticationActivity");
        mapTitle.put("my_information_notification_top", 0);
        mapLayout.put("my_information_notification_top", R.layout.information_notifications_top_layout);

        // 查看收藏
        mapActivity.put("my_collection_top", "MyCollectionTopActivity");
        mapTitle.put("my_collection_top", 0);
        mapLayout.put("my_collection_top", R.layout.my_collection_top_layout);

        // 查看地址
        mapActivity.put("my_address_list", "MyAddressTopActivity");
        mapTitle.put("my_address_list", 0);
        mapLayout.put("my_address_list", R.layout.my_address_layout);

        // 个人信息设置
        mapActivity.put("personal_information", "MyPersonalInformationActivity");
        mapTitle.put("personal_information", 0);
        mapLayout.put("personal_information", R.layout.my_personal_information_layout);

        // 附近经销商列表查找
        mapActivity.put("neaby_dealear_list_search", "MyNearbyDealerListSearchActivity");
        mapTitle.put("neaby_dealear_list_search", 0);
        mapLayout.put("neaby_dealear_list_search", R.layout.mynearby_dealer_lis_search_layout);

        mapActivity.put("add_authorize_user", "AddAuthorizedUserActivity");
        mapTitle.put("add_authorize_user", 0);
        mapLayout.put("add_authorize_user", R.layout.add_authorized_user_layout);

        mapActivity.put("change_passwrod_over", "ChangePasswordOverActivity");
        mapTitle.put("change_passwrod_over", 0);
        mapLayout.put("change_passwrod_over", R.layout.change_password_over);

        mapActivity.put("change_passwrod", "ChangePasswrodMsgAuthentyActivity");
        mapTitle.put("change_passwrod", 0);
        mapLayout.put("change_passwrod", R.layout.change_psd_msg_authentication_layout);

        mapActivity.put("transfer_control_setting_person", "TransferControlSettingPersonActivity");
        mapTitle.put("transfer_control_setting_person", 0);
        mapLayout.put("transfer_control_setting_person", R.layout.transfer_control_layout);

        // 转移控制
        mapActivity.put("transfer_control", "TransferControlActivity");
        mapTitle.put("transfer_control", 0);
        mapLayout.put("transfer_control", R.layout.transfer_ownership_layout);

        // 授权其他用户
        mapActivity.put("authorize_other_users", "AuthorizeOtherUsersActivity");
        mapTitle.put("authorize_other_users", 0);
        mapLayout.put("authorize_other_users", R.layout.authorize_other_users_layout);

        // 取消免责条款
        mapActivity.put("cancle_disclaimer", "CancleDisclaimerActivity");
        mapTitle.put("cancle_disclaimer", 0);
        mapLayout.put("cancle_disclaimer", R.layout.cancel_disclaimer_layout);

        mapActivity.put("transfer_ownership_setting_person", "TransferOwnershipSettingPersonActivity");
        mapTitle.put("transfer_ownership_setting_person", 0);
        mapLayout.put("transfer_ownership_setting_person", R.layout.transfer_control_layout);

        // 转让所有权
        mapActivity.put("transfer_ownership", "TransferOwnershipActivity");
        mapTitle.put("transfer_ownership", 0);
        mapLayout.put("transfer_ownership", R.layout.transfer_ownership_layout);

        // 设定所有权
        mapActivity.put("ownership_setting", "OwnershipSettingActivity");
        mapTitle.put("ownership_setting", 0);
        mapLayout.put("ownership_setting", R.layout.ownership_setting_layout);

        // 取消授权
        mapActivity.put("cancel_authorization", "CancelAuthorizationActivity");
        mapTitle.put("cancel_authorization", 0);
        mapLayout.put("cancel_authorization", R.layout.cancel_authorization_layout);

        mapActivity.put("g_book_burning_fee", "GBookBurningFeeActivity");
        mapTitle.put("g_book_burning_fee", 0);
        mapLayout.put("g_book_burning_fee", R.layout.g_book_burning_fee);

        // 账户和安全
        mapActivity.put("my_account_and_security", "AccountAndSecurityActivity");
        mapTitle.put("my_account_and_security", 0);
        mapLayout.put("my_account_and_security", R.layout.my_account_and_security);

        // 设定
        mapActivity.put("my_setting", "MyAccountSecurityActivity");
        mapTitle.put("my_setting", 0);
        mapLayout.put("my_setting", R.layout.form_my_setting);

        mapActivity.put("my_invalid_card_stock", "MyInvalidCardStockActivity");
        mapTitle.put("my_invalid_card_stock", 0);
        mapLayout.put("my_invalid_card_stock", R.layout.my_invalid_card_stock);

        // 卡库存
        mapActivity.put("my_card_stock", "MyCardStockTopActivity");
        mapTitle.put("my_card_stock", 0);
        mapLayout.put("my_card_stock", R.layout.my_card_stock);

        // 保养记录
        mapActivity.put("action_maintenance_record_top", "MyMaintenanceRecordActivity");
        mapTitle.put("action_maintenance_record_top", 0);
        mapLayout.put("action_maintenance_record_top", R.layout.my_maintenance_record_top);

        mapActivity.put("action_mydealer_shopmap_old", "MyDealerShopMapOldActivity");
        // Unlike most entries in this block, the old shop-map screen has a real title
        // (form_title_store_info).
        mapTitle.put("action_mydealer_shopmap_old", R.string.form_title_store_info);
        mapLayout.put("action_mydealer_shopmap_old", R.layout.form_mydealer_shop_map_layout);

        mapActivity.put("vininput_action", "VinInputActivity");
        mapTitle.put("vininput_action", 0);
        mapLayout.put("vininput_action", R.layout.activity_vin);

        mapActivity.put("action_password_completion", "SettingPasswordCompletionActivity");
        mapTitle.put("action_password_completion", R.string.me_title_change_password);
        mapLayout.put("action_password_completion", R.layout.form_me_password_completion_layout);

        mapActivity.put("disclaimer_action", "DisclaimerActivity");
        mapTitle.put("disclaimer_action", 0);
        mapLayout.put("disclaimer_action", R.layout.form_information_explain_layout_disclaimer);

        mapActivity.put("contract_info", "CommonWebActivity");
        // Contract, payment and apply entries all open CommonWebActivity; since the fallback
        // already gives that class and layout, these entries mainly supply the titles.
        mapTitle.put("contract_info", R.string.form_title_customer_operator_statement);
        mapLayout.put("contract_info", R.layout.form_web_layout);

        mapActivity.put("G-BOOK_contract_info", "CommonWebActivity");
        mapTitle.put("G-BOOK_contract_info", R.string.form_title_customer_gbook_operator_statement);
        mapLayout.put("G-BOOK_contract_info", R.layout.form_web_layout);

        mapActivity.put("G-BOOK_payment_info", "CommonWebActivity");
        mapTitle.put("G-BOOK_payment_info", R.string.form_title_customer_gbook_operator_statement);
        mapLayout.put("G-BOOK_payment_info", R.layout.form_web_layout);

        mapActivity.put("G-BOOK_apply_info", "CommonWebActivity");
        mapTitle.put("G-BOOK_apply_info", R.string.form_title_customer_gbook_operator_statement);
        mapLayout.put("G-BOOK_apply_info", R.layout.form_web_layout);

        // 汽车保养历史记录详情
        mapActivity.put("history_detail", "MyMaintenanceDetail");
        mapTitle.put("history_detail", 0);
        mapLayout.put("history_detail", R.layout.form_car_service_history_detail);

        // 免费保养相关信息
        mapTitle.put("active_active_free_info", R.string.car_service_free_maintenance_program);
        mapLayout.put("active_active_free_info", R.layout.activity_freemaintenance);
        // The three puts for a key may come in any order; they write to separate tables.
        mapActivity.put("active_active_free_info", "FreeMaintenanceActivity");

        // 服务信息
        mapTitle.put("active_active_info", R.string.form_carlife_text_service_info);
        mapLayout.put("active_active_info", R.layout.activity_active_info);
        mapActivity.put("active_active_info", "ActiveInfoActivity");

        mapTitle.put("owners-website", R.string.form_carlife_text_home);
        mapLayout.put("owners-website", R.layout.form_owners_website_layout);
        mapActivity.put("owners-website", "WebSiteActivity");

        mapTitle.put("owners_secondary", R.string.form_carlife_text_manage);
        mapLayout.put("owners_secondary", R.layout.form_owners_website_layout);
        mapActivity.put("owners_secondary", "WebSiteActivity");

        mapTitle.put("carlife_web_information", R.string.form_carlife_text_service);
        mapLayout.put("carlife_web_information", R.layout.form_owners_product_layout);
        mapActivity.put("carlife_web_information", "ProductActivity");

        mapTitle.put("carlife_active_information", R.string.form_carlife_text_service);
        mapLayout.put("carlife_active_information", R.layout.form_owners_service_centre);
        mapActivity.put("carlife_active_information", "ServiceCentreActivity");

        // 单点登陆界面画面
        mapLayout.put("singlesignonalert", R.layout.layout_singlesignon);
        // The single-sign-on alert has no title entry, so getNextFormTitle returns "" for it.
        mapActivity.put("singlesignonalert", "SingleSignOnAlert");

        // 我的车
        mapTitle.put("carservice_active_top", R.string.form_btn_tab_carservice);
        mapLayout.put("carservice_active_top", R.layout.activity_sfod3_carservice);
        mapActivity.put("carservice_active_top", "MyCarServiceTopSfodthreeActivity");
        // Tabs for the car-service top screen: MYCARINFO_GLINK highlights the service tab.
        mapTab.put("carservice_active_top", TabType.MYCARINFO_GLINK);

        mapTitle.put("carservice_active_servicereservation", R.string.resume_service_resume);
        mapLayout.put("carservice_active_servicereservation", R.layout.layout_maintenance_booking);
        mapActivity.put("carservice_active_servicereservation", "MyCarServiceMaintenanceBookingActivity");

        mapTitle.put("carservice_active_reservation_detail", R.string.resume_service_resume_detail);
        mapLayout.put("carservice_active_reservation_detail", R.layout.layout_booking_detail);
        mapActivity.put("carservice_active_reservation_detail", "MyCarReservationDetailActivity");

        mapTitle.put("carservice_active_reservation_end", R.string.resume_service_resume_end);
        mapLayout.put("carservice_active_reservation_end", R.layout.layout_booking_end);
        mapActivity.put("carservice_active_reservation_end", "MyCarReservationEndActivity");

        // 服务点画面
        mapTitle.put("carservice_active_service_order", R.string.service_order_title);
        mapLayout.put("carservice_active_service_order", R.layout.layout_serviceorder);
        mapActivity.put("carservice_active_service_order", "ServiceOrderTopActivity");

        mapTitle.put("carservice_active_serviceorder_none", R.string.service_order_title);
        mapLayout.put("carservice_active_serviceorder_none", R.layout.layout_serviceorder_none);
        mapActivity.put("carservice_active_serviceorder_none", "ServiceOrderNoneActivity");

        mapTitle.put("carservice_active_serviceorder_modify", R.string.serviceorder_modify_title);
        mapLayout.put("carservice_active_serviceorder_modify", R.layout.layout_serviceorder_modify);
        mapActivity.put("carservice_active_serviceorder_modify", "ServiceOrderModifyActivity");

        mapTitle.put("carservice_active_serviceorder_modifyend", R.string.serviceorder_modifyend_title);
        mapLayout.put("carservice_active_serviceorder_modifyend", R.layout.layout_serviceorder_modifyend);
        mapActivity.put("carservice_active_serviceorder_modifyend", "ServiceOrderModifyEndActivity");

        mapTitle.put("carservice_active_serviceorder_cancel", R.string.serviceorder_cancel_title);
        mapLayout.put("carservice_active_serviceorder_cancel", R.layout.layout_serviceorder_cancel);
        mapActivity.put("carservice_active_serviceorder_cancel", "ServiceOrderCancelActivity");

        mapTitle.put("carservice_active_maintenance", R.string.carservice_text_maintenance);
        mapLayout.put("carservice_active_maintenance", R.layout.layout_maintenance_new);
        mapActivity.put("carservice_active_maintenance", "MyCarMaintenanceActivity");

        mapTitle.put("carservice_active_serviceorder_cancelend", R.string.serviceorder_cancelend_title);
        mapLayout.put("carservice_active_serviceorder_cancelend", R.layout.layout_serviceorder_cancelend);
        mapActivity.put("carservice_active_serviceorder_cancelend", "ServiceOrderCancelEndActivity");

        // 登录后提示对话框
        mapLayout.put("login-msg", R.layout.activity_login_msg);
        // The login message screen has only an activity and a layout, so its title is "".
        mapActivity.put("login-msg", "LoginMsgActivity");

        // 指纹登录画面
        mapTitle.put("login-fingerprint", R.string.fingerlogin_text_title);
        mapLayout.put("login-fingerprint", R.layout.activity_login_fingerprint);
        mapActivity.put("login-fingerprint", "LoginFingerPrintActivity");

        // 登录帮助
        mapTitle.put("login-help", R.string.loginhelp_text_title);
        mapLayout.put("login-help", R.layout.activity_login_help);
        mapActivity.put("login-help", "LoginHelpActivity");

        // 有效期说明
        mapTitle.put("account_direction", R.string.direction_text_title);
        mapLayout.put("account_direction", R.layout.activity_direction);
        mapActivity.put("account_direction", "AccountDirectionActivity");

        // 有效期设定
        mapTitle.put("account_activation", R.string.activation_text_title);
        mapLayout.put("account_activation", R.layout.activity_activation);
        mapActivity.put("account_activation", "AccountActivationActivity");

        // 身份证识别
        mapTitle.put("number-discern", R.string.identitycard_text_title);
        mapLayout.put("number-discern", R.layout.activity_discern);
        mapActivity.put("number-discern", "DiscernActivity");

        //身份证识别结果
        mapTitle.put("number_discern_result", R.string.identitycard_text_title);
        mapLayout.put("number_discern_result", R.layout.activity_discern_result);
        mapActivity.put("number_discern_result", "DiscernResultActivity");

        //图片获取
        mapTitle.put("credentials-camera", R.string.carema_text_title);
        mapLayout.put("credentials-camera", R.layout.activity_camera);
        mapActivity.put("credentials-camera", "CameraActivity");

        // 密码设定
        mapTitle.put("set_password", R.string.psdsetting_text_title);
        mapLayout.put("set_password", R.layout.activity_psdsetting);
        mapActivity.put("set_password", "PasswordSetActivity");

        // 个人信息完善
        mapTitle.put("userinfo_perfect", R.string.userinfo_btn_title);
        mapLayout.put("userinfo_perfect", R.layout.activity_userinfo_perfect);
        mapActivity.put("userinfo_perfect", "UserInfoPerfectActivity");

        // 个人信息完善 添加地址画面
        mapTitle.put("userinfo_perfect_add_address", R.string.setadrs_text_title);
        mapLayout.put("userinfo_perfect_add_address", R.layout.activity_address_set);
        mapActivity.put("userinfo_perfect_add_address", "AddAddressActivity");

        // 个人信息完善 地址选择画面
        mapTitle.put("userinfo_perfect_area_select", R.string.selectadrs_text_title);
        mapLayout.put("userinfo_perfect_area_select", R.layout.activity_address_select);
        mapActivity.put("userinfo_perfect_area_select", "AreaSelectActivity");

        // 个人信息完善 指纹设定画面
        mapTitle.put("userinfo_perfect_fingerprint_set", R.string.setfingerprint_text_title);
        mapLayout.put("userinfo_perfect_fingerprint_set", R.layout.activity_fingerprint_set);
        mapActivity.put("userinfo_perfect_fingerprint_set", "FingerprintSetActivity");

        // 指纹协议画面
        mapTitle.put("fingerprint_protocol", R.string.fingerprintinfo_text_title);
        mapLayout.put("fingerprint_protocol", R.layout.activity_fingerprint_protocol);
        mapActivity.put("fingerprint_protocol", "FingerprintProtocolActivity");

        // 指纹验证画面
        mapTitle.put("fingerprint_verify", R.string.verifyfingerprint_text_title);
        mapLayout.put("fingerprint_verify", R.layout.activity_fingerprint_verify);
        mapActivity.put("fingerprint_verify", "FingerprintVerifyActivity");

        // 负责人设定画面
        mapTitle.put("custodian_set", R.string.custodian_text_title);
        mapLayout.put("custodian_set", R.layout.activity_custodian_set);
        mapActivity.put("custodian_set", "CustodianSetActivity");

        // 服务详情画面
        mapTitle.put("carlife_details", R.string.text_productdetails_title);
        mapLayout.put("carlife_details", R.layout.activity_details);
        mapActivity.put("carlife_details", "CarLifeDetailsActivity");

        // 服务相关画面
        mapTitle.put("products_info", R.string.form_carlife_text_manage);
        mapLayout.put("products_info", R.layout.activity_productsinfo);
        mapActivity.put("products_info", "CarLifeProductsInfoActivity");

        // 图片裁剪画面
        mapTitle.put("crop_picture", R.string.text_crop_title);
        mapLayout.put("crop_picture", R.layout.activity_crop);
        mapActivity.put("crop_picture", "CropActivity");

        // 问卷调查画面
        mapTitle.put("questionnaire", R.string.text_questionnaire_title);
        mapLayout.put("questionnaire", R.layout.activity_questionnaire);
        mapActivity.put("questionnaire", "QuestionnaireActivity");

        // 保养详情零部件画面
        mapTitle.put("parts", R.string.parts_text_title);
        mapLayout.put("parts", R.layout.activity_maintenancedetail_parts);
        mapActivity.put("parts", "MaintenanceDetailPartsActivity");

        // 保养流程详情画面
        mapTitle.put("maintenanceprocess_detail", R.string.maintenanceprocess_text_title);
        mapLayout.put("maintenanceprocess_detail", R.layout.activity_maintenanceprocess_detail);
        mapActivity.put("maintenanceprocess_detail", "MaintenanceProcessDetailActivity");

        // 选择Dealer详情画面
        mapTitle.put("selectdealer_detail", R.string.selectdealer_text_title);
        mapLayout.put("selectdealer_detail", R.layout.activity_selectdealer_detail_new);
        mapActivity.put("selectdealer_detail", "SelectDealerDetailActivity");

        //选择Dealer列表画面
        mapTitle.put("selectdealer_list", R.string.selectdealer_text_title);
        mapLayout.put("selectdealer_list", R.layout.activity_selectdealer_list);
        mapActivity.put("selectdealer_list", "SelectDealerListActivity");

        //没有车辆时菜单画面
        mapLayout.put("menulist_nocar", R.layout.activity_menulist_nocar);
        mapActivity.put("menulist_nocar", "MenuListNoCarActivity");

        //游客用户菜单画面
        mapLayout.put("menulist_tourist", R.layout.activity_menulist_tourist);
        mapActivity.put("menulist_tourist", "MenuListTouristActivity");

        // 游客用户浏览画面
        mapLayout.put("only_browse", R.layout.activity_only_browse);
        mapActivity.put("only_browse", "OnlyBrowseActivity");

        // G-book停止服务画面
        mapLayout.put("servicestop_explain", R.layout.activity_servicestopexplain);
        mapActivity.put("servicestop_explain", "ServiceStopExplainActivity");
        // This screen has a title and a tab, unlike most no-car entries around it.
        mapTitle.put("servicestop_explain", R.string.form_title_G_gook);
        mapTab.put("servicestop_explain", TabType.MYCARSET_GLINK);

        // 没有车辆时有效期设定
        mapTitle.put("activation_nocar", R.string.activation_text_title);
        mapLayout.put("activation_nocar", R.layout.activity_activation_nocar);
        mapActivity.put("activation_nocar", "AccountActivationNoCarActivity");

        // 没有车辆时隐私协议详情
        mapTitle.put("privacy_agreements_nocar", R.string.text_privacy_agreements_title);
        mapLayout.put("privacy_agreements_nocar", R.layout.activity_privacy_agreements);
        mapActivity.put("privacy_agreements_nocar", "PrivacyAgreementsNoCarActivity");

        // 没有车辆时保密协议详情
        mapTitle.put("secrecy_agreements_nocar", R.string.me_title_privacy_agreements);
        mapLayout.put("secrecy_agreements_nocar", R.layout.form_secrecy_agreements_layout);
        mapActivity.put("secrecy_agreements_nocar", "SecrecyAgreementsNoCarActivity");

        // 没有车辆时密码设定
        mapTitle.put("passwordset_nocar", R.string.psdsetting_text_title);
        mapLayout.put("passwordset_nocar", R.layout.activity_psdsetting);
        mapActivity.put("passwordset_nocar", "PasswordSetNoCarActivity");

        // 没有车辆时个人信息完善
        mapTitle.put("userinfoperect_nocar", R.string.userinfo_btn_title);
        mapLayout.put("userinfoperect_nocar", R.layout.activity_userinfoperfect_nocar);
        mapActivity.put("userinfoperect_nocar", "UserInfoPerfectNoCarActivity");

        // 没有车辆时账户和安全
        mapTitle.put("account_and_security_nocar", R.string.my_account_and_security);
        mapLayout.put("account_and_security_nocar", R.layout.activity_accountsecurity_nocar);
        mapActivity.put("account_and_security_nocar", "AccountSecurityNoCarActivity");

        // 没有车辆时设定
        mapTitle.put("mysetting_nocar", R.string.form_me_setting);
        mapLayout.put("mysetting_nocar", R.layout.activity_mysetting);
        mapActivity.put("mysetting_nocar", "MySettingNoCarActivity");

        // 警告灯查询画面
        mapTitle.put("warninglamp_inquiry", R.string.warninglamp_inquiry_title);
        mapLayout.put("warninglamp_inquiry", R.layout.activity_warninglamp_inquiry);
        mapActivity.put("warninglamp_inquiry", "WarningLampInquiryActivity");

        // 车型一览画面
        mapTitle.put("overview_of_vehicletypes", R.string.vehicletypes_overview_title);
        mapLayout.put("overview_of_vehicletypes", R.layout.activity_vehicletypes);
        mapActivity.put("overview_of_vehicletypes", "VehicleTypesActivity");

        // 爱车讲座画面
        mapTitle.put("car-loving_lecture_hall", R.string.car_lectureroom_title);
        mapLayout.put("car-loving_lecture_hall", R.layout.activity_lectureroom);
        mapActivity.put("car-loving_lecture_hall", "CarLectureroomActivity");

        // 消息中心画面
        mapTitle.put("message_center", R.string.mv_msgtype_title);
        mapLayout.put("message_center", R.layout.activity_mv_msgtype);
        mapActivity.put("message_center", "MvNoticeTopActivity");

        // 我的隐私协议画面
        mapTitle.put("my_privacy_agreement", R.string.text_privacy_agreements_title);
        mapLayout.put("my_privacy_agreement", R.layout.activity_my_privacyagreement);
        mapActivity.put("my_privacy_agreement", "MyPrivacyAgreememtActivity");

        // 电子手册菜单画面
        mapTitle.put("electronic_manual_menu", R.string.electronic_manual_title);
        mapLayout.put("electronic_manual_menu", R.layout.activity_electronicmanualmenu);
        mapActivity.put("electronic_manual_menu", "ElectronicManualMenuActivity");

        // 电子手册的协议画面
        mapTitle.put("electronic_manual_protocol", R.string.electronic_manual_protocol_title);
        mapLayout.put("electronic_manual_protocol", R.layout.activity_electronicmanualprotocol);
        mapActivity.put("electronic_manual_protocol", "ElectronicManualProtocolActivity");

        // 电子手册详情画面
        mapTitle.put("electronic_manual_detail", R.string.electronic_manual_title);
        mapLayout.put("electronic_manual_detail", R.layout.activity_electronicmanualdetail);
        mapActivity.put("electronic_manual_detail", "ElectronicManualDetailActivity");

        // 保修说明详情画面
        mapTitle.put("guarantee_detail", R.string.guarantee_history_detail_title);
        mapLayout.put("guarantee_detail", R.layout.activity_guaranteedetail);
        mapActivity.put("guarantee_detail", "GuaranteeDetailActivity");

        // 最新隐私协议画面
        mapTitle.put("privacy_new", R.string.text_privacy_agreements_title);
        mapLayout.put("privacy_new", R.layout.activity_privacy_agreements);
        mapActivity.put("privacy_new", "PrivacyNewAgreementsActivity");

        // 充电记录画面
        mapTitle.put("charging_record", R.string.charging_record_title);
        mapLayout.put("charging_record", R.layout.activity_charging_record);
        mapActivity.put("charging_record", "ChargingRecordActivity");

        // 充电记录详情画面
        mapTitle.put("chargingrecord_detail", R.string.charging_record_detail_title);
        mapLayout.put("chargingrecord_detail", R.layout.activity_chargingrecord_detail);
        mapActivity.put("chargingrecord_detail", "ChargingRecordDetailActivity");

        // 充电评论画面
        mapTitle.put("charging_appraise", R.string.charging_appraise_title);
        mapLayout.put("charging_appraise", R.layout.activity_charging_appraise);
        mapActivity.put("charging_appraise", "ChargingAppraiseActivity");

        // 充电二维码画面
        mapTitle.put("qrcode_capture", R.string.charging_appraise_title);
        mapLayout.put("qrcode_capture", R.layout.activity_capture);
        // The QR code screen uses charging_appraise_title, matching the charging appraise screen.
        mapActivity.put("qrcode_capture", "CaptureActivity");

        // 发票画面
        mapTitle.put("invoicing", R.string.charging_invoice_title);
        mapLayout.put("invoicing", R.layout.activity_invoicing);
        mapActivity.put("invoicing", "InvoicingActivity");

        // 发票详情画面
        mapTitle.put("invoicing_detail", R.string.charging_invoicedetail_title);
        mapLayout.put("invoicing_detail", R.layout.activity_invoicing_detail);
        mapActivity.put("invoicing_detail", "InvoicingDetailActivity");

        mapTitle.put("invoicing_end", R.string.charging_invoicedetail_title);
        mapLayout.put("invoicing_end", R.layout.activity_invoicing_end);
        mapActivity.put("invoicing_end", "InvoicingEndActivity");

        // 发票详情画面
        mapTitle.put("invoice_detail", R.string.charging_invoicesdetail_title);
        mapLayout.put("invoice_detail", R.layout.activity_invoice_detail);
        mapActivity.put("invoice_detail", "InvoiceDetailActivity");

        // 充电站评论画面
        mapTitle.put("chargingstation_appraise", R.string.charging_recordstation_appraise_title);
        mapLayout.put("chargingstation_appraise", R.layout.activity_chargingstation_appraise);
        mapActivity.put("chargingstation_appraise", "ChargingStationAppraiseActivity");

        // G-BOOK
        mapActivity.put("g-book", "GBookTopActivity");
        mapTitle.put("g-book", R.string.form_title_G_gook);
        // "g-book" gets its tab in the later bulk tab block rather than here.
        mapLayout.put("g-book", R.layout.form_gbook_top_layout);

        // 我的页面
        mapActivity.put("my_info", "MyInfoActivity");
        mapTitle.put("my_info", R.string.form_btn_tab_me);
        // "my_info" gets its MYDEALER_GLINK tab in the bulk block below.
        mapLayout.put("my_info", R.layout.activity_sfod3_mine);

        mapActivity.put("resume_top", "ResumeTopActivity");
        mapTitle.put("resume_top", R.string.me_title_my_resume);
        mapLayout.put("resume_top", R.layout.form_resume_top);

        mapActivity.put("resume_top_detail", "ResumeTopDetailActivity");
        mapTitle.put("resume_top_detail", R.string.me_title_my_resume);
        mapLayout.put("resume_top_detail", R.layout.form_resume_top_detai);

        mapActivity.put("g-book_integral", "GBookIntegralActivity");
        mapTitle.put("g-book_integral", R.string.form_btn_insurance_point_help);
        mapLayout.put("g-book_integral", R.layout.form_gbook_top_insurance_layout);

        mapActivity.put("g-book_integral_new_one", "GBookIntegralOneActivity");
        mapTitle.put("g-book_integral_new_one", R.string.form_btn_insurance_title_one);
        mapLayout.put("g-book_integral_new_one", R.layout.form_gbook_top_insurance_one_layout);

        mapActivity.put("g-book_integral_new_two", "GBookIntegralTwoActivity");
        mapTitle.put("g-book_integral_new_two", R.string.form_btn_insurance_title_two);
        mapLayout.put("g-book_integral_new_two", R.layout.form_gbook_top_insurance_two_layout);

        mapActivity.put("my_lexus", "MyLexusActivity");
        mapTitle.put("my_lexus", R.string.me_title_my_lexus);
        mapLayout.put("my_lexus", R.layout.form_my_lexus_layout);

        // 隐私协议
        mapActivity.put("privacy_agreements", "PrivacyAgreementsActivity");
        mapTitle.put("privacy_agreements", R.string.me_title_privacy_agreements);
        mapLayout.put("privacy_agreements", R.layout.form_privacy_agreements_layout);

        // 保密协议
        mapActivity.put("secrecy_agreements", "SecrecyAgreementsActivity");
        mapTitle.put("secrecy_agreements", R.string.me_title_privacy_agreements);
        mapLayout.put("secrecy_agreements", R.layout.form_secrecy_agreements_layout);

        // 版本信息
        mapActivity.put("version_information", "VersionInformationActivity");
        mapTitle.put("version_information", R.string.me_title_version_information);
        mapLayout.put("version_information", R.layout.form_version_information_layout);

        //百度地图详情页面
        mapTitle.put("map_detail_baidu_key", R.string.form_title_g_memory_detail);
        mapLayout.put("map_detail_baidu_key", R.layout.form_map_detail_activity_baidu);
        // The class name is stored as a literal; MAP_DETAIL_BAIDU_ACTIVITY holds the same string.
        mapActivity.put("map_detail_baidu_key", "MapDetailActivityBaidu");

        mapTitle.put("gbooktop_authorized", R.string.form_title_G_gook);
        mapLayout.put("gbooktop_authorized", R.layout.activity_gbook_top_authorized);
        mapActivity.put("gbooktop_authorized", "GBookTopAuthorizedActivity");

        mapTitle.put("gbooktop_gbook", R.string.form_title_G_gook);
        mapLayout.put("gbooktop_gbook", R.layout.activity_gbook_top_gbook);
        mapActivity.put("gbooktop_gbook", "GBookTopGbookActivity");

        mapTitle.put("mycarinfo_remotecheck_gbook", R.string.from_btn_car_info);
        mapLayout.put("mycarinfo_remotecheck_gbook", R.layout.activity_mycarinfo_remote_check_gbook);
        mapActivity.put("mycarinfo_remotecheck_gbook", "MyCarInfoRemoteCheckGbookActivity");

        mapTitle.put("mycarsetting_gsecurity_gbook", R.string.ttl_btn_update);
        mapLayout.put("mycarsetting_gsecurity_gbook", R.layout.activity_mycarsetting_g_security_gbook);
        mapActivity.put("mycarsetting_gsecurity_gbook", "MyCarSettingGSecurityGbookActivity");

        mapTitle.put("setting_support_address_gbook", R.string.form_title_customer_support);
        mapLayout.put("setting_support_address_gbook", R.layout.activity_setting_support_address_gbook);
        mapActivity.put("setting_support_address_gbook", "SettingSupportAddressGbookActivity");

        mapTitle.put("message_key", R.string.form_message);
        mapLayout.put("message_key", R.layout.form_messige_layout);
        mapActivity.put("message_key", "MessageActivity");

        mapTitle.put("message_content_key", R.string.form_message_content);
        mapLayout.put("message_content_key", R.layout.activity_message_content);
        mapActivity.put("message_content_key", "MessageContentActivity");

        mapTitle.put("pure_key", R.string.form_pure);
        mapLayout.put("pure_key", R.layout.form_pure_layout);
        // PureActivity must exist in the activity package under that exact name for gotoNextForm
        // to load it.
        mapActivity.put("pure_key", "PureActivity");

        mapTitle.put("insurance_point_help_key", R.string.form_insurance_point_help_title);
        mapLayout.put("insurance_point_help_key", R.layout.form_insurance_point_help_layout);
        mapActivity.put("insurance_point_help_key", "InsurancePointHelpActivity");

        // Keys mapped to an empty activity name have no screen of their own
        mapActivity.put("dial", "");

        // Keys mapped to "" get layout 0 as well, both here and again in the bulk layout block.
        mapActivity.put("dial-need-result", "");

        mapActivity.put("g-book-entry-completed", "GBookEntryActivity");
        mapTitle.put("g-book-entry-completed", R.string.form_title_g_book_entry_completed);
        // The entry-completed family registers the same layouts again in the bulk layout block;
        // both places must change together, since the later put wins.
        mapLayout.put("g-book-entry-completed", R.layout.form_g_book_entry_completed_layout);

        mapActivity.put("g-book-entry-completed-with-call", "GBookEntryActivity");
        mapTitle.put("g-book-entry-completed-with-call", R.string.form_title_g_book_entry_completed);
        mapLayout.put("g-book-entry-completed-with-call", R.layout.form_g_book_entry_completed_with_call_layout);

        mapActivity.put("g-book-entry-edit", "GBookEntryActivity");
        mapTitle.put("g-book-entry-edit", R.string.form_title_g_book_entry_edit);
        mapLayout.put("g-book-entry-edit", R.layout.form_g_book_entry_edit_layout);

        mapActivity.put("g-book-entry-edit-opshist", "GBookEntryActivity");
        mapTitle.put("g-book-entry-edit-opshist", R.string.form_title_g_book_entry_edit);
        mapLayout.put("g-book-entry-edit-opshist", R.layout.form_g_book_entry_edit_layout);

        mapActivity.put("g-book-entry-edit-setting", "GBookEntryActivity");
        mapTitle.put("g-book-entry-edit-setting", R.string.form_title_g_book_entry_edit);
        mapLayout.put("g-book-entry-edit-setting", R.layout.form_g_book_entry_edit_layout);

        mapActivity.put("g-book-entry-edit-with-call", "GBookEntryActivity");
        mapTitle.put("g-book-entry-edit-with-call", R.string.form_title_g_book_entry_edit);
        mapLayout.put("g-book-entry-edit-with-call", R.layout.form_g_book_entry_edit_layout);

        // 新的加入页面跳转
        mapActivity.put("g-book-new-entry-completed", "GBookNewEntryActivity");
        mapTitle.put("g-book-new-entry-completed", R.string.form_title_g_book_entry_completed);
        mapLayout.put("g-book-new-entry-completed", R.layout.form_g_book_new_entry_completed_layout);

        mapActivity.put("g-book-new-entry-edit", "GBookNewEntryActivity");
        mapTitle.put("g-book-new-entry-edit", R.string.form_title_g_book_entry_edit);
        mapLayout.put("g-book-new-entry-edit", R.layout.form_g_book_new_entry_edit_layout);

        mapActivity.put("g-book-new-entry-edit-with-agree", "GBookNewEntryActivity");
        mapTitle.put("g-book-new-entry-edit-with-agree", R.string.form_title_g_book_entry_edit);
        mapLayout.put("g-book-new-entry-edit-with-agree", R.layout.form_g_book_new_entry_edit_layout);

        mapActivity.put("g-book-settings", "GBookEntryActivity");
        mapTitle.put("g-book-settings", R.string.form_title_g_book_entry_edit);
        mapLayout.put("g-book-settings", R.layout.form_g_book_entry_edit_layout);

        mapActivity.put("g-book-settings-updated", "GBookEntryActivity");
        mapTitle.put("g-book-settings-updated", R.string.form_title_g_book_entry_completed);
        mapLayout.put("g-book-settings-updated", R.layout.form_g_book_entry_updated_layout);

        mapActivity.put("g-item", "GMemoryDetailActivity");
        mapTitle.put("g-item", R.string.form_title_g_memory_detail);
        mapLayout.put("g-item", R.layout.form_detail_layout);

        mapTitle.put("g-memory-detail-map", R.string.form_title_g_memory_detail);
        // This key gets no activity, so its bundle pairs CommonWebActivity with
        // form_map_detail_layout.
        mapLayout.put("g-memory-detail-map", R.layout.form_map_detail_layout);

        mapActivity.put("g-memory", "GMemoryListActivity");
        mapTitle.put("g-memory", R.string.form_title_g_memory_list);
        mapLayout.put("g-memory", R.layout.form_list_layout);

        mapActivity.put("g-memory-edit", "GMemoryListForEditActivity");
        mapTitle.put("g-memory-edit", R.string.form_title_g_memory_list);
        mapLayout.put("g-memory-edit", R.layout.form_list_edit_layout);

        mapActivity.put("goHere", "");
        // Layout 0 plus an empty activity name means the bundle has formClass "" and resId 0.
        mapLayout.put("goHere", 0);

        mapActivity.put("information", "InformationMenuActivity");
        // "information" receives its title later, in the bulk title block.
        mapLayout.put("information", R.layout.form_list_layout);

        mapActivity.put("login", "LoginActivity");
        mapLayout.put("login", R.layout.form_login_layout);

        mapActivity.put("login-check", "LoginCheckActivity");
        mapLayout.put("login-check", R.layout.form_login_check_layout);

        mapActivity.put("login-first-time", "LoginActivity");
        // Same class as "login" with a different layout; the layout id in resId is what tells them
        // apart.
        mapLayout.put("login-first-time", R.layout.form_login_first_time_layout);

        mapActivity.put("login-splash", "LoginSplashActivity");
        mapLayout.put("login-splash", R.layout.form_login_splash_layout);

        mapActivity.put("login-operaotr", "LoginOperatorActivity");
        mapLayout.put("login-operaotr", R.layout.form_login_operator_layout);

        mapActivity.put("market", "");
        // "market" gets activity "" and layout 0, and its layout is put again later.
        mapLayout.put("market", 0);

        mapActivity.put("menu", "MenuListActivity");
        mapLayout.put("menu", R.layout.activity_sfod3_menu);

        mapActivity.put("navi", "");
        // "navi" is registered the same way as "market": no class and layout 0.
        mapLayout.put("navi", 0);

        mapActivity.put("operator-service", "OpsActivity");
        mapTitle.put("operator-service", R.string.form_title_ops);
        // The ops entries here set title and layout, and the bulk blocks later set them again with
        // the same values.
        mapLayout.put("operator-service", R.layout.form_ops_layout);

        mapActivity.put("ops-call-carnavi", "OpsCallActivity");
        mapTitle.put("ops-call-carnavi", R.string.form_title_ops);
        mapLayout.put("ops-call-carnavi", R.layout.form_ops_call_carnavi_layout);

        mapActivity.put("ops-call-smartphone", "OpsCallActivity");
        mapTitle.put("ops-call-smartphone", R.string.form_title_ops);
        mapLayout.put("ops-call-smartphone", R.layout.form_ops_call_smartphone_layout);

        mapActivity.put("ops-call-smartphone-auto", "OpsActivity");
        mapTitle.put("ops-call-smartphone-auto", R.string.form_title_ops);
        mapLayout.put("ops-call-smartphone-auto", R.layout.form_ops_layout);

        mapActivity.put("ops-receives", "OpsReceivesActivity");
        mapTitle.put("ops-receives", R.string.form_title_ops_receives);
        mapLayout.put("ops-receives", R.layout.form_list_layout);

        mapActivity.put("ops-receives-dest", "OpsReceivesDestActivity");
        mapTitle.put("ops-receives-dest", R.string.form_title_ops_receives);
        mapLayout.put("ops-receives-dest", R.layout.form_ops_receives_dest_edit_layout);

        mapActivity.put("ops-receives-dest-edit", "OpsReceivesDestEditActivity");
        mapTitle.put("ops-receives-dest-edit", R.string.form_title_ops_receives);
        mapLayout.put("ops-receives-dest-edit", R.layout.form_ops_receives_dest_edit_layout);

        mapActivity.put("ops-receives-detail", "OpsReceivesDetailActivity");
        mapTitle.put("ops-receives-detail", R.string.form_title_ops_receives_detail);
        mapLayout.put("ops-receives-detail", R.layout.form_detail_layout);

        mapActivity.put("ops-receives-spot", "OpsReceivesSpotActivity");
        mapTitle.put("ops-receives-spot", R.string.form_title_ops_receives_spot);
        mapLayout.put("ops-receives-spot", R.layout.form_list_edit_layout);

        mapActivity.put("ops-receives-concierge", "OpsReceivesConciergeActivity");
        mapTitle.put("ops-receives-concierge", R.string.form_title_ops_receives_detail);
        mapLayout.put("ops-receives-concierge", R.layout.form_ops_receives_concierge_layout);

        mapActivity.put("ops-receives-spot-map", "OpsReceivesSpotMapActivity");
        mapTitle.put("ops-receives-spot-map", R.string.form_title_ops_receives_spot);
        mapLayout.put("ops-receives-spot-map", R.layout.form_ops_receives_spot_map_layout);

        mapActivity.put("reg-memory", "");
        // "reg-memory" has no class and layout 0.
        mapLayout.put("reg-memory", 0);

        // G-BOOK Spot
        mapActivity.put("spot", "SpotMapActivity");
        // The spot map screens have no title entry, so their title is "".
        mapLayout.put("spot", R.layout.form_map_layout);

        mapActivity.put("spot-autologin", "SpotMapActivity");
        mapLayout.put("spot-autologin", R.layout.form_map_layout);

        mapActivity.put("spot-detail", "SpotDetailActivity");
        mapTitle.put("spot-detail", R.string.form_title_spot_detail);
        mapLayout.put("spot-detail", R.layout.form_detail_layout);

        mapActivity.put("spot-detail-edit", "SpotDetailActivity");
        mapTitle.put("spot-detail-edit", R.string.form_title_spot_detail);
        mapLayout.put("spot-detail-edit", R.layout.form_detail_edit_layout);

        mapTitle.put("spot-detail-map", R.string.form_title_spot_detail);
        // No activity for "spot-detail-map", so it resolves to CommonWebActivity with a map-detail
        // layout.
        mapLayout.put("spot-detail-map", R.layout.form_map_detail_layout);

        mapActivity.put("spot-list", "SpotListActivity");
        mapTitle.put("spot-list", R.string.form_title_spot_list);
        mapLayout.put("spot-list", R.layout.form_list_edit_layout);

        // G-BOOK Zenryoku
        mapActivity.put("zenryoku-guide", "ZenryokuGuideActivity");
        mapTitle.put("zenryoku-guide", R.string.form_title_zenryoku);
        mapLayout.put("zenryoku-guide", R.layout.form_zenryoku_guide_layout);

        // G-CAR 车辆设定
        mapActivity.put("mycar-setting", "MyCarSettingTopActivity");
        mapTitle.put("mycar-setting", R.string.form_title_mycar_setup);
        mapLayout.put("mycar-setting", R.layout.form_mycarsetting_top_layout);

        // G-CAR G-Security
        mapActivity.put("mycar-gsecurity", "MyCarSettingGSecurityActivity");
        mapTitle.put("mycar-gsecurity", R.string.form_title_g_security);
        mapLayout.put("mycar-gsecurity", R.layout.form_mycarsetting_g_security_layout);

        // G-CAR G-Security说明
        mapActivity.put("mycar-gsecurity-explain", "MyCarSettingGSecurityExplanationActivity");
        mapTitle.put("mycar-gsecurity-explain", R.string.form_title_explanation);
        mapLayout.put("mycar-gsecurity-explain", R.layout.form_mycarsetting_explanation_of_g_security_layout);

        // G-CAR G-Security确认
        mapActivity.put("mycar-gsecurity-check", "MyCarSettingGSecurityCheckActivity");
        mapTitle.put("mycar-gsecurity-check", R.string.form_title_g_security_check);
        mapLayout.put("mycar-gsecurity-check", R.layout.form_mycarsetting_g_security_check_layout);

        // G-CAR G-Security完了
        mapActivity.put("mycar-gsecurity-complete", "MyCarSettingGSecurityCompleteActivity");
        mapTitle.put("mycar-gsecurity-complete", R.string.form_title_compl_of_g_security);
        mapLayout.put("mycar-gsecurity-complete", R.layout.form_mycarsetting_compl_of_g_security_rayout);

        mapActivity.put("mycar-gsecurity-careless", "CommonWebGLinkActivity");
        mapTitle.put("mycar-gsecurity-careless", R.string.form_title_suspend_carelessly_notice);
        mapLayout.put("mycar-gsecurity-careless", R.layout.form_g_link_web_layout);

        //G-CAR 远程操作
        mapActivity.put("mycar-remote", "MyCarSettingRemoteActivity");
        mapTitle.put("mycar-remote", R.string.form_title_remote_op);
        mapLayout.put("mycar-remote", R.layout.form_mycarsetting_remotesetting_layout);

        //G-CAR 远程操作说明
        mapActivity.put("mycar-remote-explain", "MyCarSettingRemoteExplanationActivity");
        mapTitle.put("mycar-remote-explain", R.string.form_title_explanation);
        mapLayout.put("mycar-remote-explain", R.layout.form_mycarsetting_explanation_of_remote_op_layout);

        //G-CAR 远程操作完成
        mapActivity.put("mycar-remote-complete", "MyCarSettingRemoteCompleteActivity");
        mapTitle.put("mycar-remote-complete", R.string.form_title_compl_of_remote_op);
        mapLayout.put("mycar-remote-complete", R.layout.form_mycarsetting_compl_of_remote_op_rayout);

        //G-CAR 远程操作取消
        mapActivity.put("mycar-remote-cancel", "MyCarSettingRemoteCancelActivity");
        mapTitle.put("mycar-remote-cancel", R.string.form_title_remote_op_cancel);
        mapLayout.put("mycar-remote-cancel", R.layout.form_mycarsetting_remote_op_cancel_layout);

        //G-CAR 远程操作取消说明
        mapActivity.put("mycar-remote-cancel-explain", "MyCarSettingRemoteCancelExplanationActivity");
        mapTitle.put("mycar-remote-cancel-explain", R.string.form_title_explanation);
        mapLayout.put("mycar-remote-cancel-explain", R.layout.form_mycarsetting_explanation_of_remote_op_cancel_layout);

        //G-CAR 远程操作取消完成
        mapActivity.put("mycar-remote-cancel-complete", "MyCarSettingRemoteCancelCompleteActivity");
        mapTitle.put("mycar-remote-cancel-complete", R.string.form_title_cancel_of_remote_op);
        mapLayout.put("mycar-remote-cancel-complete", R.layout.form_mycarsetting_compl_of_remote_op_rayout);

        //G-CAR 远程操作取消返回画面
        mapActivity.put("mycar-remote-cancel-error", "MyCarSettingRemoteCancelErrorActivity");
        mapTitle.put("mycar-remote-cancel-error", R.string.form_title_returned_remote_op);
        mapLayout.put("mycar-remote-cancel-error", R.layout.form_mycarsetting_compl_of_remote_op_rayout);

        // G-car 个人定制
        mapActivity.put("g-custom-present-setting", "GCustomPresentSettingActivity");
        mapTitle.put("g-custom-present-setting", R.string.form_title_g_customize);
        mapLayout.put("g-custom-present-setting", R.layout.form_g_custom_present_setting_layout);

        // G-car 个人定制明细
        mapActivity.put("g-custom-present-setting-detail", "GCustomPresentSettingDetailActivity");
        mapTitle.put("g-custom-present-setting-detail", R.string.form_title_g_customize);
        mapLayout.put("g-custom-present-setting-detail", R.layout.form_g_custom_present_setting_detail_layout);

        // G-car 个人定制确认画面
        mapActivity.put("g-custom-present-setting-check", "GCustomPresentSettingCheckActivity");
        mapTitle.put("g-custom-present-setting-check", R.string.form_title_g_customize);
        mapLayout.put("g-custom-present-setting-check", R.layout.form_g_custom_present_setting_check_layout);

        // G-car 个人定制完成画面
        mapActivity.put("g-custom-present-setting-complete", "GCustomPresentSettingCompleteActivity");
        mapTitle.put("g-custom-present-setting-complete", R.string.form_title_g_customize);
        mapLayout.put("g-custom-present-setting-complete", R.layout.form_g_custom_compl_of_customization_layout);

        // G-car 个人定制预约确认画面
        mapActivity.put("g-custom-setting-reserve-check", "GCustomSettingReserveCheckActivity");
        mapTitle.put("g-custom-setting-reserve-check", R.string.form_title_g_customize);
        mapLayout.put("g-custom-setting-reserve-check", R.layout.form_g_custom_setting_reserve_check_layout);

        // G-car 个人定制预约取消画面
        mapActivity.put("g-custom-setting-reserve-cancel-complete", "GCustomSettingReserveCancelCompleteActivity");
        mapTitle.put("g-custom-setting-reserve-cancel-complete", R.string.form_title_g_customize);
        mapLayout.put("g-custom-setting-reserve-cancel-complete", R.layout.form_g_custom_compl_of_reservation_cancel_layout);

        // G-car 个人定制异常画面
        mapActivity.put("g-custom-error", "GCustomErrorActivity");
        mapTitle.put("g-custom-error", R.string.form_title_g_customize);
        mapLayout.put("g-custom-error", R.layout.form_g_custom_error_layout);

        // G-car 个人定制说明画面
        mapActivity.put("g-custom-explain", "GCustomPresentSettingExplanationActivity");
        mapTitle.put("g-custom-explain", R.string.form_title_explanation);
        mapLayout.put("g-custom-explain", R.layout.form_g_custom_explanation_of_customize_layout);

        mapActivity.put("mycar-setting-supportAddress", "MyCarSettingSupportAddressActivity");
        mapTitle.put("mycar-setting-supportAddress", R.string.form_title_setup_of_notice_place);
        mapLayout.put("mycar-setting-supportAddress", R.layout.form_mycar_support_address_edit_layout);

        mapActivity.put("setting-supportAddress", "SettingSupportAddressActivity");
        mapTitle.put("setting-supportAddress", R.string.form_title_setup_of_notice_place);
        mapLayout.put("setting-supportAddress", R.layout.form_mycar_support_address_edit_layout);

        mapTitle.put("supportAddress", R.string.form_title_setup_of_notice_place);
        // "supportAddress" has title, layout and tab but no activity, so it opens
        // CommonWebActivity with form_g_link_web_layout.
        mapLayout.put("supportAddress", R.layout.form_g_link_web_layout);

        mapActivity.put("ops-setup", "OpsSetupActivity");
        mapTitle.put("ops-setup", R.string.form_title_ops_setup);
        mapLayout.put("ops-setup", R.layout.form_ops_setting_layout);

        // dlrSearch
        mapActivity.put("dlrsearch-top", "DlrSearchTopActivity");
        mapTitle.put("dlrsearch-top", R.string.form_title_search_of_dealer);
        mapLayout.put("dlrsearch-top", R.layout.form_list_glinl_normal_layout);

        // dlrSearch-near
        mapActivity.put("dlrsearch-nearmap", "DlrSearchNearMapActivity");
        mapTitle.put("dlrsearch-nearmap", R.string.form_title_nearby_dealer);
        mapLayout.put("dlrsearch-nearmap", R.layout.form_dealer_search_nearmap_layout);

        mapActivity.put("dlrsearch-nearlist", "DlrSearchNearListActivity");
        mapTitle.put("dlrsearch-nearlist", R.string.form_title_nearby_dealer);
        mapLayout.put("dlrsearch-nearlist", R.layout.form_list_glinl_normal_layout);

        // Dealer地区一覧
        mapActivity.put("dlrsearch-area", "DlrSearchAreaActivity");
        mapTitle.put("dlrsearch-area", R.string.form_title_search_of_place_list);
        mapLayout.put("dlrsearch-area", R.layout.form_list_glinl_normal_layout);

        // Dealer地区名
        mapActivity.put("dlrsearch-place", "DlrSearchPlaceActivity");
        mapTitle.put("dlrsearch-place", R.string.form_title_selected_area_name);
        mapLayout.put("dlrsearch-place", R.layout.form_dealer_search_exlist_layout);

        // Dealer详细
        mapActivity.put("dlrsearch-detail", "DlrSearchDetailActivity");
        mapTitle.put("dlrsearch-detail", R.string.form_title_store_info);
        mapLayout.put("dlrsearch-detail", R.layout.form_dealer_search_detail_layout);

        // Dealer详细Map
        mapActivity.put("dlrsearch-detailmap", "DlrSearchDetailMapActivity");
        mapTitle.put("dlrsearch-detailmap", R.string.form_title_selected_area_name);
        mapLayout.put("dlrsearch-detailmap", R.layout.form_dealer_search_detailmap_layout);

        // 个人定制top
        mapActivity.put("gcustom-top", "GCustomTopActivity");
        mapTitle.put("gcustom-top", R.string.form_title_g_customize);
        mapLayout.put("gcustom-top", R.layout.form_g_custom_top_layout);

        // 个人定制列表
        mapActivity.put("gcustom-historylist", "GCustomHistoryListActivity");
        mapTitle.put("gcustom-historylist", R.string.form_title_g_customize);
        mapLayout.put("gcustom-historylist", R.layout.form_g_custom_history_list_layout);

        // 个人定制历史
        mapActivity.put("gcustom-historydetail", "GCustomHistoryDetailActivity");
        mapTitle.put("gcustom-historydetail", R.string.form_title_g_customize);
        mapLayout.put("gcustom-historydetail", R.layout.form_g_custom_history_detail_layout);

        // 设定top
        mapActivity.put("setting-top", "SettingTopActivity");
        mapTitle.put("setting-top", R.string.form_title_settings);
        mapLayout.put("setting-top", R.layout.form_list_glink_layout);

        // 设定使用
        mapActivity.put("setting-use-set", "SettingUseSetActivity");
        mapTitle.put("setting-use-set", R.string.form_title_use_settings);
        mapLayout.put("setting-use-set", R.layout.form_setting_userset_layout);

        // 会员资料
        mapActivity.put("setting-customer-info", "SettingCustomerInfoActivity");
        mapTitle.put("setting-customer-info", R.string.form_title_G_gook_account);
        mapLayout.put("setting-customer-info", R.layout.form_list_glink_layout);

        // 个人资料变更
        mapActivity.put("setting-personal-info", "SettingPersonalInfoActivity");
        mapTitle.put("setting-personal-info", R.string.form_title_customer_privacy);
        mapLayout.put("setting-personal-info", R.layout.form_setting_personal_layout);

        // 使用说明
        mapActivity.put("setting-details", "SettingUsageDetailesActivity");
        mapTitle.put("setting-details", R.string.form_title_customer_statement);
        mapLayout.put("setting-details", R.layout.form_setting_usage_detailes_layout);

        // 设定支持地点
        mapActivity.put("setting-support-address", "SettingSupportAddressActivity");
        mapTitle.put("setting-support-address", R.string.form_title_customer_support);
        mapLayout.put("setting-support-address", R.layout.form_mycar_support_address_edit_layout);

        // G-BOOK ID和密码
        mapActivity.put("setting-id-password", "CommonWebGLinkActivity");
        mapTitle.put("setting-id-password", R.string.form_title_customer_id);
        mapLayout.put("setting-id-password", R.layout.form_g_link_web_layout);

        // G-SECURITY Password确认
        mapActivity.put("setting-g-security-code", "ChangePasswordTopActivity");
        mapTitle.put("setting-g-security-code", R.string.form_title_customer_pin);
        mapLayout.put("setting-g-security-code", R.layout.change_passwrod_top_layout);

        // 工具箱
        mapActivity.put("toolbox-top", "ToolBoxTopActivity");
        // The toolbox layout is added in the bulk layout block below.
        mapTitle.put("toolbox-top", R.string.form_title_tool_box);

        mapActivity.put("drive-plan", "CommonWebGLinkActivity");
        // The "drive-plan" layout is also added in the bulk layout block.
        mapTitle.put("drive-plan", R.string.form_title_drive_plan);

        mapActivity.put("my-root", "CommonWebGLinkActivity");
        mapTitle.put("my-root", R.string.form_title_myroute_list);

        mapActivity.put("traffic-info", "CommonWebGLinkActivity");
        mapTitle.put("traffic-info", R.string.form_title_traffic);

        mapActivity.put("related-site", "CommonWebGLinkActivity");
        mapTitle.put("related-site", R.string.form_title_link);

        // common-question's title and layout are both added further down.
        mapActivity.put("common-question", "ToolBoxCommonQuestionActivity");

        mapActivity.put("whats-new", "InformationWhatsNewActivity");

        mapActivity.put("news", "InformationNewsActivity");

        // Shares a class with the remote-cancel completion screen, but with a g-security
        // completion layout and a notice-place title.
        mapActivity.put("mycar-setting-supportAddress-completion", "MyCarSettingRemoteCancelCompleteActivity");
        mapTitle.put("mycar-setting-supportAddress-completion", R.string.form_title_setup_of_notice_place);
        mapLayout.put("mycar-setting-supportAddress-completion", R.layout.form_mycarsetting_compl_of_g_security_rayout);

        mapActivity.put("setting-supportAddress-completion", "SettingSupportAddressCompletionActivity");
        mapTitle.put("setting-supportAddress-completion", R.string.form_title_setup_of_notice_place);
        mapLayout.put("setting-supportAddress-completion", R.layout.form_setting_completion_layout);

        mapActivity.put("setting-pin-completion", "SettingSupportAddressCompletionActivity");
        mapTitle.put("setting-pin-completion", R.string.form_title_customer_pin);
        // Same class and layout as the supportAddress completion, told apart by title and formId.
        mapLayout.put("setting-pin-completion", R.layout.form_setting_completion_layout);

        // 官网
        mapActivity.put("official-site", "CommonWebActivity");
        mapTitle.put("official-site", R.string.form_title_official_link);
        mapLayout.put("official-site", R.layout.form_web_layout);

        // 什么是智能终端应用
        mapActivity.put("smart-g-link-and-the", "LoginSmartGLinkAndTheActivity");
        mapTitle.put("smart-g-link-and-the", R.string.form_btn_about_lexus);
        mapLayout.put("smart-g-link-and-the", R.layout.form_information_explain_layout_what_is_lexusclub);

        // 无意中打开暂时停止
        mapActivity.put("setting-pause-inadvertently1", "SettingPauseInadvertently1Activity");
        mapTitle.put("setting-pause-inadvertently1", R.string.form_btn_suspend_carelessly_notice);
        mapLayout.put("setting-pause-inadvertently1", R.layout.form_mycar_pause_inadvertently1_layout);

        mapActivity.put("setting-pause-inadvertently2", "MyCarSettingRemoteCancelCompleteActivity");
        mapTitle.put("setting-pause-inadvertently2", R.string.form_btn_suspend_carelessly_notice);
        // Uses MyCarSettingRemoteCancelCompleteActivity with
        // form_mycar_pause_inadvertently2_layout.
        mapLayout.put("setting-pause-inadvertently2", R.layout.form_mycar_pause_inadvertently2_layout);

        // 无意中打开暂时停止 完成
        mapActivity.put("setting-pause-inadvertently-completion", "MyCarSettingRemoteCancelCompleteActivity");
        mapTitle.put("setting-pause-inadvertently-completion", R.string.form_btn_suspend_carelessly_notice);
        mapLayout.put("setting-pause-inadvertently-completion", R.layout.form_mycarsetting_compl_of_g_security_rayout);

        // 关于版本升级
        mapActivity.put("version-up-link", "VersionUpLinkActivity");
        mapTitle.put("version-up-link", R.string.form_title_version_up_link);
        mapLayout.put("version-up-link", R.layout.form_version_up_link_rayout);

        // 客户服务
        mapActivity.put("owners-desk", "OwnersDeskActivity");
        mapTitle.put("owners-desk", R.string.gbook_phone_center);
        mapLayout.put("owners-desk", R.layout.form_owners_desk_layout);
        // The owners-desk keys add their tab here and again in the bulk tab block, with the same
        // value.
        mapTab.put("owners-desk", TabType.LOD_GLINK);

        // 电话中心
        mapActivity.put("owners-desk_call", "OwnersDeskActivity");
        mapTitle.put("owners-desk_call", R.string.gbook_phone_center);
        mapLayout.put("owners-desk_call", R.layout.form_owners_desk_layout);
        mapTab.put("owners-desk_call", TabType.LOD_GLINK);

        // 汽车生活
        mapActivity.put("owners-car", "CarLifeActivity");
        mapTitle.put("owners-car", R.string.form_btn_tab_carlife);
        mapLayout.put("owners-car", R.layout.activity_sfod3_carlife);
        mapTab.put("owners-car", TabType.LOD_GLINK);

        // Dealer
        mapActivity.put("mydeal-Top", "MyDealerTopActivity");
        mapTitle.put("mydeal-Top", R.string.form_title_my_dealer);
        mapLayout.put("mydeal-Top", R.layout.form_mydealer_top_layout);
        mapTab.put("mydeal-Top", TabType.MYDEALER_GLINK);

        // Dealer店铺情报
        mapActivity.put("mydeal-shopinfo", "MyDealerShopInfoNewActivit");
        // "MyDealerShopInfoNewActivit" must match the class name exactly for Class.forName.
        mapTitle.put("mydeal-shopinfo", R.string.form_title_store_info);
        mapLayout.put("mydeal-shopinfo", R.layout.mydealer_shop_info_new_layout);
        mapTab.put("mydeal-shopinfo", TabType.MYDEALER_GLINK);

        // Dealer店铺情报地图
        mapActivity.put("mydeal-shopmap", "MyDealerShopMapActivity");
        mapTitle.put("mydeal-shopmap", R.string.form_title_store_info);
        mapLayout.put("mydeal-shopmap", R.layout.form_mydealer_shop_map_layout);
        mapTab.put("mydeal-shopmap", TabType.MYDEALER_GLINK);

        // 维修保养邮件
        mapActivity.put("mydeal-receive_mail-list", "MyDealerMailListActivity");
        mapTitle.put("mydeal-receive_mail-list", R.string.form_title_remote_maintenance_mail);
        mapLayout.put("mydeal-receive_mail-list", R.layout.form_mydealer_dmail_list_layout);
        mapTab.put("mydeal-receive_mail-list", TabType.MYDEALER_GLINK);

        // 维修保养邮件内容
        mapActivity.put("mydeal-receive_mail-detail", "MyDealerMailDetailActivity");
        mapTitle.put("mydeal-receive_mail-detail", R.string.form_title_remote_maintenance_mail);
        mapLayout.put("mydeal-receive_mail-detail", R.layout.form_mydealer_dmail_detail_layout);
        mapTab.put("mydeal-receive_mail-detail", TabType.MYDEALER_GLINK);

        mapActivity.put("mydeal-receive_mail-edit", "MyDealerMailEditActivity");
        mapTitle.put("mydeal-receive_mail-edit", R.string.form_title_remote_maintenance_mail);
        mapLayout.put("mydeal-receive_mail-edit", R.layout.form_mydealer_dmail_edit_layout);
        mapTab.put("mydeal-receive_mail-edit", TabType.MYDEALER_GLINK);

        mapActivity.put("mydeal-send_mail-list", "MyDealerMailListActivity");
        mapTitle.put("mydeal-send_mail-list", R.string.form_title_d_mail_send);
        mapLayout.put("mydeal-send_mail-list", R.layout.form_mydealer_dmail_list_layout);
        mapTab.put("mydeal-send_mail-list", TabType.MYDEALER_GLINK);

        mapActivity.put("mydeal-send_mail-detail", "MyDealerMailDetailActivity");
        mapTitle.put("mydeal-send_mail-detail", R.string.form_title_d_mail_send);
        mapLayout.put("mydeal-send_mail-detail", R.layout.form_mydealer_dmail_detail_layout);
        mapTab.put("mydeal-send_mail-detail", TabType.MYDEALER_GLINK);

        mapActivity.put("mydeal-send_mail-edit", "MyDealerMailEditActivity");
        mapTitle.put("mydeal-send_mail-edit", R.string.form_title_d_mail_send);
        mapLayout.put("mydeal-send_mail-edit", R.layout.form_mydealer_dmail_edit_layout);
        mapTab.put("mydeal-send_mail-edit", TabType.MYDEALER_GLINK);

        mapActivity.put("mydeal-new_mail", "MyDealerNewMailActivity");
        mapTitle.put("mydeal-new_mail", R.string.form_title_d_mail_new);
        mapLayout.put("mydeal-new_mail", R.layout.form_mydealer_dmail_newmail_layout);
        mapTab.put("mydeal-new_mail", TabType.MYDEALER_GLINK);

        mapActivity.put("mydeal-maintenace-input", "MyDealerMaintenaceInputActivity");
        mapTitle.put("mydeal-maintenace-input", R.string.form_title_check_reservation);
        mapLayout.put("mydeal-maintenace-input", R.layout.form_mydealer_maintenace_input_layout);
        mapTab.put("mydeal-maintenace-input", TabType.MYDEALER_GLINK);

        mapActivity.put("mydeal-maintenace-confirm", "MyDealerMaintenaceConfirmActivity");
        mapTitle.put("mydeal-maintenace-confirm", R.string.form_title_check_reservation);
        mapLayout.put("mydeal-maintenace-confirm", R.layout.form_mydealer_maintenace_confirm_layout);
        mapTab.put("mydeal-maintenace-confirm", TabType.MYDEALER_GLINK);

        mapActivity.put("mydeal-maintenace-request-success", "MyDealerMaintenaceRequestSuccessActivity");
        mapTitle.put("mydeal-maintenace-request-success", R.string.form_title_check_reservation);
        mapLayout.put("mydeal-maintenace-request-success", R.layout.form_mydealer_maintenace_request_success_layout);
        mapTab.put("mydeal-maintenace-request-success", TabType.MYDEALER_GLINK);

        // 远程维修邮件
        mapActivity.put("remote_maintenance_mail", "CommonWebGLinkActivity");
        mapTitle.put("remote_maintenance_mail", R.string.form_title_remote_maintenance_mail);
        mapLayout.put("remote_maintenance_mail", R.layout.form_g_link_web_layout);

        mapActivity.put("warning_notice", "MyCarInfoWarningNoticeActivity");
        mapTitle.put("warning_notice", R.string.form_title_warning_notice);
        mapLayout.put("warning_notice", R.layout.form_mycarinfo_warning_notice_layout);

        mapActivity.put("security_camera_paint", "CommonWebGLinkActivity");
        mapTitle.put("security_camera_paint", R.string.form_title_security_camera_paint);
        mapLayout.put("security_camera_paint", R.layout.form_g_link_web_layout);

        // 联系我们
        mapActivity.put("contact-info", "CommonWebActivity");
        mapTitle.put("contact-info", R.string.form_title_contact_info);
        mapLayout.put("contact-info", R.layout.form_web_layout);

        // 查账
        mapActivity.put("accounting", "CommonWebActivity");
        mapTitle.put("accounting", R.string.form_title_accounting);
        mapLayout.put("accounting", R.layout.form_web_layout);

        mapActivity.put("menu-table", "MenuTableActivity");
        mapLayout.put("menu-table", R.layout.form_menu_table_layout);
        mapTab.put("menu-table", TabType.MENU_GLINK);

        mapActivity.put("sub-menu", "MenuSubListActivity");
        mapTitle.put("sub-menu", R.string.form_title_application);
        mapLayout.put("sub-menu", R.layout.form_menu_sub_list_layout);
        mapTab.put("sub-menu", TabType.MENU_GLINK);

        // 我的车信息
        mapActivity.put("mycar-info-Top", "MyCarInfoTopActivity");
        mapTitle.put("mycar-info-Top", R.string.form_title_mycar_info_top);
        mapLayout.put("mycar-info-Top", R.layout.form_mycar_service_top_layout);
        mapTab.put("mycar-info-Top", TabType.MYCARINFO_GLINK);

        mapActivity.put("mycar-info-Top-old", "MyCarInfoTopActivityOld");
        // No title or tab for the old top screen.
        mapLayout.put("mycar-info-Top-old", R.layout.form_mycarinfo_top_layout);

        // 详细信息
        mapActivity.put("mycar-detailed-info", "MyCarInfoDetailActivity");
        mapTitle.put("mycar-detailed-info", R.string.form_title_detailed_info);
        mapLayout.put("mycar-detailed-info", R.layout.form_mycarinfo_detailed_layout);
        mapTab.put("mycar-detailed-info", TabType.MYCARINFO_GLINK);

        // 保养报告
        mapActivity.put("mycar-maintenance-report", "MyCarInfoMaintenanceReportActivity");
        mapTitle.put("mycar-maintenance-report", R.string.form_title_maintenance_report);
        mapLayout.put("mycar-maintenance-report", R.layout.form_mycarinfo_maintenance_report_layout);
        mapTab.put("mycar-maintenance-report", TabType.MYCARINFO_GLINK);

        // 健康报告
        mapActivity.put("mycar-health-check-report", "MyCarInfoHealthCheckReportActivity");
        mapTitle.put("mycar-health-check-report", R.string.form_title_health_check_report);
        mapLayout.put("mycar-health-check-report", R.layout.form_mycarinfo_health_check_report_layout);
        mapTab.put("mycar-health-check-report", TabType.MYCARINFO_GLINK);

        mapActivity.put("mycar-warning-info", "MyCarInfoWarningInfoActivity");
        mapTitle.put("mycar-warning-info", R.string.form_title_warning_info);
        mapLayout.put("mycar-warning-info", R.layout.form_mycarinfo_warning_info_layout);
        mapTab.put("mycar-warning-info", TabType.MYCARINFO_GLINK);

        // 远程健康状况
        mapActivity.put("mycar-remote-check", "MyCarInfoRemoteCheckActivity");
        mapTitle.put("mycar-remote-check", R.string.form_title_remote_check);
        mapLayout.put("mycar-remote-check", R.layout.form_mycarinfo_remote_check_layout);
        mapTab.put("mycar-remote-check", TabType.MYCARINFO_GLINK);

        // 说明
        mapActivity.put("mycar-explanation", "MyCarInfoRemoteCheckExplanationActivity");
        mapTitle.put("mycar-explanation", R.string.form_title_explanation);
        mapLayout.put("mycar-explanation", R.layout.form_mycarinfo_remote_check_explanation_layout);
        mapTab.put("mycar-explanation", TabType.MYCARINFO_GLINK);

        mapActivity.put("mycar-notice-history", "MyCarInfoCarelessHistoryActivity");
        mapTitle.put("mycar-notice-history", R.string.form_title_notice_history);
        mapLayout.put("mycar-notice-history", R.layout.form_mycarinfo_careless_history_layout);
        mapTab.put("mycar-notice-history", TabType.MYCARINFO_GLINK);

        mapActivity.put("mycar-detail-notice-history", "MyCarInfoCarelessHistoryDetailActivity");
        mapTitle.put("mycar-detail-notice-history", R.string.form_title_detail_notice_history);
        mapLayout.put("mycar-detail-notice-history", R.layout.form_mycarinfo_careless_history__detail_layout);
        mapTab.put("mycar-detail-notice-history", TabType.MYCARINFO_GLINK);

        mapActivity.put("g-book-entry-completed-ops-hist", "GBookEntryActivity");
        mapTitle.put("g-book-entry-completed-ops-hist", R.string.form_title_g_book_entry_completed);
        mapLayout.put("g-book-entry-completed-ops-hist", R.layout.form_g_book_entry_completed_ops_hist_layout);

        mapActivity.put("g-book-entry-completed-ops-setting", "GBookEntryActivity");
        mapTitle.put("g-book-entry-completed-ops-setting", R.string.form_title_g_book_entry_completed);
        mapLayout.put("g-book-entry-completed-ops-setting", R.layout.form_g_book_entry_completed_ops_setting_layout);

        // 车辆寻找
        mapActivity.put("car-finder-top", "CarFinderTopActivity");
        mapTitle.put("car-finder-top", R.string.form_title_car_finder);
        mapLayout.put("car-finder-top", R.layout.form_carfinder_top_layout);

        // 车辆寻找说明
        mapActivity.put("car-finder-explain", "CarFinderExplanationActivity");
        mapTitle.put("car-finder-explain", R.string.form_title_explanation);
        mapLayout.put("car-finder-explain", R.layout.form_carfinder_explanation_layout);

        // Hazard点亮
        mapActivity.put("hazard-lamp-on", "CommonWebGLinkActivity");
        mapTitle.put("hazard-lamp-on", R.string.form_title_hazard_lamp_on);
        mapLayout.put("hazard-lamp-on", R.layout.form_g_link_web_layout);

        mapActivity.put("mycar-health-check-explain", "MyCarInfoItemConsumablesExplanationActivity");
        mapTitle.put("mycar-health-check-explain", R.string.form_title_explanation);
        mapLayout.put("mycar-health-check-explain", R.layout.form_mycar_info_explanation_of_consumables_layout);
        mapTab.put("mycar-health-check-explain", TabType.MYCARINFO_GLINK);

        // Detected Car Position
        mapActivity.put("car-position", "CarPositionActivity");
        mapTitle.put("car-position", R.string.form_title_detected_car_position);
        mapLayout.put("car-position", R.layout.form_car_detected_car_position);

        // Car Position Detail
        mapActivity.put("car-position-detail", "CarPositionDetailActivity");
        mapTitle.put("car-position-detail", R.string.form_title_car_position_detail);
        mapLayout.put("car-position-detail", R.layout.form_carposition_detail_layout);

        // 添装注意信息详细
        mapActivity.put("warning-notice-detail", "MyCarInfoWarningNoticeDetailActivity");
        mapTitle.put("warning-notice-detail", R.string.form_title_warning_notice_detail);
        mapLayout.put("warning-notice-detail", R.layout.form_mycarinfo_warning_notice_detail_layout);

        mapActivity.put("setting-gbook-continued_use", "SettingGBookContinuedUseActivity");
        mapTitle.put("setting-gbook-continued_use", R.string.form_title_setting_gbook_continued_use);
        mapLayout.put("setting-gbook-continued_use", R.layout.form_setting_g_book_continued_use_layout);

        // 保养预约
        mapActivity.put("mycar-maintenance-reserve", "MyCarInfoMainteReserveActivity");
        mapTitle.put("mycar-maintenance-reserve", R.string.form_title_mycar_maintenace_reserve);
        mapLayout.put("mycar-maintenance-reserve", R.layout.form_mycarinfo_maintenance_reserve_layout);

        // 保养预约确认
        mapActivity.put("mycar-maintenance-reserve-confirm", "MyCarInfoMainteReserveConfirmActivity");
        mapTitle.put("mycar-maintenance-reserve-confirm", R.string.form_title_mycar_maintenace_reserve);
        mapLayout.put("mycar-maintenance-reserve-confirm", R.layout.form_mycarinfo_maintenance_reserve_confirm_layout);

        // 保养预约完成
        mapActivity.put("mycar-maintenance-reserve-success", "MyCarInfoMainteReserveSuccessActivity");
        mapTitle.put("mycar-maintenance-reserve-success", R.string.form_btn_returns_to_warning_notice);
        mapLayout.put("mycar-maintenance-reserve-success", R.layout.form_mycarinfo_maintenance_reserve_success_layout);

        // 保养预约说明
        mapActivity.put("mycar-maintenance-reserve-explain", "MyCarInfoMainteReserveExplainActivity");
        mapTitle.put("mycar-maintenance-reserve-explain", R.string.form_title_explanation);
        mapLayout.put("mycar-maintenance-reserve-explain", R.layout.form_mycarinfo_maintenance_reserve_explain_layout);

        // 联系Dealer
        mapActivity.put("mydealer-salesperson-edit", "MyDealerSalespersonEditActivity");
        mapTitle.put("mydealer-salesperson-edit", R.string.form_title_mydealer_salesperson);
        mapLayout.put("mydealer-salesperson-edit", R.layout.form_mydealer_salesperson_edit_layout);

        // 联系Dealer完成
        mapActivity.put("mydealer-salesperson-edit-success", "MyDealerSalespersonEditSuccessActivity");
        mapTitle.put("mydealer-salesperson-edit-success", R.string.form_title_mydealer_salesperson_success);
        mapLayout.put("mydealer-salesperson-edit-success", R.layout.form_mydealer_salesperson_edit_success_layout);

        mapActivity.put("mydealer-remoremail-delete-success", "MyDealerSalespersonEditSuccessActivity");
        mapTitle.put("mydealer-remoremail-delete-success", R.string.form_title_mydealer_remote_mente_mail);
        mapLayout.put("mydealer-remoremail-delete-success", R.layout.form_mydealer_salesperson_edit_success_layout);

        // 远程维护邮件
        mapActivity.put("mydealer-remore-mainte-mail", "MyDealerRemoteMainteMailActivity");
        mapTitle.put("mydealer-remore-mainte-mail", R.string.form_title_mydealer_remote_mente_mail);
        mapLayout.put("mydealer-remore-mainte-mail", R.layout.form_mydealer_remote_mainte_mail_layout);

        mapActivity.put("mydealer-remore-mainte-mail-confirm", "MyDealerRemoteMainteMailConfirmActivity");
        mapTitle.put("mydealer-remore-mainte-mail-confirm", R.string.form_title_mydealer_remote_mente_mail);
        mapLayout.put("mydealer-remore-mainte-mail-confirm", R.layout.form_mydealer_remote_mainte_mail_confirm_layout);

        mapActivity.put("mydealer-remore-mainte-mail-success", "MyDealerRemoteMainteMailSuccessActivity");
        mapTitle.put("mydealer-remore-mainte-mail-success", R.string.form_title_mydealer_remote_mente_mail);
        mapLayout.put("mydealer-remore-mainte-mail-success", R.layout.form_mydealer_remote_mainte_mail_success_layout);

        mapActivity.put("mydealer-remore-mainte-mail-explain", "MyDealerRemoteMainteMailExplainActivity");
        mapTitle.put("mydealer-remore-mainte-mail-explain", R.string.form_title_explanation);
        mapLayout.put("mydealer-remore-mainte-mail-explain", R.layout.form_mycarinfo_maintenance_reserve_explain_layout);

        mapActivity.put("car-finder-hazard-lanp-on", "CarFinderHazardLampActivity");
        mapTitle.put("car-finder-hazard-lanp-on", R.string.form_title_hazard_lamp_on);
        mapLayout.put("car-finder-hazard-lanp-on", R.layout.form_carfinder_hazard_lamp_layout);

        mapActivity.put("der-search-salesperson-edit", "MyDealerSalespersonEditActivity");
        // This key's title is the salesperson success string, unlike the mydealer edit key.
        mapTitle.put("der-search-salesperson-edit", R.string.form_title_mydealer_salesperson_success);
        mapLayout.put("der-search-salesperson-edit", R.layout.form_mydealer_salesperson_edit_layout);

        mapActivity.put("der-search-salesperson-edit-success", "DlrSearchSalespersonEditSuccessActivity");
        mapTitle.put("der-search-salesperson-edit-success", R.string.form_title_mydealer_salesperson_success);
        mapLayout.put("der-search-salesperson-edit-success", R.layout.form_dlr_search_salesperson_edit_success_layout);

        mapActivity.put("der-search-shopinfo", "MyDealerShopInfoNewActivit");
        mapTitle.put("der-search-shopinfo", R.string.form_title_store_info);
        mapLayout.put("der-search-shopinfo", R.layout.mydealer_shop_info_new_layout);

        mapActivity.put("der-search-shopmap", "MyDealerShopMapActivity");
        mapTitle.put("der-search-shopmap", R.string.form_title_store_info);
        mapLayout.put("der-search-shopmap", R.layout.form_mydealer_shop_map_layout);

        mapActivity.put("toolbox-traffic-infomation", "CommonWebActivity");
        // No layout is registered for this key, so getNextFormResourceID returns form_web_layout.
        mapTitle.put("toolbox-traffic-infomation", R.string.form_title_tool_box_traffic_info);

        // E-Lexus
        mapActivity.put("e-lexus-sign-up", "ELexusSignUpActivity");
        mapTitle.put("e-lexus-sign-up", R.string.form_title_e_lexus_sign_up);
        mapLayout.put("e-lexus-sign-up", R.layout.form_e_lexus_club_signup_layout);

        mapActivity.put("e-lexus-confirm", "ELexusConfirmActivity");
        mapTitle.put("e-lexus-confirm", R.string.form_title_e_lexus_confirm);
        mapLayout.put("e-lexus-confirm", R.layout.form_e_lexus_club_confirm_layout);

        mapActivity.put("e-lexus-vehicle-select", "ELexusVehicleSelectActivity");
        mapTitle.put("e-lexus-vehicle-select", R.string.form_title_e_lexus_vehicle_select);
        mapLayout.put("e-lexus-vehicle-select", R.layout.form_e_lexus_club_vehicle_select_layout);

        mapActivity.put("e-lexus-vehicle-link", "ELexusVehicleLinkActivity");
        mapTitle.put("e-lexus-vehicle-link", R.string.form_title_e_lexus_vehicle_link);
        mapLayout.put("e-lexus-vehicle-link", R.layout.form_e_lexus_club_vehice_link_layout);

        mapActivity.put("e-lexus-vehicle-link-complete", "ELexusVehicleLinkCompleteActivity");
        mapTitle.put("e-lexus-vehicle-link-complete", R.string.form_title_e_lexus_vehicle_link_complete);
        mapLayout.put("e-lexus-vehicle-link-complete", R.layout.form_e_lexus_club_vehicle_link_complte_layout);

        mapActivity.put("e-lexus-explain", "ELexusExplainActivity");
        mapTitle.put("e-lexus-explain", R.string.form_title_e_lexus_explain);
        mapLayout.put("e-lexus-explain", R.layout.form_e_lexus_club_explanation_layout);

        // 设定车辆选择
        mapActivity.put("setting-vehicle-select", "SettingVehicleSelectActivity");
        mapTitle.put("setting-vehicle-select", R.string.form_title_setting_vehicle_select);
        mapLayout.put("setting-vehicle-select", R.layout.form_setting_vehicle_select_layout);

        mapActivity.put("setting-vehicle-link-release", "SettingVehicleLinkReleaseActivity");
        mapTitle.put("setting-vehicle-link-release", R.string.form_title_setting_vehicle_link_release);
        mapLayout.put("setting-vehicle-link-release", R.layout.form_setting_vehicle_link_release_layout);

        mapActivity.put("setting-vehicle-link", "SettingVehicleLinkActivity");
        mapTitle.put("setting-vehicle-link", R.string.form_title_setting_vehicle_link);
        mapLayout.put("setting-vehicle-link", R.layout.form_e_lexus_club_vehice_link_layout);

        mapActivity.put("setting-e-lexus-id-change", "SettingElexusIdChangeActivity");
        mapTitle.put("setting-e-lexus-id-change", R.string.form_title_setting_elexus_id_change);
        mapLayout.put("setting-e-lexus-id-change", R.layout.form_setting_elexus_id_change_layout);

        mapActivity.put("setting-e-lexus-pw-change", "SettingElexusPwChangeActivity");
        mapTitle.put("setting-e-lexus-pw-change", R.string.form_title_setting_elexus_pw_change);
        mapLayout.put("setting-e-lexus-pw-change", R.layout.form_setting_elexus_pw_change_layout);

        mapActivity.put("setting-e-lexus-change-complete", "SettingElexusChangeCompleteActivity");
        mapTitle.put("setting-e-lexus-change-complete", R.string.form_title_setting_elexus_change_complete);
        mapLayout.put("setting-e-lexus-change-complete", R.layout.form_setting_elexus_change_complete_layout);

        // HomeLink authorisation: the agreement and the list of linked platforms
        mapActivity.put(ACTION_HOMELINK_AGREEMENT, ACTIVITY_HOMELINK_AGREEMENT);
        // HomeLink entries use constants, so their values follow TITLE_HOMELINK_ and
        // LAYOUT_HOMELINK_ constants.
        mapTitle.put(ACTION_HOMELINK_AGREEMENT, TITLE_HOMELINK_AGREEMENT);
        mapLayout.put(ACTION_HOMELINK_AGREEMENT, LAYOUT_HOMELINK_AGREEMENT);
        mapActivity.put(ACTION_HOMELINK_LIST, ACTIVITY_HOMELINK_LIST);
        mapTitle.put(ACTION_HOMELINK_LIST, TITLE_HOMELINK_LIST);
        mapLayout.put(ACTION_HOMELINK_LIST, LAYOUT_HOMELINK_LIST);

        // From here keys are put into mapTitle a second time. HashMap.put replaces the earlier
        // value, so for a key registered twice the later put is what lookups see; here both puts
        // store the same id, and editing only the earlier one would have no effect.
        mapTitle.put("drivePlan", R.string.form_title_drive_plan);

        mapTitle.put("email", R.string.form_title_email);

        mapTitle.put("harmonious-driving-navigator", R.string.form_title_hdn);

        mapTitle.put("faq", R.string.form_title_faq);

        mapTitle.put("g-security", R.string.form_title_g_security);

        mapTitle.put("history", R.string.form_title_history_list);

        // Second put for "setting-top" with the same title as before.
        mapTitle.put("setting-top", R.string.form_title_settings);

        mapTitle.put("common-question", R.string.form_title_faq);

        mapTitle.put("g-book-cancellation", R.string.form_title_g_book_cancellation);

        mapTitle.put("g-book-cancellation-2", R.string.form_title_g_book_cancellation_2);

        mapTitle.put("information", R.string.form_title_information);

        // "link" has only a title, so it resolves to CommonWebActivity.
        mapTitle.put("link", R.string.form_title_link);

        mapTitle.put("myroute", R.string.form_title_myroute_list);

        mapTitle.put("mycar-info", R.string.form_title_mycar_info);

        mapTitle.put("news", R.string.form_title_news);

        mapTitle.put("operator-service", R.string.form_title_ops);

        mapTitle.put("ops-call-carnavi", R.string.form_title_ops);
        mapTitle.put("ops-call-smartphone", R.string.form_title_ops);
        mapTitle.put("ops-call-smartphone-auto", R.string.form_title_ops);
        mapTitle.put("ops-receives", R.string.form_title_ops_receives);
        mapTitle.put("ops-receives-dest", R.string.form_title_ops_receives);
        mapTitle.put("ops-receives-dest-edit", R.string.form_title_ops_receives);
        mapTitle.put("ops-receives-detail", R.string.form_title_ops_receives_detail);
        // A title for "ops-receives-detail-map", a key that has no activity.
        mapTitle.put("ops-receives-detail-map", R.string.form_title_ops_receives_detail);
        mapTitle.put("ops-receives-spot", R.string.form_title_ops_receives_spot);
        mapTitle.put("ops-receives-concierge", R.string.form_title_ops_receives_detail);
        mapTitle.put("ops-receives-spot-map", R.string.form_title_ops_receives_spot);
        // "settings-login-simple" has only this title entry.
        mapTitle.put("settings-login-simple", R.string.form_title_settings_login_simple);
        mapTitle.put("smart-g-book-cancellation", R.string.form_title_smart_g_book_cancellation);
        mapTitle.put("spot-detail", R.string.form_title_spot_detail);

        mapTitle.put("spot-detail-edit", R.string.form_title_spot_detail);

        mapTitle.put("spot-detail-map", R.string.form_title_spot_detail);

        mapTitle.put("spot-list", R.string.form_title_spot_list);

        mapTitle.put("timo", R.string.form_title_timo);

        mapTitle.put("traffic", R.string.form_title_traffic);

        mapTitle.put("zenryoku-guide", R.string.form_title_zenryoku);

        mapTitle.put("whats-new", R.string.form_title_whats_new);
        // G-CAR 车辆设置title
        mapTitle.put("mycar-setting", R.string.form_title_mycar_setup);
        // G-CAR G-Security title
        mapTitle.put("mycar-gsecurity", R.string.form_title_g_security);
        // G-CAR G-Security说明title
        mapTitle.put("mycar-gsecurity-explain", R.string.form_title_explanation);
        // G-CAR G-Security确认title
        mapTitle.put("mycar-gsecurity-check", R.string.form_title_g_security_check);
        // G-CAR G-Security完了title
        mapTitle.put("mycar-gsecurity-complete", R.string.form_title_compl_of_g_security);
        mapTitle.put("mycar-gsecurity-careless", R.string.form_title_suspend_carelessly_notice);
        // G-CAR 远程操作
        mapTitle.put("mycar-remote", R.string.form_title_remote_op);
        // G-CAR 远程操作说明title
        mapTitle.put("mycar-remote-explain", R.string.form_title_explanation);
        // G-CAR 远程操作完成
        mapTitle.put("mycar-remote-complete", R.string.form_title_compl_of_remote_op);
        // G-CAR 远程操作取消
        mapTitle.put("mycar-remote-cancel", R.string.form_title_remote_op_cancel);
        // G-CAR 远程操作取消说明title
        mapTitle.put("mycar-remote-cancel-explain", R.string.form_title_explanation);
        //  G-CAR 远程操作取消完成
        mapTitle.put("mycar-remote-cancel-complete", R.string.form_title_cancel_of_remote_op);
        //  G-CAR 远程操作取消返回画面
        mapTitle.put("mycar-remote-cancel-error", R.string.form_title_returned_remote_op);
        // G-CAR 个人定制
        mapTitle.put("g-custom-present-setting", R.string.form_title_g_customize);
        mapTitle.put("g-custom-present-setting-detail", R.string.form_title_g_customize);
        mapTitle.put("g-custom-present-setting-check", R.string.form_title_g_customize);
        mapTitle.put("g-custom-present-setting-complete", R.string.form_title_g_customize);
        mapTitle.put("g-custom-setting-reserve-check", R.string.form_title_g_customize);
        mapTitle.put("g-custom-setting-reserve-cancel-complete", R.string.form_title_g_customize);
        mapTitle.put("g-custom-error", R.string.form_title_g_customize);
        mapTitle.put("g-custom-explain", R.string.form_title_explanation);
        // The title for "supportAddress" is put a second time here.
        mapTitle.put("supportAddress", R.string.form_title_setup_of_notice_place);

        mapTitle.put("ops-setup", R.string.form_title_ops_setup);

        // Layouts for the dial keys are put a second time as 0.
        mapLayout.put("dial", 0);
        mapLayout.put("dial-need-result", 0);
        mapLayout.put("g-book-entry-completed", R.layout.form_g_book_entry_completed_layout);
        mapLayout.put("g-book-entry-completed-with-call", R.layout.form_g_book_entry_completed_with_call_layout);
        mapLayout.put("g-book-entry-edit", R.layout.form_g_book_entry_edit_layout);

        mapLayout.put("g-book-entry-edit-opshist", R.layout.form_g_book_entry_edit_layout);

        mapLayout.put("g-book-entry-edit-setting", R.layout.form_g_book_entry_edit_layout);

        mapLayout.put("g-book-entry-edit-with-call", R.layout.form_g_book_entry_edit_layout);

        mapLayout.put("g-book-new-entry-completed", R.layout.form_g_book_new_entry_completed_layout);
        mapLayout.put("g-book-new-entry-edit", R.layout.form_g_book_new_entry_edit_layout);
        mapLayout.put("g-book-new-entry-edit-with-agree", R.layout.form_g_book_new_entry_edit_layout);
        mapLayout.put("g-book-settings", R.layout.form_g_book_entry_edit_layout);
        mapLayout.put("g-book-settings-updated", R.layout.form_g_book_entry_updated_layout);

        mapLayout.put("g-item", R.layout.form_detail_layout);
        mapLayout.put("g-memory-detail-map", R.layout.form_map_detail_layout);
        mapLayout.put("g-memory", R.layout.form_list_layout);
        mapLayout.put("g-memory-edit", R.layout.form_list_edit_layout);
        // "goHere" layout 0 again.
        mapLayout.put("goHere", 0);

        mapLayout.put("information", R.layout.form_list_layout);
        mapLayout.put("login", R.layout.form_login_layout);
        mapLayout.put("login-check", R.layout.form_login_check_layout);
        mapLayout.put("login-first-time", R.layout.form_login_first_time_layout);
        mapLayout.put("login-splash", R.layout.form_login_splash_layout);
        mapLayout.put("login-operaotr", R.layout.form_login_operator_layout);
        mapLayout.put("market", 0);
        mapLayout.put("menu", R.layout.activity_sfod3_menu);
        mapLayout.put("navi", 0);
        mapLayout.put("operator-service", R.layout.form_ops_layout);
        mapLayout.put("ops-call-carnavi", R.layout.form_ops_call_carnavi_layout);
        mapLayout.put("ops-call-smartphone", R.layout.form_ops_call_smartphone_layout);
        mapLayout.put("ops-call-smartphone-auto", R.layout.form_ops_layout);

        mapLayout.put("ops-receives", R.layout.form_list_layout);
        mapLayout.put("ops-receives-dest", R.layout.form_ops_receives_dest_edit_layout);
        mapLayout.put("ops-receives-dest-edit", R.layout.form_ops_receives_dest_edit_layout);
        mapLayout.put("ops-receives-detail", R.layout.form_detail_layout);
        mapLayout.put("ops-receives-detail-map", R.layout.form_map_detail_layout);

        mapLayout.put("ops-receives-spot", R.layout.form_list_edit_layout);
        mapLayout.put("ops-receives-concierge", R.layout.form_ops_receives_concierge_layout);

        mapLayout.put("ops-receives-spot-map", R.layout.form_ops_receives_spot_map_layout);

        mapLayout.put("reg-memory", 0);
        mapLayout.put("spot", R.layout.form_map_layout);
        mapLayout.put("spot-autologin", R.layout.form_map_layout);
        mapLayout.put("spot-detail", R.layout.form_detail_layout);
        mapLayout.put("spot-detail-edit", R.layout.form_detail_edit_layout);
        mapLayout.put("spot-detail-map", R.layout.form_map_detail_layout);
        mapLayout.put("spot-list", R.layout.form_list_edit_layout);
        mapLayout.put("zenryoku-guide", R.layout.form_zenryoku_guide_layout);
        // G-CAR 车辆设置layout
        mapLayout.put("mycar-setting", R.layout.form_mycarsetting_top_layout);
        // G-CAR G-Security layout
        mapLayout.put("mycar-gsecurity", R.layout.form_mycarsetting_g_security_layout);
        // G-CAR G-Security说明layout
        mapLayout.put("mycar-gsecurity-explain", R.layout.form_mycarsetting_explanation_of_g_security_layout);
        // G-CAR G-Security确认layout
        mapLayout.put("mycar-gsecurity-check", R.layout.form_mycarsetting_g_security_check_layout);
        // G-CAR G-Security完了layout
        mapLayout.put("mycar-gsecurity-complete", R.layout.form_mycarsetting_compl_of_g_security_rayout);
        mapLayout.put("mycar-gsecurity-careless", R.layout.form_g_link_web_layout);
        // G-CAR 远程操作layout
        mapLayout.put("mycar-remote", R.layout.form_mycarsetting_remotesetting_layout);
        // G-CAR 远程操作说明layout
        mapLayout.put("mycar-remote-explain", R.layout.form_mycarsetting_explanation_of_remote_op_layout);
        // G-CAR 远程操作完成layout
        mapLayout.put("mycar-remote-complete", R.layout.form_mycarsetting_compl_of_remote_op_rayout);
        // G-CAR 远程操作取消layout
        mapLayout.put("mycar-remote-cancel", R.layout.form_mycarsetting_remote_op_cancel_layout);
        // G-CAR 远程操作取消说明layout
        mapLayout.put("mycar-remote-cancel-explain", R.layout.form_mycarsetting_explanation_of_remote_op_cancel_layout);
        // G-CAR 远程操作取消完成
        mapLayout.put("mycar-remote-cancel-complete", R.layout.form_mycarsetting_compl_of_remote_op_rayout);
        // G-CAR 远程操作取消返回画面
        mapLayout.put("mycar-remote-cancel-error", R.layout.form_mycarsetting_compl_of_remote_op_rayout);
        // 个人定制
        mapLayout.put("g-custom-present-setting", R.layout.form_g_custom_present_setting_layout);
        // 个人定制明细
        mapLayout.put("g-custom-present-setting-detail", R.layout.form_g_custom_present_setting_detail_layout);
        // 个人定制确认画面
        mapLayout.put("g-custom-present-setting-check", R.layout.form_g_custom_present_setting_check_layout);
        // 个人定制完成画面
        mapLayout.put("g-custom-present-setting-complete", R.layout.form_g_custom_compl_of_customization_layout);
        // 个人定制预约确认画面
        mapLayout.put("g-custom-setting-reserve-check", R.layout.form_g_custom_setting_reserve_check_layout);
        // 个人定制预约取消画面
        mapLayout.put("g-custom-setting-reserve-cancel-complete", R.layout.form_g_custom_compl_of_reservation_cancel_layout);
        // 个人定制异常画面
        mapLayout.put("g-custom-error", R.layout.form_g_custom_error_layout);
        // 个人定制说明画面
        mapLayout.put("g-custom-explain", R.layout.form_g_custom_explanation_of_customize_layout);
        // "supportAddress" layout put again with the same value.
        mapLayout.put("supportAddress", R.layout.form_g_link_web_layout);
        mapLayout.put("ops-setup", R.layout.form_ops_setting_layout);
        // dlrSearch
        mapLayout.put("dlrsearch-top", R.layout.form_list_glinl_normal_layout);

        // dlrSearch-near
        mapLayout.put("dlrsearch-nearmap", R.layout.form_dealer_search_nearmap_layout);

        mapLayout.put("dlrsearch-nearlist", R.layout.form_list_glinl_normal_layout);
        mapLayout.put("dlrsearch-area", R.layout.form_list_glinl_normal_layout);
        mapLayout.put("dlrsearch-place", R.layout.form_dealer_search_exlist_layout);
        mapLayout.put("dlrsearch-detail", R.layout.form_dealer_search_detail_layout);

        mapLayout.put("dlrsearch-detailmap", R.layout.form_dealer_search_detailmap_layout);

        // 个人定制
        mapLayout.put("gcustom-historylist", R.layout.form_g_custom_history_list_layout);
        // 个人定制
        mapLayout.put("gcustom-historydetail", R.layout.form_g_custom_history_detail_layout);

        mapLayout.put("setting-top", R.layout.form_list_glink_layout);
        mapLayout.put("setting-use-set", R.layout.form_setting_userset_layout);
        mapLayout.put("setting-customer-info", R.layout.form_list_glink_layout);
        mapLayout.put("setting-personal-info", R.layout.form_setting_personal_layout);
        mapLayout.put("setting-details", R.layout.form_setting_usage_detailes_layout);
        mapLayout.put("setting-support-address", R.layout.form_mycar_support_address_edit_layout);
        mapLayout.put("setting-g-security-code", R.layout.change_passwrod_top_layout);
        mapLayout.put("setting-id-password", R.layout.form_g_link_web_layout);

        // 工具箱
        mapLayout.put("toolbox-top", R.layout.form_list_glink_layout);

        // These four keys get form_g_link_web_layout here; their activities were set earlier.
        mapLayout.put("drive-plan", R.layout.form_g_link_web_layout);
        mapLayout.put("my-root", R.layout.form_g_link_web_layout);
        mapLayout.put("traffic-info", R.layout.form_g_link_web_layout);
        mapLayout.put("related-site", R.layout.form_g_link_web_layout);

        //common-question
        mapLayout.put("common-question", R.layout.form_information_explain_layout);

        // whats-new
        mapLayout.put("whats-new", R.layout.form_information_explain_layout);

        //news
        mapLayout.put("news", R.layout.form_information_explain_layout);

        // The bulk tab block: keys already given tabs earlier are given the same values again.
        mapTab.put("operator-service", TabType.OPS);
        mapTab.put("ops-call-carnavi", TabType.OPS);
        mapTab.put("ops-call-smartphone", TabType.OPS);
        mapTab.put("ops-call-smartphone-auto", TabType.OPS);
        // Every spot key maps to SPOT, which setTabMenuSelected handles in its default case, doing
        // nothing.
        mapTab.put("spot", TabType.SPOT);
        mapTab.put("spot-autologin", TabType.SPOT);
        mapTab.put("spot-detail", TabType.SPOT);
        mapTab.put("spot-detail-edit", TabType.SPOT);
        mapTab.put("spot-detail-map", TabType.SPOT);
        mapTab.put("spot-list", TabType.SPOT);

        mapTab.put("sub-menu", TabType.MENU_GLINK);
        mapTab.put("menu-table", TabType.MENU_GLINK);
        mapTab.put("menu", TabType.MENU_GLINK);
        // "menulist_nocar" is the only MENU_NOCAR key.
        mapTab.put("menulist_nocar", TabType.MENU_NOCAR);

        mapTab.put("mycar-info-Top", TabType.MYCARINFO_GLINK);
        mapTab.put("mycar-detailed-info", TabType.MYCARINFO_GLINK);
        mapTab.put("mycar-maintenance-report", TabType.MYCARINFO_GLINK);
        mapTab.put("mycar-health-check-report", TabType.MYCARINFO_GLINK);
        mapTab.put("mycar-warning-info", TabType.MYCARINFO_GLINK);
        mapTab.put("mycar-remote-check", TabType.MYCARINFO_GLINK);
        mapTab.put("mycar-explanation", TabType.MYCARINFO_GLINK);
        mapTab.put("mycar-notice-history", TabType.MYCARINFO_GLINK);
        mapTab.put("mycar-detail-notice-history", TabType.MYCARINFO_GLINK);
        mapTab.put("mycar-health-check-explain", TabType.MYCARINFO_GLINK);

        mapTab.put("g-book", TabType.MYCARSET_GLINK);
        // Both vehicle-home keys highlight the MYCARSET_GLINK tab.
        mapTab.put("action_vehicle_home", TabType.MYCARSET_GLINK);
        mapTab.put("action_vehicle_home_no_car", TabType.MYCARSET_GLINK);
        mapTab.put("gbooktop_authorized", TabType.MYCARSET_GLINK);
        mapTab.put("gbooktop_gbook", TabType.MYCARSET_GLINK);
        mapTab.put("mycar-gsecurity", TabType.MYCARSET_GLINK);
        mapTab.put("mycar-gsecurity-explain", TabType.MYCARSET_GLINK);
        mapTab.put("mycar-gsecurity-check", TabType.MYCARSET_GLINK);
        mapTab.put("mycar-gsecurity-complete", TabType.MYCARSET_GLINK);
        // This key is in mapTab only, so it highlights a tab but opens CommonWebActivity.
        mapTab.put("mycar-gsecurity-support", TabType.MYCARSET_GLINK);
        mapTab.put("mycar-gsecurity-careless", TabType.MYCARSET_GLINK);
        mapTab.put("mycar-remote", TabType.MYCARSET_GLINK);
        mapTab.put("mycar-remote-explain", TabType.MYCARSET_GLINK);
        mapTab.put("mycar-remote-complete", TabType.MYCARSET_GLINK);
        mapTab.put("mycar-remote-cancel", TabType.MYCARSET_GLINK);
        mapTab.put("mycar-remote-cancel-explain", TabType.MYCARSET_GLINK);
        mapTab.put("mycar-remote-cancel-complete", TabType.MYCARSET_GLINK);
        mapTab.put("mycar-remote-cancel-error", TabType.MYCARSET_GLINK);
        mapTab.put("gcustom-top", TabType.MYCARSET_GLINK);
        mapTab.put("g-custom-present-setting", TabType.MYCARSET_GLINK);
        mapTab.put("g-custom-present-setting-detail", TabType.MYCARSET_GLINK);
        mapTab.put("g-custom-present-setting-check", TabType.MYCARSET_GLINK);
        mapTab.put("g-custom-present-setting-complete", TabType.MYCARSET_GLINK);
        mapTab.put("g-custom-setting-reserve-check", TabType.MYCARSET_GLINK);
        mapTab.put("g-custom-setting-reserve-cancel-complete", TabType.MYCARSET_GLINK);
        mapTab.put("g-custom-error", TabType.MYCARSET_GLINK);
        mapTab.put("g-custom-explain", TabType.MYCARSET_GLINK);
        mapTab.put("gcustom-historylist", TabType.MYCARSET_GLINK);
        mapTab.put("gcustom-historydetail", TabType.MYCARSET_GLINK);

        // "my_info" uses the MYDEALER_GLINK group, which highlights the mine tab.
        mapTab.put("my_info", TabType.MYDEALER_GLINK);
        mapTab.put("mydeal-shopinfo", TabType.MYDEALER_GLINK);
        mapTab.put("mydeal-shopmap", TabType.MYDEALER_GLINK);
        mapTab.put("mydeal-receive_mail-list", TabType.MYDEALER_GLINK);
        mapTab.put("mydeal-receive_mail-detail", TabType.MYDEALER_GLINK);
        mapTab.put("mydeal-receive_mail-edit", TabType.MYDEALER_GLINK);
        mapTab.put("mydeal-send_mail-list", TabType.MYDEALER_GLINK);
        mapTab.put("mydeal-send_mail-detail", TabType.MYDEALER_GLINK);
        mapTab.put("mydeal-send_mail-edit", TabType.MYDEALER_GLINK);
        mapTab.put("mydeal-new_mail", TabType.MYDEALER_GLINK);
        mapTab.put("mydeal-maintenace-input", TabType.MYDEALER_GLINK);
        mapTab.put("mydeal-maintenace-confirm", TabType.MYDEALER_GLINK);
        mapTab.put("mydeal-maintenace-request-success", TabType.MYDEALER_GLINK);
        // "read-more-gmail" is in mapTab only.
        mapTab.put("read-more-gmail", TabType.MYDEALER_GLINK);

        mapTab.put("owners-desk", TabType.LOD_GLINK);
        mapTab.put("owners-desk_call", TabType.LOD_GLINK);
        mapTab.put("owners-car", TabType.LOD_GLINK);
        // The SETTING_GLINK group highlights by setSelected on the settings button.
        mapTab.put("setting-top", TabType.SETTING_GLINK);
        mapTab.put("setting-use-set", TabType.SETTING_GLINK);
        mapTab.put("setting-customer-info", TabType.SETTING_GLINK);
        mapTab.put("setting-personal-info", TabType.SETTING_GLINK);
        mapTab.put("setting-details", TabType.SETTING_GLINK);
        mapTab.put("setting-support-address", TabType.SETTING_GLINK);
        mapTab.put("setting-id-password", TabType.SETTING_GLINK);
        mapTab.put("setting-g-security-code", TabType.SETTING_GLINK);

        mapTab.put("supportAddress", TabType.MYCARSET_GLINK);
        // The supportAddress completion tab is set here.
        mapTab.put("mycar-setting-supportAddress-completion", TabType.MYCARSET_GLINK);

        mapTab.put("setting-pause-inadvertently1", TabType.MYCARSET_GLINK);
        mapTab.put("setting-pause-inadvertently-completion", TabType.MYCARSET_GLINK);

        // 添装注意信息
        mapTab.put("warning_notice", TabType.MYCARINFO_GLINK);
        // 添装注意信息详细
        mapTab.put("warning-notice-detail", TabType.MYCARINFO_GLINK);
        // 保养预约
        mapTab.put("mycar-maintenance-reserve", TabType.MYCARINFO_GLINK);
        // 保养预约确认
        mapTab.put("mycar-maintenance-reserve-confirm", TabType.MYCARINFO_GLINK);
        // 保养预约完成
        mapTab.put("mycar-maintenance-reserve-success", TabType.MYCARINFO_GLINK);
        // 说明
        mapTab.put("mycar-maintenance-reserve-explain", TabType.MYCARINFO_GLINK);
        // 联系Dealer
        mapTab.put("mydealer-salesperson-edit", TabType.MYDEALER_GLINK);
        // 联系Dealer完成
        mapTab.put("mydealer-salesperson-edit-success", TabType.MYDEALER_GLINK);
        mapTab.put("mydealer-remoremail-delete-success", TabType.MYDEALER_GLINK);
        // 远程维护邮件-受信
        mapTab.put("mydealer-remore-mainte-mail", TabType.MYDEALER_GLINK);
        // 远程维护邮件-受信-确认
        mapTab.put("mydealer-remore-mainte-mail-confirm", TabType.MYDEALER_GLINK);
        // 远程维护邮件-受信-完成
        mapTab.put("mydealer-remore-mainte-mail-success", TabType.MYDEALER_GLINK);
        // 远程维护邮件-受信-说明
        mapTab.put("mydealer-remore-mainte-mail-explain", TabType.MYDEALER_GLINK);
        // 设定车辆选择
        mapTab.put("setting-vehicle-select", TabType.SETTING_GLINK);
        // 设定车辆解除
        mapTab.put("setting-vehicle-link-release", TabType.SETTING_GLINK);
        // 设定车辆关联
        mapTab.put("setting-vehicle-link", TabType.SETTING_GLINK);
        // 设定E-Lexus用户
        mapTab.put("setting-e-lexus-id-change", TabType.SETTING_GLINK);
        // 设定E-Lexus密码
        mapTab.put("setting-e-lexus-pw-change", TabType.SETTING_GLINK);
        // 设定E-Lexus完成
        mapTab.put("setting-e-lexus-change-complete", TabType.SETTING_GLINK);

        // 健康诊断报告
        mapActivity.put("HealthDiagnosisReport", "CarHealthDiagnosisReportActivity");
        mapLayout.put("HealthDiagnosisReport", R.layout.activity_health_diagnosis_report);
        // The health report has title 0, so its title is "".
        mapTitle.put("HealthDiagnosisReport", 0);

        // 保养详情
        mapActivity.put("MaintenanceDetails", "MaintenanceDetailsActivity");
        mapLayout.put("MaintenanceDetails", R.layout.maintenance_details);
        // Title for the maintenance details screen.
        mapTitle.put("MaintenanceDetails", R.string.maintenance_details_oil);

        // Start-up modes to actions: "operatortop", "operator" and "opehistory" all go to
        // "operator-service". "sgtop" (STARTUP_MODE_MENU) has no entry, so getStartUpAction
        // returns "" for it.
        mapStartUpMode.put("operatortop", "operator-service");
        mapStartUpMode.put("operator", "operator-service");
        mapStartUpMode.put("opehistory", "operator-service");
        // "opehistory-service" goes to "ops-receives", which opens OpsReceivesActivity.
        mapStartUpMode.put("opehistory-service", "ops-receives");
        // "message_serveic" leads to "message_key", which opens MessageActivity with
        // form_messige_layout.
        mapStartUpMode.put("message_serveic", "message_key");
        // "active_serveic" leads to "carlife_active_information", which opens
        // ServiceCentreActivity.
        mapStartUpMode.put("active_serveic", "carlife_active_information");
        // Class-name keys map to the action that opens that same class, e.g. "MyInfoActivity" to
        // "my_info".
        mapStartUpMode.put("MyCarServiceTopSfodthreeActivity", "carservice_active_top");
        mapStartUpMode.put("MyInfoActivity", "my_info");
        mapStartUpMode.put("CarLifeActivity", "owners-car");
        mapStartUpMode.put("InformationNoticationActivity", "my_information_notification_top");
        // "new_traffic_route" has no table entries, so this start-up mode ends up at
        // CommonWebActivity with form_web_layout.
        mapStartUpMode.put("activity_traffic_route", "new_traffic_route");
        // Likewise "new_traffic_restrictions" has no entries and resolves to the fallback web
        // screen.
        mapStartUpMode.put("activity_traffic_restrictions", "new_traffic_restrictions");
        // 车辆诊断
        mapStartUpMode.put("CarHealthDiagnosisReportActivity", "HealthDiagnosisReport");
        // "MvNoticeTopActivity" leads to "message_center", which getNextActivity resolves into the
        // multiplevehicles package.
        mapStartUpMode.put("MvNoticeTopActivity", "message_center");

        /** iCarconnect. 远程空调 **/
        // 远程空调
        mapActivity.put("remote_air_conditioner", "RemoteAirConditionerActivity");
        // Air conditioner, operation and animation share the remote_air_conditioner title.
        mapTitle.put("remote_air_conditioner", R.string.remote_air_conditioner);
        mapLayout.put("remote_air_conditioner", R.layout.activity_remote_air_conditioner);
        // 远程操作
        mapActivity.put("remote_operation", "RemoteOperationActivity");
        mapTitle.put("remote_operation", R.string.remote_air_conditioner);
        mapLayout.put("remote_operation", R.layout.activity_remote_operation);
        // 远程控制动画
        mapActivity.put("remote_animation", "RemoteAnimationActivity");
        mapTitle.put("remote_animation", R.string.remote_air_conditioner);
        mapLayout.put("remote_animation", R.layout.activity_remote_animation);
        // 个人资料
        mapActivity.put(ACTION_USER_PROFILE, ACTIVITY_USER_PROFILE);
        mapTitle.put(ACTION_USER_PROFILE, TITLE_USER_PROFILE);
        mapLayout.put(ACTION_USER_PROFILE, LAYOUT_USER_PROFILE);
        // 远程温度控制
        mapActivity.put("remote_temperature_control", "RemoteTemperatureControlActivity");
        mapTitle.put("remote_temperature_control", R.string.remote_temperature_control);
        mapLayout.put("remote_temperature_control", R.layout.activity_remote_temperature_control);
        // 时间图表
        mapActivity.put("add_time_chart", "AddTimeChartActivity");
        mapTitle.put("add_time_chart", R.string.add_time_chart);
        mapLayout.put("add_time_chart", R.layout.activity_add_time_chart);

        /** iCarconnect. 远程充电 **/
        // 远程充电
        mapActivity.put("remote_charging", "RemoteChargingActivity");
        mapTitle.put("remote_charging", R.string.remote_charging);
        mapLayout.put("remote_charging", R.layout.activity_remote_charging);
        // 说明
        mapActivity.put("remote_charging_instructions", "InstructionsActivity");
        mapTitle.put("remote_charging_instructions", R.string.remote_charging_instructions);
        mapLayout.put("remote_charging_instructions", R.layout.activity_instructions);
        // 充电时间设置
        mapActivity.put("remote_charging_time_setting", "ChargingTimeSettingActivity");
        mapTitle.put("remote_charging_time_setting", R.string.charging_time_setting);
        mapLayout.put("remote_charging_time_setting", R.layout.activity_charging_time_setting);
        // 绑定充值卡
        mapActivity.put("bind_recharge_card", "BindRechargeCardActivity");
        mapTitle.put("bind_recharge_card", R.string.bind_recharge_card);
        mapLayout.put("bind_recharge_card", R.layout.activity_bind_recharge_card);
        // 绑定充电桩（充值卡）
        mapActivity.put("bind_charging_pile", "BindChargingPileActivity");
        mapTitle.put("bind_charging_pile", R.string.bind_charging_pile);
        mapLayout.put("bind_charging_pile", R.layout.activity_bind_charging_pile);
        // 绑定充电桩详情（充值卡）
        mapActivity.put("bind_pile_detail", "BindPileDetailActivity");
        mapTitle.put("bind_pile_detail", R.string.bind_charging_pile);
        mapLayout.put("bind_pile_detail", R.layout.activity_bind_pile_detail);

        /** iCarconnect. 充电站 **/
        // 充电站地图
        mapActivity.put("charging_station_map", "ChargingStationMapActivity");
        // Charging station map has title 0, so its title is "".
        mapTitle.put("charging_station_map", 0);
        mapLayout.put("charging_station_map", R.layout.activity_charging_station_map);
        // 充电站详情
        mapActivity.put("charging_station_detail", "ChargingStationDetailActivity");
        mapTitle.put("charging_station_detail", R.string.title_detail);
        mapLayout.put("charging_station_detail", R.layout.activity_charging_station_detail);
        // 充电桩详情
        mapActivity.put("charging_pile_detail", "ChargingPileDetailActivity");
        mapTitle.put("charging_pile_detail", R.string.charging_pile_detail);
        mapLayout.put("charging_pile_detail", R.layout.activity_charging_pile_detail);
        // 路线信息
        mapActivity.put("route_information", "RouteInformationActivity");
        mapTitle.put("route_information", R.string.route_information);
        mapLayout.put("route_information", R.layout.activity_route_information);
        // 能耗履历/排名 (EcologicalHistoryActivity had no entry, so nothing could open it)
        mapActivity.put("ecological_history", "EcologicalHistoryActivity");
        // "ecological_history" is registered only with literals; no ACTION_ constant holds this
        // key.
        mapTitle.put("ecological_history", 0);
        mapLayout.put("ecological_history", R.layout.activity_ecological_history);
        // 充电支付
        mapActivity.put("charge_payment", "ChargePaymentActivity");
        mapTitle.put("charge_payment", 0);
        // Charge payment has title 0.
        mapLayout.put("charge_payment", R.layout.activity_charge_payment);

        // iCarconnect
        mapActivity.put("action_gbook_sds", "GBookSDSActivity");
        mapTitle.put("action_gbook_sds", 0);
        mapLayout.put("action_gbook_sds", R.layout.form_gbook_sds_layout);

        // 车辆绑定
        mapActivity.put("action_binding_car", "BindingCarActivity");
        mapTitle.put("action_binding_car", 0);
        mapLayout.put("action_binding_car", R.layout.activity_binding_car);

        // 车辆互联
        mapActivity.put("action_vehicle_home", "VehicleHomeActivity");
        mapTitle.put("action_vehicle_home", 0);
        // Vehicle home has title 0.
        mapLayout.put("action_vehicle_home", R.layout.activity_vehicle_home);
        // 车辆互联（无车）
        mapActivity.put("action_vehicle_home_no_car", "VehicleHomeNoCarActivity");
        mapTitle.put("action_vehicle_home_no_car", 0);
        mapLayout.put("action_vehicle_home_no_car", R.layout.activity_vehicle_home);
        // 智能互联账号
        mapActivity.put("intelligent_internet_account", "IntelligentInternetAccountActivity");
        mapTitle.put("intelligent_internet_account", R.string.intelligent_internet_account);
        mapLayout.put("intelligent_internet_account", R.layout.activity_intelligent_internet_account);
    }

    /**
     * get single instance
     *
     * @return instance
     */
    public static ActivityFactory getInstance() {
        // Returns the instance created at class load; it is never null and never replaced.
        return activityFactory;
    }



    /**
     * actionに対応したクラス名を取得する
     *
     * @param fm fm 画面項目情報
     * @return activityID
     */
    public String getNextActivity(FormItem fm) {
        // Starts as "" so that a null action returns "" rather than null.
        String nextFormID = "";

        // fm must be non-null; getAction is called on it directly.
        String checkName = fm.getAction();
        if (checkName != null) {
            // A non-null action not in mapActivity gets null from the HashMap and is replaced by
            // CommonWebActivity; for example "faq" has no activity entry and becomes
            // "cn.co.alridor.smartGLINKSHIJI.activity.CommonWebActivity".
            nextFormID = mapActivity.get(checkName);
            if(nextFormID == null) {
                nextFormID = "CommonWebActivity";
            }
        }

        // Names stored as "" (dial, goHere, market, navi, reg-memory) and the null-action case
        // stay "" and get no package prefix.
        if (!nextFormID.equals("")) {
            // The prefix equals PACKAGE_ACTIVITIES; e.g. "login" becomes
            // "cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity".
            nextFormID = "cn.co.alridor.smartGLINKSHIJI.activity." + nextFormID;
        }

        // MvNoticeTopActivityはmultiplevehiclesパッケージにあるため、パッケージ名を置き換える
        if (nextFormID.contains("MvNoticeTopActivity")) {
            // contains matches any name with this substring, and replace swaps the package:
            // "cn.co.alridor.smartGLINKSHIJI.activity.MvNoticeTopActivity" becomes
            // "cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvNoticeTopActivity".
            nextFormID = nextFormID.replace("cn.co.alridor.smartGLINKSHIJI.activity.", "cn.co.alridor.smartGLINKSHIJI.multiplevehicles.");
        }
        // Returns a fully qualified name, or "" for a null action or a key stored as "".
        return nextFormID;
    }

    /**
     * actionからformidを取得
     *
     * @param fm fm 画面項目情報
     * @return formID
     */
    public String getNextFormId(FormItem fm) {
        // Returns the raw action, which can be null; prepareNextFormParams stores it as "formId".
        return fm.getAction();
    }

    /**
     * actionからformの名前を取得する
     *
     * @param fm fm 画面項目情報
     * @return 文字列タイトル
     */
    public String getNextFormTitle(FormItem fm) {
        // 0 marks "no title"; it stays 0 for a null action, a missing key or a stored id of 0.
        int resId = 0;

        String checkName = fm.getAction();
        if (checkName != null) {
            // Checked before unboxing, since assigning a null Integer to the int would throw
            // NullPointerException.
            if (mapTitle.get(checkName) != null) {
                resId = mapTitle.get(checkName);
            }
        }

        // A non-zero id is resolved through the application's resources; 0 gives "" rather than
        // calling getString.
        if (resId != 0) {
            // Requires AppMain.getApp() to return the running application.
            return AppMain.getApp().getString(resId);
        } else {
            return "";
        }
    }

    /**
     * FormIDごとに遷移先画面のレイアウトIDを取得します
     *
     * @param fm fm 画面項目情報
     * @return resource ID of Layout
     */
    public int getNextFormResourceID(FormItem fm) {
        // fm must be non-null.
        String checkName = fm.getAction();
        if (checkName != null) {
            // Checked before unboxing, as with the title lookup.
            if (mapLayout.get(checkName) != null) {
                // Returns the stored id, which is 0 for keys registered with 0, such as "dial".
                return mapLayout.get(checkName);
            } else {
                // Missing non-null action: the generic web layout, matching the CommonWebActivity
                // fallback in getNextActivity.
                return R.layout.form_web_layout;
            }
        }
        // A null action yields 0, paired with formClass "".
        return 0;
    }


    /**
     * FormIDに基づき、遷移先画面のパラメータセット取得
     *
     * @param fi 画面項目情報
     * @return bundle 遷移先画面のパラメータ
     */
    public Bundle prepareNextFormParams(FormItem fi) {
        // A fresh bundle, so nothing from the caller leaks into the next screen.
        Bundle bundle = new Bundle();
        // The four keys equal PARAM_FORMID, PARAM_FORMCLASS, PARAM_FORMTITLE and PARAM_RESID. For
        // "login" this gives formId "login", formClass "...activity.LoginActivity", formTitle ""
        // and resId form_login_layout.
        bundle.putString("formId", getNextFormId(fi));
        bundle.putString("formClass", getNextActivity(fi));
        bundle.putString("formTitle", getNextFormTitle(fi));
        bundle.putInt("resId", getNextFormResourceID(fi));
        return bundle;
    }

    /**
     * @param fi      画面項目情報
     * @param bundle  元画面のバンドル情報
     * @return bundle 遷移先画面のパラメータ
     * @注意事項 元画面のBUNDLEと同じのパラメータが上書きされ、既存BUNDLEに直接変更しますが、
     * パラメータを返します。
     */
    @kotlin.Deprecated(message = "\u7279\u6b8a\u9700\u6c42\uff0c\u65e0\u7279\u6b8a\u60c5\u51b5\u907f\u514d\u4f7f\u7528\u6b64\u65b9\u6cd5")
    public Bundle prepareNextFormParams(FormItem fi, Bundle bundle) {
        // Writes into the caller's bundle, replacing these four keys and keeping every other key,
        // then returns that same object.
        bundle.putString("formId", getNextFormId(fi));
        bundle.putString("formClass", getNextActivity(fi));
        bundle.putString("formTitle", getNextFormTitle(fi));
        bundle.putInt("resId", getNextFormResourceID(fi));
        return bundle;
    }

    /**
     * 次画面へ遷移処理(startActivity)
     *
     * @param activity 元画面のコンテキスト
     * @param bundle   パラメータ
     */
    public void gotoNextForm(Activity activity, Bundle bundle) {
        // Plain start with FLAG_ACTIVITY_CLEAR_TOP and no result.
        gotoNextForm(activity, bundle, false, false);
    }

    /**
     * 次画面へ遷移処理(FLAG_ACTIVITY_CLEAR_TOP is on)
     *
     * @param activity  元画面のコンテキスト
     * @param bundle    パラメータ
     * @param result_Ok trueの場合、startActivityForResultで遷移する
     */
    public void gotoNextForm(Activity activity, Bundle bundle, boolean result_Ok) {
        // Same as above, but with startActivityForResult when result_Ok is true.
        gotoNextForm(activity, bundle, result_Ok, false);
    }

    /**
     * 次画面へ遷移処理(FLAG_ACTIVITY_CLEAR_TOP is off)
     *
     * @param activity  元画面のコンテキスト
     * @param bundle    パラメータ
     * @param result_Ok trueの場合、startActivityForResultで遷移する
     */
    public void gotoNextFormTop(Activity activity, Bundle bundle, boolean result_Ok) {
        // Passes withoutClearTop true, so no flags are set on the Intent.
        gotoNextForm(activity, bundle, result_Ok, true);
    }

    /**
     * 次画面へ遷移処理
     *
     * @param activity        元画面のコンテキスト
     * @param bundle          パラメータ
     * @param isResultOK      返却を望いているかどうか
     * @param withoutClearTop trueの場合、FLAG_ACTIVITY_CLEAR_TOP を設定しない
     */
    public void gotoNextForm(Activity activity, Bundle bundle, boolean isResultOK, boolean withoutClearTop) {
        // The bundle must be non-null; only a null "formClass" skips the start.
        try {
            // Reads the class name prepareNextFormParams stored under "formClass".
            String form = bundle.getString("formClass");
            if (null != form) {
                Bundle p = new Bundle();
                // Class.forName throws ClassNotFoundException for "" or a misspelt name; the catch
                // below logs it and no screen opens. The Intent is built from the application
                // context, while the start goes through the given activity.
                Intent intent = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(form));
                // The caller's bundle is nested whole under "formParams" (FORM_PARAMS), so the
                // next screen reads its parameters from that inner bundle.
                p.putBundle("formParams", bundle);
                intent.putExtras(p);
                if (!withoutClearTop) {
                    // CLEAR_TOP: if the target is already in the task, the activities above it are
                    // finished.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                if (isResultOK) {
                    // Request code REQUEST_NORMAL (4).
                    activity.startActivityForResult(intent, REQUEST_NORMAL);
                } else {
                    activity.startActivity(intent);
                }
            }
        } catch (ClassNotFoundException e) {
            // Both failures are only logged; the method returns normally and the caller is not
            // told.
            Log4z.fatal(e, "ActivityFactory.gotoNextForm");
        } catch (ActivityNotFoundException e) {
            Log4z.fatal( e, "ActivityFactory.gotoNextForm");
        }
    }


    /**
     * 次画面へ遷移処理
     *
     * @param activity   元画面のコンテキスト
     * @param bundle     パラメータ
     */
    public void gotoNextFormFY(Activity activity, Bundle bundle) {
        // Same steps as gotoNextForm, but always a plain startActivity.
        try {
            String form = bundle.getString("formClass");
            if (null != form) {
                Bundle p = new Bundle();
                Intent intent = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(form));
                p.putBundle("formParams", bundle);
                intent.putExtras(p);
                // SINGLE_TOP with CLEAR_TOP: an existing instance at the top is reused through
                // onNewIntent instead of being recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
            Log4z.fatal(e, "ActivityFactory.gotoNextForm");
        } catch (ActivityNotFoundException e) {
            Log4z.fatal( e, "ActivityFactory.gotoNextForm");
        }
    }

    /**
     * Finish前画面からログアウト遷移処理
     *
     * @param activity 元画面のコンテキスト
     * @param bundle   パラメータ
     */
    public void gotoFinishForm(Activity activity, Bundle bundle) {
        // Logout path: the token is cleared before the class is resolved, so it is cleared even if
        // the start then fails.
        try {
            // 認証状態リセットのため、アクセストークンはnullにします
            VehicleSpHelp.setAccessToken(activity, null);

            String form = bundle.getString("formClass");
            if (null != form) {
                Bundle p = new Bundle();
                Intent intent = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(form));
                p.putBundle("formParams", bundle);
                intent.putExtras(p);
                // NEW_TASK with CLEAR_TASK finishes every activity in the task before the target
                // starts, so Back cannot return to a screen that was open while logged in.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
            // Failures are logged only; the token stays cleared.
            Log4z.fatal(e, "ActivityFactory.gotoNextForm");
        } catch (ActivityNotFoundException e) {
            Log4z.fatal(e, "ActivityFactory.gotoNextForm");
        }
    }



    /**
     * タブメニュー機能
     *
     * @param activity  現在の画面のインスタンス
     * @param formId    現在の画面ID
     */
    public void setTabMenuSelected(Activity activity, String formId) {
        // Forms without a tab entry do nothing; the get is repeated for the switch.
        if (mapTab.get(formId) != null) {
            switch(mapTab.get(formId)) {
                case MYDEALER_GLINK:
                    // マイディーラー通知選択状態
                    TextView textViewMyDealer = (TextView) activity.findViewById(R.id.GLink_ButtonMyDealer);
                    // Both views are looked up in the activity's current layout; highlighting
                    // means a _pre icon and text colour #333333.
                    ImageView mydealericon = (ImageView) activity.findViewById(R.id.img_tab_mine);
                    if (textViewMyDealer != null) {
                        // Only the text view is checked for null before the icon is changed.
                        mydealericon.setImageResource(R.drawable.tab_icon_my_pre);
                        textViewMyDealer.setTextColor(Color.parseColor("#333333"));
                    }
                    break;

                case SETTING_GLINK:
                    // 歯車が選択状態
                    TextView textViewSetting1 = (TextView) activity.findViewById(R.id.GLink_ButtonSetting);
                    if (textViewSetting1 != null) {
                        // The settings tab uses the selected state rather than an icon swap.
                        textViewSetting1.setSelected(true);
                    }
                    break;


                // OPS and ZENRYOKU screens leave the tab bar unchanged.
                case OPS:
                    break;

                case ZENRYOKU:
                    break;

                case MENU_GLINK:     //各種操作
                // Both menu groups highlight the same menu tab.
                case MENU_NOCAR:     //各種操作
                    // 各種操作ボタン選択状態
                    TextView textViewMenu = (TextView) activity.findViewById(R.id.GLink_ButtonMenu);
                    ImageView menuicon = (ImageView) activity.findViewById(R.id.img_tab_menu);
                    if (textViewMenu != null) {
                        menuicon.setImageResource(R.drawable.tab_icon_home_pre);
                        textViewMenu.setTextColor(Color.parseColor("#333333"));
                    }
                    break;
                case MYCARINFO_GLINK:     //我的亓车信息
                    // 我的亓车信息按钮选择状态
                    TextView textViewMyCarInfo = (TextView) activity.findViewById(R.id.GLink_ButtonMyCarInfo);
                    ImageView myCarInfoicon = (ImageView) activity.findViewById(R.id.img_tab_service);
                    if (textViewMyCarInfo != null) {
                        // The service tab icon changes to tab_icon_service_pre.
                        myCarInfoicon.setImageResource(R.drawable.tab_icon_service_pre);
                        textViewMyCarInfo.setTextColor(Color.parseColor("#333333"));
                    }
                    break;

                case MYCARSET_GLINK:     //我的流程设置
                    // 我的流程设置按钮选择状态
                    TextView textViewMyCarSet = (TextView) activity.findViewById(R.id.GLink_ButtonMyCarSet);
                    ImageView myCarSeticon = (ImageView) activity.findViewById(R.id.img_tab_gbook);
                    if (textViewMyCarSet != null) {
                        // The gbook tab icon changes to tab_icon_gbook_pre.
                        myCarSeticon.setImageResource(R.drawable.tab_icon_gbook_pre);
                        textViewMyCarSet.setTextColor(Color.parseColor("#333333"));
                    }
                    break;

                case LOD_GLINK:     //生活指南按钮
                    // 生活指南按钮选择状态
                    TextView textViewLod = (TextView) activity.findViewById(R.id.GLink_ButtonLod);
                    ImageView lodicon = (ImageView) activity.findViewById(R.id.img_tab_life);
                    if (textViewLod != null) {
                        // The life tab icon changes to tab_icon_life_pre.
                        lodicon.setImageResource(R.drawable.tab_icon_life_pre);
                        textViewLod.setTextColor(Color.parseColor("#333333"));
                    }
                    break;

                default:
                    // SPOT and any other group reach here and change nothing.
                    break;
            }
        }
    }



    /**
     * 起動モードより、起動処理を取得
     *
     * @return 遷移先画面ゲットリクエスト
     */
    public String getStartUpAction() {
        // The mode comes from AppMain; a null mode is a legal HashMap key that is not stored, so
        // it also gives "".
        String startupMode = AppMain.getStartUpMode();
        // For "opehistory-service" this returns "ops-receives"; for "sgtop" there is no entry and
        // "" is returned.
        if (mapStartUpMode.get(startupMode) != null) {
            return mapStartUpMode.get(startupMode);
        } else {
            return "";
        }
    }

    /**
     * Operator Service画面の遷移先取得
     *
     * @param opsNaviFlag    ナビ連携フラグ
     * @param zenryokuStatus 全力案内発信フラグ
     * @param telNoDisabled  電話番号が無効かどうか
     * @return fi            画面項目情報
     */
    public FormItem getFormItemOPS(String opsNaviFlag, String zenryokuStatus, boolean telNoDisabled) {
        // Logs all three inputs before choosing.
        Log4z.trace("### getFormItemOPS"
                + " opsNaviFlag: " + opsNaviFlag
                + " zenryokuStatus: " + zenryokuStatus
                + " telNoDisabled: " + telNoDisabled);
        FormItem fi;
        // opsNaviFlag must be non-null. "0" always gives "operator-service", whatever the other
        // two inputs are.
        if(opsNaviFlag.equals("0")) {
            // オペレータサービス連携画面
            fi = new FormItem("operator-service");
        } else {
            // Otherwise zenryokuStatus must be non-null. Decision: phone disabled and "0" gives
            // "g-book-entry-edit"; phone usable and "0" gives "ops-call-smartphone"; any other
            // status gives "zenryoku-guide" either way.
            if (telNoDisabled) {
                if(zenryokuStatus.equals("0")) {
                    // G-BOOK登録画面
                    fi = new FormItem("g-book-entry-edit");
                } else {
                    // 全力案内と連携電話画面
                    fi = new FormItem("zenryoku-guide");
                }
            } else {
                if(zenryokuStatus.equals("0")) {
                    // スマートフォンから問い合わせ画面
                    fi = new FormItem("ops-call-smartphone");
                } else {
                    // 全力案内と連携電話画面
                    fi = new FormItem("zenryoku-guide");
                }
            }
        }
        // Always a new FormItem built from one of four action keys, each registered in the
        // constructor.
        return fi;
    }

    /**
     * 全力を起動する
     *
     * @return 起動できた場合はtrue
     */
    public boolean runZenryoku(Activity activity) {
        try {
            // An implicit Intent with the INTENT_ACTION_ZENRYOKU action string.
            Intent intent = new Intent("jp.co.ubiqlink.action.GBNavi");
            // "mode" is set to ZENRYOKU_MODE_SEARCH, with the device CPU id and a fixed app name
            // as extras.
            intent.putExtra("mode", "search");
            intent.putExtra("cpuid", Utility.getCpuId(activity));
            intent.putExtra("cpapp", "glink");
            // NEW_TASK starts the external app in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            // true only when startActivity returns without throwing.
            return true;
        } catch (ActivityNotFoundException e) {
            // No handler installed: an error dialog is shown, the failure logged and false
            // returned.
            DialogFactory.show(activity, DialogFactory.DialogType.ERROR, R.string.dlg_msg_no_zenryoku);
            Log4z.fatal(e, "ActivityFactory.runZenryoku");
            return false;
        }
    }


    /**
     * Push情報　service　開始処理
     *
     * @param context   コンテキスト
     */
    public void startUploadService(Context context){
        // An explicit Intent for PushUploadInfoService.
        Intent serviceIntent = new Intent(context, PushUploadInfoService.class);

        // The extra name and value are both "uploadPushInfo".
        serviceIntent.putExtra("uploadPushInfo", "uploadPushInfo");

        // Started services keep running until stopped; the method does not wait for the upload.
        context.startService(serviceIntent);
    }


    /**
     * SSOServiceにより、SSO認証連累処理を起動します
     * @param activity　　画面
     */
    public void startSSOService(Activity activity) {
        Intent intent = new Intent(activity, SingleSignOnService.class);
        // Starts SingleSignOnService; repeated starts reach the same service.
        activity.startService(intent);
    }


    /**
     * SSOServiceにより、SSO認証連累処理を停止します
     * @param activity　　画面
     */
    public void stopSSOService(Activity activity) {
        Intent intent = new Intent(activity, SingleSignOnService.class);
        // stopService with an Intent naming the same class stops that service.
        activity.stopService(intent);
    }


    /**
     * SSOServiceにより、SSO認証連累処理を停止します
     * @param app　　アプリケーション
     */
    public void stopSSOService1(Application app) {
        // Application-context version of stopSSOService.
        Intent intent = new Intent(app, SingleSignOnService.class);
        app.stopService(intent);
    }



    /**
     * GetAccessTokenServiceにより、AccessToken取得サービス　開始処理
     *
     * @param activity　　画面
     */
    public void startGATService(Activity activity) {
        // Starts GetAccessTokenService.
        Intent intent = new Intent(activity, GetAccessTokenService.class);
        activity.startService(intent);
    }


    /**
     * GetAccessTokenServiceにより、AccessToken取得サービス　停止処理
     * @param activity　　画面
     */
    public void stopGATService(Activity activity) {
        // Stops GetAccessTokenService started by startGATService.
        Intent intent = new Intent(activity, GetAccessTokenService.class);
        activity.stopService(intent);
    }


    /**
     * GetAccessTokenServiceにより、AccessToken取得サービス　停止処理
     * @param app　　アプリケーション
     */
    public void stopGATService(Application app) {
        // Application-context overload.
        Intent intent = new Intent(app, GetAccessTokenService.class);
        app.stopService(intent);
    }



    /**
     * Finish前画面からログアウト遷移処理(Context版、新しいタスクで起動します)
     *
     * @param context   コンテキスト
     * @param bundle        パラメータ
     */
    public void gotoFinishForm1(Context context, Bundle bundle) {
        // Same logout flow as gotoFinishForm but for any Context.
        try {
            // アクセストークンはnullにします
            VehicleSpHelp.setAccessToken(context, null);

            String form = bundle.getString("formClass");
            if (null != form) {
                Bundle p = new Bundle();
                Intent intent = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(form));
                p.putBundle("formParams", bundle);
                intent.putExtras(p);
                // NEW_TASK is required by the platform when starting an activity from a
                // non-Activity context; CLEAR_TASK also finishes every activity in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
            Log4z.fatal(e, "ActivityFactory.gotoNextForm");
        } catch (ActivityNotFoundException e) {
            Log4z.fatal( e, "ActivityFactory.gotoNextForm");
        }
    }



    /**
     * Finish前画面からログアウト遷移処理(Context版、FLAG_ACTIVITY_CLEAR_TOPのみ設定)
     *
     * @param context   コンテキスト
     * @param bundle        パラメータ
     */
    public void gotoFinishForm1Gai(Context context, Bundle bundle) {
        // Token clearing happens first, as in the other finish methods.
        try {
            // アクセストークンはnullにします
            VehicleSpHelp.setAccessToken(context, null);

            String form = bundle.getString("formClass");
            if (null != form) {
                Bundle p = new Bundle();
                Intent intent = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(form));
                p.putBundle("formParams", bundle);
                intent.putExtras(p);
                // Only CLEAR_TOP is set, without NEW_TASK, so the context passed in should be an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
            Log4z.fatal(e, "ActivityFactory.gotoNextForm");
        } catch (ActivityNotFoundException e) {
            Log4z.fatal( e, "ActivityFactory.gotoNextForm");
        }
    }

    /**
     * 最終ログイン時のユーザID、パスワードをクリア
     *
     * @param context コンテキスト
     */
    public void clearLogin1(Context context) {
        // Clears every entry in the "PrefAuth" file, not just the user id and password.
        SharedPreferences pref = context.getSharedPreferences("PrefAuth", android.content.Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();
        editor.clear();

        // commit writes synchronously and returns only after the file is updated.
        editor.commit();
    }

    /**
     * 最終ログイン時のユーザID、パスワードをクリア
     *
     * @param activity 画面
     */
    public void clearLogin(Activity activity) {
        // Same as clearLogin1, but using an Activity.
        SharedPreferences pref = activity.getSharedPreferences("PrefAuth", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        // commit is synchronous, so the cleared values are stored before the method returns.
        editor.commit();
    }


    /**
     * mapTitleにアクティビティタイトル文字列をセット
     * @param startAction　　action名
     * @param title　　タイトル文字列のリソースID
     */
    public void setTitle(String startAction, int title) {
        // mapTitle is set in the field initializer and never reassigned, so this check always
        // passes.
        if (mapTitle != null) {
            // Adds or replaces the title for one action on the shared instance; every later
            // getNextFormTitle call for that key uses the new id, and 0 makes the title "".
            mapTitle.put(startAction, title);
        }
    }
}
