/*
 * Holds a result code and an image URL with its width and height, all as strings, filled only
 * through plain setters or deserialization.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

public class FreeImage {
    private  String CODE;
    private String IMAGE_URL;
    /**
     * Width and height stay text, so layout code must parse them and handle null before sizing
     * anything.
     */
    private String IMAGE_WIDTH;
    private String IMAGE_HEIGHT;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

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
