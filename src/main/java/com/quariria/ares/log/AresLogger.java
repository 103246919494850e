/*
 * Writes to android.util.Log only while GlobalConfig.isLogEnable() returns true. debug and error
 * always log under the private tag, while info passes its caller's tag through but accepts only
 * the three public page, event and session tags.
 */
package com.quariria.ares.log;

import android.util.Log;

import com.quariria.ares.dev.GlobalConfig;

/**
 * Ares Logger
 *
 */
public class AresLogger {

    private static final String TAG = "AnalyticsTag";
    public static final String PAGE_TAG = "AnalyticsTagPage";
    public static final String EVENT_TAG = "AnalyticsTagEvent";

    public static final String SESSION_TAG = "AnalyticsTagSession";

    public static void debug(String msg){
        if(GlobalConfig.isLogEnable()){
            // Appending an empty string turns a null message into the text "null", so Log never
            // receives a null message.
            Log.d(TAG,msg+"");
        }

    }

    /**
     * Any other tag, including null, is dropped without output; the equals calls on the constants
     * mean a null tag cannot throw.
     */
    public static void info(String tag,String msg){
        if(PAGE_TAG.equals(tag) && GlobalConfig.isLogEnable()){
            Log.i(tag,msg+"");
        }
        if(EVENT_TAG.equals(tag) && GlobalConfig.isLogEnable()){
            Log.i(tag,msg+"");
        }
        if(SESSION_TAG.equals(tag) && GlobalConfig.isLogEnable()){
            Log.i(tag,msg+"");
        }
    }

    public static void error(String msg){
        if(GlobalConfig.isLogEnable()){
            Log.e(TAG,msg+"");
        }
    }
}
