/*
 * Holds an image as three Strings, IMAGE_URL, IMAGE_WIDTH and IMAGE_HEIGHT. Width and height are
 * text, so a caller sizing a view must parse them and handle null or non-numeric values itself.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class MyPicture implements Serializable {

    private String IMAGE_URL;
    private String IMAGE_WIDTH;
    private String IMAGE_HEIGHT;

    public String getIMAGE_URL() {
        return IMAGE_URL;
    }

    public void setIMAGE_URL(String IMAGE_URL) {
        this.IMAGE_URL = IMAGE_URL;
    }

    public String getIMAGE_WIDTH() {
        return IMAGE_WIDTH;
    }

    public void setIMAGE_WIDTH(String IMAGE_WIDTH) {
        this.IMAGE_WIDTH = IMAGE_WIDTH;
    }

    public String getIMAGE_HEIGHT() {
        return IMAGE_HEIGHT;
    }

    public void setIMAGE_HEIGHT(String IMAGE_HEIGHT) {
        this.IMAGE_HEIGHT = IMAGE_HEIGHT;
    }
}
