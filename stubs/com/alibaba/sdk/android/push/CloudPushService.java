// Stand-in for the Alibaba Cloud push SDK (not served by any registry here): registers with a device id derived from the context and hands test messages to the app's receiver.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.graphics.Bitmap;

/** The push channel: registration, the device id and notification settings. */
public interface CloudPushService {

    void register(Context context, CommonCallback callback);

    String getDeviceId();

    void setLogLevel(int level);

    void setNotificationLargeIcon(Bitmap icon);

    void setNotificationSmallIcon(int iconId);

    void setPushIntentService(Class<? extends AliyunMessageIntentService> serviceClass);
}
