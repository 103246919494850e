package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Login and the stored login state.
 * <ul>
 * <li>Requests (return the response XML, or "" when the HTTP call failed):
 * serviceLoginRegular (ID/password or passport auto-login), 99003 (login of a user without a
 * car), serviceGetZenryokuUser, B1001/B1002 (SMS code), 01008/01009/01010 (member entry).</li>
 * <li>Receivers parse an answer {@code <SPML><COMMON><CODE>...</CODE></COMMON>...</SPML>} and
 * return its CODE ("001000" = login OK, "101002" = wrong ID or password, "101001" = account
 * locked, "0B1000" = SMS code sent).</li>
 * <li>The user ({@link GBookUser}), the Zenryoku user and the time of the last auto-login are
 * kept in SharedPreferences; the login status bits are kept by the GBMO library
 * (GBSignature.xml) through HttpConnector.</li>
 * </ul>
 */
public class AuthConnector {

    /** code 正常 */
    public static final String RESULT_OK = "001000";
    /** code SMS送信成功 */
    public static final String RESULT_AUTH_CODE_OK = "0B1000";

    /** SharedPreferences holding the user, one key per GBookUser tag. */
    static final String PREF_GBOOK_USER = "GBookUserInfo";
    /** Marks that a user is stored. */
    private static final String KEY_STORED = "isStored";
    private static final String PREF_ZENRYOKU_USER = "ZenryokuUserInfo";
    private static final String KEY_ZENRYOKU_ID = "gBookId";
    private static final String KEY_ZENRYOKU_STATUS = "status";
    private static final String PREF_AUTO_LOGIN = "AutoLoginInfo";
    private static final String KEY_LAST_AUTO_LOGIN = "lastAutoLogin";
    /** Within this time after the last login no new round trip is needed. */
    private static final long AUTO_LOGIN_INTERVAL_MS = 30L * 60L * 1000L;

    private static AuthConnector connector = new AuthConnector();

    private HttpConnector httpConnector;

    private AuthConnector() {
        httpConnector = HttpConnector.getInstance();
    }

    public static AuthConnector getInstance() {
        return connector;
    }

    // ------------------------------------------------------------------ requests

    /**
     * Logs in with ID and password, or, when both are null and the login status says logged in,
     * with the stored passport (auto-login).
     * @param userId login ID (phone number), null for auto-login
     * @param password password, null for auto-login
     * @param isAutoLogin "true" when the user chose automatic login
     * @param isOtherLogin "true" when the task was given extra arguments
     * @param loginType LOGINTYPE sent in the authorization ("1" manual, "4" auto-login, "0" SMS)
     */
    public String requestLoginRegular(String userId, String password, String isAutoLogin, String isOtherLogin, String loginType, Context context) {
        StringBuilder respBuilt = new StringBuilder();
        boolean keep = "true".equalsIgnoreCase(isAutoLogin) || "ture".equalsIgnoreCase(isAutoLogin);
        StringBuilder reqBuilt = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        reqBuilt.append("<AUTO_LOGIN>").append(keep ? "1" : "0").append("</AUTO_LOGIN>");
        reqBuilt.append("<LOGIN_TYPE>").append(httpConnector.escape(loginType)).append("</LOGIN_TYPE>");
        reqBuilt.append("<OTHER_LOGIN>").append("true".equals(isOtherLogin) ? "1" : "0").append("</OTHER_LOGIN>");
        reqBuilt.append("</SPML>");
        int result = httpConnector.loginRegular(respBuilt, "serviceLoginRegular", userId, password, keep, false,
                loginType, context, reqBuilt.toString());
        return result == 1 ? respBuilt.toString() : "";
    }

    /**
     * Login of a user without a car (service 99003); the body prepared by the screen is sent.
     */
    public String requestLoginRegularNoCar(String userId, String password, String isAutoLogin, String isOtherLogin, String loginType, Context context, String body) {
        StringBuilder respBuilt = new StringBuilder();
        boolean keep = "true".equalsIgnoreCase(isAutoLogin);
        int result = httpConnector.loginRegular(respBuilt, "99003", userId, password, keep, false, loginType, context, body);
        return result == 1 ? respBuilt.toString() : "";
    }

    /**
     * Zenryoku (service contract) state of the logged-in user.
     */
    public String requestGetZenryokuUser() {
        Context context = AppMain.getActivity();
        StringBuilder respBuilt = new StringBuilder();
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>";
        int result = httpConnector.requestXml(respBuilt, "serviceGetZenryokuUser", body, context);
        return result == 1 ? respBuilt.toString() : "";
    }

    /** SMS code before login (B1001); body is the SPML prepared by the screen. */
    public String getLoginAuthCode(Context context, String body) {
        StringBuilder respBuilt = new StringBuilder();
        int result = httpConnector.requestAuthCode(respBuilt, "B1001", body, context);
        return result == 1 ? respBuilt.toString() : "";
    }

    /** SMS code for a logged-in user (B1002). */
    public String getLoginAuthCodeInside(Context context, String body) {
        StringBuilder respBuilt = new StringBuilder();
        int result = httpConnector.requestXml(respBuilt, "B1002", body, context);
        return result == 1 ? respBuilt.toString() : "";
    }

    /** Member entry (01008). */
    public String requestRegisterGazooMember(String userId, String password, String lastName, String firstName, String lastNameKana,
            String firstNameKana, String mailAddress, String telNo, String birthDay, Context context) {
        return requestEntry("01008", context, new String[][]{{"USER_ID", userId}, {"PASSWORD", password},
                {"LAST_NAME_KNJ", lastName}, {"FIRST_NAME_KNJ", firstName}, {"LAST_NAME_KANA", lastNameKana},
                {"FIRST_NAME_KANA", firstNameKana}, {"MAIL_ADDRESS", mailAddress}, {"TEL_NO", telNo}, {"BIRTH_DAY", birthDay}});
    }

    /** Pre-member entry (01009). */
    public String requestRegisterPreMember(String mailAddress, String telNo, Context context) {
        return requestEntry("01009", context, new String[][]{{"MAIL_ADDRESS", mailAddress}, {"TEL_NO", telNo}});
    }

    /** Pre-member update (01010). */
    public String requestUpdatePreMember(String userId, String password, String lastName, String firstName, String lastNameKana,
            String firstNameKana, String mailAddress, String telNo, Context context) {
        return requestEntry("01010", context, new String[][]{{"USER_ID", userId}, {"PASSWORD", password},
                {"LAST_NAME_KNJ", lastName}, {"FIRST_NAME_KNJ", firstName}, {"LAST_NAME_KANA", lastNameKana},
                {"FIRST_NAME_KANA", firstNameKana}, {"MAIL_ADDRESS", mailAddress}, {"TEL_NO", telNo}});
    }

    private String requestEntry(String serviceId, Context context, String[][] values) {
        StringBuilder respBuilt = new StringBuilder();
        StringBuilder reqBuilt = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        for (String[] v : values) {
            reqBuilt.append('<').append(v[0]).append('>').append(httpConnector.escape(v[1])).append("</").append(v[0]).append('>');
        }
        reqBuilt.append("</SPML>");
        int result = httpConnector.requestXml(respBuilt, serviceId, reqBuilt.toString(), context);
        return result == 1 ? respBuilt.toString() : "";
    }

    // ------------------------------------------------------------------ receivers

    /**
     * Parses a login answer into the user; returns its CODE ("" for an empty or broken answer,
     * "30" when the request failed at the HTTP level and gave nothing).
     */
    public String receiveLogin(String input, GBookUser user) {
        return parseUser(input, user);
    }

    /** Parses the 01002 (entry) answer into the user; returns its CODE. */
    public String receiveEntry(String input, GBookUser user) {
        return parseUser(input, user);
    }

    /**
     * Parses an answer that renewed the passport (a login answer); true when its CODE is OK.
     */
    public boolean receiveNewPassport(Context context, String input, GBookUser user) {
        return RESULT_OK.equals(parseUser(input, user));
    }

    /**
     * Parses the H1002 (set default car) answer, which carries the user and the new car; returns
     * its CODE.
     */
    public String receiveSetDefaultCar(Context context, String input, GBookUser user) {
        return parseUser(input, user);
    }

    /** Parses the serviceGetZenryokuUser answer (GBOOK_ID, STATUS); returns its CODE. */
    public String receiveGetZenryokuUser(String input, ZenryokuUser user) {
        String code = "";
        if (input == null || input.length() == 0) {
            return code;
        }
        try {
            XmlPullParser parser = newParser(input);
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("CODE".equals(tag)) {
                        code = parser.nextText();
                    } else if ("GBOOK_ID".equals(tag)) {
                        user.setGBookId(parser.nextText());
                    } else if ("STATUS".equals(tag)) {
                        user.setStatus(parser.nextText());
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "AuthConnector.receiveGetZenryokuUser");
        } catch (IOException e) {
            Log4z.fatal(e, "AuthConnector.receiveGetZenryokuUser");
        }
        return code;
    }

    /**
     * Parses a B1001/B1002 answer; every simple element goes into params by its name. Returns
     * its CODE ("0B1000" when the code was sent).
     */
    public String receiveLoginAuthCode(String input, Map<String, String> params) {
        String code = "";
        if (input == null || input.length() == 0) {
            return code;
        }
        try {
            XmlPullParser parser = newParser(input);
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    String text = leafText(parser);
                    if (text != null) {
                        if ("CODE".equals(tag)) {
                            code = text;
                        }
                        if (params != null) {
                            params.put(tag, text);
                        }
                    } else {
                        eventType = parser.getEventType();
                        continue;
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "AuthConnector.receiveLoginAuthCode");
        } catch (IOException e) {
            Log4z.fatal(e, "AuthConnector.receiveLoginAuthCode");
        }
        return code;
    }

    private String parseUser(String input, GBookUser user) {
        String code = "";
        if (input == null || input.length() == 0) {
            return code;
        }
        try {
            XmlPullParser parser = newParser(input);
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    String text = leafText(parser);
                    if (text != null) {
                        if ("CODE".equals(tag)) {
                            code = text;
                        } else if (user != null) {
                            user.setByTag(tag, text);
                        }
                    } else {
                        eventType = parser.getEventType();
                        continue;
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "AuthConnector.parseUser");
        } catch (IOException e) {
            Log4z.fatal(e, "AuthConnector.parseUser");
        }
        return code;
    }

    private static XmlPullParser newParser(String input) throws XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(input.trim()));
        return parser;
    }

    /**
     * The text of the element at the parser when it holds only text (the parser then stands on its
     * end tag); null for an element with children (the parser then stands on the first child).
     */
    static String leafText(XmlPullParser parser) throws XmlPullParserException, IOException {
        int next = parser.next();
        if (next == XmlPullParser.TEXT) {
            String text = parser.getText();
            next = parser.next();
            if (next == XmlPullParser.END_TAG) {
                return text;
            }
            // mixed content: treat as container
            return null;
        }
        if (next == XmlPullParser.END_TAG) {
            return "";
        }
        return null;
    }

    // ------------------------------------------------------------------ stored state

    /**
     * Installs the service file from the assets when forced (new app version) or when none is
     * installed yet; otherwise keeps the installed one.
     */
    public int installServiceKey(Context context, boolean force) {
        File file = context.getFileStreamPath(GbmoInterface.SERVICE_FILE);
        if (force || !file.exists()) {
            return httpConnector.installServiceKey(context);
        }
        return 1;
    }

    /** The login status bits kept by the GBMO library. */
    public LoginStatus checkLoginStatus(Context context) {
        return new LoginStatus(httpConnector.getLoginStatus(context));
    }

    public int updateLoginStatus(Context context, int status) {
        return httpConnector.updateLoginStatus(context, status);
    }

    public int updateLoginStatus(Context context, String status) {
        try {
            return updateLoginStatus(context, Integer.parseInt(status.trim()));
        } catch (RuntimeException e) {
            return 10;
        }
    }

    /** Records now as the time of the last successful automatic login. */
    public void saveLastAutoLogin(Context context) {
        context.getSharedPreferences(PREF_AUTO_LOGIN, Context.MODE_PRIVATE).edit()
                .putLong(KEY_LAST_AUTO_LOGIN, System.currentTimeMillis()).commit();
    }

    /**
     * True when auto-login is on and the last login is older than 30 minutes (or unknown), so
     * the passport must be renewed by a login round trip.
     */
    public boolean isNeedAutoLogin(Context context) {
        LoginStatus status = checkLoginStatus(context);
        if (!status.isAutoLoginEnabled()) {
            return false;
        }
        long last = context.getSharedPreferences(PREF_AUTO_LOGIN, Context.MODE_PRIVATE).getLong(KEY_LAST_AUTO_LOGIN, 0L);
        long now = System.currentTimeMillis();
        return last <= 0L || now < last || now - last > AUTO_LOGIN_INTERVAL_MS;
    }

    public void saveGBookUser(Context context, GBookUser user) {
        if (user == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_GBOOK_USER, Context.MODE_PRIVATE).edit();
        editor.clear();
        user.writeTo(editor);
        editor.putBoolean(KEY_STORED, true);
        editor.commit();
    }

    /** The stored user, or null when none is stored. */
    public GBookUser restoreGBookUser(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_GBOOK_USER, Context.MODE_PRIVATE);
        if (!prefs.getBoolean(KEY_STORED, false)) {
            return null;
        }
        GBookUser user = new GBookUser();
        user.readFrom(prefs);
        return user;
    }

    /**
     * Forgets the stored user and the automatic login: the user and Zenryoku preferences are
     * cleared and the login status becomes "not logged in, no auto-login".
     */
    public void clearGBookUser(Context context) {
        context.getSharedPreferences(PREF_GBOOK_USER, Context.MODE_PRIVATE).edit().clear().commit();
        context.getSharedPreferences(PREF_ZENRYOKU_USER, Context.MODE_PRIVATE).edit().clear().commit();
        context.getSharedPreferences(PREF_AUTO_LOGIN, Context.MODE_PRIVATE).edit().clear().commit();
        LoginStatus status = checkLoginStatus(context);
        status.setAuthorized(false);
        status.setAutoLoginEnabled(false);
        updateLoginStatus(context, status.getStatus());
    }

    public void saveZenryokuUser(Context context, ZenryokuUser user) {
        if (user == null) {
            return;
        }
        context.getSharedPreferences(PREF_ZENRYOKU_USER, Context.MODE_PRIVATE).edit()
                .putString(KEY_ZENRYOKU_ID, user.getGBookId())
                .putString(KEY_ZENRYOKU_STATUS, user.getStatusOriginal())
                .commit();
    }

    /** The stored Zenryoku user, or null when none is stored. */
    public ZenryokuUser restoreZenryokuUser(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_ZENRYOKU_USER, Context.MODE_PRIVATE);
        if (!prefs.contains(KEY_ZENRYOKU_ID)) {
            return null;
        }
        return new ZenryokuUser(prefs.getString(KEY_ZENRYOKU_ID, ""), prefs.getString(KEY_ZENRYOKU_STATUS, ""));
    }
}
