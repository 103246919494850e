// Stand-in for Huawei HMS Scan Kit (not served by any registry here): a scanner view that hands back a code from a setting or the test.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/** Receives the codes a RemoteView decoded. */
public interface OnResultCallback {

    void onResult(HmsScan[] result);
}
