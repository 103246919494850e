/*
 * Wraps the IMAGE_URL text of a bound car's picture, read from the MY_CAR_PICTURE element nested
 * in BindCar. The URL is stored as given and may be null.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "MyCarPicture", strict = false)
public class MyCarPicture implements Serializable {

    @Element(name = "IMAGE_URL", required = false)
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
