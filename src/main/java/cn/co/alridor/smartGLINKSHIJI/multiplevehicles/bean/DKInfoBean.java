/*
 * Maps an SPML response whose DKCAR element is read as raw text into a String, next to an optional
 * RESULT. Either field is null when its element is missing.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.Result;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class DKInfoBean {

    @Element(name = "DKCAR", required = false)
    private String dkcar;
    @Element(name = "RESULT", required = false)
    private Result result;

    public String getDkcar() {
        return dkcar;
    }

    public void setDkcar(String dkcar) {
        this.dkcar = dkcar;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
