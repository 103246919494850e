package cn.co.alridor.smartGLINKSHIJI.lib;

/**
 * One PICKUP entry of the service file: a request URL prefix (optionally only while the page at
 * presentUrl is shown) that the web screens replace by returnUrl.
 */
public class Pickup {
    private String url;
    private String returnUrl;
    private String presentUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getPresentUrl() {
        return presentUrl;
    }

    public void setPresentUrl(String presentUrl) {
        this.presentUrl = presentUrl;
    }
}
