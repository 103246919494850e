/*
 * Maps an SPML response with the shared Result block, an AC_SIGN value and the set
 * air-conditioning temperature, all parsed by Simple XML.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 远程控制空调状态查询接口
 */
@Root(name = "SPML", strict = false)
public class VehicleAirStatusBean {

    /**
     * 返回参数回显
     */
    @Element(name = "RESULT", required = false)
    private Result result;

    @Element(name = "AC_SIGN", required = false)
    private String ac_sign;
    /**
     * 空调设定温度
     */
    @Element(name = "SETTINGTEMPERATURE", required = false)
    private String settingtemperature;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Unlike most getters in these response beans, this one and getSettingtemperature return null
     * rather than an empty string when the element was missing. Check for null before comparing.
     */
    public String getAc_sign() {
        return ac_sign;
    }

    public void setAc_sign(String ac_sign) {
        this.ac_sign = ac_sign;
    }

    public String getSettingtemperature() {
        return settingtemperature;
    }

    public void setSettingtemperature(String settingtemperature) {
        this.settingtemperature = settingtemperature;
    }
}
