/*
 * Simple XML mapping for an SPML document that carries a CAR_INFO block and a RESULT block.
 * strict=false lets unknown elements be skipped, and required=false leaves a field null when its
 * element is absent, so callers must null-check both getters.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.Result;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class CarMsgDetailBaseBean {

    @Element(name = "CAR_INFO", required = false)
    private CarDetailBaseInfoBean detailBaseInfoBean;
    @Element(name = "RESULT", required = false)
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public CarDetailBaseInfoBean getDetailBaseInfoBean() {
        return detailBaseInfoBean;
    }

    public void setDetailBaseInfoBean(CarDetailBaseInfoBean detailBaseInfoBean) {
        this.detailBaseInfoBean = detailBaseInfoBean;
    }
}
