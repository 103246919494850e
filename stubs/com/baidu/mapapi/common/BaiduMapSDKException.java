// Stand-in for the Baidu Map SDK (not served by any registry here): keeps what the app sets, hands back what it reads.
package com.baidu.mapapi.common;

/** Raised by SDKInitializer.initialize when the SDK cannot start. */
public class BaiduMapSDKException extends RuntimeException {

    public BaiduMapSDKException(String message) {
        super(message);
    }
}
