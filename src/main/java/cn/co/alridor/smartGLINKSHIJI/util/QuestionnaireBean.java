/*
 * Holds five text values for a questionnaire (a GUID, an owner id, a VIN, a name and a phone
 * number), each set and read through a plain accessor pair with no checks.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class QuestionnaireBean implements Serializable {

    private String GUID;
    /**
     * Unlike the upper-case fields, this one is camel case, and its accessors are getOwnersId and
     * setOwnersId.
     */
    private String ownersId;
    private String VIN;
    private String NAME;
    private String TEL;

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getOwnersId() {
        return ownersId;
    }

    public void setOwnersId(String ownersId) {
        this.ownersId = ownersId;
    }

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }
}
