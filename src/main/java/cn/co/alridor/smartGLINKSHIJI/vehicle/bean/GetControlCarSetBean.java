/*
 * Reads the SPML reply for the control-car setting: a RESULT, a CONTROL_NO string and a
 * CONTROL_CAR_RMT_CTRL_ITEMS block parsed into ControlCarRmtCtrlItems. Each is null when its
 * element is absent.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class GetControlCarSetBean implements Serializable {

    @Element(name = "RESULT", required = false)
    private Result result;
    /**
     * Kept as text even when it holds digits, so it is never parsed or range-checked here.
     */
    @Element(name = "CONTROL_NO", required = false)
    private String controlNo;
    /**
     * Nested object, so getControlCarRmtCtrlItems() may return null and must be checked before any
     * item is read from it.
     */
    @Element(name = "CONTROL_CAR_RMT_CTRL_ITEMS", required = false)
    private ControlCarRmtCtrlItems controlCarRmtCtrlItems;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getControlNo() {
        return controlNo;
    }

    public void setControlNo(String controlNo) {
        this.controlNo = controlNo;
    }

    public ControlCarRmtCtrlItems getControlCarRmtCtrlItems() {
        return controlCarRmtCtrlItems;
    }

    public void setControlCarRmtCtrlItems(ControlCarRmtCtrlItems controlCarRmtCtrlItems) {
        this.controlCarRmtCtrlItems = controlCarRmtCtrlItems;
    }
}
