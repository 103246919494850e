/*
 * Simple XML fills the three fields from the matching child tags of CAR_INFO; strict=false lets
 * the parse skip any other tags in the element.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Base data of a car on the car-detail page (G3002's CAR_INFO): its name, plate number and VIN.
 */
@Root(name = "CAR_INFO", strict = false)
public class CarDetailBaseInfoBean implements java.io.Serializable {
    /**
     * required=false leaves a field null when its tag is missing, instead of failing the whole
     * parse.
     */
    @Element(name = "CAR_NAME", required = false)
    private String carName;
    @Element(name = "CARREGNO", required = false)
    private String carRegNo;
    @Element(name = "VIN", required = false)
    private String vin;

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarRegNo() {
        return carRegNo;
    }

    public void setCarRegNo(String carRegNo) {
        this.carRegNo = carRegNo;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
