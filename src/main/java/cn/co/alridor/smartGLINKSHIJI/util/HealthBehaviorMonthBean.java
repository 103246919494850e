/*
 * Serializable holder for nineteen String fields, beginning with mYEAR and mMONTH, each with a
 * plain getter and setter. Nothing is checked, so unset fields are null and any number or
 * percentage must be parsed by the reader. Instances are collected in HealthBehaviorBean's month
 * list.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class HealthBehaviorMonthBean implements Serializable {

    /**
     * Year and month are separate texts, so sorting entries by them needs parsing or zero-padded
     * values; as strings, 10 sorts before 9.
     */
    private String mYEAR;
    private String mMONTH;
    /**
     * Each month has its own mDATA_STATUS, independent of the one on HealthBehaviorBean.
     */
    private String mDATA_STATUS;
    /**
     * mTOTAL_MILAGE keeps this spelling in both the field and its accessors, so callers use
     * getmTOTAL_MILAGE and setmTOTAL_MILAGE.
     */
    private String mTOTAL_MILAGE;
    /**
     * mMAX_SPEED and mAVG_SPEED are separate texts; no check keeps the average at or below the
     * maximum.
     */
    private String mMAX_SPEED;
    private String mAVG_SPEED;
    private String mTOTAL_DRIVING_DURATION;
    /**
     * mTOTAL_DRIVING_TIMES and mTOTAL_DRIVING_DAYS are counts held as text and need parsing before
     * any arithmetic.
     */
    private String mTOTAL_DRIVING_TIMES;
    private String mTOTAL_DRIVING_DAYS;
    /**
     * The three speed percentages are independent texts; nothing here checks that they add up to
     * 100 or lie between 0 and 100.
     */
    private String mLOW_SPEED_PERCENT;
    private String mINTERMEDIATE_SPEED_PERCENT;
    private String mHIGH_SPEED_PERCENT;
    /**
     * The INSIDE and OUTSIDE values are a pair that is set separately, so either can be null while
     * the other is set.
     */
    private String mCIRCULATION_DESTRIBUTION_INF_INSIDE;
    private String mCIRCULATION_DESTRIBUTION_INF_OUTSIDE;
    private String mAIR_CONDITIONING_USE_DURATION;
    /**
     * Like its neighbours, this is a single String, so any structure inside it is left to the
     * reader to parse.
     */
    private String mAIR_CONDITIONING_USE_TIME_DESTRIBUTION;
    /**
     * PART1, PART2 and PART3 are three separate texts with their own accessors; no total across
     * them is kept or checked.
     */
    private String mDRIVING_TIME_PART1;
    private String mDRIVING_TIME_PART2;
    private String mDRIVING_TIME_PART3;

    public String getmYEAR() {
        return mYEAR;
    }

    public void setmYEAR(String mYEAR) {
        this.mYEAR = mYEAR;
    }

    public String getmMONTH() {
        return mMONTH;
    }

    public void setmMONTH(String mMONTH) {
        this.mMONTH = mMONTH;
    }

    public String getmDATA_STATUS() {
        return mDATA_STATUS;
    }

    public void setmDATA_STATUS(String mDATA_STATUS) {
        this.mDATA_STATUS = mDATA_STATUS;
    }

    /**
     * Getters return the stored String unchanged, with no trimming or unit conversion.
     */
    public String getmTOTAL_MILAGE() {
        return mTOTAL_MILAGE;
    }

    public void setmTOTAL_MILAGE(String mTOTAL_MILAGE) {
        this.mTOTAL_MILAGE = mTOTAL_MILAGE;
    }

    public String getmMAX_SPEED() {
        return mMAX_SPEED;
    }

    public void setmMAX_SPEED(String mMAX_SPEED) {
        this.mMAX_SPEED = mMAX_SPEED;
    }

    public String getmAVG_SPEED() {
        return mAVG_SPEED;
    }

    public void setmAVG_SPEED(String mAVG_SPEED) {
        this.mAVG_SPEED = mAVG_SPEED;
    }

    public String getmTOTAL_DRIVING_DURATION() {
        return mTOTAL_DRIVING_DURATION;
    }

    public void setmTOTAL_DRIVING_DURATION(String mTOTAL_DRIVING_DURATION) {
        this.mTOTAL_DRIVING_DURATION = mTOTAL_DRIVING_DURATION;
    }

    public String getmTOTAL_DRIVING_TIMES() {
        return mTOTAL_DRIVING_TIMES;
    }

    public void setmTOTAL_DRIVING_TIMES(String mTOTAL_DRIVING_TIMES) {
        this.mTOTAL_DRIVING_TIMES = mTOTAL_DRIVING_TIMES;
    }

    public String getmTOTAL_DRIVING_DAYS() {
        return mTOTAL_DRIVING_DAYS;
    }

    public void setmTOTAL_DRIVING_DAYS(String mTOTAL_DRIVING_DAYS) {
        this.mTOTAL_DRIVING_DAYS = mTOTAL_DRIVING_DAYS;
    }

    public String getmLOW_SPEED_PERCENT() {
        return mLOW_SPEED_PERCENT;
    }

    public void setmLOW_SPEED_PERCENT(String mLOW_SPEED_PERCENT) {
        this.mLOW_SPEED_PERCENT = mLOW_SPEED_PERCENT;
    }

    public String getmINTERMEDIATE_SPEED_PERCENT() {
        return mINTERMEDIATE_SPEED_PERCENT;
    }

    public void setmINTERMEDIATE_SPEED_PERCENT(String mINTERMEDIATE_SPEED_PERCENT) {
        this.mINTERMEDIATE_SPEED_PERCENT = mINTERMEDIATE_SPEED_PERCENT;
    }

    public String getmHIGH_SPEED_PERCENT() {
        return mHIGH_SPEED_PERCENT;
    }

    public void setmHIGH_SPEED_PERCENT(String mHIGH_SPEED_PERCENT) {
        this.mHIGH_SPEED_PERCENT = mHIGH_SPEED_PERCENT;
    }

    public String getmCIRCULATION_DESTRIBUTION_INF_INSIDE() {
        return mCIRCULATION_DESTRIBUTION_INF_INSIDE;
    }

    public void setmCIRCULATION_DESTRIBUTION_INF_INSIDE(String mCIRCULATION_DESTRIBUTION_INF_INSIDE) {
        this.mCIRCULATION_DESTRIBUTION_INF_INSIDE = mCIRCULATION_DESTRIBUTION_INF_INSIDE;
    }

    public String getmCIRCULATION_DESTRIBUTION_INF_OUTSIDE() {
        return mCIRCULATION_DESTRIBUTION_INF_OUTSIDE;
    }

    public void setmCIRCULATION_DESTRIBUTION_INF_OUTSIDE(String mCIRCULATION_DESTRIBUTION_INF_OUTSIDE) {
        this.mCIRCULATION_DESTRIBUTION_INF_OUTSIDE = mCIRCULATION_DESTRIBUTION_INF_OUTSIDE;
    }

    public String getmAIR_CONDITIONING_USE_DURATION() {
        return mAIR_CONDITIONING_USE_DURATION;
    }

    public void setmAIR_CONDITIONING_USE_DURATION(String mAIR_CONDITIONING_USE_DURATION) {
        this.mAIR_CONDITIONING_USE_DURATION = mAIR_CONDITIONING_USE_DURATION;
    }

    public String getmAIR_CONDITIONING_USE_TIME_DESTRIBUTION() {
        return mAIR_CONDITIONING_USE_TIME_DESTRIBUTION;
    }

    public void setmAIR_CONDITIONING_USE_TIME_DESTRIBUTION(String mAIR_CONDITIONING_USE_TIME_DESTRIBUTION) {
        this.mAIR_CONDITIONING_USE_TIME_DESTRIBUTION = mAIR_CONDITIONING_USE_TIME_DESTRIBUTION;
    }

    public String getmDRIVING_TIME_PART1() {
        return mDRIVING_TIME_PART1;
    }

    public void setmDRIVING_TIME_PART1(String mDRIVING_TIME_PART1) {
        this.mDRIVING_TIME_PART1 = mDRIVING_TIME_PART1;
    }

    public String getmDRIVING_TIME_PART2() {
        return mDRIVING_TIME_PART2;
    }

    public void setmDRIVING_TIME_PART2(String mDRIVING_TIME_PART2) {
        this.mDRIVING_TIME_PART2 = mDRIVING_TIME_PART2;
    }

    public String getmDRIVING_TIME_PART3() {
        return mDRIVING_TIME_PART3;
    }

    /**
     * Setters accept any value, including null or an empty string, and overwrite the previous one.
     */
    public void setmDRIVING_TIME_PART3(String mDRIVING_TIME_PART3) {
        this.mDRIVING_TIME_PART3 = mDRIVING_TIME_PART3;
    }
}
