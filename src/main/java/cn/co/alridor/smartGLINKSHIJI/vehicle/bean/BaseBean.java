/*
 * Maps a JSON reply whose top-level Spml object holds a RESULT, using Gson annotations so that
 * different letter cases of each key are accepted.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class BaseBean implements Serializable {

    /**
     * Gson reads any of the three spellings and writes the value name, Spml.
     */
    @SerializedName(value = "Spml", alternate = {"SPML", "spml"})
    private SpmlBean spml;

    public SpmlBean getSpml() {
        return spml;
    }

    public void setSpml(SpmlBean spml) {
        this.spml = spml;
    }

    public static class SpmlBean implements Serializable {
        @SerializedName(value = "RESULT", alternate = {"Result", "result"})
        private Result result;

        public Result getResult() {
            return result;
        }
    }
}
