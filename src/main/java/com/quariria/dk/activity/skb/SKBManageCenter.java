package com.quariria.dk.activity.skb;

import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.skb.SKBManager;

/**
 * Entry of the smart-key-box (SKB) side from the vehicle picker: start it, and open the key of a
 * picked SKB vehicle.
 */
public class SKBManageCenter {

    private static final String TAG = "SKBManageCenter";

    private SKBManageCenter() {
    }

    public static void CallSKBInit() {
        DkLogUtils.i(TAG, "CallSKBInit");
        SKBManager.init();
    }

    public static void CallSKBHome(String vinNo) {
        DkLogUtils.i(TAG, "CallSKBHome: " + vinNo);
        SKBManager.enterCarKey(vinNo);
    }
}
