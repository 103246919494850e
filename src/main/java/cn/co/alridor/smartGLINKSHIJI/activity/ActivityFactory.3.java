package cn.co.alridor.smartGLINKSHIJI.activity;

/**
 * Holds the string keys that name the app's screens, one constant per screen. Most values match an
 * activity's simple class name. Public constants can be read from other packages, while private
 * ones are visible only inside this class. Renaming a constant is local, but changing its value
 * changes the key that every comparison sees.
 */
public class ActivityFactory {
	private static final String ACTIVITY_LOGIN = "LoginActivity";
	public static final String ACTIVITY_MYDEALER_TOP = "MyDealerTopActivity";
	private static final String ACTIVITY_INVALID_CARD_STOCK = "MyInvalidCardStockActivity";
	private static final String ACTIVITY_MYCARD_STOCK = "MyCardStockTopActivity";
	public static final String ACTIVITY_OWNERS_DESK = "OwnersDeskActivity";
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
	public static final String ACTIVITY_LOGIN_OPERATOR = "LoginOperatorActivity";
	// 封装菜单界面
	private static final String ACTIVITY_MENU = "MenuListActivity";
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
	public static final String ACTIVITY_NEW_TRAFFIC_ROUTE = "activity_traffic_route";
	// 经销商保养预约跳转
	public static final String ACTIVITY_MYDEALER_MAINTENACE_CONFIRM = "MyDealerMaintenaceConfirmActivity";
	// 经销商保养预约跳转
	public static final String ACTIVITY_MYDEALER_MAINTENACE_REQUEST_SUCCESS = "MyDealerMaintenaceRequestSuccessActivity";
	public static final String ACTIVITY_MENU_TABLE = "MenuTableActivity";
	// 经销商列表的跳转;
	public static final String ACTIVITY_DLR_SEARCH_PLACE = "DlrSearchPlaceActivity";
	public static final String ACTIVITY_DLR_SEARCH_NEARMAP = "DlrSearchNearMapActivity";
	public static final String ACTIVITY_DLR_SEARCH_NEARLIST = "DlrSearchNearListActivity";
	public static final String ACTIVITY_DLR_SEARCH_SALESPERSON_SUCCESS = "DlrSearchSalespersonEditSuccessActivity";
	public static final String ACTIVITY_DLR_SEARCH_TOP = "DlrSearchTopActivity";
	// 我的爱车保养预约的跳转
	public static final String ACTIVITY_MYCAR_MAINTENACE_RESERVE_SUCCESS = "MyCarInfoMainteReserveSuccessActivity";
	public static final String ACTIVITY_MYCAR_MAINTENACE_RESERVE_CONFIRM = "MyCarInfoMainteReserveConfirmActivity";
	public static final String ACTIVITY_MYCAR_MAINTENACE_RESERVE_EXPLAIN = "MyCarInfoMainteReserveExplainActivity";
	public static final String ACTIVITY_MYCAR_MAINTENACE_RESERVE = "MyCarInfoMainteReserveActivity";
	public static final String ACTIVITY_MYCAR_NOTICE_HISTORY = "MyCarInfoCarelessHistoryActivity";
	public static final String ACTIVITY_MYCAR_DETAIL_NOTICE_HISTORY = "MyCarInfoCarelessHistoryDetailActivity";
	// 远程设置的跳转
	private static final String ACTIVITY_MYCAR_SET_REMOTE_COMPLETE = "MyCarSettingRemoteCompleteActivity";
	private static final String ACTIVITY_MYCAR_SET_REMOTE_EXPLAIN = "MyCarSettingRemoteExplanationActivity";
	// 远程界面跳转
	public static final String ACTIVITY_MYCAR_EXPLANATION = "MyCarInfoRemoteCheckExplanationActivity";
	// 经销商销售顾问编辑成功界面
	public static final String ACTIVITY_MYDEALER_SALESPERSON_SUCCESS = "MyDealerSalespersonEditSuccessActivity";
	// 经销商销售顾问编辑界面
	public static final String ACTIVITY_MYDEALER_SALESPERSON_EDIT = "MyDealerSalespersonEditActivity";
	// 经销商远程保养邮件删除成功界面
	public static final String ACTIVITY_MYDEALER_REMOTEMAIL_DELETE_SUCCESS = "MyDealerSalespersonEditSuccessActivity";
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
	public static final String ACTIVITY_MYDEALER_SHOP_INFO = "MyDealerShopInfoNewActivit";

	// 新 消息中心;
	public static final String ACTIVITY_MESSAGE_CENTER = "MvNoticeTopActivity";
	public static final String ACTIVITY_INFORMATION_NOTIFICATION_TOP = "InformationNoticationActivity";
	// 新的车辆健康诊断入口跳转
	public static final String ACTIVITY_Health_Diagnosis_Report = "CarHealthDiagnosisReportActivity";
	// 车辆信息的入口
	public static final String ACTIVITY_MYCAR_INFO_OLD = "MyCarInfoTopActivityOld";
	public static final String ACTIVITY_MYCAR_INFO = "MyCarInfoTopActivity";
	public static final String ACTIVITY_MYCAR_WARNING_INFO = "MyCarInfoWarningInfoActivity";
	public static final String ACTIVITY_MYCAR_REMOTE_CHECK = "MyCarInfoRemoteCheckActivity";
	private static final String ACTIVITY_MYCAR_HEALTH_CHECK_EXPLAIN = "MyCarInfoItemConsumablesExplanationActivity";
	public static final String ACTIVITY_MYCAR_HEALTH_CHECK_REPORT = "MyCarInfoHealthCheckReportActivity";
	public static final String ACTIVITY_MYCAR_MAINTENACE_REPORT = "MyCarInfoMaintenanceReportActivity";
	private static final String ACTIVITY_MYDEALER_SHOPMAP_OLD = "MyDealerShopMapOldActivity";
	public static final String ACTIVITY_MYCAR_DETAILDE_INFO = "MyCarInfoDetailActivity";
	private static final String ACTIVITY_MYMAINTENANCE_RECORD = "MyMaintenanceRecordActivity";
	// 附近经销商列表查询;
	private static final String ACTIVITY_NEARBY_DEALEAR_LIST_SEARCH = "MyNearbyDealerListSearchActivity";
	private static final String ACTIVITY_Maintenance_Details = "MaintenanceDetailsActivity";
	private static final String ACTIVITY_HISTORY_DETAIL = "MyMaintenanceDetail";
	// 我的雷克萨斯的跳转
	private static final String ACTIVITY_MYLEXUS = "MyLexusActivity";
	// 保养的跳转页面
	private static final String ACTIVITY_MAINTAIN_WARRANTY_TOP = "MaintainWarrantyTopActivity";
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
	public static final String ACTIVITY_MYINFO = "MyInfoActivity";
	private static final String ACTIVITY_INFORMATION = "InformationMenuActivity";
	private static final String ACTIVITY_OPS = "OpsActivity";
	private static final String ACTIVITY_OPS_SETUP = "OpsSetupActivity";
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
	/**
	 * The vehicle setting keys below cover the G-Security and remote set and cancel screens, each
	 * with its own explanation, check or completion step key.
	 */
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
	 * Holds the same string as ACTIVITY_MYCAR_SET_REMOTE_CANCEL_COMPLETE, so both names lead to
	 * the same key. Changing one value alone makes the two diverge.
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
	private static final String ACTIVITY_G_BOOK_ENTRY = "GBookEntryActivity";
	private static final String ACTIVITY_G_BOOK_NEW_ENTRY = "GBookNewEntryActivity";

	/**
	 * Only the top, history list and history detail keys of the G CUSTOM group are public. The
	 * rest of that group can be referenced only inside this class.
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

	private static final String ACTIVITY_GBOOKTOP_GBOOK = "GBookTopGbookActivity";
	private static final String ACTIVITY_GBOOKTOP_AUTHORIZED = "GBookTopAuthorizedActivity";

	private static final String ACTIVITY_GBOOK_SET = "GBookTopActivity";
	private static final String ACTIVITY_GBOOK_NEW_INTEGRAL_SET_ONE = "GBookIntegralOneActivity";
	private static final String ACTIVITY_GBOOK_NEW_INTEGRAL_SET_TWO = "GBookIntegralTwoActivity";
	private static final String ACTIVITY_GBOOK_TOP_AUTHORIZED_24 = "GBookTopAuthorized24Activity";
	/**
	 * ACTIVITY_GBOOK_PAYMENT_INFO, ACTIVITY_GBOOK_APPLY_INFO and ACTIVITY_GBOOK_CONTRACT_INFO all
	 * hold "CommonWebActivity". The key by itself does not tell these three apart.
	 */
	private static final String ACTIVITY_GBOOK_PAYMENT_INFO = "CommonWebActivity";
	private static final String ACTIVITY_GBOOK_INTEGRAL_SET = "GBookIntegralActivity";
	private static final String ACTIVITY_GBOOK_TOP_NEW = "GBookTopNewActivity";
	 private static final String ACTIVITY_GBOOK_SDS="GBookSDSActivity";
	 /**
	  * Same value as ACTIVITY_GBOOK_PAYMENT_INFO and ACTIVITY_GBOOK_CONTRACT_INFO, so a comparison
	  * against this string also matches those two names.
	  */
	 private static final String ACTIVITY_GBOOK_APPLY_INFO="CommonWebActivity";
	 private static final String ACTIVITY_GBOOK_CONTRACT_INFO="CommonWebActivity";
	 private static final String ACTIVITY_GBOOK_BURNINGFEE="GBookBurningFeeActivity";
	// ELEXUS EXPLAIN & SIGN UP & CONFIRM & VEHICLE LINK & VEHICLE SELECT
	public static final String ACTIVITY_E_LEXUS_EXPLAIN = "ELexusExplainActivity";
	public static final String ACTIVITY_E_LEXUS_SIGN_UP = "ELexusSignUpActivity";
	public static final String ACTIVITY_E_LEXUS_CONFIRM = "ELexusConfirmActivity";
	public static final String ACTIVITY_E_LEXUS_VEHICLE_LINK = "ELexusVehicleLinkActivity";
	public static final String ACTIVITY_E_LEXUS_VEHICLE_SELECT = "ELexusVehicleSelectActivity";
	public static final String ACTIVITY_E_LEXUS_VEHICLE_LINK_COMPLETE = "ELexusVehicleLinkCompleteActivity";

	private static final String ACTIVITY_FINGERPRINT_PROTOCOL = "FingerprintProtocolActivity";
	private static final String ACTIVITY_FINGERPRINT_IDENTIFICATION = "FingerprintIdentificationActivity";
	private static final String ACTIVITY_FINGERPRINT_VERIFY = "FingerprintVerifyActivity";

	private static final String ACTIVITY_INTELLIGENT_INTERNET_ACCOUNT = "IntelligentInternetAccountActivity";

	private static final String ACTIVITY_HOMELINK_AGREEMENT = "HomeLinkExplainActivity";
	private static final String ACTIVITY_HOMELINK_LIST = "HomeLinkListActivity";
	private static final String ACTIVITY_ELECTRONIC_MANUAL_MENU = "ElectronicManualMenuActivity";
	private static final String ACTIVITY_ELECTRONIC_MANUAL_PROTOCOL = "ElectronicManualProtocolActivity";
	private static final String ACTIVITY_ELECTRONIC_MANUAL_DETAIL = "ElectronicManualDetailActivity";


}
