/*
 * Holds one bound car read from XML by the Simple framework: registration number, name, picture
 * and VIN, each kept as raw text or as a nested element.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict = false lets unknown child elements pass without error, and required = false on each
 * field leaves that field null when its element is absent.
 */
@Root(name = "BindCar", strict = false)
public class BindCar implements Serializable {

    @Element(name = "CAR_REG_NO", required = false)
    private String carRegNo;
    @Element(name = "CAR_NAME", required = false)
    private String carName;
    /**
     * Parsed as a nested MyCarPicture element rather than as text.
     */
    @Element(name = "MY_CAR_PICTURE", required = false)
    private MyCarPicture myCarPicture;
    @Element(name = "VIN", required = false)
    private String vin;

    public String getCarRegNo() {
        return carRegNo;
    }

    public void setCarRegNo(String carRegNo) {
        this.carRegNo = carRegNo;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public MyCarPicture getMyCarPicture() {
        return myCarPicture;
    }

    public void setMyCarPicture(MyCarPicture myCarPicture) {
        this.myCarPicture = myCarPicture;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
