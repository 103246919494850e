/*
 * Default URLs, switch values and collect step used by the strategy cache. The fields are not
 * final, so any code can reassign them at runtime.
 */
package com.quariria.dk.analysis.dharma.constant;

import android.util.Log;

/**
 * <功能描述> 埋点service 多处使用的 常量
 */
public class DKPDMConstant {

    public static String DEFAULT_CONFIGURATION_URL = ""; //默认配置策略url
    public static String DEFAULT_CONFIGURATION_EXT_URL = "";//默认拉取配置策略扩展地址
    public static String DEFAULT_UPLOAD_URL = "";//默认上传url
    public static String DEFAULT_VEHICLE_STATUS_UPLOAD_URL = "";//默认车况上传url

    public static int DEFAULT_UPLOAD_SWITCH = 1;//默认上传开关开
    public static int DEFAULT_VEHICLE_STATUS_UPLOAD_SWITCH = 1;//默认上传开关开
    public static int DEFAULT_VEHICLE_STATUS_COLLECT_STEP = 10;//默认车况收集步长

    public static int DEFAULT_VEHICLE_LOG_LEVEL = Log.DEBUG; //默认TBox日志登记：DEBUG

    /**
     * SWITCH_CLOSE is initialized further down, so during class setup this reads its int default 0
     * rather than its assigned value.
     */
    public static int DEFAULT_VEHICLE_LOG_SWITCH = DKPDMConstant.SWITCH_CLOSE;//默认tbox 日志收集  关

    public static int SWITCH_CLOSE = 0;
    public static int SWITCH_OPEN = 1;
}
