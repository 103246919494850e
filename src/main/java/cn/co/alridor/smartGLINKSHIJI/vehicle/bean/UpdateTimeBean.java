/*
 * Maps an SPML response with three parts: the last update time, a DrivingMonitorInfoList under
 * LIST, and the shared Result block. Only getDateTime swaps a missing value for an empty string;
 * getList and getResult can return null.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 查询行驶监控信息
 */
@Root(name = "SPML", strict = false)
public class UpdateTimeBean {
    /**
     * 上次更新信息时间
     */
    @Element(name = "DATETIME", required = false)
    private String dateTime;
    /**
     * 上次更新信息详情
     */
    @Element(name = "LIST", required = false)
    private DrivingMonitorInfoList list;

    /**
     * 返回参数回显
     */
    @Element(name = "RESULT", required = false)
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getDateTime() {
        return dateTime == null ? "" : dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Null when the response had no LIST element, since that element is not required.
     */
    public DrivingMonitorInfoList getList() {
        return list;
    }

    public void setList(DrivingMonitorInfoList list) {
        this.list = list;
    }
}
