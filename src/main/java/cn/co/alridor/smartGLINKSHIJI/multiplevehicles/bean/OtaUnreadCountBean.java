package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

/**
 * Reply of RequestAliApi.getOtaUnreadCount: result code and the number of OTA updates the user
 * has not yet scheduled (unappointedCount, as text).
 */
public class OtaUnreadCountBean {
    private String resultCode;
    private String unappointedCount;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getUnappointedCount() {
        return unappointedCount;
    }

    public void setUnappointedCount(String unappointedCount) {
        this.unappointedCount = unappointedCount;
    }
}
