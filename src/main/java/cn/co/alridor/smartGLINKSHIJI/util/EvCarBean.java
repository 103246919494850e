/*
 * Holds a vehicle status reply: an electric-car marker, position, range and charge figures,
 * temperature, plug and connector states, blower and remote climate states, and two timer flags.
 * Every field is a String with a plain getter and setter, so numbers and flags stay as text and
 * any arithmetic or comparison happens after the reader parses them.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

public class EvCarBean {
    private String CODE;
    /**
     * Kept as text; nothing here turns it into a boolean, so the reading code decides which
     * strings mean yes.
     */
    private String ISEVCAR;

    /**
     * Coordinates are text too. Parsing them with Double.parseDouble throws on null or non-numeric
     * values, and a key absent from the payload leaves the field null.
     */
    private String Longitude;
    private String Latitude;
    // 剩余续航路程
    private String EvTravelableDistance;
    // 剩余充电量
    private String ChargeRemainingAmount;
    // 预估汽油续航路程
    private String GasolineTravelableDistance;


    /**
     * Stored exactly as given; this class fixes no unit or format for it.
     */
    private String temperature;

    private String chargePlugStatus;
    private String chargeConnectorStatus;
    private String blowerStatus;
    /**
     * Gson matches field names, not getter names, to payload keys. Renaming a field such as
     * RemoteHvacMode changes the key it reads, while renaming its getter does not.
     */
    private String RemoteHvacProhibitionSignal;
    private String RemoteHvacMode;
    private String ChargingTimerFlag;
    private String NextChargeTimerFlag;




    public String getNextChargeTimerFlag() {
        return NextChargeTimerFlag;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare name
     * on the left is the field and no this. is needed.
     */
    public void setNextChargeTimerFlag(String nextChargeTimerFlag) {
        NextChargeTimerFlag = nextChargeTimerFlag;
    }

    public String getChargingTimerFlag() {
        return ChargingTimerFlag;
    }

    public void setChargingTimerFlag(String chargingTimerFlag) {
        ChargingTimerFlag = chargingTimerFlag;
    }

    public String getRemoteHvacMode() {
        return RemoteHvacMode;
    }

    public void setRemoteHvacMode(String remoteHvacMode) {
        RemoteHvacMode = remoteHvacMode;
    }

    public String getRemoteHvacProhibitionSignal() {
        return RemoteHvacProhibitionSignal;
    }

    public void setRemoteHvacProhibitionSignal(String remoteHvacProhibitionSignal) {
        RemoteHvacProhibitionSignal = remoteHvacProhibitionSignal;
    }

    public String getBlowerStatus() {
        return blowerStatus;
    }

    public void setBlowerStatus(String blowerStatus) {
        this.blowerStatus = blowerStatus;
    }

    public String getChargeConnectorStatus() {
        return chargeConnectorStatus;
    }

    public void setChargeConnectorStatus(String chargeConnectorStatus) {
        this.chargeConnectorStatus = chargeConnectorStatus;
    }

    public String getChargePlugStatus() {
        return chargePlugStatus;
    }

    public void setChargePlugStatus(String chargePlugStatus) {
        this.chargePlugStatus = chargePlugStatus;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getISEVCAR() {
        return ISEVCAR;
    }

    public void setISEVCAR(String ISEVCAR) {
        this.ISEVCAR = ISEVCAR;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getEvTravelableDistance() {
        return EvTravelableDistance;
    }

    public void setEvTravelableDistance(String evTravelableDistance) {
        EvTravelableDistance = evTravelableDistance;
    }

    public String getChargeRemainingAmount() {
        return ChargeRemainingAmount;
    }

    public void setChargeRemainingAmount(String chargeRemainingAmount) {
        ChargeRemainingAmount = chargeRemainingAmount;
    }

    public String getGasolineTravelableDistance() {
        return GasolineTravelableDistance;
    }

    public void setGasolineTravelableDistance(String gasolineTravelableDistance) {
        GasolineTravelableDistance = gasolineTravelableDistance;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
