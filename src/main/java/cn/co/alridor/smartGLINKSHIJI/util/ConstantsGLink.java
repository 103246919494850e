/*
 * Gathers constants shared across the app: short message codes and the return codes that come back
 * for them, as the file's own comments label them, plus "0"/"1" style flags, small int states and
 * indexes, stored-data keys and names of configuration entries. No logic runs here; every field is
 * public static final with a literal initializer, so javac copies each value into every class that
 * reads it, and a changed value reaches a caller only when that caller is recompiled. Many return
 * codes are "0", then the first two characters of the message code, then "000", as with E6008 and
 * 0E6000, yet several pairs break that shape, so a result is read from its own constant and never
 * built from the message code. Many fields hold equal strings, so a value matching one constant
 * matches every constant that shares it.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

public class ConstantsGLink {
    /**
     * The only constructor is private and empty, so no other class can create an instance or
     * subclass this one; every member is reached through the class name, for example
     * ConstantsGLink.G1001.
     */
    private ConstantsGLink() {
    }

    /**
     * 用于加解密的秘钥
     */
    public static final String cryptKey = "YOUR_16_CHAR_KEY";

    /**
     * 无网络错误码
     */
    public static final String CODE_FOR_NONE_INTERNET = "222222";

    /**
     * 进店时间错误码1
     */
    public static final String CODE_FOR_TOSHOP_TIME1 = "222001";

    /**
     * 进店时间错误码2
     */
    public static final String CODE_FOR_TOSHOP_TIME2 = "222002";

    /**
     * 保养中错误码
     */
    public static final String CODE_FOR_ORDER_ING = "222003";

    /**
     * Display flags are strings, not booleans, so compare them with equals; == on two strings
     * holds only when both are the same object. A null or any other text matches neither constant,
     * and the caller decides what that means.
     */
    public static final String DRBTN_DISPLAY_1 = "1";
    public static final String DRBTN_DISPLAY_0 = "0";
    /**
     * 未绑定登录用户使用内容用编号
     */
    public static final String G1001 = "G1001";
    /**
     * From here to G1032 each field name is exactly its value, so a code seen in a log can be
     * searched for as either. All are five characters long, so plain string order matches numeric
     * order: G1009 sorts before G1011.
     */
    public static final String G1002 = "G1002";
    public static final String G1003 = "G1003";
    public static final String G1004 = "G1004";
    public static final String G1005 = "G1005";
    public static final String G1006 = "G1006";
    public static final String G1007 = "G1007";
    public static final String G1008 = "G1008";
    public static final String G1009 = "G1009";
    public static final String G1011 = "G1011";
    public static final String G1012 = "G1012";
    public static final String G1013 = "G1013";
    public static final String G1014 = "G1014";
    public static final String G1015 = "G1015";
    public static final String G1016 = "G1016";
    public static final String G1017 = "G1017";
    public static final String G1018 = "G1018";
    public static final String G1019 = "G1019";
    public static final String G1020 = "G1020";
    public static final String G1021 = "G1021";
    public static final String G1022 = "G1022";
    public static final String G1023 = "G1023";
    public static final String G1024 = "G1024";
    public static final String G1025 = "G1025";
    public static final String G1026 = "G1026";
    public static final String G1028 = "G1028";
    public static final String G1029 = "G1029";
    public static final String G1030 = "G1030";
    /**
     * G1031 is also the value of the no-car password field further down. Both names compare equal,
     * and a switch on strings may list the value only once, since two case labels with the same
     * constant do not compile.
     */
    public static final String G1031 = "G1031";
    public static final String G1032 = "G1032";

    /**
     * The G19 group follows the same rule as the one above, name equals value. Being plain
     * strings, an unknown code such as G1999 simply fails every equals test here rather than
     * raising an error.
     */
    public static final String G1901 = "G1901";
    public static final String G1902 = "G1902";
    public static final String G1903 = "G1903";
    public static final String G1904 = "G1904";
    public static final String G1905 = "G1905";
    public static final String G1906 = "G1906";
    public static final String G1907 = "G1907";
    public static final String G1908 = "G1908";
    public static final String G1909 = "G1909";
    public static final String G1910 = "G1910";
    public static final String G1911 = "G1911";
    public static final String G1912 = "G1912";
    public static final String G1913 = "G1913";
    public static final String G1914 = "G1914";
    public static final String G1915 = "G1915";
    public static final String G1916 = "G1916";
    public static final String G1918 = "G1918";

    /**
     * A plain word rather than a code; String.equals is case-sensitive, so "skip" or "Skip" does
     * not match it.
     */
    public static final String CODE_SKIP_ENCODE = "SKIP";

    public static final String PILE_CODE_CHECK = "SCANNINGCODE_CHECKREGULA";

    /**
     * These two, and the signing value "0" further down, reuse the same one-character strings as
     * many unrelated flag groups, so the compiler cannot catch one group's constant being passed
     * where another group's is expected.
     */
    public static final String SHOW_CANCELLATION_BTN = "1";
    public static final String SIGING_NONE = "1";

    /**
     * In this pair "1" hides the dialog and "0" shows it, so "1" is not always the on state in
     * this class; the consent pair below uses "0" for agreed. Read each group's own constants
     * instead of assuming a meaning for "1".
     */
    public static final String NOT_SHOW_TIPS_DIALOG = "1";//不再提示按钮点击，表示不再显示弹出框
    public static final String SHOW_TIPS_DIALOG = "0";//表示显示弹出框

    /**
     * Four status values as the text "0" to "3". A switch over a String throws
     * NullPointerException when the value is null, so a null status must be checked before any
     * switch on these constants.
     */
    public static final String REALNAME_STATUS_0 = "0";
    public static final String REALNAME_STATUS_1 = "1";
    public static final String REALNAME_STATUS_2 = "2";
    public static final String REALNAME_STATUS_3 = "3";

    /**
     * Optional flag as "1"/"0" text; an empty string or the text "true" matches neither constant.
     */
    public static final String REALNAME_OPTIONAL_1 = "1";
    public static final String REALNAME_OPTIONAL_0 = "0";

    public static final String REALNAME_ONLINE_1 = "1";//在线
    public static final String REALNAME_ONLINE_0 = "0";//离线

    /**
     * Navigation status and plan both run from "0" to "2", so a status value equals the plan
     * constant with the same digit; the two can only be kept apart by which field or response they
     * are read from, not by their value.
     */
    public static final String NAVI_STATUS_0 = "0";
    public static final String NAVI_STATUS_1 = "1";
    public static final String NAVI_STATUS_2 = "2";
    public static final String NAVI_PLAN0 = "0";
    public static final String NAVI_PLAN1 = "1";

    public static final String NAVI_PLAN2 = "2";

    /**
     * Visible types use "0" to "2" here, while one more visible value, "4", is declared near the
     * end of the class, so a search of this block alone does not find it.
     */
    public static final String VISIBLE_TYPE_0 = "0";
    public static final String VISIBLE_TYPE_1 = "1";
    public static final String VISIBLE_TYPE_2 = "2";

    public static final String GBOOK_STATUS_IS_CHANGE_1 = "1";


    /**
     * Consent polarity: "0" means agreed and "1" not agreed, the reverse of the online pair above
     * where "1" is online. A check written as equals("1") here picks out the users who have not
     * agreed.
     */
    public static final String AUTH_OPS_USE_OK = "0";// 已同意
    public static final String AUTH_OPS_USE_NG = "1";// 未同意

    /**
     * Three contract kinds as "1" to "3", declared out of numeric order; declaration order has no
     * effect, only the values are compared.
     */
    public static final String CONTRACT_SERVICE_GLINK = "3";
    public static final String CONTRACT_LEXUS_OWNER_GLINK = "1";
    public static final String CONTRACT_LEXUS_OWNER = "2";

    /**
     * A worked pair for the prefix rule: "0", then the first two characters "58" of the message
     * code, then "000" gives "058000". The leading zero is why these stay strings;
     * Integer.parseInt("058000") yields 58000 and the six-character shape is lost.
     */
    public static final String G_BOOK_BRURNING_FEE = "58001";
    public static final String G_BOOK_BRURNING_FEE_Code = "058000";

    /**
     * H5 codes are spread through the class from H5001 to H5031; these four and the ones in other
     * blocks belong to one series only by value, so search the whole file by value before reusing
     * a number.
     */
    public static final String AirConditioning = "H5009";
    public static final String AirConditioning1 = "H5010";
    public static final String DaysNumber = "H5008";
    public static final String Speed = "H5005";

    /*GET 健康体检 报文*/
    public static final String GetHealthHidden = "E7001";
    /**
     * The four health-check messages take consecutive values E7001 to E7004, the first one on the
     * line just above.
     */
    public static final String Get_Behavior_Data = "E7002";
    public static final String Get_Report_Data = "E7003";
    public static final String Get_MaintenanceDetailsActivity_Web_Data = "E7004";
    /**
     * These states are ints compared with ==, unlike the string flags. -1 sits below the other
     * two, so a test state > 0 is true only for the available state: 1 > 0 passes, while 0 and -1
     * fail.
     */
    public static final int STATUS_AIRCON_SET_NOT_AVAILABLE = 0;
    public static final int STATUS_AIRCON_SET_AVAILABLE = 1;
    public static final int STATUS_AIRCON_SET_DISABLE = -1;
    /**
     * The model and center codes here line up with the model and center cache keys a few lines
     * down, but nothing in this class ties one to the other; any link lives in the code that reads
     * them.
     */
    public static final String URLS_BRAND_NEWS_MODEL = "H5030";
    public static final String URLS_BRAND_NEWS_CENTER = "H5031";
    public static final String FINGER_VER_PSD_CODE = "";
    public static final String E5003 = "E5003";
    /**
     * Lowercase keys that spell their field names. If a value is used as a key for stored data,
     * changing its text orphans whatever was saved under the old text.
     */
    public static final String LOCAL_CACHE_BRAND_IMG_MODEL = "local_cache_brand_img_model";
    public static final String LOCAL_CACHE_BRAND_URL_MODEL = "local_cache_brand_url_model";
    public static final String LOCAL_CACHE_BRAND_IMG_CENTER = "local_cache_brand_img_center";
    public static final String LOCAL_CACHE_BRAND_URL_CENTER = "local_cache_brand_url_center";
    public static final String DMS_CLOSED_ON_MSG = "DMS_CLOSED_ON_MSG";
    public static final String DMS_CLOSED_SWITCH = "DMS_CLOSED_SWITCH";
    /**
     * Six characters starting with "0" like a return code, yet it ends in "101" rather than "000",
     * so a check for the "0…000" shape would not classify it as one.
     */
    public static final String CACHE_SKIP = "0G1101";
    /**
     * GPS初始位置
     */
    public static final int INITIAL_LATITUDE_CN = 39909471; //初始GPS位置-纬度
    /**
     * Both starting coordinates are ints, not degrees: 39909471 and 116397223 lie far outside the
     * ±90 and ±180 degree ranges, so they are scaled values whose scale is fixed by the code that
     * reads them. Integer division by that scale drops the fraction, so they need converting to
     * double before dividing.
     */
    public static final int INITIAL_LONGITUDE_CN = 116397223; // 初始GPS位置-经度
    /**
     * Two letters then three digits, unlike the one-letter-plus-four-digit codes elsewhere; any
     * check on a code's shape has to allow both forms.
     */
    public static final String CITY_LEVEL = "DQ001";
    public static final String AREA_SELECT = "A6001";
    /**
     * Prefix rule again: A6001 gives "0" + "A6" + "000" = "0A6000".
     */
    public static final String AREA_SELECT_RESULT = "0A6000";
    public static final String E8035 = "E8055";
    public static final String E8001 = "E8001";
    public static final String E8002 = "E8002";
    public static final String E8003 = "E8003";
    public static final String E8004 = "E8004";
    public static final String E8005 = "E8005";
    public static final String E8006 = "E8006";
    public static final String E8007 = "E8007";
    public static final String E8008 = "E8008";
    public static final String E8009 = "E8009";
    public static final String E8010 = "E8010";
    public static final String E8011 = "E8011";
    public static final String E8012 = "E8012";
    /**
     * E8013 and E8014 are also the values of two charging fields further down, so either name
     * gives the same comparison result.
     */
    public static final String E8013 = "E8013";
    public static final String E8014 = "E8014";
    public static final String E8015 = "E8015";
    public static final String E8016 = "E8016";
    public static final String E8017 = "E8017";
    public static final String E8018 = "E8018";
    /**
     * E80181 is six characters while every other field in this run is five, so code that assumes a
     * fixed five-character length for these values fails on it.
     */
    public static final String E80181 = "E80181";

    /**
     * A lowercase action name rather than a message code; sender and receiver must both use this
     * constant, since a mistyped literal elsewhere still compiles but never matches.
     */
    public static final String ACTION_MSG_CAR_CONTROL = "msg_car_control";
    public static final String E8025 = "E8025";
    public static final String E8026 = "E8026";
    public static final String E8027 = "E8027";
    public static final String E8028 = "E8028";
    public static final String E8031 = "E8031";
    public static final String E8032 = "E8032";
    public static final String E8033 = "E8033";
    public static final String E8034 = "E8034";
    public static final String E8036 = "E8036";
    public static final String E8037 = "E8037";
    public static final String E8038 = "E8038";

    public static final String E8042 = "E8042";
    public static final String E8045 = "E8045";
    public static final String E8046 = "E8046";
    public static final String E8047 = "E8047";
    public static final String E8048 = "E8048";
    public static final String E8049 = "E8049";

    public static final String HOMELINK_URL = "H5021";
    public static final String REALNAME_AUTH_URL = "H5015";
    public static final String REALNAME_SDK_APPKEY = "SRID_APP_KEY";
    public static final String REALNAME_SDK_APPSECRET = "SRID_APP_SECRET";
    public static final String REALNAME_SDK_APPPASSWORD = "SRID_APP_PASSWORD";
    public static final String REALNAME_AUTH_APPID = "REALNAME_APPID";
    public static final String REALNAME_AUTH_SECRETKEY = "REALNAME_SECRETKEY";

    public static final String ASE_KEY = "ENCRYPTION_KEY";

    /**
     * The value "home_page" bears no resemblance to the field name, so trace it by the value as
     * well as the name when looking for where it is read.
     */
    public static final String PUSH_SECURITY = "home_page";
    public static final String ALI_TOKEN = "99005";         // token接口
    public static final String ALI_SERVICE = "99006";         // 业务平台接口

    public static final String ALI_RSUURL = "RSUURL";
    public static final String ALI_RSCURL = "RSCURL";

    /**
     * The value is the name of the standard HTTP Authorization request header; HTTP header names
     * are case-insensitive, while equals on this string is not.
     */
    public static final String APP_CODE = "Authorization";

    /**
     * E9001 to E9003 are declared much further down; together with these three they form one run
     * from E9001 to E9006.
     */
    public static final String E9004 = "E9004";
    public static final String E9005 = "E9005";
    public static final String E9006 = "E9006";

    public static final String CODE_OTA_URL = "OTA01";

    /**
     * Push types are decimal text with no leading zeros, from "6" to "28". A received "06" fails
     * equals against "6", although Integer.parseInt reads both as 6, so values must arrive in
     * exactly this form.
     */
    public static final String PUSH_TYPE6 = "6";
    public static final String PUSH_TYPE7 = "7";
    public static final String PUSH_TYPE10 = "10";
    public static final String PUSH_TYPE11 = "11";
    public static final String PUSH_TYPE12 = "12";
    public static final String PUSH_TYPE13 = "13";
    public static final String PUSH_TYPE14 = "14";
    public static final String PUSH_TYPE15 = "15";
    public static final String PUSH_TYPE16 = "16";
    public static final String PUSH_TYPE17 = "17";
    public static final String PUSH_TYPE18 = "18";
    public static final String PUSH_TYPE19 = "19";
    public static final String PUSH_TYPE20 = "20";
    public static final String PUSH_TYPE21 = "21";
    public static final String PUSH_TYPE22 = "22";
    public static final String PUSH_TYPE23 = "23";
    public static final String PUSH_TYPE24 = "24";
    public static final String PUSH_TYPE25 = "25";
    public static final String PUSH_TYPE26 = "26";
    public static final String PUSH_TYPE27 = "27";
    public static final String PUSH_TYPE28 = "28";


    /**
     * Identity values are ints 0 to 4, declared starting from 1; the order is irrelevant and each
     * value is distinct, so a switch can list every one as its own case.
     */
    public static final int USER_IDENTITY_1 = 1;
    public static final int USER_IDENTITY_0 = 0;
    public static final int USER_IDENTITY_2 = 2;
    public static final int USER_IDENTITY_3 = 3;
    public static final int USER_IDENTITY_4 = 4;


    /**
     * These are ints while most flag pairs here are strings; an Integer never equals a String, so
     * comparing the int 1 with the text "1" by equals is always false.
     */
    public static final int USER_ORENTERPRISE_0 = 0;//普通用户
    public static final int USER_ORENTERPRISE_1 = 1;//企业用户

    public static final String PUSH_APP_CODE = "PUSHALI_APPCODE";
    public static final String PUSH_ALI_URL = "ALI_BASE_URL";
    public static final String PUSH_BDA_URL = "DOMAIN_URL";


    /*报文返回码*/
    public static final String FINGER_AUTHENTICATION_PSD_CODE = "081000";
    /**
     * 0E3000 is the return code for E3009 under the prefix rule and is also held by six other
     * fields, so matching it alone does not tell which E3 message was answered.
     */
    public static final String AUTHORIZE_OTHER_USER_AUTHORIZE_PERSONAL_CODE = "0E3000";

    /*报文*/
    public static final String FINGER_AUTHENTICATION_PSD = "81001";
    /**
     * E3009 is also the value of the phone-verification message further down; both names denote
     * one code.
     */
    public static final String AUTHORIZE_OTHER_USER_AUTHORIZE_PERSONAL = "E3009";

    /**
     * Both fields hold the same text, so reading either gives the same configuration entry name.
     */
    public static final String DCM19_ALI_FROM = "NCG_RENEWAL_URL";
    public static final String DCM19_ALI_URL = "NCG_RENEWAL_URL";
    public static final String DCM19_ALI_KEY = "RENEWAL_AESKEY";

    public static final String DCM19_ALI_IV = "RENEWAL_AESIV";


    public static final String NOTIFICATION_APP_CODE = "notification_app_code";
    public static final String NOTIFICATION_URL = "notification_url";

    public static final String DRIVING_BEHAVIOR_STATISTICS_URL = "DRIVING_BEHAVIOR_STATISTICS_URL";
    public static final String DRIVING_BEHAVIOR_STATISTICS_CJWT_URL = "DRIVING_BEHAVIOR_STATISTICS_CJWT_URL";
    public static final String TRAVEL_HISTORY_URL = "TRAVEL_HISTORY_URL";
    public static final String TRAVEL_HISTORY_CJWT_URL = "TRAVEL_HISTORY_CJWT_URL";
    public static final String PUSH_TEMP_TOKEN = "TestToken";
    public static final String PREFERENCES_ELEXUS_REGISTERED = "eLexusIdRegistered";
    /**
     * 0E8000 fits the E80 messages by the prefix rule and is also the value of the charging-timer
     * result field further down.
     */
    public static final String REQUEST_RESULT = "0E8000";
    /**
     * Three fields hold "0F6000": this one, the version-uplink result just below and the
     * connect-privacy result further down. It is the prefix form for F6001, F6002, F6003 and F6006
     * alike.
     */
    public static final String RESULT_0F6000 = "0F6000";
    /**
     * 06302 is also the value of the brand-news field near the end. The leading zero keeps these
     * as strings; Integer.parseInt("06301") gives 6301, which no longer equals the constant when
     * written back.
     */
    public static final String SERVICE_COMMON_QUESTION = "06301";
    public static final String SERVICE_RELATED_SITE = "06302";
    public static final String VERSION_UPLINK_RESULT = "0F6000";

    public static final String VALET_SERVICE_DDSLAUNCH = "DDSLAUNCH";
    public static final String VALET_SERVICE_DDSLAUNCHURL = "DDSLAUNCHURL";

    public static final String VALETSERVICE_APP_CODE = "DDS_APPCODE";

    /**
     * An int default for map zoom; nothing here bounds it, so any allowed range comes from the map
     * view that receives it.
     */
    public static final int MAPVIEW_ZOOM_LEVEL_DEFAULT = 14;

    /**
     * The three return parameters hold distinct texts, so a reader can test a value against them
     * one by one with equals and at most one matches.
     */
    public static final String KEY_CHECK_RESERVATION = "check_reservation";
    public static final String PARAM_RETURN_TO_MAINTENANCE_REPORT = "return_to_maintenance_report";
    public static final String PARAM_RETURN_TO_DEALER_SEARCH = "return_to_dealer_search";
    public static final String PARAM_RETURN_TO_MY_DEALER = "return_to_my_dealer";


    /**
     * Codes mix a 22 series and a 05 series. Those with a leading zero, such as "05011", must stay
     * strings: parsing gives 5011 and writing it back yields "5011", which no longer equals the
     * constant.
     */
    public static final String SERVICE_ANDROID_PURE = "22001";
    public static final String SERVICE_ANDROID_TMALLAPP = "22101";
    public static final String SERVICE_ANDROID_TMALLWEB= "22102";
    public static final String SERVICE_ANDROID_MARKET3 = "05011";
    public static final String SERVICE_ANDROID_MARKET5 = "05013";
    public static final String SERVICE_ANDROID_MARKET6 = "05014";
    public static final String SERVICE_ANDROID_MARKET7 = "05015";
    public static final String SERVICE_ANDROID_MARKET8 = "05016";
    public static final String MESSAGE_ECONNECT_GETVER = "E8998";
    public static final String MESSAGE_ECONNECT_GETLIST = "E8999";
    /**
     * The contact and contract fields differ by one letter in their names but hold unrelated
     * values, 04202 and 29001; picking the wrong one still compiles.
     */
    public static final String SERVICE_CONTACT_INFO_SITE = "04202";
    public static final String SERVICE_CONTRACT_INFO_SITE = "29001";

    /**
     * 05801 opens a small run: 05802 and 05803 appear among the service fields near the end of the
     * class.
     */
    public static final String SERVICE_SECURITY_CAMERA_PAINT = "05801";

    /**
     * Each value is its field name with the underscores removed, for example
     * AUTHORIZE_LOCATION_CAR gives AUTHORIZELOCATIONCAR.
     */
    public static final String AUTHORIZE_LOCATION_CAR = "AUTHORIZELOCATIONCAR";
    public static final String AUTHORIZATION_FUNCTIONS = "AUTHORIZATIONFUNCTIONS";
    public static final String AUTHORIZATION_OVERSIGHT_REMINDERS = "AUTHORIZATIONOVERSIGHTREMINDERS";
    public static final String AUTHORIZED_INFORMATION = "AUTHORIZEDINFORMATION";
    public static final String AUTHORIZED_REMOTE_CONTROL = "AUTHORIZEDREMOTECONTROL";

    /**
     * Each value is the field name without its TEXT_ prefix.
     */
    public static final String TEXT_PWALSHUTDOWN = "PWALSHUTDOWN";
    public static final String TEXT_HAZBSHUTDOWN = "HAZBSHUTDOWN";
    public static final String TEXT_LSALLOCKED = "LSALLOCKED";

    /**
     * Both start with "1" and keep six characters, the same shape as other non-zero codes in this
     * class such as 1A1814, so a test on the leading "0" sets them apart from the "0…000" results.
     */
    public static final String OPEN_LOCK_MSG = "1G1192";
    public static final String PHEV_STATION_MSG = "1G1014";

    public static final String RESULT_CONNECT_PRIVARY  = "0F6000";
    /**
     * Polling switch: "0" closed and "1" open, text compared with equals like the other flag
     * pairs.
     */
    public static final String POLLING_SWITCH_CLOSE = "0";
    public static final String POLLING_SWITCH_OPEN = "1";

    /**
     * Unlike the preference key names below, this is an int and is compared with ==.
     */
    public static final int DISPLAYED_FIRST_TIME_USE_MESSAGE = 1;
    /**
     * Mixed-case key names; equals is case-sensitive, so "unreadId" would not match "unreadid".
     */
    public static final String PREFERENCES_FIRST_TIME_USE_CHECK_STATUS = "CarFinderFirstTimeUseCheckStatus";
    public static final String PREFERENCES_TAG_DISPLAY_FIRST_TIME_USE_MESSAGE = "PrefDispFirstTimeUseMessage";
    public static final String PREFERENCES_TAG_NEW_REG = "PrefNewReg";
    public static final String PREFERENCES_UNREAD_ID = "unreadid";
    public static final String PREFERENCES_UNREAD_PRE_DATE = "unreadPreData";
    public static final String PREFERENCES_UNREAD_PRE_DATE2 = "unreadPreData2";

    /**
     * Both message codes share the 57 prefix, so one return code, 057000, fits either by the
     * prefix rule.
     */
    public static final String GET_MESSAGE_VER = "57001";//消息版本检测
    public static final String GET_MESSAGE = "57002";
    public static final String MESSAGE_RRETURN = "057000";

    /**
     * F2004 and F2005 share the F2 prefix, so the single result 0F2000 applies to both.
     */
    public static final String GET_GUIDE_STATUS  = "F2004";
    public static final String UPDATE_GUIDE_STATUS  = "F2005";
    public static final String RESULT_GUIDE = "0F2000";


    /**
     * Traffic codes from 17001 to 17009 are scattered through the class; these two and the rest
     * differ only in the last digit.
     */
    public static final String TRAFFIC_LIMITING_CITY_URL = "17006";
    public static final String TRAFFIC_WAY_LIST_DELEETE = "17003";

    /**
     * 20001 is also the value of a car-life field further down, so both names compare equal.
     */
    public static final String MESSIGE_ACTIVITY = "20001";

    /**
     * 18002 and 18003 appear further down; the three form one run.
     */
    public static final String LOGIN_SERVICE_18001 = "18001";

    public static final String SERVICE_GET_TOOLBOX_COMMON_QUESTION = "14001";


    /**
     * These three messages each have a result field, and all three results hold "0E6000"; so do
     * six of the manual fields below, making nine names for one value.
     */
    public static final String GET_TOP_PICTURE = "E6008";
    public static final String GET_TOP_PICTURE_RESULT = "0E6000";
    public static final String GET_RESERVATION_TIME_NEW = "E6009";
    public static final String GET_RESERVATION_TIME_RESULT_NEW = "0E6000";
    public static final String GET_LOGINSMARTGLINK_AND_THEACTIVITY = "E6010";
    public static final String GET_LOGINSMARTGLINK_AND_THEACTIVITY_RESULT = "0E6000";
    /**
     * Five consecutive codes, E8050 to E8054; the charging-timer result 0E8000 fits all of them by
     * the prefix rule.
     */
    public static final String GET_CHARGINGPLAN_TIMERLIST = "E8050";
    public static final String CHARGINGPLAN_TIMER_ADD = "E8051";
    public static final String CHARGINGPLAN_TIMER_UPDATE = "E8052";
    public static final String CHARGINGPLAN_TIMER_DELETE = "E8053";
    public static final String BIND_CHARGING_PILE_AGREEMENT = "E8054";
    public static final String ELECTRONIC_MANUAL_SERVICE_PERIOD = "C5004";

    /**
     * 31001 and its return 031000 follow the prefix rule; 31002 and 31003 share the same 31
     * prefix.
     */
    public static final String SERVICE_GET_TEXT_USER = "31001";
    public static final String SERVICE_GET_TEXT_USER_CODE = "031000";
    public static final String SERVICE_GET_ORDER_LVLI = "31002";
    public static final String SERVICE_GET_ORDER_LVLI_INFO = "31003";


    public static final String CAR_LECTUREROOM = "C6003";
    public static final String EMPLOYEE_ELEGANCE = "C6002";

    public static final String DEALEAR_SEARCH = "E3006";//搜索附近经销商
    public static final String DEALEAR_SEARCH_CODE = "0E3000";//搜索附近经销商
    /**
     * 电子使用手册
     */
    public static final String GET_ELECTRONIC_MANUAL_PROTOCOL = "E6002";//获取协议
    /**
     * Each manual message here, E6002, E6013, E6014, E6015 and E6017, pairs with 0E6000 by the
     * prefix rule.
     */
    public static final String GET_ELECTRONIC_MANUAL_PROTOCOL_RESULT = "0E6000";//获取协议
    public static final String GET_ELECTRONIC_MANUAL_MENU = "E6015";
    public static final String GET_ELECTRONIC_MANUAL_MENU_RESULT = "0E6000";
    public static final String GET_ELECTRONIC_MANUAL_POLLING_SWITCH_RESULT = "0E6000";
    public static final String GET_ELECTRONIC_MANUAL_PROTOCOL_AGREE = "E6013";
    public static final String GET_ELECTRONIC_MANUAL_PROTOCOL_AGREE_RESULT = "0E6000";
    /**
     * The agree message has a second outcome, 2E6979: it keeps the E6 part but starts with "2" and
     * does not end in "000", so a check against 0E6000 alone does not match it and it needs its
     * own branch.
     */
    public static final String GET_ELECTRONIC_MANUAL_PROTOCOL_AGREE_RESULT1 = "2E6979";
    public static final String GET_ELECTRONIC_MANUAL_PROTOCOL_REFUSE = "E6014";//拒绝协议
    public static final String GET_ELECTRONIC_MANUAL_PROTOCOL_REFUSE_RESULT = "0E6000";
    public static final String GET_ELECTRONIC_MANUAL_CHECK = "E6017";//电子使用手册版本校验
    public static final String GET_ELECTRONIC_MANUAL_CHECK_RESULT = "0E6000";
    public static final String PIWIK_ON_OFF = "C2001";

    /**
     * One of several switch names ending in ONOFF, alongside HCR1ONOFF, HCRNEWONOFF,
     * EHISTORYONOFF, SDSONOFF and ACCOUNTCANCELONOFF elsewhere in the class.
     */
    public static final String HCR_ON_OFF = "HCR2ONOFF";
    public static final String PRODUCTINFO_ON_OFF = "H5002";
    public static final String PRODUCTINFO_DISCERN = "C5001";
    public static final String PRODUCTINFO_MYSTORE = "H5004";
    /**
     * 64001 gives 064000 by the prefix rule; that return value is also held by the birthday-save
     * code field further down.
     */
    public static final String MY_PERSONAL_TOP_SAVE = "64001";
    public static final String MY_PERSONAL_TOP_SAVE_CODE = "064000";
    public static final String PRIVACY_DES_URL = "PRIVACY_DES_URL";
    public static final String USERAGREEMENT_DES_URL = "USERAGREEMENT_DES_URL";

    /**
     * 截图功能
     */
    public static final String CHECK_CAPTURE_RESULT = "ZZ001";

    public static final String SERVICE_GET_MYCAR_INFO_IMAGE_URL="IMAGE_URL";
    public static final String SERVICE_GET_MYCAR_INFO_TOP="E8040";

    public static final int ADJUST_LIST_HEIGHT = 15;


    /**
     * A three-character value, shorter than every message and return code here, so it cannot be
     * taken for one of them by length.
     */
    public static final String NOT_REMOTE_TARGET_CAR = "300";

    public static final String SERVICE_GET_MYCAR_REMOTE = "E8043";
    /**
     * Six-digit values with no letter, unlike the letter-bearing return codes; "151991" and
     * "151986" differ only in the last three digits.
     */
    public static final String ERROR_CAR_SERVICE_RETURN = "151991";
    public static final String ERROR_CAR_SERVICE_RETURN1 = "151986";
    public static final String ERROR_CODE_1 = "165611";
    public static final String ERROR_CODE_2 = "175613";
    public static final String ERROR_CODE_3 = "182612";
    public static final String ERROR_CODE_4 = "180612";
    public static final String ERROR_CODE_5 = "180610";
    public static final String ERROR_CODE_6 = "165612";
    public static final String ERROR_CODE_7 = "173812";
    public static final String ERROR_CODE_8 = "171812";
    public static final String ERROR_CODE_9 = "277632";
    public static final String ERROR_CODE_10 = "165612";


    /**
     * Signing is "0" while the no-signing value near the top is "1"; the two form a pair even
     * though they are declared far apart.
     */
    public static final String SIGNING = "0";

    public static final String VALUE_ARTICLEDATA_KEY = "ARTICLEDATA_KEY";
    public static final String VALUE_ARTICLEDATA_URL = "ARTICLEDATA_URL";
    public static final String VALUE_ARTICLEDATA_URL_BASE = "ARTICLEDATA_BASE_URL";


    /**
     * E8022 sits with the other invoice codes E8020, E8021 and E8024, which are declared further
     * down.
     */
    public static final String INVOICE_APPLY = "E8022";


    public static final String DISCERN_TAX = "M7003";

    public static final String IS_SUCCESS = "M5004";
    public static final String GET_CERTIFY_ID = "M5003";
    public static final String GET_WARRANTY_STATUS = "M4001";


    public static final String URL_BARNDINFO = "H5029";
    public static final String URL_USAGE_GUIDE = "MCFB04";
    /**
     * This field holds a complete https address instead of a short code. Because the literal is
     * copied into callers at compile time, pointing it elsewhere needs every reading class
     * recompiled.
     */
    public static final String URL_CARELESSLY_NOTICE_STOP = "https://dev-spb.service.example/mp2/Security/SecMailSet.aspx";

    public static final String HCR_ON_OFF_NOTICE = "HCR1ONOFF";
    public static final String HCR_ON_OFF_ALL = "HCRNEWONOFF";
    public static final String RESTRICTED_KEY= "RESTRICTED_KEYWORD";//限制关键字
    public static final String RENEWAL_CONTRACT_KEYWORD= "RENEWALCONTRACT_KEYWORD";//续约关键字
    public static final String URL_BEIAN="APP_BEIANURL";
    public static final String PUSH_ALI_URL_IMPROVE = "ALI_BASE_URL_IMPROVE";

    /**
     * 保养提醒的信息
     */
    public static final String MAINTAINWARRANTY_TOP = "63001";
    /**
     * 63001 and 63002 both map to 063000 by the prefix rule; 63003 further down shares the 63
     * prefix too.
     */
    public static final String MAINTAINWARRANTY_TOP1 = "63002";
    public static final String MAINTAINWARRANTY_TOP_CODE = "063000";

    public static final String MY_INFO_TOP = "E8039";

    /**
     * E9001 is declared alongside many outcome fields further down: 0E1000, 0E9000, 0E9002,
     * 1E9800, 1A1814, 1A1815 and 2A1816. Only 0E9000 matches it by the prefix rule, so each
     * outcome must be compared by its own constant.
     */
    public static final String LOGIN_ACCOUNT_ACTIVATION = "E9001";


    public static final String E8055 = "B1055";
    /**
     * Its result fields 0H1810, 0H1817, 0H1886, 0H1700 and 0H1701 start with 0H1 but do not end in
     * 000, so a startsWith("0") test cannot separate them from the plain 0H1000 result; compare
     * whole strings.
     */
    public static final String MV_CAR_ADD = "H1006";
    public static final String MV_CAR_RESULT_0H1810 = "0H1810";
    public static final String MV_CAR_RESULT_0H1817 = "0H1817";
    public static final String MV_CAR_RESULT_0H1886 = "0H1886";
    public static final String MV_CAR_RESULT_ADD3_700 = "0H1700";
    public static final String MV_CAR_RESULT_ADD3_701 = "0H1701";

    public static final String  EHISTORY_ON_OFF="EHISTORYONOFF";

    public static final String SERVICE_CHANGE_ELEXUS_ID = "01021";


    /**
     * Public and private station types are "1" and "50", not a contiguous range; "050" or "5"
     * fails equals against them.
     */
    public static final String STATION_TYPE_PUBLIC = "1";
    public static final String STATION_TYPE_PRIVATE = "50";

    public static final String SDS_ON_OFF = "SDSONOFF";

    public static final String FINGER_VER_PSD = "";

    /**
     * flag共同码
     */
    public static final String C_PAY_FLG_1 = "1"; //C支付flag
    /**
     * The pay and apply flag groups for C, B and G all reuse "1" and "0", so a value from one
     * group equals the matching constant of every other group and the compiler cannot tell them
     * apart.
     */
    public static final String C_PAY_FLG_0 = "0"; //C支付flag


    public static final String B_PAY_FLG_0 = "0"; //B支付flag
    public static final String B_PAY_FLG_1 = "1"; //B支付flag


    public static final String C_APPLY_FLG_1 = "1";
    public static final String C_APPLY_FLG_0 = "0";

    public static final String B_APPLY_FLG_1 = "1";
    public static final String B_APPLY_FLG_0 = "0";


    public static final String SKB_PAY_URL = "H5011";

    public static final String SERVICE_SETTING_USE_SET = "01003";


    public static final String G_APPLY_FLG_1 = "1";
    public static final String G_APPLY_FLG_0 = "0";
    /**
     * 66001 gives 066000 by the prefix rule.
     */
    public static final String BIND_PHONE_NUMBER_BINDING = "66001";
    public static final String BIND_PHONE_NUMBER_BINDING_CODE = "066000";
    public static final String BIND_PHONE_VERIFICATION = "E3009";
    public static final String BIND_PHONE_VERIFICATION_CODE = "0E3000";
    /**
     * B3001 pairs with 0B3000 by the prefix rule and with a second outcome, 1B3820, that keeps the
     * B3 part but starts with "1".
     */
    public static final String IS_CARNO_DRIVINGLICENSE_UPDATE= "B3001";
    public static final String IS_CARNO_DRIVINGLICENSE_UPDATE_RESULT = "0B3000";
    public static final String IS_CARNO_DRIVINGLICENSE_UPDATE_FALSE = "1B3820";
    /**
     * H2004 pairs with 0H2000, declared among the later fields; that value is also held by two
     * other result fields.
     */
    public static final String CONFIRM_AUTHORIZE_PERMISSION = "H2004";
    public static final String GET_AGREEMENTS_NOCAR = "F1001";
    public static final String SERVICE_GET_CAR_SERVICE_NEW = "E2018";

    /**
     * 12001 is paired here with 015000, which does not follow the prefix rule ("0" + "12" + "000"
     * would be 012000); this is one reason return codes are always read from their own constant.
     * 12001 is also the value of two dealer fields near the end.
     */
    public static final String DEALEAR_NEW = "12001";
    public static final String DEALEAR_NEW_RESULT = "015000";
    public static final String RESCISSION_OWNERSHIP = "C5002";
    /**
     * Two activation outcomes start with "1", and 0E9002 ends in "002", so only an exact match on
     * each constant tells the outcomes apart.
     */
    public static final String LOGIN_ACCOUNT_ACTIVATION_RESULT = "0E1000";
    public static final String LOGIN_ACCOUNT_ACTIVATION_RESULT_800 = "1E9800";
    public static final String LOGIN_ACCOUNT_ACTIVATION_RESULT_NEW = "0E9000";
    public static final String LOGIN_ACCOUNT_ACTIVATION_RESULT_NEW1 = "0E9002";
    public static final String LOGIN_ACCOUNT_ACTIVATION_E2A1814 = "1A1814";
    public static final String LOGIN_ACCOUNT_ACTIVATION_E2A1815 = "1A1815";
    /**
     * E9003 shares outcome values with E9001: 0E9000, 0E9002 and 1E9800 appear in both lists,
     * while 1A8814 and 1A8815 belong only to this one.
     */
    public static final String LOGIN_SET_CUSTODIAN = "E9003";

    /**
     * E2005, E2002 and E2003 share the E2 prefix and so share the one return 0E2000, which seven
     * fields in the class hold.
     */
    public static final String SERVICE_GET_CAR_SERVICE_ORDER = "E2005";
    public static final String SERVICE_GET_CAR_SERVICE_RESERVATION = "E2002";
    public static final String SERVICE_GET_CAR_SERVICE_RESERVATION_UPLOAD = "E2003";
    public static final String SERVICE_GET_CAR_SERVICE_RETURN = "0E2000";
    public static final String MAINTAINMAILNOTICE_FLG_1 = "1";//维修邮件通知开关
    public static final String MAINTAINMAILNOTICE_FLG_0 = "0";
    public static final String GET_RESERVATION_TIME = "E2008";
    public static final String GET_RESERVATION_TIME_RESULT = "0E2000";
    public static final String GET_MAINTENANCE_PROGRESS = "E2007";
    public static final String GET_MAINTENANCE_PROGRESS_RESULT = "0E2000";
    public static final String SERVICE_GET_SUBMIT_EVALUATION = "0E2000";
    public static final String MY_DATA_SUBMIT_EVALUATION = "51006";
    public static final String MY_DATA_SUBMIT_EVALUATION_CHECK = "51007";

    public static final String VISIBLE_PHEV = "4";

    public static final String ABOUT_SMART_GLINK_URL = "http://brand.example/service/g-link/smart_g-link/index.html";
    public static final String ACCOUNT_CANCELLATION_ONOFF = "ACCOUNTCANCELONOFF";
    public static final String ADD_CAR = "N1002";
    public static final String ALI_PUSH_BASE_URL = "ALI_PUSH_URL";
    /**
     * The return 0E3000 fits E3008 by the prefix rule but not H2008, whose prefix form would be
     * 0H2000.
     */
    public static final String AUTHORIZE_OTHER_USER_ADD_USER = "H2008";
    public static final String AUTHORIZE_OTHER_USER_ADD_USER_BASIC = "E3008";
    public static final String AUTHORIZE_OTHER_USER_ADD_USER_CODE = "0E3000";
    public static final String AUTHORIZE_OTHER_USER_DELETE_TOP = "H2002";
    /**
     * H2002 pairs with 080000 and H2003 with 072000; neither follows the prefix rule, which would
     * give 0H2000 for both.
     */
    public static final String AUTHORIZE_OTHER_USER_DELETE_TOP_CODE = "080000";
    public static final String AUTHORIZE_OTHER_USER_LIST_TOP = "H2003";
    public static final String AUTHORIZE_OTHER_USER_LIST_TOP_CODE = "072000";
    /**
     * Each of these three names is its own value; the return 0B5000 near the end fits all three by
     * prefix.
     */
    public static final String B5001 = "B5001";
    public static final String B5003 = "B5003";
    public static final String B5033 = "B5033";
    public static final String CANCEL_AUTHORIZATION_SURE = "E3005";
    public static final String CANCEL_AUTHORIZATION_SURE_CODE = "0E3000";
    public static final String CANCLE_OWNERSHIP_SURE = "70001";
    public static final String CANCLE_OWNERSHIP_SURE_CODE = "070000";
    /**
     * Order type flags "0", "1" and "2" are declared in reverse; their distinct values let one
     * switch cover all three.
     */
    public static final String CARSERVICE_ORDER_TYPEFLG_CANCEL = "2";
    public static final String CARSERVICE_ORDER_TYPEFLG_MODIFY = "1";
    public static final String CARSERVICE_ORDER_TYPEFLG_RESERVATION = "0";
    /**
     * Service order states are ints 0 to 3, declared in the order 2, 1, 3, 0; each is distinct, so
     * a switch over them has four separate cases.
     */
    public static final int CARSERVICE_SERVICEORDER_STATE_ENTRY = 2;
    public static final int CARSERVICE_SERVICEORDER_STATE_NOENTRY = 1;
    public static final int CARSERVICE_SERVICEORDER_STATE_NOEVALUATION = 3;
    public static final int CARSERVICE_SERVICEORDER_STATE_NONE = 0;
    /**
     * 75001 appears twice, under the authentication and top names, each paired with 075000; 75002
     * shares the same prefix.
     */
    public static final String CHANGE_PASSWORD_AUTHENTICATION = "75001";
    public static final String CHANGE_PASSWORD_AUTHENTICATION_CODE = "075000";
    public static final String CHANGE_PASSWORD_CHECK = "75002";
    public static final String CHANGE_PASSWORD_TOP = "75001";
    public static final String CHANGE_PASSWORD_TOP_CODE = "075000";
    public static final String CHARGING_GET_APPRIASE = "E8023";
    public static final String CHARGING_RECORD = "E8014";
    public static final String CHARGING_SET_APPRAISE = "E8013";
    public static final String CHARGING_STATION_APPRAISE = "E8030";
    public static final String CHARGING_TIMER_RESULT = "0E8000";
    public static final String CONFIRM_AUTHORIZE_CHANGE_PERMISSION = "";
    public static final String CONFIRM_AUTHORIZE_PERMISSION_CODE = "0H2000";
    public static final String D3001 = "D3001";
    public static final String DEALEAR_17NEW = "E3007";
    /**
     * A leading-zero case of the prefix rule: the picture and upload codes 01052 and 01050 begin
     * with "01", so "0" + "01" + "000" gives the receive code 001000.
     */
    public static final String FINDIDPASSWORD_PICTURE_URL_CODE = "01052";
    public static final String FINDIDPASSWORD_RECEIVE_CODE = "001000";
    public static final String FINDIDPASSWORD_UP_CODE = "01050";
    /**
     * Each name in this short run is its own value.
     */
    public static final String G3002 = "G3002";
    public static final String G3003 = "G3003";
    public static final String G3005 = "G3005";
    public static final String G3006 = "G3006";
    public static final String G3007 = "G3007";
    public static final String G3009 = "G3009";
    /**
     * H2005 has two outcomes: 0H2000 by the prefix rule and 1H2800, which starts with "1" instead.
     */
    public static final String GET_ACTIVE_WAITING_DATA = "H2005";
    public static final String GET_ACTIVE_WAITING_DATA_RESULT = "0H2000";
    public static final String GET_ACTIVE_WAITING_DATA_RESULT_1H2800 = "1H2800";
    public static final String GET_APP_VER = "E1006";
    public static final String GET_APP_VER_RESULT = "0E1000";
    /**
     * F7001 to F7003 share the return 0F7000. The status outcome 1F7003 is exactly "1" placed
     * before the apply code F7003, so it must be matched as a whole string.
     */
    public static final String GET_CANCELLATION_APPLY = "F7003";
    public static final String GET_CANCELLATION_CHECK = "F7001";
    public static final String GET_CANCELLATION_RESULT = "0F7000";
    public static final String GET_CANCELLATION_STATUS = "F7002";
    public static final String GET_CANCELLATION_STATUS_RETURN_1F7003 = "1F7003";
    public static final String GET_CAR_REGNO = "B4001";
    public static final String GET_CAR_REGNO_RESULT = "0B4000";
    public static final String GET_CERTIFICATESTYPES_CHOICEID = "1";
    public static final String GET_CERTIFICATES_TYPES = "E1003";
    public static final String GET_CERTIFICATES_TYPES_RESULT = "0E1000";
    public static final String GET_CONNECT_PRIVARY_STATUS = "F6002";
    public static final String GET_CONTINUED_DIALOG_SHOW = "E1008";
    /**
     * G1033 pairs with 0G1000 by the prefix rule; the no-car result further down holds the same
     * 0G1000.
     */
    public static final String GET_CONTINUED_DIALOG_SHOW_21MM = "G1033";
    public static final String GET_CONTINUED_DIALOG_SHOW_21MM_RELUST = "0G1000";
    public static final String GET_CONTINUED_DIALOG_SHOW_RESULT = "0E1000";
    public static final String GET_ISGBOOKCAR_FLAG = "E1004";
    public static final String GET_ISGBOOKCAR_FLAG_RESULT = "0E1000";
    public static final String GET_NOCAR_RETURN = "0F1000";
    public static final String GET_NO_CAR_RESULT = "0G1000";
    public static final String GET_PROTOCAL_CONTINUED_INFO = "E1007";
    public static final String GET_PROTOCAL_CONTINUED_INFO_RESULT = "0E1000";
    public static final String GET_REALNAME_CONTENT = "F6006";
    /**
     * 11005 belongs to the 11 series spread through the class, from 11001 to 11020.
     */
    public static final String GET_REMOTE_CONTROL_INFO = "11005";
    public static final String GET_SETPASSWORD_NOCAR = "G1031";
    public static final String GET_Skb_User_Info = "H6001";
    public static final String GET_WARNINGLAMP_DETAILS = "E1005";
    public static final String G_RENEW_0 = "0";
    public static final String G_RENEW_1 = "1";
    /**
     * Eight consecutive codes 30001 to 30008; as strings they sort in the same order as their
     * numbers because all are five digits.
     */
    public static final String IMAGE_GET_PUT_DATA_1 = "30001";
    public static final String IMAGE_GET_PUT_DATA_2 = "30002";
    public static final String IMAGE_GET_PUT_DATA_3 = "30003";
    public static final String IMAGE_GET_PUT_DATA_4 = "30004";
    public static final String IMAGE_GET_PUT_DATA_5 = "30005";
    public static final String IMAGE_GET_PUT_DATA_6 = "30006";
    public static final String IMAGE_GET_PUT_DATA_7 = "30007";
    public static final String IMAGE_GET_PUT_DATA_8 = "30008";
    public static final String INVOICE_GET_DETAIL = "E8020";
    public static final String INVOICE_GET_LIST = "E8024";
    public static final String INVOICE_GET_RISE = "E8021";
    public static final String LOGIN_ACCOUNT_ACTIVATION_E2A1816 = "2A1816";
    /**
     * A7001 pairs with 0A7000 by the prefix rule.
     */
    public static final String LOGIN_ADD_ADDRESS = "A7001";
    public static final String LOGIN_ADD_ADDRESS_RESULT = "0A7000";
    /**
     * E9002 pairs with 0E9000 by the prefix rule and has a second outcome, 1A2808, whose letters
     * A2 differ from the message's E9.
     */
    public static final String LOGIN_PASSWORDSET = "E9002";
    public static final String LOGIN_PASSWORDSET_E1A2808 = "1A2808";
    public static final String LOGIN_PASSWORDSET_RESULT = "0E9000";
    /**
     * 98001 pairs with 098000 by the prefix rule.
     */
    public static final String LOGIN_PHONE_NUMBER_CODE = "98001";
    public static final String LOGIN_PHONE_NUMBER_RECEIVE_CODE = "098000";
    public static final String LOGIN_SERVICE_18002 = "18002";
    public static final String LOGIN_SERVICE_18003 = "18003";
    public static final String LOGIN_SET_CUSTODIAN_E1A8814 = "1A8814";
    public static final String LOGIN_SET_CUSTODIAN_E1A8815 = "1A8815";
    public static final String LOGIN_SET_CUSTODIAN_RESULT = "0E9000";
    public static final String LOGIN_SET_CUSTODIAN_RESULT1 = "0E9002";
    public static final String LOGIN_SET_CUSTODIAN_RESULT_800 = "1E9800";
    /**
     * A3001 is held by this field and two save fields further down; all three compare equal, and
     * A3001 pairs with 0A3000 by the prefix rule.
     */
    public static final String LOGIN_USERINFO_PERFECT = "A3001";
    public static final String LOGIN_USERINFO_PERFECT_GETINFO = "A4001";
    public static final String LOGIN_USERINFO_PERFECT_GETINFO_RESULT = "0A4000";
    public static final String LOGIN_USERINFO_PERFECT_RESULT = "0A3000";
    /**
     * C8001 and C7001 are the only C8 and C7 codes in the class.
     */
    public static final String MAINTENANCE_DETIAL_PARTS_IMG = "C8001";
    public static final String MAINTENANCE_PROCESS_DETIAL = "C7001";
    /**
     * Media types "1", "2" and "3" are declared in the order 3, 1, 2; only the values matter when
     * comparing.
     */
    public static final String MEDIA_AUDIO = "3";
    public static final String MEDIA_PICTURE = "1";
    public static final String MEDIA_VIDEO = "2";
    /**
     * The eight menu indexes cover 0 to 7 with each number used once across the fields here, so a
     * list they index needs at least eight entries, and a new entry has to take 8 or shift every
     * later index.
     */
    public static final int MENU_LIST_INDEX_DEALER = 3;
    public static final int MENU_LIST_INDEX_LOD = 4;
    public static final int MENU_LIST_INDEX_MESSAGE = 0;
    public static final int MENU_LIST_INDEX_MYCAR = 2;
    public static final int MENU_LIST_INDEX_PURE = 1;
    public static final int MENU_LIST_INDEX_SETTING = 7;
    public static final int MENU_LIST_INDEX_TOOLBOX = 6;
    public static final int MENU_LIST_INDEX_TRAFFIC = 5;
    public static final String MV_AUTHORIZE_RESULT = "0H2000";
    /**
     * H1008 has a second outcome, 1H1618, that keeps the H1 part but starts with "1".
     */
    public static final String MV_CAR_DELETE = "H1008";
    public static final String MV_CAR_DELETE_ERROR = "1H1618";
    public static final String MV_CAR_DETAIL = "H1004";
    public static final String MV_CAR_DETAIL_H9002 = "H9002";
    public static final String MV_CAR_LIST = "H1001";
    public static final String MV_CAR_LIST_DETAIL_H9003 = "H9003";
    /**
     * 0H1000 fits H1001, H1002, H1004, H1008 and H1015 by the prefix rule; the H9001 to H9003
     * fields nearby have a different prefix and so do not share it.
     */
    public static final String MV_CAR_RESULT = "0H1000";
    public static final String MV_CAR_RESULT_SUCCESS = "0N1000";
    public static final String MV_CAR_SAVE = "H1015";
    public static final String MV_CAR_SERVICE_TER_1 = "H9001";
    public static final String MV_CAR_SET_DEFAULT = "H1002";
    /**
     * H3002 to H3008 all map to 0H3000 by the prefix rule.
     */
    public static final String MV_NOTICE_DELETE = "H3004";
    public static final String MV_NOTICE_DETAIL = "H3002";
    public static final String MV_NOTICE_MENU_RED_POINT = "H3006";
    public static final String MV_NOTICE_READ = "H3003";
    public static final String MV_NOTICE_RESULT = "0H3000";
    public static final String MV_NOTICE_TOP = "H3008";
    /**
     * D1001 pairs with 0D1000; D1003 and D1004 elsewhere share the D1 prefix.
     */
    public static final String MYCARLIFE_GET_PHONE = "D1001";
    public static final String MYCARLIFE_GET_PHONE_RESULT = "0D1000";
    /**
     * 67001, 68001 and 69001 pair with 067000, 068000 and 069000 by the prefix rule, each on the
     * line after it.
     */
    public static final String MY_ADDRESS_LIST = "67001";
    public static final String MY_ADDRESS_LIST_CODE = "067000";
    public static final String MY_ADDRESS_LIST_DELETE = "69001";
    public static final String MY_ADDRESS_LIST_DELETE_CODE = "069000";
    public static final String MY_ADDRESS_LIST_SAVE = "68001";
    public static final String MY_ADDRESS_LIST_SAVE_CODE = "068000";
    public static final String MY_CARD_MYCARDSTOCK = "56001";
    public static final String MY_CARD_MYCARDSTOCK_CLEAR = "56002";
    public static final String MY_CARD_MYCARDSTOCK_CODE = "056000";
    public static final String MY_DATA_SUBMIT_EVALUATION_INFO = "";
    public static final String MY_DIRVER_LIENCES_SAVE = "A3001";
    public static final String MY_DIRVER_LIENCES_SAVE_CODE = "0A3000";
    /**
     * E3003 pairs with 0E3000, and 79001 with 079000, each by the prefix rule.
     */
    public static final String MY_INFORMATION_NOTIFICATION_LIST = "E3003";
    public static final String MY_INFORMATION_NOTIFICATION_LIST_CODE = "0E3000";
    public static final String MY_INFORMATION_NOTIFICATION_LIST_DELETE = "79001";
    public static final String MY_INFORMATION_NOTIFICATION_LIST_DELETE_CODE = "079000";
    public static final String MY_INFO_QUESTION_TITLE = "D1004";
    public static final String MY_NEWARBY_CITY_LIST = "";
    public static final String MY_PERSONAL_BIRTHDAY_SAVE = "A3001";
    public static final String MY_PERSONAL_BIRTHDAY_SAVE_CODE = "064000";
    public static final String MY_QUESTION_URL = "63003";
    /**
     * 77001 pairs with 077000, and 62011 with 062000: "0" + "62" + "000".
     */
    public static final String MY_VEHICLE_INFORMATION_TOP = "77001";
    public static final String MY_VEHICLE_INFORMATION_TOP_CODE = "077000";
    public static final String MY_VEHICLE_INFORMATION_TOP_SAVE = "62011";
    public static final String MY_VEHICLE_INFORMATION_TOP_SAVE_CODE = "062000";
    public static final String Mileage = "H5006";
    /**
     * A5001 pairs with 0A5000 and has two more outcomes, 2A5830 and 2A5831, that differ only in
     * the last digit.
     */
    public static final String NUMBER_IDENTIFY = "A5001";
    public static final String NUMBER_IDENTIFY_RESULT = "0A5000";
    public static final String NUMBER_IDENTIFY_RESULT_ERROR1 = "2A5830";
    public static final String NUMBER_IDENTIFY_RESULT_ERROR2 = "2A5831";
    /**
     * The pairing here is by prefix, not by neighbour: 051000 fits 51003 on the line after it,
     * while the form for 50001, 050000, is held by the one-key-help field further down.
     */
    public static final String ONE_KEY_HELP = "50001";
    public static final String ONE_KEY_HELP_SERVICE_TIME = "051000";
    public static final String ONE_KEY_HELP_TIME = "51003";
    /**
     * D2002 pairs with 0D2000 by the prefix rule.
     */
    public static final String ONLINE_SERVICE_TOKEN = "D2002";
    public static final String ONLINE_SERVICE_TOKEN_Result = "0D2000";
    /**
     * Payment flags again use "0" and "1" text, equal to many other flag constants in the class.
     */
    public static final String PAYMENT_FLG_0 = "0";
    public static final String PAYMENT_FLG_1 = "1";
    public static final String PREFERENCES_TAG_OPS = "PrefOps";
    public static final String PRODUCTINFO_SAVE = "H5003";
    public static final String QUESTIONNAIRE_ADDRESS = "D1003";
    public static final String RESULT_OK_MRN = "0B5000";
    public static final String SERVICE_CARESSLY_NOTICE_STOP = "05802";
    public static final String SERVICE_CHANGE_ELEXUS_PW = "01022";
    public static final String SERVICE_DELETE_CAR_LINK = "01023";
    public static final String SERVICE_DETAILS = "06202";
    /**
     * 07001 and 07002 differ only in the last digit; the leading zero means they must stay
     * strings.
     */
    public static final String SERVICE_DLR_SEARCH_NEAR = "07001";
    public static final String SERVICE_DLR_SEARCH_PLACE = "07002";
    public static final String SERVICE_DRIVEPLAN = "05001";
    public static final String SERVICE_ELEXUS_ID_CHECK = "01017";
    public static final String SERVICE_EXECUTE_MYCAR_REMOTE_OPERATION = "11006";
    public static final String SERVICE_EXECUTE_MYCAR_REMOTE_OPERATION_CANCEL = "11008";
    public static final String SERVICE_FORGOTPASSWORD_GET_CODE = "34001";
    public static final String SERVICE_FORGOTPASSWORD_GET_PHONE = "33003";
    public static final String SERVICE_FORGOTPASSWORD_PASSWORD_BACK = "33002";
    public static final String SERVICE_GBOOK_APPLY_INFO_SITE = "04301";
    public static final String SERVICE_GBOOK_CONTRACT_INFO_SITE = "04303";
    public static final String SERVICE_GBOOK_PAYMENT_INFO_SITE = "04302";
    /**
     * 61001 gives 061000 by the prefix rule; the same 061000 is also declared as the return of
     * E2010, whose own prefix form would be 0E2000.
     */
    public static final String SERVICE_GET_ACTIVE_CARSERVICE_RED = "61001";
    public static final String SERVICE_GET_ACTIVE_NUM_CARLIFE = "40001";
    public static final String SERVICE_GET_ACTIVE_NUM_GBOOK = "40002";
    public static final String SERVICE_GET_ACTIVE_PUSH = "25001";
    public static final String SERVICE_GET_ACTIVE_PUSH_CARSERVICE = "E2010";
    public static final String SERVICE_GET_ACTIVE_PUSH_CARSERVICE_RETURN = "061000";
    public static final String SERVICE_GET_ACTIVE_URL = "H5001";
    public static final String SERVICE_GET_ACTIVE_URL_LIST = "25003";
    public static final String SERVICE_GET_BRANCH_LIST = "10011";
    /**
     * 26001, 28001 and 28002, and E4001 pair with 026000, 028000 and 0E4000 by the prefix rule.
     */
    public static final String SERVICE_GET_CARLIFE_IMAGE = "26001";
    public static final String SERVICE_GET_CARLIFE_IMAGE_CODE = "026000";
    public static final String SERVICE_GET_CARLIFE_INFO_NUMBER = "28001";
    public static final String SERVICE_GET_CARLIFE_INFO_NUMBER_ACTIVE = "28002";
    public static final String SERVICE_GET_CARLIFE_INFO_NUMBER_ACTIVE_BRAND = "20001";
    public static final String SERVICE_GET_CARLIFE_INFO_NUMBER_CODE = "028000";
    public static final String SERVICE_GET_CARLIFE_INFO_NUMBER_NEW = "E4001";
    public static final String SERVICE_GET_CARLIFE_INFO_NUMBER_NEW_RETURN = "0E4000";
    public static final String SERVICE_GET_CAR_FINDER = "11019";
    public static final String SERVICE_GET_CAR_FINDER_EXPLAIN = "11020";
    public static final String SERVICE_GET_CAR_LIST = "01019";
    public static final String SERVICE_GET_CAR_SERVICE_ORDER_HAVECANCELED = "E2011";
    public static final String SERVICE_GET_CAR_SERVICE_ORDER_HAVECANCELED_RETURN = "0E2000";
    public static final String SERVICE_GET_CONTINUE_EXPLAIN = "01015";
    public static final String SERVICE_GET_ESTIMATED_COMPLETION_TIME = "E2001";
    public static final String SERVICE_GET_ESTIMATED_COMPLETION_TIME_RESULT = "0E2000";
    public static final String SERVICE_GET_EVALUATION_INFO = "";
    public static final String SERVICE_GET_GBOOK_CONTRACT_STATE = "E8044";
    public static final String SERVICE_GET_GBOOK_CONTRACT_STATE_TIME = "35002";
    public static final String SERVICE_GET_GEOPOINT_FROM_ADDRESS = "getgeopointfromaddress";
    public static final String SERVICE_GET_INSURANCE_JIFEN_INFO = "23002";
    /**
     * H4011 is declared with two return fields, 0E2000 and 0H4000; only 0H4000 fits it by the
     * prefix rule, and the same 0H4000 also serves the remote-check code H4002.
     */
    public static final String SERVICE_GET_INSURANCE_LIST_INSURANCE = "H4011";
    public static final String SERVICE_GET_INSURANCE_LIST_INSURANCE_CODE = "0E2000";
    public static final String SERVICE_GET_INSURANCE_LIST_INSURANCE_INFO = "24003";
    public static final String SERVICE_GET_INSURANCE_LIST_INSURANCE_JULI = "230011";
    public static final String SERVICE_GET_INSURANCE_LIST_INSURANCE_NEWJULI = "E2009";
    public static final String SERVICE_GET_INSURANCE_LIST_INSURANCE_ORDER = "24004";
    public static final String SERVICE_GET_INSURANCE_LIST_INSURANCE_ORDER_SUB = "24005";
    public static final String SERVICE_GET_INSURANCE_LIST_INSURANCE_RETURN = "0H4000";
    public static final String SERVICE_GET_INSURANCE_MAI_DIAN = "27001";
    public static final String SERVICE_GET_INSURANCE_POINT_HELP = "23001";
    public static final String SERVICE_GET_MYCAR_CARELESS_HISTORY_DETAIL = "10007";
    public static final String SERVICE_GET_MYCAR_CARELESS_HISTORY_LIST = "10006";
    public static final String SERVICE_GET_MYCAR_DETAILDE_INFO = "10002";
    public static final String SERVICE_GET_MYCAR_EXPLANATION = "10008";
    public static final String SERVICE_GET_MYCAR_G_SECURITY = "11002";
    public static final String SERVICE_GET_MYCAR_G_SECURITY_EXPLAIN = "11004";
    public static final String SERVICE_GET_MYCAR_HEALTH_CHECK_EXPLAIN = "10009";
    /**
     * 10004 is held by both this field and the warning-info field below, so the two compare equal.
     */
    public static final String SERVICE_GET_MYCAR_HEALTH_CHECK_REPORT = "10004";
    public static final String SERVICE_GET_MYCAR_MAINTENACE_REPORT = "10003";
    public static final String SERVICE_GET_MYCAR_REMOTE_CANCEL = "11007";
    public static final String SERVICE_GET_MYCAR_REMOTE_CANCEL_EXPLAIN = "11010";
    public static final String SERVICE_GET_MYCAR_REMOTE_CHECK = "H4002";
    public static final String SERVICE_GET_MYCAR_REMOTE_CHECK_RESULT = "0H4000";
    public static final String SERVICE_GET_MYCAR_REMOTE_EXPLAIN = "11009";
    public static final String SERVICE_GET_MYCAR_SETTING = "11001";
    public static final String SERVICE_GET_MYCAR_WARNING_INFO = "10004";
    /**
     * The dealer block reuses values: 12005, 12004, 12002 and 12007 each appear under two names,
     * and 12001 under two here plus one near the top.
     */
    public static final String SERVICE_GET_MYDEALER_DMAIL_DETAIL = "12005";
    public static final String SERVICE_GET_MYDEALER_DMAIL_EDIT = "12006";
    public static final String SERVICE_GET_MYDEALER_DMAIL_HEADER = "12004";
    public static final String SERVICE_GET_MYDEALER_INFO = "12001";
    public static final String SERVICE_GET_MYDEALER_INFO_CHANGE = "12008";
    public static final String SERVICE_GET_MYDEALER_MAIL_DELETE = "12007";
    public static final String SERVICE_GET_MYDEALER_MAIL_DETAIL = "12005";
    public static final String SERVICE_GET_MYDEALER_MAIL_EXPLAIN = "12009";
    public static final String SERVICE_GET_MYDEALER_MAIL_LIST = "12004";
    public static final String SERVICE_GET_MYDEALER_MAIL_SEND = "12002";
    public static final String SERVICE_GET_MYDEALER_MAINTENANCE_RESERVATION = "12007";
    public static final String SERVICE_GET_MYDEALER_NEW_DMAIL = "12002";
    public static final String SERVICE_GET_MYDEALER_SEARCH_NEAR = "E3004";
    public static final String SERVICE_GET_MYDEALER_SEARCH_NEAR_RESULT = "0E3000";
    public static final String SERVICE_GET_MYDEALER_SHOP_INFO = "12001";
    public static final String SERVICE_GET_MYDEALER_UNREADMAIL_COUNT = "12003";
    /**
     * 050000 is the prefix form of 50001, the one-key-help message declared above.
     */
    public static final String SERVICE_GET_ONEKEYHELP = "050000";
    public static final String SERVICE_GET_PLATE_NUMBER = "17004";
    public static final String SERVICE_GET_RESERVE_EXPLAIN = "10012";
    public static final String SERVICE_GET_SMART_G_LINK_AND_THE = "01011";
    /**
     * 32001 on the next line pairs with 032000 by the prefix rule.
     */
    public static final String SERVICE_GET_SRCRECY_CODE = "032000";
    public static final String SERVICE_GET_SRCRECY_USER = "32001";
    public static final String SERVICE_GET_SUPPORT_ADDRESS = "01012";
    public static final String SERVICE_GET_TRAFFIC_LIST = "17008";
    public static final String SERVICE_G_COUSTOM_REQ_HIST_DITAIL = "11018";
    public static final String SERVICE_G_COUSTOM_REQ_HIST_LIST = "11017";
    public static final String SERVICE_G_CUSTOM_PRESENT_SET_EXPLAIN = "11016";
    public static final String SERVICE_G_CUSTOM_PRESENT_SET_INFO = "11012";
    public static final String SERVICE_G_CUSTOM_PRESENT_SET_UPDATE = "11013";
    public static final String SERVICE_G_CUSTOM_REQUEST_STATUS = "11011";
    public static final String SERVICE_G_CUSTOM_RESERVE_CANCEL = "11015";
    public static final String SERVICE_G_CUSTOM_RESERVE_SET_INFO = "11014";
    public static final String SERVICE_HAZARD_LAMP_ON = "05803";
    public static final String SERVICE_ID_PASSWORD = "06207";
    public static final String SERVICE_INFO_NEWS = "13002";
    public static final String SERVICE_INFO_WHATS_NEW = "13001";
    public static final String SERVICE_INTEGRAL_ONE_INFO_SITE = "52301";
    public static final String SERVICE_INTEGRAL_TWO_INFO_SITE = "52302";
    public static final String SERVICE_INTERCEPT_URL_SITE = "04104";
    public static final String SERVICE_MY_ROOT = "05007";
    public static final String SERVICE_NEWS = "05102";
    public static final String SERVICE_OPS_BILLING_SITE = "04201";
    public static final String SERVICE_PC_SITE = "19108";
    public static final String SERVICE_PRIVACYNEW = "PA001";
    public static final String SERVICE_PUT_ACTIVE_CARSERVICE_INFOID_RETURN = "088000";
    public static final String SERVICE_PUT_ACTIVE_PUSH_CARSERVICE_UPDATE = "88002";
    public static final String SERVICE_PUT_CAR_SERVICEORDER_CLICKED = "51005";
    public static final String SERVICE_REGIST_CAR = "01020";
    public static final String SERVICE_REGIST_ELEXUS_ID = "01018";
    public static final String SERVICE_REGIST_OPS_SETUP = "01002";
    public static final String SERVICE_REMOTE_MAINTENANCE_MAIL = "05006";
    public static final String SERVICE_SECURITY_CODE = "05005";
    public static final String SERVICE_SET_G_SECURITY_CODE = "01014";
    public static final String SERVICE_SET_G_SECURITY_CODE_NEW = "33001";
    public static final String SERVICE_SET_PLATE_NUMBER = "17005";
    public static final String SERVICE_SET_SUPPORT_ADDRESS = "01013";
    public static final String SERVICE_SET_TRAFFIC_LIST_PUSH = "17009";
    /**
     * 05004 is held by this field and the next one, whose names differ by one letter; both compare
     * equal.
     */
    public static final String SERVICE_SUPPORT_ADDRESS = "05004";
    public static final String SERVICE_SUPPORT_ADLRESS = "05004";
    public static final String SERVICE_TOOLBOX_ROADMAP = "06402";
    public static final String SERVICE_TOOLBOX_TRAFFIC = "14002";
    /**
     * WGS84 is the datum GPS receivers report in; the choice between the two systems is carried as
     * text, so a numeric 0 or 1 does not equal either constant.
     */
    public static final String SERVICE_TOOLBOX_TRAFFIC_CN02 = "1";
    public static final String SERVICE_TOOLBOX_TRAFFIC_WGS84 = "0";
    public static final String SERVICE_TOOLBOX_WIFIBOX = "06403";
    public static final String SERVICE_TOOLBOX_WIFIBOX_APP = "06404";
    public static final String SERVICE_TRAFFIC_INFO = "05002";
    public static final String SERVICE_UPDATE_MYCAR_G_SECURITY_MODIFY = "11003";
    public static final String SERVICE_VIN_GET_VERIFICATION = "33004";
    public static final String SERVICE_WARNING_NOTICE = "05010";
    public static final String SERVICE_WECHAT_SITE = "19109";
    public static final String SERVICE_WHATS_NEW = "05101";
    public static final String SETTING_P_STORE = "76001";
    public static final String SETTING_P_STORE_CODE = "076000";
    public static final String SINGLESIGN_ON_SERVICE_PERIOD = "C5003";
    public static final String SKB_MY_INVOICE = "H5020";
    public static final String TEL_GBOOK_SUPPORT_CENTER = "04101";
    /**
     * The T codes run from T0001 to T0003 but are declared in the order 1, 3, 2; names, not
     * positions, decide which one a caller uses.
     */
    public static final String TEL_GBOOK_SUPPORT_CENTER_NEWG = "T0001";
    public static final String TEL_GBOOK_SUPPORT_CENTER_NEWOZ = "T0003";
    public static final String TEL_GBOOK_SUPPORT_CENTER_NEWZ = "T0002";
    public static final String TEL_LEXUS_SUPPORT_CENTER = "04102";
    public static final String TEL_OPERATOR_SERVICES = "04103";
    public static final String TOURIST_G2001 = "G2001";
    public static final String TOURIST_G2002 = "G2002";
    public static final String TOURIST_RESULT = "0G2000";
    /**
     * Traffic codes "0" to "3" are the same strings as the real-name status values near the top,
     * so a value from one set equals a constant of the other.
     */
    public static final String TRAFFIC_CODE_0 = "0";
    public static final String TRAFFIC_CODE_1 = "1";
    public static final String TRAFFIC_CODE_2 = "2";
    public static final String TRAFFIC_CODE_3 = "3";
    public static final String TRAFFIC_LIMITING_URL = "17007";
    public static final String TRAFFIC_WAY_URL = "17002";
    public static final String TRANSFER_CONTROL_SURE = "";
    public static final String TRANSFER_CONTROL_SURE_CODE = "";
    public static final String TRANSFER_CONTROL_SURE_PERSON = "";
    public static final String TRANSFER_OWNERSHIP_SURE = "";
    /**
     * 071000 appears twice, as the plain and person return fields, and fits 71001 by the prefix
     * rule.
     */
    public static final String TRANSFER_OWNERSHIP_SURE_CODE = "071000";
    public static final String TRANSFER_OWNERSHIP_SURE_PERSON = "71001";
    public static final String TRANSFER_OWNERSHIP_SURE_PERSON_CODE = "071000";
    public static final String UPAD_TRAFFIC_WAYPROP_URL = "17001";
    public static final String UPDATE_CONNECT_PRIVARY_STATUS = "F6003";
    public static final String URL_CAR_LIFE_BRAND_NEWS = "06302";
    public static final String VALET_SERVICE_DDSURL = "DDSURL_ANDROID";
    public static final String VALET_SERVICE_IV = "DDSAESIV";
    public static final String VALET_SERVICE_KEY = "DDSAESKEY";
    public static final String VALET_SERVICE_XID = "DDSXID";
    public static final String VALET_SERVICE_XPASS = "DDSXPASS";
    public static final String VEHICLE_TYPES = "H5007";
    /**
     * F6001 pairs with 0F6000, which the version-uplink result field near the top holds along with
     * two other result fields.
     */
    public static final String VERSION_UPLINK = "F6001";


}
