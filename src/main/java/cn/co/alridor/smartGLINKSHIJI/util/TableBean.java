package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class TableBean implements Serializable {

    @SerializedName(value = "Table", alternate = {"TABLE", "table"})
    private String table;

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public static class Table implements Serializable {

    }
}
