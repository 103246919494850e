/*
 * Gson-mapped holder of one text value, StartChargeSeq, which is also read from STARTCHARGESEQ,
 * START_CHARGE_SEQ or startChargeSeq; it stays null when none of those keys is present.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class GetChargeSeqBean implements Serializable {

    @SerializedName(value = "StartChargeSeq", alternate = {"STARTCHARGESEQ", "START_CHARGE_SEQ", "startChargeSeq"})
    private String startChargeSeq;

    public String getStartChargeSeq() {
        return startChargeSeq;
    }

    public void setStartChargeSeq(String startChargeSeq) {
        this.startChargeSeq = startChargeSeq;
    }
}
