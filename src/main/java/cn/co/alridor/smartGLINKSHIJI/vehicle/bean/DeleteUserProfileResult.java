/*
 * Reads the SPML reply to deleting a user profile: the shared RESULT element plus a DELETE_RESULT
 * text value. Both are optional, so either getter may return null.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class DeleteUserProfileResult implements Serializable {

    @Element(name = "RESULT", required = false)
    private Result result;
    /**
     * Kept as a raw string; callers compare it themselves, since no constant or enum is defined
     * here.
     */
    @Element(name = "DELETE_RESULT", required = false)
    private String deleteResult;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getDeleteResult() {
        return deleteResult;
    }

    public void setDeleteResult(String deleteResult) {
        this.deleteResult = deleteResult;
    }
}
