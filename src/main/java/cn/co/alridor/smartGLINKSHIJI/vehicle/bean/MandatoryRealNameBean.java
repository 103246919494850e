/*
 * Reads the SPML reply about real-name requirements: a RESULT plus four status strings. Each is
 * optional, so a missing element leaves its getter null, and no value is interpreted here; callers
 * compare the raw text.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class MandatoryRealNameBean implements Serializable {

    @Element(name = "RESULT", required = false)
    private Result result;
    /**
     * MANDATORY_REAL_NAME and REALNAME_STATUS are separate elements, and reading one never fills
     * the other.
     */
    @Element(name = "MANDATORY_REAL_NAME", required = false)
    private String mandatoryRealName;
    /**
     * ACTIVATIONSTATUS and AVAILABILITYSTATUS are single-word element names, matched by the
     * lower-case Java names activationstatus and availabilitystatus.
     */
    @Element(name = "ACTIVATIONSTATUS", required = false)
    private String activationstatus;
    /**
     * REALNAME_STATUS keeps an underscore, so its Java name is camel-cased, unlike its neighbours.
     */
    @Element(name = "REALNAME_STATUS", required = false)
    private String realnameStatus;
    @Element(name = "AVAILABILITYSTATUS", required = false)
    private String availabilitystatus;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getMandatoryRealName() {
        return mandatoryRealName;
    }

    public void setMandatoryRealName(String mandatoryRealName) {
        this.mandatoryRealName = mandatoryRealName;
    }

    public String getActivationstatus() {
        return activationstatus;
    }

    public void setActivationstatus(String activationstatus) {
        this.activationstatus = activationstatus;
    }

    public String getRealnameStatus() {
        return realnameStatus;
    }

    public void setRealnameStatus(String realnameStatus) {
        this.realnameStatus = realnameStatus;
    }

    public String getAvailabilitystatus() {
        return availabilitystatus;
    }

    public void setAvailabilitystatus(String availabilitystatus) {
        this.availabilitystatus = availabilitystatus;
    }
}
