/*
 * Holds the latest app version data as plain strings: a code, two version values, several download
 * URLs, and the privacy and usage agreement versions. Every field has a matching getter and setter
 * with no checks or conversion, so a field that is never set stays null.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

/**
 * App最新版本信息.
 *
 */
public class VerCodeBean {

    private String code;

    /**
     * Versions are raw strings. Nothing here parses or compares them, so how versions are ordered
     * is up to the caller.
     */
    private String APP_VER;

    private String COM_APP_VER;

    /**
     * Each URL field is stored separately, and none is checked for format.
     */
    private String MI_URL;

    private String BAIDU_URL;

    private String TENCENT_URL;

    private String SHOUJI360_URL;

    private String LEXUS_CLUB_URL;

    /**
     * The agreement versions live in the same object as the app versions, so one instance carries
     * both sets of data.
     */
    private String privacyAgreementVer;
    private String usageAgreementVer;

    public String getPrivacyAgreementVer() {
        return privacyAgreementVer;
    }

    public void setPrivacyAgreementVer(String privacyAgreementVer) {
        this.privacyAgreementVer = privacyAgreementVer;
    }

    public String getUsageAgreementVer() {
        return usageAgreementVer;
    }

    public void setUsageAgreementVer(String usageAgreementVer) {
        this.usageAgreementVer = usageAgreementVer;
    }

    public String getLEXUS_CLUB_URL() {
        return LEXUS_CLUB_URL;
    }

    public void setLEXUS_CLUB_URL(String LEXUS_CLUB_URL) {
        this.LEXUS_CLUB_URL = LEXUS_CLUB_URL;
    }

    public String getSHOUJI360_URL() {
        return SHOUJI360_URL;
    }

    public void setSHOUJI360_URL(String SHOUJI360_URL) {
        this.SHOUJI360_URL = SHOUJI360_URL;
    }

    public String getTENCENT_URL() {
        return TENCENT_URL;
    }

    public void setTENCENT_URL(String TENCENT_URL) {
        this.TENCENT_URL = TENCENT_URL;
    }

    public String getBAIDU_URL() {
        return BAIDU_URL;
    }

    public void setBAIDU_URL(String BAIDU_URL) {
        this.BAIDU_URL = BAIDU_URL;
    }

    public String getMI_URL() {
        return MI_URL;
    }

    public void setMI_URL(String MI_URL) {
        this.MI_URL = MI_URL;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAPP_VER() {
        return APP_VER;
    }

    public void setAPP_VER(String APP_VER) {
        this.APP_VER = APP_VER;
    }

    public String getCOM_APP_VER() {
        return COM_APP_VER;
    }

    public void setCOM_APP_VER(String COM_APP_VER) {
        this.COM_APP_VER = COM_APP_VER;
    }
}
