/*
 * Plain holder for a vehicle record's code, ownersId, vin and identification plus several status
 * values, all kept as String apart from the gBookUser object. There is no logic: every field is
 * null until its setter runs, and each getter returns exactly what was stored.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;

public class MvDeleteCarBean {

    private String code;
    private String ownersId;
    private String vin;
    private String identification;
    private String orderValidateResults;
    private String popupType;
    /**
     * isAuthorizeduser and gbookAvailability are String, not boolean, so callers compare their
     * text, and null means the value was never set.
     */
    private String isAuthorizeduser;
    private String gbookAvailability;
    private GBookUser   gBookUser;

    public String getGbookAvailability() {
        return gbookAvailability;
    }

    public void setGbookAvailability(String gbookAvailability) {
        this.gbookAvailability = gbookAvailability;
    }

    public String getIsAuthorizeduser() {
        return isAuthorizeduser;
    }

    public void setIsAuthorizeduser(String isAuthorizeduser) {
        this.isAuthorizeduser = isAuthorizeduser;
    }

    /**
     * The accessors are spelled getgBookUser and setgBookUser to follow the field name, so tools
     * that derive property names from accessors see that spelling.
     */
    public GBookUser getgBookUser() {
        return gBookUser;
    }

    public void setgBookUser(GBookUser gBookUser) {
        this.gBookUser = gBookUser;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOwnersId() {
        return ownersId;
    }

    public void setOwnersId(String ownersId) {
        this.ownersId = ownersId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getOrderValidateResults() {
        return orderValidateResults;
    }

    public void setOrderValidateResults(String orderValidateResults) {
        this.orderValidateResults = orderValidateResults;
    }

    public String getPopupType() {
        return popupType;
    }

    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }
}
