/*
 * Response model made of a code and a data object whose only value is an electronic-warranty
 * button status. It has no serialization annotations, so a reflective mapper must match the field
 * names as written.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;

public class WarrantyStatusBean implements Serializable {

    private String code;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Defaults to 0 when the value is absent from the parsed data.
         */
        private int electronicWarrantyButtonStatus;

        public int getElectronicWarrantyButtonStatus() {
            return electronicWarrantyButtonStatus;
        }
    }
}
