/*
 * Station record that Gson fills from a server answer. It holds four station texts, each accepted
 * under several key spellings, and a list of piles (EquipmentInfos), each of which holds a list of
 * connectors (ConnectorInfos). The lists and all connector fields have no SerializedName, so they
 * match only their exact field names. Because they have getters but no setters, only reflection
 * such as Gson's fills them.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class StationInfos implements Serializable {

    /**
     * When several of these spellings appear in one answer, Gson keeps the last one it reads.
     */
    @SerializedName(value = "StationId", alternate = {"STATIONID", "STATION_ID", "stationId"})
    private String stationId;
    @SerializedName(value = "StationName", alternate = {"STATIONNAME", "STATION_NAME", "stationName"})
    private String stationName;
    @SerializedName(value = "Address", alternate = {"ADDRESS", "address"})
    private String address;
    @SerializedName(value = "OperatorId", alternate = {"OPERATORID", "OPERATOR_ID", "operatorId"})
    private String operatorId;

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    /**
     * Declared after the accessors but mapped like the other fields, and it stays null when the
     * answer has no equipmentInfos key.
     */
    private List<EquipmentInfos> equipmentInfos;

    public List<EquipmentInfos> getEquipmentInfos() {
        return equipmentInfos;
    }

    public void setEquipmentInfos(List<EquipmentInfos> equipmentInfos) {
        this.equipmentInfos = equipmentInfos;
    }

    /** A pile of the station with its connectors. */
    public static class EquipmentInfos implements Serializable {
        /**
         * Null rather than empty when the key is missing from the answer.
         */
        private List<ConnectorInfos> connectorInfos;

        public List<ConnectorInfos> getConnectorInfos() {
            return connectorInfos;
        }


        /** A connector: id, name, type (4 DC), national standard and status. */
        public static class ConnectorInfos implements Serializable {
            /**
             * Every value, power included, is kept as the received text, so numeric use needs
             * parsing, for example Utility.parseDouble, which gives 0 for null or non-numeric
             * text.
             */
            private String connectorID;
            private String connectorName;
            private String connectorType;
            private String nationalStandard;
            private String status;
            private String power;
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


            public String getPower() {
                return power;
            }

            public String getMultiConnectorTag() {
                return multiConnectorTag;
            }

            public String getStatus() {
                return status;
            }


        }
    }
}
