package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

/**
 * Common reply of the push / message-center REST calls (update user info, delete and mark-read
 * messages): only the result code.
 */
public class PushCommenResultBean {
    private String resultCode;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
