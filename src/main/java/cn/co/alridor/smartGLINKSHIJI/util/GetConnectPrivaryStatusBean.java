/*
 * Serializable holder for code, connectSignedStatus and connectDescription, each a String with a
 * plain getter and setter.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class GetConnectPrivaryStatusBean implements Serializable {

    private String code;
    /**
     * The status is text, not a boolean or enum, so callers match its exact value; no check or
     * default is applied here.
     */
    private String connectSignedStatus;
    private String connectDescription;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getConnectSignedStatus() {
        return connectSignedStatus;
    }

    public void setConnectSignedStatus(String connectSignedStatus) {
        this.connectSignedStatus = connectSignedStatus;
    }

    public String getConnectDescription() {
        return connectDescription;
    }

    public void setConnectDescription(String connectDescription) {
        this.connectDescription = connectDescription;
    }
}
