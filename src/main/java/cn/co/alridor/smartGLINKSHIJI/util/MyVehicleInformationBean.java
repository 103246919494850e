/*
 * Holds one vehicle record: eleven Strings and one FreeImage object, each behind a getter and
 * setter that store and return the value as given. No method checks, parses or links the fields,
 * so BUY_DATE, INSURANCE_DATE and INSPECTION_DATE stay text and may each be null independently of
 * the others.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class MyVehicleInformationBean implements Serializable {

    private String CODE;
    private String GUID;
    private String CAR_NAME;
    private String VIN;
    private String CARREGNO;
    private String BUY_DATE;
    private String INSURANCE_DATE;
    private String INSPECTION_DATE;
    private String CAR_IMAGE_URL;
    /**
     * CAR_CARD_PIC1 and CAR_CARD_PIC2 are two separate Strings with their own accessors; nothing
     * here requires both to be set.
     */
    private String CAR_CARD_PIC1;
    private String CAR_CARD_PIC2;
    /**
     * The only non-String field; it is held by reference, so the FreeImage passed to setFreeImage
     * is the same object getFreeImage returns, and changes to it show through. Default Java
     * serialization of this bean writes this field too, since it is not transient.
     */
    private FreeImage freeImage;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getCAR_NAME() {
        return CAR_NAME;
    }

    public void setCAR_NAME(String CAR_NAME) {
        this.CAR_NAME = CAR_NAME;
    }

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public String getCARREGNO() {
        return CARREGNO;
    }

    public void setCARREGNO(String CARREGNO) {
        this.CARREGNO = CARREGNO;
    }

    public String getBUY_DATE() {
        return BUY_DATE;
    }

    public void setBUY_DATE(String BUY_DATE) {
        this.BUY_DATE = BUY_DATE;
    }

    public String getINSURANCE_DATE() {
        return INSURANCE_DATE;
    }

    public void setINSURANCE_DATE(String INSURANCE_DATE) {
        this.INSURANCE_DATE = INSURANCE_DATE;
    }

    public String getINSPECTION_DATE() {
        return INSPECTION_DATE;
    }

    public void setINSPECTION_DATE(String INSPECTION_DATE) {
        this.INSPECTION_DATE = INSPECTION_DATE;
    }

    public String getCAR_IMAGE_URL() {
        return CAR_IMAGE_URL;
    }

    public void setCAR_IMAGE_URL(String CAR_IMAGE_URL) {
        this.CAR_IMAGE_URL = CAR_IMAGE_URL;
    }

    public String getCAR_CARD_PIC1() {
        return CAR_CARD_PIC1;
    }

    public void setCAR_CARD_PIC1(String CAR_CARD_PIC1) {
        this.CAR_CARD_PIC1 = CAR_CARD_PIC1;
    }

    public String getCAR_CARD_PIC2() {
        return CAR_CARD_PIC2;
    }

    public void setCAR_CARD_PIC2(String CAR_CARD_PIC2) {
        this.CAR_CARD_PIC2 = CAR_CARD_PIC2;
    }

    public FreeImage getFreeImage() {
        return freeImage;
    }

    public void setFreeImage(FreeImage freeImage) {
        this.freeImage = freeImage;
    }
}
