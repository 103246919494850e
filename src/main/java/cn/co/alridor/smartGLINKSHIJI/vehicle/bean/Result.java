/*
 * Model of a result element holding one optional CODE string, readable from both XML and JSON.
 * code stays null when the element or key is absent.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Result", strict = false)
public class Result implements Serializable {

    /**
     * Unlike the other fields in this package, Gson matches only the exact key "CODE" here.
     */
    @SerializedName("CODE")
    @Element(name = "CODE", required = false)
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
