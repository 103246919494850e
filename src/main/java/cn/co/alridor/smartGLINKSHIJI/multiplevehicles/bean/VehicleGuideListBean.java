/*
 * Simple XML mapping for the e-ML element. With an inline list, each LANDINGPAGE child directly
 * under e-ML becomes one VehicleGuideUrlBean, in document order. If there are none, the list stays
 * null.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "e-ML", strict = false)
public class VehicleGuideListBean implements Serializable {

    @ElementList(inline = true, name = "LANDINGPAGE", required = false)
    private List<VehicleGuideUrlBean> urlList;

    public List<VehicleGuideUrlBean> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<VehicleGuideUrlBean> urlList) {
        this.urlList = urlList;
    }
}
