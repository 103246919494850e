/*
 * Gson model of a car answer: top-level result codes and flags, the outcome of a remote command,
 * and the car's state with its air-conditioner and charging details. When read, fields with
 * @SerializedName accept the listed name or any alternate, and they are written under the first
 * name. Fields without the annotation match only their own exact name. Every value stays a string
 * or a nested bean with no conversion, and a key missing from the JSON leaves its field null. All
 * classes are Serializable, so a parsed answer can travel in an Intent or a Bundle.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class CarInfo implements Serializable {

    /**
     * Reads "Code", "CODE" or "code", while other case mixes such as "cOde" are not matched. If an
     * answer carries two of these spellings, Gson keeps the last one it reads.
     */
    @SerializedName(value = "Code", alternate = {"CODE", "code"})
    private String code;
    /**
     * Without an annotation, only the exact key "DESCRIPTION" fills this field; the same holds for
     * SKIPNEXT, EXPLAIN and PRIVATE_BUTTON.
     */
    private String DESCRIPTION;
    private String SKIPNEXT;
    /**
     * Example: {"RETURN_CODE":"0"} sets returnCode to "0", and writing the bean back out with Gson
     * gives {"ReturnCode":"0"}.
     */
    @SerializedName(value = "ReturnCode", alternate = {"RETURNCODE", "RETURN_CODE", "returnCode"})
    private String returnCode;
    /**
     * A nested object under any of these four names, left null when the answer has none.
     */
    @SerializedName(value = "VehicleInfo", alternate = {"VEHICLEINFO", "VEHICLE_INFO", "vehicleInfo"})
    private VehicleInfoBean vehicleInfo;
    @SerializedName(value = "Resultnine", alternate = {"RESULTNINE", "resultnine"})
    private String resultnine;
    /**
     * Accepts four spellings, among them the snake-case APP_REQUEST_NO, and the value is kept
     * exactly as sent.
     */
    @SerializedName(value = "AppRequestNo", alternate = {"APPREQUESTNO", "APP_REQUEST_NO", "appRequestNo"})
    private String appRequestNo;
    @SerializedName(value = "RemoteControlResult", alternate = {"REMOTECONTROLRESULT", "REMOTE_CONTROL_RESULT", "remoteControlResult"})
    private CarInfo.RemoteControlResultBean remoteControlResult;
    @SerializedName(value = "HeatedFrontSeats", alternate = {"HEATEDFRONTSEATS", "HEATED_FRONT_SEATS", "heatedFrontSeats"})
    private String heatedFrontSeats;
    @SerializedName(value = "HeatedRearSeats", alternate = {"HEATEDREARSEATS", "HEATED_REAR_SEATS", "heatedRearSeats"})
    private String heatedRearSeats;
    @SerializedName(value = "SteeringWheelHeated", alternate = {"STEERINGWHEELHEATED", "STEERING_WHEEL_HEATED", "steeringWheelHeated"})
    private String steeringWheelHeated;
    private String EXPLAIN;
    private String PRIVATE_BUTTON;
    @SerializedName(value = "ChargingTimerFlag", alternate = {"CHARGINGTIMERFLAG", "CHARGING_TIMER_FLAG", "chargingTimerFlag"})
    private String chargingTimerFlag;
    /**
     * NextChargeTimerFlag and ChargingTimerFlag are separate keys with separate fields, and
     * neither is derived from the other.
     */
    @SerializedName(value = "NextChargeTimerFlag", alternate = {"NEXTCHARGETIMERFLAG", "NEXT_CHARGE_TIMER_FLAG", "nextChargeTimerFlag"})
    private String nextChargeTimerFlag;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getSKIPNEXT() {
        return SKIPNEXT;
    }

    public void setSKIPNEXT(String SKIPNEXT) {
        this.SKIPNEXT = SKIPNEXT;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public VehicleInfoBean getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(VehicleInfoBean vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public String getResultnine() {
        return resultnine;
    }

    public void setResultnine(String resultnine) {
        this.resultnine = resultnine;
    }

    public String getAppRequestNo() {
        return appRequestNo;
    }

    public void setAppRequestNo(String appRequestNo) {
        this.appRequestNo = appRequestNo;
    }

    public CarInfo.RemoteControlResultBean getRemoteControlResult() {
        return remoteControlResult;
    }

    public void setRemoteControlResult(CarInfo.RemoteControlResultBean remoteControlResult) {
        this.remoteControlResult = remoteControlResult;
    }

    public String getHeatedFrontSeats() {
        return heatedFrontSeats;
    }

    public void setHeatedFrontSeats(String heatedFrontSeats) {
        this.heatedFrontSeats = heatedFrontSeats;
    }

    public String getHeatedRearSeats() {
        return heatedRearSeats;
    }

    public void setHeatedRearSeats(String heatedRearSeats) {
        this.heatedRearSeats = heatedRearSeats;
    }

    public String getSteeringWheelHeated() {
        return steeringWheelHeated;
    }

    public void setSteeringWheelHeated(String steeringWheelHeated) {
        this.steeringWheelHeated = steeringWheelHeated;
    }

    public String getEXPLAIN() {
        return EXPLAIN;
    }

    public void setEXPLAIN(String EXPLAIN) {
        this.EXPLAIN = EXPLAIN;
    }

    public String getPRIVATE_BUTTON() {
        return PRIVATE_BUTTON;
    }

    public void setPRIVATE_BUTTON(String PRIVATE_BUTTON) {
        this.PRIVATE_BUTTON = PRIVATE_BUTTON;
    }

    public String getChargingTimerFlag() {
        return chargingTimerFlag;
    }

    public void setChargingTimerFlag(String chargingTimerFlag) {
        this.chargingTimerFlag = chargingTimerFlag;
    }

    public String getNextChargeTimerFlag() {
        return nextChargeTimerFlag;
    }

    public void setNextChargeTimerFlag(String nextChargeTimerFlag) {
        this.nextChargeTimerFlag = nextChargeTimerFlag;
    }

    /** Result of the remote command (e-ML RemoteControlResult): Status "9" still running, Result the outcome. */
    public static class RemoteControlResultBean implements Serializable {
        /**
         * The nested beans list a single name each with no alternates, so a key spelled "STATUS"
         * or "status" leaves status null.
         */
        @SerializedName("Status")
        private String status;
        @SerializedName("Result")
        private String result;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

    }

    /** The car's state (e-ML VehicleInfo). */
    public static class VehicleInfoBean implements Serializable {
        /**
         * RemoteHvacInfo and ChargeInfo are nested objects, and each is null when its key is
         * absent from VehicleInfo.
         */
        @SerializedName("RemoteHvacInfo")
        private RemoteHvacInfoBean remoteHvacInfo;
        @SerializedName("ChargeInfo")
        private ChargeInfoBean chargeInfo;
        /**
         * The field drops the underscore, but the getter and setter keep the JSON spelling
         * V_AcquisitionDatetime.
         */
        @SerializedName("V_AcquisitionDatetime")
        private String vAcquisitionDatetime;

        public RemoteHvacInfoBean getRemoteHvacInfo() {
            return remoteHvacInfo;
        }

        public void setRemoteHvacInfo(RemoteHvacInfoBean remoteHvacInfo) {
            this.remoteHvacInfo = remoteHvacInfo;
        }

        public ChargeInfoBean getChargeInfo() {
            return chargeInfo;
        }

        public void setChargeInfo(ChargeInfoBean chargeInfo) {
            this.chargeInfo = chargeInfo;
        }

        public String getV_AcquisitionDatetime() {
            return vAcquisitionDatetime;
        }

        public void setV_AcquisitionDatetime(String vAcquisitionDatetime) {
            this.vAcquisitionDatetime = vAcquisitionDatetime;
        }

        /** Remote air conditioner (e-ML RemoteHvacInfo). */
        public static class RemoteHvacInfoBean implements Serializable {
            @SerializedName("RemoteHvacMode")
            private String remoteHvacMode;
            @SerializedName("RemoteHvacProhibitionSignal")
            private String remoteHvacProhibitionSignal;
            /**
             * The set temperature stays a string, so any numeric use must parse it first.
             */
            @SerializedName("SettingTemperature")
            private String settingTemperature;
            @SerializedName("BlowerStatus")
            private String blowerStatus;

            public String getRemoteHvacMode() {
                return remoteHvacMode;
            }

            public void setRemoteHvacMode(String remoteHvacMode) {
                this.remoteHvacMode = remoteHvacMode;
            }

            public String getRemoteHvacProhibitionSignal() {
                return remoteHvacProhibitionSignal;
            }

            public void setRemoteHvacProhibitionSignal(String remoteHvacProhibitionSignal) {
                this.remoteHvacProhibitionSignal = remoteHvacProhibitionSignal;
            }

            public String getSettingTemperature() {
                return settingTemperature;
            }

            public void setSettingTemperature(String settingTemperature) {
                this.settingTemperature = settingTemperature;
            }

            public String getBlowerStatus() {
                return blowerStatus;
            }

            public void setBlowerStatus(String blowerStatus) {
                this.blowerStatus = blowerStatus;
            }

        }

        /** Charging state (e-ML ChargeInfo); Data is the charging pile's order when the car charges at one. */
        public static class ChargeInfoBean implements Serializable {
            /**
             * Gson also reads a JSON number into a String field, so "Battery_level":80 arrives
             * here as "80".
             */
            @SerializedName("Battery_level")
            private String batteryLevel;
            @SerializedName("ChargeStartTime")
            private String chargeStartTime;
            @SerializedName("ChargeEndTime")
            private String chargeEndTime;
            @SerializedName("ChargeRemainingAmount")
            private String chargeRemainingAmount;
            @SerializedName("ChargeType")
            private String chargeType;
            @SerializedName("ChargeWeek")
            private String chargeWeek;
            /**
             * ConnectorStatus and Charge_ConnectorStatus are separate keys with separate fields.
             * Neither falls back to the other, so a reader has to check the one the server filled.
             */
            @SerializedName("ConnectorStatus")
            private String connectorStatus;
            @SerializedName("Charge_ConnectorStatus")
            private String chargeConnectorStatus;
            /**
             * PlugStatus, ChargePlugStatus and Charge_PlugStatus are three distinct keys, each
             * read into its own field and never merged here.
             */
            @SerializedName("PlugStatus")
            private String plugStatus;
            @SerializedName("ChargePlugStatus")
            private String chargePlugStatus;
            @SerializedName("Charge_PlugStatus")
            private String chargePlugStatus2;
            /**
             * EvTravelableDistance and EV_Distance_AC are distinct keys, each with its own field.
             */
            @SerializedName("EvTravelableDistance")
            private String evTravelableDistance;
            @SerializedName("EV_Distance_AC")
            private String evDistanceAc;
            /**
             * RemainingChargeTime and Remaining_charge_time fill different fields, and the second
             * is held in remainingChargeTime2.
             */
            @SerializedName("RemainingChargeTime")
            private String remainingChargeTime;
            @SerializedName("Remaining_charge_time")
            private String remainingChargeTime2;
            /**
             * The nested pile order, left null when the answer carries no Data object.
             */
            @SerializedName("Data")
            private Data data;

            public String getBattery_level() {
                return batteryLevel;
            }

            public void setBattery_level(String batteryLevel) {
                this.batteryLevel = batteryLevel;
            }

            public String getChargeStartTime() {
                return chargeStartTime;
            }

            public void setChargeStartTime(String chargeStartTime) {
                this.chargeStartTime = chargeStartTime;
            }

            public String getChargeEndTime() {
                return chargeEndTime;
            }

            public void setChargeEndTime(String chargeEndTime) {
                this.chargeEndTime = chargeEndTime;
            }

            public String getChargeRemainingAmount() {
                return chargeRemainingAmount;
            }

            public void setChargeRemainingAmount(String chargeRemainingAmount) {
                this.chargeRemainingAmount = chargeRemainingAmount;
            }

            public String getChargeType() {
                return chargeType;
            }

            public void setChargeType(String chargeType) {
                this.chargeType = chargeType;
            }

            public String getChargeWeek() {
                return chargeWeek;
            }

            public void setChargeWeek(String chargeWeek) {
                this.chargeWeek = chargeWeek;
            }

            public String getConnectorStatus() {
                return connectorStatus;
            }

            public void setConnectorStatus(String connectorStatus) {
                this.connectorStatus = connectorStatus;
            }

            /**
             * Returns chargeConnectorStatus, the value of the Charge_ConnectorStatus key, which is
             * not the value getConnectorStatus returns.
             */
            public String getCharge_ConnectorStatus() {
                return chargeConnectorStatus;
            }

            public void setCharge_ConnectorStatus(String chargeConnectorStatus) {
                this.chargeConnectorStatus = chargeConnectorStatus;
            }

            public String getPlugStatus() {
                return plugStatus;
            }

            public void setPlugStatus(String plugStatus) {
                this.plugStatus = plugStatus;
            }

            /**
             * getChargePlugStatus and getCharge_PlugStatus differ only by an underscore but return
             * different fields; this one returns the ChargePlugStatus key.
             */
            public String getChargePlugStatus() {
                return chargePlugStatus;
            }

            public void setChargePlugStatus(String chargePlugStatus) {
                this.chargePlugStatus = chargePlugStatus;
            }

            /**
             * Returns chargePlugStatus2, which holds the Charge_PlugStatus key.
             */
            public String getCharge_PlugStatus() {
                return chargePlugStatus2;
            }

            public void setCharge_PlugStatus(String chargePlugStatus2) {
                this.chargePlugStatus2 = chargePlugStatus2;
            }

            public String getEvTravelableDistance() {
                return evTravelableDistance;
            }

            public void setEvTravelableDistance(String evTravelableDistance) {
                this.evTravelableDistance = evTravelableDistance;
            }

            public String getEV_Distance_AC() {
                return evDistanceAc;
            }

            public void setEV_Distance_AC(String evDistanceAc) {
                this.evDistanceAc = evDistanceAc;
            }

            public String getRemainingChargeTime() {
                return remainingChargeTime;
            }

            public void setRemainingChargeTime(String remainingChargeTime) {
                this.remainingChargeTime = remainingChargeTime;
            }

            /**
             * Returns remainingChargeTime2, which holds the Remaining_charge_time key.
             */
            public String getRemaining_charge_time() {
                return remainingChargeTime2;
            }

            public void setRemaining_charge_time(String remainingChargeTime2) {
                this.remainingChargeTime2 = remainingChargeTime2;
            }

            public Data getData() {
                return data;
            }

            public void setData(Data data) {
                this.data = data;
            }

            /** The charging pile's order. */
            public static class Data implements Serializable {
                /**
                 * Pile, StartChargeSeq and TotalMoney all stay strings, and TotalMoney is not
                 * parsed as an amount here.
                 */
                @SerializedName("Pile")
                private String pile;
                @SerializedName("StartChargeSeq")
                private String startChargeSeq;
                @SerializedName("TotalMoney")
                private String totalMoney;

                public String getPile() {
                    return pile;
                }

                public void setPile(String pile) {
                    this.pile = pile;
                }

                public String getStartChargeSeq() {
                    return startChargeSeq;
                }

                public void setStartChargeSeq(String startChargeSeq) {
                    this.startChargeSeq = startChargeSeq;
                }

                public String getTotalMoney() {
                    return totalMoney;
                }

                public void setTotalMoney(String totalMoney) {
                    this.totalMoney = totalMoney;
                }

            }
        }
    }
}
