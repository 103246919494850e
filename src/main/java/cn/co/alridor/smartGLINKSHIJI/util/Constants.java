package cn.co.alridor.smartGLINKSHIJI.util;

/**
 * Built-in values the app falls back on when the installed service-key file does not supply one
 * (see GbmoInterface.getServiceUrl/getServiceVal), plus the stub switch.
 * The URLs and codes here are placeholders: a real deployment gets them from the server settings.
 */
public final class Constants {

    private Constants() {
    }

    /**
     * true routes HttpConnector through debug.StubControl (local answers, no server).
     * Release builds keep it false.
     */
    public static final boolean STUB_ENABLED = false;

    /** Default "Authorization" header of the Retrofit (X-Servicekey) calls. */
    public static final String ALI_AUTH_CODE = "APPCODE YOUR_APP_CODE";
    /** Default value of the GbmoInterface authorization header. */
    public static final String ALI_AUTH_LXH = "APPCODE YOUR_APP_CODE";
    /** Default "Authorization" of the push/DDS JSON services. */
    public static final String AUTH_PUSH = "APPCODE YOUR_PUSH_APP_CODE";

    /** Default URL of service 99006 (electronic manual). */
    public static final String ALI_SERVICE = "https://api.service.example/";
    /** Default access-token URL (service 99005). */
    public static final String GET_TOKEN = "https://api.service.example/oauth/token";
    /** Default base URL of the push service (ALI_BASE_URL_IMPROVE); Retrofit needs the trailing "/". */
    public static final String URL_PUSH_ALI_IMPROVE = "https://push.service.example/";

    /** Default AES key and IV of the push payloads (home_page service value and SId). */
    public static final String PUSH_KEY_IMPROVE = "YOUR_16_CHAR_KEY";
    public static final String PUSH_IV_IMPROVE = "YOUR_16_CHAR_IV_";

    /** Download page of the Smart G-BOOK app. */
    public static final String URL_DOWN_LOAD_SMART_GBOOK = "http://brand.example/service/g-book/app/index.html";
    /** Referer sent by the address search. */
    public static final String URL_G_BOOK = "http://brand.example/";
    /** Zenryoku guide app download page; CPUID and CPAPP are replaced by the device id and the app name. */
    public static final String URL_ZENRYOKU_GUIDE_APP_DL_HTML = "http://brand.example/service/zenryoku/dl.html?cpuid=CPUID&app=CPAPP";
}
