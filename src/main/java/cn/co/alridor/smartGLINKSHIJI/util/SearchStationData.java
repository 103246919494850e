/*
 * Maps a Gson-read station search reply: a code, a data object with the list of stations found,
 * and position info with the remaining range. The outer fields accept several key spellings, while
 * the nested types have getters only, so Gson fills them from exactly matching keys.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class SearchStationData implements Serializable {

    @SerializedName(value = "Code", alternate = {"CODE", "code"})
    private String code;
    @SerializedName(value = "Data", alternate = {"DATA", "data"})
    private Data data;
    /**
     * Accepts PositionInfo, POSITIONINFO, POSITION_INFO or positionInfo, and stays null when the
     * reply carries none of them.
     */
    @SerializedName(value = "PositionInfo", alternate = {"POSITIONINFO", "POSITION_INFO", "positionInfo"})
    private SearchStationData.PositionInfo positionInfo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public SearchStationData.PositionInfo getPositionInfo() {
        return positionInfo;
    }

    public void setPositionInfo(SearchStationData.PositionInfo positionInfo) {
        this.positionInfo = positionInfo;
    }

    /** e-ML/data of the station searches (E8055, E8027): the stations found. */
    public static class Data implements Serializable {
        /**
         * Has no annotation, so the key must be exactly stationInfos; it is null when the key is
         * missing and empty when the list is empty.
         */
        private List<StationInfos> stationInfos;

        public List<StationInfos> getStationInfos() {
            return stationInfos;
        }


        /** One station: position (GCJ-02), operator, numbers of DC and AC piles, scan-to-charge. */
        public static class StationInfos implements Serializable {
            private String stationId;
            private String stationName;
            private String address;
            /**
             * Latitude and longitude are separate strings; a map caller parses each, e.g. "31.23"
             * → 31.23, and must handle null.
             */
            private String stationLat;
            private String stationLng;
            private String cpoName;
            private String operatorId;
            /**
             * DC and AC totals are separate text counts; a combined pile count needs both parsed
             * and added, e.g. "4" and "6" → 10.
             */
            private String dcTotal;
            private String acTotal;
            /**
             * Both flags are kept as text, and nothing here checks which values they hold.
             */
            private String scanAndCharge;
            private String isValidate;

            public String getStationId() {
                return stationId;
            }


            public String getStationName() {
                return stationName;
            }


            public String getAddress() {
                return address;
            }


            public String getStationLat() {
                return stationLat;
            }


            public String getStationLng() {
                return stationLng;
            }


            public String getCpoName() {
                return cpoName;
            }


            public String getOperatorId() {
                return operatorId;
            }


            public String getDcTotal() {
                return dcTotal;
            }


            public String getAcTotal() {
                return acTotal;
            }


            public String getScanAndCharge() {
                return scanAndCharge;
            }


            public String getIsValidate() {
                return isValidate;
            }


        }
    }

    /** e-ML/PositionInfo: the car's remaining range in km. */
    public static class PositionInfo implements Serializable {
        /**
         * Has no annotation, so the key must be exactly evTravelableDistance; the value stays text
         * and is null when absent.
         */
        private String evTravelableDistance;

        public String getEvTravelableDistance() {
            return evTravelableDistance;
        }


    }
}
