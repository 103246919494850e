// Stand-in for the Alibaba Cloud push SDK (not served by any registry here): registers with a device id derived from the context and hands test messages to the app's receiver.
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/**
 * Receives push events as service intents (built with PushIntents) and hands each to the
 * matching callback; subclasses override the callbacks they need. deliver(intent) runs one event
 * on the calling thread, with the service as context.
 */
public class AliyunMessageIntentService extends IntentService {

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        deliver(intent);
    }

    public void deliver(Intent intent) {
        PushIntents.dispatch(this, intent, callbacks());
    }

    private PushIntents.MessageCallbacks callbacks() {
        return new PushIntents.MessageCallbacks() {
            @Override
            public boolean showNotificationNow(Context context, Map<String, String> ext) {
                return AliyunMessageIntentService.this.showNotificationNow(context, ext);
            }

            @Override
            public void onNotification(Context context, String title, String summary, Map<String, String> ext) {
                AliyunMessageIntentService.this.onNotification(context, title, summary, ext);
            }

            @Override
            public void onMessage(Context context, CPushMessage message) {
                AliyunMessageIntentService.this.onMessage(context, message);
            }

            @Override
            public void onNotificationOpened(Context context, String title, String summary, String ext) {
                AliyunMessageIntentService.this.onNotificationOpened(context, title, summary, ext);
            }

            @Override
            public void onNotificationClickedWithNoAction(Context context, String title, String summary, String ext) {
                AliyunMessageIntentService.this.onNotificationClickedWithNoAction(context, title, summary, ext);
            }

            @Override
            public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> ext,
                                                    int openType, String openActivity, String openUrl) {
                AliyunMessageIntentService.this.onNotificationReceivedInApp(context, title, summary, ext, openType, openActivity, openUrl);
            }

            @Override
            public void onNotificationRemoved(Context context, String messageId) {
                AliyunMessageIntentService.this.onNotificationRemoved(context, messageId);
            }
        };
    }

    /** Whether an arriving notification is passed on to onNotification; true unless overridden. */
    public boolean showNotificationNow(Context context, Map<String, String> ext) {
        return true;
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> ext) {
    }

    protected void onMessage(Context context, CPushMessage message) {
    }

    protected void onNotificationOpened(Context context, String title, String summary, String ext) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String ext) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> ext,
                                               int openType, String openActivity, String openUrl) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }
}
