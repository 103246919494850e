/*
 * Stores eleven unread-count strings, one per category, each read and written by its own plain
 * accessor pair. Nothing here parses, sums or checks them, so a null or non-numeric value reaches
 * whoever reads it unchanged.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;

/**
 * Unread counts of the red dots, one text number per kind, as the push-count reply carries them
 * (null until the reply holds the tag).
 */
public class RedPushNum implements Serializable {

    /** 资讯 (news) */
    private String MKT_COUNT;
    /** 活动 (events) */
    private String SER_COUNT;
    /** 路线 (route) */
    private String TRA_COUNT;
    /** 限行 (traffic limits) */
    private String LIM_COUNT;
    /** 交通 (traffic) */
    private String TRF_COUNT;
    /** operator service */
    private String OPS_COUNT;
    /** fault warnings */
    private String FAULTWAR_COUNT;
    /** monthly report updates */
    private String MONUPD_COUNT;
    /** maintenance reminders */
    private String BYTX_COUNT;
    /** my total */
    private String MYTOL_COUNT;
    /** questionnaires */
    private String MYDCWJ_COUNT;

    /**
     * Returns the count text as stored, e.g. "3", or null when never set; a caller that needs a
     * number must parse it and handle null itself.
     */
    public String getMKT_COUNT() {
        return MKT_COUNT;
    }

    /**
     * Setters accept any string, including null or empty text, and overwrite the previous value
     * without comparison.
     */
    public void setMKT_COUNT(String MKT_COUNT) {
        this.MKT_COUNT = MKT_COUNT;
    }

    public String getSER_COUNT() {
        return SER_COUNT;
    }

    public void setSER_COUNT(String SER_COUNT) {
        this.SER_COUNT = SER_COUNT;
    }

    public String getTRA_COUNT() {
        return TRA_COUNT;
    }

    public void setTRA_COUNT(String TRA_COUNT) {
        this.TRA_COUNT = TRA_COUNT;
    }

    public String getLIM_COUNT() {
        return LIM_COUNT;
    }

    public void setLIM_COUNT(String LIM_COUNT) {
        this.LIM_COUNT = LIM_COUNT;
    }

    public String getTRF_COUNT() {
        return TRF_COUNT;
    }

    public void setTRF_COUNT(String TRF_COUNT) {
        this.TRF_COUNT = TRF_COUNT;
    }

    public String getOPS_COUNT() {
        return OPS_COUNT;
    }

    public void setOPS_COUNT(String OPS_COUNT) {
        this.OPS_COUNT = OPS_COUNT;
    }

    /**
     * Fault-warning and monthly-report counts are stored separately from the others; no method
     * here combines them.
     */
    public String getFAULTWAR_COUNT() {
        return FAULTWAR_COUNT;
    }

    public void setFAULTWAR_COUNT(String FAULTWAR_COUNT) {
        this.FAULTWAR_COUNT = FAULTWAR_COUNT;
    }

    public String getMONUPD_COUNT() {
        return MONUPD_COUNT;
    }

    public void setMONUPD_COUNT(String MONUPD_COUNT) {
        this.MONUPD_COUNT = MONUPD_COUNT;
    }

    public String getBYTX_COUNT() {
        return BYTX_COUNT;
    }

    public void setBYTX_COUNT(String BYTX_COUNT) {
        this.BYTX_COUNT = BYTX_COUNT;
    }

    /**
     * MYTOL_COUNT is stored as given and is not derived from the other counts, so setting any
     * other count leaves it unchanged.
     */
    public String getMYTOL_COUNT() {
        return MYTOL_COUNT;
    }

    public void setMYTOL_COUNT(String MYTOL_COUNT) {
        this.MYTOL_COUNT = MYTOL_COUNT;
    }

    /**
     * Last of the eleven accessor pairs; a new category needs its own field and pair, since
     * nothing iterates over these values.
     */
    public String getMYDCWJ_COUNT() {
        return MYDCWJ_COUNT;
    }

    public void setMYDCWJ_COUNT(String MYDCWJ_COUNT) {
        this.MYDCWJ_COUNT = MYDCWJ_COUNT;
    }
}
