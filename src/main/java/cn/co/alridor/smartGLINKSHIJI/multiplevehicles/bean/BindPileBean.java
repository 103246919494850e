/*
 * Holds a code and an ownerTell string, each with a plain getter and setter.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

public class BindPileBean {
    private String code;
    private String ownerTell;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOwnerTell() {
        return ownerTell;
    }

    public void setOwnerTell(String ownerTell) {
        this.ownerTell = ownerTell;
    }
}
