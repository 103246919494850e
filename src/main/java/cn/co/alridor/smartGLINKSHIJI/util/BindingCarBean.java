package cn.co.alridor.smartGLINKSHIJI.util;

/**
 * Plain holder for the binding fields, all as strings. The accessor for gBookAvailability keeps
 * the lowercase g after get.
 */
public class BindingCarBean {

    private String vin;
    private String gBookAvailability;
    private String userIdentity;
    private String code;
    private String ownersId;
    private String userOrEnterprise;
    /**
     * No toString is defined, so printing this object shows only the class name and hash, not vin
     * or password.
     */
    private String password;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getgBookAvailability() {
        return gBookAvailability;
    }

    public void setgBookAvailability(String gBookAvailability) {
        this.gBookAvailability = gBookAvailability;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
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

    public String getUserOrEnterprise() {
        return userOrEnterprise;
    }

    public void setUserOrEnterprise(String userOrEnterprise) {
        this.userOrEnterprise = userOrEnterprise;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
