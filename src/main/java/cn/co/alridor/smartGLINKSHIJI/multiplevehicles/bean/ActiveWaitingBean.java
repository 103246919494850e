/*
 * Holds a code string together with a GBookUser, with plain getters and setters.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;

public class ActiveWaitingBean {
    private String code;
    private GBookUser gBookUser;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public GBookUser getgBookUser() {
        return gBookUser;
    }

    public void setgBookUser(GBookUser gBookUser) {
        this.gBookUser = gBookUser;
    }
}
