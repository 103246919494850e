/*
 * Sends XML requests over HTTP to server endpoints that are looked up by service key. It keeps two
 * pieces of process-wide state: sService, parsed from a service XML that is copied out of the
 * app's assets into private storage, and sSignature, the stored passport plus the login-type bits.
 * Each request method first calls loadFile to fill in both lazily. It then builds a header map
 * through the add...Header helpers, posts a body that may be Base64-encoded via HttpUtil, and maps
 * the outcome to a STATUS_ code. Login-style calls also adopt a newer service definition from the
 * response and persist any returned passport. InstallServiceKey has to run at least once, because
 * loadFile fails while the service file is missing from storage.
 */
package cn.co.alridor.smartGLINKSHIJI.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.util.Constants;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.app.DeviceInfoUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class GbmoInterface {
    private static final String TAG = "GbmoInterface";
    private static final int DEFAULT_LOGIN_TYPE = 1;
    /**
     * Cached result of isDebug. It is null until the first query, and after that the package flags
     * are not read again.
     */
    private static Boolean sIsDebug;

    /**
     * Name shared by the asset under SERVICE_ASSETS_PATH and by its copy in app-private file
     * storage, which loadFile parses.
     */
    public static final String SERVICE_FILE;

    static {
        SERVICE_FILE = "KensyoService.xml";
    }

    private static final String SIGNATURE_FILE = "GBSignature.xml";
    private static final String SERVICE_ASSETS_PATH = "server/hk/";

    /**
     * Parsed service definition used for URL and value lookups. It is null until loadFile
     * succeeds, and it is replaced when a login response carries a newer version.
     */
    private static GbmoService sService;
    /**
     * Stored passport and login-type bits. Loaded once per process from SIGNATURE_FILE, or created
     * with DEFAULT_LOGIN_TYPE when that file does not exist.
     */
    private static GbmoSignature sSignature;

    public static final String HTTP_REQ_HEADER_KEY_PASSPORT = "X-Passport";
    public static final String HTTP_REQ_HEADER_KEY_SERVICE_KEY = "X-Servicekey";
    public static final String HTTP_REQ_HEADER_KEY_SMART_GBOOK = "X-Smartgbook";
    public static final String HTTP_REQ_HEADER_KEY_AUTH = "Authorization";
    private static final String HTTP_REQ_HEADER_KEY_SEND_URL = "sendURL";

    /**
     * MessageFormat patterns: each {n} is filled with the nth argument passed by the matching
     * add...Header helper.
     */
    private static final String HTTP_REQ_HEADER_FORMAT_PASSPORT = "{0}";
    private static final String HTTP_REQ_HEADER_FORMAT_SERVICE_KEY = "{0}";
    /**
     * Takes seven arguments, filled by addSmartGBookHeader in this order: service version, device
     * model, Android ID, the telephone field, OS release, language and app version name.
     */
    private static final String HTTP_REQ_HEADER_FORMAT_SMART_GBOOK = "ver={0};Device=Android {1};Serial={2};Tel={3};sysver=Android {4};lang={5};appver={6}";
    /**
     * Takes four arguments: user, password, a fixed "0" and the caller's logintype.
     * addIDAuthorizationHeader Base64-encodes the formatted text.
     */
    private static final String HTTP_REQ_HEADER_FORMAT_ID_AUTH = "GBOOK ID={0};PASS={1};PIN={2};LOGINTYPE={3};";
    private static final String HTTP_REQ_HEADER_FORMAT_G_AUTH = "GBOOK GPIN={0};PIN=1";
    private static final String HTTP_REQ_HEADER_FORMAT_SEND_URL = "{0}";

    /**
     * getResPassport looks this name up in lowercase, so the response header map has to be keyed
     * in lowercase.
     */
    private static final String HTTP_RES_HEADER_PASSPORT = "X-Set-Passport";

    /**
     * Every ReqXml-style request goes to the URL of this key. The wanted service is named only in
     * the X-Servicekey header.
     */
    private static final String SERVICE_KEY_DISPACHER = "99002";
    private static final String SERVICE_KEY_WEB_LOGIN = "99003";

    /**
     * Bit flags that make up the stored login type: SAVE=1, LOGINED=2, G_LOGIN=4. Valid values
     * therefore run from 0 to 7, the range UpdateLoginstatus enforces, and toLoginType composes
     * them.
     */
    private static final int LOGIN_TYPE_BIT_SAVE = 0x1;
    private static final int LOGIN_TYPE_BIT_LOGINED = 0x2;
    private static final int LOGIN_TYPE_BIT_G_LOGIN = 0x4;

    private static final int HTTP_RES_CODE_SUCCESS = 200;

    /**
     * Return codes of the public request methods. LoginStatus returns STATUS_IO_ERROR (20) on
     * failure, which lies outside the 0..7 range of real login types, so callers can tell the two
     * apart.
     */
    private static final int STATUS_SUCCESS = 1;
    private static final int STATUS_IO_ERROR = 20;
    private static final int STATUS_DATA_ERROR = 10;
    public static final int STATUS_HTTP_IO_ERROR = 30;
    public static final int STATUS_HTTP_STATUS_ERROR = 31;

    /**
     * Logs in with user ID and password by running login with keithLogin true. On success keith
     * sets the SAVE bit of the stored type. dispacher sends the stored passport instead of the
     * credentials.
     */
    public static int IDLogin(StringBuilder resbody, String serviceKey, String user, String pass, boolean keith, boolean dispacher, String logintype, Context context) {
        return login(resbody, serviceKey, true, user, pass, null, keith, dispacher, logintype, context);
    }

    /**
     * PIN login: keithLogin is false, so a successful login stores the G_LOGIN bit. The PIN header
     * is sent unless the user is already logged in and pin is null, in which case the stored
     * passport is reused.
     */
    public static int GLogin(StringBuilder resbody, String serviceKey, String pin, boolean keith, String logintype, Context context) {
        return login(resbody, serviceKey, false, null, null, pin, keith, false, logintype, context);
    }

    /**
     * Posts an XML body to the SERVICE_KEY_DISPACHER URL. Any key outside the exempt list fails
     * with STATUS_DATA_ERROR when no passport is stored, and it fails before any network traffic.
     * On HTTP 200 the raw response is appended to resbody. On every failure resbody is left
     * untouched.
     */
    public static int ReqXml(StringBuilder resbody, String serviceKey, String postbody, Context context) {
        if (!loadFile(context, false)) {
            return STATUS_IO_ERROR;
        }
        // These service keys may be requested without a passport
        if (!serviceKey.equals("01017")
                && !serviceKey.equals("33002")
                && !serviceKey.equals("34001")
                && !serviceKey.equals("33004")
                && !serviceKey.equals("33003")
                && !serviceKey.equals("01050")
                && !serviceKey.equals("98001")
                && !serviceKey.equals("57001")
                && !serviceKey.equals("57002")
                && !serviceKey.equals("01052")
                && !serviceKey.equals("E1006")
                && !serviceKey.equals("F1001")
                && !serviceKey.equals("F6001")
                && !serviceKey.equals("E6010")
                && !serviceKey.equals("G2001")
                && !serviceKey.equals("G2002")
                && !sSignature.hasPassport()) {
            return STATUS_DATA_ERROR;
        }

        ServiceInfo serviceInfo = sService.getServiceInfo(SERVICE_KEY_DISPACHER);
        if (serviceInfo == null) {
            return STATUS_DATA_ERROR;
        }

        HttpMessage http = new HttpMessage();

        HashMap<String, String> headers = new HashMap<String, String>();
        // This exemption list must match the check above. Otherwise an exempt key could still be
        // sent a passport, or a key that needs a passport could go out without the header.
        if (!serviceKey.equals("01017")
                && !serviceKey.equals("33002")
                && !serviceKey.equals("34001")
                && !serviceKey.equals("33004")
                && !serviceKey.equals("33003")
                && !serviceKey.equals("01050")
                && !serviceKey.equals("98001")
                && !serviceKey.equals("57001")
                && !serviceKey.equals("57002")
                && !serviceKey.equals("01052")
                && !serviceKey.equals("E1006")
                && !serviceKey.equals("F1001")
                && !serviceKey.equals("F6001")
                && !serviceKey.equals("E6010")
                && !serviceKey.equals("G2001")
                && !serviceKey.equals("G2002")) {
            addPassportHeader(context, headers, sSignature);
        }
        addSmartGBookHeader(context, headers, sService);
        addServiceKeyHeader(context, headers, serviceKey);
        addMACHeader(context, headers);
        addUUIDORIMEIHeader(context, headers);
        headers.put("IDFA", "");

        // Move the original authorization value aside before it gets replaced
        if (headers.containsKey(HTTP_REQ_HEADER_KEY_AUTH)) {
            headers.put("Auth-Info", headers.get(HTTP_REQ_HEADER_KEY_AUTH));
        }
        // Authorization comes from the service definition's own Authorization entry. When that
        // entry is missing or empty it falls back to Constants.ALI_AUTH_LXH, and getServiceVal
        // logs a warning when the entry is absent.
        String authValue = getServiceVal(HTTP_REQ_HEADER_KEY_AUTH);
        headers.put(HTTP_REQ_HEADER_KEY_AUTH, authValue == null || authValue.isEmpty() ? Constants.ALI_AUTH_LXH : authValue);

        http.setHttpHeaders(headers);
        http.setContentType("text/xml;charset=UTF-8");
        // A null postbody sends no body. Unless the key is "SKIP", the body is Base64-encoded with
        // the DEFAULT flag, which inserts line breaks every 76 output characters. getBytes uses
        // the platform charset, which is UTF-8 on Android.
        if (postbody != null) {
            if (checkIsEncode(serviceKey)) {
                postbody = Base64.encodeToString(postbody.getBytes(), Base64.DEFAULT);
            }
            http.setRawPostData((postbody).getBytes());
        }

        // getContents reports transport failures by returning false and stores the cause in the
        // message. A response that arrives with a non-200 status is reported separately, as
        // STATUS_HTTP_STATUS_ERROR.
        if (!HttpUtil.getContents(serviceInfo.getUrl(), http, isDebug(context))) {
            if (http.getThrowable() != null) {
                Log.w(TAG, "", http.getThrowable());
            }
            return STATUS_HTTP_IO_ERROR;
        }

        if (http.getResponseCode() != HTTP_RES_CODE_SUCCESS) {
            return STATUS_HTTP_STATUS_ERROR;
        }

        resbody.append(http.getResponseContents());

        return STATUS_SUCCESS;
    }

    /**
     * Follows the same flow as ReqXml, but omits the MAC and UUID_OR_IMEI headers. It always sends
     * Constants.ALI_AUTH_LXH as Authorization and never consults the service definition's value.
     */
    public static int ReqXmlWithoutMacAndIMEI(StringBuilder resbody, String serviceKey, String postbody, Context context) {
        if (!loadFile(context, false)) {
            return STATUS_IO_ERROR;
        }
        if (!serviceKey.equals("01017")
                && !serviceKey.equals("33002")
                && !serviceKey.equals("34001")
                && !serviceKey.equals("33004")
                && !serviceKey.equals("33003")
                && !serviceKey.equals("01050")
                && !serviceKey.equals("98001")
                && !serviceKey.equals("57001")
                && !serviceKey.equals("57002")
                && !serviceKey.equals("01052")
                && !serviceKey.equals("E1006")
                && !serviceKey.equals("F1001")
                && !serviceKey.equals("F6001")
                && !serviceKey.equals("E6010")
                && !serviceKey.equals("G2001")
                && !serviceKey.equals("G2002")
                && !sSignature.hasPassport()) {
            return STATUS_DATA_ERROR;
        }

        ServiceInfo serviceInfo = sService.getServiceInfo(SERVICE_KEY_DISPACHER);
        if (serviceInfo == null) {
            return STATUS_DATA_ERROR;
        }

        HttpMessage http = new HttpMessage();

        HashMap<String, String> headers = new HashMap<String, String>();
        if (!serviceKey.equals("01017")
                && !serviceKey.equals("33002")
                && !serviceKey.equals("34001")
                && !serviceKey.equals("33004")
                && !serviceKey.equals("33003")
                && !serviceKey.equals("01050")
                && !serviceKey.equals("98001")
                && !serviceKey.equals("57001")
                && !serviceKey.equals("57002")
                && !serviceKey.equals("01052")
                && !serviceKey.equals("E1006")
                && !serviceKey.equals("F1001")
                && !serviceKey.equals("F6001")
                && !serviceKey.equals("E6010")
                && !serviceKey.equals("G2001")
                && !serviceKey.equals("G2002")) {
            addPassportHeader(context, headers, sSignature);
        }
        addSmartGBookHeader(context, headers, sService);
        addServiceKeyHeader(context, headers, serviceKey);
        headers.put("IDFA", "");
        headers.put(HTTP_REQ_HEADER_KEY_AUTH, Constants.ALI_AUTH_LXH);

        http.setHttpHeaders(headers);
        http.setContentType("text/xml;charset=UTF-8");
        if (postbody != null) {
            if (checkIsEncode(serviceKey)) {
                postbody = Base64.encodeToString(postbody.getBytes(), Base64.DEFAULT);
            }
            http.setRawPostData((postbody).getBytes());
        }

        if (!HttpUtil.getContents(serviceInfo.getUrl(), http, isDebug(context))) {
            if (http.getThrowable() != null) {
                Log.w(TAG, "", http.getThrowable());
            }
            return STATUS_HTTP_IO_ERROR;
        }

        if (http.getResponseCode() != HTTP_RES_CODE_SUCCESS) {
            return STATUS_HTTP_STATUS_ERROR;
        }

        resbody.append(http.getResponseContents());

        return STATUS_SUCCESS;
    }

    /**
     * Loads the URL configured for serviceKey itself, not the dispatcher URL, into the WebView,
     * and adds no HTTP headers. For the listed keys it first substitutes the current user's ID and
     * vehicle frame fields into $...$ placeholders. The two key groups use different placeholder
     * names for the frame fields.
     */
    public static int ReqWeb(WebView webview, String serviceKey, Context context) {
        if (!loadFile(context, false)) {
            return STATUS_IO_ERROR;
        }

        ServiceInfo serviceinfo = sService.getServiceInfo(serviceKey);
        if (serviceinfo == null) {
            return STATUS_DATA_ERROR;
        }

        String targetURL = serviceinfo.getUrl();

        // Fill the user and vehicle placeholders of the URL
        if ((targetURL != null) && ("04201".equals(serviceKey) || "04202".equals(serviceKey) || "52301".equals(serviceKey) || "52302".equals(serviceKey) || "29001".equals(serviceKey))) {
            // The user fields must be non-null here, because String.replace throws on a null
            // replacement. A placeholder missing from the URL is simply left as it is.
            String OwnersId = AppMain.getGBookUser().getUserId();
            String FrameDivision = AppMain.getGBookUser().getFrameDivision();
            String FrameNo = AppMain.getGBookUser().getFrameNo();
            targetURL = targetURL.replace("$ownersid$", OwnersId).replace("$framedivision$", FrameDivision).replace("$frameno$", FrameNo);
        } else if ((targetURL != null) && ("04301".equals(serviceKey) || "04302".equals(serviceKey) || "04303".equals(serviceKey))) {
            String OwnersId = AppMain.getGBookUser().getUserId();
            String FrameDivision = AppMain.getGBookUser().getFrameDivision();
            String FrameNo = AppMain.getGBookUser().getFrameNo();
            targetURL = targetURL.replace("$ownersid$", OwnersId).replace("$carframedvs$", FrameDivision).replace("$carframeno$", FrameNo);
        }

        webview.loadUrl(targetURL);

        return STATUS_SUCCESS;
    }

    /**
     * Returns the stored login-type bits, or STATUS_IO_ERROR when loading fails. A fresh install
     * with no signature file reports DEFAULT_LOGIN_TYPE, which is the SAVE bit alone.
     */
    public static int LoginStatus(Context context) {
        if (!loadFile(context, false)) {
            return STATUS_IO_ERROR;
        }

        return sSignature.getLoginType();
    }

    /**
     * Overwrites and persists the stored login type, and rejects values outside 0..7. While the
     * current type is 0 or exactly G_LOGIN (4), only 0 or 4 may be set. From any other state a
     * stored passport is required. Example: current 3 with a passport may become 0, but current 4
     * may not become 6.
     */
    public static int UpdateLoginstatus(Context context, int loginType) {
        if (!loadFile(context, false)) {
            return STATUS_IO_ERROR;
        }

        if (0 > loginType || 7 < loginType) {
            return STATUS_DATA_ERROR;
        }

        final int currentLoginType = sSignature.getLoginType();
        if (currentLoginType == 0 || currentLoginType == LOGIN_TYPE_BIT_G_LOGIN) {
            if (loginType != 0 && loginType != LOGIN_TYPE_BIT_G_LOGIN) {
                return STATUS_DATA_ERROR;
            }
        } else if (!sSignature.hasPassport()) {
            return STATUS_DATA_ERROR;
        }
        // The in-memory value changes before the save, so a failed write still leaves the new type
        // in effect for this process.
        sSignature.setLoginType(loginType);
        if (!sSignature.saveXML(context.getFileStreamPath(SIGNATURE_FILE))) {
            return STATUS_IO_ERROR;
        }

        return STATUS_SUCCESS;
    }

    /**
     * Copies the bundled service XML from assets into private storage in 4 KB chunks, then forces
     * loadFile to reparse it. Assets are read through AppMain.getActivity(). The reload result is
     * not checked, so STATUS_SUCCESS means only that the copy was written. Any exception yields
     * STATUS_IO_ERROR, and both streams are closed on every path.
     */
    public static int InstallServiceKey(Context context) {
        InputStream in = null;
        OutputStream out = null;

        try {
            in = AppMain.getActivity().getAssets().open(SERVICE_ASSETS_PATH + SERVICE_FILE);
            out = new FileOutputStream(context.getFileStreamPath(SERVICE_FILE));
            byte[] buffer = new byte[4096];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
            loadFile(context, true);
            return STATUS_SUCCESS;
        } catch (Exception e) {
            Log.w(TAG, "", e);
        } finally {
            Util.closeQuietly(in);
            Util.closeQuietly(out);
        }

        return STATUS_IO_ERROR;
    }

    /**
     * Shared body of IDLogin and GLogin; it posts to the URL of serviceKey itself. On HTTP 200 the
     * body is parsed as a service definition, and a non-empty X-Set-Passport header is stored
     * together with freshly computed login-type bits. The raw body is appended to resbody only
     * when parsing and every save succeeded.
     */
    private static int login(StringBuilder resbody, String serviceKey, boolean keithLogin, String user, String pass, String pin, boolean keith, boolean dispatcher, String logintype, Context context) {
        if (!loadFile(context, false)) {
            return STATUS_IO_ERROR;
        }

        ServiceInfo serviceInfo = sService.getServiceInfo(serviceKey);
        if (serviceInfo == null) {
            return STATUS_DATA_ERROR;
        }

        HttpMessage http = new HttpMessage();

        HashMap<String, String> headers = new HashMap<String, String>();
        // Credential choice, where the first match wins. dispatcher sends the passport. An ID
        // login sends ID and password when not yet logged in, or when both are given. A PIN login
        // sends the PIN when not logged in, or when a PIN is given. Otherwise the stored passport
        // is reused. Example: with bit 2 set, an ID login with user null sends the passport.
        int loginType = LoginStatus(context);
        boolean logined = ((loginType & LOGIN_TYPE_BIT_LOGINED) == LOGIN_TYPE_BIT_LOGINED);
        if (dispatcher) {
            addPassportHeader(context, headers, sSignature);
        } else if (keithLogin && (!logined || (user != null && pass != null))) {
            addIDAuthorizationHeader(context, headers, user, pass, logintype);
        } else if (!keithLogin && (!logined || pin != null)) {
            addGAuthorizationHeader(context, headers, pin);
        } else {
            addPassportHeader(context, headers, sSignature);
            SharedPreferences preferencesforid = context.getSharedPreferences("tellnum", Context.MODE_PRIVATE);
            if (preferencesforid.contains("lastLoginId")) {
                String encodelastLoginId = preferencesforid.getString("lastLoginId", "");
                String lastLoginId = new String(Base64.decode(encodelastLoginId, 0));
            }
        }
        addSmartGBookHeader(context, headers, sService);
        addMACHeader(context, headers);
        addUUIDORIMEIHeader(context, headers);

        headers.put("IDFA", "");
        // Only the ID and PIN branches set Authorization. Those credentials therefore travel as
        // Auth-Info, while the passport branches send no Auth-Info at all.
        if (headers.containsKey(HTTP_REQ_HEADER_KEY_AUTH)) {
            headers.put("Auth-Info", headers.get(HTTP_REQ_HEADER_KEY_AUTH));
        }
        String authValue = getServiceVal(HTTP_REQ_HEADER_KEY_AUTH);
        headers.put(HTTP_REQ_HEADER_KEY_AUTH, authValue == null || authValue.isEmpty() ? Constants.ALI_AUTH_LXH : authValue);


        http.setHttpHeaders(headers);
        http.setContentType("text/xml;charset=UTF-8");

        // With logintype "4" and the No_Net_Switch_Car preference at "1", the preference is reset
        // to "0" and a vehicle description is posted. Otherwise this path sends no body. The reset
        // happens before the request is sent, so a failed request does not resend the body on the
        // next login.
        if ("4".equals(logintype)) {
            SharedPreferences preferences = context.getSharedPreferences("PrefAuth", Context.MODE_PRIVATE);
            boolean chooseNoNetAddCar = "1".equals(preferences.getString("No_Net_Switch_Car", ""));

            if (chooseNoNetAddCar) {
                preferences.edit().putString("No_Net_Switch_Car", "0").apply();

                String OWNERS_IDstr = MvUtils.nullSafe(AppMain.getGBookUser().getCardId());
                String VINstr = MvUtils.nullSafe(AppMain.getGBookUser().getVIN());
                String DKCARstr = MvUtils.nullSafe(AppMain.getGBookUser().getDkCar());
                // Any DKCAR value other than "1", including an empty one, is sent as "0".
                DKCARstr = "1".equals(DKCARstr) ? DKCARstr : "0";
                String xmlstr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"
                        + "<SPML><COMMON /><OWNERS_ID>" + OWNERS_IDstr + "</OWNERS_ID>"
                        + "<VIN>" + VINstr + "</VIN>" + "<DKCAR>" + DKCARstr + "</DKCAR>"
                        + "<GUID>" + MvUtils.nullSafe(AppMain.getGBookUser().getUserGuid()) + "</GUID>" +
                        "<NUMBER_PLATEFUSION>" + MvUtils.nullSafe(AppMain.getGBookUser().getNumberPlate()) + "</NUMBER_PLATEFUSION>" +
                        "<BODY_COLOR_CODEFUSION>" + MvUtils.nullSafe(AppMain.getGBookUser().getBodyColorCodefusion()) + "</BODY_COLOR_CODEFUSION>" + "</SPML>";
                if (checkIsEncode(serviceKey)) {
                    xmlstr = Base64.encodeToString(xmlstr.getBytes(), Base64.DEFAULT);
                }
                http.setRawPostData((xmlstr).getBytes());
            }
        }
        if (!HttpUtil.getContents(serviceInfo.getUrl(), http, GbmoInterface.isDebug(context))) {
            if (http.getThrowable() != null) {
                Log.w(TAG, "", http.getThrowable());
            }
            return STATUS_HTTP_IO_ERROR;
        }

        if (http.getResponseCode() != HTTP_RES_CODE_SUCCESS) {
            return STATUS_HTTP_STATUS_ERROR;
        }

        // The login response doubles as a service definition. A body that fails to parse yields
        // STATUS_IO_ERROR even though the server answered 200.
        GbmoService service = new GbmoService();
        if (!service.loadXML(http.getResponseContents())) {
            return STATUS_IO_ERROR;
        }

        // Keep the newer service definition
        if (service.getVer() != null && sService.getVer().compareTo(service.getVer()) < 0) {
            // compareTo orders the version strings character by character. The file is written
            // before sService switches, so a failed save keeps the old definition in memory.
            if (!service.saveXML(context.getFileStreamPath(SERVICE_FILE))) {
                return STATUS_IO_ERROR;
            }
            sService = service;
        }

        String passport = getResPassport(http);
        // A missing or empty passport header leaves the stored signature untouched, so the earlier
        // passport and login type carry over.
        boolean res = !(passport == null || passport.length() == 0);

        if (res) {
            sSignature.setPassport(passport);
            // logined is always true here, so the stored type always has bit 2 set. Example: a PIN
            // login with keith true stores 4|2|1 = 7, and an ID login with keith false stores 2.
            sSignature.setLoginType(toLoginType(keithLogin, res, keith));

            File path = context.getFileStreamPath(SIGNATURE_FILE);
            if (!sSignature.saveXML(path)) {
                return STATUS_IO_ERROR;
            }
        }

        resbody.append(http.getResponseContents());

        return STATUS_SUCCESS;
    }

    /**
     * Adds the MAC header and caches the result in AppMain's headMac, where "-1" marks it as not
     * yet resolved. Without the user's consent a fixed literal is sent and nothing is cached. With
     * consent a cached value is reused. Otherwise the Wi-Fi address is read only when the location
     * permission check passes, and an unavailable address is cached as empty so later calls skip
     * the lookup.
     */
    private static void addMACHeader(Context context, HashMap<String, String> headers) {
        try {
            if (AppMain.getInstance().userAllowedGetDeviceInfo) {
                if (!"-1".equals(AppMain.getInstance().headMac)) {
                    headers.put(
                            "MAC",
                            MvUtils.nullSafe(AppMain.getInstance().headMac)
                    );
                    return;
                }
                WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                String macAddress = null;
                if (wifiInfo != null && PermissionHelp.checkPrivacyPermission(context, "FINE_LOCATION")) {
                    // A SecurityException anywhere in this lookup is caught below and cached as an
                    // empty value, the same way as a missing address.
                    macAddress = wifiInfo.getMacAddress().trim();
                }
                if (wifiInfo == null || macAddress == null) {
                    headers.put("MAC", "");
                    AppMain.getInstance().headMac = "";
                    return;
                }
                // Placeholder address returned when the real one is hidden
                if ("02:00:00:00:00:00".equals(macAddress)) {
                    headers.put("MAC", "");
                    AppMain.getInstance().headMac = "";
                } else {
                    headers.put("MAC", macAddress);
                    AppMain.getInstance().headMac = macAddress;
                }
            } else {
                headers.put("MAC", "fixedvalue");
            }
        } catch (SecurityException exp) {
            headers.put("MAC", "");
            AppMain.getInstance().headMac = "";
        }

    }

    /**
     * Sends AppMain's cached headUuid unless it still holds "-1". In that case the Android ID is
     * sent, but it is not written back, so it is looked up again on each call until headUuid is
     * set elsewhere.
     */
    private static void addUUIDORIMEIHeader(Context context, HashMap<String, String> headers) {
        if (!"-1".equals(AppMain.getInstance().headUuid)) {
            headers.put("UUID_OR_IMEI", AppMain.getInstance().headUuid);
            return;
        }
        String imei_number = DeviceInfoUtil.getAndroidId();
        headers.put("UUID_OR_IMEI", imei_number);

    }

    /**
     * Creates the shared objects lazily and returns false if either could not be loaded. The
     * signature is loaded only while it is null. A missing file gives a new signature with
     * DEFAULT_LOGIN_TYPE, while an unreadable file leaves it null so the next call retries. The
     * service definition reloads when it is null or when service is true. Whenever that block
     * runs, any error, including a signature error, sets sService to null.
     */
    private static boolean loadFile(Context context, boolean service) {
        boolean error = false;

        if (sSignature == null) {
            File signatureFile = context.getFileStreamPath(SIGNATURE_FILE);

            sSignature = new GbmoSignature();
            if (signatureFile.exists()) {
                if (!sSignature.loadXML(signatureFile)) {
                    error = true;
                    sSignature = null;
                }
            } else {
                sSignature.setLoginType(DEFAULT_LOGIN_TYPE);
            }
        }

        // Example: on the first call, a corrupt signature file together with a readable service
        // file still returns false and leaves both fields null.
        if (sService == null || service) {
            sService = new GbmoService();
            try {
                if (!sService.loadXML(context.openFileInput(SERVICE_FILE))) {
                    error = true;
                }
            } catch (FileNotFoundException e) {
                Log.w(TAG, "", e);
                error = true;
            }

            if (error) {
                sService = null;
            }
        }

        return !error;
    }

    /**
     * Fills the X-Smartgbook header in the argument order of HTTP_REQ_HEADER_FORMAT_SMART_GBOOK,
     * with null parts turned into empty strings. service must be non-null, so the state has to be
     * loaded before this is called.
     */
    private static void addSmartGBookHeader(Context context, HashMap<String, String> headers, GbmoService service) {
        headers.put(
                HTTP_REQ_HEADER_KEY_SMART_GBOOK,
                MessageFormat.format(
                        HTTP_REQ_HEADER_FORMAT_SMART_GBOOK,
                        nullSafe(service.getVer()),
                        Build.MODEL,
                        DeviceInfoUtil.getAndroidId(),
                        "00000000000".indexOf("+") >= 0 ? "00000000000".substring(3) : "00000000000",
                        nullSafe(Build.VERSION.RELEASE),
                        nullSafe(Locale.getDefault().getLanguage()),
                        nullSafe(getVersionName(context))
                )
        );
    }

    /**
     * Sends the stored passport as it is, or an empty X-Passport value when none is stored.
     */
    private static void addPassportHeader(Context context, HashMap<String, String> headers, GbmoSignature signature) {
        headers.put(
                HTTP_REQ_HEADER_KEY_PASSPORT,
                MessageFormat.format(
                        HTTP_REQ_HEADER_FORMAT_PASSPORT,
                        nullSafe(signature.getPassport())
                )
        );
    }

    /**
     * Formats the ID, password, fixed PIN "0" and logintype, then Base64-encodes the text with
     * NO_WRAP so the header has no line breaks. Example: user a, pass b and logintype 1 encode
     * GBOOK ID=a;PASS=b;PIN=0;LOGINTYPE=1;. MessageFormat writes a null logintype as the text
     * null.
     */
    private static void addIDAuthorizationHeader(Context context, HashMap<String, String> headers, String user, String pass, String logintype) {
        String authinfo = MessageFormat.format(
                HTTP_REQ_HEADER_FORMAT_ID_AUTH,
                nullSafe(user),
                nullSafe(pass),
                "0",
                logintype
        );
        if (authinfo != null && !"".equals(authinfo)) {
            authinfo = Base64.encodeToString(authinfo.getBytes(), Base64.NO_WRAP);
        } else {
            authinfo = "";
        }
        headers.put(
                HTTP_REQ_HEADER_KEY_AUTH,
                authinfo
        );
    }

    /**
     * Unlike the ID header, the PIN header is sent as plain text, carrying the PIN in GPIN and a
     * fixed PIN=1.
     */
    private static void addGAuthorizationHeader(Context context, HashMap<String, String> headers, String pin) {
        headers.put(
                HTTP_REQ_HEADER_KEY_AUTH,
                MessageFormat.format(
                        HTTP_REQ_HEADER_FORMAT_G_AUTH,
                        nullSafe(pin)
                )
        );
    }

    /**
     * For the dispatcher-based requests, this header rather than the URL selects the service.
     */
    private static void addServiceKeyHeader(Context context, HashMap<String, String> headers, String serviceKey) {
        headers.put(
                HTTP_REQ_HEADER_KEY_SERVICE_KEY,
                MessageFormat.format(
                        HTTP_REQ_HEADER_FORMAT_SERVICE_KEY,
                        nullSafe(serviceKey)
                )
        );
    }

    private static void addSendURLHeader(Context context, HashMap<String, String> headers, String url) {
        headers.put(
                HTTP_REQ_HEADER_KEY_SEND_URL,
                MessageFormat.format(
                        HTTP_REQ_HEADER_FORMAT_SEND_URL,
                        nullSafe(url)
                )
        );
    }

    /**
     * Returns the first X-Set-Passport value, or null when the header is absent or has no values.
     */
    private static String getResPassport(HttpMessage http) {
        List<String> values = http.getResponseHeaders().get(HTTP_RES_HEADER_PASSPORT.toLowerCase());
        if (values != null && values.size() > 0) {
            return values.get(0);
        }

        return null;
    }

    /**
     * Returns the app's version name, or null when the package lookup fails. Callers pass the
     * result through nullSafe.
     */
    private static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return null;
    }

    private static String nullSafe(String str) {
        return str == null ? "" : str;
    }

    /**
     * Reports whether the app is built as debuggable; a failed package lookup counts as not
     * debuggable. The result is computed once, cached in sIsDebug and passed to
     * HttpUtil.getContents.
     */
    private static boolean isDebug(Context context) {
        if (sIsDebug == null) {
            boolean isDebug = false;
            try {
                int flags = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).flags;
                if ((flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE) {
                    isDebug = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            sIsDebug = Boolean.valueOf(isDebug);
        }

        return sIsDebug.booleanValue();
    }

    /**
     * Returns {count, interval} for the service entry. The default of two empty strings remains
     * when the definition is not loaded or the key is unknown. It does not call loadFile, so it
     * reflects only what an earlier call loaded.
     */
    public static String[] getPollingInfo(String serviceKey) {
        String[] result = new String[]{"", ""};

        if (sService != null) {
            ServiceInfo pollingInfo = sService.getServiceInfo(serviceKey);
            if (pollingInfo != null) {
                result[0] = pollingInfo.getCount();
                result[1] = pollingInfo.getInterval();
            }
        }
        return result;
    }

    /**
     * Scans the pickup rules in list order and returns the return URL of the first match, or an
     * empty string. A rule without a present URL matches on requestUrl alone. Example: a rule with
     * present URL A and URL B matches targetUrl A/x with requestUrl B/y, but it does not match
     * targetUrl C/x with requestUrl B/y.
     */
    public static String getReplacementUrl(String targetUrl, String requestUrl) {
        String replacementUrl = "";

        if (sService != null) {
            ArrayList<Pickup> pickupList = sService.getPickupList();
            if (pickupList != null) {
                for (Pickup pickup : pickupList) {
                    if (pickup.getPresentUrl() != null && !pickup.getPresentUrl().equals("")) {
                        // Both the current page and the requested URL have to match
                        if (targetUrl != null && targetUrl.startsWith(pickup.getPresentUrl())
                                && (requestUrl != null && requestUrl.startsWith(pickup.getUrl()))) {
                            replacementUrl = pickup.getReturnUrl();
                            break;
                        }
                    } else {
                        if (requestUrl != null && requestUrl.startsWith(pickup.getUrl())) {
                            replacementUrl = pickup.getReturnUrl();
                            break;
                        }
                    }
                }
            }
        }

        return replacementUrl;
    }

    /**
     * Returns null when the definition is not loaded, when key is null, or when the key is
     * unknown. A warning is logged only in the unknown-key case.
     */
    public static String getServiceUrl(String key) {
        if (sService == null || key == null) {
            return null;
        }

        ServiceInfo info = sService.getServiceInfo(key);
        if (info == null) {
            Log.w(TAG, "getServiceUrl: serviceInfo(" + key + ") is null");
            return null;
        }

        return info.getUrl();
    }

    /**
     * Unlike getServiceUrl this does not check sService, so the definition must already be loaded
     * before it is called.
     */
    public static String getServiceTel(String key) {
        ServiceInfo info = sService.getServiceInfo(key);
        if (info == null) {
            Log.w(TAG, "getServiceTel: serviceInfo(" + key + ") is null");
            return null;
        }

        return info.getTel();
    }

    /**
     * Returns the entry's sid. Like getServiceTel, it needs sService to be loaded.
     */
    public static String getServiceSId(String key) {
        ServiceInfo info = sService.getServiceInfo(key);
        if (info == null) {
            Log.w(TAG, "getServiceTel: serviceInfo(" + key + ") is null");
            return null;
        }

        return info.getSid();
    }

    /**
     * Returns the entry's key field. sService must be loaded.
     */
    public static String getServiceKey(String key) {
        ServiceInfo info = sService.getServiceInfo(key);
        if (info == null) {
            Log.w(TAG, "getServiceTel: serviceInfo(" + key + ") is null");
            return null;
        }

        return info.getKey();
    }

    /**
     * Returns the entry's val field, or null when the definition is not loaded or the key is
     * unknown. The request paths call it with the key Authorization to choose the Authorization
     * header.
     */
    public static String getServiceVal(String key) {
        if (sService == null) {
            return null;
        }

        ServiceInfo info = sService.getServiceInfo(key);
        if (info == null) {
            Log.w(TAG, "getServiceVal: serviceInfo(" + key + ") is null");
            return null;
        }

        return info.getVal();
    }

    /**
     * Reads the entry's value field, which is separate from the val field read by getServiceVal. A
     * null key or an unloaded definition logs a warning and returns null.
     */
    public static String getServiceValue(String key) {
        ServiceInfo info = null;
        if (sService != null && key != null) {
            info = sService.getServiceInfo(key);
        }

        if (info == null) {
            Log.w(TAG, "getServiceVal: serviceInfo(" + key + ") is null");
            return null;
        }
        return info.getValue();
    }

    /**
     * Posts to the URL of service 99001 with the service key in a header, and handles the response
     * the way login does. Key "01018" authenticates with ID and password, and every other key
     * sends the stored passport. No MAC, UUID or IDFA headers are added, and Authorization is not
     * replaced by the service-level value.
     */
    public static int reqXmlWithAuth(StringBuilder resbody, String serviceKey, String postbody, String user, String pass, String logintype, Context context) {
        if (!loadFile(context, false)) {
            return STATUS_IO_ERROR;
        }

        ServiceInfo serviceInfo = sService.getServiceInfo("99001");
        if (serviceInfo == null) {
            return STATUS_DATA_ERROR;
        }

        HashMap<String, String> headers = new HashMap<String, String>();
        if ("01018".equals(serviceKey)) {
            addIDAuthorizationHeader(context, headers, user, pass, logintype);
        } else {
            addPassportHeader(context, headers, sSignature);
        }
        addSmartGBookHeader(context, headers, sService);
        addServiceKeyHeader(context, headers, serviceKey);

        HttpMessage http = new HttpMessage();
        http.setHttpHeaders(headers);
        http.setContentType("text/xml;charset=UTF-8");

        if (postbody != null) {
            if (checkIsEncode(serviceKey)) {
                postbody = Base64.encodeToString(postbody.getBytes(), Base64.DEFAULT);
            }
            http.setRawPostData((postbody).getBytes());
        }

        if (!HttpUtil.getContents(serviceInfo.getUrl(), http, GbmoInterface.isDebug(context))) {
            if (http.getThrowable() != null) {
                Log.w(TAG, "", http.getThrowable());
            }
            return STATUS_HTTP_IO_ERROR;
        }

        if (http.getResponseCode() != HTTP_RES_CODE_SUCCESS) {
            return STATUS_HTTP_STATUS_ERROR;
        }

        GbmoService service = new GbmoService();
        if (!service.loadXML(http.getResponseContents())) {
            return STATUS_IO_ERROR;
        }

        if (service.getVer() != null && sService.getVer().compareTo(service.getVer()) < 0) {
            if (!service.saveXML(context.getFileStreamPath(SERVICE_FILE))) {
                return STATUS_IO_ERROR;
            }
            sService = service;
        }

        String passport = getResPassport(http);
        boolean res = !(passport == null || passport.length() == 0);

        if (res) {
            sSignature.setPassport(passport);
            // Both flags are passed as true, so the stored type is SAVE|LOGINED = 3 no matter
            // which credential was sent.
            sSignature.setLoginType(toLoginType(true, res, true));

            File path = context.getFileStreamPath(SIGNATURE_FILE);
            if (!sSignature.saveXML(path)) {
                return STATUS_IO_ERROR;
            }
        }

        resbody.append(http.getResponseContents());

        return STATUS_SUCCESS;
    }

    /**
     * Returns the URL configured for servicekey, or an empty string for an unknown key. sService
     * must already be loaded.
     */
    public static String getSreviceKey(String servicekey) {
        ServiceInfo serviceinfo = sService.getServiceInfo(servicekey);
        String URL = "";
        if (serviceinfo != null) {
            URL = serviceinfo.getUrl();
        }
        return URL;
    }

    /**
     * A dispatcher request with no passport check and no passport header. Otherwise it matches
     * ReqXml, including the service-level Authorization header.
     */
    public static int ReqAuthCodeXml(StringBuilder resbody, String serviceKey, String postbody, Context context) {
        if (!loadFile(context, false)) {
            return STATUS_IO_ERROR;
        }

        ServiceInfo serviceInfo = sService.getServiceInfo(SERVICE_KEY_DISPACHER);
        if (serviceInfo == null) {
            return STATUS_DATA_ERROR;
        }
        HttpMessage http = new HttpMessage();
        HashMap<String, String> headers = new HashMap<String, String>();

        addSmartGBookHeader(context, headers, sService);
        addServiceKeyHeader(context, headers, serviceKey);
        addMACHeader(context, headers);
        addUUIDORIMEIHeader(context, headers);
        headers.put("IDFA", "");

        if (headers.containsKey(HTTP_REQ_HEADER_KEY_AUTH)) {
            headers.put("Auth-Info", headers.get(HTTP_REQ_HEADER_KEY_AUTH));
        }
        String authValue = getServiceVal(HTTP_REQ_HEADER_KEY_AUTH);
        headers.put(HTTP_REQ_HEADER_KEY_AUTH, authValue == null || authValue.isEmpty() ? Constants.ALI_AUTH_LXH : authValue);


        http.setHttpHeaders(headers);
        http.setContentType("text/xml;charset=UTF-8");

        if (postbody != null) {
            if (checkIsEncode(serviceKey)) {
                postbody = Base64.encodeToString(postbody.getBytes(), Base64.DEFAULT);
            }
            http.setRawPostData((postbody).getBytes());
        }

        if (!HttpUtil.getContents(serviceInfo.getUrl(), http, GbmoInterface.isDebug(context))) {
            if (http.getThrowable() != null) {
                Log.w(TAG, "", http.getThrowable());
            }
            return STATUS_HTTP_IO_ERROR;
        }

        if (http.getResponseCode() != HTTP_RES_CODE_SUCCESS) {
            return STATUS_HTTP_STATUS_ERROR;
        }

        resbody.append(http.getResponseContents());

        return STATUS_SUCCESS;
    }

    /**
     * Replaces the stored passport with token and writes the signature file, leaving the
     * login-type bits unchanged. Load and save failures are not reported.
     */
    public static void setNoCarUserNewPassPort(Context context, String token) {
        if (!loadFile(context, false)) {
            return;
        }
        sSignature.setPassport(token);
        sSignature.saveXML(context.getFileStreamPath(SIGNATURE_FILE));
    }

    /**
     * Same as ReqXml, but its passport-exempt list has only five keys. The other keys that ReqXml
     * exempts need a stored passport here.
     */
    public static int ReqXmlDiscern(StringBuilder resbody, String serviceKey, String postbody, Context context) {

        if (!loadFile(context, false)) {
            return STATUS_IO_ERROR;
        }
        if (!serviceKey.equals("01017")
                && !serviceKey.equals("33002")
                && !serviceKey.equals("34001")
                && !serviceKey.equals("33004")
                && !serviceKey.equals("33003")
                && !sSignature.hasPassport()) {
            return STATUS_DATA_ERROR;
        }

        ServiceInfo serviceInfo = sService.getServiceInfo(SERVICE_KEY_DISPACHER);
        if (serviceInfo == null) {
            return STATUS_DATA_ERROR;
        }

        HttpMessage http = new HttpMessage();

        HashMap<String, String> headers = new HashMap<String, String>();
        if (!serviceKey.equals("01017")
                && !serviceKey.equals("33002")
                && !serviceKey.equals("34001")
                && !serviceKey.equals("33004")
                && !serviceKey.equals("33003")) {
            addPassportHeader(context, headers, sSignature);
        }
        addSmartGBookHeader(context, headers, sService);
        addServiceKeyHeader(context, headers, serviceKey);
        addMACHeader(context, headers);
        addUUIDORIMEIHeader(context, headers);
        headers.put("IDFA", "");

        if (headers.containsKey(HTTP_REQ_HEADER_KEY_AUTH)) {
            headers.put("Auth-Info", headers.get(HTTP_REQ_HEADER_KEY_AUTH));
        }
        String authValue = getServiceVal(HTTP_REQ_HEADER_KEY_AUTH);
        headers.put(HTTP_REQ_HEADER_KEY_AUTH, authValue == null || authValue.isEmpty() ? Constants.ALI_AUTH_LXH : authValue);


        http.setHttpHeaders(headers);
        http.setContentType("text/xml;charset=UTF-8");
        if (postbody != null) {
            if (checkIsEncode(serviceKey)) {
                postbody = Base64.encodeToString(postbody.getBytes(), Base64.DEFAULT);
            }
            http.setRawPostData((postbody).getBytes());
        }

        // Text recognition goes to the configured service URL
        String targetURL = serviceInfo.getUrl();
        if (!HttpUtil.getContents(targetURL, http, GbmoInterface.isDebug(context))) {
            if (http.getThrowable() != null) {
                Log.w(TAG, "", http.getThrowable());
            }
            return STATUS_HTTP_IO_ERROR;
        }

        if (http.getResponseCode() != HTTP_RES_CODE_SUCCESS) {
            return STATUS_HTTP_STATUS_ERROR;
        }

        resbody.append(http.getResponseContents());
        return STATUS_SUCCESS;
    }

    /**
     * Fills a caller-supplied map with the common headers for requests made outside this class. It
     * does not call loadFile, so sService and sSignature must already be loaded. An Authorization
     * value already in the map is kept as Auth-Info before being replaced.
     */
    public static void GetHeader(Context context, HashMap<String, String> headers) {
        addPassportHeader(context, headers, sSignature);
        addSmartGBookHeader(context, headers, sService);
        addMACHeader(context, headers);
        addUUIDORIMEIHeader(context, headers);
        headers.put("IDFA", "");

        if (headers.containsKey(HTTP_REQ_HEADER_KEY_AUTH)) {
            headers.put("Auth-Info", headers.get(HTTP_REQ_HEADER_KEY_AUTH));
        }
        String authValue = getServiceVal(HTTP_REQ_HEADER_KEY_AUTH);
        headers.put(HTTP_REQ_HEADER_KEY_AUTH, authValue == null || authValue.isEmpty() ? Constants.ALI_AUTH_LXH : authValue);

    }

    /**
     * ID login that posts postbody, Base64-encoded unless the key is SKIP, instead of the vehicle
     * body built in the other login path.
     */
    public static int IDLogin(StringBuilder resbody, String serviceKey, String user, String pass, boolean keith, boolean dispacher, String logintype, Context context, String postbody) {
        return login(resbody, serviceKey, true, user, pass, null, keith, dispacher, logintype, context, postbody);
    }

    /**
     * Runs the same steps as the other login, except that the body comes from postbody and there
     * is no logintype "4" vehicle body. A null postbody sends no body.
     */
    private static int login(StringBuilder resbody, String serviceKey, boolean keithLogin, String user, String pass, String pin, boolean keith, boolean dispatcher, String logintype, Context context, String postbody) {
        if (!loadFile(context, false)) {
            return STATUS_IO_ERROR;
        }

        ServiceInfo serviceInfo = sService.getServiceInfo(serviceKey);
        if (serviceInfo == null) {
            return STATUS_DATA_ERROR;
        }

        HttpMessage http = new HttpMessage();

        HashMap<String, String> headers = new HashMap<String, String>();
        int loginType = LoginStatus(context);
        boolean logined = ((loginType & LOGIN_TYPE_BIT_LOGINED) == LOGIN_TYPE_BIT_LOGINED);
        if (dispatcher) {
            addPassportHeader(context, headers, sSignature);
        } else if (keithLogin && (!logined || (user != null && pass != null))) {
            addIDAuthorizationHeader(context, headers, user, pass, logintype);
        } else if (!keithLogin && (!logined || pin != null)) {
            addGAuthorizationHeader(context, headers, pin);
        } else {
            addPassportHeader(context, headers, sSignature);
            SharedPreferences preferencesforid = context.getSharedPreferences("tellnum", Context.MODE_PRIVATE);
            if (preferencesforid.contains("lastLoginId")) {
                String encodelastLoginId = preferencesforid.getString("lastLoginId", "");
                String lastLoginId = new String(Base64.decode(encodelastLoginId, 0));
            }

        }
        addSmartGBookHeader(context, headers, sService);
        addMACHeader(context, headers);
        addUUIDORIMEIHeader(context, headers);
        headers.put("IDFA", "");

        if (headers.containsKey(HTTP_REQ_HEADER_KEY_AUTH)) {
            headers.put("Auth-Info", headers.get(HTTP_REQ_HEADER_KEY_AUTH));
        }
        String authValue = getServiceVal(HTTP_REQ_HEADER_KEY_AUTH);
        headers.put(HTTP_REQ_HEADER_KEY_AUTH, authValue == null || authValue.isEmpty() ? Constants.ALI_AUTH_LXH : authValue);

        http.setHttpHeaders(headers);
        http.setContentType("text/xml;charset=UTF-8");
        if (postbody != null) {
            if (checkIsEncode(serviceKey)) {
                postbody = Base64.encodeToString(postbody.getBytes(), Base64.DEFAULT);
            }
            http.setRawPostData((postbody).getBytes());
        }
        if (!HttpUtil.getContents(serviceInfo.getUrl(), http, GbmoInterface
                .isDebug(context))) {
            if (http.getThrowable() != null) {
                Log.w(TAG, "", http.getThrowable());
            }
            return STATUS_HTTP_IO_ERROR;
        }

        if (http.getResponseCode() != HTTP_RES_CODE_SUCCESS) {
            return STATUS_HTTP_STATUS_ERROR;
        }

        GbmoService service = new GbmoService();
        if (!service.loadXML(http.getResponseContents())) {
            return STATUS_IO_ERROR;
        }

        if (service.getVer() != null && sService.getVer().compareTo(service.getVer()) < 0) {
            if (!service.saveXML(context.getFileStreamPath(SERVICE_FILE))) {
                return STATUS_IO_ERROR;
            }
            sService = service;
        }

        String passport = getResPassport(http);
        boolean res = !(passport == null || passport.length() == 0);

        if (res) {
            sSignature.setPassport(passport);
            sSignature.setLoginType(toLoginType(keithLogin, res, keith));

            File path = context.getFileStreamPath(SIGNATURE_FILE);
            if (!sSignature.saveXML(path)) {
                return STATUS_IO_ERROR;
            }
        }

        resbody.append(http.getResponseContents());

        return STATUS_SUCCESS;
    }

    /**
     * Returns true for every other key, including null, because equals is called on the literal.
     */
    public static boolean checkIsEncode(String serviceKey) {
        boolean isEncode = true;
        // Only the "SKIP" key is sent without Base64 encoding
        if ("SKIP".equals(serviceKey)) {
            isEncode = false;
        }
        return isEncode;
    }

    /**
     * Builds the login-type bits: G_LOGIN when the login was not by ID, LOGINED when logined is
     * true, SAVE when keith is true. Example: keithLogin false, logined true and keith false give
     * 4|2 = 6.
     */
    private static int toLoginType(boolean keithLogin, boolean logined, boolean keith) {
        int loginType = 0;
        if (!keithLogin) {
            loginType = LOGIN_TYPE_BIT_G_LOGIN;
        }
        if (logined) {
            loginType |= LOGIN_TYPE_BIT_LOGINED;
        }
        if (keith) {
            loginType |= LOGIN_TYPE_BIT_SAVE;
        }
        return loginType;
    }
}
