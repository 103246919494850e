/*
 * Holds the shared string constants of the IPC layer: Bundle keys, command names each paired with
 * a response name, and Intent action strings. The processors in this package store their payload
 * under KEY_VALUE, and GsonProcessor also stores the value's class name under KEY_CLASS_NAME.
 * These are compile-time String literals, so javac inlines them into calling code, and both ends
 * must be rebuilt after a value changes if they are to keep matching. All values are distinct,
 * which matters because two keys with the same text would overwrite each other in one Bundle.
 */
package com.module.communication.ipc.consts;

public class DKPlugin {

    public static final String KEY = "leb_ipc_key";
    public static final String KEY_BUNDLE = "leb_ipc_bundle";
    /**
     * Written by GsonProcessor with the value's canonical class name, then read back to pick the
     * class that the JSON is rebuilt into.
     */
    public static final String KEY_CLASS_NAME = "leb_ipc_class_name";
    public static final String KEY_PROCESSOR_NAME = "leb_ipc_processor_name";
    /**
     * Every processor uses this one slot, so a single Bundle holds at most one processor-written
     * value.
     */
    public static final String KEY_VALUE = "leb_ipc_value";
    public static final String KEY_DK_LOG = "leb_ipc_key_log";

    public static final String KEY_LOGIN = "leb_ipc_key_login";
    public static final String KEY_LOGOUT = "leb_ipc_key_logout";
    public static final String KEY_KEY_INVALID = "leb_ipc_key_invalid";
    public static final String KEY_USERID = "leb_ipc_userId";
    public static final String KEY_TOKEN = "leb_ipc_token";

    public static final String KEY_SKIP_SKBHOME = "leb_ipc_skb_home";
    public static final String KEY_SKIP_SKBINIT = "leb_ipc_skb_init";

    public static final String KEY_VIN = "leb_ipc_vin";

    public static final String SKB_MOBILE = "skb_mobile";
    public static final String SKB_TOKEN = "skb_token";

    public static final String KEY_TYPE = "key_type";
    public static final String KEY_INIT = "key_init";
    public static final String KEY_SUB_VEHICLE_MODEL = "key_sub_vehicle_model";
    public static final String KEY_CONNECT_VEHICLE = "key_connect_vehicle";
    public static final String KEY_CMD_LIST = "key_cmd_list";

    public static final String KEY_VEHICLE_LIST = "key_vehicle_list";
    public static final String KEY_CONNECTION_STATE = "key_connection_state";
    public static final String KEY_DK_INFO = "key_dk_info";
    public static final String KEY_VEHICLE_DATA = "key_vehicle_data";
    public static final String KEY_ERROR_CODE = "key_error_code";
    public static final String KEY_PAGE_URL = "key_page_url";

    public static final String KEY_CONTRACT_RENEWAL = "contract_renewal";

    /**
     * Request names. Each one has a partner below whose text is the same string followed by _resp.
     */
    public static final String KEY_GET_VEHICLE_LIST = "key_get_vehicle_list";
    public static final String KEY_GET_CONNECTION_STATE = "key_get_connection_state";
    public static final String KEY_GET_DK_INFO = "key_get_dk_info";

    public static final String KEY_ON_CONNECT = "key_on_connect";
    public static final String KEY_ON_RECEIVE_DATA = "key_on_receive_data";

    public static final String KEY_GET_CMD_LIST = "key_get_cmd_list";
    /**
     * Response names. For example, KEY_GET_CMD_LIST_RESP is "key_get_cmd_list" plus "_resp", and
     * the same rule holds for all six pairs.
     */
    public static final String KEY_GET_CMD_LIST_RESP = "key_get_cmd_list_resp";
    public static final String KEY_GET_VEHICLE_LIST_RESP = "key_get_vehicle_list_resp";
    public static final String KEY_GET_CONNECTION_STATE_RESP = "key_get_connection_state_resp";
    public static final String KEY_GET_DK_INFO_RESP = "key_get_dk_info_resp";
    public static final String KEY_ON_CONNECT_RESP = "key_on_connect_resp";
    public static final String KEY_ON_RECEIVE_DATA_RESP = "key_on_receive_data_resp";

    /**
     * Two action forms are used: intent.action.* strings and com.dk.* strings.
     */
    public static final String ACTION = "intent.action.ACTION_DK_IPC";
    public static final String ACTION_HOME = "com.dk.home";
    public static final String ACTION_VEHICLES = "com.dk.vehicles";
    public static final String ACTION_FRIEND = "com.dk.friends";
    public static final String ACTION_SHARE_LIST = "com.dk.share_list";
    public static final String ACTION_MAIN = "com.dk.main";
    public static final String ACTION_OTHERS = "com.dk.others";
    public static final String ACTION_DK = "intent.action.ACTION_DK";
}
