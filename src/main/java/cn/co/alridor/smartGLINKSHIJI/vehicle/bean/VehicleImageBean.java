/*
 * Maps an SPML response holding a MyCarPicture under MY_CAR_PICTURE and the shared Result block.
 * Both elements are optional, so either getter returns null when its element was absent.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class VehicleImageBean {
    /**
     * 车辆互动图图片
     */
    @Element(name = "MY_CAR_PICTURE", required = false)
    private MyCarPicture myCarPicture;

    @Element(name = "RESULT",required = false)
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public MyCarPicture getMyCarPicture() {
        return myCarPicture;
    }

    public void setMyCarPicture(MyCarPicture myCarPicture) {
        this.myCarPicture = myCarPicture;
    }
}
