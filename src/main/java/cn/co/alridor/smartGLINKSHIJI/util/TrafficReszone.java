/*
 * Holds one zone of a TrafficDetail: a zone number and a point list, both kept as unparsed strings
 * exactly as set.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

public class TrafficReszone {
    private String ZONE_NO;
    private String POINT_LIST;

    public String getZONE_NO() {
        return ZONE_NO;
    }

    public void setZONE_NO(String ZONE_NO) {
        this.ZONE_NO = ZONE_NO;
    }

    public String getPOINT_LIST() {
        return POINT_LIST;
    }

    public void setPOINT_LIST(String POINT_LIST) {
        this.POINT_LIST = POINT_LIST;
    }
}
