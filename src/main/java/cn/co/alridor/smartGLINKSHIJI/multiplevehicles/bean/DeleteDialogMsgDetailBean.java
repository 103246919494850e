package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

/**
 * One text segment of the server-configured delete-car dialog: str is the text, clorl its colour
 * (as sent, for example "#FF0000"). Field names follow the JSON keys.
 */
public class DeleteDialogMsgDetailBean {
    private String str;
    private String clorl;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getClorl() {
        return clorl;
    }

    public void setClorl(String clorl) {
        this.clorl = clorl;
    }
}
