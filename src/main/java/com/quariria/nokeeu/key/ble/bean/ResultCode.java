/*
 * Maps a one-byte reason from the vehicle to an SDK error code. Fail yields codes in the 5100
 * range and ConditionNotEnough codes in the 5200 range, both capped at base plus 99.
 * SuccessWithNotice turns a reason into a text notice instead.
 */
package com.quariria.nokeeu.key.ble.bean;

/**
 * 车控结果的原因字节与 SDK 错误码的对应关系
 */
public final class ResultCode {
    private ResultCode() {
    }

    /**
     * @param reason 车端返回的原因字节
     * @param type   Fail 或 ConditionNotEnough
     * @return SDK 错误码
     */
    public static int getErrorCode(byte reason, Class<?> type) {
        // Identity check on the class; any other type, including null, falls through to Fail.
        if (type == ConditionNotEnough.class) {
            return ConditionNotEnough.getCode(reason);
        }
        return Fail.getCode(reason);
    }

    /**
     * 执行失败：5100 + 原因；签名错误 5115，解密错误 5116（本地解密失败的原因 0xEE 也归为 5116）
     */
    public static final class Fail {
        public static final int BASE = 5100;
        public static final int SIGNATURE_ERROR = 5115;
        public static final int DECRYPT_ERROR = 5116;

        private Fail() {
        }

        static int getCode(byte reason) {
            int value = reason & 0xFF;
            // Tested before the cap, so 0xEE (238) gives 5116 rather than 5199. Otherwise reason
            // 15 gives 5115, equal to SIGNATURE_ERROR, and reason 200 gives 5199.
            if (value == 0xEE) {
                return DECRYPT_ERROR;
            }
            if (value >= 100) {
                return BASE + 99;
            }
            return BASE + value;
        }
    }

    /**
     * 条件不满足：5200 + 原因
     */
    public static final class ConditionNotEnough {
        public static final int BASE = 5200;

        private ConditionNotEnough() {
        }

        static int getCode(byte reason) {
            int value = reason & 0xFF;
            return value >= 100 ? BASE + 99 : BASE + value;
        }
    }

    /**
     * 执行成功但带提示
     */
    public static final class SuccessWithNotice {
        private SuccessWithNotice() {
        }

        public static String getNotice(byte reason) {
            return "notice:" + (reason & 0xFF);
        }
    }
}
