package cn.co.alridor.smartGLINKSHIJI.activity;
import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * 画面遷移を行うファクトリークラス
 */
public class ActivityFactory {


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
     * Every value in this class is an R.layout ID assigned by the resource build, and the number
     * can change when resources change. Compare against the constant, never against a stored
     * literal.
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
     * Resolves to maintenance_details. That layout is separate from those of
     * LAYOUT_MAINTENANCEPROCESS_DETAIL and LAYOUT_MAINTENANCEDETAIL_PARTS.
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
     * Public, unlike the neighbouring receives constants, so other classes can read this ID
     * directly. Renaming or removing it affects them, not just this class.
     */
    public static final int LAYOUT_OPS_RECEIVES_NOTICE = R.layout.form_ops_receives_notice_layout;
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
     * Separate from LAYOUT_MYCAR_REMOTE_CHECK below, which uses the form remote check layout
     * rather than this activity one.
     */
    private static final int LAYOUT_MYCARINFO_CHECK_GBOOK = R.layout.activity_mycarinfo_remote_check_gbook;
    /**
     * activity_mycarsetting_g_security_gbook is a different layout from the form layout behind
     * LAYOUT_MYCAR_SET_GSECURITY. The two G-Security screens do not share an ID.
     */
    private static final int LAYOUT_MYCARSETTING_GSECURITY = R.layout.activity_mycarsetting_g_security_gbook;
    /**
     * Each service order ending, whether modify end, cancel end or none, has its own layout, so
     * each outcome gets a distinct ID.
     */
    private static final int LAYOUT_SERVOCEORDER_MODIFYEND = R.layout.layout_serviceorder_modifyend;
    private static final int LAYOUT_SERVOCEORDER_CANCELEND = R.layout.layout_serviceorder_cancelend;
    private static final int LAYOUT_SERVOCEORDER_NONE = R.layout.layout_serviceorder_none;
    /**
     * Remote check and its explanation use two layouts. Neither is shared with
     * LAYOUT_MYCARINFO_CHECK_GBOOK.
     */
    private static final int LAYOUT_MYCAR_REMOTE_CHECK = R.layout.form_mycarinfo_remote_check_layout;
    private static final int LAYOUT_MYCAR_EXPLANATION = R.layout.form_mycarinfo_remote_check_explanation_layout;
    /**
     * レイアウト共有コード：SETTING_TOP。
     */
    public static final int LAYOUT_SETTING_TOP = R.layout.form_list_glink_layout;
    /**
     * Public, so the login message ID can be read outside this class.
     */
    public static final int LAYOUT_LOGIN_MSG = R.layout.activity_login_msg;
    /**
     * The no-car and tourist menu lists each have their own layout. Here, unlike the no-car
     * password and secrecy constants, no layout is shared.
     */
    private static final int LAYOUT_MENULIST_NOCAR = R.layout.activity_menulist_nocar;
    private static final int LAYOUT_MENULIST_TOURIST = R.layout.activity_menulist_tourist;

    /**
     * The dealer list and dealer detail are separate layouts. The detail uses the
     * activity_selectdealer_detail_new layout.
     */
    private static final int LAYOUT_SELECTDEALER_LIST = R.layout.activity_selectdealer_list;
    private static final int LAYOUT_SELECTDEALER_DETAIL = R.layout.activity_selectdealer_detail_new;

    /**
     * Uses activity_mysetting, not the form_my_setting of LAYOUT_MY_SETTING, so the no-car
     * settings screen has a layout of its own.
     */
    private static final int LAYOUT_MYSETTING_NOCAR = R.layout.activity_mysetting;
    private static final int LAYOUT_PASSWORD_SET = R.layout.activity_psdsetting;
    /**
     * Shares activity_psdsetting with LAYOUT_PASSWORD_SET. Both constants hold one resource ID, so
     * the layout alone does not separate the car and no-car cases.
     */
    private static final int LAYOUT_PASSWORDSET_NOCAR = R.layout.activity_psdsetting;
    private static final int LAYOUT_PRIVACY_AGREEMENTS = R.layout.form_privacy_agreements_layout;
    /**
     * Same layout as LAYOUT_PRIVACYNEW_AGREEMENTS further down. LAYOUT_PRIVACY_AGREEMENTS above
     * uses a separate form layout, so only the no-car and new variants are equal by ID.
     */
    private static final int LAYOUT_PRIVACY_AGREEMENTS_NOCAR = R.layout.activity_privacy_agreements;

    /**
     * Same layout as LAYOUT_SETTING_TOP, so these two public constants hold one resource ID. Code
     * that compares an ID against both cannot tell the settings top from the customer info screen,
     * and an if-chain takes whichever it tests first.
     */
    public static final int LAYOUT_SETTING_CUSTOMER_INFO = R.layout.form_list_glink_layout;


    private static final int LAYOUT_SECRECY_AGREEMENTS = R.layout.form_secrecy_agreements_layout;
    /**
     * Identical ID to LAYOUT_SECRECY_AGREEMENTS. This differs from the privacy pair above, where
     * the no-car constant has its own layout.
     */
    private static final int LAYOUT_SECRECY_AGREEMENTS_NOCAR = R.layout.form_secrecy_agreements_layout;

    /**
     * The service stop explanation, G-BOOK continued use and G-BOOK support address screens each
     * map to a distinct layout.
     */
    private static final int LAYOUT_SERVICESTOP_EXPLAIN = R.layout.activity_servicestopexplain;
    private static final int LAYOUT_SETTING_GBOOK_CONTINUED_USE = R.layout.form_setting_g_book_continued_use_layout;
    private static final int LAYOUT_SETTING_SUPPORT_ADDRESS_GBOOK = R.layout.activity_setting_support_address_gbook;

    // ////////////////////////////////////////////////////////////////////////////////////////
    // G-BOOK 登録
    // ////////////////////////////////////////////////////////////////////////////////////////
    private static final int LAYOUT_G_BOOK_ENTRY_COMPLETED_OPS_SETTING = R.layout.form_g_book_entry_completed_ops_setting_layout;
    /**
     * "Entry" and "new entry" screens use different layouts at both the edit and completed steps,
     * so their IDs never coincide.
     */
    private static final int LAYOUT_G_BOOK_ENTRY_COMPLETED_WITH_CALL = R.layout.form_g_book_entry_completed_with_call_layout;
    private static final int LAYOUT_G_BOOK_ENTRY_EDIT = R.layout.form_g_book_entry_edit_layout;
    private static final int LAYOUT_G_BOOK_NEW_ENTRY_COMPLETED = R.layout.form_g_book_new_entry_completed_layout;
    private static final int LAYOUT_G_BOOK_NEW_ENTRY_EDIT = R.layout.form_g_book_new_entry_edit_layout;
    /**
     * The updated screen uses form_g_book_entry_updated_layout, not either of the completed
     * layouts above.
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
     * Aliases the G-Security completion constant instead of naming a layout, so it always holds
     * the same resource ID as LAYOUT_MYCAR_SET_GSECURITY_COMPLETE and follows any change to it. It
     * must stay below that declaration, because Java rejects a static initializer that reads a
     * later static field by its simple name.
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
     * Interests and warranty are two separate layouts.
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
     * The address list has a layout distinct from LAYOUT_PERSONAL_INFORMATION below.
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
     * Same layout as LAYOUT_MYCAR_SET_SUPPORTADDRESS further down, so one support address edit
     * screen is reachable under two names with one ID.
     */
    private static final int LAYOUT_SETTING_SUPPORTADDRESS = R.layout.form_mycar_support_address_edit_layout;
    /**
     * Its own layout, not shared with any other constant here.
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
     * Detail, edit and new mail each have a layout separate from LAYOUT_MYDEALER_DMAIL_LIST.
     */
    private static final int LAYOUT_MYDEALER_DMAIL_DETAIL = R.layout.form_mydealer_dmail_detail_layout;
    private static final int LAYOUT_MYDEALER_DMAIL_EDIT = R.layout.form_mydealer_dmail_edit_layout;
    private static final int LAYOUT_MYDEALER_NEW_DMAIL = R.layout.form_mydealer_dmail_newmail_layout;
    /**
     * Public along with the success constant below. LAYOUT_MYDEALER_REMOTEMAIL_DELETE_SUCCESS
     * holds the same ID as that success constant.
     */
    public static final int LAYOUT_MYDEALER_SALESPERSON_EDIT = R.layout.form_mydealer_salesperson_edit_layout;
    public static final int LAYOUT_MYDEALER_SALESPERSON_SUCCESS = R.layout.form_mydealer_salesperson_edit_success_layout;
    /**
     * Points at the salesperson edit success layout, the same ID as
     * LAYOUT_MYDEALER_SALESPERSON_SUCCESS above. The two outcomes share one screen and cannot be
     * told apart by ID alone.
     */
    public static final int LAYOUT_MYDEALER_REMOTEMAIL_DELETE_SUCCESS = R.layout.form_mydealer_salesperson_edit_success_layout;

    /**
     * This mail, confirm and success group is public. Only the explain constant in it borrows a
     * layout from elsewhere.
     */
    public static final int LAYOUT_MYDEALER_REMOTE_MAINTE_MAIL = R.layout.form_mydealer_remote_mainte_mail_layout;
    public static final int LAYOUT_MYDEALER_REMOTE_MAINTE_MAIL_CONFIRM = R.layout.form_mydealer_remote_mainte_mail_confirm_layout;
    /**
     * Reuses the maintenance reserve explain layout, so this holds the same ID as
     * LAYOUT_MYCAR_MAINTENACE_RESERVE_EXPLAIN. Editing that layout changes both explanation
     * screens.
     */
    public static final int LAYOUT_MYDEALER_REMOTE_MAINTE_MAIL_EXPLAIN = R.layout.form_mycarinfo_maintenance_reserve_explain_layout;
    public static final int LAYOUT_MYDEALER_REMOTE_MAINTE_MAIL_SUCCESS = R.layout.form_mydealer_remote_mainte_mail_success_layout;
    /**
     * Input, confirm and request success each have their own layout. None shares an ID with the
     * remote mainte mail screens above.
     */
    private static final int LAYOUT_MYDEALER_MAINTENACE_INPUT = R.layout.form_mydealer_maintenace_input_layout;
    private static final int LAYOUT_MYDEALER_MAINTENACE_CONFIRM = R.layout.form_mydealer_maintenace_confirm_layout;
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

    private static final int LAYOUT_QUESTIONNAIRE = R.layout.activity_questionnaire;

    private static final int LAYOUT_PRODUCTSINFO = R.layout.activity_productsinfo;

    // ////////////////////////////////////////////////////////////////////////////////////////
    //	 請求書
    //////////////////////////////////////////////////////////////////////////////////////////
    private static final int LAYOUT_INVOICE_DETAIL = R.layout.activity_invoice_detail;
    /**
     * activity_invoicing_detail here and activity_invoice_detail for LAYOUT_INVOICE_DETAIL are two
     * different layouts with different IDs. The names differ by one word, so check which one a
     * screen needs.
     */
    private static final int LAYOUT_INVOICING = R.layout.activity_invoicing;
    private static final int LAYOUT_INVOICING_DETAIL = R.layout.activity_invoicing_detail;
    private static final int LAYOUT_INVOICING_END = R.layout.activity_invoicing_end;

    /**
     * レイアウト共有コード：Health_Diagnosis_Report。
     */
    private static final int LAYOUT_Health_Diagnosis_Report = R.layout.activity_health_diagnosis_report;


    /**
     * Duplicates LAYOUT_SETTING_SUPPORTADDRESS. LAYOUT_SETTING_SUPPORT_ADDRESS_GBOOK and
     * LAYOUT_SETTING_SUPPORTADDRESS_COMPLETION are separate, with layouts of their own.
     */
    private static final int LAYOUT_MYCAR_SET_SUPPORTADDRESS = R.layout.form_mycar_support_address_edit_layout;
    private static final int LAYOUT_INTELLIGENT_INTERNET_ACCOUNT = R.layout.activity_intelligent_internet_account;

    /**
     * Uses change_passwrod_top_layout, which is distinct from the activity_psdsetting of the
     * password set constants. Editing one layout does not affect the other.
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


    /**
     * These three E-Lexus setting constants are public and each maps to a distinct layout. Other
     * classes may depend on their names.
     */
    public static final int LAYOUT_SETTING_E_LEXUS_CHANGE_COMPLETE = R.layout.form_setting_elexus_change_complete_layout;
    public static final int LAYOUT_SETTING_E_LEXUS_PW_CHANGE = R.layout.form_setting_elexus_pw_change_layout;
    public static final int LAYOUT_SETTING_E_LEXUS_ID_CHANGE = R.layout.form_setting_elexus_id_change_layout;
    /**
     * Has its own completion layout, separate from LAYOUT_SETTING_E_LEXUS_CHANGE_COMPLETE and from
     * the G-Security completion layout.
     */
    private static final int LAYOUT_PASSWORD_COMPLETION = R.layout.form_me_password_completion_layout;
}
