/*
 * Gson-mapped reply holding a Code, a pile_time value and a Data object whose only field is
 * startChargeSeqStat, all kept as text.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class GetChargeProcessBean implements Serializable {

    @SerializedName(value = "Code", alternate = {"CODE", "code"})
    private String code;
    /**
     * pile_time has no annotation, so under Gson's default naming it is read only from the exact
     * key pile_time.
     */
    private String pile_time;
    @SerializedName(value = "Data", alternate = {"DATA", "data"})
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPile_time() {
        return pile_time;
    }

    public void setPile_time(String pile_time) {
        this.pile_time = pile_time;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * This field is also unannotated and matches only the key startChargeSeqStat; Data itself
         * is null when the reply has no Data key.
         */
        private String startChargeSeqStat;

        public String getStartChargeSeqStat() {
            return startChargeSeqStat;
        }

        public void setStartChargeSeqStat(String startChargeSeqStat) {
            this.startChargeSeqStat = startChargeSeqStat;
        }
    }
}
