package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

/**
 * Unread-message count of the home red point: code is the result code ("0H3000" from the XML
 * service, RequestJson.unreadCountResult from the REST one) and infoNum the count as text.
 */
public class MenuPointStatusBean {
    private String code;
    private String infoNum;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfoNum() {
        return infoNum;
    }

    public void setInfoNum(String infoNum) {
        this.infoNum = infoNum;
    }
}
