/*
 * Reads the SPML reply to creating a user profile: the shared RESULT element and an OPEN_RESULT
 * string, each null when absent.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class GenerateUserProfileResult implements Serializable {

    @Element(name = "RESULT", required = false)
    private Result result;
    /**
     * Named openResult to match the OPEN_RESULT element, not after a generate or create action.
     */
    @Element(name = "OPEN_RESULT", required = false)
    private String openResult;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getOpenResult() {
        return openResult;
    }

    public void setOpenResult(String openResult) {
        this.openResult = openResult;
    }
}
