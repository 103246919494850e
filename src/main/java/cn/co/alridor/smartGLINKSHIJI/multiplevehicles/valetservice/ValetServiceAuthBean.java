package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.valetservice;

/**
 * Reply of RequestAliCommonApi.getValetServiceStatus; resultCode is compared with
 * RequestJson.getValetServiceStatusResult ("3P02000") and its "6P01001" variant.
 */
public class ValetServiceAuthBean {
    private String resultCode;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
