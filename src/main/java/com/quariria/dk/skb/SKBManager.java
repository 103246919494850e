/*
 * Static entry points that only write a log line. queryKeyList also answers its callback with
 * QuaririaValue.getSuccess().
 */
package com.quariria.dk.skb;

import com.quariria.dk.api.IDKCallback;
import com.quariria.dk.api.bean.QuaririaValue;
import com.quariria.dk.log.DkLogUtils;

public class SKBManager {
    private static final String TAG="SKBManager";
    public static void init(){
        DkLogUtils.i(TAG,"skb init: ");
    }

    public static void login(String account){
        DkLogUtils.i(TAG,"skb login: " + account);

    }

    public static void logout(){
        DkLogUtils.i(TAG,"skb logout.");
    }

    public static void queryKeyList(IDKCallback<String[]> callback){
        DkLogUtils.i(TAG,"skb queryKeyList.");
        // The callback runs synchronously, before queryKeyList returns, on the caller's thread.
        callback.onResult(QuaririaValue.getSuccess());

    }

    public static void enterCarKey(String keyId){
        DkLogUtils.i(TAG,"skb enterCarKey: "+keyId);
    }
}
