package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

/**
 * Result of the account-cancellation check: the reply code and the bound-car result
 * (bingCarResutl, spelled as the reply tag is read).
 */
public class CancellationCheckBean {
    private String code;
    private String bingCarResutl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBingCarResutl() {
        return bingCarResutl;
    }

    public void setBingCarResutl(String bingCarResutl) {
        this.bingCarResutl = bingCarResutl;
    }
}
