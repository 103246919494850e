package cn.co.alridor.smartGLINKSHIJI.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;

/**
 * Cache of service answers (login, E8040 vehicle info, 23002 points, energy history/ranking,
 * banner and message lists ...). Each answer is stored per user GUID and VIN, so switching the
 * car or the account never shows another car's data. The answers are kept in private
 * preferences; close() is kept for callers that release the helper when done.
 */
public class GbookServiceHelp {

    private static final String SP_NAME = "GbookServiceData";

    private static final String LOGIN = "Login";
    private static final String E8040 = "E8040";
    private static final String S10005 = "10005";
    private static final String S23002 = "23002";
    private static final String E8015 = "E8015";
    private static final String E8045 = "E8045";
    private static final String E8046 = "E8046";
    private static final String BANNER = "Banner";
    private static final String MSG_LIST = "MsgList";

    private final SharedPreferences sp;

    public GbookServiceHelp() {
        Context context = AppMain.getInstance();
        sp = context == null ? null : context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Owner key of the logged-in user: GUID and VIN; "" parts when no user is stored.
     */
    private static String currentId() {
        GBookUser user = AppMain.getGBookUser();
        if (user == null) {
            return id("", "");
        }
        return id(user.getUserGuid(), user.getVIN());
    }

    private static String id(String guid, String vin) {
        return (guid == null ? "" : guid) + "_" + (vin == null ? "" : vin);
    }

    private void put(String type, String id, String xml) {
        if (sp == null) {
            return;
        }
        if (xml == null) {
            sp.edit().remove(type + "|" + id).apply();
        } else {
            sp.edit().putString(type + "|" + id, xml).apply();
        }
    }

    private String get(String type, String id) {
        return sp == null ? null : sp.getString(type + "|" + id, null);
    }

    // ---- login answer (per GUID and VIN) ----

    public void addServiceDataLogin(String xml) {
        put(LOGIN, currentId(), xml);
    }

    /**
     * Login answer cached for the given user and car, or null.
     */
    public ServiceDataE8044 findServiceDataLogin(String guid, String vin) {
        String key = id(guid, vin);
        String xml = get(LOGIN, key);
        return xml == null ? null : new ServiceDataE8044(key, xml);
    }

    // ---- per-car answers of the logged-in user ----

    public void addServiceDataE8040(String xml) {
        put(E8040, currentId(), xml);
    }

    public ServiceDataE8040 findServiceDataE8040() {
        String key = currentId();
        String xml = get(E8040, key);
        return xml == null ? null : new ServiceDataE8040(key, xml);
    }

    public void addServiceData10005(String xml) {
        put(S10005, currentId(), xml);
    }

    public ServiceData10005 findServiceData10005() {
        String key = currentId();
        String xml = get(S10005, key);
        return xml == null ? null : new ServiceData10005(key, xml);
    }

    public void addServiceData23002(String xml) {
        put(S23002, currentId(), xml);
    }

    public ServiceData23002 findServiceData23002() {
        String key = currentId();
        String xml = get(S23002, key);
        return xml == null ? null : new ServiceData23002(key, xml);
    }

    public void addServiceDataE8015(String xml) {
        put(E8015, currentId(), xml);
    }

    public ServiceDataE8015 findServiceDataE8015() {
        String key = currentId();
        String xml = get(E8015, key);
        return xml == null ? null : new ServiceDataE8015(key, xml);
    }

    public void addServiceDataE8045(String xml) {
        put(E8045, currentId(), xml);
    }

    public ServiceDataE8045 findServiceDataE8045() {
        String key = currentId();
        String xml = get(E8045, key);
        return xml == null ? null : new ServiceDataE8045(key, xml);
    }

    public void addServiceDataE8046(String xml) {
        put(E8046, currentId(), xml);
    }

    public ServiceDataE8046 findServiceDataE8046() {
        String key = currentId();
        String xml = get(E8046, key);
        return xml == null ? null : new ServiceDataE8046(key, xml);
    }

    // ---- home page lists (JSON arrays) ----

    public void addServiceDataBannerData(String json) {
        put(BANNER, currentId(), json);
    }

    public ServiceDataBanner findServiceDataBannerData() {
        String key = currentId();
        String json = get(BANNER, key);
        return json == null ? null : new ServiceDataBanner(key, json);
    }

    public void addServiceDataMsgListData(String json) {
        put(MSG_LIST, currentId(), json);
    }

    public ServiceDataMsgList findServiceDataMsgListData() {
        String key = currentId();
        String json = get(MSG_LIST, key);
        return json == null ? null : new ServiceDataMsgList(key, json);
    }

    /**
     * Removes every cached answer (e.g. on logout).
     */
    public void clearAll() {
        if (sp != null) {
            sp.edit().clear().apply();
        }
    }

    /**
     * Nothing stays open between calls; kept for the callers that release the helper.
     */
    public void close() {
    }
}
