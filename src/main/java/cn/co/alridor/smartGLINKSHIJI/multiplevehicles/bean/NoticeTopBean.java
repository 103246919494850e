package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

/**
 * Reply of RequestApi.getMsgList (message categories of a user). Only the result code is read
 * so far.
 */
public class NoticeTopBean {
    private String resultCode;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
