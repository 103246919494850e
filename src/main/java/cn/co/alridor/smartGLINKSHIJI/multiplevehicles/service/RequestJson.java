/*
 * Static helpers that build header maps for JSON requests, plus the result codes and periods that
 * callers compare against. Each header method returns a new HashMap, so a caller may add entries
 * without touching other requests. Header values come from GbmoInterface.getServiceVal lookups,
 * and the two getHeader overloads fall back to Constants.AUTH_PUSH for Authorization. getGuid
 * reads the current user's guid through AppMain.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.service;

import android.content.Context;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.Constants;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;

import java.util.HashMap;

public class RequestJson {

    /**
     * Common request parameters: Authorization, token, Content-Type
     * @param context context
     * @return header
     */
    public static HashMap<String, String> getHeader(Context context){
        String token = VehicleSpHelp.getAccessToken(context);
        HashMap<String, String> header = new HashMap<>();

        String auth = GbmoInterface.getServiceVal("PUSHALI_APPCODE");
        header.put("Authorization", MvUtils.nullSafe((auth == null || auth.equals(""))? Constants.AUTH_PUSH : auth));
        header.put("token", MvUtils.nullSafe((token == null || token.equals(""))? GbmoInterface.getServiceVal("TestToken") : token));
        header.put("Content-Type", "application/json; charset=UTF-8");
        return header;
    }

    /**
     * Sends x-id and x-pass instead of a token. Authorization falls back as in the other overload
     * but starts from DDS_APPCODE. The x-id and x-pass values are put exactly as returned, without
     * the nullSafe wrapper.
     */
    public static HashMap<String, String> getHeader(){
        String xid = GbmoInterface.getServiceVal("DDSXID");
        String xpass = GbmoInterface.getServiceVal("DDSXPASS");

        HashMap<String, String> header = new HashMap<>();

        String auth = GbmoInterface.getServiceVal("DDS_APPCODE");
        header.put("Authorization", MvUtils.nullSafe((auth == null || auth.equals(""))? Constants.AUTH_PUSH : auth));
        header.put("x-id", xid);
        header.put("x-pass", xpass);
        header.put("Content-Type", "application/json; charset=UTF-8");
        return header;
    }

    /**
     * Only Content-Type is set, with no Authorization entry.
     */
    public static HashMap<String, String> getBannerHeader(){
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json; charset=UTF-8");
        return header;
    }
    /**
     * Builds the same map as getRemoteOperateResultHeader: DDS_APPCODE with no fallback, and a
     * Content-Type without a charset, unlike the getHeader variants.
     */
    public static HashMap<String, String> updateRemoteOperateResultHeader(){
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", MvUtils.nullSafe(GbmoInterface.getServiceVal("DDS_APPCODE")));
        header.put("Content-Type", "application/json");
        return header;
    }
    public static HashMap<String, String> getRemoteOperateResultHeader(){
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", MvUtils.nullSafe(GbmoInterface.getServiceVal("DDS_APPCODE")));
        header.put("Content-Type", "application/json");
        return header;
    }

    /**
     * Modify user information (push information upload)
     */
    public static String updateUserInfoResult = "3M09000";
    /**
     * Get message list interface (GET request)
     */
    public static String getMsgListResult = "3M04000";
    /**
     * These result strings are public, static and non-final, so an assignment anywhere changes
     * every later comparison against them.
     */
    public static String getMsgListError_997 = "4M04997";
    public static String getMsgListError_999 = "5M04999";

    public static String getDetailMsgResult = "3M05000";
    public static String getDetailMsgMsgError_997 = "4M05997";
    public static String getDetailMsgMsgError_999 = "5M05999";

    public static String deleteMsgResult = "3M06000";
    public static String deleteMsgMsgError_997 = "4M06997";
    public static String deleteMsgMsgError_999 = "5M06999";

    public static String updateReadedMsgResult = "3M08000";
    public static String updateReadedMsgError_997 = "4M08997";
    public static String updateReadedMsgError_999 = "5M08999";

    public static String unreadCountResult = "3M07000";
    public static String unreadCountError_997 = "4M07997";
    public static String unreadCountError_999 = "5M07999";

    // Ota Unread message count
    public static String getOtaUnreadCountResult = "3O02000";
    public static String updateUserInfoError_997 = "4M09997";
    public static String updateUserInfoError_999 = "5M09999";

    /**
     * Held as a String, so it must be compared with a string result, not an int.
     */
    public static String getArticleDataResult = "200";
    // auto close period (ms)
    public static int autoCloseAirPeriod = 15000;

    // Remote operation module
    public static String updateRemoteOperateResultResult = "3P07000";
    public static String getRemoteOperateResultResult = "3P06000";
    public static String getValetServiceStatusResult = "3P02000";
    public static String getValetServiceStatusResult_001 = "6P01001";
    public static int remoteOperatePeriod = 2000;

    /**
     * Get user guid
     * @return String of user guid
     */
    public static String getGuid(){
        // Returns an empty string, not null, when AppMain has no GBookUser. Otherwise it returns
        // whatever getUserGuid gives.
        String guid = "";
        GBookUser gBookUser = AppMain.getGBookUser();
        if(gBookUser != null)
            guid = gBookUser.getUserGuid();
        return guid;
    }
}
