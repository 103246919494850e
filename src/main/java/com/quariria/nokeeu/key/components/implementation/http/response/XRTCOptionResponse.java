/*
 * Response whose data field holds the calibration option, where needUpdate() is true only when the
 * parsed value is exactly 1, so 0, 2 or a missing field all mean no update.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

/**
 * 可选 RTC 校准应答：needUpdate 为 1 时把 rtcTime（Base64）写给车端
 */
public class XRTCOptionResponse extends XBaseResponse {
    public RtcOption data;

    public static class RtcOption {
        private String rtcTime;
        private int needUpdate;

        public String getRtcTime() {
            return rtcTime;
        }

        public boolean needUpdate() {
            return needUpdate == 1;
        }
    }
}
