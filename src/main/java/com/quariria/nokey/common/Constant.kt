/*
 * Central store of app-wide constants for key management and vehicle control: key status codes,
 * stored-value and screen-argument keys, Handler message codes, event names, error codes and
 * setting ids, grouped into nested objects. Most members are compile-time constants. The
 * exceptions are a few getters and functions that build a fresh map or string on each call, one
 * mutable list and one mutable flag. The URL object is the only part with behaviour: each page
 * address is built at call time from EnvironmentService's hybrid base URL and the current
 * environment flags, so the same call can return a different address after the environment
 * changes.
 */
package com.quariria.nokey.common

import android.net.Uri
import com.quariria.android.log.LogUtils
import com.quariria.environment.EnvTypeConstant
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isNoKey
import com.quariria.environment.isPaton
import com.quariria.environment.isProductBuildEnvironment
import com.quariria.environment.isTika
import com.quariria.environment.isVwSdk
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.ui.v2.control.bean.KeyVersion

object Constant {

    const val SMART_UNLOCK_MIN_SIZE = 3
    const val SMART_UNLOCK_LOCK_MIN_SIZE = 7

    const val ChinaCountryCode = "+86"
    const val OverseaCountryCode = "+0"

    const val UE_TINY = "TINY"

    //keyStatus = 钥匙状态（（1：使用中、2：待生效、3：待领取、4:逾期、5：被撤销 ）6:撤销中 11:已解绑）
    const val KEY_STATUS_IN_USE = 1
    const val KEY_STATUS_TO_VALID = 2
    const val KEY_STATUS_UNCLAIMED = 3
    const val KEY_STATUS_OVERDUE = 4
    const val KEY_STATUS_REVOKED = 5
    const val KEY_STATUS_REVOKE_ING = 6
    const val KEY_STATUS_UNBIND = 11
    /**
     * KEY_STATUS_TRANSFERRED is 12, which is outside the list in the comment above. The values
     * jump from 6 to 11, so a range check over statuses cannot assume the numbers are contiguous.
     */
    const val KEY_STATUS_TRANSFERRED = 12

    /**
     * Statuses counted as in use are 1, 2, 3 and 6; overdue (4), revoked (5), unbound (11) and
     * transferred (12) fall outside. The val is a mutable ArrayList, so the reference is fixed but
     * any caller can add or remove entries for the whole process. A `status in KEY_IN_USE` test
     * scans these four items.
     */
    val KEY_IN_USE = arrayListOf(KEY_STATUS_IN_USE, KEY_STATUS_TO_VALID, KEY_STATUS_UNCLAIMED, KEY_STATUS_REVOKE_ING)

    /**
     * Keys under which values are stored and read back. A value saved under one string is only
     * found again with that exact string, so changing a constant here loses access to anything
     * already saved under the old one.
     */
    const val KEY_SMART_POP_STATE = "key_smart_pop_state"
    const val KEY_SMART_LOCK_VALUE = "key_smart_lock_value"
    const val KEY_SMART_LOCK_VALUE2 = "key_smart_lock_value2"
    const val KEY_COMMAND_SOUND = "key_command_sound"
    const val KEY_LEAVE_ALERT_VALUE = "key_leave_alert_value"
    const val KEY_CUSTOM_COMMAND_OPTION = "custom_command_option"
    const val KEY_SKIP_VERSION = "key_skip_version"
    const val KEY_WEBVIEW_DEBUG_OPTION = "webview_debug_option"
    const val KEY_DEVELOPER_OPTION = "developer_option_2"
    const val KEY_REQUEST_LOCATION = "key_request_location"
    const val KEY_FORCE_BLE_DISABLE = "key_force_ble_disable"
    const val KEY_FORCE_4G_DISABLE = "key_force_4g_disable"
    const val KEY_BLE_RECONNECT_DISABLE = "key_ble_reconnect_disable"
    const val KEY_BLE_RANGE_SYNC = "key_ble_range_sync_with_token"
    const val KEY_AIR_LEFT_TEMP = "key_air_left_temp"
    const val KEY_LAST_SERVER_TYPE = "last_env_name"
    const val KEY_SERVER_TYPE_CONFIG = "key_server_type_config"
    const val KEY_LAST_MOBILE = "last_mobile"
    const val KEY_LAST_COUNTRY_CODE = "last_country_code"
    const val KEY_LAST_EMAIL = "last_email"
    const val KEY_LAST_SN = "default_vehicle_sn"
    /**
     * Each captcha flow has its own enable-time key, so a value stored for login does not affect
     * transfer, the email flows or account creation.
     */
    const val KEY_NEXT_LOGIN_CAPTCHA_ENABLE_TIME = "key_next_login_captcha_enable_time"
    const val KEY_NEXT_TRANSFER_CAPTCHA_ENABLE_TIME = "key_next_transfer_captcha_enable_time"
    const val KEY_NEXT_LOGIN_EMAIL_CAPTCHA_ENABLE_TIME = "key_next_login_email_captcha_enable_time"
    const val KEY_NEXT_CREATE_ACCOUNT_EMAIL_CAPTCHA_ENABLE_TIME = "key_next_create_account_email_captcha_enable_time"
    const val KEY_NEXT_CHANGE_EMAIL_PWD_CAPTCHA_ENABLE_TIME = "key_next_change_email_pwd_captcha_enable_time"
    const val KEY_NEXT_FORGET_EMAIL_PWD_CAPTCHA_ENABLE_TIME = "key_next_forget_email_pwd_captcha_enable_time"
    const val KEY_LAST_USER_INFO = "last_user_info"
    const val KEY_SMART_LOCK_RANGE_DIALOG = "key_smart_lock_range_dialog"
    const val KEY_NEED_BLE_BOND = "key_need_ble_bond"

    /**
     * Login, transfer and unbind share the value "1", while register, forget, modify mobile and
     * reset gesture each have their own. Code that must tell the three shared flows apart needs
     * other data, such as SmsTemplateCode.
     */
    const val CAPTCHA_TYPE_REGISTER = "0"
    const val CAPTCHA_TYPE_LOGIN = "1"
    const val CAPTCHA_TYPE_TRANSFER = "1"
    const val CAPTCHA_TYPE_UNBIND = "1"
    const val CAPTCHA_TYPE_FORGET = "2"
    const val CAPTCHA_TYPE_MODIFY_MOBILE = "3"
    const val CAPTCHA_TYPE_RESET_GESTURE = "4"

    /**
     * Compared as an exact string: a dash, a space and a dash.
     */
    const val INVALID_VALUE = "- -"

    /**
     * 微信相关
     */
    object WeiXin {
        const val AUTHREQ_STATE = "example_authreq_state"
        const val WE_CHAT_PAY_BUSINESS_ID = "YOUR_WECHAT_PAY_BUSINESS_ID"


        /**
         * Payment result codes: 0 for success, -1 for failure and -2 for a user cancel. Any other
         * value matches none of these constants.
         */
        const val PAYMENT_SUCCESS = 0
        const val PAYMENT_FAILED = -1
        const val PAYMENT_CANCELED_BY_USER = -2

        /**
         * MINI_PROGRAM_PATH_LITE and MINI_PROGRAM_PATH_LOVE_KEY start with "/", while the other
         * two paths do not. Each path ends in "?" or "?s=", so callers append query text directly
         * after it.
         */
        const val MINI_PROGRAM_PATH_LITE = "/pages/keyManage/getTheKey/getTheKey?"
        const val MINI_PROGRAM_PATH_LOVE_KEY_LITE = "pages/packLiteCarControls/pages/kinship/getkey/getkey?s="
        const val MINI_PROGRAM_PATH = "pages/getTheKey/getTheKey?"
        const val MINI_PROGRAM_PATH_LOVE_KEY = "/pages/packCarControls/pages/kinship/getkey/getkey?s="
    }

    object Key {
        /**
         * String keys shared between the code that writes a value and the code that reads it back.
         * Both sides must use the same constant for the lookup to succeed.
         */
        const val SHOW_CUSTOM_HINT_PAGE = "show_custom_hint_page"
        const val INT_ARRAY="int_array"
        const val TITLE_INT_ARRAY="title_int_array"
        const val KEY_LOCATION_SETTING_VALUE = "key_location_setting_value"
        const val KEY_SEARCH_SETTING_VALUE = "key_search_setting_value"
        const val KEY_TRUNK_LITE_SETTING_VALUE = "key_trunk_lite_setting_value"
        const val KEY_IS_DARK_MODE = "key_is_dark_mode"
        const val KEY_SHOW_IN_3D = "key_show_in_3D"
        const val KEY_NAME_MODIFY_GUIDE = "key_name_modify_guide_"

        const val KEY_BIZ_TYPE = "bizType"
        const val KEY_BRAND_CONFIG = "key_brand_config"
        const val PAGE_TYPE = "page_type"
        const val KEY_ID = "key_id"
        const val VEHICLE_ITEM_BEAN = "vehicle_item_bean"
        const val APP_UPDATE_BEAN = "app_update_bean"
        const val NEW_SALES_BEAN = "new_sales_bean"
        const val BRAND_ITEM_BEAN = "brand_item_bean"
        const val BRAND_BEAN = "brand_bean"
        const val BLE_FIRMWARE_UPDATE_BEAN = "key_map_hint_value"
        const val LOCATION_BEAN = "location_bean"
        const val OTA_MUST_UPDATE_LITE_BEAN = "ota_must_update_lite_bean"
        const val OTA_MUST_UPDATE_BEAN = "ota_must_update_bean"
        const val OTA_UPDATE_DIALOG_SHOW = "ota_update_dialog_show"
        const val LOG_HAS_INIT = "log_has_init"
        const val OPEN_APP = "open_app"
        const val ROLE_ID = "role_id"
        const val IS_RETRY = "is_retry"
        const val SN = "sn"
        const val SKIP_APP_VERSION = "skip_app_version"
        const val KEY_DEVICE_TAG_INFO = "key_device_tag_info"
        const val KEY_ROUTE_URI = "route_uri"
        const val KEY_MAP_HINT_VALUE = "key_map_hint_value"
        const val PUSH_ALI_TOKEN = "push_ali_token"
        const val EXTRA_INTENT = "extra_intent"
        const val TASK_ID = "task_id"
        const val DEFAULT_TAG = "main_page_default_tag"
        const val USER_PROFILE_INFO = "user_profile_info"
        const val NEW_VEHICLE = "new_vehicle"
        const val NOTIFICATION_ID = "notification_Id"
        const val SHOW_PRIVACY_PROTECTION_DIALOG = "show_privacy_protection_dialog"
        const val SHOW_GUIDE = "show_guide"
    }

    object MessageCode {
        /**
         * Message codes, written in hex. Declaration order is not numeric: 0x13 comes before 0x12,
         * and 0x22 appears near the end. All values are currently distinct, so check a new code
         * against every existing value, not just its neighbours. Note that 0x10 is sixteen.
         */
        const val SHOW_BLE_FIRMWARE_UPDATE_DIALOG_SUCCESS = 0x02
        const val SHOW_BLE_FIRMWARE_UPDATE_DIALOG_FALSE = 0x03
        const val MSG_SHOW_UPDATE_SINGLE_DIALOG = 0x04
        const val MSG_SHOW_UPDATE_MULTI_DIALOG = 0x05
        const val APP_VERSION_IS_LAST = 0x06
        const val APP_VERSION_HAS_NEW = 0x07
        const val SUCCESS = 0x08
        const val FAIL = 0x09
        const val INIT_SUCCESS = 0x10
        const val REFRESH = 0x13   //刷新
        const val MSG_SMART_UNLOCK_SET_SUCCESS = 0x12   //智能解锁设置成功
        const val MSG_BLE_READY_TO_CONNECT = 0x15
        const val LOGIN_OUT_SUCCESS = 0x14   //退出登陆成功
        const val MSG_LOGOUT_PREPARE_FINISH = 0x16   //退出登陆清理完成
        const val MSG_RANGE_DATA_REFRESH_FINISH = 0x17   //范围数据更新成功
        const val MSG_RANGE_DATA_INIT_FINISH = 0x18   //范围数据初始化成功
        const val MSG_ERROR_LOAD_CUSTOM_RANGE = 0x19
        const val RESET_SUCCESS = 0x20 // 重置密码成功
        const val SHARE_COUNT_MAX = 0x21
        const val KEY_REVOKE_SUCCESS = 0x23     //撤销成功
        const val SETTING_LOCATION_BTN_SUCCESS = 0x24     //设置城市定位成功
        const val SETTING_LOCATION_BTN_FAIL = 0x25     //设置城市定位失败
        const val SHARE_KEY_DELETE = 0x26
        const val KEY_DELETE_SUCCESS = 0x27



        const val SETTING_LEAVE_WARNING_BTN_SUCCESS = 0x28     //设置离车告警成功
        const val SETTING_LEAVE_WARNING_BTN_FAIL = 0x29     //设置离车告警失败

        const val SHARE_QR_CODE_SUCCESS = 0x30     //分享车辆二维码成功
        const val MSG_TO_TRUNK_OPEN_WARNING = 0x31     //检查后备箱告警
        const val MSG_REFRESH_FINISH = 0x32     //刷新完成
        const val MSG_TO_REFRESH_PAGE = 0x33
        const val MSG_TO_SHOW_REPAIR_RESULT = 0x36
        const val MSG_KEY_DOWNLOAD_FINISH = 0x35
        const val MSG_CHECK_BLE_STATE = 0x34
        const val MSG_SHOW_AWAY_ALERT = 0x37
        const val MSG_MOVING_STATE = 0x38
        const val MSG_MULTI_STATE_CLICK = 0x39
        const val MSG_SHOW_REVOKE_DIALOG = 0x22

        const val MSG_SHOW_CUSTOM_RANGE = 0x43
        const val SETTING_SEARCH_BTN_SUCCESS = 0x65     //设置激活成功
        const val SETTING_SEARCH_BTN_FAIL = 0x66     //设置激活失败
        const val SETTING_TRUNK_LITE_BTN_SUCCESS = 0x67     //设置激活成功
        const val SETTING_TRUNK_LITE_BTN_FAIL = 0x68     //设置激活失败

        const val MSG_CONNECT_SUCCESS = 0x42     //连接成功
        const val MSG_HOME_AIR_FAIL = 0x41     //空调设置失败
        const val MSG_SELECT_VEHICLE = 0x40     //切换车辆
        const val VIP_RENEW_PRICE = 0x11   // vip 续费套餐价格

        const val SELECT_SUCCESS = 0x62   //设备选择成功：
        const val KYDZ_BLE_DATA_SUCCESS = 0x64   //蓝牙数据解析成功
        const val OTA_DATA_UPGRADE_RESULT = 0x63   //OTA数据刷新升级成功结果


        const val BIND_LITE_SUCCESS = 0x60   //LITE设备绑定成功
        const val FILES_FOR_REMOTE_GENERATE_KEY = 0x61   //生成钥匙文件上传

        const val MUST_UPDATE_OTA = 0x48   // 必须更新
        const val MUST_UPDATE_OTA_DETAIL = 0x49

        const val SETTING_TRUNK_STATE = 0x46   //后备箱状态
        const val SETTING_TRUNK_LOCK_STATE = 0x47   //后备箱锁车门
        const val MUST_SETTING_TRUNK_SHOW_REFRESH = 0x52
        const val MUST_UPDATE_OTA_DETAIL_REFRESH = 0x51
        const val MUST_UPDATE_OTA_DETAIL_FAIL = 0x50
        const val MUST_REFRESH_BRAND = 0x53
        const val MSG_KEY_STUDY_GAC_CHECK_SUCCESS = 0x54
        const val MSG_KEY_REFRESH_SIGNAL_MSG = 0x55

        const val CHOOSE_UPDATE_OTA = 0x56

        const val QUERY_ECOLOGY_INFO = 0x6E
        const val SCHEDULE_SUCCESS = 0x57
        const val SCHEDULE_FAIL = 0x58
        const val REMOVE_UPDATE_OTA = 0x59
        const val QUERY_CHANNEL = 0x6F


        const val MSG_KEY_STUDY_RESULT = 0x71
        const val MSG_BLE_BOND_CHECK = 0x72

        const val MSG_GET_CONTROL_TIMEOUT = 0x69   //获取控车页面
        const val MSG_LITE_LOCK = 0x6A   //LITE 车身控车锁车
        const val MSG_LITE_UNLOCK = 0x6B   //LITE 车身控车解锁
        const val MSG_LITE_VEHICLE_COMMAND = 0x6C   //HMI 车身控车
        const val QUERY_HOME_PAGE_SWITCH = 0x6D   //车辆首页操作项配置
        const val LOCK_CLOSE_WINDOW=0x70   //车门未关闭提示

            /**
             * These two are decimal: 68 is 0x44 and 69 is 0x45. They fill the gap between
             * MSG_SHOW_CUSTOM_RANGE (0x43) and SETTING_TRUNK_STATE (0x46). They do not clash with
             * SETTING_TRUNK_LITE_BTN_FAIL (0x68) or MSG_GET_CONTROL_TIMEOUT (0x69).
             */
            const val MSG_SMART_TEST = 68   //Test
        const val MSG_SMART_TEST_UPDATE = 69   //Update
    }

    object OtaUpdateTags {
        const val UPDATE_OTA_SUBSCRIBE_CANCEL_FRAGMENT = "update_ota_subscribe_cancel_fragment"
        const val UPDATE_OTA_SUBSCRIBE_WILL_FRAGMENT = "update_ota_subscribe_will_fragment"
        const val UPDATE_OTA_SUBSCRIBE_STATUS_FRAGMENT = "update_ota_subscribe_status_fragment"
    }


    object MainTabTags {
        const val TAG_VEHICLE_FRAGMENT = "VEHICLE_FRAGMENT"
        const val TAG_MINE_FRAGMENT = "MINE_FRAGMENT"
        const val TAG_VEHICLE_HOME_FRAGMENT = "vehicle_home_fragment"
        const val TAG_VEHICLE_EMPTY = "tag_vehicle_empty"
    }

    object MessageWhat {
        /**
         * These values start at 0xAA00 (43520), far above every MessageCode value, the largest of
         * which is 0x72. The two sets cannot overlap when they share one Handler.
         */
        const val MSG_TO_RECONNECT_BLE = 0x0000_AA00
        const val MSG_TO_ABANDON_AUDIO_FOCUS = 0x0000_AA01
        const val MSG_TO_NEXT_ELECTRIC_SHOCK = 0x0000_AA02
    }

    object GlobalEvent {
        /**
         * Event names are matched by exact string between sender and receiver. The constant name
         * and its value do not always read alike, so search by the constant, not by the text.
         */
        const val EVENT_INTERRUPT_CAUSE_VEHICLE_MOVING = "event_interrupt_cause_vehicle_moving"
        const val EVENT_TYPE_SSO = "event_sso"
        const val EVENT_SHOW_TOAST = "event_show_toast"
        const val EVENT_TYPE_LOGOUT_APP = "event_logout_app"
        const val EVENT_TYPE_TOKEN_EXPIRED = "event_token_expired"
        const val EVENT_CALL_WEIXIN = "event_call_weixin"
        const val EVENT_REFRESH_VEHICLE = "event_vehicle_refresh"
        const val EVENT_REFRESH_CONFIG = "event_refresh_config"
        const val EVENT_REFRESH_CONDITION = "event_refresh_condition"
        const val NETWORK_DOCTOR_PAGE_FINISH = "network_doctor_page_finish"
        const val EVENT_REFRESH_USER_INFO = "event_refresh_user_info"
        const val EVENT_REGISTER_PUSH_TOKEN = "event_register_push_token"
        const val EVENT_NEW_USER_AVATAR = "event_new_user_avatar"
        const val EVENT_TYPE_SHORTCUTS = "event_shortcuts"
        const val EVENT_PAYMENT_RESULT = "event_payment_pay_result"
        const val EVENT_SHARE_TO_WEIXIN_RESULT = "event_share_to_weixin_result"
        const val EVENT_TYPE_NFC_CMD = "event_nfc_cmd"
        const val EVENT_PUSH_OTA_UPDATE_MSG = "event_push_ota_update_msg"
        const val EVENT_VEHICLE_NO_EXIST = "event_vehicle_exist"
        const val EVENT_PUSH_RECEIVE_SHARE_VEHICLE = "event_push_receive_share_vehicle"
        const val EVENT_PUSH_TRANSFERRED_VEHICLE = "event_push_transferred_vehicle"
        const val EVENT_PUSH_UPDATE_VEHICLE = "event_push_update_vehicle"
        const val EVENT_LEAVE_AWAY = "event_leave_away"
        const val EVENT_GUIDE_CLICK_LOCK = "event_guide_click_lock"
        const val EVENT_KEY_STUDY = "event_key_study"
        const val EVENT_SMART_UNLOCK_FROZEN = "event_smart_unlock_frozen"
        const val UPDATE_VBOX_VERSION = "update_vbox_version"
        const val TJECU_INFO = "tjecu_info"
        const val BLE_DOCTOR = "ble_doctor"
    }

    object ErrorReason {
        /**
         * 0 means no error, and every failure is negative. Bluetooth failures sit at -11 to -13.
         * The others step by 10 from -20 to -50, while -1 and -99 lie outside both groups.
         */
        const val CODE_NONE = 0
        const val CODE_INABILITY = -1
        const val CODE_VEHICLE_INVISIBLE = -50
        const val CODE_ACTIVATE_OVERDUE = -40
        const val CODE_GPS_NOT_AVAILABLE = -30
        const val CODE_NETWORK_NOT_AVAILABLE = -20  //网络不可用
        const val CODE_BLE_PAIR_ERROR = -11  //蓝牙配对失败
        const val CODE_BLE_NOT_AVAILABLE = -12   //蓝牙连接不可用
        const val CODE_BLE_NOT_SUPPORT = -13   //蓝牙权限没打开，手机不支持BLE
        const val CODE_COMMON_ERROR = -99
    }

    object ErrorCode {
        /**
         * The local failures are negative, but ERROR_SEND_COMMAND_WITHOUT_KEY_PAIR is a positive
         * 227. A "less than zero" test therefore does not catch it; compare against the constant.
         */
        const val SUCCESS = 0
        const val FAIL = -1
        const val ERROR_LOGIN_OTHER_DEVICE = -2  //其它设备登陆
        const val ERROR_INSTALL_MULTI_ENV = -3 //多环境安装
        const val ERROR_INVALID_LOGIN_INFO = -4 //登录信息无效
        const val ERROR_LOGIN_TOKEN_EXPIRED = -5 //登录token过期
        const val ERROR_SEND_COMMAND_WITHOUT_KEY_PAIR = 227 //发送指令未绑定蓝牙
    }

    object GuideStep {
        /**
         * Zero-based steps 0 to 2, so a step can be used directly as a list index.
         * GuideFunctionPageType, below, starts at 1 instead.
         */
        const val FIRST = 0
        const val SECOND = 1
        const val THIRD = 2
    }

    object GuideFunctionPageType {
        const val SAFETY = 1
        const val HARDWARE = 2
        const val SOFTWARE = 3
    }

    object MessageType {
        /**
         * Push message types. VEHICLE_COORDINATE (18) is declared among the OTA types, which use
         * 14 to 17 and 19. Values 21 to 25 are unused, and the list then resumes at 26 and 27.
         */
        const val VEHICLE_CONDITION = 1
        const val VEHICLE_ABNORMAL_WARN = 2
        const val VEHICLE_ON_LINE = 3  // 车辆上下线通知
        const val VEHICLE_BE_SHARED = 4  // 车辆被分享通知
        const val REVOCATION_KEY = 5 // 钥匙撤销
        const val VEHICLE_BE_TRANSFERRED = 6 // 转让结果通知
        const val KEY_FREEZE = 7
        const val KEY_UNFREEZE = 8
        const val KEY_OVERDUE = 9
        const val VIP_EXPIRED = 10 //会员过期
        const val VIP_WILL_EXPIRE = 11 //会员即将过期
        const val SSO = 12
        const val LEAVE_AWAY_SMART_TIPS = 13

        const val OTA_UPDATE_SUCCESS = 14
        const val OTA_UPDATE_STATE = 15
        const val OTA_UPDATE_RESULT = 16
        const val OTA_UPDATE_MSG = 17
        const val OTA_UPDATE_FAIL = 19

        const val VEHICLE_COORDINATE = 18

        const val VEHICLE_UNBIND = 20
        const val OTA_PUSH_UPDATE_RESULT = 26
        const val OTA_PUSH_UPDATE_SUSPEND = 27
    }

    object OSSConfig {
        const val OSS_ENDPOINT = "http://oss-cn-shanghai.aliyuncs.com"
        const val BUCKET_NAME = "xplan-test-firmware"
        const val DIR_NAME = "userface"
    }

    object NotificationConfig {
        const val PUSH_MSG_CHANNEL_ID = "nokey-push-msg"
        /**
         * The channel names are getters that return the literal on each read, while the IDs are
         * constants. Android keys a notification channel by its ID, so renaming an ID registers a
         * separate channel instead of updating the old one.
         */
        val pushMsgChannelName
            get() = "通用消息推送"

        const val WARING_CHANNEL_ID = "nokey-abnormal-warning"
        val waringChannelName
            get() = "车辆异常告警"
    }

    object SettingBtnConfig {
        /**
         * Setting button ids run from 1 to 29 with no gaps or repeats. The uneven indentation of
         * some lines has no effect on the values.
         */
        const val SMART_CONFIG = 1
        const val LOCATION_CONFIG = 2
        const val LEAVE_WARNING = 3
        const val TRUNK_SETTING = 4
        const val LEAVE_LOCK_SETTING = 5
        const val KEY_PAIR_TYPES = 6   //绑定钥匙方式
        const val KEY_TRUNK_LITE = 7
        const val KEY_SEARCH = 8
        const val KEY_LOCK_CLOSE_WINDOW = 9

            const val KEY_PAIR = 10
        const val TRACK_CONFIG = 11

            const val SMART2_CONFIG = 12

            const val KEY_LITE_LOCK_CLOSE_WINDOW = 13
            const val KEY_BLE_CONNECT_OPEN_TRUCK = 14

        const val KEY_WASH_MODE = 15
            const val KEY_DOOR_HANDLE = 16
            const val KEY_BLE_CONNECT_BOOT_MODE = 17

        const val KEY_MAIN_DRIVER_HEAT = 18

        const val KEY_MAIN_DRIVER_AIR = 19
        const val KEY_MINOR_DIRVER_HEAT = 20

        const val KEY_MINOR_DIRVER_AIR = 21

        const val KEY_STEERING_WHEEL_HEAT = 22

        const val KEY_LOCK_CLOSE_WINDOW2 = 23

        const val KEY_LOCK_RING = 24

        const val KEY_WINDOW_CONTROL = 25
        const val KEY_AIR_CONTROL = 26
        const val KEY_YUAN_CHE_KEY_AUTO_LOCK = 27
        const val KEY_AIR_AUTO_CLOSE = 28
        const val KEY_WINDOW_VENTILATE = 29
    }

    object KeyPairType {
        /**
         * 0 means no pairing step is needed. Values 1 to 5 each select a distinct pairing type.
         */
        const val NO_NEED = 0
        const val TYPE_GAC_GC = 1
        const val TYPE_TTMS = 2
        const val TYPE_CC = 3
        const val TYPE_VW = 4
        const val TYPE_Honda = 5
    }

    object UpdateFirmwareState {
        /**
         * Values run from 0x01 to 0x0c. The failure states occupy 0x03 to 0x0a, including 0x0a,
         * which is declared last. Waiting (0x0b) and success (0x0c) follow after them.
         */
        const val UPDATE_BEFORE = 0x01  //未更新
        const val UPDATE_ING = 0x02  //更新中
        const val UPDATE_RESULT_FAIL = 0x03  //更新失败
        const val UPDATE_RESULT_FAIL_DOWN = 0x04  //下载失败
        const val UPDATE_RESULT_FAIL_NO_NETWORK = 0x05  //网络错误
        const val UPDATE_RESULT_FAIL_NO_CONNECTED = 0x06  //连接中断报错
        const val UPDATE_RESULT_FAIL_DIS_CONNECTED = 0x07  //连接错误
        const val UPDATE_RESULT_FAIL_POSITION_P = 0x08  //位置问题
        const val UPDATE_RESULT_FAIL_RECONNECT = 0x09
        const val UPDATE_WAITING = 0x0b
        const val UPDATE_RESULT_SUCCESS = 0x0c
        const val UPDATE_RESULT_FAIL_TRANSMISSION = 0x0a  //高拨挡位
    }

    object BrandCode {
        /**
         * Brand codes are full strings, including the parentheses and the mixed case. A match
         * needs the exact text.
         */
        const val SAIC_VW = "SAIC_VOLKSWAGEN(VolksWagen)"
        const val FAW_VW = "FAW_VOLKSWAGEN(VolksWagen)"
        const val ANHUI_VW = "VOLKSWAGEN ANHUI(VolksWagen)"
        const val FAW_TOYOTA = "FAW_TOYOTA(TOYOTA)"
        const val GAC_TOYOTA = "GAC_TOYOTA(TOYOTA)"
        const val GAC_HONDA = "GAC_Honda(HONDA)"
        const val DF_HONDA = "Dongfeng_Honda(HONDA)"
    }

    object SignalType {
        const val GOOD = "good"
        const val WEAK = "weak"
        const val POOR_WEAK = "poor_weak"
    }

    object HomeHandlerType {
        /**
         * Handler codes 0 and 1. MessageCode starts at 0x02, so these two values do not appear in
         * it.
         */
        const val REFRESH_SIGNAL_MSG = 0
        const val REFRESH_BLE_CONNECT = 1
    }

    object KeyTypeConfig {
        /**
         * Builds a new HashMap on every call, so each caller gets its own map. All sixteen entries
         * map to "00", so the value does not distinguish one key from another. Keys are exact and
         * case-sensitive, so "aiony" is a separate entry and is not matched by "aion".
         */
        fun getGACGroupType(): Map<String, String> {
            val hashMap = HashMap<String, String>()
            hashMap["aion"] = "00"
            hashMap["trumpchi"] = "00"
            hashMap["21trumpchiGM8"] = "00"
            hashMap["20trumpchiGA8"] = "00"
            hashMap["19trumpchiGA6"] = "00"
            hashMap["21trumpchiGA4"] = "00"
            hashMap["21trumpchiGS8"] = "00"
            hashMap["19trumpchiGS7"] = "00"
            hashMap["21trumpchiGS3"] = "00"
            hashMap["aiony"] = "00"
            hashMap["aionlx"] = "00"
            hashMap["aionv"] = "00"
            hashMap["21trumpchiGM6"] = "00"
            hashMap["21empow"] = "00"
            hashMap["21trumpchiGS4P"] = "00"
            hashMap["20trumpchiGS8S"] = "00"

            return hashMap
        }

        /**
         * Builds a new map of 18 entries on every call. Values are Byte literals. Keys must match
         * exactly, and looking up an unlisted key returns null, so callers need a fallback.
         */
        fun getToyotaKeyType(): Map<String, Byte> {
            val hashMap = HashMap<String, Byte>()
            hashMap["rofang151620"] = 0x09
            hashMap["rofang1921"] = 0x09
            hashMap["avalon1921"] = 0x09
            hashMap["huangguan1921"] = 0x09
            hashMap["weierfa1921"] = 0x09
            hashMap["izoa1921"] = 0x09
            hashMap["lexus"] = 0x09
            hashMap["18camry"] = 0x08
            hashMap["corolla1921"] = 0x06
            hashMap["corolla1920"] = 0x06
            hashMap["fc531149536940e"] = 0x06
            hashMap["1eaf61cf674e45c"] = 0x06
            hashMap["96eb12a7a62d44c"] = 0x06
            hashMap["4e256ffde3564ec"] = 0x07
            hashMap["vevin"] = 0x06
            hashMap["4044b16738bc425"] = 0x06
            hashMap["vevindaul1618"] = 0x06
            hashMap["vevin20"] = 0x06

            return hashMap
        }
    }

    object BrandKeyType {
        /**
         * Brand key types run from 0 to 3. NOMAL keeps its spelling as written, since callers
         * refer to it by that name.
         */
        const val NOMAL = 0
        const val GACGroupType = 1
        const val ToyotaKeyType = 2
        const val ChangCheng = 3
    }

    object OilUnitType {
        const val KM = 1
        const val L = 2
        const val L_PERCENT = 3
        const val KM_PERCENT = 4
    }

    object AirActionType {
        const val BLE = 1
        const val REMOTE_TEMP = 2
        const val REMOTE_AIR_SET = 3
        const val REMOTE_AIR_SWITCH = 4
        const val CANCEL = 5
    }

    object HintSignal {
        var isShow4gSignalDialog = true
    }

    object SmsTemplateCode {
        /**
         * English variants exist for login and unbind only. Transfer has no "_en" template here.
         */
        const val appLogin = "app_login"
        const val appTransfer = "app_transfer"
        const val appUnbind = "app_unbind"
        const val appLoginEn = "app_login_en"
        const val appUnbindEn = "app_unbind_en"
    }

    object ControlCmd {
        /**
         * Command identifiers compared as exact strings. Some values differ from their constant
         * names, for example lockCloseWindowAntiPinch is "intelligent_anti_pinch", so search by
         * the constant, not by the text.
         */
        const val bluetoothTrunk = "bluetooth_trunk"
        const val bluetoothEngine = "bluetooth_engine"

            const val trunkOpen = "trunk_open"
        const val mainDriverAir = "main_driver_air"
        const val mainDriverHeat = "main_driver_heat"
        const val minorDriverAir = "minor_driver_air"
        const val minorDriverHeat = "minor_driver_heat"
        const val steeringWheelHeat = "steering_wheel_heat"
        const val lockCloseWindowAntiPinch = "intelligent_anti_pinch"
        const val lockRing = "lock_sound_horn"
        const val airQuickCoolHot = "ac_quick_cool_hot"
        const val windowVentilate = "window_ventilate"

            const val lock = "lock"
        const val trunk = "trunk"
        const val engine = "engine"
        const val search = "search"
        const val touchUnlock = "touch_unlock"
        const val window = "window"
    }

    object AirCommandType {
        //控车的类型 1 空调开关
        //控车的类型 2 AC开关
        //控车的类型 3 温度设置
        //控车的类型 4 风量大小
        const val AIR_SWITCH = 1
        const val AC_SWITCH = 2
        const val TEMP = 3
        const val VOLUME = 4
    }

    object Payment {
        object Type {
            const val ALI_PAY = "alipay"
            const val WE_CHAT_PAY = "wechat"
            const val PayPal="paypal"
        }

        object Status {
            /**
             * Payment status values are 0, 20 and 30, with gaps between them. Compare against
             * these constants, not by order or by stepping one at a time.
             */
            const val PAY_WAITING = 0
            /** 支付 成功 */
            const val PAY_SUCCESS = 20
            /** 支付 失败 */
            const val PAY_FAILED = 30
        }

        object Symbol {
            const val RMB = "¥"
            const val USD = "$"
        }
    }

    object OtaFirmware {
        /**
         * Both getters build a new map on every read. typeName has no entries for 0x05 or 0x06, so
         * get returns null for those. stateStr covers 0 through 7, and any other state gives null,
         * so callers need a fallback.
         */
        val typeName: Map<Int, String>
            get() {
                val hashMap = HashMap<Int, String>()
                hashMap[0x01] = "蓝牙"
                hashMap[0x02] = "4G主固件"
                hashMap[0x03] = "4G固件"
                hashMap[0x04] = "车机固件"
                hashMap[0x07] = "MCU"

                return hashMap
            }

        val stateStr: Map<Int, String>
            get() {
                val hashMap = HashMap<Int, String>()
                hashMap[0] = "固件未下载"
                hashMap[0x01] = "固件下载中"
                hashMap[0x02] = "固件下载完成"
                hashMap[0x03] = "待升级"
                hashMap[0x04] = "升级中..."
                hashMap[0x05] = "升级完成"
                hashMap[0x06] = "升级失败"
                hashMap[0x07] = "升级终止"

                return hashMap
            }
    }

    object ShortcutsCommand {
        const val COMMAND_LOCK = "lock"
        const val COMMAND_UNLOCK = "unlock"
        const val COMMAND_OPEN_TRUNK = "open_trunk"
    }


    object Regex {
        /**
         * Each pattern is a character class followed by "+". With find or containsMatchIn, one
         * matching character is enough; with matches, the whole string must consist of that class.
         * abcRegex and numberRegex cover ASCII characters only.
         */
        val abcRegex = kotlin.text.Regex("[a-zA-Z]+")

        val numberRegex = kotlin.text.Regex("[0-9]+")
        /**
         * "\$" is the Kotlin escape for a dollar sign, and "\\-", "\\[" and "\\]" reach the regex
         * engine as escaped characters. The class does not include space, backslash, vertical bar
         * or backtick.
         */
        val charRegex = kotlin.text.Regex("[!@#\$%^&*()_+\\-=\\[\\]{}:;\"'<>,.?/~]+")


    }

    object URL {

        /**
         * Each check reads EnvironmentService.appServerType on every call, so the answer follows
         * the current server type, not the one present at startup.
         */
        fun isPROD(): Boolean = EnvironmentService.appServerType == EnvTypeConstant.ENV_TYPE_PROD

        //预发布环境
        fun isPreProd(): Boolean = EnvironmentService.appServerType == EnvTypeConstant.ENV_TYPE_PRE_PROD

        //UAT环境
        fun isUAT(): Boolean = EnvironmentService.appServerType == EnvTypeConstant.ENV_TYPE_UAT

        // sit环境
        fun isSIT(): Boolean = EnvironmentService.appServerType == EnvTypeConstant.ENV_TYPE_SIT

        /**
         * Delegates the release decision to isProductBuildEnvironment, which is separate from the
         * server-type checks above.
         */
        fun isReleaseType() = isProductBuildEnvironment(EnvironmentService)


        private var FEEDBACK_URL = "https://support.qq.com/products/PRODUCT_ID?"

            // 控车页面常见问题 后缀
        fun getCommonProblems(keyVersion: KeyVersion, detail: VehicleDetailBean? = null): String {
            val keyName = if (keyVersion == KeyVersion.PRO) "Pro" else "Lite"
            return hybridRootUrl.plus("lexus/commonProblems?keyType=nokey$keyName")
                .addQueryParameterForVehicleModelId(detail)
        }

        fun getNoviceInstructionsUrl(keyVersion: KeyVersion): String {
            // The Paton environment returns early, before keyVersion is read, so Pro and Lite keys
            // get the same page there. In other environments, a no-key environment with a LITE key
            // yields "novice-instructions/nokeyLite", and any environment that is neither no-key
            // nor Paton gets the "paton" prefix.
            if (isPaton(EnvironmentService)) {
                return hybridRootUrl.plus("novice-instructions/patonkey")
            }
            val brand = if (isNoKey(EnvironmentService)) "nokey" else "paton"
            val brandType = if (keyVersion == KeyVersion.PRO) "Pro" else "Lite"
            return hybridRootUrl.plus("novice-instructions/").plus("$brand$brandType")
        }

        /**
         * These getters join the base URL, a path and the environment suffix at read time. For
         * example, "paLimit" becomes "paLimit_paton" or "paLimit_overseas" in those environments
         * and stays "paLimit" otherwise.
         */
        val privacyPolicyUrl: String
            get() {
                return hybridRootUrl.plus("paLimit").plus(suffix)
            }


        val userAgreementUrl: String
            get() {
                return hybridRootUrl.plus("paRegist").plus(suffix)
            }

        /**
         * This address takes no environment suffix, unlike userAgreementUrl.
         */
        val userAgreementUrlForLexusSDK: String
            get() {
                return hybridRootUrl.plus("lexus/paRegist")
            }

        val maintainUrl: String
            get() = hybridRootUrl.plus("maintenance").plus(suffix)

        //故障诊断
        val feedbackUrl: String
            get() = hybridRootUrl.plus("feedback").plus(suffix)

        val supportModelList: String
            get() = hybridRootUrl.plus("carType").plus(suffix)

        val userManualUrl: String
            get() = hybridRootUrl.plus("appWebsite").plus(suffix)

        /**
         * The VwSdk check runs first, so it wins even when Paton is also true. Under Paton alone,
         * "/patonkey" is added as an extra path segment.
         */
        val intelligentUnlockingUrl: String
            get() {
                if (isVwSdk(EnvironmentService)) {
                    return hybridRootUrl.plus("intelligent-unlockingVW")
                }
                val unlockingOption = if (isPaton(EnvironmentService)) "/patonkey" else ""
                return hybridRootUrl.plus("intelligent-unlocking").plus(unlockingOption)
            }

        fun buyPageForVwSDK(): String {
            return hybridRootUrl.plus("purchaseVW")
        }

        /**
         * roleId is appended after "?" exactly as passed in, with no change to its characters.
         */
        fun getTikaKeyH5ShareUrl(roleId: String): String {
            return hybridRootUrl.plus("tika/share") + "?roleId=$roleId"
        }

        fun migratePageForVwSDK(): String {
            return hybridRootUrl.plus("migrationVW")
        }

        fun sdkInfoCollect(): String {
            return hybridRootUrl.plus("commonShare")
        }

        fun nfcIntro(): String {
            return hybridRootUrl.plus("activity/nfc-intro")
        }

        /**
         * The base URL is read again on every access. plus inserts no separator, so each address
         * here is the base followed directly by the path, and the base must end where a path can
         * start.
         */
        private val hybridRootUrl: String
            get() {
                return EnvironmentService.getHybridBaseUrl()
            }

        /**
         * Paton is checked before Tika, so "_paton" is used when both are true. Any other
         * environment gets an empty suffix.
         */
        private val suffix: String
            get() {
                return when {
                    isPaton(EnvironmentService) -> "_paton"
                    isTika(EnvironmentService) -> "_overseas"
                    else -> ""
                }
            }

        // 附加车型参数，解析失败时记录日志并返回原地址
        private fun String.addQueryParameterForVehicleModelId(detail: VehicleDetailBean?): String {
            // A null detail returns the URL unchanged, without parsing it.
            detail ?: return this
            val url = this
            val result = try {
                // Query names come from property references, so renaming productCode,
                // vehicleBrandCode or vehicleModelId in VehicleDetailBean also renames the query
                // keys. appendQueryParameter encodes each value and keeps the existing query, so
                // "?keyType=..." becomes "?keyType=...&productCode=...".
                Uri.parse(this)
                    .buildUpon()
                    .appendQueryParameter(VehicleDetailBean::productCode.name, detail.productCode)
                    .appendQueryParameter(VehicleDetailBean::vehicleBrandCode.name, detail.vehicleBrandCode)
                    .appendQueryParameter(VehicleDetailBean::vehicleModelId.name, detail.vehicleModelId)
                    .toString()
            } catch (e: Throwable) {
                // Catches any Throwable, including Errors, and logs it under a fixed tag and
                // message. The result becomes null, which triggers the fallback below.
                LogUtils.logw("TAG", "runCatchingAndLog", e)
                null
            }
            // If building the URL failed, the unmodified input URL is returned instead.
            return result ?: url
        }

        fun userInfoVW(): String {
            return hybridRootUrl.plus("userInformVW")
        }

        fun smartQ1(): String {
            // The three smartQ addresses differ only in questionId, which is 1, 2 or 3. All three
            // use tabId=2.
            return hybridRootUrl.plus("commonProblems/detail?tabId=2&questionId=1")
        }

        fun smartQ2(): String {
            return hybridRootUrl.plus("commonProblems/detail?tabId=2&questionId=2")
        }

        fun smartQ3(): String {
            return hybridRootUrl.plus("commonProblems/detail?tabId=2&questionId=3")
        }

        fun userInfoCollect(): String {
            return hybridRootUrl.plus("personCollect")
        }

    }
    object CoordType {
        /**
         * Coordinate system names as plain strings. Callers compare them exactly, including the
         * hyphen.
         */
        const val gcj02 = "GCJ-02"
        const val wgs84 = "WGS-84"
    }

    object NFC {
        /**
         * Pieces used to build or match an NFC command path and its query pairs: the fixed path,
         * the source key and value, and the id key.
         */
        const val pathValue = "/event/cmd"
        const val sourceKey = "s"
        const val sourceValue = "nfc"
        const val idKey = "id"
    }


    /**
     * 定义一个枚举类来表示登录方式
     */
    enum class LoginMethod {
        /**
         * 登录方式为密码登录
         */
        LoginWithPassword,

        /**
         * 登录方式为验证码登录
         */
        LoginWithCode,
    }
}
