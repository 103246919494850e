// Stand-in for the Alibaba Cloud push SDK (not served by any registry here): registers with a device id derived from the context and hands test messages to the app's receiver.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Entry point of the push channel. register() answers through the callback on the next turn of
 * the main loop: success with a device id made from the package name and the device's
 * ANDROID_ID, or failure when init() was not called first.
 */
public final class PushServiceFactory {

    private static Context appContext;
    private static final PushService SERVICE = new PushService();

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    static final class PushService implements CloudPushService {

        private String deviceId;
        private int logLevel;
        private Bitmap largeIcon;
        private int smallIconId;
        private Class<? extends AliyunMessageIntentService> pushIntentService;

        @Override
        public void register(Context context, CommonCallback callback) {
            Handler handler = new Handler(Looper.getMainLooper());
            if (appContext == null) {
                handler.post(() -> callback.onFailed("NOT_INITIALIZED", "PushServiceFactory.init(context) was not called"));
                return;
            }
            String androidId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            String seed = appContext.getPackageName() + "/" + androidId;
            deviceId = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            String id = deviceId;
            handler.post(() -> callback.onSuccess(id));
        }

        /** Empty until register() has succeeded. */
        @Override
        public String getDeviceId() {
            return deviceId != null ? deviceId : "";
        }

        @Override
        public void setLogLevel(int level) {
            logLevel = level;
        }

        public int getLogLevel() {
            return logLevel;
        }

        @Override
        public void setNotificationLargeIcon(Bitmap icon) {
            largeIcon = icon;
        }

        public Bitmap getNotificationLargeIcon() {
            return largeIcon;
        }

        @Override
        public void setNotificationSmallIcon(int iconId) {
            smallIconId = iconId;
        }

        public int getNotificationSmallIcon() {
            return smallIconId;
        }

        @Override
        public void setPushIntentService(Class<? extends AliyunMessageIntentService> serviceClass) {
            pushIntentService = serviceClass;
        }

        public Class<? extends AliyunMessageIntentService> getPushIntentService() {
            return pushIntentService;
        }
    }
}
