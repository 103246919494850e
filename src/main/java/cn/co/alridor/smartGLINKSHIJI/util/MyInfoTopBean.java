/*
 * Holds two Strings, CODE and ISEVCAR, behind plain getters and setters; ISEVCAR is text, so
 * callers compare it as a string rather than as a boolean.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class MyInfoTopBean implements Serializable {

    private String CODE;
    private String ISEVCAR;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getISEVCAR() {
        return ISEVCAR;
    }

    public void setISEVCAR(String ISEVCAR) {
        this.ISEVCAR = ISEVCAR;
    }
}
