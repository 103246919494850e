package cn.co.alridor.smartGLINKSHIJI.debug;

import android.content.Context;
import android.webkit.WebView;

import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Offline stand-in for the server interface (lib.GbmoInterface), used by HttpConnector,
 * OpsPollingService and the web screens while util.Constants.STUB_ENABLED is true.
 * <p>
 * Answers come from the app's assets: "stub/&lt;service key&gt;.xml" for the XML services,
 * "stub/login.xml" for the login, "stub/http/&lt;last URL segment&gt;" for plain HTTP and
 * "stub/web/&lt;service key&gt;.html" for web pages. In the XML texts the placeholders
 * $CODE$, $CODE_ENTRY$, $USER_ID$, $TEL_NO$, $NAVI_STATUS$, $NAVI_PLAN$, $ZENRYOKU_STATUS$,
 * $SIM_FLAG$, $HELP_NET_STATUS$, $OPS_CENTER_TEL_NO$, $OPS_NAVI_FLAG$, $G_SECURITY_FLAG$,
 * $ESPO_USE$ and $PRE_FLAG$ are replaced by the values typed on DebugActivity.
 * "stub/pickup.csv" (lines "url,returnUrl[,presentUrl]") holds the URL replacements of the web
 * screens.
 */
public final class StubControl {

    /** Status codes as GbmoInterface returns them. */
    private static final int STATUS_SUCCESS = 1;
    private static final int STATUS_DATA_ERROR = 10;
    private static final int STATUS_IO_ERROR = 20;

    private static final String DIR = "stub/";

    private static StubControl instance;

    private String loginStatus = "";
    private String simFlag = "";
    private String zenryokuStatus = "";
    private String code = "";
    private String codeEntry = "";
    private String naviStatus = "";
    private String naviPlan = "";
    private String userId = "";
    private String telNo = "";
    private String helpNetStatus = "";
    private String opsCenterTelNo = "";
    private String opsNaviFlag = "";
    private String gSecurityFlag = "";
    private String espoUse = "";
    private String preFlag = "";
    /** OPS polling retry count ("" = the default of 3). */
    private String number = "";

    private List<Pickup> pickups;

    private StubControl() {
    }

    public static synchronized StubControl getInstance() {
        if (instance == null) {
            instance = new StubControl();
        }
        return instance;
    }

    // ------------------------------------------------------------------ values from DebugActivity

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = nz(loginStatus);
    }

    public void setSimFlag(String simFlag) {
        this.simFlag = nz(simFlag);
    }

    public void setZenryokuStatus(String zenryokuStatus) {
        this.zenryokuStatus = nz(zenryokuStatus);
    }

    public void setCode(String code) {
        this.code = nz(code);
    }

    public void setCodeEntry(String codeEntry) {
        this.codeEntry = nz(codeEntry);
    }

    public void setNaviStatus(String naviStatus) {
        this.naviStatus = nz(naviStatus);
    }

    public void setNaviPlan(String naviPlan) {
        this.naviPlan = nz(naviPlan);
    }

    public void setUserId(String userId) {
        this.userId = nz(userId);
    }

    public void setTelNo(String telNo) {
        this.telNo = nz(telNo);
    }

    public void setHelpNetStatus(String helpNetStatus) {
        this.helpNetStatus = nz(helpNetStatus);
    }

    public void setOpsCenterTelNo(String opsCenterTelNo) {
        this.opsCenterTelNo = nz(opsCenterTelNo);
    }

    public void setOpsNaviFlag(String opsNaviFlag) {
        this.opsNaviFlag = nz(opsNaviFlag);
    }

    public void setgSecurityFlag(String gSecurityFlag) {
        this.gSecurityFlag = nz(gSecurityFlag);
    }

    public void setEspoUse(String espoUse) {
        this.espoUse = nz(espoUse);
    }

    public void setPreFlag(String preFlag) {
        this.preFlag = nz(preFlag);
    }

    public void setNumber(String number) {
        this.number = nz(number);
    }

    // ------------------------------------------------------------------ GbmoInterface stand-ins

    /** The login type typed on DebugActivity (0 when empty or not a number). */
    public int LoginStatus(Context context) {
        try {
            return Integer.parseInt(loginStatus.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Keeps the login type (0..7, like the real interface). */
    public int UpdateLoginstatus(Context context, int loginType) {
        if (loginType < 0 || loginType > 7) {
            return STATUS_DATA_ERROR;
        }
        loginStatus = String.valueOf(loginType);
        return STATUS_SUCCESS;
    }

    /** Nothing to install: the answers are read from the assets. */
    public int InstallServiceKey(Context context) {
        return STATUS_SUCCESS;
    }

    /** Login: appends "stub/login.xml" with the placeholders filled. */
    public int IDLogin(StringBuilder rStr, String uid, String pass, String countryCode, boolean keepLogin, Context context) {
        if (userId.isEmpty() && uid != null) {
            userId = uid;
        }
        return answer(rStr, "login", context);
    }

    /** An XML service: appends "stub/&lt;xmlName&gt;.xml" with the placeholders filled. */
    public int ReqXml(StringBuilder docStr, String xmlName, String queryStr, Context context) {
        return answer(docStr, xmlName, context);
    }

    /** An XML service that needs the login: answered like ReqXml. */
    public int reqXmlWithAuth(StringBuilder rStr, String xmlName, String queryStr, String uid, String pass, Context context) {
        return answer(rStr, xmlName, context);
    }

    /** Loads "stub/web/&lt;key&gt;.html" into the web view. */
    public int ReqWeb(WebView webView, String serviceKey, Context context) {
        if (webView == null) {
            return STATUS_DATA_ERROR;
        }
        webView.loadUrl(getServiceUrl(serviceKey));
        return STATUS_SUCCESS;
    }

    /** Plain HTTP: the text of "stub/http/&lt;last URL segment&gt;", "" when there is none. */
    public String requestHttp(String url, String postParam, String userAgent) {
        if (url == null) {
            return "";
        }
        String name = url;
        int q = name.indexOf('?');
        if (q >= 0) {
            name = name.substring(0, q);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        Context context = appContext();
        String text = context == null ? null : readAsset(context, DIR + "http/" + name);
        return text == null ? "" : text;
    }

    /** The local page of a service. */
    public String getServiceUrl(String serviceKey) {
        return "file:///android_asset/" + DIR + "web/" + serviceKey + ".html";
    }

    /** Every service phone number is the operator number typed on DebugActivity. */
    public String getServiceTel(String serviceKey) {
        return opsCenterTelNo;
    }

    /** [retry count, interval in seconds] of the OPS polling. */
    public String[] getPollingInfo(String serviceKey) {
        return new String[]{number.isEmpty() ? "3" : number, "5"};
    }

    /**
     * The URL to open instead of requestUrl, "" for none; the rules of "stub/pickup.csv" are
     * applied like the server's pickup list (a rule with a present URL also needs the current
     * page to start with it).
     */
    public String getReplacementUrl(String targetUrl, String requestUrl) {
        if (requestUrl == null) {
            return "";
        }
        for (Pickup p : pickups()) {
            if (p.getUrl() == null || !requestUrl.startsWith(p.getUrl())) {
                continue;
            }
            String present = p.getPresentUrl();
            if (present == null || present.isEmpty() || (targetUrl != null && targetUrl.startsWith(present))) {
                return p.getReturnUrl() == null ? "" : p.getReturnUrl();
            }
        }
        return "";
    }

    // ------------------------------------------------------------------ helpers

    private int answer(StringBuilder out, String name, Context context) {
        if (context == null) {
            context = appContext();
        }
        String text = context == null ? null : readAsset(context, DIR + name + ".xml");
        if (text == null) {
            Log4z.error("StubControl: no answer for " + name);
            return STATUS_IO_ERROR;
        }
        if (out != null) {
            out.append(fill(text));
        }
        return STATUS_SUCCESS;
    }

    private String fill(String text) {
        return text.replace("$CODE$", code)
                .replace("$CODE_ENTRY$", codeEntry)
                .replace("$USER_ID$", userId)
                .replace("$TEL_NO$", telNo)
                .replace("$NAVI_STATUS$", naviStatus)
                .replace("$NAVI_PLAN$", naviPlan)
                .replace("$ZENRYOKU_STATUS$", zenryokuStatus)
                .replace("$SIM_FLAG$", simFlag)
                .replace("$HELP_NET_STATUS$", helpNetStatus)
                .replace("$OPS_CENTER_TEL_NO$", opsCenterTelNo)
                .replace("$OPS_NAVI_FLAG$", opsNaviFlag)
                .replace("$G_SECURITY_FLAG$", gSecurityFlag)
                .replace("$ESPO_USE$", espoUse)
                .replace("$PRE_FLAG$", preFlag);
    }

    private synchronized List<Pickup> pickups() {
        if (pickups == null) {
            pickups = new ArrayList<>();
            Context context = appContext();
            String csv = context == null ? null : readAsset(context, DIR + "pickup.csv");
            if (csv != null) {
                for (String line : csv.split("\n")) {
                    String[] f = line.trim().split(",");
                    if (f.length < 2 || f[0].isEmpty()) {
                        continue;
                    }
                    Pickup p = new Pickup();
                    p.setUrl(f[0].trim());
                    p.setReturnUrl(f[1].trim());
                    p.setPresentUrl(f.length > 2 ? f[2].trim() : "");
                    pickups.add(p);
                }
            }
        }
        return pickups;
    }

    private static Context appContext() {
        return cn.co.alridor.smartGLINKSHIJI.AppMain.getApp();
    }

    private static String readAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path);
             BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            int n;
            while ((n = r.read(buf)) > 0) {
                sb.append(buf, 0, n);
            }
            return sb.toString();
        } catch (IOException e) {
            return null;
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
