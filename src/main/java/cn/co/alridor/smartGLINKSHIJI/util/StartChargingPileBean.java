/*
 * Serializable answer filled by Gson, holding a code text and a nested Data with a start-charge
 * sequence.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class StartChargingPileBean implements Serializable {

    /**
     * Gson accepts "Code", "CODE" or "code" for this field and writes it back as "Code", and when
     * several spellings occur in one answer the last one read wins.
     */
    @SerializedName(value = "Code", alternate = {"CODE", "code"})
    private String code;
    @SerializedName(value = "Data", alternate = {"DATA", "data"})
    private StartChargingPileBean.Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public StartChargingPileBean.Data getData() {
        return data;
    }

    public void setData(StartChargingPileBean.Data data) {
        this.data = data;
    }

    /**
     * Its startChargeSeq has no SerializedName, so with Gson's default naming only the exact key
     * startChargeSeq fills it.
     */
    public static class Data implements Serializable {
        private String startChargeSeq;

        public String getStartChargeSeq() {
            return startChargeSeq;
        }

        public void setStartChargeSeq(String startChargeSeq) {
            this.startChargeSeq = startChargeSeq;
        }
    }
}
