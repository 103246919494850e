/*
 * Holds a token reply whose data object carries an access token. It has no mapping annotations, so
 * a mapper must match the field names data and accesstoken; the token has no setter.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;

public class GetTokenBean implements Serializable {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        private String accesstoken;

        public String getAccesstoken() {
            return accesstoken;
        }
    }
}
