/*
 * Pairs a code with a signoutStatus string, both kept as plain strings without parsing.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

public class CancellationStatusBean {
    private String code;
    private String signoutStatus;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSignoutStatus() {
        return signoutStatus;
    }

    public void setSignoutStatus(String signoutStatus) {
        this.signoutStatus = signoutStatus;
    }
}
