/*
 * Extends the base code and msg response with a data field of type RtcTimeBean.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

import com.quariria.nokeeu.key.components.implementation.http.response.bean.RtcTimeBean;

/**
 * RTC 时间应答：data.rtcTime 为写给车端的 RTC 数据（Base64）
 */
public class XRTCResponse extends XBaseResponse {
    public RtcTimeBean data;
}
