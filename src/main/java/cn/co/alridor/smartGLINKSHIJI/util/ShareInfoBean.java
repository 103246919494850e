/*
 * Serializable holder of three independent texts: a title, a picture reference and a description,
 * each set and read through a plain getter and setter.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class ShareInfoBean implements Serializable {

    private String title;
    /**
     * Kept as plain text, and no format is checked here.
     */
    private String pic;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
