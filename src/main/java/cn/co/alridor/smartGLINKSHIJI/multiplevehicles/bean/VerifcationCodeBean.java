/*
 * Simple XML target for an SPML reply that carries a RESULT and a VERIFICATIONCODE text element.
 * The non-strict root ignores any other elements.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.Result;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class VerifcationCodeBean {

    @Element(name = "RESULT", required = false)
    private Result result;

    /**
     * Optional, so the value stays null when the reply has no VERIFICATIONCODE element.
     */
    @Element(name = "VERIFICATIONCODE", required = false)
    private String vericationCode;


    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getVericationCode() {
        return vericationCode;
    }

    public void setVericationCode(String vericationCode) {
        this.vericationCode = vericationCode;
    }
}
