/*
 * Reads the SPML reply for air-conditioning settings: a RESULT, an AC_SETTINGS_INFO block and an
 * AC_SETTING_RMT_CTRL_ITEMS block. Each is mapped to its own class and is null when its element is
 * missing.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class GetAcSettingInfoBean implements Serializable {

    @Element(name = "RESULT", required = false)
    private Result result;
    /**
     * Nested element, bound through the annotated fields of the AcSettingsInfo class.
     */
    @Element(name = "AC_SETTINGS_INFO", required = false)
    private AcSettingsInfo acSettingsInfo;
    /**
     * The remote-control items follow the same pattern; unknown children are skipped because
     * strict is false on this root.
     */
    @Element(name = "AC_SETTING_RMT_CTRL_ITEMS", required = false)
    private AcSettingRmtCtrlItems acSettingRmtCtrlItems;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public AcSettingsInfo getAcSettingsInfo() {
        return acSettingsInfo;
    }

    public void setAcSettingsInfo(AcSettingsInfo acSettingsInfo) {
        this.acSettingsInfo = acSettingsInfo;
    }

    public AcSettingRmtCtrlItems getAcSettingRmtCtrlItems() {
        return acSettingRmtCtrlItems;
    }

    public void setAcSettingRmtCtrlItems(AcSettingRmtCtrlItems acSettingRmtCtrlItems) {
        this.acSettingRmtCtrlItems = acSettingRmtCtrlItems;
    }
}
