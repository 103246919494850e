/*
 * Simple XML binding that reads three flag strings straight from the top-level SPML element.
 * Unlisted children are ignored, and an absent flag leaves its field null.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The root name SPML means these flags must be direct children of the answer's root element, not
 * nested deeper.
 */
@Root(name = "SPML", strict = false)
public class AgreementVersionBean implements Serializable {

    /**
     * Kept as the raw flag text; any comparison against a value happens outside this class.
     */
    @Element(name = "APP_RSERVICE_BTN_FLAG", required = false)
    private String appRServiceBtnFlag;
    @Element(name = "SKB_SERVICE_BTN_FLAG", required = false)
    private String skbServiceBtnFlag;
    @Element(name = "VERSION_NEW_FLG", required = false)
    private String versionNewFlg;

    public String getAppRServiceBtnFlag() {
        return appRServiceBtnFlag;
    }

    public void setAppRServiceBtnFlag(String appRServiceBtnFlag) {
        this.appRServiceBtnFlag = appRServiceBtnFlag;
    }

    public String getSkbServiceBtnFlag() {
        return skbServiceBtnFlag;
    }

    public void setSkbServiceBtnFlag(String skbServiceBtnFlag) {
        this.skbServiceBtnFlag = skbServiceBtnFlag;
    }

    public String getVersionNewFlg() {
        return versionNewFlg;
    }

    public void setVersionNewFlg(String versionNewFlg) {
        this.versionNewFlg = versionNewFlg;
    }
}
