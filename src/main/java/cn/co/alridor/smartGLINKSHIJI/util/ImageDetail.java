package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;

/**
 * One banner picture of the home / car-life pager (kept as JSON by MvUtils.saveLocalBannerData).
 */
public class ImageDetail implements Serializable {

    /** picture URL */
    private String pic_name;
    /** page opened on a tap */
    private String web_Url;
    /** title */
    private String pic_Title;

    public String getPic_name() {
        return pic_name;
    }

    public void setPic_name(String pic_name) {
        this.pic_name = pic_name;
    }

    public String getWeb_Url() {
        return web_Url;
    }

    public void setWeb_Url(String web_Url) {
        this.web_Url = web_Url;
    }

    public String getPic_Title() {
        return pic_Title;
    }

    public void setPic_Title(String pic_Title) {
        this.pic_Title = pic_Title;
    }
}
