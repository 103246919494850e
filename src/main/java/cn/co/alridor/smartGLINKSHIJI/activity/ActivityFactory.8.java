package cn.co.alridor.smartGLINKSHIJI.activity;

import cn.co.alridor.smartGLINKSHIJI.R;

import java.util.HashMap;

/**
 * Lookup table keyed by a screen string. One key can hold up to four facts: an activity name in
 * mapActivity, a title value in mapTitle, a layout value in mapLayout and a tab group in mapTab. A
 * key need not appear in every map, and the four key sets differ from one another.
 */
public class ActivityFactory {

    /**
     * Values are bare class names held as plain strings, so the compiler never checks them against
     * real classes. Renaming an activity class leaves its string here unchanged. An empty string,
     * as stored for "dial", is a real value and differs from an absent key, for which HashMap.get
     * returns null.
     */
    private HashMap<String, String> mapActivity = new HashMap<String, String>();
    /**
     * A stored 0 and a missing key give different answers. Keys such as "findid" store 0
     * explicitly, so get returns 0. "login" never gets a title, so get returns null, and unboxing
     * that null into an int throws NullPointerException.
     */
    private HashMap<String, Integer> mapTitle = new HashMap<String, Integer>();
    /**
     * Layout values are field references, so deleting a referenced layout makes this file fail to
     * compile. A stale activity name, by contrast, still compiles. Many keys share one layout and
     * are told apart only by activity name or title, e.g. "transfer_control" and
     * "transfer_ownership".
     */
    private HashMap<String, Integer> mapLayout = new HashMap<String, Integer>();
    /**
     * Only keys that belong to a tab group get an entry here; any other key returns null. Several
     * keys are tagged twice with the same value, once beside their other puts and again in the
     * grouped block near the end. The later put is the one kept.
     */
    private HashMap<String, TabType> mapTab = new HashMap<String, TabType>();
    /**
     * Private, so code outside this class cannot name these values. Each key holds at most one
     * TabType, since a map keeps a single value per key.
     */
    private enum TabType { SPOT, OPS, ZENRYOKU, MENU_GLINK, MYCARINFO_GLINK, MYCARSET_GLINK, MYDEALER_GLINK, LOD_GLINK, SETTING_GLINK, MENU_NOCAR};
    
    /**
     * Maps a start-up mode string to a key of the other maps, not to an activity name. Each value
     * must equal a key exactly, including case and separators. Several modes may lead to one key:
     * "operatortop", "operator" and "opehistory" all resolve to "operator-service".
     */
    private HashMap<String, String> mapStartUpMode = new HashMap<String, String>();

    /**
     * Private, so instances can only be created from code inside this class. Every map is fully
     * filled here before any lookup runs. The order of puts across different maps therefore never
     * matters. Only the order of repeated puts on the same key in the same map decides a value.
     */
    private ActivityFactory() {
        mapActivity.put("findid", "FindIdPasswordActivity");
        // Titles of 0 are stored rather than left out, so a title lookup for these keys returns 0
        // instead of null. Most entries above the first non-zero title follow this pattern.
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
        // This key and the one below get their tab entry right beside their other puts, while most
        // tab entries are grouped near the end. Both placements give the same result, since all
        // puts finish in this constructor.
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
        // Same layout as the entry below; the two keys differ only in activity name.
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
        // "transfer_control" shares its layout with "transfer_ownership" below.
        // "transfer_control_setting_person" likewise shares one with
        // "transfer_ownership_setting_person". The key and activity name are what separate each
        // pair.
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
        // Same layout as "transfer_control_setting_person" above, with a different activity name.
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
        // One of the few early entries with a real title; entries around it store 0.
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

        // Four keys from here use the same activity name and layout. The title is the only value
        // in these maps that differs, and the three keys after this one share even that. Only the
        // key string tells those three apart.
        mapActivity.put("contract_info", "CommonWebActivity");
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
        // From here the title is often put before the layout and activity; the order of puts
        // within an entry has no effect.
        mapLayout.put("active_active_free_info", R.layout.activity_freemaintenance);
        mapActivity.put("active_active_free_info", "FreeMaintenanceActivity");

        // 服务信息
        mapTitle.put("active_active_info", R.string.form_carlife_text_service_info);
        mapLayout.put("active_active_info", R.layout.activity_active_info);
        mapActivity.put("active_active_info", "ActiveInfoActivity");

        // "owners-website" and "owners_secondary" share activity and layout and differ only by
        // title. The keys differ in separator as well, and lookups compare the exact string.
        mapTitle.put("owners-website", R.string.form_carlife_text_home);
        mapLayout.put("owners-website", R.layout.form_owners_website_layout);
        mapActivity.put("owners-website", "WebSiteActivity");

        mapTitle.put("owners_secondary", R.string.form_carlife_text_manage);
        mapLayout.put("owners_secondary", R.layout.form_owners_website_layout);
        mapActivity.put("owners_secondary", "WebSiteActivity");

        mapTitle.put("carlife_web_information", R.string.form_carlife_text_service);
        mapLayout.put("carlife_web_information", R.layout.form_owners_product_layout);
        mapActivity.put("carlife_web_information", "ProductActivity");

        // Shares its title with "carlife_web_information" but uses a different activity and
        // layout. It is also the target of the "active_serveic" start-up mode.
        mapTitle.put("carlife_active_information", R.string.form_carlife_text_service);
        mapLayout.put("carlife_active_information", R.layout.form_owners_service_centre);
        mapActivity.put("carlife_active_information", "ServiceCentreActivity");

        // 单点登陆界面画面
        mapLayout.put("singlesignonalert", R.layout.layout_singlesignon);
        mapActivity.put("singlesignonalert", "SingleSignOnAlert");

        // 我的车
        mapTitle.put("carservice_active_top", R.string.form_btn_tab_carservice);
        // "carservice_active_top" is tagged here and is the target of the
        // "MyCarServiceTopSfodthreeActivity" start-up mode.
        mapLayout.put("carservice_active_top", R.layout.activity_sfod3_carservice);
        mapActivity.put("carservice_active_top", "MyCarServiceTopSfodthreeActivity");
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
        // The separators differ between "number-discern" and "number_discern_result". Each must be
        // passed exactly as written, and both share one title.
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
        mapLayout.put("OnlyBrowseActivity", R.layout.activity_only_browse);
        mapActivity.put("only_browse", "OnlyBrowseActivity");

        // G-book停止服务画面
        mapLayout.put("servicestop_explain", R.layout.activity_servicestopexplain);
        // This key is one of the few with a tab entry beside its other puts.
        mapActivity.put("servicestop_explain", "ServiceStopExplainActivity");
        mapTitle.put("servicestop_explain", R.string.form_title_G_gook);
        mapTab.put("servicestop_explain", TabType.MYCARSET_GLINK);

        // 没有车辆时有效期设定
        mapTitle.put("activation_nocar", R.string.activation_text_title);
        // Shares its title with "account_activation" but has its own layout and activity.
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
        // Same title and layout as "set_password", but a separate activity name.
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
        // Same layout and title as "privacy_agreements_nocar", with a different activity name.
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
        // "qrcode_capture" reuses the title of "charging_appraise".
        mapLayout.put("qrcode_capture", R.layout.activity_capture);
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
        // "invoicing_end" shares its title with "invoicing_detail", which is a different key from
        // "invoice_detail" below.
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
        mapLayout.put("g-book", R.layout.form_gbook_top_layout);

        // 我的页面
        mapActivity.put("my_info", "MyInfoActivity");
        // "my_info" is also the target of the "MyInfoActivity" start-up mode, and its tab is set
        // later in this constructor.
        mapTitle.put("my_info", R.string.form_btn_tab_me);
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
        mapActivity.put("pure_key", "PureActivity");

        mapTitle.put("insurance_point_help_key", R.string.form_insurance_point_help_title);
        mapLayout.put("insurance_point_help_key", R.layout.form_insurance_point_help_layout);
        mapActivity.put("insurance_point_help_key", "InsurancePointHelpActivity");

        // Keys mapped to an empty activity name have no screen of their own
        mapActivity.put("dial", "");

        // Like "dial", this key has an empty activity name; its 0 layout is put later in this
        // constructor.
        mapActivity.put("dial-need-result", "");

        // Many keys from here share one activity name, and several share layout and title too. The
        // key is often the only thing that separates them, so renaming a key changes which entry a
        // caller reaches.
        mapActivity.put("g-book-entry-completed", "GBookEntryActivity");
        mapTitle.put("g-book-entry-completed", R.string.form_title_g_book_entry_completed);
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

        // This key gets a title and a layout but never an activity name.
        mapTitle.put("g-memory-detail-map", R.string.form_title_g_memory_detail);
        mapLayout.put("g-memory-detail-map", R.layout.form_map_detail_layout);

        mapActivity.put("g-memory", "GMemoryListActivity");
        mapTitle.put("g-memory", R.string.form_title_g_memory_list);
        mapLayout.put("g-memory", R.layout.form_list_layout);

        mapActivity.put("g-memory-edit", "GMemoryListForEditActivity");
        mapTitle.put("g-memory-edit", R.string.form_title_g_memory_list);
        mapLayout.put("g-memory-edit", R.layout.form_list_edit_layout);

        mapActivity.put("goHere", "");
        // "goHere", "market", "navi" and "reg-memory" pair an empty activity name with layout 0,
        // and each is put again with the same value further down.
        mapLayout.put("goHere", 0);

        mapActivity.put("information", "InformationMenuActivity");
        mapLayout.put("information", R.layout.form_list_layout);

        mapActivity.put("login", "LoginActivity");
        mapLayout.put("login", R.layout.form_login_layout);

        mapActivity.put("login-check", "LoginCheckActivity");
        mapLayout.put("login-check", R.layout.form_login_check_layout);

        mapActivity.put("login-first-time", "LoginActivity");
        // "login-first-time" uses the same activity name as "login" and differs only by layout.
        // Neither key gets a title.
        mapLayout.put("login-first-time", R.layout.form_login_first_time_layout);

        mapActivity.put("login-splash", "LoginSplashActivity");
        mapLayout.put("login-splash", R.layout.form_login_splash_layout);

        mapActivity.put("login-operaotr", "LoginOperatorActivity");
        mapLayout.put("login-operaotr", R.layout.form_login_operator_layout);

        mapActivity.put("market", "");
        mapLayout.put("market", 0);

        // No title for "menu"; its tab MENU_GLINK is set further down.
        mapActivity.put("menu", "MenuListActivity");
        mapLayout.put("menu", R.layout.activity_sfod3_menu);

        mapActivity.put("navi", "");
        mapLayout.put("navi", 0);

        mapActivity.put("operator-service", "OpsActivity");
        mapTitle.put("operator-service", R.string.form_title_ops);
        mapLayout.put("operator-service", R.layout.form_ops_layout);

        mapActivity.put("ops-call-carnavi", "OpsCallActivity");
        // "ops-call-carnavi" and "ops-call-smartphone" share an activity name and differ by
        // layout. "ops-call-smartphone-auto" instead reuses the activity and layout of
        // "operator-service".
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
        mapLayout.put("reg-memory", 0);

        // G-BOOK Spot
        mapActivity.put("spot", "SpotMapActivity");
        // "spot" and "spot-autologin" are identical in activity and layout, and neither gets a
        // title.
        mapLayout.put("spot", R.layout.form_map_layout);

        mapActivity.put("spot-autologin", "SpotMapActivity");
        mapLayout.put("spot-autologin", R.layout.form_map_layout);

        mapActivity.put("spot-detail", "SpotDetailActivity");
        mapTitle.put("spot-detail", R.string.form_title_spot_detail);
        mapLayout.put("spot-detail", R.layout.form_detail_layout);

        mapActivity.put("spot-detail-edit", "SpotDetailActivity");
        mapTitle.put("spot-detail-edit", R.string.form_title_spot_detail);
        mapLayout.put("spot-detail-edit", R.layout.form_detail_edit_layout);

        // "spot-detail-map" gets title and layout but no activity name; other keys ending in
        // "-detail-map" follow the same pattern.
        mapTitle.put("spot-detail-map", R.string.form_title_spot_detail);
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
        // This activity name is shared by several later keys, such as "setting-id-password",
        // "drive-plan" and "hazard-lamp-on". Most of them also share this layout, so their titles
        // differ but their activity does not.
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
        // "mycar-remote-complete", "mycar-remote-cancel-complete" and "mycar-remote-cancel-error"
        // share one layout and differ by activity and title.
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

        // "supportAddress" has no activity name anywhere in this constructor.
        mapTitle.put("supportAddress", R.string.form_title_setup_of_notice_place);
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
        // The same title is put again for "setting-top" later in this constructor; the later put
        // is the one kept.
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
        // "toolbox-top" and the four keys after it get no layout here; their layouts are put only
        // in the later block.
        mapTitle.put("toolbox-top", R.string.form_title_tool_box);

        mapActivity.put("drive-plan", "CommonWebGLinkActivity");
        mapTitle.put("drive-plan", R.string.form_title_drive_plan);

        mapActivity.put("my-root", "CommonWebGLinkActivity");
        mapTitle.put("my-root", R.string.form_title_myroute_list);

        mapActivity.put("traffic-info", "CommonWebGLinkActivity");
        mapTitle.put("traffic-info", R.string.form_title_traffic);

        mapActivity.put("related-site", "CommonWebGLinkActivity");
        mapTitle.put("related-site", R.string.form_title_link);

        // Only the activity name is put here. The title of this key and its layout are put further
        // down.
        mapActivity.put("common-question", "ToolBoxCommonQuestionActivity");

        mapActivity.put("whats-new", "InformationWhatsNewActivity");

        mapActivity.put("news", "InformationNewsActivity");

        // Reuses the remote-cancel-complete activity name with a different title and layout.
        // "setting-pause-inadvertently2" and "setting-pause-inadvertently-completion" below do the
        // same.
        mapActivity.put("mycar-setting-supportAddress-completion", "MyCarSettingRemoteCancelCompleteActivity");
        mapTitle.put("mycar-setting-supportAddress-completion", R.string.form_title_setup_of_notice_place);
        mapLayout.put("mycar-setting-supportAddress-completion", R.layout.form_mycarsetting_compl_of_g_security_rayout);

        mapActivity.put("setting-supportAddress-completion", "SettingSupportAddressCompletionActivity");
        mapTitle.put("setting-supportAddress-completion", R.string.form_title_setup_of_notice_place);
        mapLayout.put("setting-supportAddress-completion", R.layout.form_setting_completion_layout);

        // Same activity name and layout as the previous key; only the title differs.
        mapActivity.put("setting-pin-completion", "SettingSupportAddressCompletionActivity");
        mapTitle.put("setting-pin-completion", R.string.form_title_customer_pin);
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
        mapTab.put("owners-desk", TabType.LOD_GLINK);

        // 电话中心
        mapActivity.put("owners-desk_call", "OwnersDeskActivity");
        mapTitle.put("owners-desk_call", R.string.gbook_phone_center);
        // "owners-desk_call" matches "owners-desk" in all four maps, so only the key string
        // differs.
        mapLayout.put("owners-desk_call", R.layout.form_owners_desk_layout);
        mapTab.put("owners-desk_call", TabType.LOD_GLINK);

        // 汽车生活
        mapActivity.put("owners-car", "CarLifeActivity");
        mapTitle.put("owners-car", R.string.form_btn_tab_carlife);
        // "owners-car" is also the target of the "CarLifeActivity" start-up mode.
        mapLayout.put("owners-car", R.layout.activity_sfod3_carlife);
        mapTab.put("owners-car", TabType.LOD_GLINK);

        // Dealer
        mapActivity.put("mydeal-Top", "MyDealerTopActivity");
        mapTitle.put("mydeal-Top", R.string.form_title_my_dealer);
        mapLayout.put("mydeal-Top", R.layout.form_mydealer_top_layout);
        mapTab.put("my_info", TabType.MYDEALER_GLINK);

        // Dealer店铺情报
        mapActivity.put("mydeal-shopinfo", "MyDealerShopInfoNewActivit");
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
        // Send and receive mail keys share activity names and layouts pairwise; the title is what
        // differs between them.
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
        // "mycar-info-Top-old" gets no title and no tab entry, unlike "mycar-info-Top".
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
        // Reuses the salesperson success activity and layout under a different title.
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
        // This key and "der-search-salesperson-edit-success" get no tab entry. A tab lookup for
        // them returns null, while "mydealer-salesperson-edit", which uses the same activity and
        // layout, returns MYDEALER_GLINK.
        mapTitle.put("der-search-salesperson-edit", R.string.form_title_mydealer_salesperson_success);
        mapLayout.put("der-search-salesperson-edit", R.layout.form_mydealer_salesperson_edit_layout);

        mapActivity.put("der-search-salesperson-edit-success", "DlrSearchSalespersonEditSuccessActivity");
        mapTitle.put("der-search-salesperson-edit-success", R.string.form_title_mydealer_salesperson_success);
        mapLayout.put("der-search-salesperson-edit-success", R.layout.form_dlr_search_salesperson_edit_success_layout);

        mapActivity.put("der-search-shopinfo", "MyDealerShopInfoNewActivit");
        // "der-search-shopinfo" and "der-search-shopmap" reuse the activity, title and layout of
        // their "mydeal-" counterparts but get no tab entry.
        mapTitle.put("der-search-shopinfo", R.string.form_title_store_info);
        mapLayout.put("der-search-shopinfo", R.layout.mydealer_shop_info_new_layout);

        mapActivity.put("der-search-shopmap", "MyDealerShopMapActivity");
        mapTitle.put("der-search-shopmap", R.string.form_title_store_info);
        mapLayout.put("der-search-shopmap", R.layout.form_mydealer_shop_map_layout);

        mapActivity.put("toolbox-traffic-infomation", "CommonWebActivity");
        // This key gets an activity and a title but no layout anywhere in this constructor, so its
        // layout lookup returns null.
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

        // From here on, most puts repeat keys already set above, usually with the same value.
        // HashMap.put replaces the old value, so for a repeated key only the later put counts. A
        // title or layout edited only in the earlier place is silently overridden here. Keys such
        // as "drivePlan", "email", "faq" and "timo" appear only in this map and nowhere else.
        mapTitle.put("drivePlan", R.string.form_title_drive_plan);

        mapTitle.put("email", R.string.form_title_email);

        mapTitle.put("harmonious-driving-navigator", R.string.form_title_hdn);

        mapTitle.put("faq", R.string.form_title_faq);

        mapTitle.put("g-security", R.string.form_title_g_security);

        mapTitle.put("history", R.string.form_title_history_list);

        // "setting-top" gets this same title earlier in the constructor; this later put is the one
        // that stays in the map.
        mapTitle.put("setting-top", R.string.form_title_settings);

        // This is the only title put for "common-question". Its activity is put earlier and its
        // layout further down, so this key's three entries are spread across the constructor. All
        // three must be kept when moving or removing it.
        mapTitle.put("common-question", R.string.form_title_faq);

        mapTitle.put("g-book-cancellation", R.string.form_title_g_book_cancellation);

        mapTitle.put("g-book-cancellation-2", R.string.form_title_g_book_cancellation_2);

        mapTitle.put("information", R.string.form_title_information);

        mapTitle.put("link", R.string.form_title_link);

        mapTitle.put("myroute", R.string.form_title_myroute_list);

        mapTitle.put("mycar-info", R.string.form_title_mycar_info);

        // The only title for "news". Its activity is put earlier and its layout later, as with
        // "whats-new".
        mapTitle.put("news", R.string.form_title_news);

        mapTitle.put("operator-service", R.string.form_title_ops);

        mapTitle.put("ops-call-carnavi", R.string.form_title_ops);
        mapTitle.put("ops-call-smartphone", R.string.form_title_ops);
        mapTitle.put("ops-call-smartphone-auto", R.string.form_title_ops);
        mapTitle.put("ops-receives", R.string.form_title_ops_receives);
        mapTitle.put("ops-receives-dest", R.string.form_title_ops_receives);
        mapTitle.put("ops-receives-dest-edit", R.string.form_title_ops_receives);
        mapTitle.put("ops-receives-detail", R.string.form_title_ops_receives_detail);
        // "ops-receives-detail-map" gets a title and, further down, a layout, but never an
        // activity name. An activity lookup for it returns null, not the empty string used for
        // "dial".
        mapTitle.put("ops-receives-detail-map", R.string.form_title_ops_receives_detail);
        mapTitle.put("ops-receives-spot", R.string.form_title_ops_receives_spot);
        mapTitle.put("ops-receives-concierge", R.string.form_title_ops_receives_detail);
        mapTitle.put("ops-receives-spot-map", R.string.form_title_ops_receives_spot);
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
        mapTitle.put("supportAddress", R.string.form_title_setup_of_notice_place);

        mapTitle.put("ops-setup", R.string.form_title_ops_setup);

        // The 0 layouts for "dial" and "dial-need-result" pair with their empty activity names.
        // With both present, lookups return 0 and "" rather than null.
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
        // Same 0 layout already put for "goHere" above; "market", "navi" and "reg-memory" below
        // repeat theirs the same way.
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

        // The only layouts for these four web keys. All four share one activity and this one
        // layout, so the title put earlier is the only value here that tells them apart.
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

        // Tab entries for the operator and spot keys. The "ops-receives" keys get none, so a tab
        // lookup for them returns null even though they share titles with these operator keys.
        mapTab.put("operator-service", TabType.OPS);
        mapTab.put("ops-call-carnavi", TabType.OPS);
        mapTab.put("ops-call-smartphone", TabType.OPS);
        mapTab.put("ops-call-smartphone-auto", TabType.OPS);
        mapTab.put("spot", TabType.SPOT);
        mapTab.put("spot-autologin", TabType.SPOT);
        mapTab.put("spot-detail", TabType.SPOT);
        mapTab.put("spot-detail-edit", TabType.SPOT);
        // "spot-detail-map" is tagged SPOT but never gets an activity name in this constructor.
        mapTab.put("spot-detail-map", TabType.SPOT);
        mapTab.put("spot-list", TabType.SPOT);

        mapTab.put("sub-menu", TabType.MENU_GLINK);
        mapTab.put("menu-table", TabType.MENU_GLINK);
        // "menu" is tagged only here. "menulist_nocar" is the only key given MENU_NOCAR, and
        // "menulist_tourist" gets no tab at all.
        mapTab.put("menu", TabType.MENU_GLINK);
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
        // These two tab entries come before the activity puts for the same keys near the end of
        // the constructor. Order has no effect, because every put finishes before any lookup.
        mapTab.put("action_vehicle_home", TabType.MYCARSET_GLINK);
        mapTab.put("action_vehicle_home_no_car", TabType.MYCARSET_GLINK);
        mapTab.put("gbooktop_authorized", TabType.MYCARSET_GLINK);
        mapTab.put("gbooktop_gbook", TabType.MYCARSET_GLINK);
        mapTab.put("mycar-gsecurity", TabType.MYCARSET_GLINK);
        mapTab.put("mycar-gsecurity-explain", TabType.MYCARSET_GLINK);
        mapTab.put("mycar-gsecurity-check", TabType.MYCARSET_GLINK);
        mapTab.put("mycar-gsecurity-complete", TabType.MYCARSET_GLINK);
        // "mycar-gsecurity-support" appears only in mapTab; it gets no activity, title or layout
        // in this constructor.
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

        // A key holds one tab, so "my_info" belongs to MYDEALER_GLINK and to no other group.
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
        // "read-more-gmail" appears only in mapTab; lookups in the other three maps return null
        // for it.
        mapTab.put("read-more-gmail", TabType.MYDEALER_GLINK);

        // These three keys already get LOD_GLINK beside their other puts; repeating the same value
        // leaves the map unchanged.
        mapTab.put("owners-desk", TabType.LOD_GLINK);
        mapTab.put("owners-desk_call", TabType.LOD_GLINK);
        mapTab.put("owners-car", TabType.LOD_GLINK);
        // SETTING_GLINK covers the settings screens listed here and the vehicle and account
        // settings keys further down. "toolbox-top" is not among them and returns null.
        mapTab.put("setting-top", TabType.SETTING_GLINK);
        mapTab.put("setting-use-set", TabType.SETTING_GLINK);
        mapTab.put("setting-customer-info", TabType.SETTING_GLINK);
        mapTab.put("setting-personal-info", TabType.SETTING_GLINK);
        mapTab.put("setting-details", TabType.SETTING_GLINK);
        mapTab.put("setting-support-address", TabType.SETTING_GLINK);
        mapTab.put("setting-id-password", TabType.SETTING_GLINK);
        mapTab.put("setting-g-security-code", TabType.SETTING_GLINK);

        // "supportAddress" gets a title, a layout and a tab, but never an activity name.
        mapTab.put("supportAddress", TabType.MYCARSET_GLINK);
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
        // A title of 0 is stored. This key is also the target of the
        // "CarHealthDiagnosisReportActivity" start-up mode.
        mapTitle.put("HealthDiagnosisReport", 0);

        // 保养详情
        mapActivity.put("MaintenanceDetails", "MaintenanceDetailsActivity");
        mapLayout.put("MaintenanceDetails", R.layout.maintenance_details);
        mapTitle.put("MaintenanceDetails", R.string.maintenance_details_oil);

        // Mode strings on the left mix short mode words with activity class names. Where a mode is
        // a class name, it points to the key whose activity is that class, e.g. "MyInfoActivity"
        // -> "my_info" -> "MyInfoActivity". Renaming either the class string or the key means
        // updating this map to match.
        mapStartUpMode.put("operatortop", "operator-service");
        mapStartUpMode.put("operator", "operator-service");
        mapStartUpMode.put("opehistory", "operator-service");
        // "opehistory" and "opehistory-service" lead to different keys. The first resolves to
        // "operator-service", the second to "ops-receives". Only "operator-service" carries a tab
        // entry in this constructor.
        mapStartUpMode.put("opehistory-service", "ops-receives");
        // Mode strings are matched exactly as written. "message_serveic" and "active_serveic"
        // match only callers that pass that same text.
        mapStartUpMode.put("message_serveic", "message_key");
        mapStartUpMode.put("active_serveic", "carlife_active_information");
        mapStartUpMode.put("MyCarServiceTopSfodthreeActivity", "carservice_active_top");
        mapStartUpMode.put("MyInfoActivity", "my_info");
        mapStartUpMode.put("CarLifeActivity", "owners-car");
        mapStartUpMode.put("InformationNoticationActivity", "my_information_notification_top");
        mapStartUpMode.put("activity_traffic_route", "new_traffic_route");
        mapStartUpMode.put("activity_traffic_restrictions", "new_traffic_restrictions");
        // 车辆诊断
        mapStartUpMode.put("CarHealthDiagnosisReportActivity", "HealthDiagnosisReport");
        // This mode leads to "message_center", whose activity is MvNoticeTopActivity. It is a
        // different key from "message_key", which "message_serveic" reaches.
        mapStartUpMode.put("MvNoticeTopActivity", "message_center");

        /** iCarconnect. 远程空调 **/
        // 远程空调
        mapActivity.put("remote_air_conditioner", "RemoteAirConditionerActivity");
        mapTitle.put("remote_air_conditioner", R.string.remote_air_conditioner);
        mapLayout.put("remote_air_conditioner", R.layout.activity_remote_air_conditioner);
        // 远程操作
        mapActivity.put("remote_operation", "RemoteOperationActivity");
        // "remote_operation" and "remote_animation" reuse the title of "remote_air_conditioner".
        mapTitle.put("remote_operation", R.string.remote_air_conditioner);
        mapLayout.put("remote_operation", R.layout.activity_remote_operation);
        // 远程控制动画
        mapActivity.put("remote_animation", "RemoteAnimationActivity");
        mapTitle.put("remote_animation", R.string.remote_air_conditioner);
        mapLayout.put("remote_animation", R.layout.activity_remote_animation);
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
        // Shares its title with "bind_charging_pile".
        mapTitle.put("bind_pile_detail", R.string.bind_charging_pile);
        mapLayout.put("bind_pile_detail", R.layout.activity_bind_pile_detail);

        /** iCarconnect. 充电站 **/
        // 充电站地图
        mapActivity.put("charging_station_map", "ChargingStationMapActivity");
        // A title of 0 is stored for this key and for "charge_payment" below.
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
        // 充电支付
        mapActivity.put("charge_payment", "ChargePaymentActivity");
        mapTitle.put("charge_payment", 0);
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
        // A title of 0 is stored. This key's tab was put earlier in the constructor, and the
        // result is the same as if it were put here.
        mapLayout.put("action_vehicle_home", R.layout.activity_vehicle_home);
        // 车辆互联（无车）
        mapActivity.put("action_vehicle_home_no_car", "VehicleHomeNoCarActivity");
        mapTitle.put("action_vehicle_home_no_car", 0);
        // Same layout as "action_vehicle_home"; the two keys differ by activity name.
        mapLayout.put("action_vehicle_home_no_car", R.layout.activity_vehicle_home);
        // 智能互联账号
        mapActivity.put("intelligent_internet_account", "IntelligentInternetAccountActivity");
        mapTitle.put("intelligent_internet_account", R.string.intelligent_internet_account);
        mapLayout.put("intelligent_internet_account", R.layout.activity_intelligent_internet_account);
    }
}
