/*
 * Maps an SPML response holding a Result block plus InsuranceFlag and Message text. Simple XML
 * fills the fields, and the two string getters turn a missing element into an empty string.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets parsing skip SPML elements that have no field here instead of failing.
 */
@Root(name = "SPML", strict = false)
public class SafeDrivingScoreBean {
    /**
     * 保险是否成功返回结果
     */
    @Element(name = "RESULT",required = false)
    private Result result;

    /**
     * 保险是否成功状态标志
     */
    @Element(name = "InsuranceFlag",required = false)
    private String insuranceFlag;

    @Element(name = "Message",required = false)
    private String message;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getInsuranceFlag() {
        return insuranceFlag == null ? "" : insuranceFlag;
    }

    public void setInsuranceFlag(String insuranceFlag) {
        this.insuranceFlag = insuranceFlag;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
