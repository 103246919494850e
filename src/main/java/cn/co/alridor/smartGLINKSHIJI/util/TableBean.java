/*
 * Gson-filled wrapper for a list of operator entries read under the key "Table", "TABLE" or
 * "table", where each entry exposes its id and name through getters only.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class TableBean implements Serializable {

    @SerializedName(value = "Table", alternate = {"TABLE", "table"})
    private List<Table> table;

    public List<Table> getTable() {
        return table;
    }

    public void setTable(List<Table> table) {
        this.table = table;
    }

    /** An operator of the filter (E8038). */
    public static class Table implements Serializable {
        /**
         * There is no SerializedName here, so the keys must be exactly operatorId and
         * operatorName.
         */
        private String operatorId;
        private String operatorName;

        public String getOperatorId() {
            return operatorId;
        }


        public String getOperatorName() {
            return operatorName;
        }


    }
}
