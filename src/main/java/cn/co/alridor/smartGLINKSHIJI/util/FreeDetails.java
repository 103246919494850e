/*
 * Pairs a mileage name with a picture URL, both kept as strings; FreeInfo keeps a list of these,
 * and neither field is checked or defaulted.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

public class FreeDetails {
    private String MTN_MILEAGE_NAME;
    private String MTN_PIC_URL;

    public String getMTN_MILEAGE_NAME() {
        return MTN_MILEAGE_NAME;
    }

    public void setMTN_MILEAGE_NAME(String MTN_MILEAGE_NAME) {
        this.MTN_MILEAGE_NAME = MTN_MILEAGE_NAME;
    }

    public String getMTN_PIC_URL() {
        return MTN_PIC_URL;
    }

    public void setMTN_PIC_URL(String MTN_PIC_URL) {
        this.MTN_PIC_URL = MTN_PIC_URL;
    }
}
