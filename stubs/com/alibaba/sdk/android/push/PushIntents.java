// Stand-in for the Alibaba Cloud push SDK (not served by any registry here): registers with a device id derived from the context and hands test messages to the app's receiver.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The intents that carry a push event to a MessageReceiver or an AliyunMessageIntentService
 * (tests and the start script build them with these helpers), and the dispatch from an intent
 * to the matching callback.
 */
public final class PushIntents {

    public static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.action.MESSAGE";
    public static final String ACTION_NOTIFICATION = "com.alibaba.sdk.android.push.action.NOTIFICATION";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.sdk.android.push.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_NO_ACTION = "com.alibaba.sdk.android.push.action.NOTIFICATION_NO_ACTION";
    public static final String ACTION_NOTIFICATION_IN_APP = "com.alibaba.sdk.android.push.action.NOTIFICATION_IN_APP";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.sdk.android.push.action.NOTIFICATION_REMOVED";

    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_APP_ID = "appId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_SUMMARY = "summary";
    /** The notification's extra parameters as a JSON object text. */
    public static final String EXTRA_EXT = "extParams";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";

    private PushIntents() {
    }

    public static Intent message(String messageId, String title, String content) {
        return new Intent(ACTION_MESSAGE)
                .putExtra(EXTRA_MESSAGE_ID, messageId)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_CONTENT, content);
    }

    public static Intent notification(String action, String messageId, String title, String summary, Map<String, String> ext) {
        return new Intent(action)
                .putExtra(EXTRA_MESSAGE_ID, messageId)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SUMMARY, summary)
                .putExtra(EXTRA_EXT, ext != null ? new JSONObject(ext).toString() : "{}");
    }

    /** Parses a JSON object text into a map of strings; null for text that is not a JSON object. */
    public static Map<String, String> parseExt(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    static void dispatch(Context context, Intent intent, MessageCallbacks target) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String messageId = intent.getStringExtra(EXTRA_MESSAGE_ID);
        String title = intent.getStringExtra(EXTRA_TITLE);
        String summary = intent.getStringExtra(EXTRA_SUMMARY);
        String extText = intent.getStringExtra(EXTRA_EXT);
        Map<String, String> ext = parseExt(extText);
        if (ext == null) {
            ext = new HashMap<>();
        }
        switch (intent.getAction()) {
            case ACTION_MESSAGE:
                target.onMessage(context, new CPushMessage(messageId, intent.getStringExtra(EXTRA_APP_ID),
                        title, intent.getStringExtra(EXTRA_CONTENT)));
                break;
            case ACTION_NOTIFICATION:
                if (target.showNotificationNow(context, ext)) {
                    target.onNotification(context, title, summary, ext);
                }
                break;
            case ACTION_NOTIFICATION_OPENED:
                target.onNotificationOpened(context, title, summary, extText);
                break;
            case ACTION_NOTIFICATION_NO_ACTION:
                target.onNotificationClickedWithNoAction(context, title, summary, extText);
                break;
            case ACTION_NOTIFICATION_IN_APP:
                target.onNotificationReceivedInApp(context, title, summary, ext,
                        intent.getIntExtra(EXTRA_OPEN_TYPE, 1), intent.getStringExtra(EXTRA_OPEN_ACTIVITY),
                        intent.getStringExtra(EXTRA_OPEN_URL));
                break;
            case ACTION_NOTIFICATION_REMOVED:
                target.onNotificationRemoved(context, messageId);
                break;
            default:
                break;
        }
    }

    /** The callbacks MessageReceiver and AliyunMessageIntentService share. */
    interface MessageCallbacks {
        boolean showNotificationNow(Context context, Map<String, String> ext);

        void onNotification(Context context, String title, String summary, Map<String, String> ext);

        void onMessage(Context context, CPushMessage message);

        void onNotificationOpened(Context context, String title, String summary, String ext);

        void onNotificationClickedWithNoAction(Context context, String title, String summary, String ext);

        void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> ext,
                                         int openType, String openActivity, String openUrl);

        void onNotificationRemoved(Context context, String messageId);
    }
}
