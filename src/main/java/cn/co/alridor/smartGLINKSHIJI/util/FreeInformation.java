/*
 * Bundles one FreeImage with one FreeInfo; Gson looks for the keys freeamage and freeinfo, spelled
 * exactly as these fields are.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

public class FreeInformation {
    private FreeImage freeamage;
    private FreeInfo freeinfo;

    public FreeImage getFreeamage() {
        return freeamage;
    }

    public void setFreeamage(FreeImage freeamage) {
        this.freeamage = freeamage;
    }

    public FreeInfo getFreeinfo() {
        return freeinfo;
    }

    public void setFreeinfo(FreeInfo freeinfo) {
        this.freeinfo = freeinfo;
    }
}
