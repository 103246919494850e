/*
 * Serializable pair of strings, idcardStr and nameStr, read and written through plain getters and
 * setters; both stay null until set.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class DiscernBean implements Serializable {

    private String idcardStr;
    private String nameStr;

    public String getIdcardStr() {
        return idcardStr;
    }

    public void setIdcardStr(String idcardStr) {
        this.idcardStr = idcardStr;
    }

    public String getNameStr() {
        return nameStr;
    }

    public void setNameStr(String nameStr) {
        this.nameStr = nameStr;
    }
}
