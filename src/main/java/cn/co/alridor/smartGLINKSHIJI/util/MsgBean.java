/*
 * Carries two Strings, popupType and msgContent, through plain getters and setters; nothing here
 * checks either value, and both stay null until set.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class MsgBean implements Serializable {

    private String popupType;
    private String msgContent;

    public String getPopupType() {
        return popupType;
    }

    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
