package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

/**
 * Reply of RequestApi.getDetailMsgs (messages of one category). Only the result code is read
 * so far.
 */
public class NoticeMsgTopBean {
    private String resultCode;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
