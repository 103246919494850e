package cn.co.alridor.smartGLINKSHIJI.util;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/** The request of the station detail (E8011); toString is its JSON, sent as XML tags. */
public class GetStationDetail implements Serializable {
    private String stationIds;

    public String getStationIds() {
        return stationIds;
    }

    public void setStationIds(String stationIds) {
        this.stationIds = stationIds;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
