/*
 * Storage keys under which the strategy cache saves and reloads each setting. Renaming a key
 * leaves values saved under the old name unread, so the next reload no longer finds them.
 */
package com.quariria.dk.analysis.dharma.constant;

/**
 * <功能描述> 存入SP的key值
 */
public class DKPDMKeyValue {

    public static String KEY_BASE_COLLECT_URL = "dkp_key_base_collect_url";//基础采集地址 拉取下来
    public static String KEY_CONFIGURATION_URL = "dkp_key_configuration_url";//策略配置拉取地址

    public static String KEY_BASE_COLLECT_SWITCH = "dkp_key_base_collect_switch";//分析采集 是否开启

    public static String KEY_VEHICLE_STATUS_COLLECT_URL = "dkp_key_vehicle_status_collect_url";
    public static String KEY_VEHICLE_STATUS_COLLECT_SWITCH = "dkp_key_vehicle_status_collect_switch";
    public static String KEY_VEHICLE_STATUS_COLLECT_STEP = "dkp_key_vehicle_status_collect_step";


    public static String KEY_VEHICLE_LOG_SWITCH = "dkp_key_vehicle_log_switch";
    public static String KEY_VEHICLE_LOG_LEVEL = "dkp_key_vehicle_log_level";


}
