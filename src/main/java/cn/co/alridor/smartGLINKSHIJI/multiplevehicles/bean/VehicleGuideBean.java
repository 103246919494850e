/*
 * Simple XML mapping for an SPML reply. Because the root is non-strict, unknown child elements are
 * ignored instead of failing the parse.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.Result;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class VehicleGuideBean {

    @Element(name = "RESULT", required = false)
    private Result result;

    /**
     * Both elements are optional. A reply that lacks RESULT or e-ML leaves that field null, so
     * callers must check both.
     */
    @Element(name = "e-ML", required = false)
    private VehicleGuideListBean vehicleGuideListBean;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public VehicleGuideListBean getVehicleGuideListBean() {
        return vehicleGuideListBean;
    }

    public void setVehicleGuideListBean(VehicleGuideListBean vehicleGuideListBean) {
        this.vehicleGuideListBean = vehicleGuideListBean;
    }
}
