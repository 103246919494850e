// Stand-in for the Alibaba Cloud push SDK (not served by any registry here): registers with a device id derived from the context and hands test messages to the app's receiver.
package com.alibaba.sdk.android.push.popup;

import android.content.Intent;

/** Implemented by the activity given to PopupNotifyClick.onCreate to hear about intents that carry no notice. */
public interface OnPushParseFailedListener {

    void onNotPushData(Intent intent);

    void onParseFailed(Intent intent);
}
