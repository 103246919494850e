/*
 * Serializable holder of a link's name, URL and id, each a text with a plain getter and setter and
 * no validation.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class UplinkDetailBean implements Serializable {

    private String linkName;
    private String linkUrl;
    /**
     * Kept as text even when it is numeric, so leading zeros survive.
     */
    private String linkId;

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }
}
