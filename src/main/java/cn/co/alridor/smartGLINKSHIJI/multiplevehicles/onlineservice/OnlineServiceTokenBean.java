package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.onlineservice;

/**
 * Online customer-service access: the reply code, the access token and the service page URL.
 */
public class OnlineServiceTokenBean {
    private String code;
    private String accessToken;
    private String onlineUrl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOnlineUrl() {
        return onlineUrl;
    }

    public void setOnlineUrl(String onlineUrl) {
        this.onlineUrl = onlineUrl;
    }
}
