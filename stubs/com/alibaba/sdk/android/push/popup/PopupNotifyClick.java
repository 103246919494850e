// Stand-in for the Alibaba Cloud push SDK (not served by any registry here): registers with a device id derived from the context and hands test messages to the app's receiver.
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.sdk.android.push.PushIntents;

import java.util.Map;

/**
 * Reads a vendor-channel notice from the intent that started (or was handed to) an activity:
 * extras PushIntents.EXTRA_TITLE, EXTRA_SUMMARY and EXTRA_EXT (a JSON object text). A notice goes
 * to the listener; an intent without one, or with bad extras, goes to the activity when it
 * implements OnPushParseFailedListener.
 */
public class PopupNotifyClick {

    private final PopupNotifyClickListener listener;
    private OnPushParseFailedListener failedListener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Activity activity, Intent intent) {
        failedListener = activity instanceof OnPushParseFailedListener ? (OnPushParseFailedListener) activity : null;
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        if (intent == null || !intent.hasExtra(PushIntents.EXTRA_EXT)) {
            if (failedListener != null) {
                failedListener.onNotPushData(intent);
            }
            return;
        }
        Map<String, String> extras = PushIntents.parseExt(intent.getStringExtra(PushIntents.EXTRA_EXT));
        if (extras == null) {
            if (failedListener != null) {
                failedListener.onParseFailed(intent);
            }
            return;
        }
        if (listener != null) {
            listener.onSysNoticeOpened(intent.getStringExtra(PushIntents.EXTRA_TITLE),
                    intent.getStringExtra(PushIntents.EXTRA_SUMMARY), extras);
        }
    }
}
