/*
 * Maps an SPML response with the shared Result block, a COUNT value and a CAR_NUMBER string.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class VehicleNumberBean {
    /**
     * 返回参数回显
     */
    @Element(name = "RESULT",required = false)
    private Result result;

    /**
     * 车辆数量
     */
    @Element(name = "COUNT",required = false)
    private String count;
    /**
     * 车牌号
     */
    @Element(name = "CAR_NUMBER",required = false)
    private String carNumber;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * COUNT is kept as text and returned as empty when missing. Integer.parseInt on that empty
     * string throws NumberFormatException, so check for empty before parsing.
     */
    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCarNumber() {
        return carNumber == null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }
}
