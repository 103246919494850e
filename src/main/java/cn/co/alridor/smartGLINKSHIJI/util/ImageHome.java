package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The banner pictures of a home screen (26001 / G2001 replies, or the offline copy).
 */
public class ImageHome implements Serializable {

    private String code;
    private List<ImageDetail> imageList = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ImageDetail> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageDetail> imageList) {
        this.imageList = imageList;
    }
}
