/*
 * Gson-facing wrapper whose data field holds a DataEntity, which in turn carries the StationInfos
 * object.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class DataBean implements Serializable {

    /**
     * When parsing, Gson accepts any of the three key spellings; when writing, it uses "Data".
     */
    @SerializedName(value = "Data", alternate = {"DATA", "data"})
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /** e-ML/data of the station detail (E8011). */
    public static class DataEntity implements Serializable {
        /**
         * Only a getter exists, so deserialization is what sets it.
         */
        private StationInfos stationInfos;

        public StationInfos getStationInfos() {
            return stationInfos;
        }

    }
}
