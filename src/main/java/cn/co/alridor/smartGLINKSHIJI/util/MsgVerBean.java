package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;

/**
 * Reply of 57001: the version of the server message texts (MessageList.xml).
 */
public class MsgVerBean implements Serializable {

    /** MSG_VER */
    private String msgVer;

    public String getMsgVer() {
        return msgVer;
    }

    public void setMsgVer(String msgVer) {
        this.msgVer = msgVer;
    }
}
