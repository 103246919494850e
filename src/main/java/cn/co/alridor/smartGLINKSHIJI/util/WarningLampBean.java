/*
 * Serializable holder for one warning lamp entry: a light code, an image URL and a title. All
 * three are strings that stay null until their setters run and are stored without any check.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class WarningLampBean implements Serializable {

    /**
     * Key of the entry; no format or length is enforced here.
     */
    private String lightCode;
    private String imgUrl;
    private String title;

    public String getLightCode() {
        return lightCode;
    }

    public void setLightCode(String lightCode) {
        this.lightCode = lightCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
