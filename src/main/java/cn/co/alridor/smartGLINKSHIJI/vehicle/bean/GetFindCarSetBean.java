/*
 * Reads the SPML reply for the find-car setting: a RESULT, a FINDER_CAR_RMT_CTRL_ITEMS block
 * parsed into FinderCarRmtCtrlItems and a FIND_CAR_NO string. Each is null when absent.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class GetFindCarSetBean implements Serializable {

    @Element(name = "RESULT", required = false)
    private Result result;
    /**
     * Parsed into FinderCarRmtCtrlItems, which spells its headlight element HEADLIGHT, unlike the
     * control-car items.
     */
    @Element(name = "FINDER_CAR_RMT_CTRL_ITEMS", required = false)
    private FinderCarRmtCtrlItems finderCarRmtCtrlItems;
    /**
     * Declared after the items block, but Simple matches elements by name, so the XML order need
     * not follow the field order.
     */
    @Element(name = "FIND_CAR_NO", required = false)
    private String findCarNo;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public FinderCarRmtCtrlItems getFinderCarRmtCtrlItems() {
        return finderCarRmtCtrlItems;
    }

    public void setFinderCarRmtCtrlItems(FinderCarRmtCtrlItems finderCarRmtCtrlItems) {
        this.finderCarRmtCtrlItems = finderCarRmtCtrlItems;
    }

    public String getFindCarNo() {
        return findCarNo;
    }

    public void setFindCarNo(String findCarNo) {
        this.findCarNo = findCarNo;
    }
}
