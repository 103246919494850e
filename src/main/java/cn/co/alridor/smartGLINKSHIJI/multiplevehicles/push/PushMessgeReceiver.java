/*
 * Receives push events for the app. Every notification, message, open, click, in-app and removal
 * callback has an empty body, so each event delivered to this receiver is accepted and dropped
 * without any effect.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public class PushMessgeReceiver extends MessageReceiver {

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> map) {
    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {

    }

    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraJson) {

    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraJson) {

    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> map, int openType, String openActivity, String openUrl) {

    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {

    }
}
