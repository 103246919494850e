/*
 * Gathers driving-monitor ITEM elements that sit directly under this element, with no wrapper,
 * into a list.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DrivingMonitorInfoList", strict = false)
public class DrivingMonitorInfoList implements Serializable {

    @ElementList(entry = "ITEM", inline = true, required = false)
    private List<DrivingMonitorInfoItem> itemList;

    /**
     * Returns null, not an empty list, when no ITEM is present; there is no setter.
     */
    public List<DrivingMonitorInfoItem> getItemList() {
        return itemList;
    }
}
