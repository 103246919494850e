/*
 * Gson model of a privacy-agreement reply. The top-level "Spml" object, also accepted as "SPML" or
 * "spml", wraps one description string that callers read through getSpml().getDescription().
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class PrivacyAgreementBean implements Serializable {

    @SerializedName(value = "Spml", alternate = {"SPML", "spml"})
    private SpmlBean spml;

    public SpmlBean getSpml() {
        return spml;
    }

    public void setSpml(SpmlBean spml) {
        this.spml = spml;
    }

    /**
     * There is no setter, so description is only set by deserialization and stays null when the
     * key is absent.
     */
    public static class SpmlBean implements Serializable {
        @SerializedName(value = "DESCRIPTION", alternate = {"Description", "description"})
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
