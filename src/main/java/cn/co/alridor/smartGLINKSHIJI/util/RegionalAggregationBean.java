/*
 * Maps a Gson-read reply with a code and a data object holding a list of areas. The outer fields
 * accept three spellings of each key. The nested Data and AggregationBean types have getters only,
 * so their values come from Gson filling private fields during deserialization.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class RegionalAggregationBean implements Serializable {

    /**
     * Gson writes the key Code and also accepts CODE or code when reading; if more than one
     * appears in the same object, the last one read is kept.
     */
    @SerializedName(value = "Code", alternate = {"CODE", "code"})
    private String code;
    @SerializedName(value = "Data", alternate = {"DATA", "data"})
    private Data data;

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

    /** e-ML/data of E8031: one entry per area with stations. */
    public static class Data implements Serializable {
        /**
         * Has no annotation, so the JSON key must be exactly aggregationList; it stays null when
         * the data object lacks that key.
         */
        private List<AggregationBean> aggregationList;

        public List<AggregationBean> getAggregationList() {
            return aggregationList;
        }


        /** An area: its name, centre (GCJ-02) and number of stations. */
        public static class AggregationBean implements Serializable {
            private String cityName;
            /**
             * Coordinates and the station count are text; callers must parse them, e.g.
             * stationCount "12" → 12, and handle null when a key is missing.
             */
            private String latitude;
            private String longitude;
            private String stationCount;

            public String getCityName() {
                return cityName;
            }


            public String getLatitude() {
                return latitude;
            }


            public String getLongitude() {
                return longitude;
            }


            public String getStationCount() {
                return stationCount;
            }


        }
    }
}
