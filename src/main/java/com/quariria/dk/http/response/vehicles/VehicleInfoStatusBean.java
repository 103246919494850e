/*
 * Holds one snapshot of a vehicle's door, lock, ignition, engine, accessory and motion flags, plus
 * a body type, filled in by buildStatusBean from a map of status entries keyed by signal code.
 * Each entry is itself a map whose Integer "value" is read; for most codes, 1 means true and any
 * other number means false. The back door, trunk and ignition flags only ever go from false to
 * true within one bean, because their cases OR the new value with the current one. The PBDEQ flag
 * and body type are also written to per-ECU plugin preferences, and isBackDoorType and
 * isTrunkDoorType are worked out from them each time they are called.
 */
package com.quariria.dk.http.response.vehicles;

import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class VehicleInfoStatusBean implements Serializable {
    private boolean igOn;
    private boolean backDoorOpen;
    private boolean leftFrontDoorOpen;
    private boolean leftBehindDoorOpen;
    private boolean rightFrontDoorOpen;
    private boolean rightBehindDoorOpen;
    private boolean trunkDoorOpen;


    private boolean leftFrontDoorUnLock;
    private boolean leftBehindDoorUnLock;
    private boolean rightFrontDoorUnLock;
    private boolean rightBehindDoorUnLock;
    private boolean backDoorUnLock;
    private boolean trunkDoorUnLock;
    private boolean engineOpen;
    private boolean accOpen;
    private boolean isMoving;
    /**
     * Set from the PBDEQ entry; besides its getter, it gates isBackDoorType.
     */
    private boolean isPBDEQEnable;
    private boolean isPSDREQEnable;
    private boolean isPSDLEQEnable;
    private String vmiNo;

    private String ecuId;
    /**
     * Stored as the raw number from BODY_TYPE; only 1 and 2 have a meaning in this class, through
     * isTrunkDoorType and isBackDoorType.
     */
    private int bodyType;

    public int getBodyType() {
        return bodyType;
    }

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public boolean isPSDREQEnable() {
        return isPSDREQEnable;
    }

    public void setPSDREQEnable(boolean PSDREQEnable) {
        isPSDREQEnable = PSDREQEnable;
    }

    public boolean isPSDLEQEnable() {
        return isPSDLEQEnable;
    }

    public void setPSDLEQEnable(boolean PSDLEQEnable) {
        isPSDLEQEnable = PSDLEQEnable;
    }

    public boolean isMoving() {
        return isMoving;
    }

    public void setMoving(boolean moving) {
        isMoving = moving;
    }

    public boolean isPBDEQEnable() {
        return isPBDEQEnable;
    }

    public void setPBDEQEnable(boolean PBDEQEnable) {
        isPBDEQEnable = PBDEQEnable;
    }

    public boolean isIgOn() {
        return igOn;
    }

    public void setIgOn(boolean igOn) {
        this.igOn = igOn;
    }

    public boolean isBackDoorOpen() {
        return backDoorOpen;
    }

    public void setBackDoorOpen(boolean backDoorOpen) {
        this.backDoorOpen = backDoorOpen;
    }

    public boolean isLeftFrontDoorOpen() {
        return leftFrontDoorOpen;
    }

    public void setLeftFrontDoorOpen(boolean leftFrontDoorOpen) {
        this.leftFrontDoorOpen = leftFrontDoorOpen;
    }

    public boolean isLeftBehindDoorOpen() {
        return leftBehindDoorOpen;
    }

    public void setLeftBehindDoorOpen(boolean leftBehindDoorOpen) {
        this.leftBehindDoorOpen = leftBehindDoorOpen;
    }

    public boolean isRightFrontDoorOpen() {
        return rightFrontDoorOpen;
    }

    public void setRightFrontDoorOpen(boolean rightFrontDoorOpen) {
        this.rightFrontDoorOpen = rightFrontDoorOpen;
    }

    public boolean isRightBehindDoorOpen() {
        return rightBehindDoorOpen;
    }

    public void setRightBehindDoorOpen(boolean rightBehindDoorOpen) {
        this.rightBehindDoorOpen = rightBehindDoorOpen;
    }

    public boolean isTrunkDoorOpen() {
        return trunkDoorOpen;
    }

    public void setTrunkDoorOpen(boolean trunkDoorOpen) {
        this.trunkDoorOpen = trunkDoorOpen;
    }

    public boolean isLeftFrontDoorUnLock() {
        return leftFrontDoorUnLock;
    }

    public void setLeftFrontDoorUnLock(boolean leftFrontDoorUnLock) {
        this.leftFrontDoorUnLock = leftFrontDoorUnLock;
    }

    public boolean isLeftBehindDoorUnLock() {
        return leftBehindDoorUnLock;
    }

    public void setLeftBehindDoorUnLock(boolean leftBehindDoorUnLock) {
        this.leftBehindDoorUnLock = leftBehindDoorUnLock;
    }

    public boolean isRightFrontDoorUnLock() {
        return rightFrontDoorUnLock;
    }

    public void setRightFrontDoorUnLock(boolean rightFrontDoorUnLock) {
        this.rightFrontDoorUnLock = rightFrontDoorUnLock;
    }

    public boolean isRightBehindDoorUnLock() {
        return rightBehindDoorUnLock;
    }

    public void setRightBehindDoorUnLock(boolean rightBehindDoorUnLock) {
        this.rightBehindDoorUnLock = rightBehindDoorUnLock;
    }

    public boolean isBackDoorUnLock() {
        return backDoorUnLock;
    }

    public void setBackDoorUnLock(boolean backDoorUnLock) {
        this.backDoorUnLock = backDoorUnLock;
    }

    public String getEcuId() {
        return ecuId;
    }

    public void setEcuId(String ecuId) {
        this.ecuId = ecuId;
    }

    public boolean isEngineOpen() {
        return engineOpen;
    }

    public void setEngineOpen(boolean engineOpen) {
        this.engineOpen = engineOpen;
    }

    public boolean isTrunkDoorUnLock() {
        return trunkDoorUnLock;
    }

    public void setTrunkDoorUnLock(boolean trunkDoorUnLock) {
        this.trunkDoorUnLock = trunkDoorUnLock;
    }

    public boolean isAccOpen() {
        return accOpen;
    }

    public void setAccOpen(boolean accOpen) {
        this.accOpen = accOpen;
    }

    /**
     * True only when bodyType is 2 and the PBDEQ flag is set; for example, bodyType 2 with PBDEQ
     * value 0 gives false, and bodyType 1 gives false whatever PBDEQ is.
     */
    public boolean isBackDoorType(){
        return this.bodyType == 2?isPBDEQEnable:false;
    }

    /**
     * Only bodyType 1 counts, so the default 0, or any value other than 1 and 2, makes both this
     * and isBackDoorType false.
     */
    public boolean isTrunkDoorType(){
        return this.bodyType == 1;
    }

    public void setVmiNo(String vmiNo) {
        this.vmiNo = vmiNo;
    }

    public String getVmiNo() {
        return vmiNo;
    }

    /**
     * Keys come from a HashMap in no set order, but the result does not depend on it: each case
     * writes its own field, the two ignition codes only ever raise igOn, and the body-type checks
     * read bodyType and PBDEQ at call time. Keys absent from the model leave their fields
     * unchanged.
     */
    public void buildStatusBean(String ecuId, HashMap<String, Object> model) {
        for (String key : model.keySet()) {
            // Every entry, even one with an unknown key, is cast before the switch, so a value
            // that is not a Map throws ClassCastException here.
            Map<String,Object> map = (Map<String, Object>) model.get(key);
            String desc = (String) map.get("desc");
            // Unboxing means a missing or null "value" throws NullPointerException, and a
            // non-Integer value throws ClassCastException, before the key is even checked.
            int value = (Integer) map.get("value");
            switch (key) {
                case "DKEY_ENGST_STA":
                    setEngineOpen(value == 1 ? true : false);
                    break;
                case "DKEY_SPD_STA":
                    setMoving(value == 1 ? true : false);
                    break;
                case "BCTY":
                    // Because of the OR, a true flag is never cleared: a bean already showing the
                    // back door open stays open when BCTY later reports 0.
                    setBackDoorOpen(value == 1 || isBackDoorOpen() ? true : false);
                    break;
                case "DCTY":
                    setLeftFrontDoorOpen(value == 1 ? true : false);
                    break;
                case "LGCY":
                    // Same one-way rule as BCTY: LGCY can set the trunk open but never close it
                    // again on the same bean.
                    setTrunkDoorOpen(value == 1 || isTrunkDoorOpen() ? true : false);
                    break;
                case "PCTY":
                    setRightFrontDoorOpen(value == 1 ? true : false);
                    break;
                case "DRCTY":
                    setLeftBehindDoorOpen(value == 1 ? true : false);
                    break;
                case "PRCTY":
                    setRightBehindDoorOpen(value == 1 ? true : false);
                    break;
                case "LSWDR":
                    setLeftBehindDoorUnLock(value == 1 ? true : false);
                    break;
                case "LSWPR":
                    setRightBehindDoorUnLock(value == 1 ? true : false);
                    break;
                case "LSWD":
                    setLeftFrontDoorUnLock(value == 1 ? true : false);
                    break;
                case "LSWP":
                    setRightFrontDoorUnLock(value == 1 ? true : false);
                    break;
                case "LSWB":
                    setBackDoorUnLock(value == 1 ? true : false);
                    break;
                case "LSWT":
                    setTrunkDoorUnLock(value == 1 ? true : false);
                    break;
                case "ACC_IDT":
                    setAccOpen(value == 1 ? true : false);
                    break;
                // Both ignition codes feed igOn. Once either reports 1, the other cannot clear it:
                // IGP 1 then IGR 0 leaves it true, and IGR 0 then IGP 1 also ends true.
                case "IGP_IDT":
                case "IGR_IDT":
                    if(!isIgOn())
                    setIgOn(value == 1 ? true : false);
                    break;
                case "PBDEQ":
                    setPBDEQEnable(value == 1);
                    // The key carries the ecuId parameter as a suffix, so each ECU keeps its own
                    // stored PBDEQ value; the flag is set on the line above first, so the stored
                    // value matches what this bean reports.
                    QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).setValue("quariria_elc_dk_pbdeq"+ecuId,isPBDEQEnable());
                    break;
                case "PSDREQ":
                    setPSDREQEnable(value == 1);
                    break;
                case "PSDLEQ":
                    setPSDLEQEnable(value == 1);
                    break;
                case "BODY_TYPE":
                    setBodyType(value);
                    // The raw body type number is saved per ECU under its own suffixed key, next
                    // to the PBDEQ value.
                    QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).setValue("quariria_elc_dk_body_type"+ecuId,value);
                    break;
                // Codes not listed are ignored, but only after the cast and unboxing above have
                // run on their entries.
                default:
                    break;
            }
        }
        // The ecuId field is only updated after the loop; the preference keys inside the loop use
        // the parameter, not this field.
        setEcuId(ecuId);
    }

}
