package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class ChargingPileBean implements Serializable {

    /**
     * Accepts "Code", "CODE" or "code" when reading and writes "Code"; if a payload holds more
     * than one of these, Gson keeps the value read last.
     */
    @SerializedName(value = "Code", alternate = {"CODE", "code"})
    private String code;
    @SerializedName(value = "Data", alternate = {"DATA", "data"})
    private ChargingPileBean.Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ChargingPileBean.Data getData() {
        return data;
    }

    public void setData(ChargingPileBean.Data data) {
        this.data = data;
    }

    /** e-ML/data of the pile of a QR code (E8012): its station with the pile's connectors. */
    public static class Data implements Serializable {
        private StationInfos stationInfos;

        public StationInfos getStationInfos() {
            return stationInfos;
        }

        public static class StationInfos implements Serializable {
            private String scanAndCharge;
            private String operatorId;
            /**
             * Null rather than empty when the key is missing, so iterating it needs a null check
             * first.
             */
            private List<EquipmentInfos> equipmentInfos;

            public String getScanAndCharge() {
                return scanAndCharge;
            }

            public String getOperatorId() {
                return operatorId;
            }

            public List<EquipmentInfos> getEquipmentInfos() {
                return equipmentInfos;
            }

            public static class EquipmentInfos implements Serializable {
                private List<ConnectorInfos> connectorInfos;

                public List<ConnectorInfos> getConnectorInfos() {
                    return connectorInfos;
                }

                /** A connector: id, name, type (4 DC), national standard, status, power in kW and colour tag. */
                public static class ConnectorInfos implements Serializable {
                    private String connectorID;
                    private String connectorName;
                    private String connectorType;
                    private String nationalStandard;
                    private String status;
                    private String power;
                    /**
                     * Every connector value, power included, is returned as raw payload text, so
                     * power must be parsed before any numeric comparison.
                     */
                    private String multiConnectorTag;

                    public String getConnectorID() {
                        return connectorID;
                    }

                    public String getConnectorName() {
                        return connectorName;
                    }

                    public String getConnectorType() {
                        return connectorType;
                    }

                    public String getNationalStandard() {
                        return nationalStandard;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public String getPower() {
                        return power;
                    }

                    public String getMultiConnectorTag() {
                        return multiConnectorTag;
                    }
                }
            }
        }
    }
}
