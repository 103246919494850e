// Stand-in for the Alibaba Cloud push SDK (not served by any registry here): registers with a device id derived from the context and hands test messages to the app's receiver.
package com.alibaba.sdk.android.push.popup;

import java.util.Map;

/** Told about a notification of a vendor channel that the user opened. */
public interface PopupNotifyClickListener {

    void onSysNoticeOpened(String title, String summary, Map<String, String> extras);
}
