package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

/**
 * Base data of a car on the car-detail page: its name, plate number and VIN.
 */
public class CarDetailBaseInfoBean implements java.io.Serializable {
    private String carName;
    private String carRegNo;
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
