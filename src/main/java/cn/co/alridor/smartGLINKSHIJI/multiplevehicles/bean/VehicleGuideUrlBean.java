package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

/**
 * One page of the vehicle guide: the image or page URL.
 */
public class VehicleGuideUrlBean implements java.io.Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
