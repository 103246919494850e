package com.quariria.nokeeu.key.config.vehiclecommand.special;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 特殊指令（标定、同步等）的指令字节（十六进制串），按 指令码 + GATT 版本 登记。
 * 指令值来自车控配置，未登记时返回空串，调用方按空数据处理。
 */
public final class SpecialCommand {
    private static final ConcurrentHashMap<String, String> VALUES = new ConcurrentHashMap<>();

    private SpecialCommand() {
    }

    /**
     * Joins code and version with an underscore, for example code 12 and version 2 give "12_2",
     * and the separator keeps code 1 with version 12 ("1_12") apart from code 11 with version 2
     * ("11_2").
     */
    private static String key(int code, int gattVersion) {
        return code + "_" + gattVersion;
    }

    public static void register(int code, int gattVersion, String hexValue) {
        // ConcurrentHashMap rejects null values, so a null hex value removes the entry instead,
        // after which getValue returns "".
        if (hexValue == null) {
            VALUES.remove(key(code, gattVersion));
        } else {
            VALUES.put(key(code, gattVersion), hexValue);
        }
    }

    /**
     * @return 十六进制指令值；未登记返回 ""
     */
    public static String getValue(int code, int gattVersion) {
        String value = VALUES.get(key(code, gattVersion));
        return value == null ? "" : value;
    }
}
