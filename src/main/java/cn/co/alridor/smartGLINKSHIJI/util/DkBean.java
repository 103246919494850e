package cn.co.alridor.smartGLINKSHIJI.util;

/**
 * Reply of D2001 (digital-key token): the result CODE and the ACCESS_TOKEN.
 */
public class DkBean {
    private String code;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
